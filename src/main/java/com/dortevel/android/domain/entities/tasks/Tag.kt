/*
 * A task tag with an id, a name, a hex colour, an optional owning task id and a local flag, made
 * Parcelable so it can be put into Android bundles and intents. writeToParcel and the CREATOR's
 * createFromParcel must keep the same field order, because a Parcel is read back purely by
 * position.
 */
package com.dortevel.android.domain.entities.tasks

import android.os.Parcel
import android.os.Parcelable

@Deprecated("This will be removed in future releases", ReplaceWith("Tag", "com.dortevel.feature.tags.domain.entity"))
data class Tag(
        var id: Int,
        var name: String,
        var color: String = "#35BF5B",
        var taskId: Int? = null,
        var isLocal: Boolean = false
) : Parcelable {
    val backgroundColor: String
        get() {
            // All "#" characters are stripped and "1A" is prefixed as an alpha pair, so the
            // default "#35BF5B" becomes "#1A35BF5B", a #AARRGGBB colour; a non six-digit colour
            // would give a different length.
            return "#1A${color.replace("#", "")}"
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeString(color)
            // Presence flag followed by the value, matching createFromParcel
            val parcelTaskId = taskId
            if (parcelTaskId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parcelTaskId)
            }
            // The Boolean is written as 1 or 0; createFromParcel treats any non-zero value as
            // true.
            writeInt(if (isLocal) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // Kotlin evaluates these arguments left to right, which keeps reads in the write
            // order. The presence int selects whether a second int is read for taskId. The !! on
            // both strings throws if either was written as null.
            return Tag(parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
