package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView

import java.util.Date

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Every data method keeps only its latest call, so a reattached view gets the last data, visibility
 * and subtitle; the detail request runs only once.
 */
interface PriceListHistoryView : BaseView {
    @AddToEndSingle
    fun loadData(priceListData: List<Date>)

    @AddToEndSingle
    fun changeVisibilityEmptyView(visible: Boolean)

    @AddToEndSingle
    fun setupSubtitle(subtitle: String)

    @AddToEndSingle
    fun notifyItems()

    @OneExecution
    fun openDetailActivity(workspaceId: Int, createdAt: Date, subtitle: String)
}
