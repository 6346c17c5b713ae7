/*
 * Holds start and end offsets, valid only when start precedes end.
 */
package com.dortevel.components.widget.markdownedit

class MarkdownPart(val start: Int, val end: Int) {
    val isValid: Boolean
        get() = (start < end)
}
