/*
 * Maps a short contact response to ContactShort, copying names and contact details, passing the
 * avatar through its own mapper and defaulting isPhoneVerified to false.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.common.AvatarFileResponseMapper
import com.dortevel.android.data.network.io.dto.contact.ContactShortResponse
import com.dortevel.android.domain.entities.contact.ContactShort
import com.dortevel.components.ext.orElse

object ContactShortResponseMapper: Mapper<ContactShort, ContactShortResponse>() {

    override fun fromDto(dto: ContactShortResponse) = with(dto) {
        ContactShort(
            id,
            null,
            lastName = lastName,
            firstName = firstName,
            middleName = middleName,
            avatarFile = avatarFile?.let { AvatarFileResponseMapper.fromDto(it)},
            position = position,
            phone = phone,
            email = email,
            isPhoneVerified = isPhoneVerified.orElse(false),
        )
    }
}
