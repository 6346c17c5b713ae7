/*
 * Ktor typed resource whose three fields fill the matching placeholders in the bulk relation
 * update path.
 */
package com.dortevel.feature.relations.data.datasource

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("v1/{workspaceId}/{entityType}/{entityId}/relations/bulk_update/")
@Serializable
internal class UpdateRelationsResource(
    val workspaceId: Long,
    val entityType: String,
    val entityId: String,
)
