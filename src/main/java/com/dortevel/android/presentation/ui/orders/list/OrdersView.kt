/*
 * Declares the calls a presenter makes on the orders list screen, each tagged with a Moxy strategy
 * that decides what happens when no screen is attached. @AddToEndSingle methods carry lasting
 * screen state, such as data, filter, sort, query and counters, and only the latest call of each
 * is kept for a view that attaches later. @OneExecution methods are one-off actions, such as
 * navigation, dialogs and scrolling, delivered once and then dropped.
 */
package com.dortevel.android.presentation.ui.orders.list

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.domain.enums.orders.CreateEntityType
import com.dortevel.android.domain.enums.orders.OrderShortFilter
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.presentation.ui.common.dialog.bottomsheet.OrderSort
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface OrdersView : BaseSimpleSearchView {

    @OneExecution
    fun openOrderCreationActivity(orderId: Int?, mode: RequestMode)

    @OneExecution
    fun openLeadCreationActivity(orderId: Int?, mode: RequestMode)

    @OneExecution
    fun scrollToTop()

    @OneExecution
    fun openOrderDetailsClick(orderId: Int, currentWorkspaceId: Int)

    /**
     * Because only the latest loadData is kept, a view that attaches later receives one orders
     * list with its isRefresh flag, not every list sent before.
     */
    @AddToEndSingle
    fun loadData(isRefresh: Boolean, orders: List<OrderMainEntity>)

    @AddToEndSingle
    fun updateData()

    @AddToEndSingle
    fun notifyItems()

    @AddToEndSingle
    fun changeFilterIndicatorVisibility(filterApplied: Boolean)

    @AddToEndSingle
    fun changeOrdersCounter(count: Int)

    @AddToEndSingle
    fun setupCurrency(currencyString: String?)

    /**
     * One-shot: once delivered, a later reattach does not reset the offset again.
     */
    @OneExecution
    fun resetOffset()

    @OneExecution
    fun openSortDialog(selectionId: Int?)

    @AddToEndSingle
    fun setupSort(orderSort: OrderSort)

    @OneExecution
    fun showProfileVerificationDialog(type: CreateEntityType)

    @AddToEndSingle
    fun setupQuery(query: String?)

    @OneExecution
    fun openOrderFilterRequest()

    @AddToEndSingle
    fun setupShortFilter(shortFilter: OrderShortFilter)

    @AddToEndSingle
    fun setControllersCount(controllersCount: Int?)

    @OneExecution
    fun openControllersScreen()

    @AddToEndSingle
    fun changeLayoutControllersVisibility(isVisible: Boolean)

    @OneExecution
    fun openOrderCreationScreen(workspaceId: Int, currency: String, currentUserId: Int)
}
