/*
 * Listener that receives the events calendar manager's current responsible list after each
 * selection change or clear.
 */
package com.dortevel.android.domain.manager.filters.events

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.manager.filters.base.BaseFilterChangeListener

interface OnEventsCalendarFilterChangeListener : BaseFilterChangeListener {
    fun onEventsCalendarResponsiblesChanged(employee: List<EmployeeEntity>)
}
