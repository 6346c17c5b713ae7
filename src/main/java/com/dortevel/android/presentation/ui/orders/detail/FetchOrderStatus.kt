/*
 * Fetches the presenter's current order by workspace and order id and returns the raw Retrofit
 * Response, so callers check the status and body themselves.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse

import retrofit2.Response

suspend fun fetchOrderStatus(presenter: OrderDetailsPresenter): Response<OrderStatusResponse> {
    val orderService = presenter.restApi.orderService()

    return orderService.getOrderByIdAsync(presenter.currentWorkspaceId, presenter.orderId)
}
