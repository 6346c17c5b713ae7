/*
 * Handles a reported status: a non-null value that differs from the cached one reloads the order
 * from the server, stores it in orderStatus and redraws the view.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.domain.entities.orders.OrderStatusType

suspend fun ChatRoomPresenter.onStatusChanged(status: String?) {
    if (status != null && status != orderStatus?.status) {

        // Only a completed order turning active clears changeDocumentsSent.
        if (orderStatus?.statusOrder?.serverKey == OrderStatusType.COMPLETED.serverKey &&
            status == OrderStatusType.ACTIVE.serverKey && changeDocumentsSent
        ) {
            changeDocumentsSent = false
        }

        // body()!! throws on an empty response body, so the view is not redrawn.
        orderStatus = OrderMainEntity.map(
            restApi.orderService.getOrderByIdAsync(
                workspaceId = currentWorkspaceId,
                orderId = orderStatusId
            ).body()!!
        )

        viewState.loadData(messages, orderStatus, selfUser?.id)
    }
}
