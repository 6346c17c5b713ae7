package com.dortevel.android.domain.models.orders

import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.orders.CreateOrderRelation
import com.dortevel.android.domain.entities.orders.DeleteOrderRelationException
import com.dortevel.android.domain.entities.orders.OrderRelation
import kotlinx.coroutines.flow.Flow

/**
 * Model with order relation actions
 */
interface OrderRelationModel {

    /**
     * Allow load all order relation's item's
     *
     * @param orderStatusId
     */
    suspend fun retrieveOrderRelations(orderStatusId: Long): Flow<List<OrderRelation>>

    /**
     * Allow load order asset
     *
     * @param orderStatusId
     */
    suspend fun retrieveOrderAsset(orderStatusId: Long): Flow<OrderRelation?>

    /**
     * Allow load order's channel chats
     *
     * @param orderStatusId
     */
    suspend fun retrieveChannelChats(orderStatusId: Long): Flow<List<OrderRelation>>

    /**
     * Allow create order relation item
     *
     * @param orderStatusId
     * @param action
     */
    suspend fun createOrderRelation(
        orderStatusId: Long,
        action: CreateOrderRelation
    ): Flow<OrderRelation>

    /**
     * Allow update order relation item
     *
     * @param orderStatusId
     * @param relationId
     * @param action
     */
    suspend fun updateOrderRelation(
        orderStatusId: Long,
        relationId: Long,
        action: CreateOrderRelation
    ): Flow<OrderRelation>

    /**
     * Allow delete order relation item
     *
     * @param orderStatusId
     * @param relationId
     */
    suspend fun deleteOrderRelation(
        orderStatusId: Long,
        relationId: Long
    ): Flow<Result<Boolean, DeleteOrderRelationException>>
}
