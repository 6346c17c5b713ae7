/*
 * Holds a counterpart's contact details and workspace title and derives display text from them: a
 * full name, initials, an avatar triple and a name with the workspace label.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.domain.entities.common.AvatarFile

data class Counterpart(
    val id: Int,
    val phone: String?,
    val firstName: String?,
    val lastName: String?,
    val avatarFile: AvatarFile?,
    val workspaceTitle: String,
) {
    /**
     * Computed once at construction, with the last name first when present: lastName "Lee",
     * firstName "Ann" gives "Lee Ann", and with no last name it is the first name or empty.
     */
    val fullName: String = if (!lastName.isNullOrEmpty()) "$lastName ${firstName ?: ""}" else firstName ?: ""

    val avatar: Triple<String, String, String> get() {
        return Triple(avatarFile?.url ?: "", id.toString(), getNameInitials())
    }

    fun getNameInitials(): String {
        val firstNameFirstLetter = firstName?.firstOrNull() ?: ' '
        val lastNameFirstLetter = lastName?.firstOrNull() ?: ' '

        // Missing names become spaces that trim removes, so the result can hold zero, one or two
        // letters.
        return "$firstNameFirstLetter$lastNameFirstLetter".trim()
    }

    fun getDisplayName() = "$fullName ($workspaceTitle)"
}
