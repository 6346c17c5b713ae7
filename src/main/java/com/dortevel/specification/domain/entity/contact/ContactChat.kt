/*
 * Moves a contact's chat record, with every field nullable, through an Android Parcel by hand.
 * Creator must read the fields in exactly the order writeToParcel writes them, and CREATOR exposes
 * that reader to the framework.
 */
package com.dortevel.specification.domain.entity.contact

import android.os.Parcel
import android.os.Parcelable

data class ContactChat(
    val id: Int?,
    val uuid: String?,
    val channelUuid: String?,
    val channelName: String?,
    val channelKind: String?,
    val source: String?,
    val createdAt: String?,
    val lastMessageAt: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null, so the string fields need no presence flag.
        parcel.writeString(uuid)
        parcel.writeString(channelUuid)
        parcel.writeString(channelName)
        parcel.writeString(channelKind)
        parcel.writeString(source)
        parcel.writeString(createdAt)
        parcel.writeString(lastMessageAt)
    }

    class Creator : Parcelable.Creator<ContactChat> {
        override fun createFromParcel(parcel: Parcel): ContactChat {
            return ContactChat(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                uuid = parcel.readString(),
                channelUuid = parcel.readString(),
                channelName = parcel.readString(),
                channelKind = parcel.readString(),
                source = parcel.readString(),
                createdAt = parcel.readString(),
                lastMessageAt = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ContactChat?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactChat> = Creator()
    }
}
