/*
 * Declares the chat operations the data layer offers: joining rooms, fetching and paging messages,
 * sending, marking messages read, and asking for contact info or feedback. Every method except
 * observeEvents returns Unit, so the calls themselves hand back no results; observeEvents returns
 * a ReceiveChannel of Scarlet WebSocket events.
 */
package com.dortevel.android.data.repository.dialogue

import com.tinder.scarlet.WebSocket
import com.dortevel.android.data.network.io.dto.dialogue.chat.GetChatMessagesPayload
import com.dortevel.android.data.network.io.dto.dialogue.chat.ReadChatMessagePayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.ChatGetRequest
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.JoinChatRoomsRequestPayload
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageAction
import kotlinx.coroutines.channels.ReceiveChannel

interface DialogueRepository {
    suspend fun joinChatRooms(request: List<ChatGetRequest>)
    suspend fun getChatMessages(request: GetChatMessagesPayload)
    suspend fun loadChatMessages(userId: Int, appId: String, roomUuid: String, offset: Int)
    suspend fun sendMessage(appId: String, chatMessage: ChannelChatMessageAction)
    suspend fun readMessage(request: ReadChatMessagePayload)
    suspend fun observeEvents(): ReceiveChannel<WebSocket.Event>

    suspend fun requestContactInfo(appId: String, roomUuid: String)
    suspend fun requestFeedback(appId: String, roomUuid: String)
    /**
     * A second way to join rooms, taking one JoinChatRoomsRequestPayload instead of a list of
     * ChatGetRequest.
     */
    suspend fun joinChatRoomsNew(request: JoinChatRoomsRequestPayload)
}
