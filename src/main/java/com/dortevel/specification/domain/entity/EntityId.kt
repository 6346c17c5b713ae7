/*
 * Wraps an entity identifier as a string so it can be passed through a Parcel as a single string.
 */
package com.dortevel.specification.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class EntityId(
    val value: String
) : Parcelable {
    /**
     * Numeric ids become their decimal text, so EntityId(7) equals EntityId("7") and EntityId(7L).
     */
    constructor(value: Int): this(value.toString())
    constructor(value: Long): this(value.toString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntityId> {
        override fun createFromParcel(parcel: Parcel): EntityId {
            // The !! throws if no string is read, so reading must stay in step with writeToParcel.
            return EntityId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EntityId?> {
            return arrayOfNulls(size)
        }
    }
}
