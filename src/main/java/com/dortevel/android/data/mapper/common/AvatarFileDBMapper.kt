/*
 * Maps a stored ImageEntity to an AvatarFile, replacing every "http" in the URL with "https" and
 * passing an empty string as the last argument.
 */
package com.dortevel.android.data.mapper.common

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.database.order.ImageEntity
import com.dortevel.android.domain.entities.common.AvatarFile

object AvatarFileDBMapper : Mapper<AvatarFile, ImageEntity>() {

    override fun fromDto(dto: ImageEntity): AvatarFile =
        AvatarFile(dto.id, dto.size, dto.name, dto.url.replace("http", "https"), dto.contentType, "")
}
