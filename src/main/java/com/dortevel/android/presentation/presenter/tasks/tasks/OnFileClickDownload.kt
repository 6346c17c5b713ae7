/*
 * Handles a tap on a task attachment by either opening it in Google Drive or saving it to the
 * device. The storage model is called on the IO dispatcher, and the result is passed on after
 * withContext returns to the caller's context.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.specification.domain.entity.StorageEntityType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskDetailsPresenter.onFileClickDownload(
    openInGoogle: Boolean,
    saveInDevice: Boolean,
    fileName: String,
    fileId: Int
) {
    try {
        // Only open in Google Drive when not also asked to save on the device
        if (openInGoogle && !saveInDevice) {
            val docUrl = withContext(Dispatchers.IO) {
                storageModel.getViewUrl(currentWorkspaceId, fileId, taskId, StorageEntityType.TASK)
            }
            viewState.openFileInGoogleDrive(docUrl)
        } else {
            val url = withContext(Dispatchers.IO) {
                storageModel.downloadAttachment(
                    currentWorkspaceId, fileId, taskId, StorageEntityType.TASK
                )
            }
            // The file system manager receives the URL from downloadAttachment together with the
            // file name.
            fileSystemManager.downloadFile(url, fileName)
        }
    } catch (ex: Exception) {
        // A failure in any of the storage calls or the download is handled here and is not
        // rethrown.
        handleError(ex)
    }
}
