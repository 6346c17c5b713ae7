/*
 * Fetches calendar records for one asset in a workspace, keyed by the asset's id, and returns the
 * response's results list as it arrives.
 */
package com.dortevel.android.data.datasource.network.calendar

import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.calendar.Record
import javax.inject.Inject

class CalendarAssetRemoteDataSource @Inject constructor(
    private val client: ApiClient
) {
    suspend fun loadRecords(workspaceId: Int, asset: Asset): List<Record> {
        return client.calendarService().getAssetsRecords(workspaceId, asset.id).results
    }
}
