/*
 * Wraps a relation id as a string and parcels it as one string.
 */
package com.dortevel.feature.relations.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class RelationId(
    val value: String,
) : Parcelable {

    /**
     * A numeric id is stored as its decimal text, so RelationId(42) equals RelationId("42").
     */
    constructor(value: Int) : this(value = value.toString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<RelationId> {
        override fun createFromParcel(parcel: Parcel): RelationId {
            // The !! throws if the parcel slot is null; writeToParcel always writes the non-null
            // value.
            return RelationId(value = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RelationId?> {
            return arrayOfNulls(size)
        }
    }

}
