/*
 * Builds a popup menu from the fields returned by getCreatingScreenFields and passes the field
 * behind a clicked item to onMenuItemClick.
 */
package com.dortevel.android.presentation.ui.common

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.dialogue.attachment.getCreatingScreenFields
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

class CreatingFileContextMenu(
    val context: Context,
    anchorView: View,
    val onMenuItemClick: (Field) -> Unit,
    val isCopyEnable: Boolean = false
) : BaseContextMenu(context, anchorView) {

    /**
     * Computed once at construction, so isCopyEnable can only affect the menu contents when the
     * menu is created.
     */
    val source: List<Field> = getCreatingScreenFields(isCopyEnable)

    fun create(): PopupMenu {
        return build(
            menuItems = { popupMenu ->
                source.forEach {
                    // The field id becomes the menu item id, and that id is how a click is mapped
                    // back to its field.
                    popupMenu.menu.add(0, it.id, 0, context.getString(it.titleResId).makeSpannableString().makeAnotherColor(it.titleColor))
                }
            },
            clickActions = { menuItem ->
                source.firstOrNull { field -> field.id == menuItem.itemId }?.let(onMenuItemClick)
            }
        )

    }
}
