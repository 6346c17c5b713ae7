package com.dortevel.components.ext.android

import android.text.Spanned
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ParagraphStyle
import android.text.style.StrikethroughSpan

import com.linkedin.android.spyglass.mentions.MentionSpan
import com.dortevel.components.widget.markdownedit.MarkdownOrderedListItemSpan

import io.noties.markwon.core.spans.BulletListItemSpan
import io.noties.markwon.core.spans.EmphasisSpan
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.core.spans.StrongEmphasisSpan

/**
 * This returns the text as standard markdown.
 */
fun Spanned.toCommonmarkMarkdown(): String = buildString {
    splitByNewLine(this, this@toCommonmarkMarkdown, 0, this@toCommonmarkMarkdown.length)
}

/**
 * Walks '\n'-separated paragraphs; "a\n\nb" becomes "a", then "\n" for the empty one, then "\n"
 * plus "b", giving "a\n\nb" again.
 */
private fun splitByNewLine(out: StringBuilder, text: Spanned, start: Int, end: Int) {
    var next: Int
    var bullet: Boolean
    var orderedItem: Boolean
    var list = false
    var i = start
    while (i < end) {
        // indexOf gives -1 when no newline remains, so the last paragraph runs to end.
        next = TextUtils.indexOf(text, '\n', i, end)
        if (next < 0) {
            next = end
        }
        if (next == i) {
            if (list) {
                // Current paragraph is no longer a list item; end the previous list
                list = false
            }
            out.append("\n")
        } else {
            var isInList = false
            var listItems = ""
            // The first paragraph gets no leading newline; every later one takes back the newline
            // skipped at i = next + 1.
            if (out.isNotEmpty()) {
                listItems = "\n"
            }
            val paragraphStyles =
                text.getSpans(
                    i,
                    next,
                    ParagraphStyle::class.java
                )
            // Only the first list span in the paragraph sets the prefix: "- " for bullets, the
            // item number for ordered items.
            for (paragraphStyle in paragraphStyles) {
                bullet = paragraphStyle is BulletListItemSpan
                orderedItem = paragraphStyle is MarkdownOrderedListItemSpan
                if (bullet || orderedItem) {
                    listItems += if (bullet) "- " else "${(paragraphStyle as MarkdownOrderedListItemSpan).getNumber()}"
                    isInList = true
                    break
                }
            }
            if (isInList && !list) {
                // The current line is a list item and the last line was not, so a list starts
                list = true
            }
            if (list && !isInList) {
                list = false
            }
            out.append(listItems)
            withinParagraph(out, text, i, next)
            if (next == end && list) {
                list = false
            }
        }
        i = next + 1
    }
}

/**
 * Writes the character styles of a paragraph as markdown markers around the escaped text.
 */
private fun withinParagraph(out: StringBuilder, text: Spanned, start: Int, end: Int) {
    var next: Int
    var i = start
    while (i < end) {
        // Each run [i, next) has a fixed set of character spans, so markers are closed and
        // reopened at every span boundary.
        next = text.nextSpanTransition(i, end, CharacterStyle::class.java)
        val characterStyles =
            text.getSpans(i, next, CharacterStyle::class.java)
        for (characterStyle in characterStyles) {
            when (characterStyle) {
                is EmphasisSpan -> out.append("*")
            }
            when (characterStyle) {
                is StrongEmphasisSpan -> out.append("**")
            }
            when (characterStyle) {
                is StrikethroughSpan -> out.append("~~")
            }
            when (characterStyle) {
                is LinkSpan -> out.append("[")
            }
            if (characterStyle is MentionSpan && text.getSpanStart(characterStyle) == i) {
                // Append '@' if the mention span is at the start of the content.
                out.append("@[")
                // Skip since '@' has been appended
                i++
            }
        }
        withinStyle(out, text, i, next)
        // Closing in reverse order keeps markers nested; a run with emphasis then strong emphasis
        // becomes "***x***".
        for (j in characterStyles.indices.reversed()) {
            when (characterStyles[j]) {
                is EmphasisSpan -> out.append("*")
            }
            when (characterStyles[j]) {
                is StrongEmphasisSpan -> out.append("**")
            }
            when (characterStyles[j]) {
                is StrikethroughSpan -> out.append("~~")
            }
            when (characterStyles[j]) {
                is LinkSpan -> out.append("](${(characterStyles[j] as LinkSpan).link})")
            }
            if (characterStyles[j] is MentionSpan && text.getSpanEnd(characterStyles[j]) == next) {
                // We don't need to check if the mention is at the end
                // of the content since the span end will equal the length of the content
                out.append("](${(characterStyles[j] as MentionSpan).mention.suggestibleId})")
            }
        }
        i = next
    }
}

/**
 * Escapes '<', '>' and '&' and writes surrogate pairs as numeric entities.
 * Unpaired surrogates are dropped.
 */
private fun withinStyle(
    out: StringBuilder,
    text: Spanned,
    start: Int,
    end: Int
) {
    var c: Char
    var i = start
    while (i < end) {
        c = text[i]
        when (c) {
            '<' -> out.append("&lt;")
            '>' -> out.append("&gt;")
            '&' -> out.append("&amp;")
            else -> {
                // Any surrogate without a high-then-low pair inside this run writes nothing.
                if (c in '\uD800'..'\uDFFF') {
                    // The i + 1 < end check keeps the pair inside the run; a high surrogate ending
                    // the run is dropped.
                    if (c < '\uDC00' && i + 1 < end) {
                        val d = text[i + 1]
                        if (d in '\uDC00'..'\uDFFF') {
                            // Consumes the low surrogate; D83D DE00 gives 0x10000 + (0x3D shl 10)
                            // + 0x200 = 128512, written as "&#128512;".
                            i++
                            val codePoint = 0x10000 + ((c - '\uD800') shl 10) + (d - '\uDC00')
                            out.append("&#").append(codePoint).append(";")
                        }
                    }
                } else {
                    out.append(c)
                }
            }
        }
        i++
    }
}
