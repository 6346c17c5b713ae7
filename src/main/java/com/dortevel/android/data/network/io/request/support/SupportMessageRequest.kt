/*
 * Holds a support message's sender details and text, with an optional list of stored files and an
 * optional log zip URI; toRequestBody turns it into a multipart form.
 */
package com.dortevel.android.data.network.io.request.support

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.database.storage.StorageFileEntity

data class SupportMessageRequest(
    @SerializedName("employeeId") val employeeId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("email") val email: String,
    @SerializedName("message") val message: String,
    @SerializedName("files") val files: List<StorageFileEntity>?,
    val logZip: Uri?
)
