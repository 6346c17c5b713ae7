/*
 * Builds one styled, spannable message from an asset log's content pieces, appending them in list
 * order. Each piece is styled by its derived content type, and object references are made tappable
 * through a caller-supplied callback.
 */
@file:JvmName("AssetLogContentKt")

package com.dortevel.android.domain.entities.assets

import android.content.Context
import android.text.SpannableStringBuilder
import com.dortevel.android.R
import com.dortevel.android.domain.entities.comments.CommentType
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.clickable
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.makeUrl
import com.dortevel.components.ext.toMarkdownWithMentions
import io.noties.markwon.Markwon

/**
 * Every appended piece ends with a space so neighbouring pieces stay apart, and an empty list
 * returns an empty builder.
 */
fun List<AssetLogContent>.parseMessage(
    context: Context,
    markwon: Markwon,
    onClick: (AssetLogContent) -> Unit
): SpannableStringBuilder {
    val messageSpannable = SpannableStringBuilder()
    forEach { comment ->
        when (comment.contentType) {
            // Shows "@" plus the full name, tinted with the theme's primary-variant text color; a
            // null mention leaves just "@ ".
            CommentType.MENTION -> messageSpannable.append(
                "@${comment.mention?.fullName ?: ""} ".makeSpannableString()
                    .makeAnotherColor(context.getColorFromAttr(R.attr.textColorPrimaryVariant))
            )
            CommentType.LINK -> comment.run {
                // Displays and targets the link string rather than the text; a null link gives an
                // empty URL.
                messageSpannable.append("${link ?: ""} ".makeSpannableString().makeUrl(link ?: ""))
            }
            // Text is passed to Markwon along with the primary-variant color, instead of being
            // appended raw.
            CommentType.TEXT -> messageSpannable.append(
                markwon.toMarkdownWithMentions(
                    "${comment.text ?: ""} ",
                    context.getColorFromAttr(R.attr.textColorPrimaryVariant)
                )
            )
            // Shows the object's title in the primary-variant color, and a tap hands the whole
            // piece to onClick.
            CommentType.LOG -> {
                messageSpannable.append(
                    "${comment.objectTitle ?: ""} ".makeSpannableString()
                        .makeAnotherColor(context.getColorFromAttr(R.attr.textColorPrimaryVariant))
                        .clickable {
                            onClick(comment)
                        })
            }
            else -> {}
        }
    }
    return messageSpannable
}
