/*
 * Declares the view contract for the asset relation page on top of BaseSimpleSearchView. The
 * annotations choose queueing: the relation list is kept as latest state, while add, delete and
 * opening the selector run once.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations.page

import com.dortevel.android.domain.entities.assets.AssetRelation
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AssetRelationPageView : BaseSimpleSearchView {

    @AddToEndSingle
    fun showItems(relations: List<AssetRelation>)

    @OneExecution
    fun deleteItem(relation: AssetRelation)

    @OneExecution
    fun addItem(relation: AssetRelation)

    @OneExecution
    fun openRelationSelector(workspaceId: Int, selectedIds: Set<Int>)

}
