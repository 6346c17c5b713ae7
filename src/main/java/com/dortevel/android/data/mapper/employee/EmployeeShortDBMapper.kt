/*
 * Rebuilds an EmployeeShort from a locally stored EmployeeEntity, converting the stored avatar
 * with AvatarFileDBMapper and copying the contact and name fields straight across.
 */
package com.dortevel.android.data.mapper.employee

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.mapper.common.AvatarFileDBMapper
import com.dortevel.android.domain.entities.employee.EmployeeShort

object EmployeeShortDBMapper : Mapper<EmployeeShort, EmployeeEntity>() {
    override fun fromDto(dto: EmployeeEntity) = EmployeeShort(
        id = dto.id,
        phone = dto.phone,
        email = dto.email,
        lastName = dto.lastName,
        firstName = dto.firstName,
        middleName = dto.middleName,
        avatarFile = dto.avatarFile?.let { AvatarFileDBMapper.fromDto(it) },
        position = dto.position,
        isPhoneVerified = dto.isPhoneVerified,
        roles = null,
    )
}
