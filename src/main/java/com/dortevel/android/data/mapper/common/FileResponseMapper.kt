/*
 * Copies every field of a FileResponse into a domain FileEntity one to one, under the same
 * meaning, with no defaults or conversions, so any missing value in the response reaches the
 * entity as it is.
 */
package com.dortevel.android.data.mapper.common

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.domain.entities.common.FileEntity

object FileResponseMapper : Mapper<FileEntity, FileResponse>() {

    override fun fromDto(dto: FileResponse): FileEntity {
        return FileEntity(
            id = dto.id,
            url = dto.url,
            title = dto.title,
            fileId = dto.fileId,
            fileSize = dto.fileSize,
            mimeType = dto.mimeType,
            createdAt = dto.createdAt,
            isSystem = dto.isSystem,
            canSaveCopy = dto.canSaveCopy,
            isTrash = dto.isTrash
        )
    }
}
