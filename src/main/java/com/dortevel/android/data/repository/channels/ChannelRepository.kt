/*
 * Declares the channel and channel-chat operations: searchable paged listing, single lookup,
 * notify and active toggles, chat update, archive and restore, and attachment URL retrieval. Every
 * method suspends and returns a Flow, so callers must both call it and collect the result.
 */
package com.dortevel.android.data.repository.channels

import com.dortevel.android.data.network.io.request.dialogue.ChatUpdateRequest
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import kotlinx.coroutines.flow.Flow

interface ChannelRepository {

    /**
     * These defaults ask for the first 25 entries with no extra query filters. Overriding
     * functions cannot redeclare defaults, so implementations take these values.
     */
    suspend fun loadChannels(
        workspaceId: Int,
        search: String,
        offset: Int = 0,
        limit: Int = 25,
        queryMap: Map<String, String> = mapOf(),
    ):Flow<DataWrapper<Channel>>

    suspend fun loadChannel(workspaceId: Int, channelId: Int):Flow<Channel>

    suspend fun loadChannelChats(
        workspaceId: Int,
        search: String,
        offset: Int = 0,
        limit: Int = 25,
        queryMap: Map<String, String> = mapOf(),
    ):Flow<DataWrapper<ChannelChat>>

    suspend fun loadChannelChat(workspaceId: Int, channelChatId:Int):Flow<ChannelChat>

    /**
     * This overload looks a chat up by its string UUID instead of its numeric id. The argument
     * type alone decides which overload is called.
     */
    suspend fun loadChannelChat(workspaceId: Int, channelChatUuid:String):Flow<ChannelChat>

    suspend fun updateChannelNotify(workspaceId: Int, channelId: Int, notify:Boolean):Flow<Boolean>

    suspend fun updateChannelActive(workspaceId: Int, channelId: Int, isActive:Boolean):Flow<Boolean>

    suspend fun updateChannelChat(
        workspaceId: Int,
        channelChatId: Int,
        request: ChatUpdateRequest
    ):Flow<ChannelChat>

    suspend fun loadAttachmentUrl(
        workspaceId: Int,
        channelId: String,
        fileId: String
    ):Flow<String>

    suspend fun restoreChat(workspaceId: Int, channelChatId:Int):Flow<ChannelChat>

    suspend fun archiveChat(workspaceId: Int, channelChatId:Int):Flow<ChannelChat>

}
