/*
 * Builds the popup menu for one stored file. create() adds either the trash actions or the regular
 * file actions, chosen by the attachment's isTrash flag. It then maps each clicked item id back to
 * one callback on OnMenuItemClickListener. Moving to trash and deleting pass that callback to a
 * confirmation alert; the other actions call the listener directly.
 */
package com.dortevel.android.presentation.ui.storage

import android.content.Context
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.dortevel.android.R
import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.presentation.ui.base.BaseContextMenu
import com.dortevel.components.ext.android.showConfirmAlert

/**
 * The listener is a nullable var that is read when a click happens, so it can be replaced after
 * create(); while it is null, a click does nothing.
 */
class StorageItemContextMenu(
    private val context: Context,
    anchorView: View,
    val attachment: AttachmentEntity,
    var onMenuItemClickListener: OnMenuItemClickListener?,
) : BaseContextMenu(context, anchorView) {

    /**
     * The item ids only need to differ from each other, since the click handler matches on them;
     * every item uses group 0 and order 0, so items appear in the order they are added.
     */
    companion object {
        private const val MENU_ID_EDIT = 8899
        private const val MENU_ID_DOWNLOAD = 3344
        private const val MENU_ID_HISTORY = 4455
        private const val MENU_ID_MOVE_TO_TRASH = 5566
        private const val MENU_ID_RESTORE = 6677
        private const val MENU_ID_DELETE = 7788
    }

    interface OnMenuItemClickListener {

        fun onRenameClick(attachment: AttachmentEntity)

        fun onDownloadClick(attachment: AttachmentEntity)

        fun onShowHistoryClick(attachment: AttachmentEntity)

        fun onMoveToTrashClick(attachment: AttachmentEntity)

        fun onRestoreClick(attachment: AttachmentEntity)

        fun onDeleteClick(attachment: AttachmentEntity)
    }

    fun create(): PopupMenu {
        return build(menuItems = {
            // A file in the trash can only be restored or deleted; the others get the file actions.
            if (attachment.isTrash == true) {
                it.menu.add(0, MENU_ID_RESTORE, 0, R.string.menu_restore)
                it.menu.add(0, MENU_ID_DELETE, 0, R.string.menu_delete)
            } else {
                // A null isTrash also lands here, because only true selects the trash branch.
                it.menu.add(0, MENU_ID_EDIT, 0, R.string.menu_rename)
                it.menu.add(0, MENU_ID_DOWNLOAD, 0, R.string.menu_download_file)
                it.menu.add(0, MENU_ID_HISTORY, 0, R.string.menu_file_versions)
                it.menu.add(0, MENU_ID_MOVE_TO_TRASH, 0, R.string.move_basket_file)
            }
        }, clickActions = {
            when (it.itemId) {
                MENU_ID_EDIT -> onMenuItemClickListener?.onRenameClick(attachment)
                MENU_ID_DOWNLOAD -> onMenuItemClickListener?.onDownloadClick(attachment)
                MENU_ID_HISTORY -> onMenuItemClickListener?.onShowHistoryClick(attachment)
                // Both destructive actions give the listener call to showConfirmAlert as its block
                // instead of calling it at once; delete uses the alert without a custom message
                // resource.
                MENU_ID_MOVE_TO_TRASH ->
                    context.showConfirmAlert(R.string.msg_you_really_want_move_to_trash) {
                        onMenuItemClickListener?.onMoveToTrashClick(attachment)
                    }
                MENU_ID_RESTORE -> onMenuItemClickListener?.onRestoreClick(attachment)
                MENU_ID_DELETE -> context.showConfirmAlert {
                    onMenuItemClickListener?.onDeleteClick(attachment)
                }
            }
        })
    }
}
