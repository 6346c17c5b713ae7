/*
 * Builds a popup menu of actions for a file attached to a comment and maps a tapped item back to
 * its Field. The field list is fixed when the object is constructed, from the isSystem and
 * isCopyEnable flags. create() hands build one lambda that fills the menu and another that
 * resolves clicks by item id.
 */
package com.dortevel.android.presentation.ui.tasks.comments

import android.content.Context
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.dialogue.attachment.getCommentsFields
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

class CommentsFileContextMenu(
    val context: Context,
    anchorView: View,
    val onMenuItemClick: (Field) -> Unit,
    val isSystem: Boolean = false,
    val isCopyEnable: Boolean = false
) : BaseContextMenu(context, anchorView) {

    val source: List<Field> = getCommentsFields(isSystem, isCopyEnable)

    fun create(): PopupMenu = build(
        { popupMenu: PopupMenu ->
            source.forEach { field ->
                val fieldTitle: CharSequence = context.getString(field.titleResId)
                // Each title gets its own field's colour by wrapping the resolved string in a
                // spannable.
                val title: SpannableString = fieldTitle.makeSpannableString().makeAnotherColor(field.titleColor)
                // field.id becomes the menu item id, which is the only link the click handler uses
                // to find the Field again.
                popupMenu.menu.add(Menu.NONE, field.id, Menu.NONE, title)
            }
        },
        { menuItem: MenuItem ->
            val itemId = menuItem.itemId
            // An id missing from source gives null and skips the callback. If ids are duplicated,
            // the first matching field wins.
            val field: Field? = source.firstOrNull { it.id == itemId }
            field?.let { onMenuItemClick(field) }
        }
    )
}
