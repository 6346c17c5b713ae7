/*
 * Records every call the presenter makes on AssetHistoryView and forwards it to the attached
 * views, so screen state survives a detach and a later attach. Each override wraps its arguments
 * in a command object and passes it to viewCommands.beforeApply, where the command's strategy
 * decides whether it enters the replay queue. The override then stops if no view is attached;
 * otherwise it calls the same method on each attached view before afterApply prunes the queue. The
 * inner command classes hold the arguments and a strategy, and their apply re-runs the call on a
 * view when Moxy replays the queue after a view attaches.
 */
package com.dortevel.android.presentation.ui.assets.detail.history

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.assets.AssetLog
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements both the generic Moxy view state and the screen interface, so the presenter can call
 * it as if it were the view; views holds the attached instances and viewCommands holds the replay
 * queue.
 */
class `AssetHistoryView$$State` : MvpViewState<AssetHistoryView>(), AssetHistoryView {
    override fun showLogs(isRefresh: Boolean, logs: List<AssetLog>) {
        val cmd = ShowLogsCommand(isRefresh, logs)
        // beforeApply must run before the view check: with AddToEndSingle it removes any earlier
        // ShowLogsCommand from the queue and appends this one, so the command is kept even when
        // nothing is attached.
        viewCommands.beforeApply(cmd)

        // Returning here skips afterApply and leaves the queued command to be applied when a view
        // next attaches; a command that its strategy did not queue is simply lost.
        if (hasNotView()) {
            return
        }

        // views can hold more than one attached view; each one receives the call with the same
        // arguments, in iteration order.
        views.forEach { it.showLogs(isRefresh, logs) }
        // AddToEndSingle keeps the command after it runs, so a view that attaches later still gets
        // the most recent logs list, not every list ever sent.
        viewCommands.afterApply(cmd)
    }

    override fun showEmptyView(isVisible: Boolean) {
        // If the flag is set to true and then to false while detached, the queue ends with just
        // the false command, because each new ShowEmptyViewCommand replaces the previous one.
        val cmd = ShowEmptyViewCommand(isVisible)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showEmptyView(isVisible) }
        viewCommands.afterApply(cmd)
    }

    override fun scrollToBottom(isAnyway: Boolean) {
        // OneExecution queues the scroll; if a view is attached, afterApply removes the command
        // right after it runs, and if not, it runs once on the next attach and is removed then.
        val cmd = ScrollToBottomCommand(isAnyway)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.scrollToBottom(isAnyway) }
        viewCommands.afterApply(cmd)
    }

    override fun openFileViewer(url: String, file: FileModel) {
        // The url and the file stay in the command until it is applied, so a viewer request made
        // while detached still opens when a view attaches.
        val cmd = OpenFileViewerCommand(url, file)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFileViewer(url, file) }
        viewCommands.afterApply(cmd)
    }

    override fun openGoogleAccountNotFoundScreen(workspaceId: Int, fileId: Int, fileName: String) {
        // This follows the same one-shot path as openFileViewer; all three arguments are captured,
        // so a delayed replay opens the screen for the same file.
        val cmd = OpenGoogleAccountNotFoundScreenCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openGoogleAccountNotFoundScreen(workspaceId, fileId, fileName) }
        viewCommands.afterApply(cmd)
    }

    override fun openGoogleDrive(url: String) {
        val cmd = OpenGoogleDriveCommand(url)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openGoogleDrive(url) }
        viewCommands.afterApply(cmd)
    }

    /**
     * Unlike showLogs, this call is one-shot: once applied, the command leaves the queue, so a
     * view attaching later replays only the last ShowLogsCommand and does not get this single item
     * from this class.
     */
    override fun addLogItem(log: AssetLog) {
        val cmd = AddLogItemCommand(log)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.addLogItem(log) }
        viewCommands.afterApply(cmd)
    }

    override fun clearMessageField() {
        // The command carries no data; it exists only so that clearing the field can wait until a
        // view is attached.
        val cmd = ClearMessageFieldCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.clearMessageField() }
        viewCommands.afterApply(cmd)
    }

    /**
     * This method is inherited through BaseAttachFilesView; like the other one-shot dialogs, it
     * runs once per call and is not repeated on later attaches.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val cmd = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openAttachFilesDialog(isLoadFromDiskAvailable) }
        viewCommands.afterApply(cmd)
    }

    override fun openImagePicker() {
        val cmd = OpenImagePickerCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openImagePicker() }
        viewCommands.afterApply(cmd)
    }

    /**
     * The picker and camera openers carry no data; queuing them while detached lets the picker
     * still open after the view returns.
     */
    override fun openCamera() {
        val cmd = OpenCameraCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openCamera() }
        viewCommands.afterApply(cmd)
    }

    override fun openFilePicker() {
        val cmd = OpenFilePickerCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFilePicker() }
        viewCommands.afterApply(cmd)
    }

    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        // The command keeps the same ArrayList object it was given, so changes the caller makes to
        // that list before a delayed replay are seen by the view.
        val cmd = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openStoragePicker(selectedIds) }
        viewCommands.afterApply(cmd)
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        // AddToEndSingle keeps only the latest list of files for replay, so a reattached view is
        // rebuilt from the most recent setupFiles call.
        val cmd = SetupFilesCommand(files)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setupFiles(files) }
        viewCommands.afterApply(cmd)
    }

    override fun setupFile(file: StorageFileEntity) {
        // Replacement is by command class, not by file: after setupFile(a) and then setupFile(b),
        // only the command for b stays queued, so a later view replays b alone.
        val cmd = SetupFileCommand(file)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setupFile(file) }
        viewCommands.afterApply(cmd)
    }

    override fun deleteFile(id: Int) {
        // A delete is delivered once and then dropped from the queue; it is not part of what a
        // later-attaching view replays.
        val cmd = DeleteFileCommand(id)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.deleteFile(id) }
        viewCommands.afterApply(cmd)
    }

    override fun showProgressDialog() {
        // Show and hide are both one-shot, so if both are called while detached, the queue holds
        // them in call order and replays show and then hide.
        val cmd = ShowProgressDialogCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgressDialog() }
        viewCommands.afterApply(cmd)
    }

    override fun hideProgressDialog() {
        val cmd = HideProgressDialogCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgressDialog() }
        viewCommands.afterApply(cmd)
    }

    override fun changeVisibilityFilesContainer(visible: Boolean) {
        // The newest visibility flag replaces any older one in the queue, so a reattached view
        // sees only the last value.
        val cmd = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.changeVisibilityFilesContainer(visible) }
        viewCommands.afterApply(cmd)
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        // urls and selectedUrl travel together in one command, so a replay passes the view the
        // same list and the same selection.
        val cmd = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFullScreenImageScreen(urls, selectedUrl) }
        viewCommands.afterApply(cmd)
    }

    override fun updateFileItem(file: StorageFileEntity) {
        // Only the last UpdateFileItemCommand survives in the queue, whichever file it names:
        // updating file 3 and then file 7 while detached replays only the update for file 7.
        val cmd = UpdateFileItemCommand(file)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateFileItem(file) }
        viewCommands.afterApply(cmd)
    }

    /**
     * Opening and closing the rename dialog are both one-shot, so their order in the queue is the
     * order of the calls.
     */
    override fun openRenameDialog(file: FileModel) {
        val cmd = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openRenameDialog(file) }
        viewCommands.afterApply(cmd)
    }

    override fun closeRenameDialog() {
        val cmd = CloseRenameDialogCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeRenameDialog() }
        viewCommands.afterApply(cmd)
    }

    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        // All four arguments are captured, so the confirmation shown after a delayed replay refers
        // to the same file and entity.
        val cmd = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId) }
        viewCommands.afterApply(cmd)
    }

    override fun snackBarShort(msg: String) {
        // The String and Int overloads use separate command classes, SnackBarShortCommand and
        // SnackBarShort1Command, though both carry the tag snackBarShort.
        val cmd = SnackBarShortCommand(msg)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(cmd)
    }

    override fun snackBarShort(resId: Int) {
        val cmd = SnackBarShort1Command(resId)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarShort(resId) }
        viewCommands.afterApply(cmd)
    }

    override fun snackBarLong(msg: String) {
        val cmd = SnackBarLongCommand(msg)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(msg) }
        viewCommands.afterApply(cmd)
    }

    override fun snackBarLong(resId: Int) {
        val cmd = SnackBarLong1Command(resId)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(resId) }
        viewCommands.afterApply(cmd)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        val cmd = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessShort(msg: String) {
        // The four success variants repeat the plain snackbar pattern; each String and Int pair
        // again uses two command classes that share one tag.
        val cmd = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessLong(msg: String) {
        val cmd = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val cmd = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val cmd = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(cmd)
    }

    override fun showNoInternetConnectionErrorWindow() {
        // SkipStrategy neither queues nor keeps this command, so if no view is attached when it is
        // called, the window is never shown.
        val cmd = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(cmd)
    }

    override fun showServiceUnavailableScreen() {
        // This also uses SkipStrategy: the service-unavailable screen appears only if a view is
        // attached at the moment of the call.
        val cmd = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(cmd)
    }

    override fun showProgress() {
        // Progress show and hide are one-shot here, so a reattached view does not get progress
        // state back from the queue unless a call is still pending there.
        val cmd = ShowProgressCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress() }
        viewCommands.afterApply(cmd)
    }

    override fun hideProgress() {
        val cmd = HideProgressCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(cmd)
    }

    override fun showErrorView() {
        // Showing and hiding the error view are one-shot as well; only calls made while detached
        // are replayed, once each and in call order.
        val cmd = ShowErrorViewCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorView() }
        viewCommands.afterApply(cmd)
    }

    override fun hideErrorView() {
        val cmd = HideErrorViewCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideErrorView() }
        viewCommands.afterApply(cmd)
    }

    override fun openMainScreen() {
        // Navigation calls are one-shot, so a screen switch requested while detached happens once
        // on the next attach and is not repeated.
        val cmd = OpenMainScreenCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(cmd)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        // The DeepLinkNavigation value stays in the command until a view applies it.
        val cmd = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(cmd)
    }

    override fun openStartScreen() {
        val cmd = OpenStartScreenCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openStartScreen() }
        viewCommands.afterApply(cmd)
    }

    override fun closeNoInternetConnectionErrorWindow() {
        // Unlike the Skip-based call that shows this window, this close uses AddToEndSingle, so it
        // stays in the queue and is applied again to every view that attaches later.
        val cmd = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(cmd)
    }

    override fun showAlert(resId: Int) {
        // Both showAlert overloads are one-shot but use distinct command classes, ShowAlertCommand
        // and ShowAlert1Command.
        val cmd = ShowAlertCommand(resId)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAlert(resId) }
        viewCommands.afterApply(cmd)
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        // The yes and no lambdas are stored in the command and handed to the view unchanged, so
        // they run whatever code they captured when the alert was requested.
        val cmd = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(cmd)
    }

    override fun showServerErrorView() {
        // Showing and closing the server error view both use SkipStrategy, so each takes effect
        // only if a view is attached when it is called.
        val cmd = ShowServerErrorViewCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showServerErrorView() }
        viewCommands.afterApply(cmd)
    }

    override fun closeServerErrorView() {
        val cmd = CloseServerErrorViewCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeServerErrorView() }
        viewCommands.afterApply(cmd)
    }

    override fun openEmailClient() {
        // The email client opens once per call, and the call waits for the next attach if no view
        // is present.
        val cmd = OpenEmailClientCommand()
        viewCommands.beforeApply(cmd)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(cmd)
    }

    /**
     * The first constructor argument is the command's tag; the second is the strategy class that
     * beforeApply and afterApply consult for this command.
     */
    inner class ShowLogsCommand(
        val isRefresh: Boolean,
        val logs: List<AssetLog>
    ) : ViewCommand<AssetHistoryView>("showLogs", AddToEndSingleStrategy::class.java) {
        /**
         * Replay calls apply on a newly attached view; it passes the stored values by name, so the
         * view gets exactly the original arguments.
         */
        override fun apply(view: AssetHistoryView) {
            view.showLogs(
                isRefresh = isRefresh,
                logs = logs
            )
        }
    }

    inner class ShowEmptyViewCommand(
        val isVisible: Boolean
    ) : ViewCommand<AssetHistoryView>("showEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetHistoryView) {
            view.showEmptyView(isVisible)
        }
    }

    /**
     * OneExecutionStateStrategy removes this exact instance after it is applied, so two pending
     * scrolls with different isAnyway values both run, in order.
     */
    inner class ScrollToBottomCommand(
        val isAnyway: Boolean
    ) : ViewCommand<AssetHistoryView>("scrollToBottom", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetHistoryView) {
            view.scrollToBottom(isAnyway)
        }
    }

    inner class OpenFileViewerCommand(
        val url: String,
        val file: FileModel
    ) : ViewCommand<AssetHistoryView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetHistoryView) {
            view.openFileViewer(url, file)
        }
    }

    inner class OpenGoogleAccountNotFoundScreenCommand(
        val workspaceId: Int,
        val fileId: Int,
        val fileName: String
    ) : ViewCommand<AssetHistoryView>("openGoogleAccountNotFoundScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetHistoryView) {
            view.openGoogleAccountNotFoundScreen(workspaceId, fileId, fileName)
        }
    }

    inner class OpenGoogleDriveCommand(
        val url: String
    ) : ViewCommand<AssetHistoryView>("openGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetHistoryView) {
            view.openGoogleDrive(url)
        }
    }

    /**
     * The AssetLog is kept only until the command has been applied once.
     */
    inner class AddLogItemCommand(
        val log: AssetLog
    ) : ViewCommand<AssetHistoryView>("addLogItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetHistoryView) {
            view.addLogItem(log)
        }
    }

    inner class ClearMessageFieldCommand : ViewCommand<AssetHistoryView>(
        "clearMessageField",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.clearMessageField()
        }
    }

    /**
     * The command is typed to the screen's view even though the method comes from
     * BaseAttachFilesView, so replay can call it on AssetHistoryView.
     */
    inner class OpenAttachFilesDialogCommand(
        val isLoadFromDiskAvailable: Boolean
    ) : ViewCommand<AssetHistoryView>(
        "openAttachFilesDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand : ViewCommand<AssetHistoryView>(
        "openImagePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand : ViewCommand<AssetHistoryView>(
        "openCamera",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand : ViewCommand<AssetHistoryView>(
        "openFilePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openFilePicker()
        }
    }

    inner class OpenStoragePickerCommand(
        val selectedIds: ArrayList<Int>
    ) : ViewCommand<AssetHistoryView>(
        "openStoragePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * With SetupFileCommand, UpdateFileItemCommand and ChangeVisibilityFilesContainerCommand, this
     * is one of the file commands that AddToEndSingle keeps for replay.
     */
    inner class SetupFilesCommand(
        val files: List<StorageFileEntity>
    ) : ViewCommand<AssetHistoryView>(
        "setupFiles",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.setupFiles(files)
        }
    }

    inner class SetupFileCommand(
        val file: StorageFileEntity
    ) : ViewCommand<AssetHistoryView>(
        "setupFile",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.setupFile(file)
        }
    }

    /**
     * Deletion by id is one-shot and does not remove any SetupFilesCommand or
     * UpdateFileItemCommand already in the queue.
     */
    inner class DeleteFileCommand(
        val id: Int
    ) : ViewCommand<AssetHistoryView>(
        "deleteFile",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.deleteFile(id)
        }
    }

    /**
     * ShowProgressDialogCommand and HideProgressDialogCommand are both removed after their first
     * apply, so neither is replayed to a later attach.
     */
    inner class ShowProgressDialogCommand : ViewCommand<AssetHistoryView>(
        "showProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<AssetHistoryView>(
        "hideProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.hideProgressDialog()
        }
    }

    inner class ChangeVisibilityFilesContainerCommand(
        val visible: Boolean
    ) : ViewCommand<AssetHistoryView>(
        "changeVisibilityFilesContainer",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    /**
     * urls is stored by reference, so changes made to the same list before the command is applied
     * reach the view.
     */
    inner class OpenFullScreenImageScreenCommand(
        val urls: ArrayList<String>,
        val selectedUrl: String
    ) : ViewCommand<AssetHistoryView>(
        "openFullScreenImageScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    inner class UpdateFileItemCommand(
        val file: StorageFileEntity
    ) : ViewCommand<AssetHistoryView>(
        "updateFileItem",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(
        val file: FileModel
    ) : ViewCommand<AssetHistoryView>(
        "openRenameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand : ViewCommand<AssetHistoryView>(
        "closeRenameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.closeRenameDialog()
        }
    }

    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) : ViewCommand<AssetHistoryView>(
        "showDeleteConfirmationDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<AssetHistoryView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * This class serves the Int overload and stays distinct from SnackBarShortCommand, which
     * serves the String overload.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<AssetHistoryView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<AssetHistoryView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<AssetHistoryView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> so it can hold the vararg array exactly as received.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<AssetHistoryView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * The stored array is spread again, so the view receives the arguments one by one, as in
         * the original call.
         */
        override fun apply(view: AssetHistoryView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<AssetHistoryView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<AssetHistoryView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<AssetHistoryView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<AssetHistoryView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy makes beforeApply and afterApply leave the queue untouched, so this command is
     * never replayed.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<AssetHistoryView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<AssetHistoryView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * ShowProgressCommand is one-shot while showLogs is retained, so a later attach restores the
     * list but not the progress indicator.
     */
    inner class ShowProgressCommand : ViewCommand<AssetHistoryView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<AssetHistoryView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<AssetHistoryView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<AssetHistoryView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<AssetHistoryView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<AssetHistoryView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<AssetHistoryView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openStartScreen()
        }
    }

    /**
     * This command replaces any earlier instance of itself in the queue and stays there after
     * running.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<AssetHistoryView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * This class shares the tag showAlert with ShowAlert1Command but is a different class with its
     * own single argument.
     */
    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<AssetHistoryView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holding the two lambdas keeps whatever they capture alive for as long as the command sits in
     * the queue.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<AssetHistoryView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<AssetHistoryView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.showServerErrorView()
        }
    }

    /**
     * With SkipStrategy, this close is not delivered to a view that attaches after the call.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<AssetHistoryView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Like the other one-shot commands, this one is removed from the queue right after its first
     * apply.
     */
    inner class OpenEmailClientCommand : ViewCommand<AssetHistoryView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: AssetHistoryView) {
            view.openEmailClient()
        }
    }
}
