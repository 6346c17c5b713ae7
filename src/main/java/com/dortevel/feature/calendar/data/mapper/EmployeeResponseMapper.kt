/*
 * Copies employee response fields one to one into an employee entity, reusing the shared avatar
 * file mapper for the picture.
 */
package com.dortevel.feature.calendar.data.mapper

import com.dortevel.feature.calendar.data.io.response.EmployeeResponse
import com.dortevel.feature.calendar.domain.entity.EmployeeEntity
import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.mapper.AvatarFileResponseMapper

internal object EmployeeResponseMapper : Mapper<EmployeeEntity, EmployeeResponse>() {
    override fun fromDto(dto: EmployeeResponse): EmployeeEntity {
        return EmployeeEntity(
            id = dto.id,
            firstName = dto.firstName,
            lastName = dto.lastName,
            middleName = dto.middleName,
            phone = dto.phone,
            email = dto.email,
            position = dto.position,
            avatarFile = dto.avatarFile?.let(AvatarFileResponseMapper::fromDto)
        )
    }
}
