/*
 * Declares the filter selection view, which adds to the base search view one call that delivers
 * the employees and the selected ids together.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface RelationTaskFilterSelectionView : BaseSimpleSearchView {

    @AddToEndSingle
    fun loadData(employees: List<FilterItemModel>, selectedIds: Set<Int>)
}
