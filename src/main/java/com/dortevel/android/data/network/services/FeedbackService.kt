/*
 * Fetches feedback for one employee or for a whole workspace. By default both send
 * is_customer=true.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.profile.FeedbackDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedbackService {
    @GET("/v1/{wid}/employee/{id}/feedbacks/")
    suspend fun getEmployeeFeedback(
        @Path("wid") workspaceId:Int,
        @Path("id") employeeId:Int,
        @Query("is_customer") isCustomer:Boolean =  true
    ): ResultResponse<FeedbackDto>

    /**
     * The path holds {wid} twice, and Retrofit fills both with the same workspaceId.
     */
    @GET("/v1/{wid}/workspace/{wid}/feedbacks/")
    suspend fun getWorkspaceFeedback(
        @Path("wid") workspaceId:Int,
        @Query("is_customer") isCustomer:Boolean =  true
    ): ResultResponse<FeedbackDto>
}
