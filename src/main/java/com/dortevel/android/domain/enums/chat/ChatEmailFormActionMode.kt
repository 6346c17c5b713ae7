/*
 * Two modes of the chat email form, made Parcelable by hand so that they travel in a Parcel by
 * constant name.
 */
package com.dortevel.android.domain.enums.chat

import android.os.Parcel
import android.os.Parcelable

enum class ChatEmailFormActionMode : Parcelable {
    COMPOSE_EMAIL,
    FILL_DATA;

    override fun describeContents() = 0

    /**
     * Only the name is written, and createFromParcel reads it back with valueOf, so a null or
     * unknown name throws there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ChatEmailFormActionMode> {

        override fun createFromParcel(parcel: Parcel): ChatEmailFormActionMode {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChatEmailFormActionMode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatEmailFormActionMode> = Creator()
    }
}
