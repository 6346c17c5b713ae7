/*
 * Converts a full contact DTO into the domain Contact, delegating nested objects to other mappers
 * and filling fallbacks where values are absent. Five separate email and phone fields are
 * collapsed into lists, and the birthday text is parsed into a Date. Every permission flag falls
 * back to false, so a DTO without a permissions object yields a contact with no rights.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.common.AvatarFileResponseMapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.contact.ContactDTO
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactPermission
import com.dortevel.android.domain.entities.vo.Address
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.components.ext.orElse
import java.text.SimpleDateFormat
import java.util.Date

object ContactResponseMapper: Mapper<Contact, ContactDTO>() {

    override fun fromDto(dto: ContactDTO) = with(dto) {
        Contact(
            id = id,
            employee = employee,
            responsible = responsible?.let { EmployeeShortResponseMapper.fromDto(it) },
            company = company?.let { ContactCompanyResponseMapper.fromDto(it) },
            lastName = lastName,
            firstName = firstName,
            middleName = middleName,
            avatarFile = avatarFile?.let { AvatarFileResponseMapper.fromDto(it)},
            position = position,
            birthday = birthday?.let { SimpleDateFormat("dd.MM.yyyy").parse(it) },
            emails = listOfNotNull(email, email1, email2, email3, email4).map { Email((it)) },
            phones = listOfNotNull(phone, phone1, phone2, phone3, phone4).map{ Phone((it)) },
            address = address?.let { Address(it) },
            createdAt = createdAt.orElse(Date()),
            isArchived = isArchived.orElse(false),
            isPhoneVerified = isPhoneVerified.orElse(false),
            permissions = ContactPermission(
                canViewContact = permissions?.canViewContact.orElse(false),
                canCreateTask = permissions?.canCreateTask.orElse(false),
                canCreateOrder = permissions?.canCreateOrder.orElse(false),
                canEditContact = permissions?.canEditContact.orElse(false),
                canArchiveContact = permissions?.canArchiveContact.orElse(false),
                canFullRestoreContact = permissions?.canFullRestoreContact.orElse(false),
                canUpdateContact = permissions?.canUpdateContact.orElse(false),
                canShareContact = permissions?.canShareContact.orElse(false),
                canViewContactCompany = permissions?.canViewContactCompany.orElse(false),
                canEditContactCompany = permissions?.canEditContactCompany.orElse(false),
                canUpdateContactCompany = permissions?.canUpdateContactCompany.orElse(false),
                canSendMessage = permissions?.canSendMessage.orElse(false),
                canViewContactInList = permissions?.canViewContactInList.orElse(false),
                canRemoveContact = permissions?.canRemoveContact.orElse(false),
                canViewContactRestricted = permissions?.canViewContactRestricted.orElse(false),
                canChangeResponsibleContact = permissions?.canChangeResponsibleContact.orElse(false),
            ),
            status = ContactStatus.entries.find { it.serverKey == status } ?: ContactStatus.UNASSEMBLED,
            chats = chats?.map { ContactChatsResponseMapper.fromDto(it) } ?: emptyList(),
            isNotifyEnabled = notify ?: false,
        )
    }
}
