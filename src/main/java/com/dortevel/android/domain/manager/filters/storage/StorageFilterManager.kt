/*
 * Holds storage filter selections (a creation-date range, eight lists of related items and an
 * ordering string) and turns them into query parameters. Selections change through putRelation and
 * the dateCreated setter, and both report the new value to every registered listener. clearFilter
 * empties everything and reports each emptied list under its relation kind. buildQuery reads the
 * current state into a fresh map on each call, so edits made before it are always reflected.
 * restorePreviousState rolls the selections back to the base class's lastAppliedFilter when that
 * is a StorageFilterManager.
 */
package com.dortevel.android.domain.manager.filters.storage

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.storage.FilterStorageRelationKind
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.components.ext.inSimpleDateTimeFormat
import java.util.Calendar

class StorageFilterManager() : BaseFilterManager<OnStorageFilterChangeListener>() {
    var dateCreated: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach { listener ->
                listener.onDateCreatedChanged(value)
            }
        }
    /**
     * Each list holds the selected items for one relation kind; buildQuery uses only each item's
     * id from them.
     */
    var creators: MutableList<FilterItemModel> = mutableListOf()
    var departments: MutableList<FilterItemModel> = mutableListOf()
    var projects: MutableList<FilterItemModel> = mutableListOf()
    var tasks: MutableList<FilterItemModel> = mutableListOf()
    var companies: MutableList<FilterItemModel> = mutableListOf()
    var orders: MutableList<FilterItemModel> = mutableListOf()
    var contacts: MutableList<FilterItemModel> = mutableListOf()
    var ideas: MutableList<FilterItemModel> = mutableListOf()
    /**
     * Sent as-is under the "ordering" key when non-null; isFilterApplied does not look at it.
     */
    var ordering: String? = null

    /**
     * List contents are copied into this instance's own lists, so adding or removing items on one
     * manager leaves the other's lists alone, though the item objects are shared. dateCreated goes
     * through the setter here and shares the same Pair and Calendar objects.
     */
    constructor(manager: StorageFilterManager) : this() {
        creators.addAll(manager.creators)
        departments.addAll(manager.departments)
        tasks.addAll(manager.tasks)
        ideas.addAll(manager.ideas)
        projects.addAll(manager.projects)
        orders.addAll(manager.orders)
        contacts.addAll(manager.contacts)
        dateCreated = manager.dateCreated
        ordering = manager.ordering
    }

    /**
     * Builds a new map each call, and empty lists and null values add no key. For example, with
     * orders holding ids 3 and 7 and nothing else set, the result is {related_orders=3,7}.
     */
    override fun buildQuery(): HashMap<String, String> = hashMapOf<String, String>().also { map ->
        dateCreated?.also {
            // The pair's first Calendar goes under created_at_lte and its second under
            // created_at_gte, each formatted from its Date by inSimpleDateTimeFormat.
            map["created_at_lte"] = it.first.time.inSimpleDateTimeFormat()
            map["created_at_gte"] = it.second.time.inSimpleDateTimeFormat()
        }
        if (orders.isNotEmpty()) {
            map["related_orders"] = orders.joinToString(",") { it.id.toString() }
        }
        if (departments.isNotEmpty()) {
            map["departments"] = departments.joinToString(",") { it.id.toString() }
        }
        if (projects.isNotEmpty()) {
            map["related_projects"] = projects.joinToString(",") { it.id.toString() }
        }
        if (contacts.isNotEmpty()) {
            map["related_contacts"] = contacts.joinToString(",") { it.id.toString() }
        }
        if (tasks.isNotEmpty()) {
            map["related_tasks"] = tasks.joinToString(",") { it.id.toString() }
        }
        if (companies.isNotEmpty()) {
            map["related_companies"] = companies.joinToString(",") { it.id.toString() }
        }
        if (ideas.isNotEmpty()) {
            map["related_ideas"] = ideas.joinToString(",") { it.id.toString() }
        }
        if (creators.isNotEmpty()) {
            map["creators"] = creators.joinToString(",") { it.id.toString() }
        }
        ordering?.also {
            map["ordering"] = it
        }
    }

    /**
     * Returns a manager made with the no-argument constructor, so none of this instance's
     * selections carry over; the secondary constructor is the path that copies them.
     */
    override fun clone(): BaseFilterManager<OnStorageFilterChangeListener> =
        StorageFilterManager()

    /**
     * True when a date range is set or any of the eight relation lists has at least one item.
     */
    override fun isFilterApplied(): Boolean =
        dateCreated != null ||
                creators.isNotEmpty() ||
                projects.isNotEmpty() ||
                tasks.isNotEmpty() ||
                companies.isNotEmpty() ||
                orders.isNotEmpty() ||
                contacts.isNotEmpty() ||
                ideas.isNotEmpty() ||
                departments.isNotEmpty()

    /**
     * Each list's clear call is given a block that reports that list to every listener under its
     * relation kind. The dateCreated assignment goes through its setter, so listeners also hear
     * about the date being removed.
     */
    override fun clearFilter() {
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
        projects.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(FilterStorageRelationKind.PROJECT, projects)
            }
        }
        tasks.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(FilterStorageRelationKind.TASK, tasks)
            }
        }
        companies.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(FilterStorageRelationKind.COMPANY, companies)
            }
        }
        orders.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(FilterStorageRelationKind.ORDER, orders)
            }
        }
        contacts.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(FilterStorageRelationKind.CONTACT, contacts)
            }
        }
        ideas.clear {
            listeners.forEach { listener ->
                listener.onRelationChanged(FilterStorageRelationKind.IDEA, ideas)
            }
        }
        ordering = null
    }

    // Without a previously applied filter the current lists are emptied in place
    override fun restorePreviousState() {
        // toList followed by toMutableList gives this manager its own list, so later putRelation
        // calls do not change the saved filter's lists.
        creators = (lastAppliedFilter as? StorageFilterManager)?.creators?.toList()
            ?.toMutableList() ?: creators.apply { clear() }
        departments = (lastAppliedFilter as? StorageFilterManager)?.departments?.toList()
            ?.toMutableList() ?: departments.apply { clear() }
        contacts = (lastAppliedFilter as? StorageFilterManager)?.contacts?.toList()
            ?.toMutableList() ?: contacts.apply { clear() }
        tasks = (lastAppliedFilter as? StorageFilterManager)?.tasks?.toList()
            ?.toMutableList() ?: tasks.apply { clear() }
        ideas = (lastAppliedFilter as? StorageFilterManager)?.ideas?.toList()
            ?.toMutableList() ?: ideas.apply { clear() }
        companies = (lastAppliedFilter as? StorageFilterManager)?.companies?.toList()
            ?.toMutableList() ?: companies.apply { clear() }
        orders = (lastAppliedFilter as? StorageFilterManager)?.orders?.toList()
            ?.toMutableList() ?: orders.apply { clear() }
        projects = (lastAppliedFilter as? StorageFilterManager)?.projects?.toList()
            ?.toMutableList() ?: projects.apply { clear() }
        // Only dateCreated is assigned through a notifying setter; the list reassignments above
        // call no listener, and ordering is left as it is.
        dateCreated = (lastAppliedFilter as? StorageFilterManager)?.dateCreated
    }

    /**
     * The relation kind selects the list to update, and the item and selected flag are passed to
     * that list's put together with a block. That block reports the same list to every listener
     * with the given kind, for example CREATOR with creators.
     */
    fun putRelation(
        relation: FilterStorageRelationKind,
        item: FilterItemModel,
        selected: Boolean
    ) =
        when (relation) {
            FilterStorageRelationKind.CREATOR -> creators.put(item, selected) {
                listeners.forEach { listener ->
                    listener.onRelationChanged(relation, creators)
                }
            }
            FilterStorageRelationKind.DEPARTMENT -> departments.put(item, selected) {
                listeners.forEach { listener ->
                    listener.onRelationChanged(relation, departments)
                }
            }
            FilterStorageRelationKind.CONTACT -> contacts.put(item, selected) {
                listeners.forEach { listener ->
                    listener.onRelationChanged(relation, contacts)
                }
            }
            FilterStorageRelationKind.PROJECT -> projects.put(item, selected) {
                listeners.forEach { listener ->
                    listener.onRelationChanged(relation, projects)
                }
            }
            FilterStorageRelationKind.TASK -> tasks.put(item, selected) {
                listeners.forEach { listener ->
                    listener.onRelationChanged(relation, tasks)
                }
            }
            FilterStorageRelationKind.IDEA -> ideas.put(item, selected) {
                listeners.forEach { listener ->
                    listener.onRelationChanged(relation, ideas)
                }
            }
            FilterStorageRelationKind.ORDER -> orders.put(item, selected) {
                listeners.forEach { listener ->
                    listener.onRelationChanged(relation, orders)
                }
            }
            FilterStorageRelationKind.COMPANY -> companies.put(item, selected) {
                listeners.forEach { listener ->
                    listener.onRelationChanged(relation, companies)
                }
            }
        }
}
