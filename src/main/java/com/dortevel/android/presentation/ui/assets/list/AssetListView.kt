/*
 * Declares what the presenter can ask the asset-list screen to do: show counts and item lists,
 * delete or update single items, toggle the empty view, scroll, and open calendar or
 * order-creation screens. AddToEndSingle keeps only each method's latest call for a reattached
 * view, while OneExecution delivers a call once.
 */
package com.dortevel.android.presentation.ui.assets.list

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.android.presentation.view.filters.BaseFilterNotificationsFragmentView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import org.joda.time.LocalDate
import java.util.HashMap

interface AssetListView : BaseFilterNotificationsFragmentView {
    @AddToEndSingle
    fun showTotalCount(count: Int)

    @AddToEndSingle
    fun showItems(isRefresh: Boolean, assets: List<Asset>)

    @OneExecution
    fun deleteItem(asset: Asset)

    @OneExecution
    fun updateItem(asset: Asset)

    @AddToEndSingle
    fun changeVisibilityEmptyView(visible: Boolean)

    @OneExecution
    fun openCalendarView(events: HashMap<LocalDate, EventInfo>)

    @OneExecution
    fun openOrderCreationScreen(workspaceId: Int, assetId: Int, assetTitle: String)

    @OneExecution
    fun scrollToTop()
}
