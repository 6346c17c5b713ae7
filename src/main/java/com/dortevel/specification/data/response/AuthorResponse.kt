/*
 * Serializable author record with a required id, while both names and the avatar may be null.
 */
package com.dortevel.specification.data.response

import kotlinx.serialization.Serializable

@Serializable
data class AuthorResponse(
    val id: Int,
    val firstName: String?,
    val lastName: String?,
    val avatarFile: AvatarFileResponse?,
)
