/*
 * Declares one suspending Retrofit call that reads calendar records in a workspace for one asset,
 * passed as the asset query parameter.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.domain.entities.calendar.RecordPagination
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CalendarService {

    @GET("v1/{wid}/calendar/assets-records/")
    suspend fun getAssetsRecords(
        @Path("wid") workspaceId: Int,
        @Query("asset") asset: Long
    ): RecordPagination
}
