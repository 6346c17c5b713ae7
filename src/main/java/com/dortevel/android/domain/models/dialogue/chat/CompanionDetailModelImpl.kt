/*
 * Fetches one channel chat through the channel repository, scoped to the current workspace.
 */
package com.dortevel.android.domain.models.dialogue.chat

import com.dortevel.android.data.repository.channels.ChannelRepository
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CompanionDetailModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val channelRepository: ChannelRepository
) : CompanionDetailModel {

    override suspend fun loadChannelChat(
        channelChatId: Int
    ): Flow<ChannelChat> {
        // The workspace id is read when this method is called, not when the returned flow is
        // collected.
        return channelRepository.loadChannelChat(
            workspaceManager.currentWorkspaceId,
            channelChatId
        )
    }

}
