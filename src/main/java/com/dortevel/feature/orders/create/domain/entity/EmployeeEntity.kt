/*
 * Holds an employee's identity, name, contact and avatar data, and builds short and full display
 * names from the name fields. The record is Parcelable: writeToParcel and the Parcel constructor
 * keep one field order, and CREATOR passes reading to that constructor.
 */
package com.dortevel.feature.orders.create.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.specification.domain.entity.AvatarFile

data class EmployeeEntity(
    val id: Int,
    val userId: Int,
    val workspaceId: Int? = null,
    val firstName: String,
    val lastName: String,
    val email: String?,
    val avatarFile: AvatarFile?,
    val departmentName: String?,
    val isPhoneVerified: Boolean? = null
) : Parcelable {

    /**
     * Takes the first letter of lastName and then of firstName, using a space for an empty name,
     * and trims the result. "Smith" and "Anna" give "SA", an empty firstName gives "S", and two
     * empty names give an empty string.
     */
    fun nameInitials(): String =
        "${lastName.firstOrNull() ?: ' '}${firstName.firstOrNull() ?: ' '}".trim()

    val fullName: String
        get() = "$lastName $firstName"

    /**
     * firstName and lastName are read with !!, which holds because writeToParcel writes them from
     * non-null fields. workspaceId and isPhoneVerified each read a presence int, followed by a
     * value int only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable(EmployeeEntity::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(workspaceId?.let { 1 } ?: 0)
        workspaceId?.let { parcel.writeInt(it) }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeParcelable(avatarFile, flags)
        parcel.writeString(departmentName)
        parcel.writeInt(isPhoneVerified?.let { 1 } ?: 0)
        isPhoneVerified?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmployeeEntity> {
        override fun createFromParcel(parcel: Parcel): EmployeeEntity {
            return EmployeeEntity(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
