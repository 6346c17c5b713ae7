/*
 * Backs a screen for editing one negotiated service line. Each edit updates a private field and
 * its copy in state, then asks the model to recalculate the negotiation. fillNegotiation sends the
 * existing negotiation items with the edited line added last. The last item of the response is
 * then written back through the setters, so the server's totals and VAT fill the screen. On
 * submit, the current fields become a NegotiationItem added to the model's list before the view
 * closes, and server field errors are shown as short snackbars.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service

import com.dortevel.android.R
import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.network.error_handling.buildMessageErrorFromItems
import com.dortevel.android.domain.entities.orders.negotiation.Negotiation
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationAction
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationAction.Item
import com.dortevel.android.domain.entities.orders.negotiation.NegotiationItem
import com.dortevel.android.domain.models.orders.OrderNegotiationModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.components.ext.orElse
import com.dortevel.utils.ifNotEmpty
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import moxy.presenterScope
import org.json.JSONException
import org.json.JSONObject

class OrderNegotiationServicePresenter @Inject constructor(
    private val negotiationModel: OrderNegotiationModel
) : BasePresenter<OrderNegotiationServiceView>() {

    /**
     * Holds the display copies of the fields. Each setter writes both the private field and this
     * state, so the two stay in step.
     */
    override val state = OrderNegotiationServiceState()

    private var serviceName: String = ""
    private var priceType: String = DEFAULT_PRICE_TYPE_VALUE
    /**
     * Stays null until setQuantity runs, and the init block never calls it. After that it holds
     * the parsed number, with null or 0 replaced by DEFAULT_QUANTITY.
     */
    private var quantity: Int? = null
    private var price: String = DEFAULT_PRICE_VALUE
    private var priceWithoutVat: String = DEFAULT_PRICE_VALUE
    private var vat: String? = DEFAULT_VAT_VALUE
    private var currency: String? = DEFAULT_CURRENCY_VALUE
    private var priceTotal: String = DEFAULT_PRICE_VALUE
    private var priceVat: String = DEFAULT_PRICE_VALUE
    private var isSubmit = false

    /**
     * Requires negotiationItems to have at least one element and negotiation to be non-null, since
     * last() throws on an empty list and !! throws on null. The screen starts from the last item's
     * name and price type and the negotiation's VAT and currency.
     */
    init {
        negotiationModel.negotiationItems.last().let {
            setName(it.name)
            setPriceType(it.priceType)
            setVat(negotiationModel.negotiation!!.vat)
            setCurrency(negotiationModel.negotiation!!.currency)

            fillNegotiation()
        }
    }

    private fun setName(value: String) {
        serviceName = value
        state.name = value
    }

    private fun setPriceType(value: String) {
        priceType = value
        state.priceType = value
    }

    // A missing or zero quantity is stored as 1, while the state keeps the entered text
    private fun setQuantity(value: Int?) {
        when (value) {
            null -> ""
                .also { quantity = DEFAULT_QUANTITY }
                .also { state.quantity = it }
            0 -> value.toString()
                .also { quantity = DEFAULT_QUANTITY }
                .also { state.quantity = it }
            else -> value.toString()
                .also { quantity = value }
                .also { state.quantity = it }
        }
    }

    private fun setPrice(value: String) {
        price = value
        state.price = value
    }

    private fun setPriceWithoutVat(value: String) {
        priceWithoutVat = value
        state.priceWithoutVat = value
    }

    private fun setVat(value: String?) {
        vat = value
        // Shows the rate with a percent suffix, e.g. "20.00" becomes "20.00 %". Null or empty
        // shows DEFAULT_VAT_TYPE_VALUE, while the raw value stays in vat for requests.
        state.vat = if (vat.isNullOrEmpty()) DEFAULT_VAT_TYPE_VALUE else value + " %"
    }

    private fun setCurrency(value: String?) {
        currency = value
        state.currency = value.orEmpty()
    }

    private fun setPriceTotal(value: String) {
        priceTotal = value
        state.priceTotal = value
    }

    private fun setPriceVat(value: String) {
        priceVat = value
        state.priceVat = value
    }

    /**
     * Throws a NullPointerException if the model has no negotiation. fillNegotiation calls it once
     * for every property it copies.
     */
    private fun getNegotiation(): Negotiation {
        return negotiationModel.negotiation!!
    }

    @Throws(JSONException::class)
    override fun onSpecialHandleHttpErrors(httpErrors: JSONObject): Boolean {
        // Messages under each of the price, priceTotal and quantity keys are shown as their own
        // snackbar. Returning true marks the error as handled, and the base handling runs only
        // when all three are empty.
        val nameError = buildMessageErrorFromItems(httpErrors, KEY_PRICE)
            .ifNotEmpty { value ->
                viewState.snackBarShort(value)
            }
        val priceError = buildMessageErrorFromItems(httpErrors, KEY_PRICE_TOTAL)
            .ifNotEmpty { value ->
                viewState.snackBarShort(value)
            }
        val numberError = buildMessageErrorFromItems(httpErrors, KEY_QUANTITY)
            .ifNotEmpty { value ->
                viewState.snackBarShort(value)
            }

        return if (nameError.isEmpty() && priceError.isEmpty() && numberError.isEmpty()) {
            super.onSpecialHandleHttpErrors(httpErrors)
        } else {
            true
        }
    }

    fun onNameChanged(name: String) {
        setName(name)
        fillNegotiation()
    }

    fun onPriceTypeChanged(priceType: String) {
        setPriceType(priceType)
        fillNegotiation()
    }

    fun onPriceChanged(price: String) {
        setPrice(price)
        fillNegotiation()
    }

    fun onQuantityChanged(quantity: String) {
        // Non-numeric or empty text parses to null, which setQuantity stores as quantity 1 with
        // empty state text.
        setQuantity(quantity.toIntOrNull())
        fillNegotiation()
    }

    fun onTotalPriceChanged(priceTotal: String) {
        setPriceTotal(priceTotal)
        // Passing KEY_PRICE_TOTAL makes the request carry totals instead of unit prices, so the
        // price comes back derived from the total. The other handlers use the default KEY_PRICE.
        fillNegotiation(KEY_PRICE_TOTAL)
    }

    fun onSubmitClick() {
        if (isDataValid()) {
            // Starts another recalculation in the background. The item below is built from the
            // fields as they are now and does not wait for that result.
            fillNegotiation()
            isSubmit = true

            // Inserted at index 0, while init reads the last element, so the new item does not
            // replace the one this screen started from.
            negotiationModel.negotiationItems.add(
                0,
                NegotiationItem(
                    name = serviceName,
                    quantity = quantity.orElse(1),
                    priceType = priceType,
                    price = price,
                    priceTotal = priceTotal,
                    priceVat = priceVat,
                    priceWithoutVat = priceWithoutVat,
                    vat = vat
                )
            )

            viewState.goBack()
        } else {
            viewState.snackBarShort(R.string.msg_error)
        }
    }

    private fun isDataValid(): Boolean {
        val result = arrayListOf<Pair<OrderNegotiationServiceState.Field, String>>()

        if (serviceName.isBlankOrEmpty()) {
            result.add(
                Pair(
                    OrderNegotiationServiceState.Field.NAME,
                    applicationContext.getString(R.string.order_negotiation_error_service_name)
                )
            )
        }
        if (priceType.isBlankOrEmpty()) {
            result.add(
                Pair(
                    OrderNegotiationServiceState.Field.PRICE_TYPE,
                    applicationContext.getString(R.string.order_negotiation_error_price_type)
                )
            )
        }
        // The price check reports its message against the PRICE_WITHOUT_VAT field.
        if (price.isBlankOrEmpty()) {
            result.add(
                Pair(
                    OrderNegotiationServiceState.Field.PRICE_WITHOUT_VAT,
                    applicationContext.getString(R.string.order_negotiation_error_price)
                )
            )
        }
        if (priceTotal.isBlankOrEmpty()) {
            result.add(
                Pair(
                    OrderNegotiationServiceState.Field.PRICE_TOTAL,
                    applicationContext.getString(R.string.order_negotiation_error_price_total)
                )
            )
        }
        // Once setQuantity has run this cannot fail, since it replaces null and 0 with 1. It
        // catches the null left before the first quantity edit.
        if (quantity == null || quantity == 0) {
            result.add(
                Pair(
                    OrderNegotiationServiceState.Field.QUANTITY,
                    applicationContext.getString(R.string.order_negotiation_error_quantity)
                )
            )
        }

        if (result.isNotEmpty()) {
            // Every failure is assigned in turn, so state.error ends up holding the last failing
            // check. With a blank name and a missing quantity, the quantity message is the one
            // kept.
            for (item in result) {
                state.error = item
            }
            return false
        }
        return true
    }

    // Only the edited price field is sent, so the server recalculates the other one
    private fun fillNegotiation(fieldName: String = KEY_PRICE) {
        // Requests are sent only when all fields pass. An invalid edit leaves the last server
        // values on screen and sets state.error instead.
        if (isDataValid()) {
            presenterScope.launch {
                // Existing items are resent with only the chosen price field filled and the other
                // left null.
                val allItems = getNegotiation().items.map {
                    Item(
                        name = it.name,
                        quantity = it.quantity,
                        priceType = it.priceType,
                        price = if (fieldName == KEY_PRICE) it.price else null,
                        priceTotal = if (fieldName == KEY_PRICE_TOTAL) it.priceTotal else null
                    )
                }.toMutableList()
                // The edited line goes last so that the response's last item can be read back as
                // its recalculated version.
                allItems.add(
                    Item(
                        name = serviceName,
                        quantity = quantity.orElse(1),
                        priceType = priceType,
                        price = if (fieldName == KEY_PRICE) price else null,
                        priceTotal = if (fieldName == KEY_PRICE_TOTAL) priceTotal else null
                    )
                )

                val negotiation = NegotiationAction(
                    contractType = getNegotiation().contractType,
                    items = allItems,
                    vat = getNegotiation().vat,
                    currency = getNegotiation().currency,
                    dateEnd = getNegotiation().dateEnd,
                    dateStart = getNegotiation().dateStart,
                    contractNumber = getNegotiation().contractNumber,
                    contractCreatedAt = getNegotiation().contractDate
                )

                // Flow errors go to handleError and end collection. Each emitted result overwrites
                // all fields, with missing prices shown as "0".
                negotiationModel.fillNegotiation(negotiation)
                    .catch { handleError(it) }
                    .collect {
                        it.items.last().let { item ->
                            setName(item.name)
                            setPrice(item.price.orElse("0"))
                            setPriceType(item.priceType)
                            setQuantity(item.quantity)
                            setVat(it.vat)
                            setPriceVat(item.priceVat.orElse("0"))
                            setPriceTotal(item.priceTotal.orElse("0"))
                            setPriceWithoutVat(item.priceWithoutVat.orElse("0"))
                        }
                    }
            }
        }
    }

    private companion object {
        const val DEFAULT_CURRENCY_VALUE = "BYN"
        const val DEFAULT_PRICE_TYPE_VALUE = "услуга"
        const val DEFAULT_PRICE_VALUE = "0"
        const val KEY_PRICE_TOTAL = "priceTotal"
        const val DEFAULT_VAT_VALUE = "20.00"
        const val DEFAULT_VAT_TYPE_VALUE = "Без НДС"
        /**
         * Quantity used when the entered value is missing or zero. The request and the submitted
         * item also fall back to 1 through orElse.
         */
        const val DEFAULT_QUANTITY = 1
        const val ZERO = 0
        const val KEY_PRICE = "price"
        const val KEY_QUANTITY = "quantity"
    }
}
