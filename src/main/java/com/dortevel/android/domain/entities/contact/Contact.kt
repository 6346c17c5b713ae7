/*
 * Contact is a serializable record of one contact: its identity, names, company, emails, phones,
 * chats and permissions. Its display strings and analytics data are computed on each read, so they
 * always follow the current field values. The analytics type decides whether company fields go
 * into the analytics map. Only chatPreview, searchChatPreview and isNotifyEnabled can change after
 * construction.
 */
package com.dortevel.android.domain.entities.contact

import com.dortevel.android.analytics.AnalyticEventValue.TRUE
import com.dortevel.android.analytics.ContactsAnalyticsEvent.ContactProperty.COUNTRY_CONTACT
import com.dortevel.android.analytics.ContactsAnalyticsEvent.ContactProperty.EMAIL_CONTACT
import com.dortevel.android.analytics.ContactsAnalyticsEvent.ContactProperty.FIRST_NAME_CONTACT
import com.dortevel.android.analytics.ContactsAnalyticsEvent.ContactProperty.LAST_NAME_CONTACT
import com.dortevel.android.analytics.ContactsAnalyticsEvent.ContactProperty.MIDDLE_NAME_CONTACT
import com.dortevel.android.analytics.ContactsAnalyticsEvent.ContactProperty.PHONE_CONTACT
import com.dortevel.android.analytics.ContactsAnalyticsEvent.ContactProperty.POSITION_CONTACT
import com.dortevel.android.analytics.ContactsAnalyticsEvent.ContactType
import com.dortevel.android.analytics.ContactsAnalyticsEvent.ContactType.COMPANY_CONTACT
import com.dortevel.android.domain.entities.common.AvatarFile
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.vo.Address
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.components.ext.orElse

import java.io.Serializable
import java.util.Date

data class Contact(
        val id: Int,
        val employee: Int?,
        val responsible: EmployeeShort?,
        val company: ContactCompany?,
        val lastName: String?,
        val firstName: String?,
        val middleName: String?,
        val avatarFile: AvatarFile?,
        val position: String?,
        val birthday: Date?,
        val emails: List<Email>,
        val phones: List<Phone>,
        val address: Address?,
        val createdAt: Date,
        val isArchived: Boolean,
        val isPhoneVerified: Boolean,
        val permissions: ContactPermission,
        val status: ContactStatus,
        val chats: List<ChatChannel>,
        var chatPreview: ChatPreview? = null,
        var searchChatPreview: SearchChatByMessagePreview? = null,
        var isNotifyEnabled: Boolean = false,
) : Serializable {

    /**
     * A contact counts as registered only when it is linked to an employee id, whatever the other
     * fields hold.
     */
    val isRegister: Boolean get() = employee != null
    /**
     * Only the first list entry is used here and in phone below; an empty list gives null.
     */
    val email: String? get() = emails.firstOrNull()?.value
    val phone: String? get() = phones.firstOrNull()?.value

    val nameInitials: String
        get() {
            // Missing names fall back to a space, and trim removes it. For example, lastName
            // "Smith" and firstName "Ann" give "SA", and lastName "Smith" alone gives "S".
            val firstNameInitial: Char = (firstName?.firstOrNull() ?: ' ')
            val lastNameInitial: Char = (lastName?.firstOrNull() ?: ' ')
            return "$lastNameInitial$firstNameInitial".trim()
        }

    val fullName: String
        get() {
            // When both names are null or blank, the first email is shown instead, or the fixed
            // fallback text if there is no email.
            if (firstName.isNullOrBlank() && lastName.isNullOrBlank())
                return emails.firstOrNull()?.value.orElse("Нет имени Нет фамилии")
            // A middle name is added only when it is non-empty. For example, lastName "Smith" with
            // null firstName gives "Smith " and trims to "Smith".
            if (middleName.isNullOrEmpty())
                return "${lastName ?: ""} ${firstName ?: ""}".trim()
            return "${lastName ?: ""} ${firstName ?: ""} $middleName".trim()
        }

    val fullNameWithCompany: String
        get() {
            if (firstName.isNullOrBlank() && lastName.isNullOrBlank())
                return emails.firstOrNull()?.value.orElse("Нет имени Нет фамилии")
            // The company title goes in brackets after the name, joined with no space. The email
            // fallback above skips the company part.
            val companyName = " (${company?.title})"
            if (middleName.isNullOrEmpty())
                return "${lastName ?: ""} ${firstName ?: ""}$companyName".trim()

            return "${lastName ?: ""} ${firstName ?: ""} $middleName$companyName".trim()
        }

    val placeholder: String
        get() {
            // This depends on firstName only: when it is blank, the first character of the first
            // email is used, even if lastName is set.
            return if (!firstName.isNullOrBlank()) this@Contact.nameInitials
            else emails.firstOrNull()?.value?.firstOrNull().toString()
        }

    val analyticContactType: ContactType
        get() {
            // A null company or a null isIndividual counts as a company contact.
            return if (company?.isIndividual == true) ContactType.INDIVIDUAL_CONTACT
            else ContactType.COMPANY_CONTACT
        }

    val analyticsData: Map<String, Any>
        get() {
            val data = mutableMapOf<String, Any>()
            // Email and phone are sent as their real values, but name fields only as a TRUE flag.
            // Any non-null name is flagged, even an empty one.
            email?.let { data[EMAIL_CONTACT.eventName] = it }
            phone?.let { data[PHONE_CONTACT.eventName] = it }
            firstName?.let { data[FIRST_NAME_CONTACT.eventName] = TRUE.eventValue }
            lastName?.let { data[LAST_NAME_CONTACT.eventName] = TRUE.eventValue }
            middleName?.let { data[MIDDLE_NAME_CONTACT.eventName] = TRUE.eventValue }
            // Country and position are added only for company contacts, which include contacts
            // with no company.
            if (analyticContactType == COMPANY_CONTACT) {
                company?.country?.name?.let { data[COUNTRY_CONTACT.eventName] = it }
                position?.let { data[POSITION_CONTACT.eventName] = TRUE.eventValue }
            }
            return data
        }
}
