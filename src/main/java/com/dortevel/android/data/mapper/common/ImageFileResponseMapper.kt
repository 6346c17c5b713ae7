/*
 * Maps an ImageDtoWithUrl to an AvatarFile, replacing each "http" in a non-null URL with "https"
 * and leaving the creation date null.
 */
package com.dortevel.android.data.mapper.common

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl
import com.dortevel.android.domain.entities.common.AvatarFile

object ImageFileResponseMapper : Mapper<AvatarFile, ImageDtoWithUrl>() {

    override fun fromDto(dto: ImageDtoWithUrl): AvatarFile =
        AvatarFile(dto.id, dto.size, dto.name, dto.url?.replace("http", "https"), dto.contentType, null)
}
