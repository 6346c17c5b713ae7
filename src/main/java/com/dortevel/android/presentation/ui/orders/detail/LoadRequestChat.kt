/*
 * Loads the chat linked to an order entity and converts it into a ChatResponseRealm for the
 * current workspace.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.data.database.chat.ChatResponseRealm
import com.dortevel.android.data.database.order.OrderMainEntity

suspend fun loadRequestChat(presenter: OrderDetailsPresenter, requestStatus: OrderMainEntity): ChatResponseRealm {
    val orderService = presenter.restApi.orderService()
    // chatId must be non-null, otherwise the !! throws a NullPointerException before any request
    // is sent.
    val chat = orderService.loadOrderChat(presenter.currentWorkspaceId, presenter.orderId, requestStatus.chatId!!)
    return ChatResponseRealm.fromDto(chat, presenter.currentWorkspaceId)
}
