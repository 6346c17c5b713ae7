/*
 * Converts a domain Contact into a SelectedContractorEntity, widening its ids to Long and taking
 * the display name and avatar url.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.components.entity.SelectedContractorEntity

object ContactToSelectedContactMapper: Mapper<SelectedContractorEntity, Contact>() {

    override fun fromDto(dto: Contact): SelectedContractorEntity {
        return with(dto) {
            SelectedContractorEntity(
                id = id.toLong(),
                employeeId = employee?.toLong(),
                workspaceId = employee?.let { dto.company?.workspace?.id?.toLong() },
                companyTitle = position,
                avatarUrl = avatarFile?.url,
                name = fullName
            )
        }
    }
}
