/*
 * Asks the order service to notify the order's customer at the given phone number, scoped by the
 * presenter's workspace id and order status id.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.network.io.request.orders.OrderStatusCustomerNotify

import retrofit2.Response

internal suspend fun ChatRoomPresenter.sendCustomerNotify(phoneNumber: String): Response<Void> {
    return restApi.orderService()
        .customerNotify(currentWorkspaceId, orderStatusId, OrderStatusCustomerNotify(phoneNumber))
}
