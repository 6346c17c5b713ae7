/*
 * Models a user profile, deriving display text from optional name and email fields.
 */
package com.dortevel.android.domain.entities.user

import com.dortevel.android.domain.entities.common.AvatarFile
import java.io.Serializable

data class User(
    val id: Int,
    val email: String?,
    val phone: String?,
    val googleEmail: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val avatarFile: AvatarFile?,
    val isRegistrationCompleted: Boolean,
    val isRegistrationCompanyCompleted: Boolean
): Serializable {
    /**
     * Set at construction: "Ivanov"/"Anna" gives "Ivanov Anna"; an empty lastName leaves only the
     * first name.
     */
    val fullName = if (lastName.isNullOrEmpty())
        when (firstName.isNullOrEmpty()) {
            true -> ""
            false -> firstName
        }
    else
        "${lastName} ${firstName}"

    val existsGoogleAccount: Boolean
        get() = !googleEmail.isNullOrEmpty()

    val nameInitials: String
        get() {
            val firstNameInitial = firstName?.firstOrNull() ?: ' '
            val lastNameInitial = lastName?.firstOrNull() ?: ' '
            // Order is first-then-last; a missing name's space is trimmed, so lastName "Ivanov"
            // alone gives "I".
            return "$firstNameInitial$lastNameInitial".trim()
        }

    val placeholder: String
        get() = when (!firstName.isNullOrBlank()) {
            true -> nameInitials
            false -> "${email?.firstOrNull().toString()}"
        }
}
