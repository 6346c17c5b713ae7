package com.dortevel.feature.calendar.data.io.response

import com.dortevel.specification.data.order.io.response.CompanyResponse
import com.dortevel.specification.data.response.AvatarFileResponse
import kotlinx.serialization.Serializable

/**
 * Ответ сервера с данными контакта.
 */
@Serializable
internal data class ContactResponse(
    val id: Int,
    val status: String?,
    val company: CompanyResponse?,
    val chats: List<ChannelChatShortResponse>?,
    val responsible: EmployeeResponse?,
    val lastName: String?,
    val firstName: String?,
    val middleName: String?,
    val avatarFile: AvatarFileResponse?,
    val position: String?,
    val birthday: String?,
    val email: String?,
    val email1: String?,
    val email2: String?,
    val email3: String?,
    val email4: String?,
    val phone: String?,
    val phone1: String?,
    val phone2: String?,
    val phone3: String?,
    val phone4: String?,
    val address: String?,
    val address1: String?,
    val address2: String?,
    val createdAt: String,
    val isArchived: Boolean,
    val permissions: String?,
    val isPhoneVerified: Boolean?,
    val creatorId: Long?,
    val members: List<Long>?,
    val notify: Boolean?,
)
