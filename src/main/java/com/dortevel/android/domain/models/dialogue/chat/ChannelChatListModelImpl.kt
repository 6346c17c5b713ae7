/*
 * Loads a page of channel chats for the current workspace and asks the dialogue repository to join
 * chat rooms for the widget, Telegram and email chats in each page, grouped by kind. It also joins
 * a single room on demand. The list flow's values pass through the joining step before a collector
 * sees them.
 */
package com.dortevel.android.domain.models.dialogue.chat

import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.ChatGetRequest
import com.dortevel.android.data.repository.channels.ChannelRepository
import com.dortevel.android.data.repository.dialogue.DialogueRepository
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ChannelChatListModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    override val filterManager: DialogueFilterManager,
    private val channelRepository: ChannelRepository,
    private val dialogueRepository: DialogueRepository
) : ChannelChatListModel {

    override suspend fun loadChannelChats(
        search: String,
        offset: Int,
        queryMap: Map<String, String>
    ): Flow<DataWrapper<ChannelChat>> {
        // Each page is split into one request per kind. The kind's lowercase name is the app id,
        // for example "widget". Chats of any other kind get no request. A request is still added
        // when no chat of that kind is present, so a page holding only Telegram chats yields three
        // requests, two of them with empty uuid lists.
        return channelRepository.loadChannelChats(
            workspaceManager.currentWorkspaceId,
            search,
            offset,
            queryMap = queryMap
        ).map {
            val req = arrayListOf<ChatGetRequest>()

            it.data.findUuidByKind(ChannelKind.WIDGET) {
                req.add(ChatGetRequest(ChannelKind.WIDGET.name.lowercase(), it))
            }

            it.data.findUuidByKind(ChannelKind.TELEGRAM) {
                req.add(ChatGetRequest(ChannelKind.TELEGRAM.name.lowercase(), it))
            }

            it.data.findUuidByKind(ChannelKind.EMAIL) {
                req.add(ChatGetRequest(ChannelKind.EMAIL.name.lowercase(), it))
            }

            // This runs inside map, so each page reaches the collector only after this call
            // returns.
            dialogueRepository.joinChatRooms(req)

            return@map it
        }
    }

    /**
     * The returned flow is cold: no room is joined until it is collected. It emits a single Unit
     * after the join, with the work running on the IO dispatcher.
     */
    override suspend fun joinChatRoom(
        appId: ChannelKind,
        channelChatUuid: String
    ) = flow {
        val req = listOf(
            ChatGetRequest(
                appId = appId.name.lowercase(),
                chatUuids = listOf(channelChatUuid)
            )
        )
        dialogueRepository.joinChatRooms(req)
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    /**
     * The callback receives the uuids of matching chats in list order. It is invoked even when
     * nothing matches, and then gets an empty list.
     */
    private fun List<ChannelChat>.findUuidByKind(kind: ChannelKind, also: (list: List<String>) -> Unit) {
        filter { it.channel.kind == kind }.map { it.uuid }.also(also)
    }
}
