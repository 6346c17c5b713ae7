/*
 * Replaces Markwon's span for list items, so ordered items render with the widget's own numbered
 * span while bullet items keep Markwon's bullet span. The factory registered for ListItem reads
 * the list type, nesting level and item number from the render props each time an item is
 * rendered.
 */
package com.dortevel.android.presentation.ui.tasks.create

import android.text.style.LeadingMarginSpan
import com.dortevel.components.widget.markdownedit.MarkdownOrderedListItemSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.BulletListItemSpan
import org.commonmark.node.ListItem

class MarkwonListItemPlugin : AbstractMarkwonPlugin() {
    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        builder.setFactory(ListItem::class.java) { configuration: MarkwonConfiguration, props: RenderProps ->
            createListItemSpan(
                configuration,
                props
            )
        }
    }

    private fun createListItemSpan(configuration: MarkwonConfiguration, props: RenderProps): Any {
        // A BULLET item gets a bullet span at its nesting level, and every other type is treated
        // as ordered. The require call throws when the prop is absent.
        val span: LeadingMarginSpan = if (CoreProps.ListItemType.BULLET === CoreProps.LIST_ITEM_TYPE.require(props)) {
            BulletListItemSpan(
                configuration.theme(), CoreProps.BULLET_LIST_ITEM_LEVEL.require(props)
            )
        } else {
            // The label is the item number plus a dot and a space, so item 3 gets "3. ".
            val number = CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props).toString() + ". "
            MarkdownOrderedListItemSpan(configuration.theme(), number)
        }
        return span
    }
}
