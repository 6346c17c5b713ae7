/*
 * Holds one description text block and writes it to a Parcel as a single string.
 */
package com.dortevel.android.domain.entities.common

import android.os.Parcel
import android.os.Parcelable

/**
 * One text block of a description.
 */
data class Content(
    val text: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        /**
         * A null string read from the parcel becomes an empty text, so text is never null.
         */
        override fun createFromParcel(parcel: Parcel): Content = Content(parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
    }
}
