/*
 * Wraps a relation entity id string and parcels it as a single string.
 */
package com.dortevel.feature.relations.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class RelationEntityId(
    val value: String,
) : Parcelable {

    /**
     * This returns the raw id, so string templates show the value itself rather than the
     * data-class form.
     */
    override fun toString(): String {
        return value.toString()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<RelationEntityId> {
        override fun createFromParcel(parcel: Parcel): RelationEntityId {
            // The !! throws if this position holds a null string; writeToParcel writes only the
            // non-null value.
            return RelationEntityId(value = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RelationEntityId?> {
            return arrayOfNulls(size)
        }
    }

}
