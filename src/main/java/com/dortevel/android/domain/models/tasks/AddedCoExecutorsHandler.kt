/*
 * Records in a caller-owned analytics parameter map that co-executors were added, acting as a
 * function over the added employees.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.employee.EmployeeEntity

private class AddedCoExecutorsHandler(private val params: MutableMap<String, String>) : (List<EmployeeEntity>) -> Unit {
    override fun invoke(it: List<EmployeeEntity>) {
        // The list is never read, so an empty list still marks the field as added.
        params[TaskAnalyticsEvent.TaskAdditionalFields.CO_EXECUTOR.eventName] = AnalyticEventValue.ADD.eventValue
    }
}
