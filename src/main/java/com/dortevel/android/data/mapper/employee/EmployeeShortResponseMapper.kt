/*
 * Maps the short network employee form to EmployeeShort, like EmployeeResponseMapper but with
 * AvatarFileResponseMapper for the avatar and without roles.
 */
package com.dortevel.android.data.mapper.employee

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.common.AvatarFileResponseMapper
import com.dortevel.android.data.network.io.dto.employee.EmployeeShortResponse
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.components.ext.orElse

object EmployeeShortResponseMapper : Mapper<EmployeeShort, EmployeeShortResponse>() {
    override fun fromDto(dto: EmployeeShortResponse) = EmployeeShort(
        id = dto.id,
        phone = dto.phone,
        email = dto.email,
        lastName = dto.lastName,
        firstName = dto.firstName,
        middleName = dto.middleName,
        avatarFile = dto.avatarFile?.let { AvatarFileResponseMapper.fromDto(it) },
        position = dto.position,
        isPhoneVerified = dto.isPhoneVerified.orElse(false),
        roles = null,
    )
}
