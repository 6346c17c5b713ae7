/*
 * Parcelable wrapper for a non-null string id; toString returns the raw value unchanged.
 */
package com.dortevel.feature.relations.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelationObjectId(val value: String) : Parcelable {
    override fun toString(): String {
        return value
    }
}
