/*
 * Declares the Retrofit endpoints for workspace attachments: paged listing with a trash flag and
 * caller filters, rename, delete, trash and restore, copy, save into an entity, view and download
 * URLs, versions, connection checks, the storage password and per-attachment access roles. The
 * list call's filterQuery has no default, so each caller passes a map, which may be empty, and its
 * entries join limit, offset, search and is_trash. downloadAttachmentByUrl is the only non-suspend
 * method: it returns a Call, and its @Url replaces the base URL. Calls typed Response<...> leave
 * status handling to the caller, while those returning a DTO throw HttpException on a non-2xx
 * reply.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.storage.AttachmentConnectionsCheckResponse
import com.dortevel.android.data.network.io.dto.storage.AttachmentDTO
import com.dortevel.android.data.network.io.dto.storage.AttachmentVersionDTO
import com.dortevel.android.data.network.io.dto.storage.RetrieveAttachment
import com.dortevel.android.data.network.io.dto.storage.ShareAttachmentAccess
import com.dortevel.android.data.network.io.dto.storage.StoragePassword
import com.dortevel.android.data.network.io.dto.storage.StorageUrl
import com.dortevel.android.data.network.io.dto.storage.UpdateAttachmentShareRole
import com.dortevel.android.data.network.io.request.storage.StorageCopyRequest
import com.dortevel.android.data.network.io.request.storage.StorageDeleteRequest
import com.dortevel.android.data.network.io.request.storage.StorageEditNameRequest
import com.dortevel.android.data.network.io.request.storage.StorageSaveRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface StorageAttachmentService {

    /**
     * Attachment API
     */
    @GET("/v1/{wid}/attachments/")
    suspend fun getAttachments(
        @Path("wid") workspaceId: Int,
        @Query("limit") limit: Int = 25,
        @Query("offset") offset: Int? = null,
        @Query("search") searchQuery: String = "",
        @QueryMap filterQuery: Map<String, String>,
        @Query("is_trash") isTrash: Boolean = false,
    ): ResultResponse<AttachmentDTO>

    /**
     * Sends a StorageDeleteRequest body with PUT on delete-from rather than HTTP DELETE, and the
     * outcome is read only from the returned Response.
     */
    @PUT("/v1/{wid}/attachments/{attachmentId}/delete-from/")
    suspend fun delete(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
        @Body request: StorageDeleteRequest
    ): Response<Void>

    @GET
    fun downloadAttachmentByUrl(
        @Url fileUrl: String
    ): Call<ResponseBody>

    @PUT("/v1/{wid}/attachments/{attachmentId}/rename/")
    suspend fun editFileName(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
        @Body request: StorageEditNameRequest
    ): AttachmentDTO

    /**
     * The target entity goes in the entity_type and entity_id query parameters, and the
     * StorageSaveRequest is sent as the body.
     */
    @POST("/v1/{wid}/attachments/{id}/save/")
    suspend fun saveAttachmentToStorage(
        @Path("wid") workspaceId: Int,
        @Path("id") attachmentId: Int,
        @Query("entity_type") entityType: String,
        @Query("entity_id") entityId: Int,
        @Body request: StorageSaveRequest
    ): Response<Void>

    /**
     * Uses the same endpoint as the two-argument overload below and adds query keys. These keys
     * are entityId and entityType, whereas getDownloadUrl sends entity_id and entity_type.
     */
    @GET("/v1/{wid}/attachments/{attachmentId}/view/")
    suspend fun getViewUrl(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
        @Query("entityId") entityId: String,
        @Query("entityType") entityType: String
    ): StorageUrl

    @GET("/v1/{wid}/attachments/{attachmentId}/view/")
    suspend fun getViewUrl(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
    ): StorageUrl

    @GET("/v1/{wid}/attachments/{attachmentId}/url/")
    suspend fun getDownloadUrl(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
        @Query("entity_id") entityId: String,
        @Query("entity_type") entityType: String
    ): StorageUrl

    /**
     * Overload with no entity parameters, so the query string is empty and only the attachment id
     * in the path identifies the file.
     */
    @GET("/v1/{wid}/attachments/{attachmentId}/url/")
    suspend fun getDownloadUrl(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int
    ): StorageUrl

    @PUT("/v1/{wid}/attachments/{attachmentId}/restore/")
    suspend fun restore(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int
    ): Response<Void>

    @PUT("/v1/{wid}/attachments/{attachmentId}/to-trash/")
    suspend fun moveToTrash(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int
    ): Response<Void>

    @POST("/v1/{wid}/attachments/{id}/copy/")
    suspend fun copyAttachment(
        @Path("wid") workspaceId: Int,
        @Path("id") attachmentId: Int,
        @Body request: StorageCopyRequest
    ): Response<Void>

    /**
     * Versions are paged with limit defaulting to 25, and a null offset is omitted from the query.
     */
    @GET("/v1/{wid}/attachments/{attachmentId}/versions/")
    suspend fun getAttachmentVersions(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
        @Query("offset") offset: Int? = null,
        @Query("limit") limit: Int = 25
    ): ResultResponse<AttachmentVersionDTO>

    @DELETE("/v1/{wid}/attachments/{attachmentId}/versions/{versionId}/")
    suspend fun deleteVersion(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
        @Path("versionId") versionId: Int
    ): Response<Void>

    @PUT("/v1/{wid}/attachments/{attachmentId}/versions/{versionId}/set-actual/")
    suspend fun setActual(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
        @Path("versionId") versionId: Int
    ): Response<Void>

    @GET("/v1/{wid}/attachments/{attachmentId}/versions/{versionId}/view/")
    suspend fun getVersionViewUrl(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
        @Path("versionId") versionId: Int
    ): StorageUrl

    @GET("/v1/{wid}/attachments/{attachmentId}/versions/{versionId}/url/")
    suspend fun getVersionDownloadUrl(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
        @Path("versionId") versionId: Int
    ): StorageUrl

    /**
     * Returns Response, so the caller can check the status before reading the
     * AttachmentConnectionsCheckResponse body.
     */
    @GET("/v1/{wid}/attachments/{attachmentId}/check-modal/")
    suspend fun checkIfFileHasConnections(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: Int,
    ): Response<AttachmentConnectionsCheckResponse>

    @GET("/v1/{wid}/attachments/password/")
    suspend fun password(
        @Path("wid") workspaceId: Int
    ): StoragePassword

    /**
     * The access-role endpoints take the attachment id and the access entry id as String path
     * values, unlike the Int ids used by the other attachment calls.
     */
    @GET("/v1/{wid}/attachments/{attachmentId}/attachments-access/")
    suspend fun getAttachmentAccessList(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") id: String
    ): ResultResponse<RetrieveAttachment>

    /**
     * Retrofit binds parameters by annotation rather than by position, so the body can come first.
     * The response is parsed into the same ShareAttachmentAccess type.
     */
    @POST("/v1/{wid}/attachments/{id}/attachments-access/")
    suspend fun assignAttachmentRole(
        @Body data: ShareAttachmentAccess,
        @Path("wid") workspaceId: Int,
        @Path("id") attachmentId: String
    ): ShareAttachmentAccess

    /**
     * The response is parsed into the same UpdateAttachmentShareRole type that was sent. Two path
     * segments, attachmentId and id, select the access entry.
     */
    @PATCH("/v1/{wid}/attachments/{attachmentId}/attachments-access/{id}/")
    suspend fun updateAttachmentRole(
        @Body data: UpdateAttachmentShareRole,
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: String,
        @Path("id") id: String
    ): UpdateAttachmentShareRole

    @DELETE("/v1/{wid}/attachments/{attachmentId}/attachments-access/{id}/")
    suspend fun deleteAttachmentRole(
        @Path("wid") workspaceId: Int,
        @Path("attachmentId") attachmentId: String,
        @Path("id") id: String
    ): Response<Void>
}
