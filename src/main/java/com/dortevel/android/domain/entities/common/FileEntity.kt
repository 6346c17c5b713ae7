/*
 * Holds a file's metadata as a FileModel that can be passed between Android components in a
 * Parcel. The secondary constructor reads fields in exactly the order writeToParcel writes them,
 * and CREATOR hands that constructor to the framework when unparcelling. Nullable Long and Boolean
 * fields are preceded by an int presence flag so null survives the round trip, while strings and
 * the Date rely on Parcel's own null handling.
 */
package com.dortevel.android.domain.entities.common

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.components.contracts.FileModel
import java.util.Date

data class FileEntity(
    override val id: Int,
    override val url: String?,
    override val title: String?,
    override val fileId: String?,
    override val fileSize: Long?,
    override val mimeType: String?,
    override val createdAt: Date?,
    override var isLoading: Boolean? = null,
    override var isSystem: Boolean,
    override var canSaveCopy: Boolean,
    override var isTrash: Boolean,
    override var isStorageFile: Boolean = true,
) : FileModel, Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; adding or reordering a field on one side
     * only makes every later field read the wrong values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(fileId)
        // A 0 flag means null with nothing after it; 1 is followed by the value, so a size of 2048
        // is written as 1 then 2048.
        fileSize.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(mimeType)
        parcel.writeSerializable(createdAt)
        // Same flag scheme: null writes a lone 0, true writes 1 then 1, false writes 1 then 0.
        isLoading.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeInt(if (isSystem) 1 else 0)
        parcel.writeInt(if (canSaveCopy) 1 else 0)
        parcel.writeInt(if (isTrash) 1 else 0)
        parcel.writeInt(if (isStorageFile) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FileEntity> = object : Parcelable.Creator<FileEntity> {
            override fun createFromParcel(parcel: Parcel) = FileEntity(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FileEntity?>(size)
        }
    }
}
