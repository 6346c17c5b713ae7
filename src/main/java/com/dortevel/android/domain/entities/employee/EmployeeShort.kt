/*
 * Serializable short employee record that derives display text from its nullable name fields.
 * fullName is fixed when the object is built, while nameInitials and placeholder are recomputed on
 * each read.
 */
package com.dortevel.android.domain.entities.employee

import com.dortevel.android.domain.entities.common.AvatarFile
import java.io.Serializable

data class EmployeeShort(
    val id: Int,
    val phone: String?,
    val email: String?,
    val lastName: String?,
    val firstName: String?,
    val middleName: String?,
    val avatarFile: AvatarFile?,
    val position: String?,
    val isPhoneVerified: Boolean,
    val roles: List<RoleEmployee>?,
) : Serializable {
    /**
     * Evaluated once at construction, so it does not change on later access.
     */
    val fullName: String =
        if (!lastName.isNullOrEmpty()) "$lastName $firstName"
        else if (firstName != null) firstName
        else ""

    val nameInitials: String
        get() {
            val firstNameInitial: Char = firstName?.firstOrNull() ?: ' '
            val lastNameInitial: Char = lastName?.firstOrNull() ?: ' '
            // A missing initial becomes a space that trim removes, so firstName "Anna" with no
            // last name gives "A".
            return ("$firstNameInitial$lastNameInitial").trim()
        }
    val placeholder: String
        get() = if (!firstName.isNullOrBlank()) nameInitials else email?.firstOrNull().toString()
}
