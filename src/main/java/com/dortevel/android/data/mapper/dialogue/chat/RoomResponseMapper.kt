/*
 * Maps a single chat room response to the domain Room, converting its optional latest message
 * through ChannelChatMessageResponseMapper and copying counters and recent message UUIDs directly.
 */
package com.dortevel.android.data.mapper.dialogue.chat

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.dialogue.messenger.response.RoomResponse
import com.dortevel.android.domain.entities.dialogue.chat.Room

object RoomResponseMapper : Mapper<Room, RoomResponse>() {
    override fun fromDto(dto: RoomResponse) = Room(
        roomUuid = dto.roomUuid,
        isOnline = dto.isOnline,
        message = dto.message?.let { ChannelChatMessageResponseMapper.fromDto(it) },
        count = dto.count,
        messageNewCount = dto.messageNewCount,
        clientMessageRecentUuid = dto.clientMessageRecentUuid,
        operatorMessageRecentUuid = dto.operatorMessageRecentUuid
    )
}
