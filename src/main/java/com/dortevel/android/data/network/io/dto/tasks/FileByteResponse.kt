/*
 * Maps a JSON file payload: byte values as an integer list, plus its filename and MIME type.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName

class FileByteResponse(
    @SerializedName("data") val data: List<Int>,
    @SerializedName("filename") val filename: String,
    @SerializedName("mimetype") val mimetype: String,
)
