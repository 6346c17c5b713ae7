package com.dortevel.android.domain.models.calendar

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.calendar.Record

/**
 * Calendar records are loaded per asset; the call suspends, so it must run inside a coroutine.
 */
interface CalendarAssetsModel {
    /**
     * Fetches the records of the calendar for the given asset.
     * @param currentWorkspaceId the id of current workspace
     * @param asset the asset to load the records for
     *
     * @return a [List] of [Record] of the calendar for the given [Asset]
     */
    suspend fun loadAssetsRecords(currentWorkspaceId: Int, asset: Asset): List<Record>
}
