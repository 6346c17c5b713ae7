/*
 * Holds a tag name as a value that kotlinx serialization and Android parcels can carry, and
 * rejects an empty name.
 */
package com.dortevel.feature.tags.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TagName(val value: String) : Parcelable {
    init {
        require(value.isNotEmpty()) { "Название не может быть пустым" }
    }

    /**
     * Prints only the raw text.
     */
    override fun toString(): String = value
}
