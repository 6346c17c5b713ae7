/*
 * Serializable entity relation that nests a RelationResponse; icon is the only nullable field.
 */
package com.dortevel.feature.relations.data.io.response

import kotlinx.serialization.Serializable

@Serializable
internal data class EntityRelationResponse(
    val id: String,
    val objectId: String,
    val type: String,
    val icon: String?,
    val relation: RelationResponse,
)
