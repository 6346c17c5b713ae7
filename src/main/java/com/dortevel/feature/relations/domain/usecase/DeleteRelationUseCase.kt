/*
 * Use case that forwards a delete-relation request to RelationsRepository and returns the
 * repository's Flow of strings as is.
 */
package com.dortevel.feature.relations.domain.usecase

import com.dortevel.feature.relations.domain.entity.RelationId
import com.dortevel.feature.relations.domain.entity.RelationKind
import com.dortevel.feature.relations.domain.repository.RelationsRepository
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.Flow

class DeleteRelationUseCase(
    private val repository: RelationsRepository
) {
    /**
     * Callers pass entityId before entityType, while deleteRelation expects type then id, so the
     * two are swapped here; reordering either side silently mismatches them.
     */
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        entityId: EntityId,
        entityType: EntityType,
        relationId: RelationId,
        relationKind: RelationKind
    ): Flow<String> = repository.deleteRelation(workspaceId, entityType, entityId, relationId, relationKind)
}
