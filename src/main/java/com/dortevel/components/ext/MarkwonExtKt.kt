package com.dortevel.components.ext

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.dortevel.components.widget.markdownedit.MentionEmployee
import io.noties.markwon.Markwon

/**
 * Each "@[name](digits)" mention is replaced by a MentionSpan, and the text between mentions is
 * rendered as markdown.
 */
fun Markwon.toMarkdownWithMentions(text: String, mentionColor: Int): SpannableStringBuilder {

    // regex to fetch mentions text which looks like: @[mentioned person name](123)
    val matcher = Regex("@\\[.*?\\]\\(\\d+\\)")
    // pick up all the mentions from text, extracts its values and builds a list with those values
    val mentions = matcher.findAll(text).map {
        val mention = it.value
        // Takes the text between the last "[" and the last "]", so "@[Ann](12)" gives name "@Ann"
        // and id "12".
        val name = "@" + mention.substringAfterLast("[", "").substringBeforeLast("]", "")
        val id = mention.substringAfterLast("(", "").substringBeforeLast(")", "")

        Pair(name, id)
    }.toList()
    // split the text based on regex found matches.
    val parts = matcher.split(text)

    val result = SpannableStringBuilder()

    for (index in parts.withIndex()) {

        val trimmed = index.value.trim().toString()
        val (start, end) = findPositionFor(index.value, trimmed)

        // if trimming was successful some extra characters may be left on the front of the text
        start?.let { result.append(index.value.subSequence(0, it)) }
        // render markdown as it is
        result.append(toMarkdown(index.value))
        // if trimming was successful some extra characters may be left on the end of the text
        end?.let {
            result.append(index.value.subSequence(end, index.value.length))
        }

        //check if there is a mention to append
        if (index.index < mentions.size) {
            val (mentionText, mentionId) = mentions[index.index]

            val mentionConfig =
                MentionSpanConfig.Builder()
                    .setMentionTextColor(mentionColor)
                    .build()

            // The regex only allows digits, but an id outside the Int range throws
            // NumberFormatException.
            val entity = MentionEmployee(id = mentionId.toInt(), name = mentionText)
            val mention = MentionSpan(entity, mentionConfig)

            result.append(mentionText)

            // The span covers only the mention text just appended.
            result.setSpan(
                mention, result.length - mentionText.length, result.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return result
}
