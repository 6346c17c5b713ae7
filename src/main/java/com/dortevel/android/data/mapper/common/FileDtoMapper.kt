/*
 * Maps between the network FileDto and the domain FileEntity in both directions, but the two
 * directions are not inverses, so a round trip does not restore every field.
 */
package com.dortevel.android.data.mapper.common

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.FileDto
import com.dortevel.android.domain.entities.common.FileEntity

object FileDtoMapper : Mapper<FileEntity, FileDto>() {

    /**
     * Fields that FileDto lacks get fixed values: no fileId or createdAt, isSystem true and
     * canSaveCopy false. A null isTrash reads as false.
     */
    override fun fromDto(dto: FileDto): FileEntity {
        return FileEntity(
            id = dto.id,
            url = dto.url,
            title = dto.name,
            fileId = null,
            fileSize = dto.size,
            mimeType = dto.contentType,
            createdAt = null,
            isSystem = true,
            canSaveCopy = false,
            isTrash = dto.isTrash ?: false
        )
    }

    /**
     * size and contentType are sent as null, so values that were read from size and contentType
     * come back in fileSize and mimeType.
     */
    override fun fromBusiness(business: FileEntity): FileDto {
        return FileDto(
            id = business.id,
            url = business.url,
            size = null,
            name = business.title,
            fileSize = business.fileSize,
            contentType = null,
            mimeType = business.mimeType,
            isTrash = business.isTrash
        )
    }
}
