/*
 * Implements the calendar repository as a thin pass-through that sends each record request to the
 * injected remote data source.
 */
package com.dortevel.android.data.repository.calendar

import com.dortevel.android.data.datasource.network.calendar.CalendarAssetRemoteDataSource
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.calendar.Record
import com.dortevel.android.domain.repository.calendar.CalendarRepository
import javax.inject.Inject

class CalendarRepositoryImpl @Inject constructor(
    private val dataSource: CalendarAssetRemoteDataSource
) : CalendarRepository {


    override suspend fun fetchRecords(workspaceId: Int, asset: Asset): List<Record> {
        // Nothing is mapped, cached or moved to another thread here, so the data source's result
        // and any exception reach the caller unchanged.
        return dataSource.loadRecords(workspaceId, asset)
    }

}
