/*
 * Describes a Parcelable file record with metadata and mutable flags; isGoogleFile is true only
 * for the DOCX, PPTX and XLSX mime strings, and type is derived from mimeType through FileType.
 */
package com.dortevel.components.contracts

import android.os.Parcelable
import com.dortevel.components.contracts.FileType.Companion.MimeType
import com.dortevel.components.contracts.FileType.Companion.getByContentType
import com.dortevel.components.contracts.FileType.DOC
import java.util.Date

interface FileModel : Parcelable {
    val id: Int
    val fileId: String?
    val title: String?
    val fileSize: Long?
    val mimeType: String?
    val url: String?
    val createdAt: Date?
    var isStorageFile: Boolean
    var isSystem: Boolean
    var isTrash: Boolean
    var canSaveCopy: Boolean

    var isLoading: Boolean?

    fun isGoogleFile(): Boolean {
        return when (mimeType) {
            MimeType.DOCX,
            MimeType.PPTX,
            MimeType.XLSX -> true
            else -> false
        }
    }

    /**
     * A null or unmatched mime type falls back to DOC, so this is never null.
     */
    val type: FileType
        get() = getByContentType(mimeType.orEmpty()) ?: DOC
}
