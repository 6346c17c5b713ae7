/*
 * Keeps the responsible employees selected for the events calendar and turns them into a request
 * query map. Selection changes go through putContactResponsible, which removes duplicate ids and
 * notifies the change listeners. clearFilter empties the list through the base clear helper. apply
 * fires the separate apply listeners first and then the base apply. restorePreviousState reloads
 * the responsibles from the last applied filter.
 */
package com.dortevel.android.domain.manager.filters.events

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager

class EventsCalendarFilterManager : BaseFilterManager<OnEventsCalendarFilterChangeListener> {
    /**
     * Selection and restore replace this list rather than only mutating it, so references held
     * elsewhere can go stale.
     */
    var contactResponsibles: MutableList<EmployeeEntity> = ArrayList()
    var isFilterApplyListeners = mutableListOf<OnEventsCalendarFilterApplyListener>()

    constructor() : super()

    constructor(manager: EventsCalendarFilterManager) : this() {
        contactResponsibles.addAll(manager.contactResponsibles)
    }

    fun subscribeIsApplyListeners(listener: OnEventsCalendarFilterApplyListener) {
        this.isFilterApplyListeners.add(listener)
    }

    fun unsubscribeIsApplyListeners(listener: OnEventsCalendarFilterApplyListener) {
        this.isFilterApplyListeners.remove(listener)
    }

    /**
     * With responsible ids 3 and 7 the map holds responsible=3,7. An empty selection gives an
     * empty map.
     */
    override fun buildQuery(): HashMap<String, String> {
        val queryMap = HashMap<String, String>()

        if (contactResponsibles.isNotEmpty()) {
            val string = contactResponsibles.joinToString(",") { it.id.toString() }
            queryMap["responsible"] = string
        }

        return queryMap
    }

    override fun clone() = EventsCalendarFilterManager()

    override fun isFilterApplied() = contactResponsibles.isNotEmpty()

    override fun clearFilter() {
        clearContactResponsibles()
    }

    private fun clearContactResponsibles() {
        clear(this.contactResponsibles) {
            listeners.forEach {
                it.onEventsCalendarResponsiblesChanged(contactResponsibles)
            }
        }
    }

    /**
     * Only a ContactFilterManager as the last applied filter supplies a copy of its responsibles.
     * Any other type, or null, empties the current list in place without notifying listeners.
     */
    private fun restoreContactResponsibles() {
        val filterManager = (lastAppliedFilter as? ContactFilterManager)
        this.contactResponsibles =
            filterManager?.contactResponsibles?.toMutableList()?.let { ArrayList(it) }
                ?: run {
                    this.contactResponsibles.clear()
                    return
                }
    }

    override fun restorePreviousState() {
        restoreContactResponsibles()
    }

    override fun apply() {
        isFilterApplyListeners.forEach {
            it.isFilterApply()
        }
        super.apply()
    }

    fun putContactResponsible(item: EmployeeEntity, selected: Boolean) {
        if (!selected) {
            contactResponsibles.firstOrNull { it -> it.id == item.id }
                ?.let { contactResponsibles.remove(it) }
        } else {
            contactResponsibles.add(item)
        }
        // Builds a new list that keeps the first entry for each id. Selecting id 5 when it is
        // already present gives [5, 5] and then [5].
        contactResponsibles =
            contactResponsibles.distinctBy { it.id }.toMutableList()

        listeners.forEach {
            it.onEventsCalendarResponsiblesChanged(contactResponsibles)
        }
    }
}
