/*
 * Downloads a chat attachment to the device, or shows a long snackbar and stops when the file
 * forbids saving copies.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.components.contracts.FileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatRoomPresenter.downloadFileClick(file: FileModel, fileName: String, fileId: Int) {
    if (!file.canSaveCopy) {
        viewState.snackBarLong("У вас нет разрешения на данную операцию")
        return
    }

    try {
        // The address lookup runs on the IO dispatcher; any exception from it or the download goes
        // to handleError.
        val url = withContext(Dispatchers.IO) { downloadAttachmentUrl(fileId) }
        fileSystemManager.downloadFile(url, fileName)
    } catch (e: Exception) {
        handleError(e)
    }
}
