/*
 * Builds a popup menu of task attachment actions for an anchor view. Each field becomes an item
 * whose menu id is the field's id and whose title is tinted with the field's colour. A click finds
 * the field by that id and hands it to onMenuItemClick; the system and copy flags decide which
 * fields are offered.
 */
package com.dortevel.android.presentation.ui.tasks.attachments

import android.content.Context
import android.view.View

import androidx.appcompat.widget.PopupMenu

import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.dialogue.attachment.getTaskAttachmentFields
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

class AttachmentScreenFileContextMenu (
    val context: Context,
    anchorView: View,
    val onMenuItemClick: (Field) -> Unit,
    val isSystem: Boolean = false,
    val isCopyEnable: Boolean = false,
) : BaseContextMenu(context, anchorView) {

    /**
     * Computed once, so the menu items and the click lookup use the same list; if two fields
     * shared an id, the first would win.
     */
    val source: List<Field> = getTaskAttachmentFields(isSystem, isCopyEnable)

    fun create(): PopupMenu = build(
        menuItems = {
            source.forEach { field ->
                it.menu.add(
                    0,
                    field.id,
                    0,
                    context.getString(field.titleResId)
                        .makeSpannableString()
                        .makeAnotherColor(field.titleColor)
                )
            }
        },
        clickActions = {
            source.firstOrNull { item -> item.id == it.itemId }?.let { item -> onMenuItemClick(item) }
        }
    )
}
