/*
 * An interface pairs a dialogue filter manager with a suspending load that returns channels as a
 * flow of lists.
 */
package com.dortevel.android.domain.models.dialogue.chat

import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.manager.filters.dialogue.DialogueFilterManager

import kotlinx.coroutines.flow.Flow

interface ChannelChatFilterModel {
    val filterManager: DialogueFilterManager
    suspend fun loadChannels(): Flow<List<Channel>>
}
