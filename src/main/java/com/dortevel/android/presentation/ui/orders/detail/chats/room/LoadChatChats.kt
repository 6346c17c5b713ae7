/*
 * Loads the current order's chats from the server and maps each result to a Realm chat record
 * carrying the current workspace id.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.database.chat.ChatResponseRealm

@Suppress("DEPRECATION")
suspend fun ChatRoomPresenter.loadChatChats(): List<ChatResponseRealm> =
    restApi.orderService()
        .getChatsOrder(currentWorkspaceId, orderStatusId)
        .results
        .map { chatDto ->
            ChatResponseRealm.fromDto(
                dto = chatDto,
                workspaceId = currentWorkspaceId
            )
        }
