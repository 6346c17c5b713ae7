/*
 * Records in a caller-owned analytics parameter map that tags were added, acting as a function
 * over the added tags.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.feature.tags.domain.entity.Tag

private class AddedTagsHandler(private val params: MutableMap<String, String>) : (List<Tag>) -> Unit {
    override fun invoke(it: List<Tag>) {
        // Contents and size of the list are ignored.
        params[TaskAnalyticsEvent.TaskAdditionalFields.TAG.eventName] = AnalyticEventValue.ADD.eventValue
    }
}
