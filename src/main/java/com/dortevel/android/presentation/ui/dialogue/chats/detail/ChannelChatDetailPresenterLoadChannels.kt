package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import kotlinx.coroutines.flow.Flow

/**
 * Loads up to 1000 channels on which the current user has a role.
 */
internal suspend fun ChannelChatDetailPresenter.loadChannels(): Flow<DataWrapper<Channel>> {
    // Filters on the current user's ID as text; 0 and 1000 cap the result at 1000 channels.
    return channelListModel.loadChannels(emptyString(), mapOf("has_channel_role" to "$currentUserId"), 0, 1000)
}
