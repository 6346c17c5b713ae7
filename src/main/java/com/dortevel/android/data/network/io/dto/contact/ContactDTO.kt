/*
 * Gson maps a contact from the network into this record, where each JSON key matches its property
 * name. The helper methods build display text from the name fields. When both the first and last
 * name are blank, they fall back to the primary email field and ignore the numbered email, phone
 * and address fields.
 */
package com.dortevel.android.data.network.io.dto.contact

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.common.AvatarFileResponse
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import com.dortevel.android.data.network.io.dto.permissions.ContactPermissionsDTO
import java.util.Date

data class ContactDTO(
    @SerializedName("id")
    val id: Int,
    @SerializedName("company")
    val company: ContactCompanyDTO?,
    @SerializedName("employee")
    val employee: Int?,
    @SerializedName("responsible")
    val responsible: EmployeeShortResponse?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("avatarFile")
    val avatarFile: AvatarFileResponse?,
    @SerializedName("position")
    val position: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("email1")
    val email1: String?,
    @SerializedName("email2")
    val email2: String?,
    @SerializedName("email3")
    val email3: String?,
    @SerializedName("email4")
    val email4: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("phone1")
    val phone1: String?,
    @SerializedName("phone2")
    val phone2: String?,
    @SerializedName("phone3")
    val phone3: String?,
    @SerializedName("phone4")
    val phone4: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("address1")
    val address1: String?,
    @SerializedName("address2")
    val address2: String?,
    @SerializedName("createdAt")
    val createdAt: Date?,
    @SerializedName("isArchived")
    val isArchived: Boolean?,
    @SerializedName("permissions")
    val permissions: ContactPermissionsDTO?,
    @SerializedName("isPhoneVerified")
    val isPhoneVerified: Boolean? = null,
    @SerializedName("status")
    val status: String?,
    @SerializedName("chats")
    val chats: List<ContactChatResponse>?,
    @SerializedName("notify")
    val notify: Boolean? = null,
) {
    // Returns the last-name initial followed by the first-name initial. A missing initial becomes
    // a space, which trim removes, so lastName "Ivanova" with firstName null gives "I", and both
    // null gives "".
    fun getNameInitials(): String {
        val first = firstName?.firstOrNull() ?: ' '
        val last = lastName?.firstOrNull() ?: ' '
        return "$last$first".trim()
    }

    fun getFullName(): String {
        var name = ""
        // A single non-blank name is enough to choose the name branch.
        if (firstName.isNullOrBlank() == false || lastName.isNullOrBlank() == false) {
            // Puts the last name first and keeps the separating space, so a null lastName with
            // firstName "Anna" gives " Anna".
            name = "${lastName ?: ""} ${firstName ?: ""}"
        } else {
            // Used only when both names are blank, and gives "" if email is null too.
            name = "${email ?: ""}"
        }
        return name
    }

    fun getPlaceholder(): String {
        var placeholder = ""
        if (firstName.isNullOrBlank() == false || lastName.isNullOrBlank() == false) {
            // Follows the same test as getFullName, so the placeholder matches the full-name
            // choice.
            placeholder = getNameInitials()
        } else {
            placeholder = email?.firstOrNull().toString()
        }
        return placeholder
    }

    // Unlike getFullName, this looks only at firstName, so a contact with just a last name shows
    // its email.
    fun getName(): String =
        if (!firstName.isNullOrBlank()) firstName.orEmpty() else email.orEmpty()
}
