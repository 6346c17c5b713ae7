/*
 * Serves channel detail requests by forwarding each call to the channel repository, scoped to the
 * workspace that the workspace manager reports as current. Callers supply only the channel id and,
 * for the toggles, the new flag; the workspace id is filled in here.
 */
package com.dortevel.android.domain.models.dialogue.channel

import com.dortevel.android.data.repository.channels.ChannelRepository
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.manager.workspace.WorkspaceManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ChannelDetailModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val channelRepository: ChannelRepository
) : ChannelDetailModel {

    /**
     * The workspace id is read when this method is called, not when the returned flow is
     * collected.
     */
    override suspend fun loadChannel(channelId: Int): Flow<Channel> =
        channelRepository.loadChannel(
            workspaceId = workspaceManager.currentWorkspaceId,
            channelId = channelId
        )

    override suspend fun updateChannelNotify(
        channelId: Int,
        checked: Boolean
    ): Flow<Boolean> =
        channelRepository.updateChannelNotify(
            workspaceId = workspaceManager.currentWorkspaceId,
            channelId = channelId,
            notify = checked
        )

    override suspend fun updateChannelActive(
        channelId: Int,
        checked: Boolean
    ): Flow<Boolean> =
        channelRepository.updateChannelActive(
            workspaceId = workspaceManager.currentWorkspaceId,
            channelId = channelId,
            isActive = checked
        )
}
