/*
 * Holds storage filter state, namely a created-date range, creator and department selections and a
 * sort field, and turns it into query parameters. Listeners hear of date changes through its
 * setter and of selection changes through putRelation and clearFilter, while assigning the lists
 * or ordering directly notifies no one. restorePreviousState rolls selections and date back to
 * lastAppliedFilter, and the copy constructor snapshots state.
 */
package com.dortevel.android.domain.manager.filters.storage

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.storage.FilterStorageRelationKind
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.components.ext.inSimpleDateTimeFormat
import java.util.Calendar

class StorageBasketManager : BaseFilterManager<OnStorageFilterChangeListener> {

    var dateCreated: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach { it.onDateCreatedChanged(value) }
        }

    var creators: MutableList<FilterItemModel> = mutableListOf()
    var departments: MutableList<FilterItemModel> = mutableListOf()
    var ordering: String? = null

    constructor() : super()

    /**
     * Copies into fresh lists, so later edits to either manager's lists stay separate, though the
     * items and the date pair are shared.
     */
    constructor(manager: StorageBasketManager) : super() {
        creators.addAll(manager.creators)
        departments.addAll(manager.departments)
        dateCreated = manager.dateCreated
        ordering = manager.ordering
    }

    override fun buildQuery(): HashMap<String, String> = hashMapOf<String, String>().apply {
        dateCreated?.let {
            put("created_at_lte", it.first.time.inSimpleDateTimeFormat())
            put("created_at_gte", it.second.time.inSimpleDateTimeFormat())
        }

        if (departments.isNotEmpty()) {
            // Ids are comma-joined, so ids 3 and 7 give "3,7", and an empty list adds no key.
            put("departments", departments.joinToString(",") { it.id.toString() })
        }

        if (creators.isNotEmpty()) {
            put("creators", creators.joinToString(",") { it.id.toString() })
        }

        ordering?.let { put("ordering", "-$it") }

    }

    /**
     * Returns a new empty manager, and state carries over only through the copy constructor.
     */
    override fun clone(): BaseFilterManager<OnStorageFilterChangeListener> = StorageBasketManager()

    /**
     * Ordering does not count as an applied filter.
     */
    override fun isFilterApplied(): Boolean = dateCreated != null
        || creators.isNotEmpty()
        || departments.isNotEmpty()


    override fun clearFilter() {

        // Goes through the setter, so listeners get onDateCreatedChanged(null).
        dateCreated = null

        creators.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(FilterStorageRelationKind.CREATOR, creators)
            }
        }

        departments.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(FilterStorageRelationKind.DEPARTMENT, departments)
            }
        }

        ordering = null
    }

    override fun restorePreviousState() {

        // If the last applied filter is a StorageBasketManager, the lists are replaced by copies,
        // so listeners still holding the old list instance see no change and no onRelationChanged
        // fires; otherwise the lists are cleared in place.
        lastAppliedFilter.let { lastFilter ->
            (lastFilter as? StorageBasketManager)?.let {
                creators = ArrayList(it.creators.toList())
            } ?: creators.clear()
        }

        lastAppliedFilter.let { lastFilter ->
            (lastFilter as? StorageBasketManager)?.let {
                departments = ArrayList(it.departments.toList())
            } ?: departments.clear()
        }

        dateCreated = (lastAppliedFilter as? StorageBasketManager)?.dateCreated

    }

    fun putRelation(relation: FilterStorageRelationKind, item: FilterItemModel, selected: Boolean) {

        when (relation) {
            FilterStorageRelationKind.CREATOR -> creators.put(item, selected) {
                listeners.forEach { listener -> listener.onRelationChanged(relation, creators) }
            }
            FilterStorageRelationKind.DEPARTMENT -> departments.put(item, selected) {
                listeners.forEach { listener -> listener.onRelationChanged(relation, departments) }
            }
            else -> {}
        }
    }
}
