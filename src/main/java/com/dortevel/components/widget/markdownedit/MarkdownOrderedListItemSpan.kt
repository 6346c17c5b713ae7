/*
 * Extends Markwon's ordered list item span so the number text it was built with can be read back.
 */
package com.dortevel.components.widget.markdownedit

import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.OrderedListItemSpan

class MarkdownOrderedListItemSpan(private val theme: MarkwonTheme, private val itemNumber: String) :
    OrderedListItemSpan(theme, itemNumber) {

    fun getNumber(): String {
        return itemNumber
    }
}
