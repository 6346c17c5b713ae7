/*
 * Records in a caller-owned analytics parameter map that files were added, acting as a function
 * over the added file list.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.storage.StorageFileEntity

private class AddedFilesHandler(private val params: MutableMap<String, String>) : (List<StorageFileEntity>) -> Unit {
    override fun invoke(it: List<StorageFileEntity>) {
        // Overwrites any value already stored under this key, whatever the list holds.
        params[TaskAnalyticsEvent.TaskAdditionalFields.FILE.eventName] = AnalyticEventValue.ADD.eventValue
    }
}
