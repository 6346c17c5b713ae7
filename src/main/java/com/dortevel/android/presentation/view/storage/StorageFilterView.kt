/*
 * Declares the calls the storage filter screen accepts, and the Moxy strategy on each call decides
 * whether the call is kept to replay to a view that attaches later.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.storage.FilterStorageRelationKind
import com.dortevel.android.presentation.view.base.BaseFilterView

import java.util.Calendar

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface StorageFilterView : BaseFilterView {
    @AddToEndSingle
    fun setupDateCreatedRange(dateCreatedRange: String)

    /**
     * The chosen date comes back through onSelected as a string and two Long values, not as a
     * return value.
     */
    @OneExecution
    fun openCalendarDatePicker(calendar: Calendar, onSelected: (String,Long,Long)->Unit)

    @OneExecution
    fun openRelationSelectionDialog(relation: FilterStorageRelationKind)

    @AddToEndSingle
    fun setupSelectedRelation(relation: FilterStorageRelationKind, model: List<FilterItemModel>)
}
