/*
 * Entry points that open a file context menu anchored to a View, one for each screen. Every
 * function takes the anchor's context, builds that screen's menu, calls create() and shows it at
 * once, so callers supply only flags and a click callback. The file-based variants take the system
 * flag from FileModel.isSystem and copy availability from isGoogleFile(). The access menu reports
 * a Role instead of a Field.
 */
package com.dortevel.android.presentation.ui.dialogue.attachment

import android.view.View

import com.dortevel.android.presentation.ui.common.ChatRoomFileContextMenu
import com.dortevel.android.presentation.ui.common.CreatingFileContextMenu
import com.dortevel.android.presentation.ui.orders.detail.attachments.OrderAttachmentFileContextMenu
import com.dortevel.android.presentation.ui.tasks.attachments.AttachmentScreenFileContextMenu
import com.dortevel.android.presentation.ui.tasks.comments.CommentsFileContextMenu
import com.dortevel.components.contracts.FileModel

object ControlBlock {

    fun showControlBlockAttachment(
        file: FileModel,
        anchor: View,
        onMenuItemClick: (field: Field) -> Unit
    ) = StoreFileContextMenu(
        context = anchor.context,
        anchorView = anchor,
        onMenuItemClick = onMenuItemClick,
        isSystem = file.isSystem,
        isCopyEnable = file.isGoogleFile()
    ).create().show()

    /**
     * Takes no file, because ChatFileContextMenu always lists the same two items.
     */
    fun showChatMessageAttachment(
        anchor: View,
        onMenuItemClick: (field: Field) -> Unit
    ) = ChatFileContextMenu(
        context = anchor.context,
        anchorView = anchor,
        onMenuItemClick = onMenuItemClick
    ).create().show()

    fun showControlBlockComments(
        file: FileModel,
        anchor: View,
        onMenuItemClick: (field: Field) -> Unit
    ) = CommentsFileContextMenu(
        context = anchor.context,
        anchorView = anchor,
        onMenuItemClick = onMenuItemClick,
        isSystem = file.isSystem,
        isCopyEnable = file.isGoogleFile()
    ).create().show()

    fun showControlBlockOrderAttachmentsScreen(
        file: FileModel,
        anchor: View,
        onMenuItemClick: (field: Field) -> Unit
    ) = OrderAttachmentFileContextMenu(
        context = anchor.context,
        anchorView = anchor,
        onMenuItemClick = onMenuItemClick,
        isSystem = file.isSystem,
        isCopyEnable = file.isGoogleFile()
    ).create().show()

    /**
     * The arguments are passed by position, so their order must match the constructor of
     * AttachmentScreenFileContextMenu.
     */
    fun showControlBlockTaskAttachmentsScreen(
        file: FileModel,
        anchor: View,
        onMenuItemClick: (field: Field) -> Unit
    ) = AttachmentScreenFileContextMenu(
        anchor.context,
        anchor,
        onMenuItemClick,
        file.isSystem,
        file.isGoogleFile()
    ).create().show()

    /**
     * Passes isMyMessage where the other file menus receive file.isSystem. The file contributes
     * only its isGoogleFile() result.
     */
    fun showMessageAttachmentBlock(
        anchor: View,
        file: FileModel,
        isMyMessage: Boolean,
        onMenuItemClick: (field: Field) -> Unit
    ) {
        ChatRoomFileContextMenu(
            anchor.context,
            anchor,
            onMenuItemClick,
            isMyMessage,
            file.isGoogleFile()
        ).create().show()
    }


    /**
     * An attachment that is not yet created has no FileModel, so no system or copy flag is passed.
     */
    fun showControlBlockForNotCreatedAttachment(
        anchor: View,
        onMenuItemClick: (field: Field) -> Unit
    ) {
        CreatingFileContextMenu(anchor.context, anchor, onMenuItemClick).create().show()
    }

    /**
     * Takes isGoogleFile directly rather than a FileModel, and clicks report a Role.
     */
    fun showControlBlockAccess(
        anchor: View,
        isGoogleFile: Boolean,
        onMenuItemClick: (field: Role) -> Unit
    ) = StoreFileRoleContextMenu(
        context = anchor.context,
        anchorView = anchor,
        onMenuItemClick = onMenuItemClick,
        isGoogleFile = isGoogleFile
    ).create().show()
}
