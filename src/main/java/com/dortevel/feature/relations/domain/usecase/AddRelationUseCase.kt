/*
 * Use case that forwards an add-relation request to RelationsRepository and returns the
 * repository's Flow of strings unchanged.
 */
package com.dortevel.feature.relations.domain.usecase

import com.dortevel.feature.relations.domain.entity.RelationId
import com.dortevel.feature.relations.domain.entity.RelationKind
import com.dortevel.feature.relations.domain.repository.RelationsRepository
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.Flow

class AddRelationUseCase(
    private val repository: RelationsRepository
) {
    /**
     * Takes entityId before entityType but passes them to addRelation as type then id; keep this
     * swap in step if either signature changes.
     */
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        entityId: EntityId,
        entityType: EntityType,
        relationId: RelationId,
        relationKind: RelationKind
    ): Flow<String> = repository.addRelation(workspaceId, entityType, entityId, relationId, relationKind)
}
