/*
 * Calls the order service's extended convert endpoint for the presenter's workspace and order
 * status, returning the raw Retrofit response.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import retrofit2.Response

internal suspend fun ChatRoomPresenter.fetchLeadOrderConversion(): Response<OrderStatusResponse> {
    return restApi.orderService().convertExtended(currentWorkspaceId, orderStatusId)
}
