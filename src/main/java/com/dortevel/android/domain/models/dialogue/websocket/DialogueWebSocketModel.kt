/*
 * Contract for a socket-driven dialogue channel: connection lifecycle and incoming events are
 * exposed as shared flows, and each request method is a suspend call returning Unit, so any reply
 * can only be observed through those flows.
 */
package com.dortevel.android.domain.models.dialogue.websocket

import com.dortevel.android.data.network.io.dto.dialogue.chat.GetChatMessagesPayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.ChatGetRequest
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.JoinChatRoomsRequestPayload
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageAction
import kotlinx.coroutines.flow.SharedFlow

interface DialogueWebSocketModel {
    val onConnectionOpened: SharedFlow<Unit>
    val onConnectionFailed: SharedFlow<Throwable>
    /**
     * Closing and closed both carry a pair whose Int and String may each be null, so collectors
     * must handle missing values.
     */
    val onConnectionClosed: SharedFlow<Pair<Int?, String?>>
    val onConnectionClosing: SharedFlow<Pair<Int?, String?>>
    val onSuccessEventReceived: SharedFlow<ChannelChatEvent>
    val onErrorResponseReceived: SharedFlow<Throwable>

    /**
     * Takes a list of per-room requests, whereas joinChatRoomsNew takes one combined payload.
     */
    suspend fun joinChatRooms(request: List<ChatGetRequest>)
    suspend fun joinChatRoomsNew(request: JoinChatRoomsRequestPayload)
    suspend fun getChatMessages(request: GetChatMessagesPayload)
    suspend fun loadChatMessages(appId: ChannelKind, roomUuid: String)
    suspend fun sendMessage(
        appId: ChannelKind,
        chatMessageAction: ChannelChatMessageAction
    )
    suspend fun readMessage(
        appId: ChannelKind,
        roomUuid: String,
        messageUuid: String
    )
    suspend fun requestContactInfo(appId: ChannelKind, roomUuid: String)
    suspend fun requestFeedback(appId: ChannelKind, roomUuid: String)
}
