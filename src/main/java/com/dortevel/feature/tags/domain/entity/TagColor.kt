/*
 * Wraps a colour string that construction checks, so every TagColor holds a hex colour form and
 * prints as that raw string.
 */
package com.dortevel.feature.tags.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TagColor(val value: String) : Parcelable {

    init {
        // Accepts '#' plus five to eight hex digits, e.g. '#FDA402' (six) or '#1AFDA402' (eight);
        // anything else throws IllegalArgumentException.
        val hexColorRegex = Regex("^#(?:[0-9a-fA-F]){2}(?:[0-9a-fA-F]{1,2}){3}$")
        require(value.matches(hexColorRegex)) { "Color value is not valid hex" }
    }

    override fun toString(): String {
        return value
    }
}
