/*
 * Drives one tab of a task's attachment list, with the tab picked by its position among the
 * AttachmentType values. On first view attach it fetches the task's attachments off the main
 * thread, keeps those matching the tab's type and pushes them to the view. It fetches the list
 * again after a file action finishes. The open, Google Drive and download actions each resolve a
 * URL for the file on the IO dispatcher, then hand it to the view or the file system manager. Any
 * exception goes to handleError. Injection runs in init, before any of these methods can read the
 * injected fields.
 */
package com.dortevel.android.presentation.ui.tasks.attachments

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.view.tasks.AttachmentsFragmentView
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.StorageEntityType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope

@InjectViewState
class AttachmentsFragmentPresenter(private val taskId: Int, private val position: Int) :
    BaseAttachFilesPresenter<AttachmentsFragmentView>() {

    @Inject
    override lateinit var fileUploader: FileUploader

    @Inject
    lateinit var fileSystemManager: FileSystemManager

    /**
     * Position must be a valid ordinal of AttachmentType: 0 selects the first constant, while an
     * out-of-range position throws when the presenter is constructed.
     */
    private val attachmentType = AttachmentType.values()[position]

    init {
        // Fills both @Inject lateinit fields; reading either before this runs would throw.
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadAttachments()
    }

    private fun loadAttachments() {
        presenterScope.launch {
            try {
                // The network call and the mapping to StorageFileEntity run on the IO dispatcher,
                // while filtering and the view update resume in presenterScope.
                val attachments: List<StorageFileEntity> = withContext(Dispatchers.IO) {
                    restApi.taskService.getAttachments(currentWorkspaceId, taskId).results
                        .map(StorageFileEntity::fromDto)
                }
                // Keep only the attachments that belong to this tab's type
                val list = attachments.filter {
                    when (attachmentType) {
                        AttachmentType.MEDIA -> (it.type.isMedia() || it.type.isImage())
                        AttachmentType.FILES -> (it.type.isDocument()
                                || it.type.isGoogleFiles()
                                || it.type.isDocument()
                                || it.type.isPdfFile())
                        AttachmentType.LINKS -> it.type.isLink()
                    }
                }

                // Position goes along with the filtered list, which is empty when no attachment
                // matches this tab.
                viewState.loadData(list, position)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Fetches the whole list again rather than patching it, so the tab reflects the server after
     * the action.
     */
    override fun onControlBlockActionFinished(file: FileModel) {
        loadAttachments()
    }

    fun onAttachmentCopyClick(file: FileModel) {
        copyAttachment(
            file,
            StorageEntityType.TASK.serverName,
            taskId,
            false
        )
    }

    fun onOpenFileClick(file: StorageFileEntity) {
        val id = file.id
        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        currentWorkspaceId,
                        id,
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

    fun onOpenGoogleDriveFile(file: StorageFileEntity) {
        val id = file.id
        val title = file.title
        val user = getSelfUser(realm)
        val email = user?.googleEmail
        // A missing self user or a null or empty Google email skips the request, and the view
        // reports the missing account using the file's id and title.
        if (user == null || email.isNullOrEmpty()) {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, id, title)
        } else {
            presenterScope.launch {
                try {
                    val url = withContext(Dispatchers.IO) {
                        storageModel.getViewUrl(
                            currentWorkspaceId,
                            id,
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
    }

    fun onDownloadFileClick(file: StorageFileEntity) {
        val id = file.id
        val name = file.title
        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        currentWorkspaceId,
                        id,
                        taskId,
                        StorageEntityType.TASK
                    )
                }
                // Uses the same URL lookup as onOpenFileClick, but the file's title becomes the
                // name of the saved download.
                fileSystemManager.downloadFile(url, name)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }
}
