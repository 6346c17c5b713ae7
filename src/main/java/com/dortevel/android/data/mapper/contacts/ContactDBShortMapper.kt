/*
 * Turns a stored ContactEntity into the lighter ContactShort by copying its fields one to one. The
 * avatar is mapped through AvatarFileDBMapper, and the safe call means an entity without an avatar
 * gives a null avatarFile.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.mapper.common.AvatarFileDBMapper
import com.dortevel.android.domain.entities.contact.ContactShort

object ContactDBShortMapper : Mapper<ContactShort, ContactEntity>() {
   override fun fromDto(dto: ContactEntity): ContactShort = dto.run {
      ContactShort(
         id = id,
         employee = employee,
         lastName = lastName,
         firstName = firstName,
         middleName = middleName,
         avatarFile = avatarFile?.let { AvatarFileDBMapper.fromDto(it) },
         email = email,
         phone = phone,
         position = position,
         isPhoneVerified = isPhoneVerified,
      )
   }
}
