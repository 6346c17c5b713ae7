/*
 * Maps a responsible-person response into ResponsibleEntity, copying names, contact details and
 * position, and passing the avatar to the shared avatar mapper.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.mapper.AvatarFileResponseMapper
import com.dortevel.specification.data.order.io.response.responsible.ResponsibleResponse
import com.dortevel.specification.domain.entity.responsible.ResponsibleEntity

internal object ContactResponsibleResponseMapper: Mapper<ResponsibleEntity, ResponsibleResponse>() {

    /**
     * The avatar is mapped only when avatarFileResponse is present, so a missing avatar stays null
     * instead of breaking the whole conversion.
     */
    override fun fromDto(dto: ResponsibleResponse): ResponsibleEntity = ResponsibleEntity(
        id = dto.id,
        firstName = dto.firstName,
        lastName = dto.lastName,
        avatarFile = dto.avatarFileResponse?.let(AvatarFileResponseMapper::fromDto),
        email = dto.email,
        phone = dto.phone,
        middleName = dto.middleName,
        position = dto.position
    )
}
