/*
 * Presenter for a contact's history screen: it loads paged log entries, sends comments with
 * attached files, and opens, downloads or copies attachments. setArgs must run first, because
 * every server call uses the stored contactId. Typed text is split into Comment pieces by
 * onMessageChanged, attached files are read through files, and sendComment combines both into one
 * ContactLogAction. Results reach the view as State and Event objects, and failures go to
 * handleError.
 */
package com.dortevel.android.presentation.ui.contacts.detail.history

import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.contact.ContactLogAction
import com.dortevel.android.domain.models.contacts.ContactHistoryModel
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryView.Event
import com.dortevel.android.presentation.ui.contacts.detail.history.ContactHistoryView.State
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.isUrl
import com.dortevel.specification.domain.entity.StorageEntityType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import moxy.presenterScope

class ContactHistoryPresenter @Inject constructor(
    private val contactHistoryModel: ContactHistoryModel,
    private val fileSystemManager: FileSystemManager,
    override var fileUploader: FileUploader
) : BaseAttachFilesPresenter<ContactHistoryView>(), FileUploader.FileUploaderListener {

    /**
     * Paging position last requested by the view; a refreshing load sets it back to 0 in onStart.
     */
    var offset: Int = 0

    /**
     * Set after each loaded page, so onLoadMore stops asking once a short page arrives.
     */
    var shouldLoadMore: Boolean = false

    /**
     * Message pieces rebuilt on every text change and emptied after each send finishes.
     */
    var comment: MutableList<Comment> = mutableListOf()

    private var attachedFiles: MutableList<StorageFileEntity> = mutableListOf()

    private var contactId: Int? = null

    /**
     * Server ids gathered for the next send; reset together with comment when sending completes.
     */
    private var fileIds: MutableList<Any> = mutableListOf()

    /**
     * Exposes the current list itself, so a list passed to setFiles is read here.
     */
    override val files: MutableList<StorageFileEntity>
        get() = attachedFiles

    fun setFiles(files: MutableList<StorageFileEntity>) {
        attachedFiles = files
    }

    /**
     * Stores the contact id and starts a refreshing load of its logs.
     */
    fun setArgs(contactId: Int, hasAccess: Boolean) {
        this.contactId = contactId
        loadLogs()
    }

    override fun onAddFilesClick() {
        registerAddFileClick()
        super.onAddFilesClick()
    }

    private fun registerAddFileClick() {
        presenterScope.launch {
            analyticsManager.registerEvent(
                StorageAnalyticsEvent.AttachFileFromComment(
                    mapOf("module_system" to StorageAnalyticsEvent.ModuleType.CONTACT.moduleName)
                )
            )
        }
    }

    fun sendComment() {
        // A null isLoading counts as still loading, so sending waits until every file reports
        // false.
        if (files.isNotEmpty() && files.any { it.isLoading != false }) {
            viewState.snackBarShort("Дождитесь загрузки файлов")
            return
        }

        if (files.isNotEmpty()) {
            // Remote files contribute their id and local ones their fileId; both end up in one id
            // list.
            fileIds.addAll(files.filter { !it.local }.map { it.id })
            fileIds.addAll(files.filter { it.local }.map { it.fileId })
        }

        if (files.isNotEmpty() || comment.isNotEmpty()) {
            // A files-only message still needs one Comment, so an empty text piece is added.
            if (comment.isEmpty()) {
                comment.add(Comment(text = ""))
            }
            presenterScope.launch {
                contactHistoryModel.sendComment(requireNotNull(contactId), ContactLogAction(comment, fileIds))
                    .onCompletion {
                        viewState.applyEvent(Event.ClearMessageField)
                        viewState.applyEvent(Event.ScrollToBottom(true))
                        clearFiles()
                        comment = mutableListOf()
                        fileIds = mutableListOf()
                    }.catch {
                        handleError(it)
                    }.collect {
                        viewState.applyEvent(Event.AddLogItem(it))
                    }
            }
        }
    }

    fun onLoadMore(offset: Int) {
        // The same offset reported twice, for example 25 then 25 again, triggers only one load.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadLogs(isRefresh = false)
        }
    }

    private fun loadLogs(isRefresh: Boolean = true) {
        presenterScope.launch {
            contactHistoryModel.loadLogs(requireNotNull(contactId), offset)
                .onStart {
                    if (isRefresh) {
                        offset = 0
                        viewState.applyEvent(Event.ResetOffset)
                        viewState.applyState(State.Loading(true))
                    }
                }
                .onCompletion {
                    if (isRefresh) viewState.applyState(State.Loading(show = false))
                }.onCompletion { if (isRefresh) viewState.applyEvent(Event.ScrollToBottom(true)) }
                .catch { handleError(it) }
                .collect { logs ->
                    // a full page of 25 means more logs may follow
                    shouldLoadMore = logs.data.size == 25
                    // Entries are sorted oldest first by createdAt; isRefresh tells the view
                    // whether to replace or add.
                    viewState.applyState(State.ShowLogs(isRefresh, logs.data.sortedBy { it.createdAt }))
                    viewState.applyState(State.ShowEmptyView(logs.data.isEmpty()))
                }
        }
    }

    fun onMessageChanged(comment: String) {
        this.comment.clear()
        comment.trim().split(" ").forEach { str ->
            this.comment.add(if (str.isUrl()) Comment(null, str) else Comment(str))
        }
    }

    fun openFileViewer(file: FileModel) {
        val fileId = file.id
        val entityId = contactId
        // Without a contact id from setArgs there is nothing to fetch, so the call does nothing.
        if (entityId == null) {
            return
        } else presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        currentWorkspaceId,
                        fileId,
                        entityId,
                        StorageEntityType.CONTACT
                    )
                }
                viewState.applyEvent(
                    Event.OpenFileViewer(
                        url,
                        file
                    )
                )
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    /**
     * Any finished file action reloads the whole history from the start.
     */
    override fun onControlBlockActionFinished(file: FileModel) {
        loadLogs()
    }

    fun openGoogleDrive(file: FileModel) {
        val fileId = file.id
        val title = file.title.orEmpty()
        val entityId = contactId
        if (entityId == null) return
        else {
            // The Drive view link is requested only when the local self user has a Google email.
            val predicate = getSelfUser(realm)?.googleEmail
            if (predicate.isNullOrEmpty()) {
                viewState.applyEvent(Event.OpenGoogleAccountNotFoundScreen(currentWorkspaceId, fileId, title))
                return
            } else presenterScope.launch {
                try {
                    val url = withContext(Dispatchers.IO) {
                        storageModel.getViewUrl(
                            currentWorkspaceId,
                            fileId,
                            entityId,
                            StorageEntityType.CONTACT
                        )
                    }
                    viewState.applyEvent(Event.OpenGoogleDrive(url))
                } catch (exception: Exception) {
                    handleError(exception)
                }
            }
        }
    }

    fun onCopyAttachmentClick(file: FileModel) {
        // Throws if setArgs has not set a contact id yet.
        copyAttachment(file, StorageEntityType.CONTACT.serverName, requireNotNull(contactId), inComment = true)
    }

    fun downloadFile(file: FileModel) {
        val fileId = file.id
        val title = file.title.orEmpty()
        val entityId = contactId
        if (entityId == null) {
            return
        } else presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        currentWorkspaceId,
                        fileId,
                        entityId,
                        StorageEntityType.CONTACT
                    )
                }
                // The download URL is fetched on the IO dispatcher, then saved under the file's
                // title, or an empty name if the title is null.
                fileSystemManager.downloadFile(url, title)
            } catch (exception: java.lang.Exception) {
                handleError(exception)
            }
        }
    }
}
