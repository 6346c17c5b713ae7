/*
 * A serializable, mutable country record holding id, name, alpha-2 code and a validation flag.
 */
package com.dortevel.android.domain.entities.common

import java.io.Serializable

data class Country(var id: Int, var name: String, var alpha2Code: String, var hasValidation: Boolean) : Serializable
