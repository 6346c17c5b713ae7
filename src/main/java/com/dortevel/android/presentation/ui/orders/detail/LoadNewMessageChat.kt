/*
 * Loads one chat of the current order by the given chat id and converts the response into a
 * ChatResponseRealm tagged with the current workspace id.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.data.database.chat.ChatResponseRealm

suspend fun loadNewMessageChat(presenter: OrderDetailsPresenter, chatId: Int): ChatResponseRealm {
    val orderService = presenter.restApi.orderService()
    val chat = orderService.loadOrderChat(presenter.currentWorkspaceId, presenter.orderId, chatId)
    return ChatResponseRealm.fromDto(chat, presenter.currentWorkspaceId)
}
