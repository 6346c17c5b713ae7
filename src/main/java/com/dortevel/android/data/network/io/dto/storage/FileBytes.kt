/*
 * File download payload with the raw content as a JSON integer array in data, plus its file name
 * and MIME type.
 */
package com.dortevel.android.data.network.io.dto.storage

import com.google.gson.annotations.SerializedName

data class FileBytes(
    @SerializedName(value = "data")
    val data: List<Int>,

    @SerializedName(value = "filename")
    val filename: String,

    @SerializedName(value = "mimetype")
    val mimetype: String
)
