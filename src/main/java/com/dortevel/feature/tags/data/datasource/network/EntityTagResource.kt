/*
 * Declares nested Ktor type-safe resources for entity tag endpoints; each level holds its
 * enclosing resource in parent, so TagId resolves to
 * /{workspaceId}/entities-tags/{entityType}/{entityId}/{tagId}.
 */
package com.dortevel.feature.tags.data.datasource.network

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/{workspaceId}/entities-tags")
class EntityTagResource(
    val workspaceId: Long
) {
    @Serializable
    @Resource("{entityType}")
    class EntityType(
        val parent: EntityTagResource,
        val entityType: String
    ) {
        @Serializable
        @Resource("{entityId}")
        class EntityId(
            val parent: EntityType,
            val entityId: String
        ) {
            /**
             * Building this URL needs the whole parent chain, from workspaceId down through
             * entityType and entityId.
             */
            @Serializable
            @Resource("{tagId}")
            class TagId(
                val parent: EntityId,
                val tagId: String
            )
        }
    }
}
