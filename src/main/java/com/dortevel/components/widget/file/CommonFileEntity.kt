/*
 * Carries a file's metadata across component or process boundaries by flattening it into a Parcel
 * and rebuilding it in the nested Creator. writeToParcel and createFromParcel must keep the same
 * field order, because a Parcel is read back in sequence with no field names.
 */
package com.dortevel.components.widget.file

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.components.contracts.FileModel
import java.util.Date

data class CommonFileEntity(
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
    override var isStorageFile: Boolean = true
) : FileModel {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(url)
        writeString(title)
        writeString(fileId)
        // A nullable Long is written as a presence flag, then the value. Null writes only 0, while
        // 2048 writes 1 followed by 2048, and the reader checks the flag before calling readLong.
        if (fileSize == null) writeInt(0) else {
            writeInt(1)
            writeLong(fileSize)
        }
        writeString(mimeType)
        writeSerializable(createdAt)

        // The same flag scheme keeps true, false and null distinct for isLoading: null is 0, false
        // is 1 then 0, and true is 1 then 1.
        if (isLoading == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (isLoading == true) 1 else 0)
        }

        writeInt(if (isSystem) 1 else 0)
        writeInt(if (canSaveCopy) 1 else 0)
        writeInt(if (isTrash) 1 else 0)
        writeInt(if (isStorageFile) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CommonFileEntity> = Creator()
    }

    class Creator : Parcelable.Creator<CommonFileEntity> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            CommonFileEntity(
                readInt(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readLong(),
                readString(),
                readSerializable() as Date?,
                if (readInt() != 0) readInt() != 0 else null,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<CommonFileEntity>(size)
    }
}
