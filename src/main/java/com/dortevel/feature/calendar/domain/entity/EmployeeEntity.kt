/*
 * Holds an employee's id, name parts, contact details, position and avatar, and carries them
 * through a Parcel. writeToParcel and createFromParcel must keep the same field order, because
 * AttendeeRecordEntity embeds this layout inline in its own parcel.
 */
package com.dortevel.feature.calendar.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.specification.domain.entity.AvatarFile

data class EmployeeEntity(
    val id: Long,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val phone: String?,
    val email: String?,
    var position: String?,
    var avatarFile: AvatarFile?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(position)
        // writeParcelable stores the avatar's class name with its data, so a null avatar needs no
        // separate flag; readParcelable below uses this class's loader to rebuild it.
        parcel.writeParcelable(avatarFile, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmployeeEntity> {
        override fun createFromParcel(parcel: Parcel): EmployeeEntity = EmployeeEntity(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(EmployeeEntity::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<EmployeeEntity?> = arrayOfNulls(size)
    }
}
