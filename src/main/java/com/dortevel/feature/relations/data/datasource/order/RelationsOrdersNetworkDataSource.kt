/*
 * Reads and changes the relations of one order entity over HTTP through the injected ktor client,
 * wrapping each request in a cold Flow that emits a single value once collected. Reading fetches
 * the entity's relation list, turns each entry into a domain Relation and sorts the list. Adding
 * and removing post a one-entry update payload to the same update resource and pass on the raw
 * response body. Calls share no state beyond the client, so they can run in any order.
 */
package com.dortevel.feature.relations.data.datasource.order

import com.dortevel.feature.relations.data.datasource.UpdateEntityRelationResourcePayload
import com.dortevel.feature.relations.data.io.response.EntityRelationResponse
import com.dortevel.feature.relations.data.mapper.RelationKindServerKeyMapper
import com.dortevel.feature.relations.data.mapper.RelationResponseMapper
import com.dortevel.feature.relations.domain.entity.Relation
import com.dortevel.feature.relations.domain.entity.RelationId
import com.dortevel.feature.relations.domain.entity.RelationKind
import com.dortevel.specification.data.response.Response
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RelationsOrdersNetworkDataSource(
    private val httpClient: HttpClient,
) {
    companion object {
        private const val LIMIT = "limit"
        private const val MAX_LIMIT = "1000"
    }

    /**
     * The request runs only when the returned flow is collected, and it runs again on each
     * collection. A failed request or body decoding throws into the collector, and nothing is
     * emitted.
     */
    suspend fun getEntityRelations(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId,
    ): Flow<List<Relation>> = flow {
        val resource = EntityOrderRelationResource(
            workspaceId = workspaceId.value,
            entityId = entityId.value,
        )
        // The body is decoded into the Response wrapper, and only its results list is used after
        // that.
        val relations: Response<List<EntityRelationResponse>> = httpClient
            .get(resource)
            .body()

        // Only relations of kinds known to the app are kept, ordered by kind
        emit(
            relations
                .results
                .filter { entity ->
                    entity.type in RelationKind.values().map { it.value }
                }
                .map { RelationResponseMapper.fromDto(it) }
                .sortedBy { it.kind.value },
        )
    }

    /**
     * Removal and addition post to the same resource. The two requests differ only in isDelete,
     * which is true here.
     */
    suspend fun deleteRelation(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId,
        relationId: RelationId,
        relationKind: RelationKind,
    ): Flow<String> = flow {
        val resource = UpdateOrderRelationsResource(
            workspaceId = workspaceId.value,
            entityId = entityId.value,
        )

        // The payload holds one update entry with a single id. relationKind is converted to the
        // server's key by RelationKindServerKeyMapper.
        val payload = UpdateEntityRelationResourcePayload(
            relations = listOf(
                UpdateEntityRelationResourcePayload.RelationUpdateValues(
                    relationIds = listOf(relationId.value),
                    relationType = RelationKindServerKeyMapper.mapServerKey(relationKind),
                    isDelete = true,
                ),
            ),
        )

        // The body is read as plain text rather than decoded into a model, so the server's reply
        // reaches the collector unchanged.
        val response: String = httpClient
            .post(resource) {
                setBody(payload)
            }
            .body()

        emit(response)
    }

    suspend fun addRelation(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId,
        relationId: RelationId,
        relationKind: RelationKind,
    ): Flow<String> = flow {
        // This is the same update resource that deleteRelation posts to, so only the payload tells
        // the server whether to add or remove.
        val resource = UpdateOrderRelationsResource(
            workspaceId = workspaceId.value,
            entityId = entityId.value,
        )

        // The payload has the same shape as in deleteRelation, but isDelete is false so the id is
        // added.
        val payload = UpdateEntityRelationResourcePayload(
            relations = listOf(
                UpdateEntityRelationResourcePayload.RelationUpdateValues(
                    relationIds = listOf(relationId.value),
                    relationType = RelationKindServerKeyMapper.mapServerKey(relationKind),
                    isDelete = false,
                ),
            ),
        )

        val response: String = httpClient
            .post(resource) {
                setBody(payload)
            }
            .body()

        // As in deleteRelation, the raw text body is emitted once, after the post completes.
        emit(response)
    }
}
