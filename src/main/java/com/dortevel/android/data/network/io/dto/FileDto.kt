package com.dortevel.android.data.network.io.dto

import com.google.gson.annotations.SerializedName

/**
 * An uploaded data file. Upload answers carry size and contentType; files sent back from the app
 * carry fileSize and mimeType.
 */
data class FileDto(
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("size") val size: Long?,
    @SerializedName("fileSize") val fileSize: Long?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("mimeType") val mimeType: String?,
    @SerializedName("isTrash") val isTrash: Boolean?,
)
