/*
 * Handles each order emitted after creation by running four steps in order: it links the order to
 * the presenter's channel chat if one is set, records an add-order event, adds the chosen
 * assignments and waits for that work, then navigates. Every step is suspended or awaited inside
 * emit, so navigation waits until the relation flow and the assignment job have both finished.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.domain.entities.orders.CreateOrderRelation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class OrderCreatePresenterOnNextClickCollector(
    private val presenter: OrderCreatePresenter
) : FlowCollector<OrderMainEntity> {
    override suspend fun emit(value: OrderMainEntity) {
        // Link the new order to the channel chat it was created from, if any
        presenter.channelChat?.let { channelChatId ->
            presenter.orderRelationModel.createOrderRelation(
                value.id.toLong(),
                CreateOrderRelation.ChannelChat(channelChatId.toLong())
            ).collect()
        }

        presenter.registerAddOrderEvent()

        val jobs = presenter.assignments
            .map { it.id }
            .let { presenter.addAssignmentsAsync(it, value.id) }
        // Waiting here keeps the screen change from happening before the assignment work ends.
        jobs.await()

        // A set channel chat opens its chat screen; otherwise the order detail screen opens for
        // the current workspace.
        presenter.channelChat?.let { channelChatId ->
            presenter.viewState.openChannelChatScreen(channelChatId)
        } ?: presenter.viewState.openOrderDetailScreen(value.id, presenter.getCurrentWorkspaceId())
    }
}
