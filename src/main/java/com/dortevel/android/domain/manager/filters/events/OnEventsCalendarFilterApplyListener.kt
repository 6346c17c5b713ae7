/*
 * Callback the events calendar filter manager fires just before it applies.
 */
package com.dortevel.android.domain.manager.filters.events

interface OnEventsCalendarFilterApplyListener {
    fun isFilterApply()
}
