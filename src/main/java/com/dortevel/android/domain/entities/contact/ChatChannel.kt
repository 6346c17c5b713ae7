/*
 * Describes a contact's chat channel that can travel either in a Parcel or through Java
 * serialization. writeToParcel and the Parcel constructor must agree on field order, and CREATOR
 * links that constructor to the framework. The kind is stored by enum name and rebuilt with
 * valueOf, so a name matching no ChannelKind constant makes reading throw.
 */
package com.dortevel.android.domain.entities.contact

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import java.io.Serializable

data class ChatChannel(
    val id: Int? = null,
    val channelKind: ChannelKind,
    val channelName: String? = null,
    val channelUuid: String? = null,
    val source: String? = null,
    val email: String,
    val channelSource: String,
    val uuid: String? = null,
    val channelIsActive: Boolean
) :
    Parcelable, Serializable {
    /**
     * email and channelSource are non-null properties, so their reads use !! and a null there
     * throws.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ChannelKind.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a present id, the inner writeInt(1) runs before the outer call writes the id, so 42
        // becomes 1 then 42; null becomes a lone 0, matching the constructor's first read.
        parcel.writeInt(id.let {
            if (it == null) 0
            else {
                parcel.writeInt(1)
                it
            }
        })
        parcel.writeString(channelKind.name)
        parcel.writeString(channelName)
        parcel.writeString(channelUuid)
        parcel.writeString(source)
        parcel.writeString(email)
        parcel.writeString(channelSource)
        parcel.writeString(uuid)
        parcel.writeInt(if (channelIsActive) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatChannel> = object : Parcelable.Creator<ChatChannel> {
            override fun createFromParcel(parcel: Parcel) = ChatChannel(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ChatChannel?>(size)
        }
    }
}
