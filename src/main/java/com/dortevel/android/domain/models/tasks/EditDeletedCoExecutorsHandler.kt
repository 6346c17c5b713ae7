/*
 * Records in a caller-owned analytics parameter map that co-executors were deleted, given a list
 * of integers.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent

private class EditDeletedCoExecutorsHandler(private val params: MutableMap<String, String>) : (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        // The integers are not read; any list, even empty, sets the flag.
        params[TaskAnalyticsEvent.TaskAdditionalFields.CO_EXECUTOR.eventName] = AnalyticEventValue.DELETE.eventValue
    }
}
