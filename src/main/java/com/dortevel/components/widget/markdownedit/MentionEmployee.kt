/*
 * Wraps an employee id and optional name as a Spyglass mention that can be passed through a
 * Parcel, with the name shown as its text.
 */
package com.dortevel.components.widget.markdownedit

import android.os.Parcel
import android.os.Parcelable
import com.linkedin.android.spyglass.mentions.Mentionable

data class MentionEmployee(
    val id: Int,
    val name: String?,
) : Mentionable {

    /**
     * Reads in the same order writeToParcel writes, int then string, so changing one order without
     * the other brings fields back mismatched.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MentionEmployee> {
        override fun createFromParcel(parcel: Parcel): MentionEmployee {
            return MentionEmployee(parcel)
        }

        override fun newArray(size: Int): Array<MentionEmployee?> {
            return arrayOfNulls(size)
        }
    }

    override fun getSuggestibleId(): Int {
        return id
    }

    override fun getSuggestiblePrimaryText(): String {
        // A null name yields empty text, which getTextForDisplayMode also returns for every mode.
        return name.orEmpty()
    }

    override fun getTextForDisplayMode(mode: Mentionable.MentionDisplayMode): String {
        return suggestiblePrimaryText
    }

    override fun getDeleteStyle(): Mentionable.MentionDeleteStyle {
        return Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE
    }
}
