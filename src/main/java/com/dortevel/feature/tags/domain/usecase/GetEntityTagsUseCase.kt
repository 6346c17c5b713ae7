/*
 * Reads the tags on one entity, identified by its id and type within a workspace, through the
 * repository.
 */
package com.dortevel.feature.tags.domain.usecase

import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.repository.TagRepository
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.Flow

class GetEntityTagsUseCase(
    private val repository: TagRepository
) {
    /**
     * The three arguments go to the repository in the same order. Any Flow it returns comes back
     * unwrapped.
     */
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        entityId: EntityId,
        entityType: EntityType
    ): Flow<List<Tag>> {
        return repository.loadEntityTags(workspaceId, entityId, entityType)
    }
}
