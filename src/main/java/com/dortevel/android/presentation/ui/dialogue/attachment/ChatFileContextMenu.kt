/*
 * Builds a popup menu for a chat message attachment that always lists Download then CreateTask.
 * Each item is added under its Field id with a colored title, and a tap is mapped back to the
 * Field with the same id before the callback runs.
 */
package com.dortevel.android.presentation.ui.dialogue.attachment

import android.content.Context
import android.view.Menu
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

class ChatFileContextMenu(
    val context: Context,
    anchorView: View,
    val onMenuItemClick: (Field) -> Unit
) : BaseContextMenu(context, anchorView) {

    val source: List<Field> = listOf(Field.Download, Field.CreateTask)

    fun create(): PopupMenu {
        return build({ popup ->
            source.forEach { item ->
                val title = context.getString(item.titleResId)
                    .makeSpannableString()
                    .makeAnotherColor(item.titleColor)
                popup.menu.add(Menu.NONE, item.id, Menu.NONE, title)
            }
        }, { item ->
            val index = item.itemId
            // An id that matches no entry finds nothing, so the callback is not invoked.
            source.find { it.id == index }?.let { onMenuItemClick(it) }
        })
    }
}
