/*
 * Declares the commands a presenter sends to the task details screen, on top of the
 * file-attachment commands inherited from BaseAttachFilesView. Each method carries a Moxy strategy
 * annotation. AddToEndSingle marks screen state that a newly attached view must be rebuilt from.
 * OneExecution marks navigation, dialogs and one-off notices that should reach a view once. The
 * state class in TaskDetailsViewState.kt routes every call through the strategy named here.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.Tag
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskPermission
import com.dortevel.android.domain.entities.tasks.TaskResult
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.permissions.Role
import com.dortevel.specification.domain.entity.EntityType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Presenter calls reach an implementation through its view state, so each method's annotation
 * decides what happens to a call made while no view is attached: it is kept, replaced or replayed.
 */
interface TaskDetailsView: BaseAttachFilesView {
    /**
     * Only the latest setupDetails call is kept for replay; a null task is stored and passed on
     * unchanged.
     */
    @AddToEndSingle
    fun setupDetails(task: Task?, userId: Int)

    @AddToEndSingle
    fun setupFavorite(isFavorite: Boolean)

    @AddToEndSingle
    fun setupSubTasks(subTasks: List<SubTask>)

    @OneExecution
    fun openTagAdditionScreen(taskId: Int, actionMode: ActionMode)

    @OneExecution
    fun openSubTaskCreationFragment(taskId: Int)

    @AddToEndSingle
    fun setupTags(tags: List<Tag>)

    /**
     * Three raw counts are sent rather than a ratio, and only the most recent triple is kept for a
     * reattached view.
     */
    @AddToEndSingle
    fun setSubTaskProgressBar(taskCountValue: Int, rejectedCountValue: Int, completedCountValue: Int)

    @AddToEndSingle
    fun setupTaskStatusCommands(task: Task?, userId: Int, isOwner: Boolean)

    @OneExecution
    fun openWorkLogJournalActivity(taskId: Int, taskTitle: String, permissions: TaskPermission?)

    @OneExecution
    fun openAssignmentsScreen(taskId: Int, taskTitle: String)

    @OneExecution
    fun openAttachmentsScreen(taskId: Int, taskTitle: String)

    @OneExecution
    fun openSprintSelectionDialog(workspaceId: Int, projectId: Int, selectedId: ArrayList<Int>, queryMap: HashMap<String, String>)

    @OneExecution
    fun openProjectSelectionDialog(isRemoveProjectVisible: Boolean)

    @OneExecution
    fun openTaskLogScreen(taskId: Int)

    @OneExecution
    fun openRelationScreen(workspaceId: Int, taskId: Int, entityType: EntityType.Type)

    @OneExecution
    fun openCreateEstimatePicker(time: Int)

    /**
     * block defaults to null, and every override, including the state class, inherits that default
     * without redeclaring it.
     */
    @OneExecution
    fun openCreateWorkLogPicker(time: Int, block: (suspend () -> Unit)? = null)

    @OneExecution
    fun openEditScreen(taskId: Int)

    @OneExecution
    fun openEmployeeSelectionDialog(role: Role, workspaceId: Int)

    @OneExecution
    fun openCommentsScreen(taskId: Int, title: String?)

    @AddToEndSingle
    fun setupOptionsMenu(task: Task, isAuthor: Boolean)
    /**
     * isDelete defaults to false, but projectId has no default, so callers must always pass it,
     * possibly as null.
     */
    @OneExecution
    fun goBack(isDelete: Boolean = false, projectId: Int?)

    @OneExecution
    fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int , fileName : String)

    @OneExecution
    fun openFileViewer(url: String, file: FileModel)

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @AddToEndSingle
    fun changeVisibilityMoveToBacklog(predicate: Boolean)

    @AddToEndSingle
    fun setupSprintName(sprintName: String?)

    @AddToEndSingle
    fun setupProjectName(projectName: String?)

    /**
     * Two nullable order fields travel alongside the result type, and only the newest combination
     * is kept for a restored view.
     */
    @AddToEndSingle
    fun setupTaskResult(taskResultType: TaskResultType, workspaceId: Int, orderId: String?, orderTitle: String?)
    @OneExecution
    fun openSendToWorkScreen(taskId: Int, projectId: Int)

    @OneExecution
    fun showNotFoundError()

    @OneExecution
    fun showPermissionDeniedError()

    @OneExecution
    fun openListAgreementScreen(initiatorName: String?, agreementSheet: Long?)

    @OneExecution
    fun openListAcquaintanceScreen(fullName: String?, taskId: Int)

    @OneExecution
    fun changedStatusNotify()

    @OneExecution
    fun openTaskResultDialog(taskResult: TaskResult, taskStatus: TaskStatus)

    @OneExecution
    fun openChangeDateEndDialog(reason: String?)

    /**
     * These three calls set visibility and editability, yet they are one-shot: once a view has
     * received the value, a view created later does not get it again.
     */
    @OneExecution
    fun setSprintViewVisibility(isVisible: Boolean)

    @OneExecution
    fun changeEditSprintVisibility(isEditable: Boolean)

    @OneExecution
    fun changeEditProjectVisibility(isEditable: Boolean)

    @OneExecution
    fun sendFragmentResult(task: Task)
}
