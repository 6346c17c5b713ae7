/*
 * Turns a ContactLogResponse into a ContactLog. The kind string is resolved by
 * ContactLogKind.fromString, the creator goes through EmployeeShortResponseMapper, and each
 * content entry goes through ContactLogContentResponseMapper. The id, contactId and createdAt are
 * copied directly.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.io.dto.contact.ContactLogResponse
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.domain.entities.contact.ContactLog
import com.dortevel.android.domain.entities.contact.ContactLogKind

object ContactLogResponseMapper : Mapper<ContactLog, ContactLogResponse>() {
   override fun fromDto(dto: ContactLogResponse) = ContactLog(
      id = dto.id,
      kind = ContactLogKind.fromString(dto.kind),
      contactId = dto.contactId,
      creator = EmployeeShortResponseMapper.fromDto(dto.creator),
      content = dto.content.map { ContactLogContentResponseMapper.fromDto(it) },
      fileList = dto.fileList.map {
         // Each file response becomes a FileEntity. The first seven arguments are positional, so
         // their order must match FileEntity's parameters, and the three flags are passed by name.
         FileEntity(
            it.id,
            it.url,
            it.title,
            it.fileId,
            it.fileSize,
            it.mimeType,
            it.createdAt,
            isSystem = it.isSystem,
            canSaveCopy = it.canSaveCopy,
            isTrash = it.isTrash
         )
      },
      createdAt = dto.createdAt
   )
}
