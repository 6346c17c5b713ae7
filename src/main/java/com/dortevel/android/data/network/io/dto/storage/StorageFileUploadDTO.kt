package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName

/**
 * The storage server's answer to an upload notice and to the last chunk. path is not sent by the
 * server: the uploader sets it to the local file's path.
 */
data class StorageFileUploadDTO(
    @SerializedName(value = "fileId")
    val fileId: String,

    @SerializedName(value = "title")
    val title: String?,

    @SerializedName(value = "size")
    val fileSize: Long?,

    @SerializedName(value = "mimetype")
    val mimetype: String?,

    @Transient
    var path: String = "",
)
