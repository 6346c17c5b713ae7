/*
 * Holds one contact record decoded through kotlinx.serialization: its id and creation time, name,
 * email and five phone fields, plus nested responsible, permissions, company, chat and avatar
 * data.
 */
package com.dortevel.specification.data.order.io.response

import com.dortevel.specification.data.order.io.response.employee.ContactChatResponse
import com.dortevel.specification.data.order.io.response.employee.ContactPermissionsResponse
import com.dortevel.specification.data.order.io.response.responsible.ResponsibleResponse
import com.dortevel.specification.data.response.AvatarFileResponse
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under default Json settings every key must appear in the
 * input; only the nullable ones may be given as null.
 */
@Serializable
data class ContactResponse (
    val id: Int,
    val createdAt: String,
    val firstName: String?,
    val email: String?,
    val phone: String?,
    val phone1: String?,
    val phone2: String?,
    val phone3: String?,
    val phone4: String?,
    val lastName: String?,
    val members: List<Int>?,
    val employee: Int?,
    val responsible: ResponsibleResponse?,
    val permissions: ContactPermissionsResponse?,
    val isPhoneVerified: Boolean?,
    val company: CompanyResponse?,
    val chats: List<ContactChatResponse>?,
    val avatarFile: AvatarFileResponse?
)
