/*
 * Drives a task agreement-sheet screen, loading its steps, downloading its contents and opening,
 * copying or downloading task attachments. Each action starts a coroutine in presenterScope, runs
 * the repository or storage call on Dispatchers.IO, and passes the result or error back to
 * viewState. Progress is shown and hidden around the loads and downloads. The current user is
 * fetched once and only decides whether a Google Drive file opens or the missing-account screen is
 * shown.
 */
package com.dortevel.android.presentation.ui.tasks.agreements

import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.StorageEntityType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import moxy.presenterScope

class TaskListAgreementPresenter @Inject constructor(
    private val repository: TaskDetailsRepository,
    private val fileSystemManager: FileSystemManager,
    override var fileUploader: FileUploader
) : BaseAttachFilesPresenter<TaskListAgreementView>() {

    /**
     * Fetched once when the presenter is created and may be null. A null user is handled like one
     * with a Google account in onOpenGoogleDriveFile.
     */
    private val currentUser: SelfUserRealm? = realm.getSelfUser()

    fun syncTaskListAgreement(agreementSheetId: Long) {
        // flowOn moves only the upstream fetch onto IO. onStart, onCompletion and collect stay on
        // Main, where viewState is touched.
        presenterScope.launch(Dispatchers.Main) {
            repository.fetchTaskAgreementSheet(
                workspaceId = currentWorkspaceId,
                agreementSheetId = agreementSheetId
            )
                .flowOn(Dispatchers.IO)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { viewState.setupSteps(it) }
        }
    }

    fun onDownloadContentClick(agreementSheetId: Long) {
        presenterScope.launch(Dispatchers.Main) {
            repository.downloadAgreementSheet(
                workspaceId = currentWorkspaceId,
                agreementSheetId = agreementSheetId
            )
                .flowOn(Dispatchers.IO)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { file ->
                    fileSystemManager
                        .saveFileAndGetUri(data = file.data, fileName = file.filename)
                        ?.let { uri ->
                            fileSystemManager
                                .saveFileToExternalStorage(
                                    inputFileUri = uri,
                                    filename = file.filename,
                                    mimeType = file.mimeType
                                )
                                ?.let { uri ->
                                    viewState.showFileViewer(uri, file.mimeType)
                                    viewState.hideProgress()
                                }
                        }
                }
        }
    }

    fun onOpenFileClick(taskId: Int, file: FileModel) {
        val attachmentId = file.id
        presenterScope.launch {
            try {
                viewState.openFileViewer(
                    url = withContext(Dispatchers.IO) {
                        // The value returned by downloadAttachment is passed to the viewer as its
                        // url.
                        storageModel.downloadAttachment(
                            workspaceId = currentWorkspaceId,
                            attachmentId = attachmentId,
                            entityId = taskId,
                            entityType = StorageEntityType.TASK
                        )
                    },
                    file = file
                )
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onOpenGoogleDriveFile(taskId: Int, file: FileModel) {
        viewState.run {
            val attachmentId = file.id
            // An attachment with no title gets an empty file name.
            val fileName = file.title ?: ""

            // takeIf keeps the user only when it has no Google account. return@run leaves the
            // inner run, so that branch yields Unit and the elvis is skipped. A null user, or one
            // with an account, gives null, and the elvis launches the view-URL request.
            currentUser?.takeIf { !it.existsGoogleAccount }?.run {
                openGoogleAccountNotFound(currentWorkspaceId, attachmentId, fileName)
                return@run
            } ?: presenterScope.launch {
                try {
                    openFileInGoogleDrive(withContext(Dispatchers.IO) {
                        storageModel.getViewUrl(
                            workspaceId = currentWorkspaceId,
                            attachmentId = attachmentId,
                            entityId = taskId,
                            entityType = StorageEntityType.TASK
                        )
                    })
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    fun onAttachmentCopyClick(file: FileModel, taskId: Int) {
        // Sends the TASK type's serverName with taskId, so the shared copy routine attaches the
        // copy to this task.
        copyAttachment(file, StorageEntityType.TASK.serverName, taskId, false)
    }

    fun onDownloadFileClick(taskId: Int, file: FileModel) {
        val attachmentId = file.id
        val fileName = file.title ?: ""
        presenterScope.launch {
            // Progress is shown before the try, and the finally block hides it on both success and
            // failure.
            viewState.showProgress()
            try {
                withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        workspaceId = currentWorkspaceId,
                        attachmentId = attachmentId,
                        entityId = taskId,
                        entityType = StorageEntityType.TASK
                    )
                }.also { fileSystemManager.downloadFile(it, fileName) }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }
}
