/*
 * Stores a file record in Realm and implements FileModel and Parcelable so the same object can be
 * shown and passed between Android components. Four fromDto overloads turn different network or
 * model shapes into an entity, and each leaves unmapped fields at their constructor defaults. The
 * file type is worked out from mimeType each time it is read. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, or reading back a parcel
 * shifts every value.
 */
package com.dortevel.android.data.database.storage

import android.os.Parcel
import android.os.Parcelable

import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.storage.AttachmentDTO
import com.dortevel.android.data.network.io.dto.storage.StorageFileUploadDTO
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.orElse

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

open class StorageFileEntity(
    @PrimaryKey
    override var id: Int = 0,
    override var title: String = "",
    override var fileId: String = "",
    override var fileSize: Long = 0,
    override var mimeType: String = "",
    var local: Boolean = false,
    var fromStorage: Boolean = false,
    override var createdAt: Date? = null,
    override var url: String? = null,
    override var isSystem: Boolean = false,
    override var canSaveCopy: Boolean = false,
    override var isTrash: Boolean = false,
    override var isStorageFile: Boolean = true
) : RealmObject(), FileModel, Parcelable {
    /**
     * When getByContentType finds no match for mimeType and returns null, DOC is used.
     */
    override val type: FileType
        get() = FileType.getByContentType(mimeType) ?: FileType.DOC

    /**
     * Declared outside the constructor, so neither writeToParcel nor createFromParcel handles it,
     * and an entity rebuilt from a parcel has null here.
     */
    override var isLoading: Boolean? = null

    companion object {
        /**
         * The size is converted with toLong and defaults to 0. isSystem is true only when the DTO
         * flag is exactly true, so null counts as false. canSaveCopy is always false, and url
         * stays null.
         */
        fun fromDto(dto: AttachmentDTO) = StorageFileEntity()
            .also {
                it.id = dto.id
                it.title = dto.title ?: ""
                it.fileSize = dto.fileSize?.toLong() ?: 0
                it.fileId = dto.fileId ?: ""
                it.mimeType = dto.mimeType ?: ""
                it.createdAt = dto.createdAt
                it.isLoading = false
                it.isSystem = dto.isSystem == true
                it.canSaveCopy = false
            }

        /**
         * id stays 0 and isSystem stays false. fileId is copied without a fallback, unlike the
         * other overloads.
         */
        fun fromDto(dto: StorageFileUploadDTO) = StorageFileEntity()
            .also {
                it.title = dto.title ?: ""
                it.fileSize = dto.fileSize ?: 0
                it.fileId = dto.fileId
                it.mimeType = dto.mimetype ?: ""
                it.createdAt = null
                it.isLoading = false
            }

        /**
         * Only this overload sets url. canSaveCopy falls back to false when the response has no
         * permissions object.
         */
        fun fromDto(dto: FileResponse) = StorageFileEntity()
            .also {
                it.id = dto.id
                it.title = dto.title ?: ""
                it.fileSize = dto.fileSize ?: 0
                it.fileId = dto.fileId ?: ""
                it.mimeType = dto.mimeType ?: ""
                it.createdAt = dto.createdAt
                it.url = dto.url
                it.isLoading = false
                it.isSystem = dto.isSystem
                it.canSaveCopy = dto.permissions?.canSaveCopy ?: false
            }

        /**
         * Copies from any FileModel, but url, isSystem, isTrash and isStorageFile keep their
         * defaults rather than the source's values.
         */
        fun fromDto(dto: FileModel) = StorageFileEntity()
            .also {
                it.id = dto.id
                it.title = dto.title ?: ""
                it.fileSize = dto.fileSize.orElse(0L)
                it.fileId = dto.fileId ?: ""
                it.mimeType = dto.mimeType ?: ""
                it.createdAt = dto.createdAt
                it.isLoading = false
                it.canSaveCopy = dto.canSaveCopy
            }

        @JvmField
        val CREATOR: Parcelable.Creator<StorageFileEntity> = Creator()
    }

    class Creator : Parcelable.Creator<StorageFileEntity> {
        /**
         * Reads in the exact order writeToParcel writes, and any nonzero int counts as true. The
         * !! calls throw if a null string was written for title, fileId or mimeType.
         */
        override fun createFromParcel(parcel: Parcel): StorageFileEntity {
            return StorageFileEntity(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                fileId = parcel.readString()!!,
                fileSize = parcel.readLong(),
                mimeType = parcel.readString()!!,
                local = parcel.readInt() != 0,
                fromStorage = parcel.readInt() != 0,
                createdAt = parcel.readSerializable() as Date?,
                url = parcel.readString(),
                isSystem = parcel.readInt() != 0,
                canSaveCopy = parcel.readInt() != 0,
                isTrash = parcel.readInt() != 0,
                isStorageFile = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StorageFileEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints, and createdAt goes through writeSerializable, so a null
     * date is allowed. A new field has to be added at the same position here and in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(fileId)
        out.writeLong(fileSize)
        out.writeString(mimeType)
        out.writeInt(if (local) 1 else 0)
        out.writeInt(if (fromStorage) 1 else 0)
        out.writeSerializable(createdAt)
        out.writeString(url)
        out.writeInt(if (isSystem) 1 else 0)
        out.writeInt(if (canSaveCopy) 1 else 0)
        out.writeInt(if (isTrash) 1 else 0)
        out.writeInt(if (isStorageFile) 1 else 0)
    }

}
