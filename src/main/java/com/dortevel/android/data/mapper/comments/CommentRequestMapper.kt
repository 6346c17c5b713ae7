/*
 * Builds the network CommentRequest for a domain Comment, filling only the one field that matches
 * the comment's contentType.
 */
package com.dortevel.android.data.mapper.comments

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.comments.CommentRequest
import com.dortevel.android.data.network.io.request.comments.MentionRequest
import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.comments.CommentType

object CommentRequestMapper : Mapper<Comment, CommentRequest>() {

    /**
     * requireNotNull throws IllegalArgumentException when the field for the type is null, such as
     * a LINK comment with a null link or a MENTION with no mention; only LOG accepts a missing
     * text and sends an empty string.
     */
    override fun fromBusiness(business: Comment): CommentRequest {
        return when (business.contentType) {
            CommentType.TEXT -> CommentRequest(requireNotNull(business.text))
            CommentType.LINK -> CommentRequest(link = requireNotNull(business.link))
            CommentType.MENTION -> CommentRequest(
                mention = MentionRequest(
                    employeeId = business.mention?.employeeId,
                    fullName = requireNotNull(business.mention).fullName,
                )
            )
            CommentType.LOG -> CommentRequest(business.text.orEmpty())
        }
    }
}
