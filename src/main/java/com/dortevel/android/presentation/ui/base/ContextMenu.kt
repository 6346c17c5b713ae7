/*
 * Builds a popup menu for one item with optional Edit and Delete entries. The visibility setters
 * return this, so they chain before create(). Edit reaches the listener at once. Delete first
 * shows a confirmation with deleteText and reports the item only once it is confirmed.
 */
package com.dortevel.android.presentation.ui.base

import android.content.Context
import android.view.View

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat

import com.dortevel.android.R
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.android.showConfirmAlert

class ContextMenu<T>(
    private val context: Context,
    anchorView: View,
    val item: T,
    var onMenuItemClickListener: OnMenuItemClickListener<T>?,
    private val deleteText: String = context.getString(R.string.msg_you_really_want_deleting)
) : BaseContextMenu(context, anchorView) {
    companion object {
        /**
         * These ids tie each added entry to its click branch, so they must stay distinct.
         */
        private const val MENU_ID_REQUEST_EDIT = 3344
        private const val MENU_ID_REQUEST_DELETE = 5566
    }

    /**
     * Both entries are shown unless a setter turns them off before create().
     */
    private var editActionVisibility = true
    private var deleteActionVisibility = true

    fun changeEditActionVisibility(visible: Boolean): ContextMenu<T> {
        editActionVisibility = visible
        return this
    }

    fun changeDeleteActionVisibility(visible: Boolean): ContextMenu<T> {
        deleteActionVisibility = visible
        return this
    }

    fun create(): PopupMenu {
        // The first lambda fills the menu and the second dispatches on the clicked entry's id. Any
        // other id is ignored.
        return build({ popupMenu ->
            if (editActionVisibility)
                popupMenu.menu.add(0, MENU_ID_REQUEST_EDIT, 0, R.string.title_edit)
            if (deleteActionVisibility)
                // The Delete title is built as a spannable tinted with the red color resource.
                popupMenu.menu.add(0, MENU_ID_REQUEST_DELETE, 0, context.getString(R.string.title_delete)
                    .makeSpannableString()
                    .makeAnotherColor(ContextCompat.getColor(context, R.color.red)))
        }, { listener ->
            when (listener.itemId) {
                MENU_ID_REQUEST_EDIT -> {
                    // With a null listener the click does nothing.
                    onMenuItemClickListener?.onEditClick(item)
                }
                MENU_ID_REQUEST_DELETE -> {
                    // If the confirmation is not accepted, onDeleteClick is never called.
                    context.showConfirmAlert(deleteText) {
                        onMenuItemClickListener?.onDeleteClick(item)
                    }
                }
            }
        })
    }

    /**
     * Both callbacks receive the item passed to the constructor.
     */
    interface OnMenuItemClickListener<T> {
        fun onEditClick(record: T)
        fun onDeleteClick(record: T)
    }
}
