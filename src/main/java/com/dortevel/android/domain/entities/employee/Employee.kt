/*
 * Serializable employee profile whose helpers derive display names and avatar placeholders from
 * nullable name fields.
 */
package com.dortevel.android.domain.entities.employee

import com.dortevel.android.domain.entities.common.AvatarFile
import java.io.Serializable

data class Employee(
        val id: Int,
        val phone: String?,
        val email: String?,
        val lastName: String?,
        val firstName: String?,
        val middleName: String?,
        val avatarFile: AvatarFile?,
        val position: String?,
        val isPhoneVerified: Boolean,
        val roles: List<RoleEmployee>?
) : Serializable {
    /**
     * Computed once at construction: lastName first when present, else firstName alone, else
     * empty.
     */
    val fullName = if (lastName.isNullOrEmpty()) firstName ?: "" else "$lastName $firstName"

    /**
     * Missing parts become spaces that are then trimmed, so firstName "Anna" with no lastName
     * gives "A".
     */
    fun getNameInitials() = "${firstName?.firstOrNull() ?: ' '}${lastName?.firstOrNull() ?: ' '}".trim()

    fun getPlaceholder() = if (!firstName.isNullOrBlank()) getNameInitials() else email?.firstOrNull().toString()
}
