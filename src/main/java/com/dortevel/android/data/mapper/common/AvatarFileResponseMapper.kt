/*
 * Maps an AvatarFileResponse to an AvatarFile, replacing each "http" in a non-null URL with
 * "https"; a null URL stays null, and createdAt is copied over.
 */
package com.dortevel.android.data.mapper.common

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.common.AvatarFileResponse
import com.dortevel.android.domain.entities.common.AvatarFile

object AvatarFileResponseMapper : Mapper<AvatarFile, AvatarFileResponse>() {

    override fun fromDto(dto: AvatarFileResponse): AvatarFile =
        AvatarFile(dto.id, dto.size, dto.name, dto.url?.replace("http", "https"), dto.contentType, dto.createdAt)
}
