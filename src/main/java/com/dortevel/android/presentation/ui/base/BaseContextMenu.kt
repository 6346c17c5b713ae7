/*
 * Creates a PopupMenu on the anchor view that the caller fills and must show itself, calling
 * visible() on the anchor only when items were added, and reporting every item click to
 * clickActions as handled.
 */
package com.dortevel.android.presentation.ui.base

import android.content.Context
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dortevel.components.ext.view.visible

abstract class BaseContextMenu(
    private val context: Context,
    private val anchorView: View
) {

    open fun build(menuItems: (PopupMenu) -> Unit, clickActions: (MenuItem) -> Unit): PopupMenu {
        val popupMenu = PopupMenu(context, anchorView)

        menuItems(popupMenu)

        if (popupMenu.menu.size() != 0) anchorView.visible()

        popupMenu.setOnMenuItemClickListener {
            clickActions(it)
            true
        }

        return popupMenu
    }
}
