/*
 * Parcelable wrapper for a nullable relation name; toString renders null as an empty string.
 */
package com.dortevel.feature.relations.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelationName(val value: String?) : Parcelable {
    override fun toString(): String {
        return value ?: ""
    }
}
