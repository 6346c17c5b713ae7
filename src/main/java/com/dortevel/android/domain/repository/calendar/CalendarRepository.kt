/*
 * Declares a suspending fetch of calendar Record items for one asset in a workspace.
 */
package com.dortevel.android.domain.repository.calendar

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.calendar.Record

interface CalendarRepository {

    suspend fun fetchRecords(
        workspaceId: Int,
        asset: Asset
    ): List<Record>
}
