/*
 * Drives a task's comment screen: it shows comments cached in Realm, refreshes them from the REST
 * API in pages, sends new comments with attached files, and opens, downloads or copies
 * attachments. The view is bound once in init to live Realm results, so any write to Realm reaches
 * the screen through the change listener, not through direct view calls. onFirstViewAttach loads
 * the first page and fetches the task, whose permissions and roles later feed the input
 * visibility, analytics and mention search. Typed text, the reply target and the privacy flag
 * build up between sends and are reset only after a send's response is stored.
 */
package com.dortevel.android.presentation.presenter.tasks.comment

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.common.CommentContentEntity
import com.dortevel.android.data.database.tasks.CommentEntity
import com.dortevel.android.data.database.tasks.CommentUserEntity
import com.dortevel.android.data.database.tasks.ParentCommentEntity
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.network.io.dto.notifications.Comment
import com.dortevel.android.data.network.io.dto.notifications.Mention
import com.dortevel.android.data.network.io.request.comments.CommentRequest
import com.dortevel.android.data.network.io.request.comments.TaskCommentRequest
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.models.tasks.TaskDetailModel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.tasks.CommentFragmentView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.mention.Employee
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.utils.getRandomId

import java.util.ArrayList
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import moxy.presenterScope

import timber.log.Timber

class CommentFragmentPresenter(
    private val taskId: Int
) : BaseAttachFilesPresenter<CommentFragmentView>() {
    @Inject
    override lateinit var fileUploader: FileUploader
    @Inject
    lateinit var taskModel: TaskDetailModel
    @Inject
    lateinit var fileSystemManager: FileSystemManager

    /**
     * Number of comments fetched since the last full reload, sent as the server offset for the
     * next page; a full reload resets it to 0.
     */
    private var offset = 0
    /**
     * True only when the last page came back full (25 items), so onLoadMore can skip requests once
     * the end is reached.
     */
    private var shouldLoadMore = false
    /**
     * Live Realm results for the workspace, sorted by createdAt; the view gets this same
     * collection, and messageTime reads it to order new comments.
     */
    private val comments = realm.where(CommentEntity::class.java)
        .equalTo("workspace", currentWorkspaceId)
        .findAll()
        .sort("createdAt")
    /**
     * Set by onMentionAdded, sent as the comment's isPrivate flag, and reset to false after a
     * successful send.
     */
    private var messageIsPrivate: Boolean = false
    private var task: Task? = null
    private val currentUser = workspaceManager.getCurrentWorkspace()?.user
    /**
     * Holds at most one Comment carrying the full typed text, because onMessageChanged replaces it
     * rather than appending.
     */
    private var comment = ArrayList<Comment>()
    private var parentComment: ParentCommentEntity? = null

    /**
     * Injection has to run before the view is touched. The view receives the live results once;
     * later Realm changes update that list in place, so the listener only needs to renotify and
     * recheck the empty state.
     */
    init {
        App.appComponent.inject(this)

        viewState.changeVisibilityEmptyView(comments.isEmpty())
        viewState.loadData(comments)
        viewState.notifyItems()
        comments.doOnChanged {
            viewState.notifyItems()
            viewState.changeVisibilityEmptyView(comments.isEmpty())
        }
    }

    /**
     * Loads the first comment page and fetches the task in parallel coroutines; the task's
     * createCommentTask permission decides whether the input is shown.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadComments()
        presenterScope.launch {
            taskModel.fetchTask(currentWorkspaceId, taskId)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { result ->
                    when (result) {
                        is Success -> {
                            // Kept for the analytics role lookup and for project-scoped mention
                            // search; until it arrives, both fall back (no analytics event,
                            // workspace-wide search).
                            task = result.value
                            viewState.scrollToBottom(true)
                            viewState.setupVisibilityInput(result.value.permissions.createCommentTask)
                        }
                        is Failure -> handleError(result.error)
                    }
                }
        }
    }

    /**
     * A retry always does a full reload: offset goes back to 0 and the stored comments are
     * replaced.
     */
    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadComments()
    }

    fun onRefresh() {
        loadComments()
    }

    /**
     * The analytics event is launched before the base class opens the file picker.
     */
    override fun onAddFilesClick() {
        registerAddFileClick()
        super.onAddFilesClick()
    }

    private fun registerAddFileClick(){
        presenterScope.launch {
            analyticsManager.registerEvent(
                StorageAnalyticsEvent.AttachFileFromComment(mapOf(
                    "module_system" to StorageAnalyticsEvent.ModuleType.TASK.moduleName
                ))
            )
        }
    }

    /**
     * After a file control action finishes, all comments are reloaded so the attachment changes
     * show up.
     */
    override fun onControlBlockActionFinished(file: FileModel) {
        loadComments()
    }

    /**
     * Does nothing after a short page, since shouldLoadMore is false then.
     */
    fun onLoadMore() {
        if (shouldLoadMore) {
            loadComments(true)
        }
    }

    fun onMessageChanged(comment: String) {
        this.comment.clear()
        this.comment.add(Comment(text = comment))
        Timber.d(this.comment.toString())
    }

    /**
     * runBlocking blocks the calling thread until the network search returns. A failed search
     * yields null, so the caller gets an empty list.
     */
    fun getSuggestions(queryToken: QueryToken): List<Employee> {
        val result = ArrayList<Employee>()
        runBlocking {
            searchEmployees(queryToken.keywords.lowercase(Locale.getDefault()))?.let { result.addAll(it) }
        }
        return result
    }

    /**
     * Sending is refused while any file has isLoading true or null. For example, files with
     * isLoading [false, null] block the send, and [false, false] allow it.
     */
    fun onSendClick() {
        if (files.isNotEmpty() && files.any { it.isLoading != false }) {
            viewState.snackBarShort("Дождитесь загрузки файлов")
            return
        }

        if (files.isEmpty() && comment.isEmpty()) return

        presenterScope.launch {
            // The local entity is only used to build the request and the analytics event; the row
            // stored in Realm is the server's response.
            val commentEntity = CommentEntity().apply {
                localId = getRandomId()
                isPrivate = messageIsPrivate
                parent = parentComment
                employee = CommentUserEntity.fromUser(currentUser)
                workspace = currentWorkspaceId
                content.addAll(comment.map { CommentContentEntity.fromDto(it) })
                createdAt = messageTime()
                fileList.addAll(files)
            }

            // The analytics event is sent only once the task has loaded.
            task?.let { task ->
                val params = mutableListOf<TaskAnalyticsEvent.TaskCommentParameters>()
                if (commentEntity.fileList.isNotEmpty()) params.add(TaskAnalyticsEvent.TaskCommentParameters.ADD_FILE)
                if (commentEntity.isPrivate) params.add(TaskAnalyticsEvent.TaskCommentParameters.PRIVATE_COMMENT)
                if (commentEntity.content.any { (it.mention != null) }) params.add(TaskAnalyticsEvent.TaskCommentParameters.TAG_COLLEAGUE)

                // Roles are checked in priority order. A user who is both author and responsible
                // is reported as RESPONSIBLE; a user matching none of the roles is reported as
                // CO_EXECUTOR.
                val world = when {
                    task.isController(currentUserId) -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                    task.isResponsible(currentUserId) -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                    task.isAuthor(currentUserId) -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                    task.isApprovingManager(currentUserId) -> TaskAnalyticsEvent.TaskUserRole.APPROVING_PERSON
                    else -> TaskAnalyticsEvent.TaskUserRole.CO_EXECUTOR
                }
                analyticsManager.registerEvent(
                    TaskAnalyticsEvent.AddTaskComment(
                        taskType = task.analyticsTaskType,
                        taskStatus = task.analyticStatus,
                        taskCommentParameters = params,
                        taskUserRole = world
                    )
                )
            }
            // Only each content part's text is sent; the files go as their fileIds and the reply
            // target as the parent id.
            val commentResponse = withContext(Dispatchers.IO) {
                restApi.taskService
                    .sendComment(
                        workspaceId = currentWorkspaceId,
                        taskId = taskId,
                        request = TaskCommentRequest(
                            content = commentEntity.content.map { content ->
                                CommentRequest(content.text)
                            },
                            fileList = commentEntity.fileList.map { file -> file.fileId },
                            parent = commentEntity.parent?.id,
                            isPrivate = messageIsPrivate
                        )
                    ).let { comment -> CommentEntity.fromDto(comment, currentWorkspaceId) }
            }
            // Writing to Realm fires the change listener from init, which refreshes the list on
            // screen.
            executeRealmTransaction { copyToRealmOrUpdate(listOf(commentResponse)) }
            // The attachments, reply target, privacy flag and text are cleared only after the
            // response has been stored.
            clearFiles()
            clearCommentDate()
            viewState.clearMessageField()
            viewState.scrollToBottom(true)
        }
    }

    fun onReplyClick(comment: CommentEntity?) {
        // The next sent comment is posted as a reply to this one until a send clears it; null
        // drops the pending reply.
        parentComment = comment?.let { ParentCommentEntity.fromComment(it) }
    }

    fun onMentionAdded(isAdded: Boolean) {
        messageIsPrivate = isAdded
    }

    /**
     * Resolves the attachment URL on the IO dispatcher and then opens the viewer; any failure goes
     * to handleError.
     */
    fun onOpenFileClick(file: FileModel) {
        presenterScope.launch {
            try {
                val fileUrl = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(currentWorkspaceId, file.id, taskId, StorageEntityType.TASK)
                }
                viewState.openFileViewer(fileUrl, file)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Without a stored Google email, the view is asked to handle the missing account and no URL is
     * fetched. A null title is passed as an empty string.
     */
    fun onOpenGoogleDriveFile(file: FileModel) {
        val fileId = file.id
        val name = file.title ?: ""
        val googleEmail = realm.getSelfUser()?.googleEmail
        if (googleEmail.isNullOrEmpty()) {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, fileId, name)
        } else {
            presenterScope.launch {
                try {
                    val fileUrl = withContext(Dispatchers.IO) {
                        storageModel.getViewUrl(currentWorkspaceId, fileId, taskId, StorageEntityType.TASK)
                    }
                    viewState.openFileInGoogleDrive(fileUrl)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    fun onAttachmentCopyClick(file: FileModel) {
        copyAttachment(file, StorageEntityType.TASK.serverName, taskId, true)
    }

    /**
     * Same URL lookup as onOpenFileClick, but the file is handed to FileSystemManager to save
     * under its title.
     */
    fun onDownloadFileClick(file: FileModel) {
        presenterScope.launch {
            try {
                val fileUrl = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(currentWorkspaceId, file.id, taskId, StorageEntityType.TASK)
                }
                fileSystemManager.downloadFile(fileUrl, file.title ?: "")
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onListSizeChanged() {
        viewState.scrollToBottom()
    }

    /**
     * A full reload shows progress and resets offset; a load-more appends. For example, a first
     * page of 25 gives offset 25 and shouldLoadMore true, then a page of 10 gives offset 35 and
     * shouldLoadMore false.
     */
    private fun loadComments(isLoadMore: Boolean = false) = presenterScope.launch {
        if (!isLoadMore) {
            viewState.showProgress()
            offset = 0
        }

        try {
            val response = withContext(Dispatchers.IO) {
                restApi.taskService.getComments(currentWorkspaceId, taskId, offset = offset)
                    .results.map { CommentEntity.fromDto(it, currentWorkspaceId) }
            }

            // Deleting only after the fetch succeeds keeps the cached comments when the network
            // call throws. The delete covers every stored CommentEntity row.
            if (!isLoadMore) {
                executeRealmTransaction {
                    where(CommentEntity::class.java).findAll().deleteAllFromRealm()
                }
            }

            executeRealmTransaction {
                copyToRealmOrUpdate(response)
            }

            offset += response.size
            // 25 is taken as the server page size: any shorter page ends paging.
            shouldLoadMore = response.size == 25

            // The empty view here depends only on this response's size, while the init listener
            // checks the whole stored list.
            viewState.changeVisibilityEmptyView(response.isEmpty())
            viewState.hideProgress()
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Resets the per-message state that onSendClick consumed.
     */
    private fun clearCommentDate() {
        parentComment = null
        messageIsPrivate = false
        comment = ArrayList()
    }

    /**
     * Project participants are used only when the task has a project and the query is empty;
     * otherwise active employees across the workspace are searched by the query. Errors are
     * reported and give null.
     */
    private suspend fun searchEmployees(query: String): List<Employee>? {
        val projectId = task?.projectId
        try {
            return if (projectId != null && query == "") {
                restApi.projectService.getParticipants(currentWorkspaceId, projectId, query).results.map {
                    Employee(it.id, it.firstName, it.lastName, it.avatarFile?.url)
                }
            } else {
                restApi.employeeService.getEmployees(currentWorkspaceId, query, mapOf("is_active" to "true")).results.map {
                    Employee(it.id, it.firstName, it.lastName, it.avatarFile?.url)
                }
            }
        } catch (e: Exception) {
            handleError(e)
        }
        return null
    }

    private fun buildMention(string: String?): Mention {
        return Mention(null, string?.replace("@", ""))
    }

    /**
     * Keeps each new comment at least one second after the newest stored one, so sorting by
     * createdAt puts it last even if the device clock lags. For example, newest 12:00:05 and now
     * 12:00:03 gives 12:00:06. A null createdAt counts as 0, and an empty list gives the current
     * time.
     */
    private fun messageTime(): Date {
        val newTime = Date()
        comments.maxByOrNull { it.createdAt?.time ?: 0L }?.createdAt?.let { latestTime ->
            val latestPlusOneSecond = Date(latestTime.time + 1000)
            if (latestPlusOneSecond.after(newTime)) {
                return latestPlusOneSecond
            } else {
                return newTime
            }
        }
        return newTime
    }
}
