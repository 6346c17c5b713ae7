/*
 * Models one piece of a comment as text, link or mention, and picks its kind from whichever field
 * is set. fromString builds a piece from a raw token: a leading @ that matches a known mention
 * becomes a mention, then a URL becomes a link, and anything else becomes text.
 */
package com.dortevel.android.domain.entities.comments

import com.dortevel.components.ext.isUrl
import java.io.Serializable

open class Comment(
    open var text: String? = null,
    open var link: String? = null,
    open var mention: Mention? = null
) : Serializable {

    /**
     * Text wins over link unless the two are equal, in which case the piece is a link. With
     * nothing set, the piece counts as LOG.
     */
    open val contentType: CommentType
        get() = if (text.isNullOrBlank().not()) {
            if (text == link) CommentType.LINK else CommentType.TEXT
        } else if (link.isNullOrBlank().not()) {
            CommentType.LINK
        } else if (mention != null) {
            CommentType.MENTION
        } else CommentType.LOG

    companion object {

        fun fromString(string: String, mentions: List<Mention>): Comment {

            return if (string.startsWith("@")) {
                if (mentions.any { it.mentionExists(string.replace("@", "")) }) {
                    Comment(mention = Mention(string))
                } else if (string.isUrl()) Comment(link = string) else Comment(text = string)
            } else if (string.isUrl()) {
                Comment(link = string)
            } else {
                Comment(text = string)
            }
        }
    }
}
