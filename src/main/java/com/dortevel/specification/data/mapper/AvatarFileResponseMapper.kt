/*
 * Converts an AvatarFileResponse into an AvatarFile by copying its fields and rewriting the URL.
 * The base URL comes from Koin under the RelationsApiUrl qualifier, so that binding must exist
 * before fromDto first reaches correctUrl.
 */
package com.dortevel.specification.data.mapper

import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.response.AvatarFileResponse
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.entity.AvatarFile
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.TypeQualifier

internal object AvatarFileResponseMapper : Mapper<AvatarFile, AvatarFileResponse>(),
    KoinComponent {
    /**
     * Lazily resolved from Koin on first access, not when the object is created.
     */
    private val apiUrl: String by inject(TypeQualifier(Qualifiers.RelationsApiUrl::class))

    override fun fromDto(dto: AvatarFileResponse): AvatarFile {
        return AvatarFile(
            avatarId = dto.avatarId,
            contentType = dto.contentType,
            name = dto.name,
            size = dto.size,
            url = correctUrl(dto.url)
        )
    }

    // Relative URLs are resolved against the API base URL
    private fun correctUrl(url: String?): String? {
        if (url == null) {
            return null
        }
        // Any URL starting with "http", including "https", is kept as is. A path such as "/a.png"
        // with a base ending in "/" becomes the base minus that slash followed by "/a.png".
        return if (!url.startsWith("http")) {
            apiUrl.removeSuffix("/") + url
        } else {
            url
        }
    }
}
