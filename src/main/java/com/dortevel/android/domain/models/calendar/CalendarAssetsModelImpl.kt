/*
 * Passes calendar record loading for an asset straight to the calendar repository, with no caching
 * or mapping and no dispatcher switch of its own.
 */
package com.dortevel.android.domain.models.calendar

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.calendar.Record
import com.dortevel.android.domain.repository.calendar.CalendarRepository
import javax.inject.Inject

class CalendarAssetsModelImpl @Inject constructor(
    private val repository: CalendarRepository
) : CalendarAssetsModel {

    override suspend fun loadAssetsRecords(currentWorkspaceId: Int, asset: Asset): List<Record> =
        repository.fetchRecords(currentWorkspaceId, asset)
}
