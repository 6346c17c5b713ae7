/*
 * Records the file field in a shared analytics parameter map. The file list passed in is not read.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.OrderAnalyticsEvent
import com.dortevel.android.data.database.storage.StorageFileEntity

class EditOrderFileParam(private val params: MutableMap<String, String>) : (List<StorageFileEntity>) -> Unit {
    override fun invoke(it: List<StorageFileEntity>) {
        // Same key and value as AddOrderFileParam, so either callback leaves one identical entry
        // however often it runs.
        params[OrderAnalyticsEvent.OrderAdditionalFields.FILE.eventName] = AnalyticEventValue.ADD.eventValue
    }
}
