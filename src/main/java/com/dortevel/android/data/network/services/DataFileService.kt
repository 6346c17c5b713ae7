package com.dortevel.android.data.network.services

import com.dortevel.android.data.network.io.dto.FileDto
import com.dortevel.android.data.network.io.dto.FileResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The Single return type needs an RxJava call adapter on the Retrofit instance. A null workspace
 * is rejected, since Retrofit forbids null path values.
 */
interface DataFileService {

    /**
     * Upload file to back.
     *
     * @param workspace unique integer [workspace] id
     * @param file [MultipartBody.Part] of file for loading.
     *
     * @return list of [FileDto]
     */
    @Multipart
    @POST("/v1/{wid}/data-files/")
    fun uploadFile(@Path("wid") workspace: Int?, @Part file: MultipartBody.Part?): Single<List<FileDto>>

    /**
     * This is the same endpoint as uploadFile, but it suspends and decodes the reply as
     * FileResponse.
     */
    @Multipart
    @POST("/v1/{wid}/data-files/")
    suspend fun uploadFileAsync(
        @Path("wid") workspace: Int?,
        @Part file: MultipartBody.Part?
    ): List<FileResponse>

}
