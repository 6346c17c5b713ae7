/*
 * Serializable metadata for an avatar file, every field optional and kept as a string.
 */
package com.dortevel.android.domain.entities.common

import java.io.Serializable

data class AvatarFile(
    val id: String?,
    val size: String?,
    val name: String?,
    val url: String?,
    val contentType: String?,
    val createdAt: String?
) : Serializable
