/*
 * Declares the transaction journal screen's view methods on top of BaseView. The Moxy alias
 * annotations pick the queue strategy: AddToEndSingle keeps the latest call and OneExecution
 * delivers once.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction

import com.dortevel.android.domain.entities.orders.OrderTransaction
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface TransactionJournalView : BaseView{
    @AddToEndSingle
    fun scrollToTop()
    @AddToEndSingle
    fun notifyItems()

    @OneExecution
    fun loadData(transactions: List<OrderTransaction>, showContextMenu: Boolean)
    @OneExecution
    fun removeItem(transaction: OrderTransaction)
    @OneExecution
    fun resetOffset()
    @OneExecution
    fun openAddPaymentScreen()
}
