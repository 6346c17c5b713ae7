/*
 * Holds one relation decoded by kotlinx.serialization; id is non-null, and every other field may
 * be null.
 */
package com.dortevel.feature.relations.data.io.response

import com.dortevel.specification.data.response.AvatarFileResponse
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must still appear in the input, even as null, unless the Json
 * configuration relaxes this.
 */
@Serializable
data class RelationResponse(
    val id: String,
    val name: String?,
    val avatarFile: AvatarFileResponse?,
    val isOnline: Boolean?,
    val inventoryNumber: String?,
    val fullPath: String?,
)
