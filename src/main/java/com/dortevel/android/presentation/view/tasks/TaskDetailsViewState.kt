/*
 * Implements TaskDetailsView as a Moxy view state that records each command and forwards it to the
 * attached views. Each override wraps its arguments in a ViewCommand and lets
 * viewCommands.beforeApply update the stored queue according to that command's strategy. It then
 * returns early when no view is attached, and otherwise calls the same method on each view before
 * afterApply. AddToEndSingle commands stay queued with only the newest of each kind. OneExecution
 * commands wait in the queue until one delivery and then leave it. Skip commands are never kept,
 * so a view that attaches later is rebuilt from the queued state commands plus any undelivered
 * one-shot ones.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.Tag
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskPermission
import com.dortevel.android.domain.entities.tasks.TaskResult
import com.dortevel.android.domain.entities.tasks.TaskResultType
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.permissions.Role
import com.dortevel.specification.domain.entity.EntityType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * views and viewCommands come from MvpViewState. Each override must call beforeApply before the
 * hasNotView check, or a command issued while the screen is detached would be lost instead of
 * replayed on attach.
 */
class `TaskDetailsView$$State` : MvpViewState<TaskDetailsView>(), TaskDetailsView {
    /**
     * Queued under AddToEndSingle, so repeated calls while detached leave only the last task and
     * userId for replay.
     */
    override fun setupDetails(task: Task?, userId: Int) {
        val command = SetupDetailsCommand(task, userId)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, and that is what keeps a OneExecution command in the
        // queue until a view attaches; every override below repeats this ordering.
        if (hasNotView()) return
        // More than one view can be attached at once, and each receives the same argument objects
        // rather than copies.
        views.forEach { it.setupDetails(task, userId) }
        // For AddToEndSingle this leaves the command queued, so a recreated view can be restored
        // with it. For OneExecution it removes the command, so it never runs twice.
        viewCommands.afterApply(command)
    }

    /**
     * A newer favorite flag replaces the queued one, so a returning view shows only the final
     * state. For example, true then false while detached replays just false.
     */
    override fun setupFavorite(isFavorite: Boolean) {
        val command = SetupFavoriteCommand(isFavorite)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupFavorite(isFavorite) }
        viewCommands.afterApply(command)
    }

    /**
     * The list reference itself is stored in the command, so mutating that list after this call
     * changes what a later view is restored with.
     */
    override fun setupSubTasks(subTasks: List<SubTask>) {
        val command = SetupSubTasksCommand(subTasks)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupSubTasks(subTasks) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot navigation: with no view attached it waits in the queue, opens the tag screen once
     * on attach, and is then removed.
     */
    override fun openTagAdditionScreen(taskId: Int, actionMode: ActionMode) {
        val command = OpenTagAdditionScreenCommand(taskId, actionMode)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openTagAdditionScreen(taskId, actionMode) }
        viewCommands.afterApply(command)
    }

    /**
     * Calling this twice while detached queues two separate commands, because the one-shot
     * strategy appends without replacing, so both run on attach.
     */
    override fun openSubTaskCreationFragment(taskId: Int) {
        val command = OpenSubTaskCreationFragmentCommand(taskId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openSubTaskCreationFragment(taskId) }
        viewCommands.afterApply(command)
    }

    /**
     * Tags follow the same keep-latest rule as subtasks; an empty list is stored and replayed like
     * any other.
     */
    override fun setupTags(tags: List<Tag>) {
        val command = SetupTagsCommand(tags)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupTags(tags) }
        viewCommands.afterApply(command)
    }

    /**
     * Example: calling (10, 2, 5) and then (10, 2, 6) while detached replays only (10, 2, 6).
     */
    override fun setSubTaskProgressBar(taskCountValue: Int, rejectedCountValue: Int, completedCountValue: Int) {
        val command = SetSubTaskProgressBarCommand(taskCountValue, rejectedCountValue, completedCountValue)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSubTaskProgressBar(taskCountValue, rejectedCountValue, completedCountValue) }
        viewCommands.afterApply(command)
    }

    /**
     * This does not share a queue slot with setupDetails, because only a queued command of the
     * same kind is replaced; both are replayed on attach.
     */
    override fun setupTaskStatusCommands(task: Task?, userId: Int, isOwner: Boolean) {
        val command = SetupTaskStatusCommandsCommand(task, userId, isOwner)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupTaskStatusCommands(task, userId, isOwner) }
        viewCommands.afterApply(command)
    }

    /**
     * permissions may be null and is forwarded unchanged; taskTitle is non-null at this boundary,
     * so callers must resolve a title first.
     */
    override fun openWorkLogJournalActivity(taskId: Int, taskTitle: String, permissions: TaskPermission?) {
        val command = OpenWorkLogJournalActivityCommand(taskId, taskTitle, permissions)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openWorkLogJournalActivity(taskId, taskTitle, permissions) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so a screen requested while detached opens once when the view returns.
     */
    override fun openAssignmentsScreen(taskId: Int, taskTitle: String) {
        val command = OpenAssignmentsScreenCommand(taskId, taskTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAssignmentsScreen(taskId, taskTitle) }
        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot flow as the assignments screen, keyed by the same taskId and title pair.
     */
    override fun openAttachmentsScreen(taskId: Int, taskTitle: String) {
        val command = OpenAttachmentsScreenCommand(taskId, taskTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAttachmentsScreen(taskId, taskTitle) }
        viewCommands.afterApply(command)

    }

    /**
     * selectedId and queryMap are mutable collections held by reference until the command runs.
     * That can be long after this call if no view is attached.
     */
    override fun openSprintSelectionDialog(workspaceId: Int, projectId: Int, selectedId: ArrayList<Int>, queryMap: HashMap<String, String>) {
        val command = OpenSprintSelectionDialogCommand(workspaceId, projectId, selectedId, queryMap)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openSprintSelectionDialog(workspaceId, projectId, selectedId, queryMap) }
        viewCommands.afterApply(command)
    }

    /**
     * The flag travels with the dialog request and is delivered once.
     */
    override fun openProjectSelectionDialog(isRemoveProjectVisible: Boolean) {
        val command = OpenProjectSelectionDialogCommand(isRemoveProjectVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openProjectSelectionDialog(isRemoveProjectVisible) }
        viewCommands.afterApply(command)
    }

    /**
     * Opens the log for taskId once; a duplicate request queued while detached opens it twice.
     */
    override fun openTaskLogScreen(taskId: Int) {
        val command = OpenTaskLogScreenCommand(taskId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openTaskLogScreen(taskId) }
        viewCommands.afterApply(command)
    }

    /**
     * entityType is passed through untouched, so the view alone decides how the relation screen
     * treats it.
     */
    override fun openRelationScreen(workspaceId: Int, taskId: Int, entityType: EntityType.Type) {
        val command = OpenRelationScreenCommand(workspaceId, taskId, entityType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openRelationScreen(workspaceId, taskId, entityType) }
        viewCommands.afterApply(command)
    }

    /**
     * time is forwarded as given; no range or unit check happens at this layer.
     */
    override fun openCreateEstimatePicker(time: Int) {
        val command = OpenCreateEstimatePickerCommand(time)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openCreateEstimatePicker(time) }
        viewCommands.afterApply(command)
    }

    /**
     * The suspend block travels inside the command and is only handed to the view; nothing here
     * invokes it. There is no default on this override because it inherits block = null from the
     * interface.
     */
    override fun openCreateWorkLogPicker(time: Int, block: (suspend () -> Unit)?) {
        val command = OpenCreateWorkLogPickerCommand(time, block)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openCreateWorkLogPicker(time, block) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot edit navigation for taskId.
     */
    override fun openEditScreen(taskId: Int) {
        val command = OpenEditScreenCommand(taskId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEditScreen(taskId) }
        viewCommands.afterApply(command)
    }

    /**
     * role and workspaceId are captured at call time and delivered once.
     */
    override fun openEmployeeSelectionDialog(role: Role, workspaceId: Int) {
        val command = OpenEmployeeSelectionDialogCommand(role, workspaceId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmployeeSelectionDialog(role, workspaceId) }
        viewCommands.afterApply(command)
    }

    /**
     * A null title is allowed and passed to the view as is.
     */
    override fun openCommentsScreen(taskId: Int, title: String?) {
        val command = OpenCommentsScreenCommand(taskId, title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openCommentsScreen(taskId, title) }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike setupDetails, task is non-null here; the latest menu setup is kept, so a restored
     * view rebuilds its menu.
     */
    override fun setupOptionsMenu(task: Task, isAuthor: Boolean) {
        val command = SetupOptionsMenuCommand(task, isAuthor)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupOptionsMenu(task, isAuthor) }
        viewCommands.afterApply(command)
    }

    /**
     * Inherits isDelete = false from the interface. As a one-shot command, a view that attaches
     * after this call still navigates back once.
     */
    override fun goBack(isDelete: Boolean, projectId: Int?) {
        val command = GoBackCommand(isDelete, projectId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.goBack(isDelete, projectId) }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the file identity so the view can react to a missing Google account for that
     * specific file once.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int , fileName : String) {
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openGoogleAccountNotFound(workspaceId, fileId, fileName) }
        viewCommands.afterApply(command)
    }

    /**
     * url and file are held together in one command, so a delayed delivery opens the same pairing
     * that was requested.
     */
    override fun openFileViewer(url: String, file: FileModel) {
        val command = OpenFileViewerCommand(url, file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFileViewer(url, file) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot external open of url.
     */
    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFileInGoogleDrive(url) }
        viewCommands.afterApply(command)
    }

    /**
     * The last visibility decision is stored under AddToEndSingle and reapplied to a recreated
     * view.
     */
    override fun changeVisibilityMoveToBacklog(predicate: Boolean) {
        val command = ChangeVisibilityMoveToBacklogCommand(predicate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeVisibilityMoveToBacklog(predicate) }
        viewCommands.afterApply(command)
    }

    /**
     * A null sprint name is queued and replayed the same way as a real one, replacing any earlier
     * name.
     */
    override fun setupSprintName(sprintName: String?) {
        val command = SetupSprintNameCommand(sprintName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupSprintName(sprintName) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the latest project name, null included, for replay.
     */
    override fun setupProjectName(projectName: String?) {
        val command = SetupProjectNameCommand(projectName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupProjectName(projectName) }
        viewCommands.afterApply(command)
    }

    /**
     * All four values are replaced together; a later call with null orderId overwrites an earlier
     * non-null one in the queue.
     */
    override fun setupTaskResult(taskResultType: TaskResultType, workspaceId: Int, orderId: String?, orderTitle: String?) {
        val command = SetupTaskResultCommand(taskResultType, workspaceId, orderId, orderTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupTaskResult(taskResultType, workspaceId, orderId, orderTitle) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot navigation using both taskId and projectId.
     */
    override fun openSendToWorkScreen(taskId: Int, projectId: Int) {
        val command = OpenSendToWorkScreenCommand(taskId, projectId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openSendToWorkScreen(taskId, projectId) }
        viewCommands.afterApply(command)
    }

    /**
     * Shown once; a view attaching afterwards gets it only if it was never delivered.
     */
    override fun showNotFoundError() {
        val command = ShowNotFoundErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNotFoundError() }
        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot rule as the not-found error.
     */
    override fun showPermissionDeniedError() {
        val command = ShowPermissionDeniedErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPermissionDeniedError() }
        viewCommands.afterApply(command)
    }

    /**
     * agreementSheet is a nullable Long, unlike the Int ids used elsewhere, and both values may be
     * null.
     */
    override fun openListAgreementScreen(initiatorName: String?, agreementSheet: Long?) {
        val command = OpenListAgreementScreenCommand(initiatorName, agreementSheet)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openListAgreementScreen(initiatorName, agreementSheet) }
        viewCommands.afterApply(command)
    }

    /**
     * fullName may be null while taskId is required.
     */
    override fun openListAcquaintanceScreen(fullName: String?, taskId: Int) {
        val command = OpenListAcquaintanceScreenCommand(fullName, taskId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openListAcquaintanceScreen(fullName, taskId) }
        viewCommands.afterApply(command)
    }

    /**
     * A bare notification with no payload, delivered once.
     */
    override fun changedStatusNotify() {
        val command = ChangedStatusNotifyCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changedStatusNotify() }
        viewCommands.afterApply(command)
    }

    /**
     * Both objects are captured when called; the dialog is opened with that snapshot even if the
     * task changes before delivery.
     */
    override fun openTaskResultDialog(taskResult: TaskResult, taskStatus: TaskStatus) {
        val command = OpenTaskResultDialogCommand(taskResult, taskStatus)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openTaskResultDialog(taskResult, taskStatus) }
        viewCommands.afterApply(command)
    }

    /**
     * reason may be null and is forwarded unchanged.
     */
    override fun openChangeDateEndDialog(reason: String?) {
        val command = OpenChangeDateEndDialogCommand(reason)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openChangeDateEndDialog(reason) }
        viewCommands.afterApply(command)
    }

    /**
     * Visibility here is one-shot: after it reaches a view it leaves the queue, so a view
     * recreated later does not receive it again.
     */
    override fun setSprintViewVisibility(isVisible: Boolean) {
        val command = SetSprintViewVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSprintViewVisibility(isVisible) }
        viewCommands.afterApply(command)
    }

    /**
     * Editability is delivered once and not retained for later views.
     */
    override fun changeEditSprintVisibility(isEditable: Boolean) {
        val command = ChangeEditSprintVisibilityCommand(isEditable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeEditSprintVisibility(isEditable) }
        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot handling as sprint editability.
     */
    override fun changeEditProjectVisibility(isEditable: Boolean) {
        val command = ChangeEditProjectVisibilityCommand(isEditable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeEditProjectVisibility(isEditable) }
        viewCommands.afterApply(command)
    }

    /**
     * Passes the task object once, for the view to report back as a result.
     */
    override fun sendFragmentResult(task: Task) {
        val command = SendFragmentResultCommand(task)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.sendFragmentResult(task) }
        viewCommands.afterApply(command)
    }

    /**
     * The overrides from here on implement BaseAttachFilesView and its parents, and follow the
     * same beforeApply, hasNotView, forEach, afterApply order.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAttachFilesDialog(isLoadFromDiskAvailable) }
        viewCommands.afterApply(command)
    }

    /**
     * Picker launches are one-shot, so each request opens the picker at most once per call.
     */
    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openImagePicker() }
        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot launch rule as the image picker.
     */
    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openCamera() }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, like the other pickers.
     */
    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFilePicker() }
        viewCommands.afterApply(command)
    }

    /**
     * selectedIds is held by reference until delivery.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openStoragePicker(selectedIds) }
        viewCommands.afterApply(command)
    }

    /**
     * setupFiles and setupFile are different kinds, so the last of each is kept. For example,
     * setupFiles, setupFile, setupFiles while detached replays setupFile first and then the newest
     * setupFiles.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupFiles(files) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last single-file setup survives in the queue, so two calls for different files
     * while detached replay just the second.
     */
    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupFile(file) }
        viewCommands.afterApply(command)
    }

    /**
     * Deletion is one-shot and does not alter the list held by any queued setupFiles command.
     */
    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.deleteFile(id) }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate one-shot commands; if both are queued while detached they run in
     * call order on attach.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgressDialog() }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with showProgressDialog; a hide queued after a show leaves the dialog closed once both
     * replay.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgressDialog() }
        viewCommands.afterApply(command)
    }

    /**
     * The last container visibility is stored and reapplied to a recreated view.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeVisibilityFilesContainer(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * urls is held by reference, and selectedUrl is forwarded without checking that it is in urls.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFullScreenImageScreen(urls, selectedUrl) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest updateFileItem is kept, so updates to two different files while detached
     * replay only the second.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateFileItem(file) }
        viewCommands.afterApply(command)
    }

    /**
     * The rename dialog opens once for the given file.
     */
    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openRenameDialog(file) }
        viewCommands.afterApply(command)
    }

    /**
     * A close queued while detached runs on attach after any queued open, in call order.
     */
    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeRenameDialog() }
        viewCommands.afterApply(command)
    }

    /**
     * entityType is a plain String here, unlike the EntityType.Type used by openRelationScreen.
     */
    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId) }
        viewCommands.afterApply(command)
    }

    /**
     * Each snackbar overload uses its own command class even where they share the snackBarShort
     * tag; under the one-shot strategy the tag does not merge them.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * The resource-id overload is queued as SnackBarShort1Command, separate from the String
     * version.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot long message.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Resource-id variant of the long snackbar.
     */
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * args arrives as an array and is stored as is, then spread back with * so the view receives
     * the same values as separate varargs.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }

    /**
     * Success variants follow the same one-shot rule as the plain snackbars.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: with no view attached the call is dropped entirely, and even when delivered
     * nothing is kept for later views.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    /**
     * Dropped when no view is attached and never replayed, like the no-internet window.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide are one-shot, so a view that attaches replays the queued calls in
     * order; show followed by hide leaves progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * Error view show and hide behave like the progress pair, replayed in order.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorView() }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation to the main screen fires once, even if it was requested while detached.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * navigation is captured in the command and delivered once.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openStartScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Close is stored with AddToEndSingle while show uses Skip, so a recreated view receives the
     * close again but never a show it missed.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * yesAction and noAction are kept in the command and passed to the view; this class never
     * calls them.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(command)
    }

    /**
     * Both server error commands use Skip, so a view that was absent when they fired sees neither.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServerErrorView() }
        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeServerErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot launch of an email client.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command holds its call's arguments and re-invokes the same view method in apply.
     * The strategy class given to ViewCommand decides how the queue treats it.
     */
    inner class SetupDetailsCommand(val task: Task?, val userId: Int): ViewCommand<TaskDetailsView>("setupDetails",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupDetails(task, userId)
        }
    }
    /**
     * Replaced by a newer favorite command before replay, so apply sees only the last flag.
     */
    inner class SetupFavoriteCommand(val isFavorite: Boolean): ViewCommand<TaskDetailsView>("setupFavorite",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupFavorite(isFavorite)
        }
    }
    /**
     * apply hands back the exact list reference captured at call time.
     */
    inner class SetupSubTasksCommand(val subTasks: List<SubTask>): ViewCommand<TaskDetailsView>("setupSubTasks",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupSubTasks(subTasks)
        }
    }
    /**
     * One-shot: after apply runs and afterApply follows, this instance leaves the queue.
     */
    inner class OpenTagAdditionScreenCommand(val taskId: Int, val actionMode: ActionMode): ViewCommand<TaskDetailsView>("openTagAdditionScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openTagAdditionScreen(taskId, actionMode)
        }
    }
    inner class OpenSubTaskCreationFragmentCommand(val taskId: Int): ViewCommand<TaskDetailsView>("openSubTaskCreationFragment",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openSubTaskCreationFragment(taskId)
        }
    }
    inner class SetupTagsCommand(val tags: List<Tag>): ViewCommand<TaskDetailsView>("setupTags",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupTags(tags)
        }
    }
    /**
     * Holds three counts in call order and reapplies them in the same positions.
     */
    inner class SetSubTaskProgressBarCommand(val taskCountValue: Int, val rejectedCountValue: Int, val completedCountValue: Int): ViewCommand<TaskDetailsView>("setSubTaskProgressBar",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setSubTaskProgressBar(taskCountValue, rejectedCountValue, completedCountValue)
        }
    }
    /**
     * Stores a nullable task, so apply may pass null to the view.
     */
    inner class SetupTaskStatusCommandsCommand(val task: Task?, val userId: Int, val isOwner: Boolean): ViewCommand<TaskDetailsView>("setupTaskStatusCommands",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupTaskStatusCommands(task, userId, isOwner)
        }
    }
    inner class OpenWorkLogJournalActivityCommand(val taskId: Int, val taskTitle: String, val permissions: TaskPermission?): ViewCommand<TaskDetailsView>("openWorkLogJournalActivity",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openWorkLogJournalActivity(taskId, taskTitle, permissions)
        }
    }
    inner class OpenAssignmentsScreenCommand(val taskId: Int, val taskTitle: String): ViewCommand<TaskDetailsView>("openAssignmentsScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openAssignmentsScreen(taskId, taskTitle)
        }
    }
    inner class OpenAttachmentsScreenCommand(val taskId: Int, val taskTitle: String): ViewCommand<TaskDetailsView>("openAttachmentsScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openAttachmentsScreen(taskId, taskTitle)
        }
    }
    /**
     * Keeps references to both mutable collections until apply runs.
     */
    inner class OpenSprintSelectionDialogCommand(val workspaceId: Int, val projectId: Int, val selectedId: ArrayList<Int>, val queryMap: HashMap<String, String>): ViewCommand<TaskDetailsView>("openSprintSelectionDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openSprintSelectionDialog(workspaceId, projectId, selectedId, queryMap)
        }
    }
    inner class OpenProjectSelectionDialogCommand(val isRemoveProjectVisible: Boolean): ViewCommand<TaskDetailsView>("openProjectSelectionDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openProjectSelectionDialog(isRemoveProjectVisible)
        }
    }
    inner class OpenTaskLogScreenCommand(val taskId: Int): ViewCommand<TaskDetailsView>("openTaskLogScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openTaskLogScreen(taskId)
        }
    }
    inner class OpenRelationScreenCommand(val workspaceId: Int, val taskId: Int, val entityType: EntityType.Type): ViewCommand<TaskDetailsView>("openRelationScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openRelationScreen(workspaceId, taskId, entityType)
        }
    }
    inner class OpenCreateEstimatePickerCommand(val time: Int): ViewCommand<TaskDetailsView>("openCreateEstimatePicker",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openCreateEstimatePicker(time)
        }
    }
    /**
     * The suspend block is stored unchanged and handed over; apply never runs it.
     */
    inner class OpenCreateWorkLogPickerCommand(val time: Int, val block: (suspend () -> Unit)?): ViewCommand<TaskDetailsView>("openCreateWorkLogPicker",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openCreateWorkLogPicker(time, block)
        }
    }
    inner class OpenEditScreenCommand(val taskId: Int): ViewCommand<TaskDetailsView>("openEditScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openEditScreen(taskId)
        }
    }
    inner class OpenEmployeeSelectionDialogCommand(val role: Role, val workspaceId: Int): ViewCommand<TaskDetailsView>("openEmployeeSelectionDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openEmployeeSelectionDialog(role, workspaceId)
        }
    }
    inner class OpenCommentsScreenCommand(val taskId: Int, val title: String?): ViewCommand<TaskDetailsView>("openCommentsScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openCommentsScreen(taskId, title)
        }
    }
    /**
     * Kept for replay, so every newly attached view rebuilds its options menu from this task.
     */
    inner class SetupOptionsMenuCommand(val task: Task, val isAuthor: Boolean): ViewCommand<TaskDetailsView>("setupOptionsMenu",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupOptionsMenu(task, isAuthor)
        }
    }
    /**
     * projectId may be null; apply forwards both values exactly as given.
     */
    inner class GoBackCommand(val isDelete: Boolean, val projectId: Int?): ViewCommand<TaskDetailsView>("goBack",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.goBack(isDelete, projectId)
        }
    }
    inner class OpenGoogleAccountNotFoundCommand(val workspaceId: Int, val fileId: Int, val fileName : String): ViewCommand<TaskDetailsView>("openGoogleAccountNotFound",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
    }
    inner class OpenFileViewerCommand(val url: String, val file: FileModel): ViewCommand<TaskDetailsView>("openFileViewer",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openFileViewer(url, file)
        }
    }
    inner class OpenFileInGoogleDriveCommand(val url: String): ViewCommand<TaskDetailsView>("openFileInGoogleDrive",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openFileInGoogleDrive(url)
        }
    }
    /**
     * The latest backlog visibility flag survives in the queue.
     */
    inner class ChangeVisibilityMoveToBacklogCommand(val predicate: Boolean): ViewCommand<TaskDetailsView>("changeVisibilityMoveToBacklog",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.changeVisibilityMoveToBacklog(predicate)
        }
    }
    inner class SetupSprintNameCommand(val sprintName: String?): ViewCommand<TaskDetailsView>("setupSprintName",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupSprintName(sprintName)
        }
    }
    inner class SetupProjectNameCommand(val projectName: String?): ViewCommand<TaskDetailsView>("setupProjectName",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupProjectName(projectName)
        }
    }
    /**
     * All four result fields are replayed together from one snapshot.
     */
    inner class SetupTaskResultCommand(val taskResultType: TaskResultType, val workspaceId: Int, val orderId: String?, val orderTitle: String?): ViewCommand<TaskDetailsView>("setupTaskResult",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupTaskResult(taskResultType, workspaceId, orderId, orderTitle)
        }
    }
    inner class OpenSendToWorkScreenCommand(val taskId: Int, val projectId: Int): ViewCommand<TaskDetailsView>("openSendToWorkScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openSendToWorkScreen(taskId, projectId)
        }
    }
    /**
     * Has no fields; the command alone signals the error.
     */
    inner class ShowNotFoundErrorCommand: ViewCommand<TaskDetailsView>("showNotFoundError",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showNotFoundError()
        }
    }
    inner class ShowPermissionDeniedErrorCommand: ViewCommand<TaskDetailsView>("showPermissionDeniedError",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showPermissionDeniedError()
        }
    }
    inner class OpenListAgreementScreenCommand(val initiatorName: String?, val agreementSheet: Long?): ViewCommand<TaskDetailsView>("openListAgreementScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openListAgreementScreen(initiatorName, agreementSheet)
        }
    }
    inner class OpenListAcquaintanceScreenCommand(val fullName: String?, val taskId: Int): ViewCommand<TaskDetailsView>("openListAcquaintanceScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openListAcquaintanceScreen(fullName, taskId)
        }
    }
    inner class ChangedStatusNotifyCommand: ViewCommand<TaskDetailsView>("changedStatusNotify",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.changedStatusNotify()
        }
    }
    inner class OpenTaskResultDialogCommand(val taskResult: TaskResult, val taskStatus: TaskStatus): ViewCommand<TaskDetailsView>("openTaskResultDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openTaskResultDialog(taskResult, taskStatus)
        }
    }
    inner class OpenChangeDateEndDialogCommand(val reason: String?): ViewCommand<TaskDetailsView>("openChangeDateEndDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openChangeDateEndDialog(reason)
        }
    }
    /**
     * Uses the one-shot strategy even though it carries a visibility value.
     */
    inner class SetSprintViewVisibilityCommand(val isVisible: Boolean): ViewCommand<TaskDetailsView>("setSprintViewVisibility",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setSprintViewVisibility(isVisible)
        }
    }
    inner class ChangeEditSprintVisibilityCommand(val isEditable: Boolean): ViewCommand<TaskDetailsView>("changeEditSprintVisibility",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.changeEditSprintVisibility(isEditable)
        }
    }
    inner class ChangeEditProjectVisibilityCommand(val isEditable: Boolean): ViewCommand<TaskDetailsView>("changeEditProjectVisibility",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.changeEditProjectVisibility(isEditable)
        }
    }
    /**
     * Delivers the non-null task once.
     */
    inner class SendFragmentResultCommand(val task: Task): ViewCommand<TaskDetailsView>("sendFragmentResult",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.sendFragmentResult(task)
        }
    }
    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean): ViewCommand<TaskDetailsView>("openAttachFilesDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }
    inner class OpenImagePickerCommand: ViewCommand<TaskDetailsView>("openImagePicker",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openImagePicker()
        }
    }
    inner class OpenCameraCommand: ViewCommand<TaskDetailsView>("openCamera",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openCamera()
        }
    }
    inner class OpenFilePickerCommand: ViewCommand<TaskDetailsView>("openFilePicker",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openFilePicker()
        }
    }
    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>): ViewCommand<TaskDetailsView>("openStoragePicker",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openStoragePicker(selectedIds)
        }
    }
    /**
     * Retained file list that a recreated view is rebuilt from.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>): ViewCommand<TaskDetailsView>("setupFiles",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupFiles(files)
        }
    }
    inner class SetupFileCommand(val file: StorageFileEntity): ViewCommand<TaskDetailsView>("setupFile",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.setupFile(file)
        }
    }
    /**
     * One-shot deletion by id, not retained after delivery.
     */
    inner class DeleteFileCommand(val id: Int): ViewCommand<TaskDetailsView>("deleteFile",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.deleteFile(id)
        }
    }
    inner class ShowProgressDialogCommand: ViewCommand<TaskDetailsView>("showProgressDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showProgressDialog()
        }
    }
    inner class HideProgressDialogCommand: ViewCommand<TaskDetailsView>("hideProgressDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.hideProgressDialog()
        }
    }
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean): ViewCommand<TaskDetailsView>("changeVisibilityFilesContainer",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }
    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String): ViewCommand<TaskDetailsView>("openFullScreenImageScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }
    inner class UpdateFileItemCommand(val file: StorageFileEntity): ViewCommand<TaskDetailsView>("updateFileItem",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.updateFileItem(file)
        }
    }
    inner class OpenRenameDialogCommand(val file: FileModel): ViewCommand<TaskDetailsView>("openRenameDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openRenameDialog(file)
        }
    }
    inner class CloseRenameDialogCommand: ViewCommand<TaskDetailsView>("closeRenameDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.closeRenameDialog()
        }
    }
    inner class ShowDeleteConfirmationDialogCommand(val hasConnections: Boolean, val file: FileModel, val entityType: String, val entityId: Int): ViewCommand<TaskDetailsView>("showDeleteConfirmationDialog",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }
    /**
     * Shares its tag with SnackBarShort1Command but is a distinct class.
     */
    inner class SnackBarShortCommand(val msg: String): ViewCommand<TaskDetailsView>("snackBarShort",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.snackBarShort(msg)
        }
    }
    inner class SnackBarShort1Command(val resId: Int): ViewCommand<TaskDetailsView>("snackBarShort",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.snackBarShort(resId)
        }
    }
    inner class SnackBarLongCommand(val msg: String): ViewCommand<TaskDetailsView>("snackBarLong",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.snackBarLong(msg)
        }
    }
    inner class SnackBarLong1Command(val resId: Int): ViewCommand<TaskDetailsView>("snackBarLong",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.snackBarLong(resId)
        }
    }
    /**
     * args is typed Array<out Any> and is spread again in apply.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>): ViewCommand<TaskDetailsView>("snackBarLong",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.snackBarLong(resId, *args)
        }
    }
    inner class SnackBarSuccessShortCommand(val msg: String): ViewCommand<TaskDetailsView>("snackBarSuccessShort",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.snackBarSuccessShort(msg)
        }
    }
    inner class SnackBarSuccessLongCommand(val msg: String): ViewCommand<TaskDetailsView>("snackBarSuccessLong",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.snackBarSuccessLong(msg)
        }
    }
    inner class SnackBarSuccessShort1Command(val resId: Int): ViewCommand<TaskDetailsView>("snackBarSuccessShort",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.snackBarSuccessShort(resId)
        }
    }
    inner class SnackBarSuccessLong1Command(val resId: Int): ViewCommand<TaskDetailsView>("snackBarSuccessLong",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.snackBarSuccessLong(resId)
        }
    }
    /**
     * SkipStrategy keeps nothing, so this command exists only while being applied to the current
     * views.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand: ViewCommand<TaskDetailsView>("showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }
    inner class ShowServiceUnavailableScreenCommand: ViewCommand<TaskDetailsView>("showServiceUnavailableScreen",
        SkipStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showServiceUnavailableScreen()
        }
    }
    inner class ShowProgressCommand: ViewCommand<TaskDetailsView>("showProgress",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showProgress()
        }
    }
    inner class HideProgressCommand: ViewCommand<TaskDetailsView>("hideProgress",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.hideProgress()
        }
    }
    inner class ShowErrorViewCommand: ViewCommand<TaskDetailsView>("showErrorView",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showErrorView()
        }
    }
    inner class HideErrorViewCommand: ViewCommand<TaskDetailsView>("hideErrorView",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.hideErrorView()
        }
    }
    inner class OpenMainScreenCommand: ViewCommand<TaskDetailsView>("openMainScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openMainScreen()
        }
    }
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation): ViewCommand<TaskDetailsView>("openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }
    inner class OpenStartScreenCommand: ViewCommand<TaskDetailsView>("openStartScreen",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openStartScreen()
        }
    }
    /**
     * Stored under AddToEndSingle, unlike its Skip counterpart, so the close is replayed to a new
     * view.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand: ViewCommand<TaskDetailsView>("closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }
    inner class ShowAlertCommand(val resId: Int): ViewCommand<TaskDetailsView>("showAlert",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showAlert(resId)
        }
    }
    /**
     * Both callbacks are captured with the command and stay reachable while it is queued.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit): ViewCommand<TaskDetailsView>("showAlert",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }
    /**
     * Skip, like the no-internet and service-unavailable commands.
     */
    inner class ShowServerErrorViewCommand: ViewCommand<TaskDetailsView>("showServerErrorView",
        SkipStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.showServerErrorView()
        }
    }
    inner class CloseServerErrorViewCommand: ViewCommand<TaskDetailsView>("closeServerErrorView",
        SkipStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.closeServerErrorView()
        }
    }
    /**
     * Last one-shot command; it opens the email client once.
     */
    inner class OpenEmailClientCommand: ViewCommand<TaskDetailsView>("openEmailClient",
        OneExecutionStateStrategy::class.java){
        override fun apply(view: TaskDetailsView) {
            view.openEmailClient()
        }
    }
}
