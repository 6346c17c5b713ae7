/*
 * Converts a contact chat response into the domain ContactChat, field for field with no renaming.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.order.io.response.employee.ContactChatResponse
import com.dortevel.specification.domain.entity.contact.ContactChat

internal object ContactChatResponseMapper : Mapper<ContactChat, ContactChatResponse>() {

    /**
     * No value is checked or replaced here, so whatever the response holds reaches the entity
     * unchanged.
     */
    override fun fromDto(dto: ContactChatResponse): ContactChat = ContactChat(
        id = dto.id,
        uuid = dto.uuid,
        channelUuid = dto.channelUuid,
        channelName = dto.channelName,
        channelKind = dto.channelKind,
        source = dto.source,
        createdAt = dto.createdAt,
        lastMessageAt = dto.lastMessageAt
    )
}
