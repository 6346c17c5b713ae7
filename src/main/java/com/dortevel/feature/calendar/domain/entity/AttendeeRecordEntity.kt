/*
 * Carries one calendar attendee record with its time span, status, optional employee, relation and
 * scheduler, and linked event ids, and moves it through a Parcel. writeToParcel appends fields in
 * a fixed sequence, and CREATOR.createFromParcel reads them back in that same sequence, so the two
 * must be edited together. Nested EmployeeEntity, RelationEntity and SchedulerEntity values are
 * written inline through their own writeToParcel and read back through their own creators, so
 * their layouts become part of this one.
 */
package com.dortevel.feature.calendar.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class AttendeeRecordEntity(
    val id: Long,
    val title: String?,
    val location: String?,
    val dateStart: Long,
    val dateEnd: Long,
    val status: String?,
    val employee: EmployeeEntity?,
    val relation: RelationEntity?,
    val gEventId: String?,
    val gEventUrl: String?,
    val recurringGEventId: String?,
    val recurringRecordId: Long?,
    val scheduler: SchedulerEntity?
) : Parcelable {

    // Nullable nested values are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write sequence is the parcel format: reads are positional, so adding, removing or
        // reordering a write without the matching read shifts every later field.
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(location)
        parcel.writeLong(dateStart)
        parcel.writeLong(dateEnd)
        parcel.writeString(status)
        if (employee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            employee.writeToParcel(parcel, flags)
        }
        if (relation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            relation.writeToParcel(parcel, flags)
        }
        parcel.writeString(gEventId)
        parcel.writeString(gEventUrl)
        parcel.writeString(recurringGEventId)
        // writeLong takes only a non-null Long, so this flag is what lets a missing
        // recurringRecordId come back as null instead of as a number.
        if (recurringRecordId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(recurringRecordId)
        }
        if (scheduler == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            scheduler.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AttendeeRecordEntity> {
        override fun createFromParcel(parcel: Parcel): AttendeeRecordEntity =
            AttendeeRecordEntity(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reached only when the flag read just before is non-zero; the employee's
                    // fields follow directly with no length prefix, so EmployeeEntity must read
                    // exactly what it wrote.
                    EmployeeEntity.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RelationEntity.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    SchedulerEntity.CREATOR.createFromParcel(parcel)
                },
            )

        override fun newArray(size: Int): Array<AttendeeRecordEntity?> = arrayOfNulls(size)
    }
}
