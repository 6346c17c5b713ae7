/*
 * Describes a messaging channel and makes it Parcelable by hand: writeToParcel writes fields in a
 * fixed order and createFromParcel reads them back in that same order, so both must change
 * together. Nested permissions and config reuse their own parcel code, while responsible and
 * createdAt go through Java serialization.
 */
package com.dortevel.android.domain.entities.dialogue.channel

import android.os.Parcel
import android.os.Parcelable

import com.dortevel.android.domain.entities.employee.EmployeeShort

import java.util.Date

data class Channel(
    val id: Int,
    val uuid: String,
    val name: String,
    val kind: ChannelKind,
    val source: String,
    val sources: List<String>,
    val status: String,
    val statusDescription: String,
    val responsible: EmployeeShort,
    val isActive: Boolean,
    val permissions: ChannelPermission,
    var notify: Boolean,
    val createdAt: Date,
    val config: ChannelConfig?,
) : Parcelable {
    /**
     * Telegram channels show the config name, or every source on its own line when there is no
     * config; other kinds show the single source.
     */
    val displaySource: String
        get() = when (kind) {
            ChannelKind.TELEGRAM -> {
                config?.name ?: sources.joinToString ("\n")
            }
            else -> source
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(uuid)
        parcel.writeString(name)
        // The kind is stored by constant name, so renaming a ChannelKind constant makes valueOf
        // throw on parcels written with the old name.
        parcel.writeString(kind.name)
        parcel.writeString(source)
        parcel.writeStringList(sources)
        parcel.writeString(status)
        parcel.writeString(statusDescription)
        parcel.writeSerializable(responsible)
        // Booleans are written as 1 or 0 and read back as true when not zero.
        parcel.writeInt(if (isActive) 1 else 0)
        permissions.writeToParcel(parcel, flags)
        parcel.writeInt(if (notify) 1 else 0)
        parcel.writeSerializable(createdAt)
        // An int flag precedes config: 0 means null and 1 means a config follows, which
        // createFromParcel checks before reading it.
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            config.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            return Channel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                ChannelKind.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as EmployeeShort,
                parcel.readInt() != 0,
                ChannelPermission.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readSerializable() as Date,
                if (parcel.readInt() == 0) null else ChannelConfig.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }
}
