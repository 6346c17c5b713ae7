/*
 * Builds a PopupMenu on an anchor view that offers only the Delete field. build creates the menu,
 * lets create fill it with colored titles, shows the anchor if any item was added, and installs a
 * click listener. create maps a clicked item id back to its ContextMenuField and passes that field
 * to onMenuItemClick.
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

class AttachingFileContextMenu(
    val context: Context,
    val anchorView: View,
    val onMenuItemClick: (ContextMenuField) -> Unit
) {
    /**
     * listOf(Delete), a list with one item.
     */
    val source = ContextMenuField.Delete.run(::listOf)

    private fun build(
        menuItems: (PopupMenu) -> Unit,
        clickActions: (MenuItem) -> Unit
    ): PopupMenu {
        val menu = PopupMenu(context, anchorView)
        menuItems(menu)
        // The anchor is made visible only when the menu has items; source here is never empty, so
        // this always happens.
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
