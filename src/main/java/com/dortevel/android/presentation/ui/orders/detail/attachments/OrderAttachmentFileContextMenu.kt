/*
 * Builds a popup menu of order attachment actions for an anchor view. The field list is computed
 * once from the two flags and serves two purposes. When the menu is built, each field becomes an
 * item titled in its own colour under its own id. When an item is clicked, its id is matched back
 * to a field, which is handed to the callback.
 */
package com.dortevel.android.presentation.ui.orders.detail.attachments

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.dialogue.attachment.getOrderAttachmentFields
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

class OrderAttachmentFileContextMenu constructor(
    val context: Context,
    anchorView: View,
    val onMenuItemClick: (Field) -> Unit,
    val isSystem: Boolean = false,
    val isCopyEnable: Boolean = false
) : BaseContextMenu(context, anchorView) {

    /**
     * Computed once at construction, so changing the flags afterwards does not change the menu;
     * create() and the click handler both read this same list.
     */
    val source: List<Field> = getOrderAttachmentFields(isSystem, isCopyEnable)

    fun create(): PopupMenu {
        return build({ menuBuilder ->
            source.forEachIndexed { _, field ->
                val spannableTitle = makeAnotherColor(
                    makeSpannableString(context.getString(field.titleResId)),
                    field.titleColor
                )
                // The field's id becomes the item id, which is the only link the click handler has
                // back to the field.
                menuBuilder.menu.add(Menu.NONE, field.id, Menu.NONE, spannableTitle)
            }
        }, { item ->
            val id = item.itemId
            // Returns the first field with a matching id; if none matches, the callback is not
            // called.
            source.find {
                it.id == id
            }?.let { onMenuItemClick(it) }
        })
    }
}
