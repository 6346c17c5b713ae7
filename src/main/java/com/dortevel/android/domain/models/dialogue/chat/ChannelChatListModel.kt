/*
 * Declares loading of filterable channel chats by search, offset and extra query parameters, and
 * joining a chat room of a given kind, with results delivered as flows.
 */
package com.dortevel.android.domain.models.dialogue.chat

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager
import kotlinx.coroutines.flow.Flow

interface ChannelChatListModel {
    val filterManager: DialogueFilterManager
    suspend fun loadChannelChats(
        search: String,
        offset: Int,
        queryMap: Map<String, String>
    ): Flow<DataWrapper<ChannelChat>>

    /**
     * Emits Unit once the join completes, so callers only observe completion or failure.
     */
    suspend fun joinChatRoom(appId: ChannelKind, channelChatUuid: String): Flow<Unit>
}
