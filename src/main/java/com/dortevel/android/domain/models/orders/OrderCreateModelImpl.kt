/*
 * Reads a single order and creates or updates orders through the order service, mapping each
 * response into an OrderMainEntity emitted by a one-shot flow on the IO dispatcher. handleAction
 * picks the create or update path from the action's subtype. Creation also attaches the action's
 * tags to the new order and waits for every tag request before emitting. The workspace and user
 * ids are read from the workspace manager when each call runs.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.analytics.AnalyticsManager
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.mapper.orders.OrderCreateBodyMapper
import com.dortevel.android.data.mapper.orders.OrderUpdateBodyMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge

internal class OrderCreateModelImpl @Inject constructor(
    private val client: ApiClient,
    private val workspaceManager: WorkspaceManager,
    private val analyticsManager: AnalyticsManager,
    private val addTagToEntityUseCase: AddTagToEntityUseCase
) : OrderCreateModel {

    override suspend fun loadOrderStatus(orderStatusId: Int): Flow<OrderMainEntity?> {
        return flow {
            // A missing response body makes the flow emit null instead of failing.
            val response = client.orderService().getOrderByIdAsync(workspaceManager.currentWorkspaceId, orderStatusId).body()
            val entity = response?.let { OrderMainEntity.map(it) }

            emit(entity)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun handleAction(action: OrderCreateModel.Action): Flow<OrderMainEntity> {
        return flow {
            // An exception thrown on either path fails the flow, so nothing is emitted.
            val entity = when (action) {
                is OrderCreateModel.Action.CreateOrder -> createOrder(action)
                is OrderCreateModel.Action.UpdateOrder -> updateOrder(action)
            }
            emit(entity)
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun updateOrder(action: OrderCreateModel.Action.UpdateOrder): OrderMainEntity {
        val apiInstance = client.orderService(false)

        // The update body is built with the current user's id; the create body needs no user id.
        val body = OrderUpdateBodyMapper(workspaceManager.currentUserId).fromBusiness(action.type)

        val response = apiInstance.updateOrder(
            wid = workspaceManager.currentWorkspaceId,
            orderId = action.orderStatusId,
            request = body
        )

        return OrderMainEntity.map(response)
    }

    private suspend fun createOrder(action: OrderCreateModel.Action.CreateOrder): OrderMainEntity {
        val apiInstance = client.orderService(true)

        val body = OrderCreateBodyMapper.fromBusiness(action.type)

        val response = apiInstance.createOrder(
            wid = workspaceManager.currentWorkspaceId,
            request = body
        )

        // The order is mapped before tagging because each tag attach needs the server-assigned
        // order id.
        val result = OrderMainEntity.map(response)

        // attach the action's tags to the created order
        val tagFlows = action.type.tags.map { tag ->
            addTagToEntityUseCase(
                WorkspaceId(workspaceManager.currentWorkspaceId.toLong()),
                TagAction.Attach(tag.id, EntityId(result.id.toLong()), EntityType.Type.ORDER.asValueObject())
            )
        }

        // The merged tag flows run concurrently, and collect suspends until all finish, so an
        // order with no tags returns at once. If any attach fails, the error propagates and the
        // created order is not returned, although it already exists on the server.
        tagFlows.merge().collect()

        return result
    }
}
