/*
 * Builds the domain User for the signed-in user from the SelfUserDto the server returns, copying
 * identity and contact fields and filling defaults where the DTO may lack a value.
 */
package com.dortevel.android.data.mapper.user

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.common.ImageFileResponseMapper
import com.dortevel.android.data.network.io.dto.SelfUserDto
import com.dortevel.android.domain.entities.user.User
import com.dortevel.components.ext.orElse

/**
 * Перевод сущности текущего пользователя
 */
object UserResponseMapper : Mapper<User, SelfUserDto>() {

    /**
     * ImageFileResponseMapper runs only when an avatar is present, so a missing avatar stays null.
     */
    override fun fromDto(dto: SelfUserDto): User {
        // Both registration flags go through orElse(false), so a missing flag reads as not
        // completed.
        return User(
            id = dto.id,
            email = dto.email,
            phone = dto.phone,
            googleEmail = dto.googleEmail,
            firstName = dto.firstName,
            lastName = dto.lastName,
            middleName = dto.middleName,
            avatarFile = dto.avatarFile?.let { ImageFileResponseMapper.fromDto(it) },
            isRegistrationCompleted = dto.isRegistrationCompleted.orElse(false),
            isRegistrationCompanyCompleted = dto.isRegistrationCompanyCompleted.orElse(false)
        )
    }

}
