/*
 * Contract for fetching a single channel chat by id as a flow.
 */
package com.dortevel.android.domain.models.dialogue.chat

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import kotlinx.coroutines.flow.Flow

interface CompanionDetailModel {

    suspend fun loadChannelChat(channelChatId: Int): Flow<ChannelChat>

}
