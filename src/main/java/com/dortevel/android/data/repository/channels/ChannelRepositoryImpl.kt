/*
 * Implements the channel repository by forwarding each call to the injected channel network data
 * source and returning that source's Flow as is. It adds no caching, mapping or dispatcher change,
 * so threading, errors and paging all come from the data source. Some calls change name on the
 * way: the notify and active toggles go to updateNotifyChannel and updateActiveChannel, and chat
 * archive and restore go to archiveChannelChat and restoreChannelChat.
 */
package com.dortevel.android.data.repository.channels

import com.dortevel.android.data.datasource.network.dialogue.ChannelNetworkDataSource
import com.dortevel.android.data.network.io.request.dialogue.ChatUpdateRequest
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChannelRepositoryImpl @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource
) : ChannelRepository {

    /**
     * offset and limit have no defaults here because they are inherited from the interface. A call
     * that omits them therefore passes 0 and 25, whichever type it is made through.
     */
    override suspend fun loadChannels(
        workspaceId: Int,
        search: String,
        offset: Int,
        limit: Int,
        queryMap: Map<String, String>
    ): Flow<DataWrapper<Channel>> = channelNetworkDataSource.loadChannels(workspaceId, search, offset, limit, queryMap)

    override suspend fun loadChannel(workspaceId: Int, channelId: Int): Flow<Channel> =
        channelNetworkDataSource.loadChannel(workspaceId, channelId)

    override suspend fun loadChannelChats(
        workspaceId: Int,
        search: String,
        offset: Int,
        limit: Int,
        queryMap: Map<String, String>
    ): Flow<DataWrapper<ChannelChat>> = channelNetworkDataSource.loadChannelChats(workspaceId, search, offset, limit, queryMap)

    override suspend fun loadChannelChat(workspaceId: Int, channelChatId: Int): Flow<ChannelChat> =
        channelNetworkDataSource.loadChannelChat(workspaceId, channelChatId)

    override suspend fun loadChannelChat(workspaceId: Int, channelChatUuid: String): Flow<ChannelChat> =
        channelNetworkDataSource.loadChannelChat(workspaceId, channelChatUuid)

    override suspend fun updateChannelNotify(workspaceId: Int, channelId: Int, notify: Boolean): Flow<Boolean> =
        channelNetworkDataSource.updateNotifyChannel(workspaceId, channelId, notify)

    override suspend fun updateChannelActive(workspaceId: Int, channelId: Int, isActive: Boolean): Flow<Boolean> =
        channelNetworkDataSource.updateActiveChannel(workspaceId, channelId, isActive)

    override suspend fun updateChannelChat(
        workspaceId: Int,
        channelChatId: Int,
        request: ChatUpdateRequest
    ): Flow<ChannelChat> = channelNetworkDataSource.updateChannelChat(workspaceId, channelChatId, request)

    /**
     * Named arguments matter here because channelId and fileId are both Strings, and a positional
     * swap would still compile.
     */
    override suspend fun loadAttachmentUrl(
        workspaceId: Int,
        channelId: String,
        fileId: String
    ): Flow<String> = channelNetworkDataSource.loadAttachmentUrl(
        workspaceId = workspaceId,
        channelId = channelId,
        fileId = fileId,
    )

    /**
     * Restore and archive return the updated chat as a Flow. The notify and active toggles return
     * only a Boolean.
     */
    override suspend fun restoreChat(workspaceId: Int, channelChatId: Int): Flow<ChannelChat> =
        channelNetworkDataSource.restoreChannelChat(workspaceId = workspaceId, channelChatId = channelChatId)

    override suspend fun archiveChat(workspaceId: Int, channelChatId: Int): Flow<ChannelChat> =
        channelNetworkDataSource.archiveChannelChat(workspaceId = workspaceId, channelChatId = channelChatId)
}
