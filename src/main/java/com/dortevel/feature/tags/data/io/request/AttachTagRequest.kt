/*
 * Request body that links a tag to an entity, serialized with snake_case JSON keys.
 */
package com.dortevel.feature.tags.data.io.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachTagRequest(
    @SerialName("tag_id") val tagId: String,
    @SerialName("entity_id") val entityId: String,
    @SerialName("entity_type") val entityType: String
)
