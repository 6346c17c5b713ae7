package com.dortevel.android.domain.entities.dialogue.chat

import android.os.Parcel
import android.os.Parcelable
import com.dortevel.components.contracts.FileModel
import java.io.Serializable
import java.util.Date

/**
 * Properties are private and reached only through the FileModel overrides; isLoading is tri-state,
 * with null kept distinct through parceling.
 */
data class ChannelChatFile(
    private val id: Int,
    private val fileId: String?,
    private val fileSize: Long,
    private val title: String?,
    private val url: String?,
    private val mimeType: String?,
    private val createdAt: Date?,
    private var isLoading: Boolean? = null,
    private var isSystem: Boolean,
    private var canSaveCopy: Boolean,
    private var isTrash: Boolean,
    private var isStorageFile: Boolean = true
) : FileModel, Serializable {

    override fun getId(): Int {
        return id
    }

    override fun getFileId(): String? {
        return fileId
    }

    override fun getFileSize(): Long {
        return fileSize
    }

    override fun getTitle(): String? {
        return title
    }

    override fun getUrl(): String? {
        return url
    }

    override fun getMimeType(): String? {
        return mimeType
    }

    override fun getCreatedAt(): Date? {
        return createdAt
    }

    override fun isLoading(): Boolean? {
        return isLoading
    }

    override fun setLoading(isLoading: Boolean?) {
        this.isLoading = isLoading
    }

    override fun isSystem(): Boolean {
        return isSystem
    }

    override fun setSystem(isSystem: Boolean) {
        this.isSystem = isSystem
    }

    override fun getCanSaveCopy(): Boolean {
        return canSaveCopy
    }

    override fun setCanSaveCopy(canSaveCopy: Boolean) {
        this.canSaveCopy = canSaveCopy
    }

    override fun isTrash(): Boolean {
        return isTrash
    }

    override fun setTrash(isTrash: Boolean) {
        this.isTrash = isTrash
    }

    override fun isStorageFile(): Boolean {
        return isStorageFile
    }

    override fun setStorageFile(isStorageFile: Boolean) {
        this.isStorageFile = isStorageFile
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel layout and must match CREATOR; flags are ignored and booleans
     * go out as ints 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(fileId)
        out.writeLong(fileSize)
        out.writeString(title)
        out.writeString(url)
        out.writeString(mimeType)
        out.writeSerializable(createdAt)
        // Nullable flag: a presence marker followed by the value
        val isLoading = this.isLoading
        // Null writes a single 0; otherwise 1 then the value, so false becomes 1,0 and true
        // becomes 1,1. The reader takes the second int only after a nonzero marker.
        if (isLoading == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isLoading) 1 else 0)
        }
        out.writeInt(if (isSystem) 1 else 0)
        out.writeInt(if (canSaveCopy) 1 else 0)
        out.writeInt(if (isTrash) 1 else 0)
        out.writeInt(if (isStorageFile) 1 else 0)
    }

    /**
     * Compares the same twelve fields hashCode mixes; the setters change both, so mutating an
     * instance held in a hash-based set or map key leaves it in the wrong bucket.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelChatFile) return false

        if (getId() != other.getId()) return false
        if (getFileId() != other.getFileId()) return false
        if (getFileSize() != other.getFileSize()) return false
        if (getTitle() != other.getTitle()) return false
        if (getUrl() != other.getUrl()) return false
        if (getMimeType() != other.getMimeType()) return false
        if (getCreatedAt() != other.getCreatedAt()) return false
        if (isLoading() != other.isLoading()) return false
        if (isSystem() != other.isSystem()) return false
        if (getCanSaveCopy() != other.getCanSaveCopy()) return false
        if (isTrash() != other.isTrash()) return false
        if (isStorageFile() != other.isStorageFile()) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field; null fields add 0 and booleans add 1 or
     * 0.
     */
    override fun hashCode(): Int {
        var result = getId().hashCode()
        result = 31 * result + (getFileId()?.hashCode() ?: 0)
        result = 31 * result + getFileSize().hashCode()
        result = 31 * result + (getTitle()?.hashCode() ?: 0)
        result = 31 * result + (getUrl()?.hashCode() ?: 0)
        result = 31 * result + (getMimeType()?.hashCode() ?: 0)
        result = 31 * result + (getCreatedAt()?.hashCode() ?: 0)
        result = 31 * result + (isLoading()?.hashCode() ?: 0)
        result = 31 * result + (if (isSystem()) 1 else 0)
        result = 31 * result + (if (getCanSaveCopy()) 1 else 0)
        result = 31 * result + (if (isTrash()) 1 else 0)
        result = 31 * result + (if (isStorageFile()) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ChannelChatFile(id=${getId()}, fileId=${getFileId()}, " +
                "fileSize=${getFileSize()}, title=${getTitle()}, " +
                "url=${getUrl()}, mimeType=${getMimeType()}, " +
                "createdAt=${getCreatedAt()}, isLoading=${isLoading()}, " +
                "isSystem=${isSystem()}, canSaveCopy=${getCanSaveCopy()}, " +
                "isTrash=${isTrash()}, isStorageFile=${isStorageFile()})"
    }

    companion object {
        /**
         * Exposed as a static field so the Parcelable machinery can find the creator by
         * reflection.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelChatFile> {
            // Reads must follow the exact order of writeToParcel; Kotlin evaluates these named
            // arguments top to bottom, so moving one shifts every later read.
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

            override fun newArray(size: Int): Array<ChannelChatFile?> {
                return arrayOfNulls(size)
            }

        }
    }
}
