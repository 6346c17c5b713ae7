/*
 * Callbacks a toolbar fires on button clicks; each format callback comes after that button's own
 * state toggle and tint.
 */
package com.dortevel.components.widget.markdowntoolbar

interface MarkdownToolbarListener {
    fun onBoldClickListener()
    fun onItalicClickListener()
    fun onStrikethroughClickListener()
    fun onFormatListBulletedClickListener()
    fun onFormatListNumberedClickListener()
    fun onLinkClickListener()
    fun onMentionClickListener()
}
