/*
 * Holds three channel permission flags and parcels each one as an int, 1 for true and 0 for false.
 * The Parcel constructor reads the ints back in the same order writeToParcel writes them, so
 * reordering one side without the other would swap the flags.
 */
package com.dortevel.android.domain.entities.dialogue.channel

import android.os.Parcel
import android.os.Parcelable

data class ChannelPermission(
    val canViewChannel: Boolean,
    val canUpdateChannel: Boolean,
    val canUpdateChannelResponsible: Boolean,
) : Parcelable {

    /**
     * Any non-zero int reads as true, not only 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canViewChannel) 1 else 0)
        parcel.writeInt(if (canUpdateChannel) 1 else 0)
        parcel.writeInt(if (canUpdateChannelResponsible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelPermission> {
        override fun createFromParcel(parcel: Parcel): ChannelPermission {
            return ChannelPermission(parcel)
        }

        override fun newArray(size: Int): Array<ChannelPermission?> {
            return arrayOfNulls(size)
        }
    }
}
