/*
 * Builds a popup menu anchored to a view from the entries that getFields returns for isSystem and
 * isCopyEnable. create adds one item per entry, using the entry's id as the item id and its title
 * in the entry's color. On a tap, it looks the item id up in source and passes the first match to
 * onMenuItemClick.
 */
package com.dortevel.android.presentation.ui.dialogue.attachment

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

class StoreFileContextMenu(
    val context: Context,
    anchorView: View,
    val onMenuItemClick: (Field) -> Unit,
    val isSystem: Boolean = false,
    val isCopyEnable: Boolean = false
) : BaseContextMenu(context, anchorView) {

    val source = getFields(isSystem, isCopyEnable)

    fun create(): PopupMenu =
        build({ popup ->
            source.forEach { field ->
                popup.menu.add(
                    0,
                    field.id,
                    0,
                    context.getString(field.titleResId)
                        .makeSpannableString()
                        .makeAnotherColor(field.titleColor)
                )
            }
        }, { menuItem ->
            source.find { it.id == menuItem.itemId }?.let(onMenuItemClick)
        })
}
