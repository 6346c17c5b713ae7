/*
 * Builds a domain ChatChannel from a ContactChatResponse and gives every missing value except
 * channelIsActive a neutral default.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.network.io.dto.contact.ContactChatResponse
import com.dortevel.android.domain.entities.contact.ChatChannel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind

object ContactChatsResponseMapper: Mapper<ChatChannel, ContactChatResponse>() {

    /**
     * A null id becomes 0 and null strings become emptyString(). channelKind is resolved by
     * ChannelKind.findByServerKey, which gets an empty key when the response has none, and
     * channelIsActive is passed through as it is.
     */
    override fun fromDto(dto: ContactChatResponse): ChatChannel =
        ChatChannel(
            id = dto.id ?: 0,
            channelKind = ChannelKind.findByServerKey(dto.channelKind ?: emptyString()),
            channelName = dto.channelName ?: emptyString(),
            channelUuid = dto.channelUuid ?: emptyString(),
            source = dto.source ?: emptyString(),
            email = dto.email ?: emptyString(),
            channelSource = dto.channelSource ?: emptyString(),
            uuid = dto.uuid ?: emptyString(),
            channelIsActive = dto.channelIsActive
        )
}
