/*
 * Records and forwards every call on TaskListAcquaintanceView through Moxy, so the presenter can
 * talk to the screen whether or not a view is attached. Each method follows the same path. It
 * wraps its arguments in an inner command, gives the command to the viewCommands queue, calls the
 * method directly on every attached view, and then lets the queue finish the command. Each command
 * carries a string tag and a strategy that decide what stays queued for a view that attaches
 * later. AddToEndSingle keeps only the newest command with that tag. OneExecution keeps each
 * command until one view has received it. Skip never queues.
 */
package com.dortevel.android.presentation.ui.tasks.acquaintance

import android.net.Uri
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.AcquaintanceSheet
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state class by this exact name
class `TaskListAcquaintanceView$$State` : MvpViewState<TaskListAcquaintanceView>(), TaskListAcquaintanceView {

    /**
     * The call order below holds for every method in this class. Queue first, stop if no view is
     * attached, deliver to each view, then let the strategy clean up. Moving afterApply before the
     * loop would drop one-shot commands before any view had seen them.
     */
    override fun setupSteps(acquaintanceSheet: AcquaintanceSheet) {
        val command = SetupStepsCommand(acquaintanceSheet)

        // beforeApply runs before the attached-view check. This way the command is stored even
        // when nothing is attached, and it replays when a view attaches.
        viewCommands.beforeApply(command)

        // With no attached view the method returns after queuing. Delivery waits until a view
        // attaches, and afterApply is not reached here.
        if (hasNotView()) {
            return
        }

        // The views set can hold more than one view, and each one gets the direct call. The
        // command object itself is not applied in this path.
        views.forEach {
            it.setupSteps(acquaintanceSheet)
        }

        // For OneExecution commands this removes the command from the queue now that it has been
        // delivered. For AddToEndSingle commands the command stays queued so it can replay later.
        viewCommands.afterApply(command)
    }

    /**
     * The "setupSteps" tag with AddToEndSingle keeps only the newest sheet. If the presenter sends
     * sheet A and then sheet B while detached, only B replays on attach, and B stays queued for
     * later re-attaches.
     */
    inner class SetupStepsCommand(val acquaintanceSheet: AcquaintanceSheet) : ViewCommand<TaskListAcquaintanceView>("setupSteps", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.setupSteps(acquaintanceSheet)
        }
    }

    /**
     * OneExecution means a link opened while detached is delivered once, to the next attached
     * view, and is then removed. It does not open again after a configuration change.
     */
    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFileInGoogleDrive(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The url is held as given until the command is delivered. No validation happens here.
     */
    inner class OpenFileInGoogleDriveCommand(val url: String) : ViewCommand<TaskListAcquaintanceView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openFileInGoogleDrive(url)
        }
    }

    /**
     * All three arguments are forwarded unchanged. The command only exists so the call survives a
     * detached period.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenGoogleAccountNotFoundCommand(val workspaceId: Int, val fileId: Int, val fileName: String) : ViewCommand<TaskListAcquaintanceView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
    }

    /**
     * The url and the FileModel travel together, and they are delivered once under OneExecution.
     */
    override fun openFileViewer(url: String, file: FileModel) {
        val command = OpenFileViewerCommand(url, file)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFileViewer(url, file)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFileViewerCommand(val url: String, val file: FileModel) : ViewCommand<TaskListAcquaintanceView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openFileViewer(url, file)
        }
    }

    /**
     * This takes a Uri and a MIME type instead of a remote url. It uses the same one-shot delivery
     * as openFileViewer.
     */
    override fun showFileViewer(uri: Uri, mimeType: String) {
        val command = ShowFileViewerCommand(uri, mimeType)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showFileViewer(uri, mimeType)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFileViewerCommand(val uri: Uri, val mimeType: String) : ViewCommand<TaskListAcquaintanceView>("showFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.showFileViewer(uri, mimeType)
        }
    }

    /**
     * The flag is captured when the call is made. A dialog replayed later shows the value from
     * that moment, not the current one.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openAttachFilesDialog(isLoadFromDiskAvailable)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) : ViewCommand<TaskListAcquaintanceView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    override fun openImagePicker() {
        val command = OpenImagePickerCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openImagePicker()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution does not merge by tag. Two openImagePicker calls made while detached queue two
     * commands, and both run on the next attach.
     */
    inner class OpenImagePickerCommand : ViewCommand<TaskListAcquaintanceView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openImagePicker()
        }
    }

    /**
     * This follows the same one-shot queuing as the other pickers, and the command carries no
     * arguments.
     */
    override fun openCamera() {
        val command = OpenCameraCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openCamera()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenCameraCommand : ViewCommand<TaskListAcquaintanceView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openCamera()
        }
    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFilePicker()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFilePickerCommand : ViewCommand<TaskListAcquaintanceView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openFilePicker()
        }
    }

    /**
     * The command keeps the same ArrayList reference it was given. If the list is changed before a
     * replay, the view sees the changed contents.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openStoragePicker(selectedIds)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) : ViewCommand<TaskListAcquaintanceView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * setupFiles and setupFile use different tags, "setupFiles" and "setupFile". A full list and a
     * single-file setup therefore both stay queued and replay in the order they were issued.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setupFiles(files)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps only the newest list. Sending a list of 3 files and then a list of 5
     * leaves only the 5-file command queued.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) : ViewCommand<TaskListAcquaintanceView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.setupFiles(files)
        }
    }

    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setupFile(file)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest single-file setup is kept, whichever file it concerns.
     */
    inner class SetupFileCommand(val file: StorageFileEntity) : ViewCommand<TaskListAcquaintanceView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.setupFile(file)
        }
    }

    /**
     * Deletion is one-shot. While detached, each id queues its own command, so deleting ids 4 and
     * 9 replays both.
     */
    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.deleteFile(id)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command carries only the id, and the view has to find the matching item itself.
     */
    inner class DeleteFileCommand(val id: Int) : ViewCommand<TaskListAcquaintanceView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.deleteFile(id)
        }
    }

    /**
     * Show and hide progress dialog are separate OneExecution commands. If show then hide are
     * called while detached, both replay in that order, so the dialog ends hidden.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressDialogCommand : ViewCommand<TaskListAcquaintanceView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.showProgressDialog()
        }
    }

    /**
     * The hide call is queued independently of any earlier show, so it is delivered even if no
     * show was ever sent.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressDialogCommand : ViewCommand<TaskListAcquaintanceView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.hideProgressDialog()
        }
    }

    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.changeVisibilityFilesContainer(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps the last visibility only. For example, true, false, true while detached
     * replays just true.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) : ViewCommand<TaskListAcquaintanceView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFullScreenImageScreen(urls, selectedUrl)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The full url list and the selected url are passed together. Nothing here checks that
     * selectedUrl is in urls.
     */
    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) : ViewCommand<TaskListAcquaintanceView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.updateFileItem(file)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag is "updateFileItem" for every file, so only the newest update survives. If file 1
     * and then file 2 are updated while detached, only file 2's update replays.
     */
    inner class UpdateFileItemCommand(val file: StorageFileEntity) : ViewCommand<TaskListAcquaintanceView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.updateFileItem(file)
        }
    }

    /**
     * Open and close rename dialog are separate one-shot commands. If both happen while detached,
     * open and then close replay in order.
     */
    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openRenameDialog(file)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenRenameDialogCommand(val file: FileModel) : ViewCommand<TaskListAcquaintanceView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openRenameDialog(file)
        }
    }

    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeRenameDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseRenameDialogCommand : ViewCommand<TaskListAcquaintanceView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.closeRenameDialog()
        }
    }

    /**
     * All four values are captured at call time and delivered once.
     */
    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDeleteConfirmationDialogCommand(val hasConnections: Boolean, val file: FileModel, val entityType: String, val entityId: Int) : ViewCommand<TaskListAcquaintanceView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This String overload and the resId overload below share the "snackBarShort" tag but use
     * distinct command classes. Under OneExecution the shared tag causes no merging.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TaskListAcquaintanceView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The 1 suffix only separates this Int overload's class from the String one.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TaskListAcquaintanceView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TaskListAcquaintanceView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TaskListAcquaintanceView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Inside the method, the vararg arrives as an Array, and the command stores it in that form.
     * It is spread back with * both here and in apply, so the view sees the same argument list.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * For example, snackBarLong(id, "a", 2) stores args as [a, 2] and later calls snackBarLong(id,
     * "a", 2).
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TaskListAcquaintanceView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Like the other snack bars, success messages are one-shot. Each message sent while detached
     * is shown once on attach.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TaskListAcquaintanceView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TaskListAcquaintanceView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TaskListAcquaintanceView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TaskListAcquaintanceView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never queues. If no view is attached the window is not shown at all, and a
     * later attach does not bring it back.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TaskListAcquaintanceView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This uses the same Skip behaviour, so the screen only appears if a view is attached at call
     * time.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TaskListAcquaintanceView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress show and hide replay in call order, like the progress dialog pair above.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<TaskListAcquaintanceView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<TaskListAcquaintanceView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.hideProgress()
        }
    }

    /**
     * Error view show and hide are both one-shot and replay in call order.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand : ViewCommand<TaskListAcquaintanceView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<TaskListAcquaintanceView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.hideErrorView()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<TaskListAcquaintanceView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation object is held until one view receives it.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TaskListAcquaintanceView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<TaskListAcquaintanceView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openStartScreen()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Closing uses AddToEndSingle while showing uses Skip. A close issued while detached is kept
     * and replays on every later attach until another "closeNoInternetConnectionErrorWindow"
     * command replaces it.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TaskListAcquaintanceView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TaskListAcquaintanceView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.showAlert(resId)
        }
    }

    /**
     * The String overload shares the "showAlert" tag with the resId overload. The two yes and no
     * lambdas stay referenced by the queued command until a view receives it.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<TaskListAcquaintanceView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both show and close server error use Skip, so neither is remembered for a view that attaches
     * later.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<TaskListAcquaintanceView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand : ViewCommand<TaskListAcquaintanceView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.closeServerErrorView()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The email client opens at most once per call, on the first view that receives it.
     */
    inner class OpenEmailClientCommand : ViewCommand<TaskListAcquaintanceView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAcquaintanceView) {
            view.openEmailClient()
        }
    }
}
