/*
 * Fetches the order status through the presenter's order service, reading the workspace and order
 * status ids from the presenter at call time.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import retrofit2.Response

internal class OrderByIdRequest(
    private val presenter: ChatRoomPresenter
) {
    suspend fun fetch(): Response<OrderStatusResponse> = presenter.restApi.orderService()
        .getOrderByIdAsync(
            presenter.currentWorkspaceId,
            presenter.orderStatusId
        )
}
