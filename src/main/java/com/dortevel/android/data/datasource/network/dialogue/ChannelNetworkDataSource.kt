/*
 * Wraps the channel and channel-chat endpoints of ApiClient's channelsService in cold Flows that
 * make one request on Dispatchers.IO when collected and emit exactly one value. List endpoints map
 * each result DTO through ChannelResponseMapper or ChannelChatResponseMapper and pair the list
 * with the response count in a DataWrapper. Single-item endpoints emit one mapped entity, while
 * the notify toggles and the attachment lookup emit a single field of the response. The client is
 * the only state held, so calls can come in any order, and a failing request reaches the collector
 * as an exception.
 */
package com.dortevel.android.data.datasource.network.dialogue

import com.dortevel.android.data.mapper.dialogue.channel.ChannelResponseMapper
import com.dortevel.android.data.mapper.dialogue.chat.ChannelChatResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.request.dialogue.ChatUpdateRequest
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every method reads channelsService from this client inside its flow block, so it is read only
 * when the flow is collected.
 */
class ChannelNetworkDataSource @Inject constructor(
    private val client: ApiClient
) {

    suspend fun loadChannels(
        workspaceId: Int,
        search: String,
        offset: Int,
        limit: Int,
        queryMap: Map<String, String> = mapOf()
    ): Flow<DataWrapper<Channel>> = flow {
        // The service takes limit before offset, the reverse of this method's parameters; offset
        // 40 and limit 20 must reach the service as (20, 40), or the wrong page is fetched.
        val response =
            client.channelsService.loadChannels(workspaceId, search, queryMap, limit, offset)
        emit(
            DataWrapper(
                response.results.map { ChannelResponseMapper.fromDto(it) },
                response.count
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun loadChannel(
        workspaceId: Int,
        channelId: Int
    ): Flow<Channel> = flow {
        // Nothing runs until the flow is collected, and each new collection repeats the request.
        emit(ChannelResponseMapper.fromDto(client.channelsService.loadChannel(workspaceId, channelId)))
    }.flowOn(Dispatchers.IO)

    suspend fun loadChannelChats(
        workspaceId: Int,
        search: String,
        offset: Int,
        limit: Int,
        queryMap: Map<String, String>
    ): Flow<DataWrapper<ChannelChat>> = flow {
        // The same reordering as loadChannels applies here: limit comes before offset.
        val response =
            client.channelsService.loadChannelChats(workspaceId, search, queryMap, limit, offset)
        emit(
            DataWrapper(
                response.results.map { ChannelChatResponseMapper.fromDto(it) },
                response.count
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun loadChannelChat(
        workspaceId: Int,
        channelChatId: Int
    ): Flow<ChannelChat> = flow {
        emit(
            ChannelChatResponseMapper.fromDto(
                client.channelsService.loadChannelChat(
                    workspaceId,
                    channelChatId
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The argument type picks the overload: a String identifier goes to loadChannelChatByUuid,
     * while an Int goes to loadChannelChat.
     */
    suspend fun loadChannelChat(
        workspaceId: Int,
        channelChatUuid: String
    ): Flow<ChannelChat> = flow {
        emit(
            ChannelChatResponseMapper.fromDto(
                client.channelsService.loadChannelChatByUuid(
                    workspaceId,
                    channelChatUuid
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun updateNotifyChannel(
        workspaceId: Int,
        channelId: Int,
        notify: Boolean
    ): Flow<Boolean> = flow {
        val response = client.channelsService.updateNotifyChannel(workspaceId, channelId, notify)
        // Emits only the notify flag echoed in the response, not a mapped channel.
        emit(response.notify)
    }.flowOn(Dispatchers.IO)

    suspend fun updateActiveChannel(
        workspaceId: Int,
        channelId: Int,
        notify: Boolean
    ): Flow<Boolean> = flow {
        val response = client.channelsService.updateActiveChannel(workspaceId, channelId, notify)
        // The notify argument is forwarded to updateActiveChannel, and the value emitted is the
        // response's notify field.
        emit(response.notify)
    }.flowOn(Dispatchers.IO)

    suspend fun updateChannelChat(
        workspaceId: Int,
        channelChatId: Int,
        request: ChatUpdateRequest
    ): Flow<ChannelChat> = flow {
        // The request body is forwarded unchanged, and the chat the server returns is mapped and
        // emitted.
        emit(
            ChannelChatResponseMapper.fromDto(
                client.channelsService.updateChannelChat(
                    workspaceId,
                    channelChatId,
                    request
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun loadAttachmentUrl(
        workspaceId: Int,
        channelId: String,
        fileId: String
    ): Flow<String> = flow {
        // Emits only the url field of the response; the channel and file ids here are Strings,
        // unlike the Int ids elsewhere.
        emit(
            client.channelsService.loadAttachmentUrl(workspaceId, channelId, fileId).url
        )
    }.flowOn(Dispatchers.IO)

    // --- Архивирование чатов ---

    suspend fun archiveChannelChat(
        workspaceId: Int,
        channelChatId: Int
    ): Flow<ChannelChat> = flow {
        // Emits the chat mapped from the archive response.
        emit(
            ChannelChatResponseMapper.fromDto(
                client.channelsService.archiveChannelChat(workspaceId, channelChatId)
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun restoreChannelChat(
        workspaceId: Int,
        channelChatId: Int
    ): Flow<ChannelChat> = flow {
        // Emits the chat mapped from the restore response, in the same way as archiveChannelChat.
        emit(
            ChannelChatResponseMapper.fromDto(
                client.channelsService.restoreChannelChat(workspaceId, channelChatId)
            )
        )
    }.flowOn(Dispatchers.IO)

}
