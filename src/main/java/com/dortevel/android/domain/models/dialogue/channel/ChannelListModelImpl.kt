/*
 * Serves the channel list by forwarding each call to the channel repository with the current
 * workspace id taken from the workspace manager at call time.
 */
package com.dortevel.android.domain.models.dialogue.channel

import com.dortevel.android.data.repository.channels.ChannelRepository
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.manager.workspace.WorkspaceManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ChannelListModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val channelRepository: ChannelRepository
) : ChannelListModel {

    /**
     * No default is declared here because Kotlin overrides inherit the interface's limit of 25,
     * whichever type the call goes through.
     */
    override suspend fun loadChannels(
        search: String,
        queryMap: Map<String, String>,
        offset: Int,
        limit: Int
    ): Flow<DataWrapper<Channel>> =
        channelRepository.loadChannels(
            workspaceId = workspaceManager.currentWorkspaceId,
            search = search,
            offset = offset,
            limit = limit,
            queryMap = queryMap
        )

    /**
     * Passes no offset and a fixed limit of 1000, so callers cannot page this search; chats past
     * that count are not asked for.
     */
    override suspend fun loadChannelChats(search: String): Flow<DataWrapper<ChannelChat>> =
        channelRepository.loadChannelChats(
            workspaceId = workspaceManager.currentWorkspaceId,
            search = search,
            limit = 1000
        )

    /**
     * Same repository call as the detail model's notify toggle; only the parameter name differs.
     */
    override suspend fun updateChannelNotify(
        channelId: Int,
        notify: Boolean
    ): Flow<Boolean> =
        channelRepository.updateChannelNotify(
            workspaceId = workspaceManager.currentWorkspaceId,
            channelId = channelId,
            notify = notify
        )
}
