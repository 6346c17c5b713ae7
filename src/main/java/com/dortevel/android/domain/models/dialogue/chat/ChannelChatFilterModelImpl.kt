/*
 * Supplies channel chat filtering with a dialogue filter manager and a list of channels for the
 * current workspace. The workspace and user ids are read from the workspace manager on each call,
 * then passed as query filters to the repository. The repository's flow is mapped to the wrapper's
 * data list.
 */
package com.dortevel.android.domain.models.dialogue.chat

import com.dortevel.android.data.repository.channels.ChannelRepository
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChannelChatFilterModelImpl @Inject constructor(
    private val manager: DialogueFilterManager,
    private val workspaceManager: WorkspaceManager,
    private val channelRepository: ChannelRepository
) : ChannelChatFilterModel {

    /**
     * Returns the injected manager on every read, so all callers get the instance the constructor
     * received.
     */
    override val filterManager get() = manager

    // Loads the non-archived channels in which the current user has a role
    override suspend fun loadChannels(): Flow<List<Channel>> = channelRepository.loadChannels(
        workspaceId = workspaceManager.getCurrentWorkspaceId(),
        search = "",
        limit = CHANNEL_LIMIT,
        queryMap = mapOf(
            "is_archived" to false.toString(),
            "has_channel_role" to workspaceManager.getCurrentUserId().toString()
        )
    ).map { it.data }

    private companion object {
        /**
         * Passed as the limit, so one load asks for at most 100 channels.
         */
        const val CHANNEL_LIMIT = 100
    }
}
