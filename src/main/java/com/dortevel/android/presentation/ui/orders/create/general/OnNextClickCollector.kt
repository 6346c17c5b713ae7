/*
 * Handles the order emitted after the next step of order creation. It links a channel chat if one
 * is set, logs the edit event, saves assignments and then opens the order's detail screen. Each
 * step suspends until done, so the screen opens only after the relation update and the assignment
 * save finish.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.domain.entities.orders.CreateOrderRelation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class OnNextClickCollector(private val presenter : OrderCreatePresenter) : FlowCollector<OrderMainEntity> {
    override suspend fun emit(value: OrderMainEntity) {
        // Skipped when no channel chat is set; orderRelation must be non-null here or the !!
        // throws.
        presenter.channelChat?.let { channelChat ->
            presenter.orderRelationModel.updateOrderRelation(
                value.id.toLong(),
                presenter.orderRelation?.id!!,
                CreateOrderRelation.ChannelChat(channelChat.toLong())
            ).collect()
        }

        // Analytic module: Order edited
        presenter.registerEditOrderEvent()

        // Save assignments
        val assignmentsIds = presenter.assignments.map { it.id }
        // requireNotNull throws before any assignments are sent if no order status id is set.
        presenter.addAssignmentsAsync(
            assignmentsIds,
            requireNotNull(presenter.orderStatusId)
        ).await()

        // Open order
        presenter.viewState.openOrderDetailScreen(
            value.id,
            presenter.currentWorkspaceId
        )
    }
}
