/*
 * Holds a title plus start and end times for a new event, and moves them through a Parcel in the
 * order title, dateFrom, dateTo.
 */
package com.dortevel.feature.calendar.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class CreateEventEntity(
    var title: String,
    val dateFrom: Long,
    var dateTo: Long,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeLong(dateFrom)
        parcel.writeLong(dateTo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateEventEntity> {
        override fun createFromParcel(parcel: Parcel): CreateEventEntity {
            return CreateEventEntity(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<CreateEventEntity?> {
            return arrayOfNulls(size)
        }
    }

}
