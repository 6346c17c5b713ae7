/*
 * Holds name edits; valid only when first and last names are present and pass the name check.
 */
package com.dortevel.android.domain.entities.user

import com.dortevel.android.presentation.utils.isValidInputName

data class UserUpdateAction(var firstName: String? = null, var lastName: String? = null, var middleName: String? = null) {
    fun isValid() = firstName?.isValidInputName() == true && lastName?.isValidInputName() == true
}
