/*
 * Turns a network tag response into a domain Tag, wrapping its raw id, name and color in their
 * typed wrappers.
 */
package com.dortevel.feature.tags.data.mapper

import com.dortevel.feature.tags.data.io.response.TagResponse
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagColor
import com.dortevel.feature.tags.domain.entity.TagId
import com.dortevel.feature.tags.domain.entity.TagName
import com.dortevel.specification.common.Mapper

internal object TagResponseMapper : Mapper<Tag, TagResponse>() {

    /**
     * Only fromDto is overridden; other Mapper directions keep their inherited behaviour.
     */
    override fun fromDto(dto: TagResponse): Tag = with(dto) {
        Tag(
            id = TagId(id),
            name = TagName(name),
            color = TagColor(color)
        )
    }
}
