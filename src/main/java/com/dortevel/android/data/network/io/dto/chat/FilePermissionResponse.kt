/*
 * Carries one save-copy permission flag, read from JSON under "saveCopy" and passed between
 * Android components as a Parcelable that holds just one int.
 */
package com.dortevel.android.data.network.io.dto.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FilePermissionResponse(@SerializedName("saveCopy") val canSaveCopy: Boolean) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilePermissionResponse> {
            // Reads back the int written by writeToParcel, so any nonzero value becomes true.
            override fun createFromParcel(source: Parcel) = FilePermissionResponse(source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<FilePermissionResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(source: Parcel, flags: Int) {
        source.writeInt(if (canSaveCopy) 1 else 0)
    }
}
