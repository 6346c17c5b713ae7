/*
 * Converts a network role description into the domain RoleEmployee, one to one, and is applied to
 * each role by EmployeeResponseMapper.
 */
package com.dortevel.android.data.mapper.employee

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.employee.RoleEmployeeBean
import com.dortevel.android.domain.entities.employee.RoleEmployee

object RoleEmployeeMapper : Mapper<RoleEmployee, RoleEmployeeBean>() {
    override fun fromDto(dto: RoleEmployeeBean): RoleEmployee = RoleEmployee(
        id = dto.id,
        codeName = dto.codename,
        parentId = dto.parentId,
        type = dto.type
    )
}
