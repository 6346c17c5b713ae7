/*
 * Declares the asset manager list screen's view calls and how the Moxy view state treats each one:
 * AddToEndSingle keeps only the latest call for a returning view, and OneExecution delivers a call
 * once.
 */
package com.dortevel.android.presentation.ui.assets.list.managers

import com.dortevel.android.domain.entities.assets.AssetManager
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import java.util.ArrayList
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AssetManagerListView : BaseSimpleSearchView {

    @AddToEndSingle
    fun showTotalCount(count: Int)

    @AddToEndSingle
    fun showItems(items: List<AssetManager>)

    @AddToEndSingle
    fun showAddButton(show: Boolean)

    @OneExecution
    fun deleteItem(item: AssetManager)

    @OneExecution
    fun addItem(item: AssetManager)

    @OneExecution
    fun openEmployeeSelector(workspaceId: Int, selectedIds: ArrayList<Int>)

}
