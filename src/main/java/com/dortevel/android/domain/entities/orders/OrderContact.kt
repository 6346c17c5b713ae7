/*
 * Holds an order contact's data and derives display strings, falling back to the email when the
 * first name is blank.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.domain.entities.common.AvatarFile

data class OrderContact(
    var id: Int = 0,
    var phone: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null,
    var avatarFile: AvatarFile? = null,
    var workspaceTitle: String? = null,
    var workspaceVatNumber: String? = null
) {
    val placeholder: String
        get() {
            // A blank or missing first name switches to the first character of the email.
            return if (firstName.isNullOrBlank()) {
                email?.firstOrNull().toString()
            } else {
                nameInitials
            }
        }

    /**
     * Missing name parts become spaces that trim removes, so first name Anna with no last name
     * gives A.
     */
    val nameInitials: String
        get() = "${firstName?.firstOrNull() ?: ' '}${lastName?.firstOrNull() ?: ' '}".trim()

    val name: String
        get() = firstName?.takeIf { it.isNotBlank() } ?: email ?: ""

    val fullName: String
        get() = firstName?.takeIf { it.isNotBlank() }?.let { "${firstName ?: ""} ${lastName ?: ""}" }
            ?: middleName?.takeIf { it.isNotBlank() } ?: email ?: ""

    val fullNameWithWorkspace: String
        get() = "$lastName $firstName ($workspaceTitle)"
}
