/*
 * Drives the task acquaintance screen: it loads the sheet steps, downloads the sheet and opens it,
 * and opens, copies or downloads task attachments. The two sheet methods collect repository flows
 * whose upstream work runs on IO, and they show and hide progress on the view around each
 * collection. The attachment methods make one storageModel call on IO inside try/catch. All server
 * calls use currentWorkspaceId, attachment calls use the TASK entity type, and errors go to
 * handleError.
 */
package com.dortevel.android.presentation.ui.tasks.acquaintance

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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

/**
 * The file uploader is injected here and overrides the property declared by the base presenter.
 */
class TaskListAcquaintancePresenter @Inject constructor(
    private val repository: TaskDetailsRepository,
    private val fileSystemManager: FileSystemManager,
    override var fileUploader: FileUploader
) : BaseAttachFilesPresenter<TaskListAcquaintanceView>() {

    /**
     * Read once when the presenter is created, so later changes to the stored user are not seen
     * here.
     */
    private val currentUser: SelfUserRealm? = getSelfUser(realm)

    fun syncTaskListAcquaintance(taskId: Long) {

        presenterScope.launch(Dispatchers.Main) { // запускаем в главном потоке
            val taskAcquaintance = repository.fetchTaskAcquaintanceSheet(
                currentWorkspaceId, taskId
            )
            // flowOn moves only the upstream fetch to IO, so onStart, onCompletion, catch and
            // collect still run on Main. Because onCompletion comes before catch, progress is
            // hidden on failure too.
            taskAcquaintance.flowOn(Dispatchers.IO)// запускаем код в IO потоке
                .onStart {
                    // стартуем загрузку, отображаем прогресс
                    viewState.showProgress()
                }
                .onCompletion {
                    // заканчиваем, прогресс закрываем
                    viewState.hideProgress()
                }
                .catch { e ->
                    handleError(e) // обрабатываем ошибку
                }
                .collect { steps ->
                    viewState.setupSteps(steps)
                }
        }
    }

    /**
     * Downloads the sheet and writes it to app storage to get a file. It then copies that file to
     * external storage and opens the viewer with the resulting uri.
     */
    fun onDownloadContentClick(taskId: Long) {
        presenterScope.launch(Dispatchers.Main) {
            val downloadSheet = repository.downloadAcquaintanceSheet(currentWorkspaceId, taskId)
            downloadSheet.flowOn(Dispatchers.IO)
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    viewState.hideProgress()
                }
                .catch { e ->
                    handleError(e)
                }
                .collect { sheetFile ->
                    val sheetFileUri =
                        fileSystemManager.saveFileAndGetUri(sheetFile.data, sheetFile.filename)
                    // If either save step returns null, nothing is shown and no error is reported.
                    sheetFileUri?.let { file ->
                        fileSystemManager.saveFileToExternalStorage(
                            file,
                            sheetFile.filename,
                            sheetFile.mimeType
                        )?.let { uri ->
                            viewState.showFileViewer(uri, sheetFile.mimeType)
                            // Hides progress as soon as the viewer opens, and onCompletion hides
                            // it again when the flow ends.
                            viewState.hideProgress()
                        }
                    }

                }
        }
    }

    /**
     * Fetches a download url on IO and passes it, together with the file model, to the viewer. Any
     * exception goes to handleError.
     */
    fun onOpenFileClick(taskId: Int, file: FileModel) {
        val fileId = file.id

        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        currentWorkspaceId,
                        fileId,
                        taskId,
                        StorageEntityType.TASK
                    )
                }
                viewState.openFileViewer(url, file)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onOpenGoogleDriveFile(taskId: Int, file: FileModel) {
        val fileId = file.id
        // A missing title becomes an empty name for the not-found screen.
        val fileName = file.title ?: ""

        // Only an explicit false stops here. A null user or a null flag falls through to fetching
        // the view url.
        if (currentUser?.existsGoogleAccount == false) {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, fileId, fileName)
            return
        }

        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) {
                    storageModel.getViewUrl(
                        currentWorkspaceId,
                        fileId,
                        taskId,
                        StorageEntityType.TASK
                    )
                }
                viewState.openFileInGoogleDrive(url)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Delegates to the base copy, passing the task entity's server name.
     */
    fun onAttachmentCopyClick(file: FileModel, taskId: Int) {
        copyAttachment(file, StorageEntityType.TASK.serverName, taskId, false)
    }

    fun onDownloadFileClick(taskId: Int, file: FileModel) {
        val fileId = file.id
        val fileName = file.title ?: ""

        presenterScope.launch {
            // Shown before the IO call, and the finally block hides it on success and failure
            // alike.
            viewState.showProgress()
            try {
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        currentWorkspaceId,
                        fileId,
                        taskId,
                        StorageEntityType.TASK
                    )
                }
                // Starts the download outside the IO block, so failures here also go to
                // handleError.
                fileSystemManager.downloadFile(url, fileName)
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }
}
