/*
 * Drives the transaction journal screen for one chat, and init must run first to store the chat id
 * and contractor flag and load the first page. Pages come from OrderTransactionModel by offset and
 * are appended to one shared list. A refresh clears that list, and the view receives the whole
 * list after each page. onLoadMore asks for the next page only after a full one. A delete
 * refreshes the journal once the model emits, and any failure shows the error view, whose retry
 * also refreshes.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction

import com.dortevel.android.domain.entities.orders.OrderTransaction
import com.dortevel.android.domain.models.orders.OrderTransactionModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class TransactionJournalPresenter @Inject constructor(
    private val orderTransactionModel: OrderTransactionModel
) : BasePresenter<TransactionJournalView>() {

    /**
     * Stays null until init, and while it is null both loading and deleting do nothing.
     */
    private var chatId: Int? = null

    private var offset = 0
    private var shouldLoadMore = false
    private val transactions = mutableListOf<OrderTransaction>()

    private var isContractor = false

    fun init(chatId: Int, isContractor: Boolean) {
        this.chatId = chatId
        this.isContractor = isContractor

        loadTransactions(true)
    }

    /**
     * On top of the base handling, this shows the error view for every failed load or delete.
     */
    override fun handleError(t: Throwable) {
        super.handleError(t)

        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()

        // Pages are kept in one list, so a retry reloads it from the start.
        onRefresh()
    }

    fun onDeleteActionClick(transaction: OrderTransaction) {
        chatId?.run {
            presenterScope.launch {
                orderTransactionModel.deleteTransaction(currentWorkspaceId, this@run, transaction.id)
                    .onStart {
                        viewState.showProgress()
                    }
                    .onCompletion { cause ->
                        // Only a successful delete removes the row.
                        if (cause == null) viewState.removeItem(transaction)
                        viewState.hideProgress()
                    }
                    .catch {
                        handleError(it)
                    }
                    .collect {
                        // This runs for each value the delete emits and reloads the journal from
                        // the first page.
                        onRefresh()
                    }
            }
        }
    }

    fun onRefresh() {
        offset = 0
        viewState.resetOffset()

        loadTransactions(true)
    }

    fun onLoadMore(offset: Int) {
        // After a full page at offset 0, onLoadMore(25) sets offset to 25 and appends the next
        // page. A repeated call with 25, or any call after a short page, is ignored.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset

            loadTransactions()
        }
    }

    private fun loadTransactions(isRefreshing: Boolean = false) {
        chatId?.run {
            presenterScope.launch {
                // The offset argument is read when the flow is built, before onStart runs.
                orderTransactionModel
                    .loadTransactions(currentWorkspaceId, this@run, offset)
                    .onStart {
                        if (isRefreshing) {
                            offset = 0
                            viewState.resetOffset()

                            viewState.showProgress()
                        }
                    }
                    .onCompletion {
                        // This also hides progress when the flow ends with an error or without
                        // emitting a page.
                        viewState.hideProgress()
                        if (isRefreshing) viewState.scrollToTop()
                    }
                    .catch {
                        handleError(it)
                    }
                    .onEach {
                        // A full page of 25 items means more may follow
                        shouldLoadMore = it.size == 25
                        // The view replaces its list, so it gets every page loaded since the refresh.
                        if (isRefreshing) transactions.clear()
                        transactions.addAll(it)

                        viewState.hideProgress()
                        viewState.loadData(transactions.toList(), isContractor)
                        if (isRefreshing) viewState.scrollToTop()
                    }
                    .collect()
            }
        }
    }

    fun openAddPaymentScreen() {
        viewState.openAddPaymentScreen()
    }
}
