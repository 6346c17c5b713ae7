/*
 * Records in a caller-owned analytics parameter map that co-executors were added, given a list of
 * integers.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent

private class EditAddedCoExecutorsHandler(private val params: MutableMap<String, String>) : (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        // The integers are not read; any list, even empty, sets the flag.
        params[TaskAnalyticsEvent.TaskAdditionalFields.CO_EXECUTOR.eventName] = AnalyticEventValue.ADD.eventValue
    }
}
