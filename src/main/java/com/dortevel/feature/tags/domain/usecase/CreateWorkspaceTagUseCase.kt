/*
 * Creates a tag in a workspace by forwarding the create action to the repository.
 */
package com.dortevel.feature.tags.domain.usecase

import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.repository.TagRepository
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.Flow

class CreateWorkspaceTagUseCase(
    private val repository: TagRepository
) {
    /**
     * Whatever the repository emits as the created Tag reaches the caller unchanged, with no
     * checks added here.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, action: TagAction.Create): Flow<Tag> {
        return repository.createWorkspaceTag(workspaceId, action)
    }
}
