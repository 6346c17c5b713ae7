/*
 * Declares the suspending Retrofit calls for assets in a workspace: listing, reading, updating and
 * deleting assets, plus their members, managers, comment log and relations. Every path starts with
 * the workspace id and most then take an asset id, with the templates kept as constants in the
 * companion object. Deletes and member edits return a raw Response, so a failing HTTP status
 * arrives there as a value for the caller to check, while the other calls return parsed bodies and
 * throw on a failing status.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.assets.AssetCreate
import com.dortevel.android.data.network.io.dto.assets.AssetLogResponse
import com.dortevel.android.data.network.io.dto.assets.AssetManagerResponse
import com.dortevel.android.data.network.io.dto.assets.AssetRelationResponse
import com.dortevel.android.data.network.io.dto.assets.AssetRetrieveResponse
import com.dortevel.android.data.network.io.dto.assets.AssetsListResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import com.dortevel.android.data.network.io.request.assets.AssetLogRequest
import com.dortevel.android.data.network.io.request.assets.AssetManagerRequest
import com.dortevel.android.data.network.io.request.assets.AssetMemberEditRequest
import com.dortevel.android.data.network.io.request.assets.AssetRelationRequest
import com.dortevel.android.data.network.io.request.assets.AssetUpdateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AssetService {

    /**
     * The template uses {wid}, so this parameter is annotated "wid" while the other calls use
     * "workspaceId"; the annotation name must match the placeholder.
     */
    @POST(POST_ASSET)
    suspend fun createAssets(@Path("wid") wid: Int, @Body request: AssetCreate): AssetRetrieveResponse

    /**
     * Pages hold 25 items unless limit is given, and a null searchQuery or offset is left out of
     * the URL, so the page after the first is requested with offset = 25.
     */
    @GET(GET_ASSETS)
    suspend fun loadAssets(
        @Path("workspaceId") workspaceId: Int,
        @Query("search") searchQuery: String?,
        @QueryMap queryMap: Map<String, String> = emptyMap(),
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int? = null
    ): AssetsListResponse

    @GET(GET_ASSET)
    suspend fun loadAsset(@Path("workspaceId") workspaceId: Int, @Path("assetId") assetId: Long): AssetRetrieveResponse

    @PUT(UPDATE_ASSET)
    suspend fun updateAsset(
        @Path("workspaceId") workspaceId: Int,
        @Path("assetId") assetId: Long,
        @Body request: AssetUpdateRequest
    ): AssetRetrieveResponse

    /**
     * Returning Response<Unit> means a failing status comes back in the response instead of being
     * thrown, and must be checked through isSuccessful.
     */
    @DELETE(DELETE_ASSET)
    suspend fun deleteAsset(
        @Path("workspaceId") workspaceId: Int,
        @Path("assetId") assetId: Long
    ): Response<Unit>

    /**
     * Shares the members path with loadAssetMembers: POST here changes access, GET there lists
     * members.
     */
    @POST(ASSET_MEMBERS)
    suspend fun editMemberAccess(
        @Path("workspaceId") workspaceId: Int,
        @Path("assetId") assetId: Long,
        @Body request: AssetMemberEditRequest
    ): Response<Unit>

    @GET(ASSET_MEMBERS)
    suspend fun loadAssetMembers(
        @Path("workspaceId") workspaceId: Int,
        @Path("assetId") assetId: Long,
        @QueryMap queryMap: Map<String, String> = emptyMap()
    ): ResultResponse<EmployeeShortResponse>

    /**
     * The defaults ask for offset 0 and limit 10000, so one request covers the list unless it
     * holds more than 10000 managers.
     */
    @GET(GET_ASSET_MANAGERS)
    suspend fun loadAssetManagers(
        @Path("workspaceId") workspaceId: Int,
        @Query("offset") offset: Long = 0,
        @Query("limit") limit: Long = 10000,
    ): ResultResponse<AssetManagerResponse>

    @POST(CREATE_ASSET_MANAGER)
    suspend fun createAssetManager(
        @Path("workspaceId") workspaceId: Int,
        @Body request: AssetManagerRequest
    ): AssetManagerResponse

    /**
     * managerId identifies a manager record, and the path has no asset segment.
     */
    @DELETE(DELETE_ASSET_MANAGER)
    suspend fun deleteAssetManager(
        @Path("workspaceId") workspaceId: Int,
        @Path("managerId") managerId: Long
    ): Response<Unit>

    /**
     * Same defaults as loadAssetManagers: offset 0 and limit 10000, so one call returns up to
     * 10000 log entries.
     */
    @GET(GET_ASSET_LOG)
    suspend fun loadAssetLog(
        @Path("workspaceId") workspaceId: Int,
        @Path("assetId") assetId: Long,
        @Query("offset") offset: Long = 0,
        @Query("limit") limit: Long = 10000,
    ): ResultResponse<AssetLogResponse>

    /**
     * Posts to the log's comments sub-path, and the created entry is parsed as an
     * AssetLogResponse.
     */
    @POST(CREATE_ASSET_LOG)
    suspend fun createAssetLog(
        @Path("workspaceId") workspaceId: Int,
        @Path("assetId") assetId: Long,
        @Body request: AssetLogRequest
    ): AssetLogResponse

    @GET(GET_ASSET_RELATIONS)
    suspend fun loadAssetRelations(
        @Path("workspaceId") workspaceId: Int,
        @Path("assetId") assetId: Long,
        @Query("offset") offset: Long = 0,
        @Query("limit") limit: Long = 10000,
    ): ResultResponse<AssetRelationResponse>

    @POST(CREATE_ASSET_RELATIONS)
    suspend fun createAssetRelation(
        @Path("workspaceId") workspaceId: Int,
        @Path("assetId") assetId: Long,
        @Body request: AssetRelationRequest
    ): AssetRelationResponse

    /**
     * relationId picks one relation under the given asset, so both ids are needed in the path.
     */
    @DELETE(DELETE_ASSET_RELATIONS)
    suspend fun deleteAssetRelation(
        @Path("workspaceId") workspaceId: Int,
        @Path("assetId") assetId: Long,
        @Path("relationId") relationId: Long
    ): Response<Unit>

    companion object {
        private const val POST_ASSET = "v1/{wid}/assets/"
        private const val GET_ASSET = "v1/{workspaceId}/assets/{assetId}/"
        private const val UPDATE_ASSET = "v1/{workspaceId}/assets/{assetId}/"
        private const val DELETE_ASSET = "v1/{workspaceId}/assets/{assetId}/"
        private const val GET_ASSETS = "v1/{workspaceId}/assets/"
        // The leading slash makes Retrofit resolve this path from the host root, whereas templates
        // without it are resolved against the base URL's path.
        private const val ASSET_MEMBERS = "/v1/{workspaceId}/assets/{assetId}/members/"
        private const val GET_ASSET_MANAGERS = "/v1/{workspaceId}/assets-managers/"
        private const val CREATE_ASSET_MANAGER = "/v1/{workspaceId}/assets-managers/"
        private const val DELETE_ASSET_MANAGER = "/v1/{workspaceId}/assets-managers/{managerId}/"
        private const val GET_ASSET_LOG = "v1/{workspaceId}/assets/{assetId}/log/"
        private const val CREATE_ASSET_LOG = "v1/{workspaceId}/assets/{assetId}/log/comments/"
        private const val GET_ASSET_RELATIONS = "v1/{workspaceId}/assets/{assetId}/relations/"
        private const val CREATE_ASSET_RELATIONS = "v1/{workspaceId}/assets/{assetId}/relations/"
        private const val DELETE_ASSET_RELATIONS = "v1/{workspaceId}/assets/{assetId}/relations/{relationId}/"
    }
}
