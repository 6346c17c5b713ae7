/*
 * Declares the Retrofit endpoints under /api/v1 for a separate storage API. auth trades a
 * StorageAuth for a StorageToken, notifyUpload posts a StorageNotifyUpload and returns a
 * StorageFileUploadDTO, upload sends raw content for a file id at an offset, and rename changes a
 * file's name by id.
 */
package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.storage.StorageFileUploadDTO
import com.dortevel.android.data.network.io.dto.storage.StorageToken
import com.dortevel.android.data.network.io.request.storage.StorageAuth
import com.dortevel.android.data.network.io.request.storage.StorageEditNameRequest
import com.dortevel.android.data.network.io.request.storage.StorageNotifyUpload
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface StorageService {
    @POST("/api/v1/auth")
    suspend fun auth(@Body request: StorageAuth): StorageToken

    @POST("/api/v1/upload")
    suspend fun notifyUpload(@Body request: StorageNotifyUpload): StorageFileUploadDTO

    /**
     * fileId and offset are both path segments. The RequestBody is sent as given, without a
     * converter, and Response<ResponseBody> lets the caller read both the status and the raw
     * reply.
     */
    @POST("/api/v1/upload/{fileId}/{offset}")
    suspend fun upload(
        @Path("fileId") fileId: String,
        @Path("offset") offset: Long,
        @Body file: RequestBody
    ): Response<ResponseBody>

    @PUT("/api/v1/files/{fileId}/rename")
    suspend fun rename(
        @Path("fileId") fileId: String,
        @Body storageEditNameRequest: StorageEditNameRequest
    ): Response<Void>
}
