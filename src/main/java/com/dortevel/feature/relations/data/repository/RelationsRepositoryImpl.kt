/*
 * Implements RelationsRepository by routing every call to one of two network data sources.
 * Entities whose type value is ORDER_STATUS go to the orders source, and all others go to the
 * general source. Each method returns that source's flow with flowOn applied, so upstream work
 * runs in the injected context while collection stays in the caller's. The repository holds no
 * state of its own, and the choice of source depends only on entityType.
 */
package com.dortevel.feature.relations.data.repository

import com.dortevel.feature.relations.data.datasource.RelationsNetworkDataSource
import com.dortevel.feature.relations.data.datasource.order.RelationsOrdersNetworkDataSource
import com.dortevel.feature.relations.domain.entity.Relation
import com.dortevel.feature.relations.domain.entity.RelationId
import com.dortevel.feature.relations.domain.entity.RelationKind
import com.dortevel.feature.relations.domain.repository.RelationsRepository
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * coroutineContext is used only through flowOn. It does not change where these suspend functions
 * themselves run.
 */
class RelationsRepositoryImpl(
    private val networkDataSource: RelationsNetworkDataSource,
    private val coroutineContext: CoroutineContext,
    private val ordersNetworkDataSource: RelationsOrdersNetworkDataSource
) : RelationsRepository {

    /**
     * Despite its name, this returns the relations list flow from the chosen source. The same
     * ORDER_STATUS check drives all three methods.
     */
    override suspend fun getEntityRelationsUseCase(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId
    ): Flow<List<Relation>> =
        if (entityType.value == EntityType.Type.ORDER_STATUS) {
            ordersNetworkDataSource
                .getEntityRelations(workspaceId, entityType, entityId)
                .flowOn(coroutineContext)
        } else {
            networkDataSource
                .getEntityRelations(workspaceId, entityType, entityId)
                .flowOn(coroutineContext)
        }

    /**
     * Delete follows the same branch as reads, so an ORDER_STATUS entity never reaches
     * networkDataSource. The String emitted comes straight from whichever source handled the call.
     */
    override suspend fun deleteRelation(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId,
        relationId: RelationId,
        relationKind: RelationKind
    ): Flow<String> =
        if (entityType.value == EntityType.Type.ORDER_STATUS) {
            ordersNetworkDataSource
                .deleteRelation(workspaceId, entityType, entityId, relationId, relationKind)
                .flowOn(coroutineContext)
        } else {
            networkDataSource
                .deleteRelation(workspaceId, entityType, entityId, relationId, relationKind)
                .flowOn(coroutineContext)
        }

    /**
     * Mirrors deleteRelation's routing and arguments; only the data source method called differs.
     */
    override suspend fun addRelation(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId,
        relationId: RelationId,
        relationKind: RelationKind
    ): Flow<String> =
        if (entityType.value == EntityType.Type.ORDER_STATUS) {
            ordersNetworkDataSource
                .addRelation(workspaceId, entityType, entityId, relationId, relationKind)
                .flowOn(coroutineContext)
        } else {
            (networkDataSource
                .addRelation(workspaceId, entityType, entityId, relationId, relationKind))
                .flowOn(coroutineContext)
        }
}
