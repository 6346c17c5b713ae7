/*
 * Renders a list of comment pieces, in order, into one spannable string, each followed by a space:
 * text as markdown or plain text, links as clickable URLs and mentions as colored @ names. LOG
 * pieces add nothing.
 */
@file:JvmName("CommentKt")

package com.dortevel.android.domain.entities.comments

import android.content.Context
import android.text.SpannableStringBuilder
import com.dortevel.android.R
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.makeUrl
import com.dortevel.components.ext.toMarkdownWithMentions
import io.noties.markwon.Markwon

fun List<Comment>.parseMessage(context: Context, markwon: Markwon? = null): SpannableStringBuilder {
    val spannable = SpannableStringBuilder()
    this.forEach {
        when (it.contentType) {
            // With a Markwon, the rendered markdown is appended inside the condition itself, so
            // spannableMessage ends up null. Without one, leading whitespace on every line is
            // stripped, so "  hi" becomes "hi ".
            CommentType.TEXT -> {
                // Plain text is used when there is no Markwon to render markdown
                val spannableMessage =
                    if (markwon == null || spannable.append(
                            markwon.toMarkdownWithMentions(
                                text = (it.text ?: "") + " ",
                                mentionColor = context.getColorFromAttr(R.attr.textColorPrimaryVariant)
                            )
                        ) == null
                    ) {
                        (it.text + " ").replace(Regex("^\\s+", RegexOption.MULTILINE), "")
                            .makeSpannableString()
                    } else null

                // A null value means the piece was already appended, so this moves on to the next
                // piece.
                spannableMessage?.let { simpleMessage -> spannable.append(simpleMessage) } ?: return@forEach
            }
            CommentType.LINK -> {
                spannable.append((it.link + " ").makeSpannableString().makeUrl(it.link ?: ""))
            }
            CommentType.MENTION -> {
                // The mention's full name is shown with an @ prefix, in the same color used for
                // mentions inside markdown.
                spannable.append(
                    "@${it.mention?.fullName} ".makeSpannableString().makeAnotherColor(
                        color = context.getColorFromAttr(R.attr.textColorPrimaryVariant)
                    )
                )
            }
            else -> Unit
        }
    }

    return spannable
}
