/*
 * Holds one file record that Gson maps from JSON by the SerializedName keys, and lets that record
 * travel through an Android Parcel. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two must change together. Nullable
 * numbers, booleans and the nested permissions are each preceded by an int flag: 0 for null, 1 for
 * present.
 */
package com.dortevel.android.data.network.io.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.chat.FilePermissionResponse
import com.dortevel.components.contracts.FileModel
import java.util.Date

data class FileResponse(
    @SerializedName("id") override val id: Int,
    @SerializedName("title") override val title: String?,
    @SerializedName("fileId") override val fileId: String?,
    @SerializedName("fileSize") override val fileSize: Long?,
    @SerializedName("mimeType") override val mimeType: String?,
    @SerializedName("createdAt") override val createdAt: Date?,
    @SerializedName("url") override val url: String?,
    @SerializedName("permissions") val permissions: FilePermissionResponse?,
    override var canSaveCopy: Boolean,
    override var isTrash: Boolean,
    override var isLoading: Boolean? = false,
    override var isSystem: Boolean,
    override var isStorageFile: Boolean = true
) : FileModel {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. For example, a null
     * fileSize arrives as a single 0, so the next read is the mimeType string, not a long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else FilePermissionResponse.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(fileId)
        fileSize.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        dest.writeString(mimeType)
        // createdAt goes through Java serialization, and the constructor casts it back to a
        // nullable Date.
        dest.writeSerializable(createdAt)
        dest.writeString(url)
        permissions.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(if (canSaveCopy) 1 else 0)
        dest.writeInt(if (isTrash) 1 else 0)
        // A set isLoading takes two ints: the presence flag, then 1 for true or 0 for false.
        isLoading.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        dest.writeInt(if (isSystem) 1 else 0)
        dest.writeInt(if (isStorageFile) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FileResponse> {
        override fun createFromParcel(parcel: Parcel): FileResponse = FileResponse(parcel)

        override fun newArray(size: Int): Array<FileResponse?> = arrayOfNulls(size)
    }
}
