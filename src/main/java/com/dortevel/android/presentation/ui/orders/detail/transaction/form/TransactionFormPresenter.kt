/*
 * Presenter for a dialog that creates or edits a payment transaction on an order chat. init stores
 * the ids, loads the deal from Realm and prefills the shared action object: on create, with the
 * remaining unpaid sum and the current date; on edit, with the loaded transaction. View callbacks
 * then mutate action and calendar, and onContinueClick validates action before sending it to
 * create or update and dismissing. init must run first, since every path returns early while
 * chatId is null.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction.form

import com.dortevel.android.R
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.datasource.database.getDealById
import com.dortevel.android.domain.entities.orders.OrderTransactionAction
import com.dortevel.android.domain.enums.orders.PaymentFormAction
import com.dortevel.android.domain.models.orders.OrderTransactionModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.inSimpleTimeFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class TransactionFormPresenter @Inject constructor(
    private val orderTransactionModel: OrderTransactionModel
) : BasePresenter<TransactionDialogView>() {

    /**
     * Null until init; both doOnInit and onContinueClick return without doing anything while it is
     * null.
     */
    private var chatId: Int? = null
    private var transactionId: Int? = null
    private var orderStatusId: Int? = null

    /**
     * Picks the create or update branch both when prefilling and when submitting.
     */
    private var paymentFormAction: PaymentFormAction = PaymentFormAction.CREATE

    /*  Данные для запросов     */
    internal var action: OrderTransactionAction = OrderTransactionAction()
    /**
     * Deal loaded in init; its negotiated price is the base for the prefilled amount on create.
     */
    internal var orderStatus: OrderMainEntity? = null

    /** UI  **/
    internal val calendar: Calendar = Calendar.getInstance()

    /**
     * Formats only the time of day of calendar, which the date picker never changes.
     */
    internal fun getCurrentTime() = calendar.time.inSimpleTimeFormat()


    fun init(paymentFormAction: PaymentFormAction, chatId: Int, transactionId: Int?, orderStatusId: Int) {
        this.paymentFormAction = paymentFormAction
        this.chatId = chatId
        this.transactionId = transactionId
        this.orderStatusId = orderStatusId

        // The deal may be absent; then the price reads as empty and the create prefill falls back
        // to 0.0 or an empty value.
        val realm = getRealm()
        val dealById = realm.getDealById(orderStatusId)
        orderStatus = dealById

        // Runs after the fields above are set, because doOnInit reads all of them.
        doOnInit()
    }

    private fun doOnInit() {
        if (chatId == null) return
        val chatId = chatId!!

        when (paymentFormAction) {
            PaymentFormAction.CREATE -> presenterScope.launch {
                /** Запрашиваем транзакции чтобы получит остаток **/
                orderTransactionModel.loadTransactions(getCurrentWorkspaceId(), chatId = chatId, offset = 0)
                    .onStart { viewState.showProgress() }
                    .catch { handleError(it) }
                    .collect { transactions ->
                        if (transactions.isNotEmpty()) {
                            // Unparseable or missing transaction values count as 0.0 in the paid
                            // total.
                            val orderUsedPaymentSum = transactions.map { it.value.orEmpty().toDoubleOrNull() ?: 0.0 }.sum()
                            // Remaining sum is clamped at zero, e.g. price "1000" with payments
                            // "300" and "800" gives 1000 − 1100 = −100, stored as "0.0".
                            action.value = ((orderStatus?.negotiation?.price.orEmpty().toDoubleOrNull() ?: 0.0) - orderUsedPaymentSum)
                                .let { if (it < 0.0) 0.0 else it }
                                .toString()
                        } else {
                            // With no payments yet, the raw price string is used unparsed, or an
                            // empty string if there is no price.
                            action.value = orderStatus?.negotiation?.price.orEmpty().toString()
                        }

                        // A new payment defaults to the current date and time.
                        action.datePayment = calendar.time
                        action.timePayment = getCurrentTime()

                        setupInitialDate()
                    }
            }
            PaymentFormAction.EDIT -> presenterScope.launch {
                // Without a transaction id the edit form is left empty and no progress is shown.
                val transactionId = transactionId ?: return@launch
                orderTransactionModel.loadTransaction(getCurrentWorkspaceId(), chatId = chatId, transactionId = transactionId)
                    .onStart { viewState.showProgress() }
                    .catch { handleError(it) }
                    .collect {
                        action.datePayment = it.receivedAt
                        action.timePayment = it.receivedAt.inSimpleTimeFormat()
                        action.value = it.value

                        setupInitialDate()
                    }
            }
        }
    }

    fun onContinueClick() {
        if (chatId == null) return
        val chatId = chatId!!

        if (isValidData()) {
            when (paymentFormAction) {
                PaymentFormAction.CREATE -> presenterScope.launch {
                    // onCompletion sits before catch, so the dialog hides progress and dismisses
                    // whether the request succeeds or fails; catch then passes the error to
                    // handleError.
                    orderTransactionModel.createTransaction(getCurrentWorkspaceId(), chatId = chatId, action = action)
                        .onStart { viewState.showProgress() }
                        .onCompletion {
                            viewState.hideProgress()
                            viewState.dismiss()
                        }
                        .catch { handleError(it) }
                        .collect()
                }
                PaymentFormAction.EDIT -> presenterScope.launch {
                    val transactionId = transactionId ?: return@launch
                    orderTransactionModel.updateTransaction(getCurrentWorkspaceId(), chatId = chatId, transactionId = transactionId, action = action)
                        .onStart { viewState.showProgress() }
                        .onCompletion {
                            viewState.hideProgress()
                            viewState.dismiss()
                        }
                        .catch { handleError(it) }
                        .collect()
                }
            }

        }
    }

    fun onCloseClick() {
        viewState.dismiss()
    }


    /**
     * The fill check runs before the amount check, so only the first failing message is shown.
     */
    private fun isValidData(): Boolean {
        if (action.isFullFilled().not()) {
            viewState.snackBarShort(applicationContext.getString(R.string.error_need_fill_all_fields))
            return false
        }

        if (!action.isValueValid()) {
            viewState.snackBarShort("Пожалуйста! Введите сумму")
            return false
        }

        return true
    }

    /**
     * Empty input stores null rather than an empty string.
     */
    fun onCostPaymentChanged(payment: String) {
        if (payment.isNotEmpty()) {
            action.value = payment
        } else action.value = null
    }

    fun onCalendarClick() {
        viewState.openCalendarDatePicker(calendar) { year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            action.datePayment = calendar.time
            action.timePayment = getCurrentTime()

            // The view receives the date only, not the time.
            viewState.setupPaymentDateTime(action.datePayment?.inSimpleDateFormat().orEmpty())
        }
    }

    /**
     * Shared end of both prefill paths; hides the progress shown in onStart.
     */
    internal fun setupInitialDate() {
        viewState.setupPaymentDateTime(action.datePayment?.inSimpleDateFormat().orEmpty())
        viewState.hideProgress()
    }
}
