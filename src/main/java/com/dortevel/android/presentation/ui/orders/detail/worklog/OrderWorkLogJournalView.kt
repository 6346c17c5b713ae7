/*
 * Declares the work-log journal screen on top of BaseView. The Moxy annotations set each call's
 * replay rule: AddToEndSingle keeps the latest call for views that attach later, and OneExecution
 * delivers a call once.
 */
package com.dortevel.android.presentation.ui.orders.detail.worklog

import com.dortevel.android.data.database.permissions.OrderPermission
import com.dortevel.android.domain.entities.orders.OrderWorkLog
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface OrderWorkLogJournalView: BaseView {

    @AddToEndSingle
    fun scrollToTop()

    @AddToEndSingle
    fun notifyItems()

    @OneExecution
    fun loadData(workLogRecords: List<OrderWorkLog>, permission: OrderPermission)

    @OneExecution
    fun updateItem(workLog: OrderWorkLog)

    @OneExecution
    fun removeItem(workLog: OrderWorkLog)

    @OneExecution
    fun resetOffset()
}
