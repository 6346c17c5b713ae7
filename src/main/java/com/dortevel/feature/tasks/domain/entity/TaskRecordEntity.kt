/*
 * Holds one task's id and optional title, and makes it Parcelable so it can travel through Android
 * parcels.
 */
package com.dortevel.feature.tasks.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class TaskRecordEntity(
    val id: Long,
    val title: String?,
) : Parcelable {

    // region Parcelable
    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads the id and then the title, so this write order must match it
        // exactly.
        out.writeLong(id)
        out.writeString(title)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<TaskRecordEntity> {
        override fun createFromParcel(parcel: Parcel) = TaskRecordEntity(
            id = parcel.readLong(),
            title = parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<TaskRecordEntity>(size)
    }
    // endregion
}
