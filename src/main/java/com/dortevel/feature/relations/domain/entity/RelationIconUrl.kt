/*
 * Wraps a relation icon URL string and parcels it as a single string.
 */
package com.dortevel.feature.relations.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class RelationIconUrl(
    val value: String,
) : Parcelable {

    /**
     * The bare URL is returned, so the wrapper can be used where text is expected without
     * unwrapping.
     */
    override fun toString(): String {
        return value
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<RelationIconUrl> {
        override fun createFromParcel(parcel: Parcel): RelationIconUrl {
            // The !! throws if this slot holds a null string, which writeToParcel never writes.
            return RelationIconUrl(value = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RelationIconUrl?> {
            return arrayOfNulls(size)
        }
    }

}
