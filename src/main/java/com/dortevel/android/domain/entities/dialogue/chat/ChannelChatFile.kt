/*
 * Holds the metadata of one chat file and carries it between Android components through a
 * hand-written Parcel layout, with Serializable as a second route. writeToParcel and the CREATOR's
 * createFromParcel must stay in lockstep: fields go out and come back in one fixed order, and the
 * tri-state isLoading takes one or two ints. equals, hashCode and toString are spelled out by hand
 * and cover all twelve properties.
 */
package com.dortevel.android.domain.entities.dialogue.chat

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.components.contracts.FileModel
import java.io.Serializable
import java.util.Date

/**
 * Each property overrides FileModel's; isLoading is tri-state, with null kept distinct through
 * parceling.
 */
data class ChannelChatFile(
    override val id: Int,
    override val fileId: String?,
    override val fileSize: Long,
    override val title: String?,
    override val url: String?,
    override val mimeType: String?,
    override val createdAt: Date?,
    override var isLoading: Boolean? = null,
    override var isSystem: Boolean,
    override var canSaveCopy: Boolean,
    override var isTrash: Boolean,
    override var isStorageFile: Boolean = true
) : FileModel, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel stores no field names, so any field added, removed or reordered here must change
     * createFromParcel the same way, or every later read shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(fileId)
        out.writeLong(fileSize)
        out.writeString(title)
        out.writeString(url)
        out.writeString(mimeType)
        // Written as a Serializable so a null date survives the round trip; createFromParcel casts
        // it back to Date?.
        out.writeSerializable(createdAt)
        // Nullable flag: a presence marker followed by the value
        val isLoading = this.isLoading
        // For example, null writes just 0, true writes 1 then 1, and false writes 1 then 0.
        if (isLoading == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isLoading) 1 else 0)
        }
        // The four non-null flags take one int each, 1 for true and 0 for false.
        out.writeInt(if (isSystem) 1 else 0)
        out.writeInt(if (canSaveCopy) 1 else 0)
        out.writeInt(if (isTrash) 1 else 0)
        out.writeInt(if (isStorageFile) 1 else 0)
    }

    /**
     * Compares every property, including the mutable var flags, so two files are equal only while
     * all twelve values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelChatFile) return false

        if (id != other.id) return false
        if (fileId != other.fileId) return false
        if (fileSize != other.fileSize) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (mimeType != other.mimeType) return false
        if (createdAt != other.createdAt) return false
        if (isLoading != other.isLoading) return false
        if (isSystem != other.isSystem) return false
        if (canSaveCopy != other.canSaveCopy) return false
        if (isTrash != other.isTrash) return false
        if (isStorageFile != other.isStorageFile) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal objects hash alike; because isLoading and the flags
     * are var, changing them while the object is a HashSet element or HashMap key leaves it under
     * a stale hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (fileId?.hashCode() ?: 0)
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (isLoading?.hashCode() ?: 0)
        // A plain 1 or 0 stands for each flag here, while isLoading above uses Boolean.hashCode;
        // either way the result stays consistent with equals.
        result = 31 * result + (if (isSystem) 1 else 0)
        result = 31 * result + (if (canSaveCopy) 1 else 0)
        result = 31 * result + (if (isTrash) 1 else 0)
        result = 31 * result + (if (isStorageFile) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ChannelChatFile(id=${id}, fileId=${fileId}, " +
                "fileSize=${fileSize}, title=${title}, " +
                "url=${url}, mimeType=${mimeType}, " +
                "createdAt=${createdAt}, isLoading=${isLoading}, " +
                "isSystem=${isSystem}, canSaveCopy=${canSaveCopy}, " +
                "isTrash=${isTrash}, isStorageFile=${isStorageFile})"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelChatFile> {
            // Kotlin evaluates named arguments in the order they are written, which is what lines
            // each read up with the write order in writeToParcel.
            override fun createFromParcel(parcel: Parcel): ChannelChatFile {
                return ChannelChatFile(
                    id = parcel.readInt(),
                    fileId = parcel.readString(),
                    fileSize = parcel.readLong(),
                    title = parcel.readString(),
                    url = parcel.readString(),
                    mimeType = parcel.readString(),
                    createdAt = parcel.readSerializable() as Date?,
                    isLoading = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    isSystem = parcel.readInt() != 0,
                    canSaveCopy = parcel.readInt() != 0,
                    isTrash = parcel.readInt() != 0,
                    isStorageFile = parcel.readInt() != 0
                )
            }

            // Required by Parcelable.Creator for typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<ChannelChatFile?> {
                return arrayOfNulls(size)
            }

        }
    }
}
