/*
 * Builds a ResponsibleEntity from a ResponsibleResponse, copying the person's fields and
 * converting the avatar.
 */
package com.dortevel.specification.data.mapper

import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.order.io.response.responsible.ResponsibleResponse
import com.dortevel.specification.domain.entity.responsible.ResponsibleEntity

internal object ResponsibleResponseMapper : Mapper<ResponsibleEntity, ResponsibleResponse>() {

    override fun fromDto(dto: ResponsibleResponse): ResponsibleEntity {
        // The argument order must match the entity's constructor; a null avatar response stays
        // null.
        return ResponsibleEntity(
            dto.id,
            dto.firstName,
            dto.lastName,
            dto.middleName,
            dto.email,
            dto.phone,
            dto.position,
            dto.avatarFileResponse?.let { AvatarFileResponseMapper.fromDto(it) }
        )
    }
}
