/*
 * Reuses the EmployeeShort domain type for a generic UserBean, so user data from the network can
 * be shown wherever a short employee is expected.
 */
package com.dortevel.android.data.mapper.employee

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.common.ImageFileResponseMapper
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.components.ext.orElse

object EmployeeUserBeanMapper : Mapper<EmployeeShort, UserBean>() {
    override fun fromDto(dto: UserBean) = EmployeeShort(
        id = dto.id,
        phone = dto.phone,
        email = dto.email,
        lastName = dto.lastName,
        firstName = dto.firstName,
        middleName = dto.middleName,
        avatarFile = dto.avatarFile?.let { ImageFileResponseMapper.fromDto(it) },
        position = dto.position,
        isPhoneVerified = dto.isPhoneVerified.orElse(false),
        roles = null,
    )
}
