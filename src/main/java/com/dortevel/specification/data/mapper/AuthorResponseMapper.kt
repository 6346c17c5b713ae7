/*
 * Builds an AuthorEntity from an AuthorResponse by copying the id and names in order.
 */
package com.dortevel.specification.data.mapper

import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.response.AuthorResponse
import com.dortevel.specification.domain.entity.task.AuthorEntity

internal object AuthorResponseMapper : Mapper<AuthorEntity, AuthorResponse>() {

    override fun fromDto(dto: AuthorResponse): AuthorEntity {
        return AuthorEntity(
            dto.id,
            dto.firstName,
            dto.lastName,
            dto.avatarFile?.let { AvatarFileResponseMapper.fromDto(it) }
        )
    }
}
