/*
 * Deletes an order in a workspace through the presenter's REST order service.
 */
package com.dortevel.android.presentation.ui.orders.detail

suspend fun OrderDetailsPresenter.deleteOrderRequest(workspaceId: Int, orderId: Int) = run {
    restApi.orderService().deleteOrder(workspaceId, orderId)
}
