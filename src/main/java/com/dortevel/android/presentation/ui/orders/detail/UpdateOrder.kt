/*
 * Sends an update request for the presenter's current order in its workspace and returns the
 * server's resulting OrderStatusResponse; errors propagate to the caller.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import com.dortevel.android.data.network.io.request.orders.OrderUpdateRequest

suspend fun updateOrder(presenter: OrderDetailsPresenter, updateRequest: OrderUpdateRequest): OrderStatusResponse {
    val orderService = presenter.restApi.orderService()
    return orderService.updateOrder(presenter.currentWorkspaceId, presenter.orderId, updateRequest)
}
