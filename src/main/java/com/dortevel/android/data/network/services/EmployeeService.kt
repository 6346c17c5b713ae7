/*
 * Declares the Retrofit endpoints for a workspace's employees: paged listing and search, admin and
 * owner changes, dismissing or benching, profile edits and phone verification. Methods that return
 * Response<...> hand an HTTP failure back as a status code to inspect. Methods that return a DTO
 * directly make the suspend call throw on a non-2xx reply. Three methods PATCH the same employee
 * URL, each sending a different part of the record.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean
import com.dortevel.android.data.network.io.dto.profile.SubscriptionDto
import com.dortevel.android.data.network.io.request.profile.EmployeeUpdateRequest
import com.dortevel.android.data.network.io.request.profile.SubscriptionRequest
import com.dortevel.android.data.network.io.request.team.BecomeOwnerRequest
import com.dortevel.android.data.network.io.request.team.ChangeAdminRequest
import com.dortevel.android.data.network.io.request.team.EmployeeDismissOwnerRequest
import com.dortevel.android.data.network.io.request.team.EmployeeJoinRequest
import com.dortevel.android.data.network.io.request.team.EmployeeTransferRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface EmployeeService {

    /**
     * This is the paged listing: limit 25 is the page size, and a null offset is left out of the
     * query. Each filterQuery entry becomes its own query parameter. Retrofit sends search
     * unencoded, so the caller must encode it.
     */
    @GET("/v1/{wid}/employees/")
    suspend fun getEmployees(
        @Path("wid") workspaceId: Int,
        @Query(value = "search", encoded = true) search: String = "",
        @QueryMap filterQuery: Map<String, String> = emptyMap(),
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int? = null
    ):ResultResponse<EmployeeBean>

    @POST("/v1/{wid}/employees/change-admin/")
    suspend fun changeAdmin(@Path("wid") workspaceId: Int, @Body request: ChangeAdminRequest): Response<ActionResponse>

    /**
     * Unlike getEmployees, this uses a separate search path with no offset and a limit of 100_000,
     * so the results arrive in one page.
     */
    @GET("/v1/{wid}/search/employees/")
    suspend fun searchBy(
        @Path("wid") workspaceId: Int,
        @Query(value = "search", encoded = true) search: String = "",
        @QueryMap filterQuery: Map<String, String> = emptyMap(),
        @Query("limit") limit: Int = 100_000
    ):ResultResponse<EmployeeBean>

    @POST("/v1/{wid}/employees/join/")
    suspend fun joinToDepartment(@Path("wid") workspaceId: Int, @Body request: EmployeeJoinRequest): Response<ActionResponse>

    @POST("/v1/{wid}/employees/become-owner/")
    suspend fun becomeOwner(@Path("wid") workspaceId: Int, @Body request: BecomeOwnerRequest): Response<ActionResponse>

    @POST("/v1/{wid}/subscriptions/")
    suspend fun createOrUpdateSubscription(@Path("wid") workspaceId: Int, @Body request: SubscriptionRequest): SubscriptionDto

    @POST("/v1/{wid}/employees/dismiss-owner/")
    suspend fun dismissOwner(@Path("wid") workspaceId: Int, @Body request: EmployeeDismissOwnerRequest): Response<ActionResponse>

    /**
     * The body defaults to a freshly built EmployeeTransferRequest, so callers may pass only the
     * two ids.
     */
    @POST("/v1/{wid}/employees/{id}/dismiss/")
    suspend fun dismissEmployee(
        @Path("wid") workspaceId: Int,
        @Path("id") employeeId: Int,
        @Body request: EmployeeTransferRequest = EmployeeTransferRequest()
    ): Response<ActionResponse>

    /**
     * This takes the same EmployeeDismissOwnerRequest body as dismissOwner but posts to
     * bench-owner. In the same way, moveEmployee mirrors dismissEmployee with the bench path.
     */
    @POST("/v1/{wid}/employees/bench-owner/")
    suspend fun moveOwner(@Path("wid") workspaceId: Int, @Body request: EmployeeDismissOwnerRequest): Response<ActionResponse>

    @POST("/v1/{wid}/employees/{id}/bench/")
    suspend fun moveEmployee(
        @Path("wid") workspaceId: Int,
        @Path("id") employeeId: Int,
        @Body request: EmployeeTransferRequest = EmployeeTransferRequest()
    ): Response<ActionResponse>

    /**
     * Sends the whole EmployeeUpdateRequest through the body converter and returns the employee
     * record from the reply.
     */
    @PATCH("/v1/{wid}/employees/{id}/")
    suspend fun updateProfile(
        @Path("wid") workspaceId: Int,
        @Path("id") employeeId: Int,
        @Body request: EmployeeUpdateRequest
    ):EmployeeBean

    /**
     * Uses the same URL as updateProfile, but form-encoded with a single flow field, so only that
     * value is sent.
     */
    @FormUrlEncoded
    @PATCH("/v1/{wid}/employees/{id}/")
    suspend fun updateFlow(
        @Path("wid") workspaceId: Int,
        @Path("id") employeeId: Int,
        @Field("flow") flow: Int
    ):EmployeeBean

    /**
     * A form-encoded PATCH that sends only the currency field and returns the updated employee.
     */
    @FormUrlEncoded
    @PATCH("/v1/{wid}/employees/{id}/")
    suspend fun updateCurrency(
        @Path("wid") workspaceId: Int,
        @Path("id") employeeId: Int,
        @Field("currency") currency: String
    ):EmployeeBean

    /**
     * Posts the phone number as a form field, and Response<Void> keeps only the status.
     * acceptVerificationCode then submits the code as its own form field.
     */
    @FormUrlEncoded
    @POST("/v1/{wid}/employees/send-verification-code/")
    suspend fun sendVerificationCode(
        @Path("wid") workspaceId: Int,
        @Field("phone") phone: String
    ): Response<Void>

    /**
     * The body type is left as Any, so the caller gets whatever the converter produces for the
     * reply.
     */
    @FormUrlEncoded
    @PATCH("/v1/{wid}/employees/accept-verification-code/")
    suspend fun acceptVerificationCode(
        @Path("wid") workspaceId: Int,
        @Field("code") code: String
    ): Response<Any>

    /**
     * Sends no body or fields; the workspace id in the path is the only input.
     */
    @POST("/v1/{wid}/employees/handle-registration/")
    suspend fun handleRegistration(
        @Path("wid") workspaceId: Int
    ): Response<Void>

    @GET("/v1/{wid}/employees/{id}/")
    suspend fun getEmployee(
        @Path("wid") workspaceId: Int,
        @Path("id") employeeId: Int
    ): EmployeeBean
}
