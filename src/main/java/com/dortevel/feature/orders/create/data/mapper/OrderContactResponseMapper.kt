/*
 * Converts a contact response from the order endpoints into a contact entity. Most fields are
 * copied directly, while the nested responsible, permissions, chats and avatar data go through
 * their own mappers only when present.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.mapper.AvatarFileResponseMapper
import com.dortevel.specification.data.mapper.ResponsibleResponseMapper
import com.dortevel.specification.data.order.io.response.ContactResponse
import com.dortevel.specification.domain.entity.WorkspaceEntity
import com.dortevel.specification.domain.entity.contact.ContactEntity

object OrderContactResponseMapper : Mapper<ContactEntity, ContactResponse>() {

    override fun fromDto(dto: ContactResponse) = with(dto) {
        ContactEntity(
            id = id,
            createdAt = createdAt,
            firstName = firstName,
            lastName = lastName,
            members = members,
            employee = employee,
            responsible = responsible?.let(ResponsibleResponseMapper::fromDto),
            permissions = permissions?.let(ContactPermissionsResponseMapper::fromDto),
            isPhoneVerified = isPhoneVerified,
            phone = listOf(phone, phone1, phone2, phone3, phone4).find { it != null },
            email = email,
            companyTitle = dto.company?.takeIf { it.isIndividual == false }?.title,
            chats = chats?.map(ContactChatResponseMapper::fromDto),
            workspace = company?.workspace?.let { WorkspaceEntity(it.id, it.title) },
            avatarFile = avatarFile?.let(AvatarFileResponseMapper::fromDto),
        )
    }
}
