package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView

import java.util.Date

import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * Every method keeps only its latest call, so a reattached view gets the last data, visibility,
 * subtitle and detail request.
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

    @AddToEndSingle
    fun openDetailActivity(workspaceId: Int, createdAt: Date, subtitle: String)
}
