/*
 * Declares the Retrofit endpoints for a workspace's departments: listing them, creating them
 * together with invitations, listing department actions and accepting one. Every path starts with
 * the workspace id in {wid}. The leading slash makes Retrofit resolve each path from the host root
 * rather than from the base URL's path.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.actions.AcceptRequest
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.data.network.io.dto.employee.DepartmentActionResponse
import com.dortevel.android.data.network.io.dto.employee.DepartmentBean
import com.dortevel.android.data.network.io.request.authentication.RegisterInvitations
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DepartmentService {
    /**
     * Retrofit adds search without URL-encoding it, so the caller must encode it first. There is
     * no offset, so limit 100000 asks for the list in a single page.
     */
    @GET("/v1/{wid}/departments/")
    suspend fun getDepartments(
        @Path("wid") workspaceId: Int,
        @Query(value = "search", encoded = true) search: String = "",
        @Query("limit") limit: Int = 100000
    ): ResultResponse<DepartmentBean>

    @POST("/v1/{wid}/departments/with-invitations/")
    suspend fun withInvitations(
        @Path("wid") workspaceId: Int,
        @Body request: RegisterInvitations
    ): ActionResponse

    @GET("/v1/{wid}/departments/list-actions/")
    suspend fun loadActions(
        @Path("wid") workspaceId: Int,
        @Query("limit") limit: Int = 100000
    ): List<DepartmentActionResponse>

    /**
     * Response<Unit> discards the body, and an HTTP error comes back as a status code to check
     * rather than as an exception.
     */
    @PATCH("/v1/{wid}/actions/{id}/accept/")
    suspend fun handleAction(@Path("wid") workspaceId: Int, @Path("id") actionId: Int, @Body request: AcceptRequest): Response<Unit>
}
