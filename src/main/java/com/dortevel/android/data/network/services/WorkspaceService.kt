/*
 * Declares the Retrofit endpoints for workspaces and their contacts, controllers, categories,
 * price lists and public contracts. Each method maps one HTTP call: the annotation gives verb and
 * path, @Path fills the path placeholders by name, @Query and @Field become URL or form
 * parameters, and @Body is serialized by the converter the Retrofit instance was built with.
 * Callers get results in three styles: suspend functions, RxJava Observable or Single, and
 * Response wrappers when they need to read status codes themselves.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.data.network.io.dto.contact.WorkspacesExternalRequest
import com.dortevel.android.data.network.io.dto.workspace.PriceListDto
import com.dortevel.android.data.network.io.dto.workspace.PublicContractDto
import com.dortevel.android.data.network.io.dto.workspace.VatNumberRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCategoryRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceContactDto
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceController
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceLogoChangingRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceTitleRequest
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceUserSettingDto
import com.dortevel.android.data.network.io.request.controllers.UpdateWorkspaceControllerRequest
import com.dortevel.android.data.network.io.request.controllers.WorkspaceControllersRequest
import com.dortevel.android.data.network.io.request.profile.PriceListRequest
import com.dortevel.android.data.network.io.request.profile.RequisitesRequest
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths starting with "/" resolve from the host root, while those starting with "v1/" resolve
 * against the base URL's path, so the two forms reach the same endpoint only when the base URL has
 * no path segment.
 */
interface WorkspaceService {

    /**
     * Kotlin fills the default limit of 100000 before Retrofit sees the call, so unless a caller
     * passes a smaller value the server is asked for up to that many rows in one page.
     */
    @GET("v1/workspaces/")
    suspend fun getWorkspacesSuspend(
        @Query("limit") limit: Int = 100000
    ): ResultResponse<WorkspaceResponse>

    /**
     * Same request as the suspend variant, delivered as an RxJava stream for callers built on Rx.
     */
    @GET("v1/workspaces/")
    fun getWorkspaces(
        @Query("limit") limit: Int = 100000
    ): Observable<ResultResponse<WorkspaceResponse>>

    @GET("v1/workspaces/")
    fun loadWorkspaces(): ResultResponse<WorkspaceResponse>

    /**
     * As a plain-body suspend function, a non-2xx status surfaces as a thrown HttpException rather
     * than a return value.
     */
    @GET("/v1/workspaces/{id}/")
    suspend fun getWorkspaceByIdAsync(
        @Path("id") id: Int
    ): WorkspaceResponse

    @GET("/v1/workspaces/{id}/")
    fun getWorkspaceById(@Path("id") id: Int): Single<WorkspaceResponse>

    @POST("/v1/workspaces/{id}/join/")
    suspend fun joinToWorkspace(@Path("id") id: Int): ActionResponse

    /**
     * The nullable filters default to null, and Retrofit omits null query values, so rate,
     * workspace and is_individual are sent only when set; the String filters are never null and so
     * are always included.
     */
    @GET("v1/{wid}/workspace-contacts/")
    suspend fun getWorkspaceContactsByWid(
        @Path("wid") wid: Int,
        @Query("rate") rate: Int? = null,
        @Query("workspace") workspace: Int? = null,
        @Query("is_individual") isIndividual: Boolean? = null,
        @Query("is_bidirectional") isBidirectional: String = "",
        @Query("contact") contact: String = "",
        @Query("alphabetical") alphabetical: String = "",
        @Query("search") query: String = "",
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100000
    ): ResultResponse<WorkspaceContactDto>

    /**
     * Unlike the contacts call above, is_individual here is non-nullable and defaults to false, so
     * it is always sent.
     */
    @GET("v1/{wid}/workspace-contacts/workspaces/")
    suspend fun getWorkspaceWorkspacesContactsByWid(
        @Path("wid") wid: Int,
        @Query("is_individual") isIndividual: Boolean = false,
        @Query("contact") contact: String = "",
        @Query("search") query: String = "",
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 100000
    ): ResultResponse<WorkspaceResponse>

    /**
     * Shares the POST endpoint with the other createWorkspace overload; Kotlin picks between them
     * by the body type, WorkspaceTitleRequest or WorkspaceRequest.
     */
    @POST("v1/workspaces/")
    suspend fun createWorkspace(
        @Body request: WorkspaceTitleRequest
    ): WorkspaceCreateResponse

    @POST("v1/workspaces/vat-number/")
    suspend fun vatNumber(@Body request: VatNumberRequest): WorkspaceResponse

    /**
     * The path placeholder is named id but is filled with the wid argument.
     */
    @GET("v1/{id}/workspace/join-workspaces-list/")
    suspend fun getWorkspacesJoinList(
        @Path("id") wid: Int,
        @Query("limit") limit: Int = 100000
    ): ResultResponse<WorkspaceCreateResponse>

    /**
     * Returns Response so callers can check the status code and error body without catching
     * exceptions; limit defaults to 25 here, not 100000.
     */
    @GET("v1/{wid}/search/workspaces/")
    suspend fun searchWorkspace(
        @Path("wid") id: Int,
        @Query("search") search: String = "",
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 25,
        @Query("country") country: Int? = null,
        @Query("is_individual") isIndividual: Boolean? = null
    ): Response<ResultResponse<WorkspaceCreateResponse>>

    @POST("v1/workspaces/find-external/")
    suspend fun findExternal(
        @Body request: WorkspacesExternalRequest
    ): Response<ResultResponse<WorkspaceResponse>>

    @POST("v1/workspaces/")
    suspend fun createWorkspace(@Body request: WorkspaceRequest): WorkspaceCreateResponse

    /**
     * Updates an employee record inside workspace wid and returns the server's copy of the setting
     * as a Single.
     */
    @PATCH("/v1/{wid}/employees/{id}/")
    fun changeSetting(
        @Path("wid") wid: Int,
        @Path("id") id: Int,
        @Body selectedRole: WorkspaceUserSettingDto
    ): Single<WorkspaceUserSettingDto>

        /**
         * Every filter has a non-null default, so all seven query parameters are sent on each
         * call.
         */
        @GET("/v1/{wid}/workspace-controllers/")
        suspend fun getWorkspaceControllers(
            @Path("wid") workspaceId: Int,
            @Query("search") search: String = "",
            @Query("is_active") isActive: Boolean = true,
            @Query("limit") limit: Int = 25,
            @Query("rate") rate: Int = 0,
            @Query("excluded_bench") excludedBench: Boolean = true,
            @Query("workspace_controllers") controllersWorkspace: Boolean = true,
        ): ResultResponse<WorkspaceControllersRequest>

        @POST("/v1/{wid}/workspace-controllers/")
        suspend fun addWorkspaceController(
            @Path("wid") workspaceId: Int,
            @Body request: WorkspaceControllerRequest
        ): WorkspaceController

        /**
         * Response<Void> carries only the status; callers check isSuccessful because a failure
         * status does not throw.
         */
        @DELETE("/v1/{wid}/workspace-controllers/{id}/")
        suspend fun deleteWorkspaceController(
            @Path("wid") workspaceId: Int,
            @Path("id") workspaceControllerId: Int,
        ): Response<Void>

        /**
         * The second placeholder is named employee and is filled with userId, not a controller id
         * as in the delete call.
         */
        @PATCH("/v1/{wid}/workspace-controllers/{employee}/")
        suspend fun changeController(
            @Path("wid") workspaceId: Int,
            @Path("employee") userId: Int,
            @Body request: UpdateWorkspaceControllerRequest
        ): WorkspaceController

    /**
     * changeWorkspaceLogo, changeWorkspaceInfo, changeWorkspaceData and changeWorkspaceDescription
     * all PATCH the same workspace URL, differing only in which fields they send and in JSON
     * versus form encoding.
     */
    @PATCH("/v1/workspaces/{id}/")
    fun changeWorkspaceLogo(@Path("id") id: Int,
                            @Body logo: WorkspaceLogoChangingRequest
    ): Single<WorkspaceResponse>

    @FormUrlEncoded
    @PATCH("/v1/workspaces/{id}/")
    suspend fun changeWorkspaceInfo(@Path("id") id: Int,
                            @Field("postCode") address: String,
                            @Field("description") description: String
    ): WorkspaceResponse

    @PATCH("/v1/workspaces/{id}/")
    suspend fun changeWorkspaceData(@Path("id") id: Int,
                            @Body requisitesRequest: RequisitesRequest
    ): WorkspaceResponse

    @FormUrlEncoded
    @PATCH("/v1/workspaces/{id}/")
    suspend fun changeWorkspaceDescription(@Path("id") id: Int,
                                   @Field("description") description: String,
                                   @Field("aliasTitle") aliasTitle: String?
    ): WorkspaceResponse

    @POST("/v1/{wid}/workspace-categories/")
    suspend fun addCategory(@Path("wid") wid: Int, @Body category: WorkspaceCategoryRequest): Response<Void>

    /**
     * Path values bind by placeholder name, so the argument order, category first, does not need
     * to match the URL order.
     */
    @DELETE("/v1/{workspace_id}/workspace-categories/by-category/{category_id}/")
    suspend fun deleteCategory(@Path("category_id") category_id: Int, @Path("workspace_id") wid: Int): Response<Void>

    /**
     * Sends the whole list as one JSON array and expects the created entries back as a plain list.
     */
    @POST("/v1/{wid}/workspace-price-list/")
    suspend fun addPriceList(@Path("wid") wid: Int, @Body body: List<PriceListRequest>): List<PriceListDto>

    /**
     * is_latest defaults to true and created_at to null, which is omitted; a caller wanting a
     * historical list passes a created_at value and may set is_latest to null so it is dropped.
     */
    @GET("/v1/{wid}/workspace-price-list/")
    suspend fun loadPriceList(@Path("wid") wid: Int,
                              @Query("is_latest") is_latest: Boolean? = true,
                              @Query("created_at") created_at: String? = null): ResultResponse<PriceListDto>

    /**
     * Returns bare strings, presumably the created_at values accepted by loadPriceList.
     */
    @GET("/v1/{wid}/workspace-price-list/history/")
    suspend fun loadPriceListHistory(@Path("wid") wid: Int): List<String>

    /**
     * Returns the updated workspace rather than the contract, which getPublicContractPreview
     * fetches separately.
     */
    @POST("/v1/workspaces/{wid}/create-public-contract/")
    suspend fun publishPublicContract(@Path("wid") wid: Int): WorkspaceResponse

    @GET("/v1/workspaces/{wid}/public-contract-preview/")
    suspend fun getPublicContractPreview(@Path("wid") wid: Int): PublicContractDto

    @POST("/v1/workspaces/{id}/restore/")
    fun restoreWorkspaceById(@Path("id") id: Int): Single<WorkspaceResponse>
}
