/*
 * Builds an EmployeeShort from a full EmployeeBean. The avatar goes through
 * ImageFileResponseMapper and each role through RoleEmployeeMapper. Of the EmployeeShort mappers
 * in this package, it is the only one that fills roles.
 */
package com.dortevel.android.data.mapper.employee

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.common.ImageFileResponseMapper
import com.dortevel.android.data.network.io.dto.employee.EmployeeBean
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.components.ext.orElse

object EmployeeResponseMapper : Mapper<EmployeeShort, EmployeeBean>() {
    override fun fromDto(dto: EmployeeBean) = EmployeeShort(
        id = dto.id,
        phone = dto.phone,
        email = dto.email,
        lastName = dto.lastName,
        firstName = dto.firstName,
        middleName = dto.middleName,
        avatarFile = dto.avatarFile?.let { ImageFileResponseMapper.fromDto(it) },
        position = dto.position,
        isPhoneVerified = dto.isPhoneVerified.orElse(false),
        roles = dto.roles?.map { RoleEmployeeMapper.fromDto(it) }
    )
}
