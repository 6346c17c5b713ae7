/*
 * Collects a user's response to a marketplace order, checks it and sends it to the server. View
 * callbacks write the order id, selected workspace, price, price type, currency, comment and price
 * toggle into private fields. onSubmit validates those fields, rebuilds the list of attached file
 * ids and then calls sendResponse. sendResponse posts the request built by buildRequestModel and
 * marks the cached order as responded. It then fetches the resulting order, stores it in Realm and
 * opens the order screen.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.R
import com.dortevel.android.data.database.common.CurrencyEntity
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.saveOrder
import com.dortevel.android.data.network.io.request.orders.OrderResponseRequest
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.utils.copyFromRealm
import com.dortevel.android.presentation.view.orders.OrderResponseView

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.presenterScope

class OrderResponsePresenter @Inject constructor(
        private val marketplaceRepository: MarketplaceRepository,
        override var fileUploader: FileUploader
) : BaseAttachFilesPresenter<OrderResponseView>() {

    /**
     * Requests and navigation use orderId ?: 0, so if setOrderId is never called they target id 0.
     */
    private var orderId: Int? = 0
    private var workspaceId: Int? = 0

    private var price: Float? = null
    private var priceType: String? = ""
    private var comment: String? = ""
    /**
     * This is the default currency, restored whenever the price toggle is switched off.
     */
    private var currency: String? = "BYN"

    /**
     * This list is cleared and refilled on every submit, so ids from an earlier attempt never
     * carry over.
     */
    private val fileIds = mutableListOf<Any>()

    /**
     * Price and price type are validated only while this flag is true.
     */
    private var priceChecked = false

    /**
     * The workspace list is loaded once, when the presenter is created. The titles shown in the
     * view and the lookups in onWorkspaceSelected both use this same list.
     */
    private val workspaces: List<WorkspaceRealm> = realm.getAllWorkspaces().copyFromRealm()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.setupWorkspaces(workspaces.map { it.title })
    }

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    fun onWorkspaceSelected(selectedWorkspace: String) {
        // The match is by title, and the first workspace with that title wins. A title that
        // matches nothing sets workspaceId to null.
        workspaceId = workspaces.firstOrNull { it.title == selectedWorkspace }?.id
    }

    fun onPriceChanged(price: String) {
        // For example, "12.5" gives 12.5f, while "" or "12,5" gives null, which isValid rejects
        // when the price toggle is on.
        this.price = price.toFloatOrNull()
    }

    fun onPriceTypeChanged(text: String?) {
        priceType = text
    }

    fun onCommentChanged(text: String?) {
        comment = text
    }

    /**
     * Deselecting sets the currency to null. A currency with no code gives an empty string.
     */
    fun onCurrencySelected(currency: CurrencyEntity, selected: Boolean) {
        if (selected) {
            this.currency = currency.code.orEmpty()
        } else {
            this.currency = null
        }
    }

    fun onPriceCheckedChange(isChecked: Boolean) {
        // Switching the toggle off resets both the fields and the view to their defaults.
        // Switching it on keeps the values already entered.
        if (!isChecked) {
            price = null
            priceType = null
            currency = "BYN"

            viewState.setupPrice("")
            viewState.setupCurrency("BYN")
            viewState.setupPriceType(applicationContext.getString(R.string.price_value_default))
        }

        priceChecked = isChecked
    }

    fun onSubmit() {
        if (isValid()) {
            viewState.showProgress()
            // The finally block makes sendResponse run even if collecting the file ids throws. In
            // that case it sends whatever fileIds holds at that point.
            presenterScope.launch {
                try {
                    fileUploader.clearFilesIds()
                    fileIds.clear()
                    // Ids of already stored (non-local) files plus the ids known to the uploader
                    fileIds.addAll(files.filter { !it.local }.map { it.id } + fileUploader.getFileIds())
                } finally {
                    sendResponse()
                }
            }
        }
    }

    /**
     * Checks run in order: comment, then price, then price type. The first failure shows its
     * message and stops, so a blank comment hides any price errors.
     */
    private fun isValid(): Boolean {
        if (comment.isNullOrBlank()) {
            viewState.snackBarShort(
                    applicationContext.getString(R.string.error_for_respond_need_write_comment)
            )
            return false
        }

        if (priceChecked) {
            if (price == null) {
                viewState.snackBarShort(
                    applicationContext.getString(R.string.error_for_respond_need_price)
                )
                return false
            }

            if (priceType.isNullOrBlank()) {
                viewState.snackBarShort(
                    applicationContext.getString(R.string.error_for_respond_need_price_type)
                )
                return false
            }
        }

        return true
    }

    private fun sendResponse() {
        presenterScope.launch {
            try {
                // Network calls run on the IO dispatcher, while the Realm write below goes through
                // runOnUiThread.
                val data = withContext(Dispatchers.IO) {
                    restApi.marketplaceService.sendResponse(currentWorkspaceId, orderId ?: 0, buildRequestModel())
                }

                // Mark the locally cached marketplace order as responded
                runOnUiThread {
                    executeRealmTransaction {
                        marketplaceRepository.getLocalOrderById(orderId ?: 0)?.isResponded = true
                    }
                }

                // The follow-up fetch uses the response's statusId as the order id. If the body is
                // missing, order stays null, nothing is saved, and success handling still runs.
                val order = withContext(Dispatchers.IO) {
                    restApi.orderService()
                            .getOrderByIdAsync(currentWorkspaceId, data.statusId)
                            .body()
                            ?.let { OrderMainEntity.map(it) }
                }

                order?.let { realm.saveOrder(it) }

                onSuccessCreatingRespond()
            } catch (ex: Exception) {
                handleError(ex)
            }
        }
    }

    private fun onSuccessCreatingRespond() {
        viewState.hideProgress()
        viewState.openOrderScreen(orderId = orderId ?: 0, workspaceId = currentWorkspaceId)
    }

    /**
     * Price type and currency are sent only when a price is set. For example, with the toggle off
     * and currency "BYN", both are sent as null.
     */
    private fun buildRequestModel(): OrderResponseRequest {
        return OrderResponseRequest(
                content = comment,
                fileList = fileIds,
                price = price,
                priceType = if (price != null) priceType else null,
                currency = if (price != null) currency else null
        )
    }

}
