/*
 * Turns a stored WorkspaceRealm record into the short domain WorkspaceShort. Identity and
 * descriptive fields are copied, and the stored logo is rebuilt as an AvatarFile; only the
 * database-to-domain direction is written here.
 */
package com.dortevel.android.data.mapper.workspace

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.common.AvatarFile
import com.dortevel.android.domain.entities.workspace.WorkspaceShort
import com.dortevel.utils.getRandomId

/**
 * Перевод сущности WorkSpace мини
 */
object WorkspaceDBShortMapper : Mapper<WorkspaceShort, WorkspaceRealm>() {

    /**
     * country is always 0 and isContractor always false here, whatever the stored record holds.
     */
    override fun fromDto(dto: WorkspaceRealm): WorkspaceShort {
        // A record without a logo gives a null logoFile.
        return WorkspaceShort(
            id = dto.id,
            title = dto.title,
            country = 0,
            logoFile = dto.logoFile?.let {
                // Only name and url survive from the stored logo: size, contentType and createdAt
                // become empty strings, and id is a fresh getRandomId() value rather than a stored
                // one.
                AvatarFile(
                    id = getRandomId(),
                    size = "",
                    name = it.name,
                    url = it.url,
                    contentType = "",
                    createdAt = "",
                )
            },
            vatNumber = dto.vatNumber,
            description = dto.description,
            isIndividual = dto.isIndividual,
            isContractor = false
        )
    }

}
