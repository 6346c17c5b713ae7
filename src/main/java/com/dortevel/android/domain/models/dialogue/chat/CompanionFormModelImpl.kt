/*
 * Backs a companion edit form. It reads a channel chat and sends companion updates through the
 * channel repository, using the current workspace and user taken from the workspace manager.
 */
package com.dortevel.android.domain.models.dialogue.chat

import com.dortevel.android.data.network.io.request.dialogue.ChatUpdateRequest
import com.dortevel.android.data.repository.channels.ChannelRepository
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CompanionFormModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val channelRepository: ChannelRepository
) : CompanionFormModel {

    override suspend fun loadChannelChat(
        channelChatId: Int
    ): Flow<ChannelChat> {
        return channelRepository.loadChannelChat(
            workspaceManager.currentWorkspaceId,
            channelChatId
        )
    }

    override suspend fun updateCompanion(
        channelChatId: Int,
        firstName: String?,
        email: String?,
        phone: String?
    ): Flow<ChannelChat> {
        // The update request carries the current user id followed by the three nullable fields,
        // which are passed through unchanged. Both the workspace id and the user id are read when
        // this method is called, so switching workspace or user afterwards does not alter the
        // request already built.
        return channelRepository.updateChannelChat(
            workspaceManager.currentWorkspaceId,
            channelChatId,
            ChatUpdateRequest(
                workspaceManager.currentUserId,
                firstName = firstName,
                email = email,
                phone = phone
            )
        )
    }


}
