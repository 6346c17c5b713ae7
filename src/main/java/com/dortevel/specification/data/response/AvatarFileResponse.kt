/*
 * Serializable metadata for the avatar file carried in AuthorResponse.
 */
package com.dortevel.specification.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "id" is read into avatarId, and every field is nullable.
 */
@Serializable
data class AvatarFileResponse(
    @SerialName("id")
    val avatarId: Int?,
    val size: Int?,
    val name: String?,
    val contentType: String?,
    val url: String?
)
