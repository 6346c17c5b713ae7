/*
 * Requests the current order's status from the order service, using the presenter's workspace id
 * and order status id.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse

import retrofit2.Response

internal suspend fun ChatRoomPresenter.fetchOrderStatus(): Response<OrderStatusResponse> {
    return restApi.orderService()
        .getOrderByIdAsync(currentWorkspaceId, orderStatusId)
}
