/*
 * Stores a contact as a Realm object and builds it either from a network DTO or from a bare email
 * address. fromDto copies the DTO field by field, and the nested company, responsible, avatar and
 * permissions objects go through their own mappers, while the workspace id comes from the caller.
 * The other members build display strings from the stored name parts, falling back to the email
 * when both first and last names are blank.
 */
package com.dortevel.android.data.database.contact

import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.network.io.dto.contact.ContactDTO
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so the class also gets the no-argument constructor
 * that Realm uses to create objects; id is the primary key.
 */
open class ContactEntity(
    @PrimaryKey
    open var id: Int = 0,
    open var workspaceId: Int = 0,
    open var company: ContactCompanyEntity? = null,
    open var employee: Int? = null,
    open var responsible: ContactEmployeeEntity? = null,
    open var lastName: String? = null,
    open var firstName: String? = null,
    open var middleName: String? = null,
    open var avatarFile: ImageEntity? = null,
    open var position: String? = null,
    open var birthday: String? = null,
    open var email: String? = null,
    open var email1: String? = null,
    open var email2: String? = null,
    open var email3: String? = null,
    open var email4: String? = null,
    open var phone: String? = null,
    open var phone1: String? = null,
    open var phone2: String? = null,
    open var phone3: String? = null,
    open var phone4: String? = null,
    open var address: String? = null,
    open var address1: String? = null,
    open var address2: String? = null,
    open var createdAt: String? = null,
    open var isArchived: Boolean? = null,
    open var permissions: ContactPermissionsEntity? = null,
    open var fromOrder: Boolean = false,
    open var isPhoneVerified: Boolean = false,
) : RealmObject() {

    companion object {
        /**
         * Inside run the bare names read the DTO's properties; fromOrder is not set and stays
         * false, and a null isPhoneVerified becomes false.
         */
        fun fromDto(dto: ContactDTO, workspaceId: Int): ContactEntity = dto.run {
            ContactEntity(
                id = id,
                workspaceId = workspaceId,
                company = company?.let { ContactCompanyEntity.fromDto(it) },
                employee = employee,
                responsible = responsible?.let { ContactEmployeeEntity.fromDto(it) },
                lastName = lastName,
                firstName = firstName,
                middleName = middleName,
                avatarFile = ImageEntity.map(avatarFile),
                position = position,
                birthday = birthday.toString(),
                email = email,
                email1 = email1,
                email2 = email2,
                email3 = email3,
                email4 = email4,
                phone = phone,
                phone1 = phone1,
                phone2 = phone2,
                phone3 = phone3,
                phone4 = phone4,
                address = address,
                address1 = address1,
                address2 = address2,
                createdAt = createdAt.toString(),
                isArchived = isArchived,
                permissions = ContactPermissionsEntity.fromDto(permissions),
                isPhoneVerified = isPhoneVerified ?: false,
            )
        }

        /**
         * Only email is set, so id stays 0 and employee stays null, which makes isRegister false.
         */
        fun fromEmail(email: String): ContactEntity = ContactEntity(
            email = email
        )
    }

    val isRegister: Boolean
        get() = employee != null

    /**
     * Parts are joined with single spaces and a missing part becomes empty, so lastName null with
     * firstName "Anna" gives " Anna" with a leading space; middleName is added only when it is
     * non-empty.
     */
    val fullName: String
        get() = if (firstName.isNullOrBlank() && lastName.isNullOrBlank())
            email ?: ""
        else
            if (middleName.isNullOrEmpty())
                "${lastName ?: ""} ${firstName ?: ""}"
            else
                "${lastName ?: ""} ${firstName ?: ""} ${middleName ?: ""}"

    /**
     * Falls back to email only when firstName is blank, whatever lastName holds.
     */
    val name: String
        get() = if (firstName.isNullOrBlank())
            email ?: ""
        else
            firstName ?: ""

    /**
     * Uses the same fallback as the fullName property but always leaves out middleName.
     */
    fun fullName(): String = if (firstName.isNullOrBlank() && lastName.isNullOrBlank())
        email ?: ""
    else
        "${lastName ?: ""} ${firstName ?: ""}"

    /**
     * The company title in parentheses follows the first name with no space, e.g. "Petrov
     * Ivan(Shop)".
     */
    fun fullNameWithCompany(): String = if (firstName.isNullOrBlank() && lastName.isNullOrBlank())
        email ?: ""
    else
        "${lastName ?: ""} ${firstName ?: ""}" + "(${company?.title})"

    val placeholder: String
        get() = if (firstName.isNullOrBlank() && lastName.isNullOrBlank())
            email?.firstOrNull().toString()
        else
            nameInitials()

    /**
     * The last-name initial comes first; a missing initial is padded with a space that trim
     * removes, so firstName "Anna" alone gives "A".
     */
    fun nameInitials(): String =
        "${lastName?.firstOrNull() ?: ' '}${firstName?.firstOrNull() ?: ' '}".trim()
}
