/*
 * Builds a display item from an attachment response. The title is the last name, a space and then
 * the first name, the subtitle is the position turned into text, and a missing avatar file or
 * blank URL becomes an empty string.
 */
package com.dortevel.android.data.mapper.storage

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.storage.RetrieveAttachment
import com.dortevel.android.domain.entities.storage.RetrieveAttachmentUi

object RetrieveAttachmentMapper : Mapper<RetrieveAttachmentUi, RetrieveAttachment>() {
    override fun fromDto(dto: RetrieveAttachment): RetrieveAttachmentUi {
        return RetrieveAttachmentUi(
            id = dto.id,
            title = dto.lastName + " " + dto.firstName,
            subtitle = dto.position.toString(),
            role = dto.role,
            avatarUrl = getAvatarUrl(dto)
        )
    }

    /**
     * Returns an empty string when avatarFile is null and also when its url is null, empty or only
     * whitespace, so avatarUrl is never null.
     */
    private fun getAvatarUrl(dto: RetrieveAttachment): String {
        val avatarFile = dto.avatarFile ?: return ""
        val url = avatarFile.url
        return if (url.isNullOrBlank()) "" else url
    }
}
