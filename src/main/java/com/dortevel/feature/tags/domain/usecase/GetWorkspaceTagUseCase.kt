/*
 * Lists a workspace's tags, optionally filtered by a search query, through the repository.
 */
package com.dortevel.feature.tags.domain.usecase

import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.repository.TagRepository
import com.dortevel.specification.domain.entity.SearchQuery
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.Flow

class GetWorkspaceTagUseCase(
    private val repository: TagRepository
) {
    /**
     * Callers that leave out the offset ask from offset 0. A null query is passed along as null.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, searchQuery: SearchQuery?, offset: Int = 0): Flow<List<Tag>> {
        return repository.loadWorkspaceTags(workspaceId, searchQuery, offset)
    }
}
