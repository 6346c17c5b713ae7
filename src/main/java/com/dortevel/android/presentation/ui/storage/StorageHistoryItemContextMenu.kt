/*
 * Builds a popup menu for one attachment version with download, an optional restore item and a
 * red-tinted delete item. It uses BaseContextMenu.build, which takes one lambda to fill the menu
 * and another to handle clicks. Each selection is matched by item id and sent to the listener with
 * the fixed version, and delete first shows a confirmation alert. A null listener makes every
 * selection do nothing. The listener is a var, so it can be replaced after construction.
 */
package com.dortevel.android.presentation.ui.storage

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.dortevel.android.R
import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity
import com.dortevel.android.data.database.storage.version.AttachmentVersionItemEntity
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString

class StorageHistoryItemContextMenu(
    private val context: Context,
    anchorView: View,
    private val version: AttachmentVersionEntity,
    private val attachment: AttachmentVersionItemEntity?,
    private val isAllowToRestore: Boolean,
    var onMenuItemClickListener: OnMenuItemClickListener?
) : BaseContextMenu(context, anchorView) {

    /**
     * Restore is added only when isAllowToRestore is true, so the menu holds two or three items.
     * All of them use group 0 and order 0.
     */
    fun create(): PopupMenu {
        return build(
            {
                it.menu.add(0, MENU_ID_DOWNLOAD, 0, R.string.download_file)

                if (isAllowToRestore) {
                    it.menu.add(0, MENU_ID_RESTORE, 0, R.string.restore_file)
                }

                // This title is a spannable coloured with R.color.red, resolved from the context,
                // instead of a plain string resource like the other items.
                it.menu.add(0, MENU_ID_DELETE, 0, context.getString(R.string.move_basket_file)
                    .makeSpannableString().makeAnotherColor(
                        ContextCompat.getColor(context, R.color.red)
                    ))
            },
            { item ->
                when (item.itemId) {
                    MENU_ID_DOWNLOAD -> {
                        onMenuItemClickListener?.onDownloadClick(version)
                    }

                    MENU_ID_RESTORE -> {
                        onMenuItemClickListener?.onRestoreClick(version)
                    }

                    MENU_ID_DELETE -> {
                        // The listener is read only when the user confirms, so a listener cleared
                        // before then receives nothing.
                        context.showConfirmAlert {
                            onMenuItemClickListener?.onDeleteClick(version)
                        }
                    }
                }
            }
        )
    }

    interface OnMenuItemClickListener {
        fun onDownloadClick(version: AttachmentVersionEntity)
        fun onRestoreClick(version: AttachmentVersionEntity)
        fun onDeleteClick(version: AttachmentVersionEntity)
    }

    companion object {
        /**
         * These ids must stay distinct so the when branch can tell the items apart.
         */
        private const val MENU_ID_DOWNLOAD = 3344
        private const val MENU_ID_RESTORE = 6677
        private const val MENU_ID_DELETE = 7788
    }
}
