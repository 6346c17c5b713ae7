/*
 * Carries one nullable channel name through an Android Parcel. writeToParcel writes the name, and
 * the secondary constructor that CREATOR calls reads it back.
 */
package com.dortevel.android.domain.entities.dialogue.channel

import android.os.Parcel
import android.os.Parcelable

data class ChannelConfig(
    val name: String?
) : Parcelable {

    /**
     * Reads the single string that writeToParcel wrote, so a null name comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelConfig> {
        override fun createFromParcel(parcel: Parcel): ChannelConfig {
            return ChannelConfig(parcel)
        }

        override fun newArray(size: Int): Array<ChannelConfig?> {
            return arrayOfNulls(size)
        }
    }
}
