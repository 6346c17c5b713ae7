/*
 * Declares the storage filter callbacks: one for the created-date range and one for a relation
 * selection, which StorageBasketManager calls with its own live mutable list.
 */
package com.dortevel.android.domain.manager.filters.storage

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.storage.FilterStorageRelationKind
import com.dortevel.android.domain.manager.filters.base.BaseFilterChangeListener
import java.util.Calendar

interface OnStorageFilterChangeListener : BaseFilterChangeListener {
    fun onDateCreatedChanged(dateCreated: Pair<Calendar, Calendar>?)
    fun onRelationChanged(relationKind: FilterStorageRelationKind, model: MutableList<FilterItemModel>)
}
