/*
 * Carries one file's metadata, status flags and optional FileState through Android parcels. The
 * Parcel constructor reads values in exactly the order writeToParcel writes them, and CREATOR
 * calls that constructor to rebuild the object, so both sides must change together.
 */
package com.dortevel.specification.domain.entity.file

import android.os.Parcel
import android.os.Parcelable

data class FileEntity(
    val id: Int?,
    val url: String?,
    val title: String?,
    val fileId: String?,
    val fileSize: Long?,
    val mimeType: String?,
    val createdAt: String?,
    var isLoading: Boolean? = null,
    var isSystem: Boolean?,
    var isTrash: Boolean = false,
    var canSaveCopy: Boolean?,
    var isStorageFile: Boolean = true, // it is storage file or not
    var specificationState: FileState? = null
) : Parcelable {

    /**
     * Arguments are evaluated left to right, so each presence marker is read before its value. A
     * stream of 1 then 42 gives id 42, while a 0 gives null and consumes no value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else FileState.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        // writeString accepts null, so nullable strings need no presence marker.
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(fileId)

        if (fileSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(fileSize)
        }

        parcel.writeString(mimeType)
        parcel.writeString(createdAt)

        if (isLoading == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLoading!!) 1 else 0)
        }
        if (isSystem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSystem!!) 1 else 0)
        }
        // isTrash and isStorageFile are non-null and are written without a marker, and the
        // constructor likewise reads each with a single readInt.
        parcel.writeInt(if (isTrash) 1 else 0)

        if (canSaveCopy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canSaveCopy!!) 1 else 0)
        }

        parcel.writeInt(if (isStorageFile) 1 else 0)

        if (specificationState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The state is stored by its enum name rather than serverName and restored with
            // valueOf, which throws on a name that no constant has.
            parcel.writeString(specificationState!!.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FileEntity> {
        override fun createFromParcel(parcel: Parcel): FileEntity = FileEntity(parcel)

        /**
         * newArray returns an array of nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<FileEntity?> = arrayOfNulls(size)
    }
}
