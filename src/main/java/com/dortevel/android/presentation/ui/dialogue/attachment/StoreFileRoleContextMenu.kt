/*
 * Builds a popup menu of roles anchored to a view from the entries that getRoleFields returns for
 * isGoogleFile. create adds one item per role, using the role's id as the item id and its title in
 * the role's color. On a tap, it resolves the item id back to its Role through source and hands
 * that role to onMenuItemClick.
 */
package com.dortevel.android.presentation.ui.dialogue.attachment

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

class StoreFileRoleContextMenu(
    private val context: Context,
    anchorView: View,
    val onMenuItemClick: (Role) -> Unit,
    val isSystem: Boolean = false,
    val isGoogleFile: Boolean
) : BaseContextMenu(context, anchorView) {

    val source = getRoleFields(isGoogleFile)

    fun create(): PopupMenu =
        build({ popup ->
            source.forEach { role ->
                popup.menu.add(
                    0,
                    role.id,
                    0,
                    context.getString(role.titleResId)
                        .makeSpannableString()
                        .makeAnotherColor(role.titleColor)
                )
            }
        }, { menuItem ->
            source.find { it.id == menuItem.itemId }?.let(onMenuItemClick)
        })
}
