/*
 * Detaches a tag from an entity by passing the workspace and remove action to the repository.
 */
package com.dortevel.feature.tags.domain.usecase

import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.repository.TagRepository
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.Flow

class RemoveTagFromEntityUseCase(
    private val repository: TagRepository
) {
    /**
     * Returns the repository's Flow unchanged, adding no logic of its own.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, action: TagAction.Remove): Flow<Unit> {
        return repository.removeTagFromEntity(workspaceId, action)
    }
}
