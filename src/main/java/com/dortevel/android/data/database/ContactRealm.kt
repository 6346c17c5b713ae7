/*
 * A Realm-persisted contact record, built from either a ContactDto or an EmployeeBean through the
 * companion factories. Every string field starts as an empty string, set in init. Setters for full
 * name and workspace title also store a lowercase copy, so the pair stays in step when these
 * setters are used.
 */
package com.dortevel.android.data.database

import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.data.network.io.dto.ContactDto
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean
import io.realm.RealmObject

open class ContactRealm : RealmObject() {

    fun getId() = id
    fun setId(id: Int) {
        this.id = id
    }

    fun getAvatar() = avatar
    fun setAvatar(avatar: ImageEntity?) {
        this.avatar = avatar
    }

    fun getRate() = rate
    fun setRate(rate: Float) {
        this.rate = rate
    }

    fun getFirstName() = firstName
    fun setFirstName(firstName: String) {
        this.firstName = firstName
    }

    fun getMiddleName() = middleName
    fun setMiddleName(middleName: String) {
        this.middleName = middleName
    }

    fun getLastName() = lastName
    fun setLastName(lastName: String) {
        this.lastName = lastName
    }

    fun getFullName() = fullName
    fun setFullName(fullName: String) {
        this.fullName = fullName
        // Keeps the lowercase copy in step; assigning fullName directly would leave
        // fullNameLowerCase stale. toLowerCase uses the default locale.
        this.fullNameLowerCase = fullName.toLowerCase()
    }

    fun getFullNameLowerCase() = fullNameLowerCase
    fun setFullNameLowerCase(fullNameLowerCase: String) {
        this.fullNameLowerCase = fullNameLowerCase
    }

    fun getEmail() = email
    fun setEmail(email: String) {
        this.email = email
    }

    fun getEmailPossibility() = emailPossibility
    fun setEmailPossibility(emailPossibility: String) {
        this.emailPossibility = emailPossibility
    }

    fun getPhone() = phone
    fun setPhone(phone: String) {
        this.phone = phone
    }

    fun getWorkspaceTitle() = workspaceTitle
    fun setWorkspaceTitle(workspaceTitle: String) {
        this.workspaceTitle = workspaceTitle
        // Same pairing as setFullName: the lowercase copy is refreshed on every call of this
        // setter.
        this.workspaceTitleLowerCase = workspaceTitle.toLowerCase()
    }

    fun getWorkspaceTitleLowerCase() = workspaceTitleLowerCase
    fun setWorkspaceTitleLowerCase(workspaceTitleLowerCase: String) {
        this.workspaceTitleLowerCase = workspaceTitleLowerCase
    }

    fun getWorkspaceLogo() = workspaceLogo
    fun setWorkspaceLogo(workspaceLogo: ImageRealm?) {
        this.workspaceLogo = workspaceLogo
    }

    fun getVatNumber() = vatNumber
    fun setVatNumber(vatNumber: String) {
        this.vatNumber = vatNumber
    }

    fun isContractor() = isContractor
    fun setContractor(isContractor: Boolean) {
        this.isContractor = isContractor
    }

    /**
     * Takes the first letter of the first and last names, using a space for an empty name, then
     * trims. For example, "Anna" and "" give "A " and then "A"; if both names are empty, the
     * result is "".
     */
    fun nameInitials() = "${firstName.firstOrNull() ?: ' '}${lastName.firstOrNull() ?: ' '}".trim()

    /**
     * This block runs before the property initializers below. That is harmless only because
     * lateinit fields have no initializer; giving one of these string fields an initializer would
     * overwrite the empty value set here. Without this block, reading any string getter before a
     * setter runs would throw.
     */
    init {
        setFirstName("")
        setMiddleName("")
        setLastName("")
        setFullName("")
        setFullNameLowerCase("")
        setEmail("")
        setEmailPossibility("")
        setPhone("")
        setWorkspaceTitle("")
        setWorkspaceTitleLowerCase("")
        setVatNumber("")
    }

    private var id: Int = 0
    private var avatar: ImageEntity? = null
    private var rate: Float = 0F
    private lateinit var firstName: String
    private lateinit var middleName: String
    private lateinit var lastName: String
    private lateinit var fullName: String
    private lateinit var fullNameLowerCase: String
    private lateinit var email: String
    private lateinit var emailPossibility: String
    private lateinit var phone: String
    private lateinit var workspaceTitle: String
    private lateinit var workspaceTitleLowerCase: String
    private var workspaceLogo: ImageRealm? = null
    private lateinit var vatNumber: String
    private var isContractor: Boolean = false

    companion object {

        /**
         * Maps null DTO values to "", 0F or false. The full name joins first, middle and last
         * names with single spaces, so a missing middle name gives "Ann  Lee" with two spaces.
         */
        fun fromDto(dto: ContactDto): ContactRealm {
            return ContactRealm().apply {
                id = dto.id
                // The avatar is mapped only when avatarFile is non-null; otherwise it stays null.
                avatar = dto.avatarFile?.let { ImageEntity.map(it) }
                rate = dto.rate ?: 0F
                emailPossibility = dto.emailPossibility ?: ""
                firstName = dto.firstName ?: ""
                middleName = dto.middleName ?: ""
                lastName = dto.lastName ?: ""
                // Must come after the three name assignments, since it reads them, and it goes
                // through the setter so the lowercase copy is filled.
                setFullName("$firstName $middleName $lastName")
                email = dto.email ?: ""
                phone = dto.phone ?: ""
                setWorkspaceTitle(dto.workspaceTitle ?: "")
                vatNumber = dto.workspaceVatNumber ?: ""
                workspaceLogo = dto.workspaceLogo?.let { ImageRealm.fromDto(it) }
                isContractor = dto.isContractor ?: false
            }
        }

        /**
         * Fills only the id, avatar, names, email, phone and workspace title. Rate,
         * emailPossibility, vatNumber, workspaceLogo and isContractor keep their defaults of 0F,
         * "", "", null and false.
         */
        fun fromEmployee(dto: EmployeeBean): ContactRealm =
            ContactRealm().apply {
                id = dto.id
                avatar = ImageEntity.map(dto.avatarFile)
                firstName = dto.firstName ?: ""
                middleName = dto.middleName ?: ""
                lastName = dto.lastName ?: ""
                setFullName("$firstName $middleName $lastName")
                email = dto.email ?: ""
                phone = dto.phone ?: ""
                setWorkspaceTitle(dto.workspaceTitle ?: "")
            }
    }
}
