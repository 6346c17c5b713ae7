/*
 * Use case that fetches the relations of one entity in a workspace by delegating to
 * RelationsRepository.
 */
package com.dortevel.feature.relations.domain.usecase

import com.dortevel.feature.relations.domain.entity.Relation
import com.dortevel.feature.relations.domain.repository.RelationsRepository
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.Flow

class GetEntityRelationsUseCase(private val repository: RelationsRepository) {
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId
    ): Flow<List<Relation>> {
        // Argument order already matches the repository, so values pass straight through and the
        // Flow is returned uncollected.
        return repository.getEntityRelationsUseCase(workspaceId, entityType, entityId)
    }
}
