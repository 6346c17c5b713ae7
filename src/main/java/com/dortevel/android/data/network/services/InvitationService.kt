/*
 * Manages employee invitations: listing them, checking an email, sending and deleting invitations,
 * and confirming or accepting them. Most calls are suspend functions. confirmInvitation and
 * acceptInviteToWorkspace instead return RxJava types, which start the request only when
 * subscribed.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.EmailResponse
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeEmailCheck
import com.dortevel.android.data.network.io.dto.employee.EmployeeInvitee
import com.dortevel.android.data.network.io.request.team.InvitationCheckRequest
import com.dortevel.android.data.network.io.request.team.InvitationsRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InvitationService {
    /**
     * By default this asks for pending invitations only, up to 100000 in one page.
     */
    @GET("/v1/{wid}/invitations/employees/")
    suspend fun getInvitations(
        @Path("wid") workspaceId: Int,
        @Query("limit") limit: Int = 100000,
        @Query("is_pending") isPending: Boolean = true
    ): ResultResponse<EmployeeInvitee>

    /**
     * Uses PUT with the email check in the request body and parses the reply into
     * EmployeeEmailCheck.
     */
    @PUT("/v1/{wid}/invitations/employees/email-check/")
    suspend fun checkEmail(
        @Path("wid") workspaceId: Int,
        @Body request: InvitationCheckRequest
    ): EmployeeEmailCheck

    @POST("/v1/{wid}/invitations/employees/")
    suspend fun sendInvitations(
        @Path("wid") workspaceId: Int,
        @Body request: InvitationsRequest
    ): Response<Void>

    @DELETE("/v1/{wid}/invitations/employees/{inviteeId}/")
    suspend fun deleteInvitation(
        @Path("wid") workspaceId: Int,
        @Path("inviteeId") inviteeId: Int
    ): Response<Void>

    /**
     * Shares the confirm URL with confirmInvitation but sends a workspace id instead of a token.
     * With the default null, Retrofit skips the field and the form body is empty.
     */
    @FormUrlEncoded
    @POST("/v1/invitations/confirm/")
    suspend fun confirmWorkspace(@Field("workspace") workspace: Int? = null): Response<EmailResponse>

    @FormUrlEncoded
    @POST("/v1/invitations/confirm/")
    fun confirmInvitation(@Field("token") token: String): Single<EmailResponse>

    /**
     * The workspaceId argument fills the {id} segment of the workspace-users path. The Completable
     * reports only success or error.
     */
    @PATCH("/v1/invitations/workspace-users/{id}/accept/")
    fun acceptInviteToWorkspace(@Path("id") workspaceId: Int): Completable
}
