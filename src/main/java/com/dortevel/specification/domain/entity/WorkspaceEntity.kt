/*
 * Parcelable pair of a numeric workspace id and a title.
 */
package com.dortevel.specification.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class WorkspaceEntity (
    val id: Int,
    val title: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match createFromParcel, which reads the int first and the string
        // second.
        parcel.writeInt(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkspaceEntity> {
        override fun createFromParcel(parcel: Parcel?): WorkspaceEntity =
            WorkspaceEntity(parcel!!.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<WorkspaceEntity?> = arrayOfNulls(size)
    }
}
