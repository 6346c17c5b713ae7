/*
 * Declares how orders are created or updated and how a stored order status is observed.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.domain.entities.orders.OrderAction
import kotlinx.coroutines.flow.Flow

interface OrderCreateModel {

    // Actions
    suspend fun handleAction(action: Action): Flow<OrderMainEntity>

    suspend fun loadOrderStatus(orderStatusId: Int): Flow<OrderMainEntity?>

    /**
     * Each action carries its order action type. Only an update also carries the id of the order
     * status it changes.
     */
    sealed class Action {
        data class CreateOrder(
            val type: OrderAction.OrderCreateAction
        ) : Action()

        data class UpdateOrder(
            val type: OrderAction.OrderUpdateAction,
            val orderStatusId: Int
        ) : Action()
    }
}
