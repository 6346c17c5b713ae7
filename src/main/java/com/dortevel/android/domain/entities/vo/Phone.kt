/*
 * Serializable phone number value with an optional country code, plus a list-to-strings helper.
 */
package com.dortevel.android.domain.entities.vo

import java.io.Serializable

data class Phone(val value: String, val countryCode: String? = null) : Serializable {
    /**
     * Computed once at construction: "+7" with countryCode "+7" gives false, and any value with a
     * null countryCode gives true.
     */
    val isFilled = value != countryCode
}

fun List<Phone>.stringify() = this.map { it.value }
