/*
 * Contract that the relation use cases delegate to: it reads the relations of one entity within a
 * workspace, and adds or deletes one relation of a given kind on that entity. Every method is
 * suspend and returns a Flow, so callers get results by collecting it.
 */
package com.dortevel.feature.relations.domain.repository

import com.dortevel.feature.relations.domain.entity.Relation
import com.dortevel.feature.relations.domain.entity.RelationId
import com.dortevel.feature.relations.domain.entity.RelationKind
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.Flow

interface RelationsRepository {
    /**
     * Despite its name, this is a repository method that returns the entity's relations as a Flow
     * of lists.
     */
    suspend fun getEntityRelationsUseCase(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId
    ): Flow<List<Relation>>

    /**
     * Parameter order here is entityType before entityId, the reverse of the add and delete use
     * cases.
     */
    suspend fun addRelation(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId,
        relationId: RelationId,
        relationKind: RelationKind
    ): Flow<String>

    suspend fun deleteRelation(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId,
        relationId: RelationId,
        relationKind: RelationKind
    ): Flow<String>
}
