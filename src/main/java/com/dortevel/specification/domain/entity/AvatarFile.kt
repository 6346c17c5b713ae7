package com.dortevel.specification.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * An avatar image file; url is absolute (AvatarFileResponseMapper resolves relative ones).
 */
data class AvatarFile(
    val avatarId: Int?,
    val contentType: String?,
    val name: String?,
    val size: Int?,
    val url: String?
) : Parcelable {

    /**
     * The address the views load the avatar from.
     */
    val urlBuilder: String?
        get() = url

    /**
     * createFromParcel reads the fields in this order; a null number is written as a 0 flag alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(avatarId)
        parcel.writeString(contentType)
        parcel.writeString(name)
        parcel.writeValue(size)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvatarFile> {
        override fun createFromParcel(parcel: Parcel): AvatarFile =
            AvatarFile(
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<AvatarFile?> = arrayOfNulls(size)
    }
}
