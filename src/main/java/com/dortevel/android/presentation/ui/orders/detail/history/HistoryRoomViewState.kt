/*
 * Moxy view state for HistoryRoomView. Each overridden view method wraps its call in a
 * ViewCommand, hands it to the command queue's strategy, forwards it to every attached view, and
 * then lets the strategy settle it. Commands left in the queue are replayed to a view when it
 * attaches, so a presenter can call these methods whether or not a screen currently exists. Each
 * inner command class stores the arguments of one call together with its tag and strategy.
 * AddToEndSingleStrategy keeps only the latest command of that kind, OneExecutionStateStrategy
 * keeps a command until it has run once, and SkipStrategy never queues it.
 */
package com.dortevel.android.presentation.ui.orders.detail.history

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.chat.MessageDto
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Declares no fields of its own. The state is the inherited viewCommands queue plus the set of
 * attached views, and every override below reads or changes only those two.
 */
class `HistoryRoomView$$State` : MvpViewState<HistoryRoomView>(), HistoryRoomView {
    /**
     * The command is built before anything else, so the queue records the newest message list even
     * when no screen is attached. Worked example: while detached, a call with 10 messages and then
     * one with 12 leave only the 12-message command queued, because AddToEndSingleStrategy drops
     * the earlier one. That list is what an attaching view then receives.
     */
    override fun updateAdapter(messages: List<MessageDto>, currentUserId: Int) {
        val updateAdapterCommand = UpdateAdapterCommand(messages, currentUserId)
        // beforeApply has to run before the view check. If the order were reversed, a call made
        // with no view attached would be lost instead of kept for replay.
        viewCommands.beforeApply(updateAdapterCommand)

        // With no view attached the method stops here and leaves the command in the queue.
        // afterApply is also skipped, so a one-execution command is not removed until some view
        // has received it.
        if (hasNotView()) return

        // The live call goes straight to each attached view, which may be more than one. It does
        // not wait for the queue.
        views.forEach { it.updateAdapter(messages, currentUserId) }

        // afterApply runs only after the views have the call. For this AddToEndSingleStrategy
        // command it keeps the entry, so a recreated view is handed the same list and user id
        // again.
        viewCommands.afterApply(updateAdapterCommand)
    }

    /**
     * Only the latest visibility value survives in the queue. For example, true and then false
     * while detached replay just false to the next view.
     */
    override fun changeVisibilityContentView(visible: Boolean) {
        val changeVisibilityContentViewCommand = ChangeVisibilityContentViewCommand(visible)
        viewCommands.beforeApply(changeVisibilityContentViewCommand)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityContentView(visible) }

        viewCommands.afterApply(changeVisibilityContentViewCommand)
    }

    /**
     * An override cannot declare its own default, so isAnyway still defaults to false through
     * HistoryRoomView. The last scroll request is kept and replayed after the list update queued
     * before it.
     */
    override fun scrollToBottom(isAnyway: Boolean) {
        val scrollToBottomCommand = ScrollToBottomCommand(isAnyway)
        viewCommands.beforeApply(scrollToBottomCommand)

        if (hasNotView()) return

        views.forEach { it.scrollToBottom(isAnyway) }

        viewCommands.afterApply(scrollToBottomCommand)
    }

    /**
     * One-execution: once an attached view has received the call, afterApply removes it. A later
     * re-attach therefore does not show the account prompt a second time.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val openGoogleAccountNotFoundCommand = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(openGoogleAccountNotFoundCommand)

        if (hasNotView()) return

        views.forEach { it.openGoogleAccountNotFound(workspaceId, fileId, fileName) }

        viewCommands.afterApply(openGoogleAccountNotFoundCommand)
    }

    /**
     * The url lives only inside the queued command. If it is called while detached, the next
     * attached view opens it once and the entry is then dropped.
     */
    override fun openFileInGoogleDrive(url: String) {
        val openFileInGoogleDriveCommand = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(openFileInGoogleDriveCommand)

        if (hasNotView()) return

        views.forEach { it.openFileInGoogleDrive(url) }

        viewCommands.afterApply(openFileInGoogleDriveCommand)
    }

    /**
     * The url and FileModel travel together in one command, so the viewer always opens with the
     * pair from the same call.
     */
    override fun openFileViewer(url: String, file: FileModel) {
        val openFileViewerCommand = OpenFileViewerCommand(url, file)
        viewCommands.beforeApply(openFileViewerCommand)

        if (hasNotView()) return

        views.forEach { it.openFileViewer(url, file) }

        viewCommands.afterApply(openFileViewerCommand)
    }

    /**
     * From here through openEmailClient, the overrides implement inherited members that
     * HistoryRoomView does not declare itself. Each one's strategy is fixed by the matching inner
     * command class below.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val openAttachFilesDialogCommand = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(openAttachFilesDialogCommand)

        if (hasNotView()) return

        views.forEach { it.openAttachFilesDialog(isLoadFromDiskAvailable) }

        viewCommands.afterApply(openAttachFilesDialogCommand)
    }

    /**
     * Commands without arguments still get a new instance per call. Two calls while detached
     * therefore queue two picker openings, replayed in call order.
     */
    override fun openImagePicker() {
        val openImagePickerCommand = OpenImagePickerCommand()
        viewCommands.beforeApply(openImagePickerCommand)

        if (hasNotView()) return

        views.forEach { it.openImagePicker() }

        viewCommands.afterApply(openImagePickerCommand)
    }

    override fun openCamera() {
        val openCameraCommand = OpenCameraCommand()
        viewCommands.beforeApply(openCameraCommand)

        if (hasNotView()) return

        views.forEach { it.openCamera() }

        viewCommands.afterApply(openCameraCommand)
    }

    /**
     * Same one-execution flow as the other pickers. A queued entry disappears only after a view
     * has run it.
     */
    override fun openFilePicker() {
        val openFilePickerCommand = OpenFilePickerCommand()
        viewCommands.beforeApply(openFilePickerCommand)

        if (hasNotView()) return

        views.forEach { it.openFilePicker() }

        viewCommands.afterApply(openFilePickerCommand)
    }

    /**
     * The command keeps the selectedIds list it was given and hands that same list to the view.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val openStoragePickerCommand = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(openStoragePickerCommand)

        if (hasNotView()) return

        views.forEach { it.openStoragePicker(selectedIds) }

        viewCommands.afterApply(openStoragePickerCommand)
    }

    /**
     * Queued with AddToEndSingleStrategy, so a newly attached view receives the most recent full
     * file list, not every list sent before it.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        val setupFilesCommand = SetupFilesCommand(files)
        viewCommands.beforeApply(setupFilesCommand)

        if (hasNotView()) return

        views.forEach { it.setupFiles(files) }

        viewCommands.afterApply(setupFilesCommand)
    }

    /**
     * Kept separately from setupFiles. Worked example: setupFile(A) then setupFile(B) while
     * detached leaves only B's command queued, so only B is replayed to the next view.
     */
    override fun setupFile(file: StorageFileEntity) {
        val setupFileCommand = SetupFileCommand(file)
        viewCommands.beforeApply(setupFileCommand)

        if (hasNotView()) return

        views.forEach { it.setupFile(file) }

        viewCommands.afterApply(setupFileCommand)
    }

    /**
     * Each deletion is its own one-execution command. Ids deleted while detached all reach the
     * next view once, in the order they were called.
     */
    override fun deleteFile(id: Int) {
        val deleteFileCommand = DeleteFileCommand(id)
        viewCommands.beforeApply(deleteFileCommand)

        if (hasNotView()) return

        views.forEach { it.deleteFile(id) }

        viewCommands.afterApply(deleteFileCommand)
    }

    /**
     * showProgressDialog and hideProgressDialog are separate one-execution commands. A show
     * followed by a hide while detached are both replayed, show first, so the dialog ends hidden.
     */
    override fun showProgressDialog() {
        val showProgressDialogCommand = ShowProgressDialogCommand()
        viewCommands.beforeApply(showProgressDialogCommand)

        if (hasNotView()) return

        views.forEach { it.showProgressDialog() }

        viewCommands.afterApply(showProgressDialogCommand)
    }

    override fun hideProgressDialog() {
        val hideProgressDialogCommand = HideProgressDialogCommand()
        viewCommands.beforeApply(hideProgressDialogCommand)

        if (hasNotView()) return

        views.forEach { it.hideProgressDialog() }

        viewCommands.afterApply(hideProgressDialogCommand)
    }

    /**
     * The last requested visibility of the files container is what a recreated view gets.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val changeVisibilityFilesContainerCommand = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(changeVisibilityFilesContainerCommand)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityFilesContainer(visible) }

        viewCommands.afterApply(changeVisibilityFilesContainerCommand)
    }

    /**
     * Both the url list and the selected url are captured, so the full-screen viewer opens with
     * the selection from the same call.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val openFullScreenImageScreenCommand = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(openFullScreenImageScreenCommand)

        if (hasNotView()) return

        views.forEach { it.openFullScreenImageScreen(urls, selectedUrl) }

        viewCommands.afterApply(openFullScreenImageScreenCommand)
    }

    /**
     * AddToEndSingleStrategy keeps one UpdateFileItemCommand whatever file it carries. Updating
     * file 3 and then file 5 while detached replays only the update for file 5.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        val updateFileItemCommand = UpdateFileItemCommand(file)
        viewCommands.beforeApply(updateFileItemCommand)

        if (hasNotView()) return

        views.forEach { it.updateFileItem(file) }

        viewCommands.afterApply(updateFileItemCommand)
    }

    /**
     * Opening the rename dialog is delivered once. Re-attaching does not reopen it after it has
     * run.
     */
    override fun openRenameDialog(file: FileModel) {
        val openRenameDialogCommand = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(openRenameDialogCommand)

        if (hasNotView()) return

        views.forEach { it.openRenameDialog(file) }

        viewCommands.afterApply(openRenameDialogCommand)
    }

    /**
     * Closing is a separate one-execution command. An open followed by a close while detached are
     * replayed in that order.
     */
    override fun closeRenameDialog() {
        val closeRenameDialogCommand = CloseRenameDialogCommand()
        viewCommands.beforeApply(closeRenameDialogCommand)

        if (hasNotView()) return

        views.forEach { it.closeRenameDialog() }

        viewCommands.afterApply(closeRenameDialogCommand)
    }

    /**
     * All four arguments are captured so the confirmation is shown with the connections flag and
     * entity from the same call.
     */
    override fun showDeleteConfirmationDialog(
        hasConnections: Boolean,
        file: FileModel,
        entityType: String,
        entityId: Int
    ) {
        val showDeleteConfirmationDialogCommand = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(showDeleteConfirmationDialogCommand)

        if (hasNotView()) return

        views.forEach { it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId) }

        viewCommands.afterApply(showDeleteConfirmationDialogCommand)
    }

    /**
     * snackBarShort(String) and snackBarShort(Int) share the tag snackBarShort but use different
     * command classes. Both are one-execution, so each message reaches a view once.
     */
    override fun snackBarShort(msg: String) {
        val snackBarShortCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(snackBarShortCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(snackBarShortCommand)
    }

    /**
     * The Int overload is recorded as SnackBarShort1Command, so the queue can tell it apart from
     * the String version.
     */
    override fun snackBarShort(resId: Int) {
        val snackBarShortCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(snackBarShortCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(snackBarShortCommand)
    }

    override fun snackBarLong(msg: String) {
        val snackBarLongCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(snackBarLongCommand)
    }

    override fun snackBarLong(resId: Int) {
        val snackBarLongCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(snackBarLongCommand)
    }

    /**
     * The vararg arrives here as an array. It is stored in the command and spread back with * when
     * forwarded, so the view gets the separate arguments rather than a single array argument.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val snackBarLongCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(snackBarLongCommand)
    }

    /**
     * Success snackbars follow the same one-execution flow. Each call, by text or by resource id,
     * is queued until a view has shown it.
     */
    override fun snackBarSuccessShort(msg: String) {
        val snackBarSuccessShortCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(snackBarSuccessShortCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        val snackBarSuccessLongCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(snackBarSuccessLongCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val snackBarSuccessShortCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(snackBarSuccessShortCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val snackBarSuccessLongCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(snackBarSuccessLongCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    /**
     * SkipStrategy: beforeApply queues nothing, so with no view attached this call is simply
     * dropped. An error window requested while detached never appears later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val showNoInternetConnectionErrorWindowCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(showNoInternetConnectionErrorWindowCommand)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(showNoInternetConnectionErrorWindowCommand)
    }

    /**
     * Also skipped when detached. Only views attached at the moment of the call see the
     * service-unavailable screen.
     */
    override fun showServiceUnavailableScreen() {
        val showServiceUnavailableScreenCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(showServiceUnavailableScreenCommand)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(showServiceUnavailableScreenCommand)
    }

    /**
     * showProgress and hideProgress are one-execution commands, unlike the skipped error screens.
     * A show and hide pair made while detached is still replayed in order.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(hideProgressCommand)
    }

    /**
     * Showing and hiding the error view are queued as separate one-execution commands, so the
     * final state depends on their replay order.
     */
    override fun showErrorView() {
        val showErrorViewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(showErrorViewCommand)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(showErrorViewCommand)
    }

    override fun hideErrorView() {
        val hideErrorViewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(hideErrorViewCommand)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(hideErrorViewCommand)
    }

    /**
     * Navigation to the main screen is delivered once. Re-attaching the same view state does not
     * navigate again after it has run.
     */
    override fun openMainScreen() {
        val openMainScreenCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(openMainScreenCommand)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(openMainScreenCommand)
    }

    /**
     * The DeepLinkNavigation value is held in the command until a view consumes it.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val openMainScreenWithNavigationCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(openMainScreenWithNavigationCommand)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(openMainScreenWithNavigationCommand)
    }

    override fun openStartScreen() {
        val openStartScreenCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(openStartScreenCommand)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(openStartScreenCommand)
    }

    /**
     * Unlike the show call, which is skipped, this close uses AddToEndSingleStrategy. The last
     * close request is therefore kept and replayed to every newly attached view.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val closeNoInternetConnectionErrorWindowCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(closeNoInternetConnectionErrorWindowCommand)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(closeNoInternetConnectionErrorWindowCommand)
    }

    /**
     * Shares the showAlert tag with the four-argument overload but is recorded as
     * ShowAlertCommand.
     */
    override fun showAlert(resId: Int) {
        val showAlertCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(showAlertCommand)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(showAlertCommand)
    }

    /**
     * The yes and no lambdas stay inside the queued command until a view receives it. Anything
     * they capture remains reachable for that long.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val showAlert1Command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(showAlert1Command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(showAlert1Command)
    }

    /**
     * Both server-error calls use SkipStrategy, so neither is queued or replayed. They reach only
     * the views attached when the call is made.
     */
    override fun showServerErrorView() {
        val showServerErrorViewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(showServerErrorViewCommand)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(showServerErrorViewCommand)
    }

    override fun closeServerErrorView() {
        val closeServerErrorViewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(closeServerErrorViewCommand)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(closeServerErrorViewCommand)
    }

    /**
     * Opening the email client is one-execution. A call made while detached fires once on the next
     * attach.
     */
    override fun openEmailClient() {
        val openEmailClientCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(openEmailClientCommand)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(openEmailClientCommand)
    }

    /**
     * Holds the arguments of one updateAdapter call. The queue calls apply when replaying to an
     * attaching view. Its strategy class makes a newer UpdateAdapterCommand replace this one in
     * the queue.
     */
    inner class UpdateAdapterCommand(
        val messages: List<MessageDto>,
        val currentUserId: Int
    ) : ViewCommand<HistoryRoomView>("updateAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.updateAdapter(messages, currentUserId)
        }
    }

    /**
     * Replays a single visibility flag. Because only the last such command is kept, intermediate
     * values are never seen by a new view.
     */
    inner class ChangeVisibilityContentViewCommand(
        val visible: Boolean
    ) : ViewCommand<HistoryRoomView>("changeVisibilityContentView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.changeVisibilityContentView(visible)
        }
    }

    /**
     * Stores the isAnyway value actually passed, so a replay repeats the caller's choice rather
     * than the interface default.
     */
    inner class ScrollToBottomCommand(
        val isAnyway: Boolean
    ) : ViewCommand<HistoryRoomView>("scrollToBottom", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.scrollToBottom(isAnyway)
        }
    }

    /**
     * The three values are stored together and replayed as one call, so the prompt always gets a
     * matching workspace, file id and name.
     */
    inner class OpenGoogleAccountNotFoundCommand(
        val workspaceId: Int,
        val fileId: Int,
        val fileName: String
    ) : ViewCommand<HistoryRoomView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
    }

    inner class OpenFileInGoogleDriveCommand(
        val url: String
    ) : ViewCommand<HistoryRoomView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openFileInGoogleDrive(url)
        }
    }

    /**
     * Replays the viewer request with the url and file from the original call.
     */
    inner class OpenFileViewerCommand(
        val url: String,
        val file: FileModel
    ) : ViewCommand<HistoryRoomView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openFileViewer(url, file)
        }
    }

    /**
     * Kept only until run once. The flag passed to the dialog is the one given at call time.
     */
    inner class OpenAttachFilesDialogCommand(
        val isLoadFromDiskAvailable: Boolean
    ) : ViewCommand<HistoryRoomView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    /**
     * Carries no data. Each instance stands for one request to open the image picker.
     */
    inner class OpenImagePickerCommand : ViewCommand<HistoryRoomView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand : ViewCommand<HistoryRoomView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand : ViewCommand<HistoryRoomView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openFilePicker()
        }
    }

    /**
     * apply passes the stored selectedIds on to the view.
     */
    inner class OpenStoragePickerCommand(
        val selectedIds: ArrayList<Int>
    ) : ViewCommand<HistoryRoomView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * The single retained instance of this class decides which file list a new view shows.
     */
    inner class SetupFilesCommand(
        val files: List<StorageFileEntity>
    ) : ViewCommand<HistoryRoomView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.setupFiles(files)
        }
    }

    inner class SetupFileCommand(
        val file: StorageFileEntity
    ) : ViewCommand<HistoryRoomView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.setupFile(file)
        }
    }

    /**
     * Each instance holds one id. Several can be queued at once, since one-execution does not
     * replace earlier ones.
     */
    inner class DeleteFileCommand(
        val id: Int
    ) : ViewCommand<HistoryRoomView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.deleteFile(id)
        }
    }

    /**
     * The show and hide dialog commands are distinct classes, so neither replaces the other in the
     * queue.
     */
    inner class ShowProgressDialogCommand : ViewCommand<HistoryRoomView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<HistoryRoomView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Replays the stored flag for the files container.
     */
    inner class ChangeVisibilityFilesContainerCommand(
        val visible: Boolean
    ) : ViewCommand<HistoryRoomView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    /**
     * Holds the list and the selected url for one full-screen request.
     */
    inner class OpenFullScreenImageScreenCommand(
        val urls: ArrayList<String>,
        val selectedUrl: String
    ) : ViewCommand<HistoryRoomView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * Only one instance of this class stays queued at a time, carrying the most recently updated
     * file.
     */
    inner class UpdateFileItemCommand(
        val file: StorageFileEntity
    ) : ViewCommand<HistoryRoomView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(
        val file: FileModel
    ) : ViewCommand<HistoryRoomView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand : ViewCommand<HistoryRoomView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.closeRenameDialog()
        }
    }

    /**
     * Replays the four captured values in the same order as the view method's parameters.
     */
    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) : ViewCommand<HistoryRoomView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<HistoryRoomView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Separate class for the resource-id overload. Its tag is still snackBarShort.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<HistoryRoomView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<HistoryRoomView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<HistoryRoomView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any>, so the array passed in is accepted whatever its element type,
     * and apply spreads it again into the vararg.
     */
    inner class SnackBarLong2Command(
        val resId: Int, val args: Array<out Any>
    ) : ViewCommand<HistoryRoomView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<HistoryRoomView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<HistoryRoomView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<HistoryRoomView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<HistoryRoomView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Declared with SkipStrategy, so instances are never stored and apply runs only if the state
     * replays it, which this strategy prevents.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<HistoryRoomView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<HistoryRoomView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * One-execution, unlike the skipped error windows. A progress request made while detached is
     * not lost.
     */
    inner class ShowProgressCommand : ViewCommand<HistoryRoomView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<HistoryRoomView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<HistoryRoomView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<HistoryRoomView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<HistoryRoomView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openMainScreen()
        }
    }

    /**
     * apply passes the stored navigation value to the view.
     */
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<HistoryRoomView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<HistoryRoomView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openStartScreen()
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so the most recent close stays queued even after it has run and
     * is applied again on each attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<HistoryRoomView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<HistoryRoomView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.showAlert(resId)
        }
    }

    /**
     * Stores both texts and both callbacks, and apply forwards all four in order.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<HistoryRoomView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skipped. A server error view shown while detached will not be shown once a view attaches.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<HistoryRoomView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.showServerErrorView()
        }
    }

    /**
     * Closing the server error view is also skipped, so a close requested while detached does not
     * reach a later view.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<HistoryRoomView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.closeServerErrorView()
        }
    }

    /**
     * The last command class. Like the other one-execution commands, it is removed from the queue
     * once a view has run it.
     */
    inner class OpenEmailClientCommand : ViewCommand<HistoryRoomView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: HistoryRoomView) {
            view.openEmailClient()
        }
    }

}
