/*
 * Records in a caller-owned analytics parameter map that tags were deleted, ignoring the given tag
 * list.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.feature.tags.domain.entity.Tag

private class DeletedTagsHandler(private val params: MutableMap<String, String>) : (List<Tag>) -> Unit {
    override fun invoke(it: List<Tag>) {
        // This key is also written by the add handlers, so on a shared map the later call's value
        // stays.
        params[TaskAnalyticsEvent.TaskAdditionalFields.TAG.eventName] = AnalyticEventValue.DELETE.eventValue
    }
}
