/*
 * Contract for loading one channel chat and updating its companion's name, email and phone, with
 * each result returned as a flow.
 */
package com.dortevel.android.domain.models.dialogue.chat

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import kotlinx.coroutines.flow.Flow

interface CompanionFormModel {

    suspend fun loadChannelChat(channelChatId: Int): Flow<ChannelChat>

    suspend fun updateCompanion(
        channelChatId: Int,
        firstName: String?,
        email: String?,
        phone: String?
    ): Flow<ChannelChat>

}
