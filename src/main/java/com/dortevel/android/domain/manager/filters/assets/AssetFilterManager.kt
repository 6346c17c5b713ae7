/*
 * Holds the user's asset filter selections (relations, authors, responsibles, categories, tags,
 * tag match option, date range, search text), tells change listeners after each edit, and turns
 * the selections into a string map of query parameters. The put methods and property setters
 * change the state and notify the listeners inherited from BaseFilterManager. buildQuery reads
 * that state, and isFilterApplied reports whether any of it differs from the defaults. clearFilter
 * resets everything, and restorePreviousState copies values back from the base class's
 * lastAppliedFilter when it is an AssetFilterManager. apply tells a separate set of apply
 * listeners before the base apply runs.
 */
package com.dortevel.android.domain.manager.filters.assets

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import java.util.Calendar

class AssetFilterManager() : BaseFilterManager<AssetFilterChangeListener>() {
    /**
     * Range used for the date_range parameter, with the first Calendar as the start and the second
     * as the end; null means no date filter, and each assignment passes the new value to every
     * listener.
     */
    var dateAvailable: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach { it.onDateAvailableChanged(value) }
        }
    var relationOrders: MutableList<RelationObject> = mutableListOf()
    var relationTasks: MutableList<RelationObject> = mutableListOf()
    var relationContacts: MutableList<RelationObject> = mutableListOf()
    var relationAssets: MutableList<RelationObject> = mutableListOf()
    var authors: MutableList<EmployeeEntity> = mutableListOf()
    var responsibles: MutableList<EmployeeEntity> = mutableListOf()
    var categories: MutableList<AssetCategory> = mutableListOf()

    /**
     * Starts at CONTAINS_ANY, which isFilterApplied treats as the default; each assignment
     * notifies listeners with the new option.
     */
    var tagFilterOption: TagFilterOption = TagFilterOption.CONTAINS_ANY
        set(value) {
            field = value
            listeners.forEach { it.onTagFilterOptionChanged(tagFilterOption) }
        }
    var tags: MutableList<Tag> = mutableListOf()

    companion object {
        private const val KEY_TAGS_IDS = "tags_ids"
        private const val KEY_TAGS_CONDITION = "tags_condition"
    }

    /**
     * Kept apart from the base class's change listeners, and called only from apply, not on each
     * edit.
     */
    var isFilterApplyListeners: MutableList<AssetFilterApplyListener> = mutableListOf()
    var searchQuery: String? = null

    /**
     * Copies the other manager's state; the relation, employee and category lists get new lists
     * holding the same elements, while tags is assigned the other manager's own list object.
     */
    constructor(manager: AssetFilterManager) : this() {
        searchQuery = manager.searchQuery
        authors.addAll(manager.authors)
        responsibles.addAll(manager.responsibles)
        categories.addAll(manager.categories)
        dateAvailable = manager.dateAvailable
        tags = manager.tags
        tagFilterOption = manager.tagFilterOption
        tagFilterOption = manager.tagFilterOption
        relationOrders.addAll(manager.relationOrders)
        relationTasks.addAll(manager.relationTasks)
        relationContacts.addAll(manager.relationContacts)
        relationAssets.addAll(manager.relationAssets)
    }

    fun subscribeIsApplyListeners(listener: AssetFilterApplyListener) {
        isFilterApplyListeners.add(listener)
    }

    fun unsubscribeIsApplyListeners(listener: AssetFilterApplyListener) {
        isFilterApplyListeners.remove(listener)
    }

    /**
     * Joins each non-empty list into comma-separated ids, so responsibles with ids 4 and 9 give
     * responsible=4,9; empty lists and a null date range add no key.
     */
    override fun buildQuery(): HashMap<String, String> = hashMapOf<String, String>().apply {
        // Always written, even with no tags, as the option's toString in lower case.
        put(KEY_TAGS_CONDITION, tagFilterOption.toString().lowercase())
        if (tags.isNotEmpty()) {
            // distinct() drops tags that are equal by Tag's equals before the ids are joined.
            put(KEY_TAGS_IDS, tags.distinct().joinToString(",") { it.id.toString() })
        }
        if (responsibles.isNotEmpty()) {
            put("responsible", responsibles.joinToString(",") { it.id.toString() })
        }
        if (categories.isNotEmpty()) {
            put("category", categories.joinToString(",") { it.id.toString() })
        }
        if (authors.isNotEmpty()) {
            put("creator", authors.joinToString(",") { it.id.toString() })
        }
        dateAvailable?.let {
            // Both ends are formatted with inSimpleDateTimeFormat and joined with a comma and a
            // space.
            put(
                "date_range",
                "${it.first.time.inSimpleDateTimeFormat()}, ${it.second.time.inSimpleDateTimeFormat()}"
            )
        }
        if (relationContacts.isNotEmpty()) {
            put("contact", relationContacts.joinToString(",") { it.id.toString() })
        }
        if (relationOrders.isNotEmpty()) {
            // Unlike the other relations, orders send serverUuid, not id, under the order_status
            // key.
            put("order_status", relationOrders.joinToString(",") { it.serverUuid.toString() })
        }
        if (relationTasks.isNotEmpty()) {
            put("task", relationTasks.joinToString(",") { it.id.toString() })
        }
        if (relationAssets.isNotEmpty()) {
            put("asset", relationAssets.joinToString(",") { it.id.toString() })
        }
    }

    /**
     * A non-default tag option counts as an applied filter even when no tags are chosen;
     * searchQuery is not checked.
     */
    override fun isFilterApplied(): Boolean =
        authors.isNotEmpty() || responsibles.isNotEmpty()
                || categories.isNotEmpty() || relationAssets.isNotEmpty()
                || relationOrders.isNotEmpty() || relationTasks.isNotEmpty()
                || relationContacts.isNotEmpty() || tags.isNotEmpty()
                || tagFilterOption != TagFilterOption.CONTAINS_ANY
                || dateAvailable != null

    override fun clearFilter() {
        // Each list is cleared through a clear helper that is given a lambda telling listeners
        // about the matching relation kind or list.
        relationOrders.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(
                    FilterRelationKind.ORDER,
                    relationOrders
                )
            }
        }
        relationContacts.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(
                    FilterRelationKind.CONTACT,
                    relationContacts
                )
            }
        }
        relationTasks.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(
                    FilterRelationKind.TASK,
                    relationTasks
                )
            }
        }
        relationAssets.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(
                    FilterRelationKind.ASSET,
                    relationAssets
                )
            }
        }
        responsibles.clear {
            listeners.forEach { listener ->
                listener.onResponsibleChanged(
                    responsibles
                )
            }
        }
        categories.clear {
            listeners.forEach { listener ->
                listener.onCategoriesChanged(
                    categories
                )
            }
        }
        authors.clear {
            listeners.forEach { listener ->
                listener.onAuthorChanged(
                    responsibles
                )
            }
        }
        tags.clear {
            listeners.forEach { listener -> listener.onTagsChanged(tags) }
        }
        // Assigned through the setters, so these resets also notify listeners of the default
        // option and of a null date range.
        tagFilterOption = TagFilterOption.CONTAINS_ANY
        dateAvailable = null
        searchQuery = null
    }

    override fun clone(): BaseFilterManager<AssetFilterChangeListener> =
        AssetFilterManager()

    /**
     * When lastAppliedFilter is missing or is another type, each cast gives null, so every list
     * gets restore(null), and dateAvailable and searchQuery become null; tagFilterOption is left
     * as it is.
     */
    override fun restorePreviousState() {
        responsibles.restore((lastAppliedFilter as? AssetFilterManager)?.responsibles)
        categories.restore((lastAppliedFilter as? AssetFilterManager)?.categories)
        authors.restore((lastAppliedFilter as? AssetFilterManager)?.authors)
        tags.restore((lastAppliedFilter as? AssetFilterManager)?.tags)
        relationOrders.restore((lastAppliedFilter as? AssetFilterManager)?.relationOrders)
        relationTasks.restore((lastAppliedFilter as? AssetFilterManager)?.relationTasks)
        relationContacts.restore((lastAppliedFilter as? AssetFilterManager)?.relationContacts)
        relationAssets.restore((lastAppliedFilter as? AssetFilterManager)?.relationAssets)
        dateAvailable = (lastAppliedFilter as? AssetFilterManager)?.dateAvailable
        searchQuery = (lastAppliedFilter as? AssetFilterManager)?.searchQuery
    }

    override fun apply() {
        // Apply listeners run before the base apply, so they see the state as it was before
        // super.apply().
        isFilterApplyListeners.forEach { it.isFilterApply() }
        super.apply()
    }

    /**
     * Picks the relation list by kind and hands it to put along with a lambda that notifies
     * listeners; kinds not listed here change nothing and notify no one.
     */
    fun putRelation(relation: FilterRelationKind, item: RelationObject, selected: Boolean) {
        when (relation) {
            FilterRelationKind.CONTACT -> relationContacts.put(
                item,
                selected
            ) { listeners.forEach { it.onRelationChanged(relation, relationContacts) } }
            FilterRelationKind.ORDER -> relationOrders.put(
                item,
                selected
            ) { listeners.forEach { it.onRelationChanged(relation, relationOrders) } }
            FilterRelationKind.ASSET -> relationAssets.put(
                item,
                selected
            ) { listeners.forEach { it.onRelationChanged(relation, relationAssets) } }
            FilterRelationKind.TASK -> relationTasks.put(
                item,
                selected
            ) { listeners.forEach { it.onRelationChanged(relation, relationTasks) } }
            else -> {}
        }
    }

    fun putAuthor(item: EmployeeEntity, selected: Boolean) {
        // Removal matches by id, so an EmployeeEntity whose other fields differ still removes the
        // stored entry; if no entry matches, nothing is removed.
        if (!selected) {
            val employee = authors.find { it.id == item.id }
            if (employee != null) {
                authors.remove(employee)
            }
        } else {
            authors.add(item)
        }
        // distinctBy keeps the first entry for each id, so selecting author 5 a second time leaves
        // the earlier object in place. It also makes a new list, so references taken to the old
        // list do not see later edits.
        authors = authors.distinctBy { it.id }.toMutableList()
        listeners.forEach { it.onAuthorChanged(authors) }
    }

    fun putResponsible(item: EmployeeEntity, selected: Boolean) {
        if (!selected) {
            val employee = responsibles.find { it.id == item.id }
            if (employee != null) {
                responsibles.remove(employee)
            }
        } else {
            responsibles.add(item)
        }
        // Same id-based dedupe and list replacement as for authors, so a repeated selection of the
        // same responsible keeps one entry.
        responsibles = responsibles.distinctBy { it.id }.toMutableList()
        listeners.forEach { it.onResponsibleChanged(responsibles) }
    }

    fun putCategory(item: AssetCategory, selected: Boolean) {
        if (!selected) {
            val category = categories.find { it.id == item.id }
            if (category != null) {
                categories.remove(category)
            }
        } else {
            categories.add(item)
        }
        // Dedupes by category id and replaces the list, as putAuthor does.
        categories = categories.distinctBy { it.id }.toMutableList()
        listeners.forEach { it.onCategoriesChanged(categories) }
    }

    fun putTag(tag: Tag, isSelected: Boolean) {
        // Selection and removal are left to the put helper, given a lambda that sends the current
        // tags to listeners.
        tags.put(tag, isSelected) {
            listeners.forEach { it.onTagsChanged(tags) }
        }
    }

    /**
     * Replaces the contents of the existing tags list in place, without dedupe; the one
     * onTagsChanged call comes after both steps, so listeners never see the list while it is empty
     * between them.
     */
    fun putTags(tags: List<Tag>) {
        this.tags.clear()
        this.tags.addAll(tags)

        listeners.forEach { it.onTagsChanged(this.tags) }
    }
}
