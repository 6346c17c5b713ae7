/*
 * Passes each TaskResultView call from a presenter to the attached views and decides what is kept
 * for views that attach later. Every override builds a command and hands it to
 * viewCommands.beforeApply, where the command's strategy stores or ignores it. With no view
 * attached it returns at once; otherwise it calls each attached view directly and then calls
 * afterApply. The inner command classes hold the arguments and the strategy, and their apply
 * method replays a stored call when a view attaches.
 */
package com.dortevel.android.presentation.ui.tasks.detail.result

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.TaskResult
import com.dortevel.components.contracts.FileModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by this generated class name.
class `TaskResultView$$State` : MvpViewState<TaskResultView>(), TaskResultView {
    /**
     * Uses AddToEndSingle, so an older stored result is dropped. For example, showTaskResult(a)
     * and then showTaskResult(b) while no view is attached: only b is replayed on attach.
     */
    override fun showTaskResult(taskResult: TaskResult) {
        // Inside run, `this` is the new command, so the beforeApply and afterApply calls below
        // receive the command itself.
        this.ShowTaskResultCommand(taskResult).run {
            // Runs before the view check, so the strategy can store the command even when nobody
            // is attached to receive it now.
            viewCommands.beforeApply(this)
            // The qualified `this` points at the view state, not at the command that run provides
            // as its receiver.
            if (this@`TaskResultView$$State`.hasNotView()) {
                // Because run is inline, this return leaves showTaskResult itself. It also skips
                // afterApply, so a stored command stays stored until a view attaches.
                return
            }

            // Live delivery calls each attached view directly; the command's apply is only used
            // when stored commands are replayed later.
            for (view in views) {
                view.showTaskResult(taskResult)
            }
            // After live delivery, the strategy finishes its bookkeeping here. A one-execution
            // command is removed, so it is not replayed again.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution: if no view is attached, the navigation is stored and runs once on the
     * next attach, then is removed.
     */
    override fun openOrderDetailScreen(workspaceId: Int, orderId: String) {
        this.OpenOrderDetailScreenCommand(workspaceId, orderId).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openOrderDetailScreen(workspaceId, orderId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution, like the other navigation calls, so a close issued while detached still
     * happens when a view returns.
     */
    override fun close() {
        this.CloseCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.close()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The flag is stored with the command, so a delayed replay opens the dialog with the value
     * given at call time.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        this.OpenAttachFilesDialogCommand(isLoadFromDiskAvailable).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openAttachFilesDialog(isLoadFromDiskAvailable)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution, so the picker opens at most once per call, whether the call is delivered
     * live or later on attach.
     */
    override fun openImagePicker() {
        this.OpenImagePickerCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openImagePicker()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses the same one-execution path as the pickers; a stored camera request is kept until a
     * view attaches.
     */
    override fun openCamera() {
        this.OpenCameraCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openCamera()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution like the other pickers; it is removed from the stored commands after one
     * delivery.
     */
    override fun openFilePicker() {
        this.OpenFilePickerCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openFilePicker()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Keeps a reference to the caller's selectedIds list in the command, so changes made to that
     * list before replay show up in the replayed call.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        this.OpenStoragePickerCommand(selectedIds).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openStoragePicker(selectedIds)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses AddToEndSingle, so only the latest full file list is kept for replay. An earlier
     * setupFiles command is replaced, not added to.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        this.SetupFilesCommand(files).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.setupFiles(files)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses AddToEndSingle, so stored setupFile commands replace one another. For example,
     * setupFile(f1) then setupFile(f2) while detached replays only f2.
     */
    override fun setupFile(file: StorageFileEntity) {
        this.SetupFileCommand(file).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.setupFile(file)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution, so each deletion is stored separately and replayed in the order of the
     * calls.
     */
    override fun deleteFile(id: Int) {
        this.DeleteFileCommand(id).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.deleteFile(id)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution, like hideProgressDialog. If both are called while detached, both are
     * replayed in order and the dialog ends hidden.
     */
    override fun showProgressDialog() {
        this.ShowProgressDialogCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.showProgressDialog()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Paired with showProgressDialog; the order in the stored commands decides the final state
     * after replay.
     */
    override fun hideProgressDialog() {
        this.HideProgressDialogCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.hideProgressDialog()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses AddToEndSingle, so only the last visibility is replayed. For example, true then false
     * while detached replays only false.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        this.ChangeVisibilityFilesContainerCommand(visible).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.changeVisibilityFilesContainer(visible)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Both the URL list and the selected URL are stored, so a delayed replay opens the viewer at
     * the same image.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        this.OpenFullScreenImageScreenCommand(urls, selectedUrl).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openFullScreenImageScreen(urls, selectedUrl)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses AddToEndSingle, so stored updateFileItem commands replace one another even when they
     * refer to different files.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        this.UpdateFileItemCommand(file).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.updateFileItem(file)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution; a rename dialog requested while detached opens once on attach.
     */
    override fun openRenameDialog(file: FileModel) {
        this.OpenRenameDialogCommand(file).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openRenameDialog(file)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution; if openRenameDialog and this both wait for a view, they replay in call
     * order.
     */
    override fun closeRenameDialog() {
        this.CloseRenameDialogCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.closeRenameDialog()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * All four arguments are stored in the command, so the confirmation shown after a delayed
     * replay matches the original request.
     */
    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        this.ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The string and resource-id overloads of snackBarShort have separate command classes. Each is
     * stored and replayed once.
     */
    override fun snackBarShort(msg: String) {
        this.SnackBarShortCommand(msg).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.snackBarShort(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Routed through SnackBarShort1Command, so the Int overload is kept apart from the String one.
     */
    override fun snackBarShort(resId: Int) {
        this.SnackBarShort1Command(resId).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.snackBarShort(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution; a message sent while detached is shown once on the next attach.
     */
    override fun snackBarLong(msg: String) {
        this.SnackBarLongCommand(msg).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.snackBarLong(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The resource-id form of snackBarLong, routed through SnackBarLong1Command.
     */
    override fun snackBarLong(resId: Int) {
        this.SnackBarLong1Command(resId).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.snackBarLong(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The vararg arrives here as an array and is stored that way in SnackBarLong2Command.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        this.SnackBarLong2Command(resId, args).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                // The spread operator passes the elements again as separate varargs. For example,
                // snackBarLong(r, 3, "x") reaches each view as (r, 3, "x"), not as (r, array).
                view.snackBarLong(resId, *args)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution, like the other snackbars.
     */
    override fun snackBarSuccessShort(msg: String) {
        this.SnackBarSuccessShortCommand(msg).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.snackBarSuccessShort(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution; the long success message is stored until delivered once.
     */
    override fun snackBarSuccessLong(msg: String) {
        this.SnackBarSuccessLongCommand(msg).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.snackBarSuccessLong(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The resource-id overload has its own command class, SnackBarSuccessShort1Command.
     */
    override fun snackBarSuccessShort(resId: Int) {
        this.SnackBarSuccessShort1Command(resId).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.snackBarSuccessShort(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Routed through SnackBarSuccessLong1Command, the Int form of snackBarSuccessLong.
     */
    override fun snackBarSuccessLong(resId: Int) {
        this.SnackBarSuccessLong1Command(resId).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.snackBarSuccessLong(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses SkipStrategy, so beforeApply stores nothing; if no view is attached, this call is lost
     * and never replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        this.ShowNoInternetConnectionErrorWindowCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.showNoInternetConnectionErrorWindow()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses SkipStrategy, so it reaches only the views attached at the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        this.ShowServiceUnavailableScreenCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.showServiceUnavailableScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution, so showProgress and hideProgress calls made while detached replay in the
     * order they were made.
     */
    override fun showProgress() {
        this.ShowProgressCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.showProgress()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Paired with showProgress; a hide stored after a show leaves the progress hidden after
     * replay.
     */
    override fun hideProgress() {
        this.HideProgressCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.hideProgress()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution; the error view is shown once on the next attach if no view is attached
     * now.
     */
    override fun showErrorView() {
        this.ShowErrorViewCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.showErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The one-execution counterpart of showErrorView, replayed in call order with it.
     */
    override fun hideErrorView() {
        this.HideErrorViewCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.hideErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution; a stored navigation to the main screen runs once when a view attaches.
     */
    override fun openMainScreen() {
        this.OpenMainScreenCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openMainScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The DeepLinkNavigation value is stored in the command and passed unchanged on replay.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        this.OpenMainScreenWithNavigationCommand(navigation).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openMainScreenWithNavigation(navigation)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution like the other navigation calls.
     */
    override fun openStartScreen() {
        this.OpenStartScreenCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openStartScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, this uses AddToEndSingle. It stays stored and is
     * replayed to every view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        this.CloseNoInternetConnectionErrorWindowCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.closeNoInternetConnectionErrorWindow()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The resource-id overload of showAlert; each call is stored until it is delivered once.
     */
    override fun showAlert(resId: Int) {
        this.ShowAlertCommand(resId).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.showAlert(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The two lambdas are stored in ShowAlert1Command, so they stay referenced until the alert has
     * been delivered.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        this.ShowAlert1Command(title, message, yesAction, noAction).run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.showAlert(title, message, yesAction, noAction)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses SkipStrategy, so the server error view appears only on views attached at call time.
     */
    override fun showServerErrorView() {
        this.ShowServerErrorViewCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.showServerErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Also uses SkipStrategy, so a close sent while detached is not replayed later.
     */
    override fun closeServerErrorView() {
        this.CloseServerErrorViewCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.closeServerErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses one-execution; an email client request is stored until a view attaches.
     */
    override fun openEmailClient() {
        this.OpenEmailClientCommand().run {
            viewCommands.beforeApply(this)
            if (this@`TaskResultView$$State`.hasNotView()) {
                return
            }

            for (view in views) {
                view.openEmailClient()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The AddToEndSingle strategy removes an earlier stored command of this kind before this one
     * is added.
     */
    inner class ShowTaskResultCommand(val taskResult: TaskResult) : ViewCommand<TaskResultView>("showTaskResult",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.showTaskResult(taskResult)
        }
    }

    /**
     * Holds both ids so a replay repeats the same navigation. The strategy removes it after it has
     * been applied once.
     */
    inner class OpenOrderDetailScreenCommand(val workspaceId: Int, val orderId: String) : ViewCommand<TaskResultView>("openOrderDetailScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openOrderDetailScreen(workspaceId, orderId)
        }
    }

    /**
     * Has no arguments; one-execution removes it once it has been applied.
     */
    inner class CloseCommand() : ViewCommand<TaskResultView>("close",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.close()
        }
    }

    /**
     * Stores the disk-availability flag that apply passes back to openAttachFilesDialog.
     */
    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) : ViewCommand<TaskResultView>("openAttachFilesDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand() : ViewCommand<TaskResultView>("openImagePicker",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand() : ViewCommand<TaskResultView>("openCamera",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand() : ViewCommand<TaskResultView>("openFilePicker",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openFilePicker()
        }
    }

    /**
     * The tag is a plain string; the strategy class passed next is what sets the replay behaviour.
     */
    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) : ViewCommand<TaskResultView>("openStoragePicker",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * The list stored here is what a newly attached view receives when it is replayed.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) : ViewCommand<TaskResultView>("setupFiles",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.setupFiles(files)
        }
    }

    /**
     * Stores one entity. Because of AddToEndSingle, a newer SetupFileCommand replaces this one.
     */
    inner class SetupFileCommand(val file: StorageFileEntity) : ViewCommand<TaskResultView>("setupFile",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.setupFile(file)
        }
    }

    /**
     * Stores only the id; each delete is applied once, in the order of the calls.
     */
    inner class DeleteFileCommand(val id: Int) : ViewCommand<TaskResultView>("deleteFile",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.deleteFile(id)
        }
    }

    inner class ShowProgressDialogCommand() : ViewCommand<TaskResultView>("showProgressDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand() : ViewCommand<TaskResultView>("hideProgressDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Keeps the last requested visibility for views that attach later.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) : ViewCommand<TaskResultView>("changeVisibilityFilesContainer",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    /**
     * Stores the URL list and the selected URL that apply passes back to the viewer.
     */
    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) : ViewCommand<TaskResultView>("openFullScreenImageScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * Uses AddToEndSingle, so at most one stored command of this class is replayed.
     */
    inner class UpdateFileItemCommand(val file: StorageFileEntity) : ViewCommand<TaskResultView>("updateFileItem",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(val file: FileModel) : ViewCommand<TaskResultView>("openRenameDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand() : ViewCommand<TaskResultView>("closeRenameDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.closeRenameDialog()
        }
    }

    /**
     * Carries every argument of showDeleteConfirmationDialog so that apply can rebuild the call
     * exactly.
     */
    inner class ShowDeleteConfirmationDialogCommand(val hasConnections: Boolean, val file: FileModel, val entityType: String, val entityId: Int) : ViewCommand<TaskResultView>("showDeleteConfirmationDialog",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TaskResultView>("snackBarShort",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag "snackBarShort" with SnackBarShortCommand but is a separate class holding the
     * Int argument.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TaskResultView>("snackBarShort",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TaskResultView>("snackBarLong",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TaskResultView>("snackBarLong",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> to match what a vararg parameter becomes inside the method.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TaskResultView>("snackBarLong",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            // The spread turns the stored array back into separate varargs.
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TaskResultView>("snackBarSuccessShort",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TaskResultView>("snackBarSuccessLong",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TaskResultView>("snackBarSuccessShort",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TaskResultView>("snackBarSuccessLong",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy means this class is never stored, so its apply is not reached through replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand() : ViewCommand<TaskResultView>("showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Like the other Skip commands, it is delivered only live.
     */
    inner class ShowServiceUnavailableScreenCommand() : ViewCommand<TaskResultView>("showServiceUnavailableScreen",
        SkipStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Uses one-execution, so this and HideProgressCommand keep their call order in the stored
     * commands.
     */
    inner class ShowProgressCommand() : ViewCommand<TaskResultView>("showProgress",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand() : ViewCommand<TaskResultView>("hideProgress",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand() : ViewCommand<TaskResultView>("showErrorView",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand() : ViewCommand<TaskResultView>("hideErrorView",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand() : ViewCommand<TaskResultView>("openMainScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openMainScreen()
        }
    }

    /**
     * Stores the navigation object that apply passes back unchanged.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TaskResultView>("openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand() : ViewCommand<TaskResultView>("openStartScreen",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openStartScreen()
        }
    }

    /**
     * The only close command here that is not Skip; AddToEndSingle keeps its latest instance for
     * replay.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand() : ViewCommand<TaskResultView>("closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Shares the tag "showAlert" with ShowAlert1Command. Under one-execution each instance is
     * still stored and removed on its own.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TaskResultView>("showAlert",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.showAlert(resId)
        }
    }

    /**
     * Stores both lambdas; apply passes them to the view unchanged.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<TaskResultView>("showAlert",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Uses Skip, like ShowNoInternetConnectionErrorWindowCommand, so it is never replayed.
     */
    inner class ShowServerErrorViewCommand() : ViewCommand<TaskResultView>("showServerErrorView",
        SkipStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.showServerErrorView()
        }
    }

    /**
     * Uses Skip as well, so a close issued while no view is attached has no effect.
     */
    inner class CloseServerErrorViewCommand() : ViewCommand<TaskResultView>("closeServerErrorView",
        SkipStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Uses one-execution; apply opens the email client once for each stored call.
     */
    inner class OpenEmailClientCommand() : ViewCommand<TaskResultView>("openEmailClient",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskResultView) {
            view.openEmailClient()
        }
    }
}
