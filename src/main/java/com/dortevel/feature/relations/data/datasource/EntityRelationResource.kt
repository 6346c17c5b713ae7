/*
 * Typed Ktor resource addressing one entity's relations endpoint within a workspace.
 */
package com.dortevel.feature.relations.data.datasource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * Each constructor property fills the placeholder of the same name.
 */
@Resource("v1/{workspaceId}/{entityType}/{entityId}/relations/")
@Serializable
class EntityRelationResource(
    val workspaceId: Long,
    val entityType: String,
    val entityId: String,
)
