/*
 * Attaches a tag to an entity by handing the workspace and attach action to the repository.
 */
package com.dortevel.feature.tags.domain.usecase

import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.repository.TagRepository
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.Flow

class AddTagToEntityUseCase(
    private val repository: TagRepository
) {
    /**
     * Returns the repository's Flow as is, with no extra checks or mapping.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, action: TagAction.Attach): Flow<Unit> {
        return repository.attachTagToEntity(workspaceId, action)
    }
}
