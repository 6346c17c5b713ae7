/*
 * Holds calls meant for the comment screen's view so they can still reach a view that attaches
 * later. Each override packs its arguments into a command object and passes it to
 * viewCommands.beforeApply, where the command's strategy can queue it. It then forwards the call
 * to every attached view and calls afterApply, where the strategy can drop the command again. The
 * inner command classes carry the method name as a tag plus a strategy class, and their apply
 * repeats the original call when Moxy replays the queue. AddToEndSingleStrategy keeps only the
 * newest command of a class, OneExecutionStateStrategy keeps a command until it has been delivered
 * once, and SkipStrategy keeps nothing.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.CommentEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.contracts.FileModel
import io.realm.RealmResults
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The presenter calls this object in place of the view. It implements CommentFragmentView itself,
 * so the presenter never has to know whether a real view is attached. MvpViewState supplies the
 * views set, hasNotView and the viewCommands queue used below.
 */
class `CommentFragmentView$$State` : MvpViewState<CommentFragmentView>(), CommentFragmentView {
    override fun loadData(comments: RealmResults<CommentEntity>) {
        // The command keeps the same RealmResults instance rather than a copy, so a replay hands
        // the view whatever that object holds at replay time.
        val command = LoadDataCommand(comments)
        // beforeApply runs before the view check so that the command enters the queue even when no
        // view is attached; under OneExecutionStateStrategy it then waits there until a view
        // attaches and it is replayed once.
        viewCommands.beforeApply(command)

        // When the views set is empty the method ends here, so neither the direct delivery nor
        // afterApply happens and the queued command is the only record of the call.
        if (hasNotView()) return

        // Delivers to each attached view in turn, so if several are attached, every one of them
        // gets the same comments.
        views.forEach { view -> view.loadData(comments) }

        // For OneExecutionStateStrategy this removes the command just delivered, so a view that
        // attaches afterwards does not get the same loadData call a second time.
        viewCommands.afterApply(command)

    }

    /**
     * Replay order example: with no view attached, loadData(c), notifyItems(), notifyItems() leave
     * the queue as [LoadDataCommand, NotifyItemsCommand], because AddToEndSingleStrategy removes
     * the earlier NotifyItemsCommand and appends the new one; attaching a view then runs
     * loadData(c) followed by a single notifyItems().
     */
    override fun notifyItems() {
        val command = NotifyItemsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.notifyItems() }

        // Under AddToEndSingleStrategy afterApply leaves the command in the queue, so every view
        // that attaches later, for instance after being recreated, receives notifyItems again.
        viewCommands.afterApply(command)

    }

    /**
     * Uses OneExecutionStateStrategy, so a visibility change is delivered once and is not re-sent
     * to a view that attaches after it was delivered.
     */
    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.changeVisibilityEmptyView(isVisible) }

        viewCommands.afterApply(command)

    }

    /**
     * clearMessageField stays queued after delivery under AddToEndSingleStrategy, so a newly
     * attached view has its message field cleared again on replay.
     */
    override fun clearMessageField() {
        val command = ClearMessageFieldCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.clearMessageField() }

        viewCommands.afterApply(command)

    }

    /**
     * Only the newest ScrollToBottomCommand survives. For example, scrollToBottom(true) followed
     * by scrollToBottom(false) with no view attached replays just scrollToBottom(false), and that
     * last command is replayed to every later view because it is never removed.
     */
    override fun scrollToBottom(isAnyway: Boolean) {
        val command = ScrollToBottomCommand(isAnyway)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.scrollToBottom(isAnyway) }

        viewCommands.afterApply(command)

    }

    /**
     * The newest visibility value is the one a reattached view receives:
     * setupVisibilityInput(true) then setupVisibilityInput(false) leaves only false in the queue.
     */
    override fun setupVisibilityInput(visible: Boolean) {
        val command = SetupVisibilityInputCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setupVisibilityInput(visible) }

        viewCommands.afterApply(command)

    }

    /**
     * Opening the link is a one-time action: it is held while no view is attached and dropped
     * after its first delivery, so it does not reopen each time a view is recreated.
     */
    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openFileInGoogleDrive(url) }

        viewCommands.afterApply(command)

    }

    /**
     * The three identifiers travel together in one command, so the replayed call receives the same
     * workspaceId, fileId and fileName the presenter passed.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openGoogleAccountNotFound(workspaceId, fileId, fileName) }

        viewCommands.afterApply(command)

    }

    /**
     * The FileModel is stored by reference together with the url, so changes made to that object
     * before replay are what the view sees.
     */
    override fun openFileViewer(url: String, file: FileModel) {
        val command = OpenFileViewerCommand(url, file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openFileViewer(url, file) }

        viewCommands.afterApply(command)

    }

    /**
     * This and the following overrides down to openEmailClient implement members that
     * CommentFragmentView inherits rather than declares, and they follow the same sequence of
     * queue, deliver, then afterApply.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openAttachFilesDialog(isLoadFromDiskAvailable) }

        viewCommands.afterApply(command)

    }

    /**
     * The image picker, camera and file picker commands each have their own class under
     * OneExecutionStateStrategy. If several are requested while no view is attached, all of them
     * are replayed in call order once a view attaches.
     */
    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openImagePicker() }

        viewCommands.afterApply(command)

    }

    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openCamera() }

        viewCommands.afterApply(command)

    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openFilePicker() }

        viewCommands.afterApply(command)

    }

    /**
     * selectedIds is kept as the same ArrayList instance, not a copy, so adding to or clearing
     * that list before replay changes what the storage picker receives.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openStoragePicker(selectedIds) }

        viewCommands.afterApply(command)

    }

    /**
     * SetupFilesCommand and SetupFileCommand are separate classes, so AddToEndSingleStrategy
     * deduplicates each on its own. For example, setupFiles(a), setupFile(x), setupFiles(b) with
     * no view attached replays setupFile(x) then setupFiles(b).
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setupFiles(files) }

        viewCommands.afterApply(command)

    }

    /**
     * Because only the newest SetupFileCommand is kept, two setupFile calls for different files
     * while no view is attached replay only the second file.
     */
    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setupFile(file) }

        viewCommands.afterApply(command)

    }

    /**
     * deleteFile is one-shot, so a removal is not repeated when a view reattaches after delivery.
     * deleteFile(4) then deleteFile(9) while no view is attached are both queued and replayed in
     * that order.
     */
    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.deleteFile(id) }

        viewCommands.afterApply(command)

    }

    /**
     * Show and hide use separate OneExecutionStateStrategy commands. showProgressDialog() then
     * hideProgressDialog() while no view is attached replays both in that order, leaving the
     * dialog hidden, and neither is re-sent after delivery.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showProgressDialog() }

        viewCommands.afterApply(command)

    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideProgressDialog() }

        viewCommands.afterApply(command)

    }

    /**
     * The container's visibility is kept as the newest ChangeVisibilityFilesContainerCommand and
     * replayed to every later view, unlike changeVisibilityEmptyView, which is one-shot.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.changeVisibilityFilesContainer(visible) }

        viewCommands.afterApply(command)

    }

    /**
     * The same urls list instance goes to the command and to each view.
     */
    override fun openFullScreenImageScreen(urls: java.util.ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openFullScreenImageScreen(urls, selectedUrl) }

        viewCommands.afterApply(command)

    }

    /**
     * UpdateFileItemCommand is deduplicated by class, not by file: updateFileItem(file 3) then
     * updateFileItem(file 7) while no view is attached leaves only the file 7 update to replay.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.updateFileItem(file) }

        viewCommands.afterApply(command)

    }

    /**
     * Opening and closing the rename dialog are independent one-shot commands, so a close queued
     * after an open while no view is attached is replayed after it.
     */
    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openRenameDialog(file) }

        viewCommands.afterApply(command)

    }

    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.closeRenameDialog() }

        viewCommands.afterApply(command)

    }

    /**
     * All four arguments are captured, so the replayed dialog gets the same hasConnections flag,
     * file, entityType and entityId.
     */
    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId) }

        viewCommands.afterApply(command)

    }

    /**
     * The String and Int overloads of snackBarShort build different command classes but share the
     * tag snackBarShort. Under OneExecutionStateStrategy each call is queued and delivered once
     * either way.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarShort(msg) }

        viewCommands.afterApply(command)

    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarShort(resId) }

        viewCommands.afterApply(command)

    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarLong(msg) }

        viewCommands.afterApply(command)

    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarLong(resId) }

        viewCommands.afterApply(command)

    }

    /**
     * The vararg args arrive as an array, which the command stores as it is and spreads again with
     * *args. The view therefore receives the same format arguments in the same order:
     * snackBarLong(r, 5, "x") is replayed as snackBarLong(r, 5, "x").
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)

    }

    /**
     * Success messages follow the same one-shot pattern, so a message queued while no view is
     * attached is shown once, by the first view to attach.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)

    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)

    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)

    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)

    }

    /**
     * This uses SkipStrategy, whose beforeApply and afterApply keep nothing. If no view is
     * attached when it is called, the error window is never shown, not even after a view attaches.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)

    }

    /**
     * Also uses SkipStrategy, so the service-unavailable screen is only shown to views attached at
     * the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)

    }

    /**
     * showProgress and hideProgress are one-shot commands replayed in call order; a view that
     * attaches after both were delivered receives neither.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showProgress() }

        viewCommands.afterApply(command)

    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideProgress() }

        viewCommands.afterApply(command)

    }

    /**
     * showErrorView and hideErrorView behave the same way as the progress pair.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showErrorView() }

        viewCommands.afterApply(command)

    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideErrorView() }

        viewCommands.afterApply(command)

    }

    /**
     * Navigation calls, including the DeepLinkNavigation variant below, are one-shot: a queued
     * navigation runs once when a view attaches and is not repeated when a view reattaches later.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openMainScreen() }

        viewCommands.afterApply(command)

    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)

    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openStartScreen() }

        viewCommands.afterApply(command)

    }

    /**
     * Unlike its show counterpart, this uses AddToEndSingleStrategy. A close call stays queued
     * after delivery and is replayed to every newly attached view, while an earlier show call is
     * never replayed.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)

    }

    /**
     * Like the snackbar overloads, the two showAlert overloads produce distinct command classes
     * under one tag, so an Int alert and a title/message alert queued while no view is attached
     * are both replayed in order.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showAlert(resId) }

        viewCommands.afterApply(command)

    }

    /**
     * The yesAction and noAction lambdas are stored in the command and handed to the view only on
     * delivery, so whatever those lambdas capture stays referenced while the command is queued.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)

    }

    /**
     * Both server error calls use SkipStrategy, so opening and closing the server error view only
     * reach views attached at that moment, and a closeServerErrorView() made while no view is
     * attached is lost.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showServerErrorView() }

        viewCommands.afterApply(command)

    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.closeServerErrorView() }

        viewCommands.afterApply(command)

    }

    /**
     * openEmailClient is held in the queue until a view attaches and then runs once.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openEmailClient() }

        viewCommands.afterApply(command)

    }


    /**
     * Each command class holds the arguments of one call and pairs the method-name tag with the
     * strategy class that Moxy uses to decide how the command sits in the queue.
     */
    inner class LoadDataCommand(val comments: RealmResults<CommentEntity>) : ViewCommand<CommentFragmentView>("loadData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.loadData(comments)
        }
    }

    /**
     * Commands without arguments still get a fresh instance for each call, and under
     * AddToEndSingleStrategy the newer instance replaces the older one of the same class.
     */
    inner class NotifyItemsCommand() : ViewCommand<CommentFragmentView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.notifyItems()
        }
    }

    inner class ChangeVisibilityEmptyViewCommand(val isVisible: Boolean) : ViewCommand<CommentFragmentView>("changeVisibilityEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.changeVisibilityEmptyView(isVisible)
        }
    }

    inner class ClearMessageFieldCommand() : ViewCommand<CommentFragmentView>("clearMessageField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.clearMessageField()
        }
    }

    inner class ScrollToBottomCommand(val isAnyway: Boolean) : ViewCommand<CommentFragmentView>("scrollToBottom", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.scrollToBottom(isAnyway)
        }
    }

    inner class SetupVisibilityInputCommand(val visible: Boolean) : ViewCommand<CommentFragmentView>("setupVisibilityInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.setupVisibilityInput(visible)
        }
    }

    inner class OpenFileInGoogleDriveCommand(val url: String) : ViewCommand<CommentFragmentView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openFileInGoogleDrive(url)
        }
    }

    inner class OpenGoogleAccountNotFoundCommand(val workspaceId: Int, val fileId: Int, val fileName: String) : ViewCommand<CommentFragmentView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
    }

    inner class OpenFileViewerCommand(val url: String, val file: FileModel) : ViewCommand<CommentFragmentView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openFileViewer(url, file)
        }
    }

    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) : ViewCommand<CommentFragmentView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand() : ViewCommand<CommentFragmentView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand() : ViewCommand<CommentFragmentView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand() : ViewCommand<CommentFragmentView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openFilePicker()
        }
    }

    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) : ViewCommand<CommentFragmentView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openStoragePicker(selectedIds)
        }
    }

    inner class SetupFilesCommand(val files: List<StorageFileEntity>) : ViewCommand<CommentFragmentView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.setupFiles(files)
        }
    }

    inner class SetupFileCommand(val file: StorageFileEntity) : ViewCommand<CommentFragmentView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.setupFile(file)
        }
    }

    inner class DeleteFileCommand(val id: Int) : ViewCommand<CommentFragmentView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.deleteFile(id)
        }
    }

    inner class ShowProgressDialogCommand() : ViewCommand<CommentFragmentView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand() : ViewCommand<CommentFragmentView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.hideProgressDialog()
        }
    }

    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) : ViewCommand<CommentFragmentView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) : ViewCommand<CommentFragmentView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    inner class UpdateFileItemCommand(val file: StorageFileEntity) : ViewCommand<CommentFragmentView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(val file: FileModel) : ViewCommand<CommentFragmentView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand() : ViewCommand<CommentFragmentView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.closeRenameDialog()
        }
    }

    inner class ShowDeleteConfirmationDialogCommand(val hasConnections: Boolean, val file: FileModel, val entityType: String, val entityId: Int) : ViewCommand<CommentFragmentView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<CommentFragmentView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The 1 suffix separates the Int overload from SnackBarShortCommand, and both report the tag
     * snackBarShort.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<CommentFragmentView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<CommentFragmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<CommentFragmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args keeps the vararg type Array<out Any> so that apply can spread it back into the vararg
     * parameter.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<CommentFragmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<CommentFragmentView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<CommentFragmentView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<CommentFragmentView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<CommentFragmentView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * A new instance is built on every call, but under SkipStrategy it is never kept in the queue.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand() : ViewCommand<CommentFragmentView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand() : ViewCommand<CommentFragmentView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand() : ViewCommand<CommentFragmentView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand() : ViewCommand<CommentFragmentView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand() : ViewCommand<CommentFragmentView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand() : ViewCommand<CommentFragmentView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand() : ViewCommand<CommentFragmentView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<CommentFragmentView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand() : ViewCommand<CommentFragmentView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openStartScreen()
        }
    }

    inner class CloseNoInternetConnectionErrorWindowCommand() : ViewCommand<CommentFragmentView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<CommentFragmentView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds two function values, which apply passes to the view unchanged.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<CommentFragmentView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand() : ViewCommand<CommentFragmentView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand() : ViewCommand<CommentFragmentView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand() : ViewCommand<CommentFragmentView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CommentFragmentView) {
            view.openEmailClient()
        }
    }
}
