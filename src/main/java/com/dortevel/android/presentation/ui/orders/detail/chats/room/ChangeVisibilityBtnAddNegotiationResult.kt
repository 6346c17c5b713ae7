/*
 * Fetches messages of the current chat from the order service, filtered by "order-negotiate" and
 * fixed arguments 0, 1 and true, returning the wrapped response.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.chat.MessageDto

suspend fun ChatRoomPresenter.changeVisibilityBtnAddNegotiationResult(): ResultResponse<MessageDto> =
    restApi.orderService()
        .getMessagesByChatId(
            currentWorkspaceId, orderStatusId, chatId, 0, 1,
            "order-negotiate", true
        )
