/*
 * Holds a contact's summary data and derives display text from its name parts: a full name fixed
 * at construction, initials, and a placeholder that uses the email's first character when no first
 * name is set.
 */
package com.dortevel.android.domain.entities.contact

import com.dortevel.android.domain.entities.common.AvatarFile

import java.io.Serializable

data class ContactShort(
    val id: Int,
    val employee: Int?,
    val lastName: String?,
    val firstName: String?,
    val middleName: String?,
    val avatarFile: AvatarFile?,
    val email: String?,
    val phone: String?,
    val position: String?,
    val isPhoneVerified: Boolean
) : Serializable {
    val fullName: String = "$lastName $firstName"

    val nameInitials: String
        get() {
            val firstInitial = firstName?.firstOrNull() ?: ' '
            val lastInitial = lastName?.firstOrNull() ?: ' '
            // A missing initial becomes a space that trim removes, so firstName "Anna" with a null
            // lastName gives "A".
            return "$firstInitial$lastInitial".trim()
        }

    val placeholder: String
        get() {
            return if (!firstName.isNullOrBlank()) {
                nameInitials
            } else {
                email?.firstOrNull().toString()
            }
        }
}
