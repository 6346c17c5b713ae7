/*
 * Renders a comment's content parts into one styled text and decides what kind each part is. Kinds
 * are chosen from the text, link and mention fields by two matching rule sets: one for stored
 * entities and one for notification Comment objects. parseMessage uses the entity rules.
 */
@file:JvmName("CommentEntityKt")

package com.dortevel.android.data.database.tasks

import android.content.Context
import android.text.SpannableStringBuilder
import com.dortevel.android.R
import com.dortevel.android.data.database.common.CommentContentEntity
import com.dortevel.android.data.database.common.ContentCommentType
import com.dortevel.android.data.network.io.dto.notifications.Comment
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.makeUrl
import com.dortevel.components.ext.toMarkdownWithMentions
import io.noties.markwon.Markwon

fun List<CommentContentEntity>.parseMessage(context : Context, markwon: Markwon): SpannableStringBuilder {
    val message = SpannableStringBuilder()
    forEach { comment ->
        val type = getContentTypeFromEntity(comment)
        when (type) {
            ContentCommentType.TEXT -> {
                message.append(
                    markwon.toMarkdownWithMentions("${comment.text ?: ""} ",context.getColorFromAttr(R.attr.textColorPrimaryVariant))
                )
            }
            ContentCommentType.LINK -> {
                message.append(
                    makeSpannableString("${comment.link} ").makeUrl(comment.link ?: "")
                )
            }
            ContentCommentType.MENTION -> {
                message.append(
                    makeSpannableString("@${comment.mention?.login} ").makeAnotherColor(
                        context.getColorFromAttr(
                            R.attr.textColorPrimaryVariant
                        )
                    )
                )
            }
            else -> {}
        }
    }
    return message
}

/**
 * Non-blank text equal to link is LINK, for example text "x" with link "x". Any other non-blank
 * text is TEXT. With blank text, a non-blank link is LINK. Otherwise a present mention is MENTION,
 * and the fallback is TEXT.
 */
fun getContentTypeFromEntity(comment: CommentContentEntity): ContentCommentType = when {
    comment.text.isNullOrBlank().not() -> {
        when {
            comment.text == comment.link -> {
                ContentCommentType.LINK
            }

            else -> {
                ContentCommentType.TEXT
            }
        }
    }
    comment.link.isNullOrBlank() -> {
        comment.mention?.let {
            ContentCommentType.MENTION
        } ?: ContentCommentType.TEXT
    }
    else -> {
        ContentCommentType.LINK
    }
}

/**
 * Applies the same rules, in the same order, as getContentTypeFromEntity, but to a notification
 * Comment.
 */
fun getContentTypeFromObj(comment: Comment): ContentCommentType = when {
    comment.text.isNullOrBlank().not() -> {
        when {
            comment.text == comment.link -> {
                ContentCommentType.LINK
            }

            else -> {
                ContentCommentType.TEXT
            }
        }
    }
    comment.link.isNullOrBlank() -> {
        comment.mention?.let {
            ContentCommentType.MENTION
        } ?: ContentCommentType.TEXT
    }
    else -> {
        ContentCommentType.LINK
    }
}
