/*
 * Holds one file attached to a channel chat message, filled by Gson from the JSON keys named in
 * the annotations.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.chat.FilePermissionResponse

/**
 * permissions is declared non-null, but Gson does not enforce Kotlin nullability, so a missing key
 * can still leave it null.
 */
data class ChannelChatFileResponse(
        @SerializedName("fileId")
        val fileId: String?,
        @SerializedName("fileSize")
        val fileSize: Long?,
        @SerializedName("mimetype")
        val mimetype: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("permissions")
        val permissions: FilePermissionResponse
)
