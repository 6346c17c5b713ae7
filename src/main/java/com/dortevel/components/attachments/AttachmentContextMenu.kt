/*
 * Builds a PopupMenu of attachment actions that ContextMenuFilter picks from all ContextMenuField
 * values using isSystem and isTrash. create adds each picked field with its colored title and id.
 * build shows the anchor when items exist and installs a listener that returns true to consume the
 * click. The clicked id is mapped back to its field, which is passed to onMenuItemClick.
 */
package com.dortevel.components.attachments

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.view.visible

class AttachmentContextMenu(
    val context: Context,
    val anchorView: View,
    val onMenuItemClick: (ContextMenuField) -> Unit,
    val isSystem: Boolean = false,
    val isTrash: Boolean
) {
    val source =
        ContextMenuField.values().toList().run {
            // For example, isTrash true yields Download and Restore, whatever isSystem is.
            ContextMenuFilter.filter(this, isSystem, isTrash)
        }

    private fun build(
        menuItems: (PopupMenu) -> Unit,
        clickActions: (MenuItem) -> Unit
    ): PopupMenu {
        val menu = PopupMenu(context, anchorView)
        menuItems(menu)
        if (menu.menu.size() != 0) {
            anchorView.visible()
        }
        menu.setOnMenuItemClickListener { item ->
            clickActions(item)
            true
        }
        return menu
    }

    fun create(): PopupMenu = build(
        menuItems = { popupMenu ->
            source.forEach {
                val spannableString = makeSpannableString(context.getString(it.titleResId))
                val coloredString = makeAnotherColor(
                    spannableString,
                    ContextCompat.getColor(context, it.colorResId)
                )
                popupMenu.menu.add(0, it.id, 0, coloredString)
            }
        },
        clickActions = { menuItem ->
            source.find { it.id == menuItem.itemId }?.let(onMenuItemClick)
        }
    )
}
