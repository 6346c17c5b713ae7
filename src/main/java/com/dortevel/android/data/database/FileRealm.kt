/*
 * Stores a file record in Realm, built from a network FileDto with null DTO fields turned into
 * empty strings or zero. The file type is worked out from contentType each time it is read.
 * Equality and hashing compare id, url, name, size and contentType, and leave out local.
 */
package com.dortevel.android.data.database

import com.dortevel.android.data.network.io.dto.FileDto
import com.dortevel.components.contracts.FileType
import io.realm.RealmObject

open class FileRealm : RealmObject() {

    var url: String = ""

    var name: String = ""

    var size: Long = 0

    var contentType: String = ""

    var id: Int = 0

    var local: Boolean = false


    /**
     * This value is not stored. Any contentType that FileType.getByContentType does not match
     * falls back to DOC.
     */
    val type: FileType
        get() = FileType.getByContentType(contentType) ?: FileType.DOC

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        val entity = other as FileRealm
        return id == entity.id
                && url == entity.url
                && name == entity.name
                && size == entity.size
                && contentType == entity.contentType
    }

    /**
     * This hashes the same five fields that equals compares, so records that are equal also hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + url.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }

    companion object {

        /**
         * A name such as "report.pdf" gives the contentType "pdf". A name with no dot gives the
         * whole name.
         */
        fun fromDto(dto: FileDto) = FileRealm().apply {
            id = dto.id
            url = dto.url.orEmpty()
            name = dto.name.orEmpty()
            size = dto.size ?: 0
            // The file extension stands in for the content type
            contentType = dto.name.orEmpty().substringAfterLast(".")
        }
    }
}
