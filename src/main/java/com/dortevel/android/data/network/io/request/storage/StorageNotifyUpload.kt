/*
 * Gson body carrying a file's title, Long size and MIME type, serialized under the key "mimetype".
 */
package com.dortevel.android.data.network.io.request.storage

import com.google.gson.annotations.SerializedName

data class StorageNotifyUpload(
    @SerializedName("title") val title: String,
    @SerializedName("size") val size: Long,
    @SerializedName("mimetype") val mimeType: String
)
