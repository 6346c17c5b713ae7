/*
 * Wraps the order service from ApiClient for order work logs, relations and counterparts, turning
 * domain actions into request bodies and responses into domain entities through the order mappers.
 * Each call fetches the service from the client again and holds no state between calls. Work-log
 * calls take Int ids, while relation calls take Long ids. Only relation deletion reports its
 * outcome as a Result; the other methods return mapped entities or whatever the service returns.
 */
package com.dortevel.android.data.datasource.network.orders

import com.dortevel.android.data.mapper.orders.CreateOrderRelationBodyMapper
import com.dortevel.android.data.mapper.orders.OrderRelationResponseMapper
import com.dortevel.android.data.mapper.orders.OrderWorkLogBodyMapper
import com.dortevel.android.data.mapper.orders.OrderWorkLogResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.error_handling.parseError
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.orders.CreateOrderRelation
import com.dortevel.android.domain.entities.orders.DeleteOrderRelationException
import com.dortevel.android.domain.entities.orders.OrderRelation
import com.dortevel.android.domain.entities.orders.OrderWorkLog
import com.dortevel.android.domain.entities.orders.OrderWorkLogAction
import javax.inject.Inject

class OrderNetworkDataSource @Inject constructor(private val client: ApiClient) {
    /**
     * Loads one page of work logs starting at offset, keeps only the response's results list and
     * maps each item to an OrderWorkLog.
     */
    suspend fun loadWorkLogs(workspaceId: Int, orderStatusId: Int, offset: Int): List<OrderWorkLog> {
        return client.orderService().loadOrderWorkLogs(workspaceId, orderStatusId, offset).results
            .map(OrderWorkLogResponseMapper::fromDto)
    }

    /**
     * The action becomes a request body, and the single work log the service returns is mapped
     * back to the domain type.
     */
    suspend fun createWorkLog(workspaceId: Int, orderStatusId: Int, action: OrderWorkLogAction) =
        client.orderService().createOrderWorkLog(
            workspaceId,
            orderStatusId,
            OrderWorkLogBodyMapper.fromBusiness(action)
        ).let(OrderWorkLogResponseMapper::fromDto)

    /**
     * Sends the same kind of body as createWorkLog, but to the work log named by workLogId.
     */
    suspend fun updateWorkLog(
        workspaceId: Int,
        orderStatusId: Int,
        workLogId: Int,
        action: OrderWorkLogAction
    ) = client.orderService().updateOrderWorkLog(
        workspaceId,
        orderStatusId,
        workLogId,
        OrderWorkLogBodyMapper.fromBusiness(action)
    ).let(OrderWorkLogResponseMapper::fromDto)

    /**
     * The service result is passed through without mapping.
     */
    suspend fun deleteWorkLog(workspaceId: Int, orderStatusId: Int, workLogId: Int) =
        client.orderService().deleteOrderWorkLog(workspaceId, orderStatusId, workLogId)

    /**
     * Counterparts and counterpart workspaces are returned as the service gives them, filtered by
     * the search text.
     */
    suspend fun loadCounterparts(workspaceId: Int, search: String) = client.orderService().getOrdersCounterparts(workspaceId, search)

    suspend fun loadCounterpartsWorkspace(workspaceId: Int, search: String) = client.orderService().getOrdersCounterpartWorkspaces(workspaceId, search)

    suspend fun loadRelations(workspaceId: Long, orderStatusId: Long): List<OrderRelation> =
        client.orderService().loadOrderRelations(workspaceId, orderStatusId).results.map(OrderRelationResponseMapper::fromDto)

    /**
     * The new relation from the response is mapped to an OrderRelation before returning.
     */
    suspend fun createRelation(workspaceId: Long, orderStatusId: Long, action: CreateOrderRelation): OrderRelation =
        client.orderService().createOrderRelation(workspaceId, orderStatusId, CreateOrderRelationBodyMapper.fromBusiness(action)).let(
            OrderRelationResponseMapper::fromDto
        )

    /**
     * Updating reuses the CreateOrderRelation body mapper, so an update sends the same body shape
     * as a create.
     */
    suspend fun updateRelation(workspaceId: Long, orderStatusId: Long, relationId: Long, action: CreateOrderRelation): OrderRelation =
        client.orderService().updateOrderRelation(workspaceId, orderStatusId, relationId, CreateOrderRelationBodyMapper.fromBusiness(action)).let(
            OrderRelationResponseMapper::fromDto
        )

    suspend fun deleteRelation(
        workspaceId: Long,
        orderStatusId: Long,
        relationId: Long
    ): Result<Boolean, DeleteOrderRelationException> {
        // The raw response is read here so its status decides the result, rather than being
        // mapped.
        val response = client.orderService().deleteOrderRelation(workspaceId, orderStatusId, relationId)
        return when {
            // This branch runs only on success, so the Success value always holds true.
            response.isSuccessful -> Success(response.isSuccessful)
            else -> Failure(DeleteOrderRelationException(response.parseError() ?: ""))
        }
    }
}
