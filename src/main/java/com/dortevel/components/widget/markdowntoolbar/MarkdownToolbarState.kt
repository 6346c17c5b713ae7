/*
 * Flags for which toolbar format buttons are on, all off by default.
 */
package com.dortevel.components.widget.markdowntoolbar

data class MarkdownToolbarState(
    var bold: Boolean = false,
    var italic: Boolean = false,
    var strikethrough: Boolean = false,
    var formatListBulleted: Boolean = false,
    var formatListNumbered: Boolean = false
)
