/*
 * Represents one piece of an asset log message, such as text, a link, a mention or an object
 * reference, and derives its rendering kind.
 */
package com.dortevel.android.domain.entities.assets

import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.comments.CommentType
import com.dortevel.android.domain.entities.comments.Mention

data class AssetLogContent(
    override var text: String? = null,
    override var link: String? = null,
    override var mention: Mention? = null,
    val objectId: Long? = null,
    val objectTitle: String? = null
) : Comment(text, link, mention) {

    /**
     * Checks run in order. Non-blank text wins, but text equal to link counts as LINK, so text "x"
     * with link "x" is LINK. Link, mention and objectId are checked next, and all empty falls back
     * to TEXT.
     */
    override val contentType: CommentType get() = when {
        !text.isNullOrBlank() ->
            if (text == link) CommentType.LINK
            else CommentType.TEXT
        !link.isNullOrBlank() -> CommentType.LINK
        mention != null -> CommentType.MENTION
        objectId != null -> CommentType.LOG
        else -> CommentType.TEXT
    }
}
