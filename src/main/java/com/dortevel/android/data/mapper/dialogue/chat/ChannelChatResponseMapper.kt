/*
 * Builds a ChannelChat from its response. It embeds a ChannelShort summary of the channel and a
 * ChannelChatPermission block. Contact, responsible employee and preview message body go through
 * their own mappers only when present. The status string is resolved by
 * ChannelChatStatus.fromString.
 */
package com.dortevel.android.data.mapper.dialogue.chat

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.comments.CommentResponseMapper
import com.dortevel.android.data.mapper.contacts.ContactResponseMapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.dialogue.chat.ChannelChatResponse
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.channel.ChannelShort
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatPermission
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatStatus
import com.dortevel.components.ext.orElse
import com.dortevel.android.data.network.io.dto.dialogue.channel.ChannelKindResponse

object ChannelChatResponseMapper : Mapper<ChannelChat, ChannelChatResponse>() {
    /**
     * Each permission flag is read through a safe call and paired with false, so a missing
     * permissions object or a missing single flag yields false. A response with no permissions
     * data therefore grants nothing. A null contact, responsible or previewMessageBody stays null.
     */
    override fun fromDto(dto: ChannelChatResponse): ChannelChat = ChannelChat(
        id = dto.id,
        uuid = dto.uuid,
        firstName = dto.firstName,
        email = dto.email,
        phone = dto.phone,
        status = ChannelChatStatus.fromString(dto.status),
        contact = dto.contact?.let { ContactResponseMapper.fromDto(it) },
        channel = ChannelShort(
            id = dto.channel.id,
            uuid = dto.channel.uuid,
            name = dto.channel.name,
            kind = when (dto.channel.kind) {
                // Unlike ChannelResponseMapper, this when has no else branch, so it must cover
                // every ChannelKindResponse value. A new response kind must be added here before
                // the code compiles, and dto.channel.kind cannot be null here.
                ChannelKindResponse.WIDGET -> ChannelKind.WIDGET
                ChannelKindResponse.TELEGRAM -> ChannelKind.TELEGRAM
                ChannelKindResponse.EMAIL -> ChannelKind.EMAIL
                ChannelKindResponse.ONLINE_CHAT -> ChannelKind.ONLINE_CHAT
                ChannelKindResponse.UNKNOWN -> ChannelKind.UNKNOWN
            },
            sources = dto.channel.sources,
            notify = dto.channel.notify
        ),
        permissions = ChannelChatPermission(
            canUpdateChannelChatResponsible = dto.permissions?.canUpdateChannelChatResponsible.orElse(false),
            canArchiveChannelChat = dto.permissions?.canArchiveChannelChat.orElse(false),
            canViewChannelChat = dto.permissions?.canViewChannelChat.orElse(false),
            canReceiveChatSoundNotification = dto.permissions?.canReceiveChatSoundNotification.orElse(false),
            canUpdateChannelChat = dto.permissions?.canUpdateChannelChat.orElse(false)
        ),
        responsible =  dto.responsible?.let { EmployeeShortResponseMapper.fromDto(it) },
        createdAt = dto.createdAt,
        previewMessageUuid = dto.previewMessageUuid,
        previewMessageBody = dto.previewMessageBody?.map { buildInComment ->
            CommentResponseMapper.fromDto(buildInComment) },
        source = dto.source
    )
}
