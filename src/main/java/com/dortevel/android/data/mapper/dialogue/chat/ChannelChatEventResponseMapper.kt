/*
 * Turns each messenger event response into the matching ChannelChatEvent, with one branch per
 * response subtype. Payloads go to the per-item mappers ChannelChatMessageResponseMapper,
 * RoomResponseMapper, RoomNewResponseMapper and CommentResponseMapper. The results are wrapped in
 * domain containers such as MessengerDataWrapper, ChatMessages and ReadChatMessageWrapper. The
 * object has no fields, so events may be mapped in any order.
 */
package com.dortevel.android.data.mapper.dialogue.chat

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.comments.CommentResponseMapper
import com.dortevel.android.data.network.io.dto.dialogue.messenger.response.ChannelChatEventResponse
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatContactInfo
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatStatusChangedInfo
import com.dortevel.android.domain.entities.dialogue.chat.ChatMessages
import com.dortevel.android.domain.entities.dialogue.chat.MessengerDataWrapper
import com.dortevel.android.domain.entities.dialogue.chat.ReadChatMessageWrapper

object ChannelChatEventResponseMapper : Mapper<ChannelChatEvent, ChannelChatEventResponse>() {
    /**
     * The when is an expression with no else branch, so it must cover every
     * ChannelChatEventResponse subtype. Adding a subtype without a branch here stops the build.
     */
    override fun fromDto(dto: ChannelChatEventResponse): ChannelChatEvent = when (dto) {
        is ChannelChatEventResponse.ChatMessageNewResponse -> ChannelChatEvent.ChatMessageNewEvent(
            ChannelChatMessageResponseMapper.fromDto(dto.response)
        )
        // UndefinedEventResponse is matched by value rather than with is, and maps to
        // UndefinedEvent with no payload. The two join-rooms branches below differ only in the
        // room mapper they use; both keep the response status and map every room in list order.
        ChannelChatEventResponse.UndefinedEventResponse -> ChannelChatEvent.UndefinedEvent

        is ChannelChatEventResponse.JoinChatRoomsResponse -> ChannelChatEvent.JoinChatRoomsEvent(
            wrapper = MessengerDataWrapper(
                status = dto.response.status,
                data = dto.response.data.map { RoomResponseMapper.fromDto(it) })
        )

        is ChannelChatEventResponse.JoinChatRoomsResponseNew -> ChannelChatEvent.JoinChatRoomsEventNew(
            wrapper = MessengerDataWrapper(
                status = dto.response.status,
                data = dto.response.data.map { RoomNewResponseMapper.fromDto(it) })
        )

        is ChannelChatEventResponse.GetChatMessagesResponse -> ChannelChatEvent.GetChatMessagesEvent(
            data = ChatMessages(
                contactId = dto.response.data.contactId,
                messages = dto.response.data.messages.map {
                    // Messages are mapped one by one and then ordered oldest first by createdAt.
                    // sortedBy is stable, so messages sharing a timestamp keep their response
                    // order: times 5a, 3, 5b give 3, 5a, 5b. A null contact text list stays null
                    // further down.
                    ChannelChatMessageResponseMapper
                        .fromDto(it)
                }.sortedBy { m -> m.createdAt },
                isOnline = dto.response.data.isOnline,
                messageNewCount = dto.response.data.messageNewCount,
            )
        )

        is ChannelChatEventResponse.NewContactInfoResponse -> ChannelChatEvent.NewContactInfoEvent(
            info = ChannelChatContactInfo(
                roomUuid = dto.response.roomUuid,
                email = dto.response.email,
                name = dto.response.name,
                phone = dto.response.phone,
                text = dto.response.text?.map { CommentResponseMapper.fromDto(it) }
            )
        )

        is ChannelChatEventResponse.ClientStatusChangedResponse -> ChannelChatEvent.ClientStatusChanged(
            info = ChannelChatStatusChangedInfo(
                roomUuid = dto.response.roomUuid,
                isOnline = dto.response.isOnline
            )
        )

        is ChannelChatEventResponse.ReadChatMessagesResponse -> ChannelChatEvent.ReadChatMessagesEvent(
            data = ReadChatMessageWrapper(
                roomUuid = dto.response.roomUuid,
                messageNewCount = dto.response.messageNewCount,
                messageUuid = dto.response.messageUuid,
                clientMessageRecentUuid = dto.response.clientMessageRecentUuid,
                operatorMessageRecentUuid = dto.response.operatorMessageRecentUuid,
            )
        )
    }
}
