/*
 * Markwon plugin that replaces the span used for list items. Bullet items get Markwon's bullet
 * span at their nesting level; every other item gets the ordered-list span with a number label.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import android.text.style.LeadingMarginSpan
import com.dortevel.components.widget.markdownedit.MarkdownOrderedListItemSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.BulletListItemSpan
import org.commonmark.node.ListItem

class MarkwonSpecificationPlugin : AbstractMarkwonPlugin() {
    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        builder
            .setFactory(ListItem::class.java, ::spanFor)
    }

    private fun spanFor(configuration: MarkwonConfiguration, props: RenderProps): Any {
        // require fails when the renderer did not set the prop. Both branches produce a
        // LeadingMarginSpan, so either one is returned as the item's span.
        val span: LeadingMarginSpan = if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(props)) {
            BulletListItemSpan(
                configuration.theme(),
                CoreProps.BULLET_LIST_ITEM_LEVEL.require(props)
            )
        } else {
            // The label is the item number plus a dot and a space, so item 3 gets "3. ".
            MarkdownOrderedListItemSpan(
                configuration.theme(),
                "${CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props)}. "
            )
        }

        return span
    }
}
