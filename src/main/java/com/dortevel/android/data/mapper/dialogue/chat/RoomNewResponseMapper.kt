/*
 * Turns a network RoomNewResponse into the domain RoomNew, reusing
 * ChannelChatMessageResponseMapper for each message and copying the other fields as they are.
 */
package com.dortevel.android.data.mapper.dialogue.chat

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.dialogue.messenger.response.RoomNewResponse
import com.dortevel.android.domain.entities.dialogue.chat.RoomNew

object RoomNewResponseMapper : Mapper<RoomNew, RoomNewResponse>() {
    override fun fromDto(dto: RoomNewResponse) = RoomNew(
        contactId = dto.contactId,
        messages = dto.messages?.map { ChannelChatMessageResponseMapper.fromDto(it) }.orEmpty(),
        isOnline = dto.isOnline,
        messageNewCount = dto.messageNewCount,
    )
}
