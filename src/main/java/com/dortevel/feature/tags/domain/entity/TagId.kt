/*
 * Wraps a tag identifier that must be non-empty, and prints as its raw string.
 */
package com.dortevel.feature.tags.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TagId(val value: String) : Parcelable {

    init {
        // Only the length is checked, so a string of spaces passes.
        require(value.length > 0) { "Название не может быть пустым" }
    }

    override fun toString(): String {
        return value
    }
}
