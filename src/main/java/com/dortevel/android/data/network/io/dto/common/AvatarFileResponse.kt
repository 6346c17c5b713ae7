/*
 * Describes an avatar file as read from JSON by Gson.
 */
package com.dortevel.android.data.network.io.dto.common

import com.google.gson.annotations.SerializedName

/**
 * Every field, including size and createdAt, is a nullable String, so callers must parse numbers
 * or dates themselves.
 */
data class AvatarFileResponse (
        @SerializedName("id")
        val id: String?,
        @SerializedName("size")
        val size: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("contentType")
        val contentType: String?,
        @SerializedName("createdAt")
        val createdAt: String?
)
