/*
 * Drives the task details screen: it loads a task with its subtasks and files, renders them
 * through the view state, and turns user actions into model calls. setTaskId stores the id and
 * starts loadTask, whose combined flow feeds TaskDetailsLoadCollector. The presenter fields task,
 * taskId, subTasks, selectedSprint and relation hold the screen state that every handler reads.
 * Most mutating handlers follow the same pattern: call a model flow with progress shown and errors
 * sent to handleError, reload with loadTask, then notify taskUpdateListener so other screens can
 * refresh. Status and assignee changes can first require a logged work time.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.R
import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.Tag
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskResult
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.models.tags.TagsModel
import com.dortevel.android.domain.models.tasks.TaskCreateModel
import com.dortevel.android.domain.models.tasks.TaskDetailModel
import com.dortevel.android.domain.models.tasks.TaskEstimationModel
import com.dortevel.android.domain.models.tasks.TaskFavoriteModel
import com.dortevel.android.domain.models.tasks.TaskUpdateListener
import com.dortevel.android.domain.models.tasks.TaskWorkLogModel
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.view.tasks.TaskDetailsView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.inServerDateFormat
import com.dortevel.components.ext.startDay
import com.dortevel.components.ext.toCalendar
import com.dortevel.components.ext.android.copyToTheClipboard
import com.dortevel.components.ext.orElse
import com.dortevel.components.mention.Employee
import com.dortevel.components.permissions.Role
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.StorageEntityType

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.singleOrNull

import moxy.presenterScope

import org.json.JSONObject

/**
 * Each handler reads the cached task, so handlers that need the task do nothing or use defaults
 * until a load has filled it. The file-opening, downloading and copying handlers rely on helpers
 * from BaseAttachFilesPresenter (fetchViewUrl, downloadFileUrl, copyAttachment).
 */
class TaskDetailsPresenter @Inject constructor(
    internal val model: TaskDetailModel,
    private val createModel: TaskCreateModel,
    private val tagsModel: TagsModel,
    private val taskFavoriteModel: TaskFavoriteModel,
    internal val taskWorkLogModel: TaskWorkLogModel,
    private val taskEstimationModel: TaskEstimationModel,
    internal val fileSystemManager: FileSystemManager,
    internal val taskUpdateListener: TaskUpdateListener,
    override var fileUploader: FileUploader,
) : BaseAttachFilesPresenter<TaskDetailsView>() {

    /**
     * Null until a load succeeds; updateView shows the not-found state while it is null.
     */
    internal var task: Task? = null
    /**
     * Set by setTaskId before the first load; stays 0 until then, and every model call uses this
     * id.
     */
    internal var taskId = 0
    /**
     * Used by updateView for the subtask list and the completed/rejected progress counts.
     */
    internal var subTasks: List<SubTask> = listOf()
    /**
     * Only read by onEditSprintClick, which pre-selects this sprint in the selection dialog.
     */
    internal var selectedSprint: Int? = null
    /**
     * Passed into TaskResult when a status change needs a result.
     */
    internal var relation: Relation? = null

    /**
     * Tries to show the server's error detail instead of the generic handling.
     */
    override fun onGenericError(throwable: Throwable?) {
        try {
            // A throwable without a message shows nothing and does not reach the fallback.
            throwable?.localizedMessage?.let {
                // Parsing throws when the message is not JSON, which falls through to the base
                // handler below.
                val jsonObject = JSONObject(throwable.localizedMessage ?: "")
                val message = jsonObject.optString("detail")

                viewState.snackBarLong(message)
            }
        } catch (e: Exception) {
            // Non-JSON messages, and any other exception raised while showing the message, end up
            // here.
            super.onGenericError(throwable)
        }
    }

    /**
     * Entry point for the screen: the id must be set here before any other handler can work on the
     * task.
     */
    fun setTaskId(taskId: Int) {
        this.taskId = taskId
        loadTask()
    }

    /**
     * isNeedCheckComplete routes tasks with a completion requirement through the result dialog;
     * dateEnd carries a new end date when a completed task is reopened.
     */
    fun onChangeStatus(
        status: TaskStatus,
        reason: String? = null,
        isNeedCheckComplete: Boolean = false,
        dateEnd: String? = null
    ) {
        val taskStatus = task?.status
        val isApprovedToDoTask = taskStatus == TaskStatus.COMPLETED && status == TaskStatus.TODO && task?.dateEnd?.toCalendar()?.before(Calendar.getInstance().startDay()) == true
        // Such a task needs a new end date first. The dialog's answer comes back through
        // changeDateFinishAndStatus, which always passes a non-null dateEnd, so this guard does
        // not fire twice.
        if (isApprovedToDoTask && dateEnd == null) {
            viewState.openChangeDateEndDialog(reason)
            return
        }

        val needCheckWorkLog = (taskStatus != TaskStatus.COMPLETED && status == TaskStatus.TODO) ||
                status == TaskStatus.COMPLETED || status == TaskStatus.REVIEW

        presenterScope.launch {
            withCheckWorkLog(needCheckWorkLog) {
                if (isNeedCheckComplete && task?.completeRequire != null) {
                    // A task that needs a result opens the result dialog; the dialog sends the
                    // change again once the result is given.
                    viewState.openTaskResultDialog(
                        TaskResult(taskId, requireNotNull(task?.completeRequire), relation),
                        status
                    )
                } else {
                    // TaskStatusCollector receives the transition result together with the target
                    // status.
                    model.transitionTask(
                        currentWorkspaceId,
                        taskId,
                        status,
                        reason,
                        dateEnd
                    ).collect(TaskStatusCollector(this@TaskDetailsPresenter, status))

                    // The analytics below read task as it stands after the collect has finished.
                    task?.let {
                        val userId = currentUserId
                        // The first matching role wins, so a user who is both author and
                        // responsible counts as AUTHOR; a user with none of these roles is also
                        // reported as AUTHOR.
                        val userRole = when {
                            it.isAuthor(userId) -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                            it.isResponsible(userId) -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                            it.isController(userId) -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                            else -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                        }

                        when (status) {
                            TaskStatus.REJECTED -> {
                                analyticsManager.registerEvent(TaskAnalyticsEvent.RejectTask(it.analyticsTaskType, it.analyticStatus, userRole))
                            }
                            TaskStatus.TODO -> {
                                analyticsManager.registerEvent(TaskAnalyticsEvent.ReturnTask(it.analyticsTaskType, it.analyticStatus, userRole))
                            }
                            TaskStatus.CANCELLED -> {
                                analyticsManager.registerEvent(TaskAnalyticsEvent.SuspendTask(it.analyticsTaskType, it.analyticStatus, userRole))
                            }
                            else -> {}
                        }
                    }
                    // Runs after the transition has been collected, so listeners refresh with the
                    // new status.
                    taskUpdateListener.updateTask(taskId)
                }
            }
        }
    }

    fun onDeleteClick() {
        task?.let {
            // Deletion needs the deleteTask permission and a task that is not already CANCELLED; a
            // null permissions object counts as no permission.
            val canDeleteTask = it.permissions?.deleteTask == true && it.status != TaskStatus.CANCELLED
            // Captured before deletion so goBack can still be given the project the task belonged
            // to.
            val projectId = it.projectId
            if (canDeleteTask) {
                presenterScope.launch {
                    viewState.showProgress()
                    try {
                        // The parent id is sent with the delete call; for a top-level task it is
                        // null.
                        model.deleteTask(currentWorkspaceId, taskId, task?.parent)

                        task?.let {
                            val userId = currentUserId
                            val userRole = when {
                                it.isAuthor(userId) -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                                it.isResponsible(userId) -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                                it.isController(userId) -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                                else -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                            }

                            // A task with a parent is reported as a subtask deletion, which also
                            // carries the user role; a top-level deletion event has no role.
                            if (it.parent != null) {
                                analyticsManager.registerEvent(TaskAnalyticsEvent.DeleteSubTask(it.analyticsTaskType, it.analyticStatus, userRole))
                            } else {
                                analyticsManager.registerEvent(TaskAnalyticsEvent.DeleteTask(it.analyticsTaskType, it.analyticStatus))
                            }
                        }
                        taskUpdateListener.updateTask(taskId)

                        // Leaves the screen only after the delete and the listener notification
                        // have both run.
                        viewState.goBack(true, projectId)
                        viewState.hideProgress()
                    } catch (t: Throwable) {
                        viewState.hideProgress()

                        // The progress is hidden first, then the exception is rethrown out of the
                        // coroutine rather than handled here.
                        throw t
                    }

                }
            } else {
                viewState.snackBarLong("У вас нет прав на удаление данной задачи")
            }
        }
    }

    fun onShowCommentsClick() {
        task?.let {
            // Viewing comments is gated on the same permission that allows creating comments.
            val canShowComments = it.permissions!!.createCommentTask

            if (canShowComments) {
                viewState.openCommentsScreen(taskId, it.title)
            } else {
                viewState.snackBarLong("У вас нет прав для просмотра комментариев")
            }
        }
    }

    fun onOpenTaskLogScreenClick() {
        task?.let {
            viewState.openTaskLogScreen(taskId)
        }
    }

    fun onWorkLogJournalClick() {
        // Works even before the task is loaded, passing an empty title and null permissions.
        viewState.openWorkLogJournalActivity(taskId, task?.title ?: "", task?.permissions)
    }

    fun onEditClick() {
        task?.let {
            // Editing needs the updateTask permission and is refused for COMPLETED tasks, which
            // shows the no-rights message instead.
            val canUpdateTask = it.permissions?.updateTask == true && it.status != TaskStatus.COMPLETED
            if (canUpdateTask) {
                viewState.openEditScreen(taskId)
            } else {
                viewState.snackBarLong("У вас нет прав на редактирование данной задачи")
            }
        }
    }

    /**
     * Reassigns one role of the task to the chosen employee.
     */
    fun onAssigneeChange(role: Role, employee: EmployeeEntity) {

        // Local taskId shadows the field and comes from the cached task, falling back to 0 when
        // none is loaded.
        val taskId = task?.id ?: 0
        val employeeId = employee.id
        val author = task?.isAuthor(currentUserId) == true
        val responsible = task?.isResponsible(currentUserId) == true
        val controller = task?.isController(currentUserId) == true
        val approvingManager = task?.isApprovingManager(currentUserId) == true

        // The work log is checked only when the current user is giving away a role they hold.
        // Example: the user is responsible and role is RESPONSIBLE gives true; the user is only
        // the author and role is CONTROLLER gives false.
        val needCheckWorkLog = when (role) {
            Role.AUTHOR -> author
            Role.RESPONSIBLE -> responsible
            Role.CONTROLLER -> controller
            Role.APPROVING_MANAGER -> approvingManager
            else -> false
        }

        presenterScope.launch {
            withCheckWorkLog(needCheckWorkLog) {
                when (role) {
                    Role.AUTHOR -> {

                        // Each change lambda returns the updated task, which replaces the cached
                        // one before analytics read it.
                        task = ChangeTaskAuthorLambda(this@TaskDetailsPresenter, taskId, employeeId)()

                        task?.let {
                            analyticsManager.registerEvent(TaskAnalyticsEvent.AssignTaskAuthor(it.analyticsTaskType, it.analyticStatus))
                        }
                    }
                    Role.RESPONSIBLE -> {
                        task = ChangeTaskResponsibleLambda(this@TaskDetailsPresenter, taskId, employeeId, employee)()

                        val userId = currentUserId
                        val userRole = when {
                            // Same role ranking as in onChangeStatus, read from the task returned
                            // by the change.
                            task!!.isAuthor(userId) -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                            task!!.isResponsible(userId) -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                            task!!.isController(userId) -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                            else -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                        }

                        task?.let {
                            analyticsManager.registerEvent(TaskAnalyticsEvent.AssignTaskResponsible(it.analyticsTaskType, it.analyticStatus, userRole))
                        }
                    }
                    Role.CONTROLLER -> {
                        task = ChangeTaskControllerLambda(this@TaskDetailsPresenter, taskId, employeeId, employee)()

                        val userId = currentUserId
                        val userRole = when {
                            task!!.isAuthor(userId) -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                            task!!.isResponsible(userId) -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                            task!!.isController(userId) -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                            else -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                        }

                        task?.let {
                            analyticsManager.registerEvent(TaskAnalyticsEvent.AssignTaskController(it.analyticsTaskType, it.analyticStatus, userRole))
                        }
                    }
                    else -> {
                        task = ChangeTaskApprovingManagerLambda(this@TaskDetailsPresenter, taskId, employeeId)()

                        val userId = currentUserId
                        val userRole = when {
                            task!!.isAuthor(userId) -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                            task!!.isResponsible(userId) -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                            task!!.isController(userId) -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                            else -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                        }

                        task?.let {
                            analyticsManager.registerEvent(TaskAnalyticsEvent.AssignTaskApproved(it.analyticsTaskType, it.analyticStatus, userRole))
                        }
                    }
                }

                // Reloads subtasks and files as well, since the change lambdas only return the
                // task.
                loadTask()
                taskUpdateListener.updateTask(taskId)
            }
        }
    }

    /**
     * Each call launches a new collection; handlers call it after every change to refresh the
     * whole screen.
     */
    private fun loadTask() {
        presenterScope.launch {
            // combine emits only after each of the three flows has emitted at least once. After
            // that it emits on every later emission.
            combine(
                model.fetchTask(currentWorkspaceId, taskId),
                model.fetchSubTasks(currentWorkspaceId, taskId),
                model.fetchTaskFiles(currentWorkspaceId, taskId),
                ::combineTaskLoad
            )
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect(TaskDetailsLoadCollector(this@TaskDetailsPresenter))
        }
    }

    /**
     * Renders the cached task and subtasks into the view; called with the latest state whenever it
     * changes.
     */
    internal fun updateView() {

        if (task == null) {
            viewState.showNotFoundError()
            return
        }

        // Uses the workspace user id, falling back to 0 when there is no current workspace or
        // user, so no role check matches.
        val userId = workspaceManager.currentWorkspace?.user?.id ?: 0

        val isAuthor = task!!.isAuthor(userId)
        // Owner status comes from the current user's position and defaults to false when it is
        // missing.
        val isOwner = workspaceManager.currentUser?.position?.isOwner().orElse(false)
        val completedSubTasks = subTasks.count { it.status == TaskStatus.COMPLETED }
        val rejectedSubTasks = subTasks.count { it.status == TaskStatus.REJECTED }
        // Move to backlog is offered only for tasks in progress or to do, in a project, and only
        // to the author.
        val isNeedDisplayMoveToBacklogCommand = (task!!.status.isInProgress() || task!!.status.isTodo()) && task!!.projectId != null && isAuthor
        val subTasksCount = subTasks.size

        viewState.setupOptionsMenu(task!!, isAuthor)
        viewState.setupDetails(task!!, userId)
        viewState.setupTags(task!!.tags)
        viewState.setSubTaskProgressBar(subTasksCount, rejectedSubTasks, completedSubTasks)
        viewState.setupTaskStatusCommands(task!!, userId, isOwner)
        viewState.setupSubTasks(subTasks)
        viewState.changeVisibilityMoveToBacklog(isNeedDisplayMoveToBacklogCommand)
        viewState.setupProjectName(task!!.project?.title)

        // Without a project there is no sprint to show, so the sprint row is hidden.
        if (task!!.project != null) {
            viewState.setupSprintName(task!!.sprint?.title)
        } else {
            viewState.setSprintViewVisibility(false)
        }
        //если задача это подзадача то не показываем кнопки редактирования проектов и спринтов
        viewState.changeEditSprintVisibility(task!!.parent == null)
        // Same rule as the line above: subtasks cannot change their project either.
        viewState.changeEditProjectVisibility(task!!.parent == null)
    }

    fun onChangeResponsibleClick() {
        viewState.openEmployeeSelectionDialog(Role.RESPONSIBLE, currentWorkspaceId)
    }

    fun onChangeControllerClick() {
        viewState.openEmployeeSelectionDialog(Role.CONTROLLER, currentWorkspaceId)
    }

    fun onChangeApprovingManagerClick() {
        viewState.openEmployeeSelectionDialog(Role.APPROVING_MANAGER, currentWorkspaceId)
    }

    /**
     * isFavorite is the current state; the request sends its inverse, and the message reflects the
     * change. Example: true sends false and shows the removed-from-favorites message.
     */
    fun onUpdateFavorite(isFavorite: Boolean) {
        presenterScope.launch {
            taskFavoriteModel.updateRemoteTaskFavorite(currentWorkspaceId, taskId, !isFavorite)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    viewState.snackBarLong(if (isFavorite) R.string.message_delete_to_favorites else R.string.message_add_to_favorites)
                }
        }
    }

    fun onFileClick(file: FileModel, saveInDevice: Boolean = false) {
        val fileId = file.id
        // A file counts as a Google file when its mime type contains any of FileType.googleTypes;
        // a null mime type never matches.
        val isGoogleFile = FileType.googleTypes.any { file.mimeType?.contains(it) ?: false }
        val fileName = file.title ?: ""
        val user = realm.getSelfUser()
        // A self user missing from the local store also counts as having no linked Google account.
        val isNotGoogleAccount = user?.googleEmail.isNullOrEmpty()

        // Google files need a linked Google account, so the view is asked to show the
        // missing-account flow instead of fetching a URL.
        if (isGoogleFile && isNotGoogleAccount) {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, fileId, fileName)
        } else {
            presenterScope.launch {
                try {
                    if (isGoogleFile) {
                        // URL lookups run on the IO dispatcher; the view is updated back on the
                        // presenter scope.
                        val url = withContext(Dispatchers.IO) { fetchViewUrl(fileId) }
                        viewState.openFileInGoogleDrive(url)
                    } else {
                        // saveInDevice chooses between downloading through FileSystemManager and
                        // opening the in-app viewer; both use the download URL.
                        if (saveInDevice) {
                            val url = withContext(Dispatchers.IO) { downloadFileUrl(fileId) }
                            fileSystemManager.downloadFile(url, fileName)
                        } else {
                            val url = withContext(Dispatchers.IO) { downloadFileUrl(fileId) }
                            viewState.openFileViewer(url, file)
                        }
                    }
                } catch (e: Exception) {
                    handleError(e)
                }

            }
        }
    }

    fun onSprintSelected(sprint: SprintEntity?) {
        presenterScope.launch {
            // A null selection sends a null sprint id.
            model.updateTaskSprint(currentWorkspaceId, taskId, sprint?.id)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    loadTask()
                    taskUpdateListener.updateTask(taskId)
                }
        }
    }

    fun onProjectSelected(project: ProjectEntity?) {
        presenterScope.launch {
            // A null selection sends a null project id.
            model.updateTaskProject(currentWorkspaceId, taskId, project?.id)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    loadTask()
                    taskUpdateListener.updateTask(taskId)
                }
        }
    }

    /**
     * block, when given, runs in onCompletion after the progress is hidden, so it runs whether the
     * save succeeded or failed.
     */
    fun saveWorkLog(hour: Int, minute: Int, comment: String?, block: (suspend () -> Unit)? = null) {
        presenterScope.launch {
            // Falls back to user id 0 when the self user is missing from the local store.
            val userId = realm.getSelfUser()?.id.orElse(0)
            taskWorkLogModel.createWorkLog(currentWorkspaceId, taskId, userId, hour, minute, comment.orEmpty())
                .onStart { viewState.showProgress() }
                .onCompletion {
                    viewState.hideProgress()

                    block?.invoke()
                }
                .catch { handleError(it) }
                .collect {
                    loadTask()
                    taskUpdateListener.updateTask(taskId)
                }
        }
    }

    /**
     * Called synchronously by the mention tokenizer, so it blocks the calling thread with
     * runBlocking until the search returns.
     */
    fun getSuggestions(queryToken: QueryToken): List<Employee> {
        // Keywords are lowercased with the default locale before being sent as the search query.
        val query = queryToken.keywords.lowercase(Locale.getDefault())
        val suggestions = ArrayList<Employee>()
        val employees = runBlocking { searchEmployees(query) }
        // A failed search yields null, which leaves the suggestion list empty.
        employees?.forEach { suggestions.add(it) }
        return suggestions
    }

    /**
     * Only active employees are requested, and each result is mapped to the mention Employee with
     * its id, names and avatar URL.
     */
    private suspend fun searchEmployees(query: String): List<Employee>? {
        return try {
            restApi.employeeService.getEmployees(currentWorkspaceId, query, mapOf("is_active" to "true"))
                .results
                .map { Employee(it.id, it.firstName, it.lastName, it.avatarFile?.url) }
        } catch (e: Exception) {
            // Errors are reported and turned into null instead of propagating to getSuggestions.
            handleError(e)
            null
        }
    }

    fun onEstimateClick() {
        // The picker starts from the current estimate, or 0 when there is no task or estimate.
        viewState.openCreateEstimatePicker(task?.estimate ?: 0)
    }

    fun onWorkLogClick(block: (suspend () -> Unit)? = null) {
        // The optional block is handed to the picker together with the current work log total.
        viewState.openCreateWorkLogPicker(task?.workLog ?: 0, block)
    }

    fun saveEstimation(hour: Int, minute: Int) {
        presenterScope.launch {
            taskEstimationModel.updateEstimation(currentWorkspaceId, taskId, hour, minute)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    loadTask()
                    taskUpdateListener.updateTask(taskId)
                }
        }
    }

    fun onInWorkClick() {
        viewState.openSendToWorkScreen(taskId, task?.projectId!!)
    }

    fun onAssignmentClick() {
        viewState.openAssignmentsScreen(taskId, task?.title ?: "")
    }

    fun onRelationClick() {
        viewState.openRelationScreen(currentWorkspaceId, taskId, EntityType.Type.TASK)
    }

    /**
     * Same Google-account check as the FileModel overload, but this one always opens a Google
     * Drive view URL.
     */
    fun onFileClick(fileId: Int, fileName: String, isGoogleFiles: Boolean) {
        val user = realm.getSelfUser()
        val isNotGoogleAccount = user?.googleEmail.isNullOrEmpty()

        if (isGoogleFiles && isNotGoogleAccount) {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, fileId, fileName)
        } else {
            presenterScope.launch {
                try {
                    val url = withContext(Dispatchers.IO) { fetchViewUrl(fileId) }
                    viewState.openFileInGoogleDrive(url)
                } catch (e: Exception) {
                    handleError(e)
                }

            }
        }
    }

    fun onAttachmentClick() {
        // The analytics event is sent from its own coroutine, so opening the screen does not wait
        // for it.
        registerOpenedAttachmentsScreenEvent()
        viewState.openAttachmentsScreen(taskId, task?.title ?: "")
    }

    private fun registerOpenedAttachmentsScreenEvent() {
        presenterScope.launch {
            analyticsManager.registerEvent(StorageAnalyticsEvent.TaskAttachmentsScreenOpened())
        }
    }

    fun onEditSprintClick() {
        // Without a project the dialog is given project id 0.
        val projectId = task?.project?.id ?: 0
        // The selected sprint, if any, is passed as the only pre-selected id.
        val sprintIds = selectedSprint?.let { arrayListOf(it) } ?: arrayListOf()

        // Limits the choice to active or planned sprints with is_lag set to false.
        val filter = hashMapOf<String, String>(
            "status" to "active,planned",
            "is_lag" to "false"
        )
        viewState.openSprintSelectionDialog(currentWorkspaceId, projectId, sprintIds, filter)
    }

    fun onEditProjectClick() {

        // A missing task counts as no project, so the dialog is told the project cannot be
        // changed.
        val projectExist = task?.let { !it.status.isBacklog() } == true
        // Only a top-level task that is not in the backlog may change its project. Example: a
        // subtask in progress gives false.
        val ableChangeProject = projectExist && task?.parent == null
        viewState.openProjectSelectionDialog(ableChangeProject)
    }

    fun onShowListAgreementClick() {
        task?.let {
            viewState.openListAgreementScreen(it.author.fullName, it.agreementSheet)
        }
    }

    fun onShowListAcquaintanceClick() {
        task?.let {

            val taskId = it.id
            val parentId = it.parent

            // A subtask shows its parent's acquaintance list. Example: subtask 42 with parent 7
            // opens the list for 7; a task without a parent opens its own id.
            val taskIdPut: Int = if (it.hasParentTask && parentId != null) {
                parentId
            } else {
                taskId
            }
            viewState.openListAcquaintanceScreen(it.author.fullName, taskIdPut)
        }
    }

    fun onPause() {
        // Hands the latest task back to the caller screen each time the screen pauses, once a task
        // has been loaded.
        task?.let { viewState.sendFragmentResult(it) }
    }

    fun onAddSubTaskClick() {
        viewState.openSubTaskCreationFragment(taskId)
    }

    fun onAttachmentCopyClick(file: FileModel) {
        // Copies the attachment using the task storage entity type and this task's id, with false
        // as the last flag.
        copyAttachment(file, StorageEntityType.TASK.serverName, this.taskId, false)
    }

    /**
     * Callback of the end-date dialog opened by onChangeStatus when a completed task is reopened.
     */
    fun changeDateFinishAndStatus(dateFinishAt: Date?, reason: String?) {
        presenterScope.launch {
            try {
                val dateStr = dateFinishAt?.inServerDateFormat()
                // A null date is sent as an empty string, so dateEnd is never null here and
                // onChangeStatus goes on to the status change.
                onChangeStatus(TaskStatus.TODO, reason, dateEnd = dateStr ?: "")
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    internal suspend fun registerTaskEditEvent(fields: Map<String, String>) {
        if (task?.parent != null) {
            val subTaskType = task?.analyticsTaskType ?: TaskAnalyticsEvent.TaskType.SIMPLE_TASK
            val analyticStatus = task?.analyticStatus ?: TaskAnalyticsEvent.TaskStatus.TODO
            analyticsManager.registerEvent(TaskAnalyticsEvent.EditSubTask(subTaskType, analyticStatus, fields))
        } else {
            val taskType = task?.analyticsTaskType ?: TaskAnalyticsEvent.TaskType.SIMPLE_TASK
            val analyticStatus = task?.analyticStatus ?: TaskAnalyticsEvent.TaskStatus.TODO
            analyticsManager.registerEvent(TaskAnalyticsEvent.EditTask(taskType, analyticStatus, fields))
        }
    }

    /**
     * Same subtask/task split and fallbacks as registerTaskEditEvent, for finish events.
     */
    internal suspend fun registerTaskFinishEvent() {
        if (task?.parent != null) {
            val subTaskType = task?.analyticsTaskType ?: TaskAnalyticsEvent.TaskType.SIMPLE_TASK
            val analyticStatus = task?.analyticStatus ?: TaskAnalyticsEvent.TaskStatus.TODO
            analyticsManager.registerEvent(TaskAnalyticsEvent.FinishSubTask(subTaskType, analyticStatus))
        } else {
            val taskType = task?.analyticsTaskType ?: TaskAnalyticsEvent.TaskType.SIMPLE_TASK
            val analyticStatus = task?.analyticStatus ?: TaskAnalyticsEvent.TaskStatus.TODO
            analyticsManager.registerEvent(TaskAnalyticsEvent.FinishTask(taskType, analyticStatus))
        }
    }

    fun onAddTagClick() {
        if (task == null) return
        // A task with no tags opens the tag screen in CREATE mode, otherwise in EDIT mode.
        val actionMode = if (task!!.tags.isEmpty()) ActionMode.CREATE else ActionMode.EDIT
        viewState.openTagAdditionScreen(taskId, actionMode)
    }

    fun onTagDeleteClick(tag: Tag) {
        presenterScope.launch {
            tagsModel.removeTags(currentWorkspaceId, taskId, listOf(tag.id))
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    viewState.snackBarLong("Тэг ${tag.name} удален")
                    // loadTask only launches the refresh and returns, so the analytics below may
                    // read task before the refresh has filled it.
                    loadTask()

                    task?.let {
                        val userId = currentUserId
                        val userRole = when {
                            it.isAuthor(userId) -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                            it.isResponsible(userId) -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                            it.isController(userId) -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                            else -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                        }

                        analyticsManager.registerEvent(TaskAnalyticsEvent.DeleteTag(it.analyticsTaskType, it.analyticStatus, userRole))
                    }
                    taskUpdateListener.updateTask(taskId)
                }
        }
    }

    fun copyLink() {
        // Builds the web link from the current workspace id and the task id.
        val taskUrl = "https://app.workboard.example/$currentWorkspaceId/tasks/all?modal=detailsTask&selectedTask=$taskId"
        // The success message is shown from the callback that copyToTheClipboard takes.
        applicationContext.copyToTheClipboard(taskUrl) {
            viewState.snackBarLong(R.string.message_copy_link_successful)
        }
    }

    /**
     * action is passed to the model as given; rejectionReason is optional.
     */
    fun transitionAgreementTask(action: String, rejectionReason: String? = null) {
        presenterScope.launch {
            withCheckWorkLog {
                model.transitionAgreementTask(currentWorkspaceId, taskId, action, rejectionReason)
                    .collect(TransitionAgreementTaskCollector(this@TaskDetailsPresenter))
                // Reloads only after the collector has processed the agreement transition.
                loadTask()
            }
        }
    }

    fun getFileUrl(file: FileModel) {
        val fileId = file.id

        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) { downloadFileUrl(fileId) }

                viewState.openFileViewer(url, file)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onDownloadFileClick(fileId: Int, fileName: String) {
        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) { downloadFileUrl(fileId) }

                fileSystemManager.downloadFile(url, fileName)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onSaveAsTemplateClick() {
        // The progress is shown before the coroutine starts; hiding it is left to onTemplateSaved
        // and onTemplateSaveError.
        task?.let { task ->
            viewState.showProgress()
            presenterScope.launch {
                // Configures the create model in CREATE mode for a template based on this task's
                // type and id, before it loads from the task.
                createModel.configure(currentWorkspaceId, TaskActionMode.CREATE, TaskLocationMode.TASK, task.type, task.id, null, null, false)

                createModel.loadFromTask()

                // Runs only after loadFromTask has returned in the same coroutine; the result goes
                // to onTemplateSaved or onTemplateSaveError.
                createModel.tryToCreateTemplate(
                    isSaveAsTemplate = true,
                    onSuccess = { onTemplateSaved(it) },
                    onError = { onTemplateSaveError(it) }
                )
            }
        }
    }

    /**
     * Any finished control-block action on a file reloads the whole task.
     */
    override fun onControlBlockActionFinished(file: FileModel) = loadTask()
}

/**
 * Decides whether an assignee change can run right away or must wait for a logged work time.
 * taskId is the id given to the change, while the work-log lookup uses the presenter's own taskId
 * field.
 */
private suspend fun TaskDetailsPresenter.withCheckWorkLog(
    isNeedCheck: Boolean, role: Role, taskId: Int, employeeId: Int, employee: EmployeeEntity,
) {
    try {
        // Only an explicit false skips the check; null permissions fall through to the work-log
        // branch.
        if (task?.permissions?.addTaskWorklog == false) {
            /**check user role and call select appropriate approving manager/responsible/controller or listener for next action*/
            updateAssignee(role, taskId, employeeId, employee)
        } else {
            if (isNeedCheck) {
                // singleOrNull returns null when the flow emits nothing, which is treated like an
                // empty log.
                val info = taskWorkLogModel.loadWorkLogForEmployee(currentWorkspaceId, this.taskId, currentUserId).singleOrNull()
                // A stored log with a non-zero value lets the change go ahead. Example: value 0 or
                // no record opens the work-log picker instead.
                if (info != null && info.value != 0) {
                    updateAssignee(role, taskId, employeeId, employee)
                } else {
                    // The change is deferred into the picker's block, so it happens only when that
                    // block is invoked.
                    onWorkLogClick { updateAssignee(role, taskId, employeeId, employee) }
                }
            } else {
                /**check user role and call select appropriate approving manager/responsible/controller or listener for next action*/
                updateAssignee(role, taskId, employeeId, employee)
            }
        }
    } catch (e: Exception) {
        // Errors from the work-log lookup or the change are reported here and are not rethrown.
        handleError(e)
    }
}

/**
 * Runs the change lambda for the role on the IO dispatcher and replaces the cached task with its
 * result.
 */
private suspend fun TaskDetailsPresenter.updateAssignee(role: Role, taskId: Int, employeeId: Int, employee: EmployeeEntity) {
    try {
        viewState.showProgress()
        task = when (role) {
            Role.AUTHOR -> withContext(Dispatchers.IO) { ChangeTaskAuthorLambda(this@updateAssignee, taskId, employeeId)() }
            Role.RESPONSIBLE -> withContext(Dispatchers.IO) { ChangeTaskResponsibleLambda(this@updateAssignee, taskId, employeeId, employee)() }
            Role.CONTROLLER -> withContext(Dispatchers.IO) { ChangeTaskControllerLambda(this@updateAssignee, taskId, employeeId, employee)() }
            Role.APPROVING_MANAGER -> withContext(Dispatchers.IO) { ChangeTaskApprovingManagerLambda(this@updateAssignee, taskId, employeeId)() }
            else -> null
        }
        // Redraws from the returned task directly instead of calling loadTask, so subtasks and
        // files are not refetched here.
        updateView()
        taskUpdateListener.updateTask(taskId)
    } catch (e: Exception) {
        handleError(e)
    } finally {
        // The finally block hides the progress after both success and failure.
        viewState.hideProgress()
    }
}
