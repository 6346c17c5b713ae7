/*
 * Declares listing, creating, updating and deleting of relations belonging to one order status
 * inside a workspace, each result delivered as a Flow from a suspend call.
 */
package com.dortevel.android.domain.repository.orders

import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.orders.CreateOrderRelation
import com.dortevel.android.domain.entities.orders.DeleteOrderRelationException
import com.dortevel.android.domain.entities.orders.OrderRelation

import kotlinx.coroutines.flow.Flow

interface OrderRelationRepository {

    suspend fun loadOrderRelations(
        workspaceId: Long,
        orderStatusId: Long,
    ): Flow<List<OrderRelation>>


    suspend fun createOrderRelation(
        workspaceId: Long,
        orderStatusId: Long,
        action: CreateOrderRelation,
    ): Flow<OrderRelation>

    /**
     * Update reuses the CreateOrderRelation payload and adds relationId to pick the relation to
     * change.
     */
    suspend fun updateOrderRelation(
        workspaceId: Long,
        orderStatusId: Long,
        relationId: Long,
        action: CreateOrderRelation,
    ): Flow<OrderRelation>


    /**
     * The outcome comes wrapped in Result, whose error side is DeleteOrderRelationException.
     */
    suspend fun deleteOrderRelation(
        workspaceId: Long,
        orderStatusId: Long,
        relationId: Long,
    ): Flow<Result<Boolean, DeleteOrderRelationException>>
}
