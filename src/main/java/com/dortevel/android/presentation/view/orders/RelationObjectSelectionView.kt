/*
 * Search-screen view contract whose loadData list is delivered once under the OneExecution
 * strategy and not replayed after that.
 */
package com.dortevel.android.presentation.view.orders

import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView

import moxy.viewstate.strategy.alias.OneExecution

interface RelationObjectSelectionView : BaseSimpleSearchView {

    @OneExecution
    fun loadData(objects: List<RelationObject>)
}
