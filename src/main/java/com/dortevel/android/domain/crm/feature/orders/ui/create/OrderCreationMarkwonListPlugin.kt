/*
 * Overrides how Markwon renders list items. Bullet items keep the standard BulletListItemSpan,
 * while ordered items use MarkdownOrderedListItemSpan with a prebuilt number label.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import com.dortevel.components.widget.markdownedit.MarkdownOrderedListItemSpan
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.BulletListItemSpan
import org.commonmark.node.ListItem

internal class OrderCreationMarkwonListPlugin : AbstractMarkwonPlugin() {

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        // This factory runs for every ListItem node and replaces the default span for both list
        // kinds.
        builder.setFactory(ListItem::class.java) { configuration, props ->
            createListItemSpan(configuration, props)
        }
    }

    private fun createListItemSpan(configuration: MarkwonConfiguration, props: RenderProps): Any {
        // require throws if the prop is absent, so each list item must carry its type and the
        // matching level or number prop.
        return if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(props)) {
            // The nesting level is passed through so the bullet span can vary its marker by depth.
            val level: Int = CoreProps.BULLET_LIST_ITEM_LEVEL.require(props)
            BulletListItemSpan(configuration.theme(), level)
        } else {
            // The label is the item number followed by a dot and a space. For example, item 3
            // becomes "3. ".
            val number: String = CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props).toString() + ". "
            MarkdownOrderedListItemSpan(configuration.theme(), number)
        }
    }

}
