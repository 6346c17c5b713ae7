/*
 * Turns a ContentResponse into a domain Comment holding one kind of content, picked in a fixed
 * priority order.
 */
package com.dortevel.android.data.mapper.comments

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.dto.comments.ContentResponse
import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.comments.Mention
import com.dortevel.components.ext.orElse

object CommentResponseMapper : Mapper<Comment, ContentResponse>() {

    override fun fromDto(dto: ContentResponse): Comment {
        val mention = dto.mention
        return when {
            // Non-blank text comes first, but if it equals link, for example both "a.com", the
            // comment is built as a link.
            dto.text.isNullOrBlank().not() -> if (dto.text == dto.link) Comment(link = dto.link) else Comment(text = dto.text)
            dto.link.isNullOrBlank().not() -> Comment(link = dto.link)
            // A missing mention id becomes 0 and a missing login an empty string.
            mention != null -> Comment(mention = Mention(mention.id.orElse(0), mention.login ?: ""))
            else -> Comment(dto.text)
        }
    }
}
