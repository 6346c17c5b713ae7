/*
 * Records in a caller-owned analytics parameter map that tags were deleted during editing,
 * ignoring the tag list.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.feature.tags.domain.entity.Tag

private class EditDeletedTagsHandler(private val params: MutableMap<String, String>) : (List<Tag>) -> Unit {
    override fun invoke(it: List<Tag>) {
        // Shares the TAG key with the add handlers, so the last call made on one map wins.
        params[TaskAnalyticsEvent.TaskAdditionalFields.TAG.eventName] = AnalyticEventValue.DELETE.eventValue
    }
}
