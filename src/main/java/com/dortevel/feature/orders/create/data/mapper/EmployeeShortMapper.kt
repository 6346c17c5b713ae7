/*
 * Builds EmployeeEntity from the short employee form, such as the entries of a users list
 * response.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.mapper.AvatarFileResponseMapper
import com.dortevel.specification.data.order.io.response.employee.EmployeeShortResponse

internal object EmployeeShortMapper : Mapper<EmployeeEntity, EmployeeShortResponse>() {

    /**
     * workspaceId and isPhoneVerified are not passed, so the entity's own default values apply to
     * them. The avatar and department name stay null-safe.
     */
    override fun fromDto(dto: EmployeeShortResponse): EmployeeEntity = EmployeeEntity(
        id = dto.id,
        userId = dto.userId,
        firstName = dto.firstName,
        lastName = dto.lastName,
        email = dto.email,
        avatarFile = dto.avatarFile?.let(AvatarFileResponseMapper::fromDto),
        departmentName = dto.department?.name
    )
}
