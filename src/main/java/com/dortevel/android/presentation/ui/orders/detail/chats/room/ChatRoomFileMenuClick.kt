/*
 * Handles a choice from the attachment menu for one file and sends it to the fragment or the
 * presenter. When a message is given, it is first stored as the clicked message on the presenter.
 * Fields not matched below are ignored.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.StorageEntityType

class ChatRoomFileMenuClick(
    private val realmMessageIfNotNull: MessageRealm?,
    private val fragment: ChatRoomFragment,
    private val file: FileModel,
    private val entityId: Int?
) : (Field) -> Unit {

    override fun invoke(field: Field) {
        // This runs before dispatching, so the presenter already holds the message when the action
        // runs; a null message leaves whatever it held before.
        realmMessageIfNotNull?.let { messageRealm ->
            fragment.presenter.setClickedMessage(messageRealm)
        }
        when (field) {
            Field.Copy -> fragment.presenter.onAttachmentCopyClick(file)
            Field.Access -> fragment.openFileAccessSettings(file)
            Field.Download -> fragment.onDownloadFileClick(file)
            Field.CreateTask -> fragment.onClickCreateTask(file)
            Field.Delete -> {
                // Deletion is filed under the order comment entity type. The id falls back to the
                // file's own id, so a null entityId with file.id 57 sends 57.
                fragment.presenter.onDeleteOrMoveToTrashClick(
                    file,
                    StorageEntityType.ORDER_COMMENT.serverName,
                    entityId ?: file.id
                )
                // Scrolls to the bottom right after the delete request.
                fragment.scrollToBottom()
            }
            Field.Rename -> fragment.openRenameDialog(file)
            Field.SaveOnStorage -> fragment.presenter.saveToStorage(file)
            else -> Unit
        }
    }
}
