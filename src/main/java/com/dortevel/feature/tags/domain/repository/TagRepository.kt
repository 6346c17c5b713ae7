/*
 * Declares the tag operations, each scoped to one workspace: listing and searching the workspace's
 * tags, creating a tag there, and reading, attaching and removing an entity's tags. Every call
 * suspends and returns a Flow, and the use cases pass these Flows to their callers unchanged.
 */
package com.dortevel.feature.tags.domain.repository

import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.SearchQuery
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.Flow

interface TagRepository {
    /**
     * The search query may be null; offset is passed through as an integer position into the list.
     */
    suspend fun loadWorkspaceTags(workspaceId: WorkspaceId, searchQuery: SearchQuery?, offset: Int): Flow<List<Tag>>
    suspend fun createWorkspaceTag(workspaceId: WorkspaceId, action: TagAction.Create): Flow<Tag>
    suspend fun loadEntityTags(workspaceId: WorkspaceId, entityId: EntityId, entityType: EntityType): Flow<List<Tag>>
    suspend fun attachTagToEntity(workspaceId: WorkspaceId, action: TagAction.Attach): Flow<Unit>
    suspend fun removeTagFromEntity(
        workspaceId: WorkspaceId,
        action: TagAction.Remove
    ): Flow<Unit>
}
