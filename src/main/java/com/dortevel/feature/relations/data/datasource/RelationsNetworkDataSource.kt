/*
 * Wraps Ktor HTTP calls for an entity's relations in cold flows, so no request is sent until a
 * flow is collected, and each flow emits at most one value. getEntityRelations loads the relations
 * and drops unknown kinds. When order-status relations are present, it makes one extra POST
 * through getOrderStatuses and joins the statuses by id before mapping. addRelation and
 * deleteRelation post the same update payload, differing only in isDelete, and emit the raw
 * response text.
 */
package com.dortevel.feature.relations.data.datasource

import com.dortevel.feature.relations.data.io.response.EntityRelationResponse
import com.dortevel.feature.relations.data.io.response.OrderStatusSystemResponse
import com.dortevel.feature.relations.data.io.response.OrderSystemResponse
import com.dortevel.feature.relations.data.mapper.EntityTypeValueMapper
import com.dortevel.feature.relations.data.mapper.RelationKindServerKeyMapper
import com.dortevel.feature.relations.data.mapper.RelationResponseMapper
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
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

class RelationsNetworkDataSource(
    private val httpClient: HttpClient,
) {

    /**
     * Emits one list of mapped relations, sorted by kind value; if any HTTP call or body decode
     * throws, the flow fails with that exception.
     */
    suspend fun getEntityRelations(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId,
    ) = flow {
        val response = httpClient.get(
            EntityRelationResource(
                workspaceId = workspaceId.value,
                entityType = EntityTypeValueMapper.mapValueToUrlPath(entityType),
                entityId = entityId.value,
            ),
        ) {
            // A single request with limit=1000; no further pages are requested, so relations past
            // that count are never seen.
            parameter(LIMIT, MAX_LIMIT)
        }.body<Response<List<EntityRelationResponse>>>()
        // Only results whose type equals a RelationKind value survive, so every later mapping sees
        // a known kind.
        val relationKinds = RelationKind.values()
        val kindValues = relationKinds.map { it.value }
        // Only relations of known kinds are kept
        val responseResults = response.results.filter { result ->
            kindValues.contains(result.type)
        }
        // takeIf turns an empty id list into null, which skips the order-status request entirely.
        val orderStatusIds =
            responseResults.filter { result -> result.type == RelationKind.ORDER_STATUS.value }
                .map { orderStatusDto -> orderStatusDto.objectId }.takeIf { ids -> ids.isNotEmpty() }
        val orderStatusesMap = if (orderStatusIds == null) {
            emptyMap<String, OrderStatusSystemResponse>()
        } else {
            // toList collects the inner flow, which emits zero or one list, so flatten yields an
            // empty list when the status response was null.
            val orderstatusList = getOrderStatuses(
                workspaceId = workspaceId, orderStatusIds = orderStatusIds
            ).toList().flatten()
            // On a duplicate id, associateBy keeps the last status.
            orderstatusList.associateBy { orderStatus -> orderStatus.id }
        }
        emit(responseResults.map { result ->
            if (result.type == RelationKind.ORDER_STATUS.value) {
                // Falls back to the plain mapping when no status matches the objectId or when the
                // status-aware mapping returns null; for example, an order-status relation whose
                // id is missing from the map still appears, just without status data.
                orderStatusesMap[result.objectId]?.let {
                    RelationResponseMapper.fromDto(
                        dto = result, relation = it
                    )
                        ?: RelationResponseMapper.fromDto(dto = result)
                } ?: RelationResponseMapper.fromDto(dto = result)
            } else {
                RelationResponseMapper.fromDto(dto = result)
            }
        }.sortedBy { relation -> relation.kind.value })
    }

    suspend fun deleteRelation(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId,
        relationId: RelationId,
        relationKind: RelationKind,
    ) = flow {
        val response = httpClient.post(
            UpdateRelationsResource(
                workspaceId = workspaceId.value,
                entityType = EntityTypeValueMapper.mapValueToUrlPath(entityType),
                entityId = entityId.value,
            ),
        ) {
            // The payload holds one entry with a one-element id list and the kind's server key;
            // isDelete=true makes the same resource used by addRelation remove the link.
            setBody(
                UpdateEntityRelationResourcePayload(
                    listOf(
                        UpdateEntityRelationResourcePayload.RelationUpdateValues(
                            relationIds = listOf(relationId.value),
                            relationType = RelationKindServerKeyMapper.mapServerKey(relationKind),
                            isDelete = true,
                        )
                    ),
                ),
            )
        }.body<String>()
        // The body is emitted as an unparsed String, leaving interpretation to the collector.
        emit(response)
    }

    suspend fun addRelation(
        workspaceId: WorkspaceId,
        entityType: EntityType,
        entityId: EntityId,
        relationId: RelationId,
        relationKind: RelationKind,
    ) = flow {
        val response = httpClient.post(
            UpdateRelationsResource(
                workspaceId = workspaceId.value,
                entityType = EntityTypeValueMapper.mapValueToUrlPath(entityType),
                entityId = entityId.value,
            ),
        ) {
            // Identical to deleteRelation except isDelete=false.
            setBody(
                UpdateEntityRelationResourcePayload(
                    listOf(
                        UpdateEntityRelationResourcePayload.RelationUpdateValues(
                            relationIds = listOf(relationId.value),
                            relationType = RelationKindServerKeyMapper.mapServerKey(relationKind),
                            isDelete = false,
                        )
                    ),
                ),
            )
        }.body<String>()
        emit(response)
    }

    private suspend fun getOrderStatuses(workspaceId: WorkspaceId, orderStatusIds: List<String>) =
        flow {
            // Posts all requested ids in one body, so one call resolves every order-status
            // relation.
            val response = httpClient.post(
                OrderStatusSystemResource(
                    workspaceId = workspaceId.value,
                ),
            ) {
                setBody(OrderStatusSystemResourcePayload(orderStatusIds))
            }.body<OrderSystemResponse>()
            // Emits nothing when either the wrapper or its orderStatuses is null, which the caller
            // treats as no statuses.
            if (response.response?.orderStatuses != null) {
                emit(response.response.orderStatuses)
            }
        }

    companion object {
        private const val LIMIT = "limit"
        /**
         * Sent as a query string, so it is kept as text rather than an Int.
         */
        private const val MAX_LIMIT = "1000"
    }
}
