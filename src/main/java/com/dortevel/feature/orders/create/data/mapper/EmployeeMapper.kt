/*
 * Builds the feature's EmployeeEntity from a full employee response. It includes workspace and
 * phone-verification data that the short-response mapper leaves out.
 */
package com.dortevel.feature.orders.create.data.mapper

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.mapper.AvatarFileResponseMapper
import com.dortevel.specification.data.order.io.response.employee.EmployeeResponse

internal object EmployeeMapper : Mapper<EmployeeEntity, EmployeeResponse>() {

    /**
     * The department object is reduced to its name. Department name and avatar both come out null
     * when absent, rather than throwing.
     */
    override fun fromDto(dto: EmployeeResponse): EmployeeEntity = EmployeeEntity(
        id = dto.id,
        userId = dto.userId,
        workspaceId = dto.workspaceId,
        firstName = dto.firstName,
        lastName = dto.lastName,
        email = dto.email,
        avatarFile = dto.avatarFile?.let(AvatarFileResponseMapper::fromDto),
        departmentName = dto.department?.name,
        isPhoneVerified = dto.isPhoneVerified
    )
}
