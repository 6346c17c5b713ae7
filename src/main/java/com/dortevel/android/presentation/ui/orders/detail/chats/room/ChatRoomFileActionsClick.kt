/*
 * Handles a pick from a file actions dialog by mapping the chosen field id to a fragment or
 * presenter action. What each id means depends on whether the file is a system file. Download
 * choices first go through the activity's storage permission check, which is handed a download
 * action to run.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.components.contracts.FileModel
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.android.checkStoragePermissions

class ChatRoomFileActionsClick(
    private val file: FileModel,
    private val fragment: ChatRoomFragment
) : (DialogFieldModel, Boolean) -> Unit {

    override fun invoke(item: DialogFieldModel, checked: Boolean) {
        // For system files, 1 opens access settings, 2 creates a task and 3 downloads; any other
        // id does nothing.
        if (file.isSystem) {
            when (item.id) {
                1 -> fragment.openFileAccessSettings(file)
                2 -> fragment.onClickCreateTask(file)
                // 2383: storage permission request code
                3 -> fragment.activity?.checkStoragePermissions(
                    2383,
                    ChatRoomSystemFileDownloadAction(fragment, file)
                )
            }
        } else {
            // The same ids mean something else here: 1 saves to storage and 2 downloads, so id 2
            // downloads instead of creating a task.
            when (item.id) {
                1 -> fragment.presenter.saveToStorage(file)
                2 -> fragment.activity?.checkStoragePermissions(
                    2383,
                    ChatRoomFileDownloadAction(fragment, file)
                )
            }
        }
    }
}
