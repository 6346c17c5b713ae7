/*
 * Holds a workspace id as a Long, also accepting Int or String input, and parcels it as a single
 * long.
 */
package com.dortevel.specification.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class WorkspaceId(
    val value: Long
) : Parcelable {
    constructor(value: Int): this(value.toLong())
    /**
     * toLong throws NumberFormatException for blank or non-numeric text. For example, "42" gives
     * 42.
     */
    constructor(value: String): this(value.toLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkspaceId> {
        override fun createFromParcel(parcel: Parcel): WorkspaceId {
            return WorkspaceId(parcel.readLong())
        }

        override fun newArray(size: Int): Array<WorkspaceId?> {
            return arrayOfNulls(size)
        }
    }
}
