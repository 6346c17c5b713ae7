/*
 * Builds a popup menu for a chat file message from the fields that getMessagesFields returns for
 * the own-message and copy flags. Each field's title is colored and added with the field id as the
 * item id. A click looks the field up by that id, ignores ids with no match, and passes the field
 * to onMenuItemClick.
 */
package com.dortevel.android.presentation.ui.common

import android.content.Context
import android.view.Menu
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.dialogue.attachment.getMessagesFields
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

class ChatRoomFileContextMenu(
        val context: Context,
        anchorView: View,
        val onMenuItemClick: (Field) -> Unit,
        private val isMyMessage: Boolean,
        val isCopyEnable:Boolean = false
) : BaseContextMenu(context, anchorView) {

    val source = getMessagesFields(isMyMessage, isCopyEnable)

    fun create(): PopupMenu {

        return build({ popupMenu ->
            source.forEach {
                context.getString(it.titleResId)
                    .makeSpannableString()
                    .makeAnotherColor(it.titleColor)
                    .apply { popupMenu.menu.add(Menu.NONE, it.id, Menu.NONE, this) }
            }
        }, { menuItem ->
            val field = source.firstOrNull { it.id == menuItem.itemId } ?: return@build
            onMenuItemClick(field)
        })
    }
}
