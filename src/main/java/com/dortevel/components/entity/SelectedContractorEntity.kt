/*
 * Holds one selected contractor: a required id and name, optional employee and workspace ids, and
 * an optional company title and avatar URL. A Parcel keeps no field names, so the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them. The CREATOR
 * companion is the Parcelable.Creator that Android uses to rebuild instances and arrays from a
 * Parcel.
 */
package com.dortevel.components.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The name must never be null, because the Parcel constructor asserts the last string with !!.
 */
data class SelectedContractorEntity(
    val id: Long,
    val employeeId: Long?,
    val workspaceId: Long?,
    val companyTitle: String?,
    val avatarUrl: String?,
    val name: String
) : Parcelable {
    // Nullable longs are stored as a presence flag (0/1) followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    /**
     * The write order is: id, then flag-and-value for employeeId and for workspaceId, then the
     * three strings. Changing this order without changing the constructor shifts every later
     * field. For example, a null employeeId writes only 0, so the reader skips that long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        if (employeeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(employeeId)
        }
        if (workspaceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(workspaceId)
        }
        parcel.writeString(companyTitle)
        parcel.writeString(avatarUrl)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedContractorEntity> {
        override fun createFromParcel(parcel: Parcel): SelectedContractorEntity {
            return SelectedContractorEntity(parcel)
        }

        override fun newArray(size: Int): Array<SelectedContractorEntity?> {
            return arrayOfNulls(size)
        }
    }
}
