/*
 * Holds a recurring schedule: the current, last and next date bounds, a frequency type and
 * interval, optional weekdays and an until limit. Its Parcelable code writes these nine values in
 * a fixed order, and createFromParcel rebuilds the entity by reading them in exactly that order.
 */
package com.dortevel.feature.calendar.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class SchedulerEntity(
    val dateStart      : Long,
    val dateEnd        : Long,
    val lastDateEnd    : Long,
    val freqType       : String,
    val freqInterval   : Long,
    val weekdays       : List<String>?,
    val nextDateStart  : Long,
    val nextDateEnd    : Long,
    val until          : Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dateStart)
        parcel.writeLong(dateEnd)
        parcel.writeLong(lastDateEnd)
        // freqType is non-null, so the string written here is never null, and that is what the
        // `!!` in createFromParcel relies on.
        parcel.writeString(freqType)
        parcel.writeLong(freqInterval)
        // writeStringList accepts a null list, and createStringArrayList then returns null, so a
        // null weekdays stays distinct from an empty list.
        parcel.writeStringList(weekdays)
        parcel.writeLong(nextDateStart)
        parcel.writeLong(nextDateEnd)
        parcel.writeLong(until)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SchedulerEntity> {
        override fun createFromParcel(parcel: Parcel): SchedulerEntity {
            // Any change to the write order must be mirrored here. Most fields are longs, so
            // swapping two of them raises no error and silently mixes up dates.
            return SchedulerEntity(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.createStringArrayList(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SchedulerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
