/*
 * Converts one chat message response into a ChannelChatMessage. ChannelChatEventResponseMapper
 * uses it both for a single new message and for every entry in a message list. Enum-like fields
 * are resolved through lookup helpers on the domain types, and comment-style text goes through
 * CommentResponseMapper. Optional values are paired with fixed defaults.
 */
package com.dortevel.android.data.mapper.dialogue.chat

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.comments.CommentResponseMapper
import com.dortevel.android.data.network.io.dto.dialogue.messenger.response.ChannelChatMessageResponse
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatFile
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessage
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageFromKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageKind
import com.dortevel.android.domain.entities.dialogue.chat.Recipient
import com.dortevel.android.domain.entities.dialogue.chat.Sender
import com.dortevel.components.ext.orElse
import com.dortevel.utils.getRandomId

object ChannelChatMessageResponseMapper :
    Mapper<ChannelChatMessage, ChannelChatMessageResponse>() {
    /**
     * Defaults: payload pairs with getRandomId(), responsibleId with 0, the sender's full name
     * with a fixed placeholder string, and a null userName becomes empty. Attachment ids are list
     * position plus one, so three files get ids 1, 2 and 3 in every message, and fileSize pairs
     * with 1024. The five trailing ChannelChatFile arguments are always null, null, false, false,
     * false. Recipients lacking a name or email get empty strings, while a null recipient list
     * stays null.
     */
    override fun fromDto(dto: ChannelChatMessageResponse): ChannelChatMessage =
        ChannelChatMessage(
            uuid = dto.uuid,
            createdAt = dto.createdAt,
            isFrom = ChannelChatMessageFromKind.findByServerName(dto.isFrom),
            kind = ChannelChatMessageKind.fromString(dto.kind),
            parentId = dto.parentId,
            payload = dto.payload.orElse(getRandomId()),
            responsibleId = dto.responsibleId.orElse(0).toInt(),
            roomUuid = dto.roomUuid,
            sender = Sender(
                fullName = dto.sender.fullName.orElse("Нет Имени Нет Фамилии"),
                userName = dto.sender.userName ?: "",
                avatarUrl = dto.sender.avatarUrl
            ),
            sound = dto.sound,
            text = dto.text.map { buildInContactInfo ->
                CommentResponseMapper.fromDto(buildInContactInfo)
               },
            textHtml = dto.textHtml,
            fileList = dto.fileList.mapIndexed { index, response ->
                ChannelChatFile(
                    id = index + 1,
                    fileId = response.fileId,
                    fileSize = response.fileSize.orElse(1024L),
                    title = response.title,
                    url = response.url,
                    mimeType = response.mimetype,
                    null,
                    null,
                    false,
                    false,
                    false,
                )
            },
            subject = dto.subject,
            recipients = dto.recipients?.map { m ->
                Recipient(
                    fullName = m.fullName ?:"" ,
                    email = m.email?:""
                )
            }
            )
}
