/*
 * Buffers calls to TaskListAgreementView so a presenter may call it whether or not a screen is
 * attached. Each override wraps its arguments in a command object and hands it to the inherited
 * viewCommands queue. It then forwards the call to every attached view and lets the queue finish
 * with the command. When a view attaches later, Moxy replays what the queue still holds. The inner
 * command classes carry the arguments and a strategy class. That strategy alone decides whether a
 * command is kept for replay, replaced by a newer one, dropped after one delivery, or never
 * stored.
 */
package com.dortevel.android.presentation.ui.tasks.agreements

import android.net.Uri

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.AgreementSheet
import com.dortevel.components.contracts.FileModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Extends MvpViewState, so it owns the attached views and the command queue. It implements the
 * view interface, so the presenter can use it as the view itself. Every override keeps one order:
 * build the command, call beforeApply, return if no view is attached, call the views, then call
 * afterApply. Returning before afterApply when no view is attached is what keeps a one-time
 * command queued until a view attaches.
 */
class `TaskListAgreementView$$State` : MvpViewState<TaskListAgreementView>(), TaskListAgreementView {


    override fun setupSteps(agreementSheet: AgreementSheet) {
        // Under AddToEndSingle, beforeApply drops any queued SetupStepsCommand and appends this
        // one. After calls with sheet A and then sheet B while detached, a view that attaches
        // receives only B.
        val command = SetupStepsCommand(agreementSheet)
        // Recording happens before the attached-view check, so the call can be kept for replay
        // even when no view is present.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here, leaving whatever beforeApply queued for the
        // next attach and skipping afterApply.
        if (hasNotView()) {
            return
        }

        // Each attached view receives the same sheet instance; views holds more than one entry
        // only when several views share this state.
        views.forEach { it.setupSteps(agreementSheet) }

        // For AddToEndSingle, afterApply leaves the command queued, so a view that attaches again
        // is rebuilt with the same steps.
        viewCommands.afterApply(command)
    }

    override fun openFileInGoogleDrive(url: String) {
        // Under OneExecution the command is queued in beforeApply and removed in afterApply. With
        // a view attached, the URL is opened once and never replayed. With none attached, the
        // command waits and runs on the next attach, then is removed.
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFileInGoogleDrive(url) }

        viewCommands.afterApply(command)
    }

    override fun openGoogleAccountNotFound(
        workspaceId: Int, fileId: Int, fileName: String
    ) {
        // The three arguments are stored as given, so a delayed delivery passes the same
        // workspace, file id and name the presenter sent.
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openGoogleAccountNotFound(workspaceId, fileId, fileName) }

        viewCommands.afterApply(command)
    }

    override fun openFileViewer(url: String, file: FileModel) {
        // Two calls made while detached both stay queued under OneExecution and both run, in call
        // order, when a view attaches. Only AddToEndSingle commands collapse to the latest one.
        val command = OpenFileViewerCommand(url, file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFileViewer(url, file) }

        viewCommands.afterApply(command)
    }

    override fun showFileViewer(uri: Uri, mimeType: String) {
        // The Uri and mime type are held in the command until delivery, so a view attaching later
        // receives exactly the pair passed here.
        val command = ShowFileViewerCommand(uri, mimeType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showFileViewer(uri, mimeType) }

        viewCommands.afterApply(command)
    }

    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        // isLoadFromDiskAvailable is captured at call time. If the condition changes before a view
        // attaches, the queued command still carries the old value.
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openAttachFilesDialog(isLoadFromDiskAvailable) }

        viewCommands.afterApply(command)
    }

    override fun openImagePicker() {
        // Commands without arguments still get a fresh instance per call, so each detached call
        // queues its own entry and each one runs on attach.
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openImagePicker() }

        viewCommands.afterApply(command)
    }

    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openCamera() }

        viewCommands.afterApply(command)
    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFilePicker() }

        viewCommands.afterApply(command)
    }

    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        // The command holds the same ArrayList the caller passed, so any change to it before
        // delivery is what the view receives.
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openStoragePicker(selectedIds) }

        viewCommands.afterApply(command)
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        // AddToEndSingle keeps only the newest list. A view attaching after setupFiles(listA) and
        // setupFiles(listB) receives listB alone, and receives it again on every later attach.
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setupFiles(files) }

        viewCommands.afterApply(command)
    }

    override fun setupFile(file: StorageFileEntity) {
        // AddToEndSingle matches queued commands by class, not by file. Two setupFile calls for
        // different files made while detached leave only the second one to be replayed.
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setupFile(file) }

        viewCommands.afterApply(command)
    }

    override fun deleteFile(id: Int) {
        // OneExecution keeps every pending delete. For example, deleteFile(3) and deleteFile(5)
        // made while detached both reach the view on attach, in that order.
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.deleteFile(id) }

        viewCommands.afterApply(command)
    }

    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgressDialog() }

        viewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        // Show and hide are separate OneExecution commands, so show then hide made while detached
        // are both queued and applied in that order on attach. Neither is replayed to a view that
        // attaches after they ran.
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgressDialog() }

        viewCommands.afterApply(command)
    }

    override fun changeVisibilityFilesContainer(visible: Boolean) {
        // AddToEndSingle keeps the last true or false, so every later attach restores the most
        // recent visibility.
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.changeVisibilityFilesContainer(visible) }

        viewCommands.afterApply(command)
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        // urls and selectedUrl are stored together in one command, so the view always receives the
        // list with its chosen entry.
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openFullScreenImageScreen(urls, selectedUrl) }

        viewCommands.afterApply(command)
    }

    override fun updateFileItem(file: StorageFileEntity) {
        // As with setupFile, a newer updateFileItem replaces any queued one, regardless of which
        // file each carries.
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.updateFileItem(file) }

        viewCommands.afterApply(command)
    }

    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openRenameDialog(file) }

        viewCommands.afterApply(command)
    }

    override fun closeRenameDialog() {
        // Open and close of the rename dialog are both one-time, so a queued open followed by a
        // queued close both run on attach, open first.
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeRenameDialog() }

        viewCommands.afterApply(command)
    }

    override fun showDeleteConfirmationDialog(
        hasConnections: Boolean,
        file: FileModel,
        entityType: String,
        entityId: Int
    ) {
        // All four arguments are captured together. The command is dropped once delivered, so the
        // dialog is not shown again on a later attach.
        val command =
            ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        // The String and Int overloads of snackBarShort use different command classes under one
        // tag. Under OneExecution each call is queued and delivered independently.
        val command =
            SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command =
            SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command =
            SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command =
            SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // args arrives as the vararg array and is stored in the command. The spread operator then
        // passes its elements back as separate arguments, so snackBarLong(id, 2, "x") reaches the
        // view with the arguments 2 and "x".
        val command =
            SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        // Success messages follow the same one-time rule: each call shows once, and messages sent
        // while detached appear together on attach.
        val command =
            SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command =
            SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command =
            SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command =
            SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    override fun showNoInternetConnectionErrorWindow() {
        // SkipStrategy records nothing in beforeApply. With no view attached the call is lost, and
        // a view that attaches later never shows this window.
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        // Also Skip, so this screen is shown only to a view that is attached at the moment of the
        // call.
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        // showProgress and hideProgress are one-time. A view attaching after both ran gets neither
        // replayed; while detached, both wait and run in call order.
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        // Error view show and hide are one-time commands, so they are not restored to a view that
        // attaches after they ran.
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        // The navigation object is held until delivery and then dropped, so it is passed to a view
        // only once.
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        // When detached, the command is queued, so the start screen opens on the next attach
        // instead of the call being lost.
        val command =
            OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    override fun closeNoInternetConnectionErrorWindow() {
        // Unlike the Skip show call, this close command uses AddToEndSingle. It stays queued and
        // is replayed to every view that attaches afterwards.
        val command =
            CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command =
            ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        // The yes and no lambdas are held in the command until delivery, so whatever they capture
        // stays reachable while the command waits in the queue.
        val command =
            ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    override fun showServerErrorView() {
        // Skip strategy: a view attaching later sees neither this show nor the matching close,
        // since both bypass the queue.
        val command =
            ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        // Reaches only the views attached at call time, like showServerErrorView.
        val command =
            CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        // One-time like the other navigation calls: queued while detached, then removed after the
        // first delivery.
        val command =
            OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * Each command passes its method name as the tag and a strategy class to ViewCommand. apply
     * repeats the original call on the given view with the stored arguments when the queue replays
     * it.
     */
    inner class SetupStepsCommand(val agreementSheet: AgreementSheet) :
        ViewCommand<TaskListAgreementView>("setupSteps", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.setupSteps(agreementSheet)
        }
    }

    /**
     * Holds only the URL; it is applied once on replay and then removed from the queue.
     */
    inner class OpenFileInGoogleDriveCommand(val url: String) :
        ViewCommand<TaskListAgreementView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openFileInGoogleDrive(url)
        }
    }

    inner class OpenGoogleAccountNotFoundCommand(
        val workspaceId: Int,
        val fileId: Int,
        val fileName: String
    ) :
        ViewCommand<TaskListAgreementView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
    }

    inner class OpenFileViewerCommand(val url: String, val file: FileModel) :
        ViewCommand<TaskListAgreementView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openFileViewer(url, file)
        }
    }

    inner class ShowFileViewerCommand(val uri: Uri, val mimeType: String) :
        ViewCommand<TaskListAgreementView>("showFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.showFileViewer(uri, mimeType)
        }
    }

    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) :
        ViewCommand<TaskListAgreementView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand :
        ViewCommand<TaskListAgreementView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand :
        ViewCommand<TaskListAgreementView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand :
        ViewCommand<TaskListAgreementView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openFilePicker()
        }
    }

    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) :
        ViewCommand<TaskListAgreementView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * AddToEndSingle here is what lets the file list survive a view being detached and attached
     * again.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) :
        ViewCommand<TaskListAgreementView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.setupFiles(files)
        }
    }

    /**
     * Shares AddToEndSingle with SetupFilesCommand, but as a different class it replaces only
     * earlier SetupFileCommand entries.
     */
    inner class SetupFileCommand(val file: StorageFileEntity) :
        ViewCommand<TaskListAgreementView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.setupFile(file)
        }
    }

    inner class DeleteFileCommand(val id: Int) :
        ViewCommand<TaskListAgreementView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.deleteFile(id)
        }
    }

    inner class ShowProgressDialogCommand :
        ViewCommand<TaskListAgreementView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand :
        ViewCommand<TaskListAgreementView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Replayed on each attach, carrying the last visibility value.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) :
        ViewCommand<TaskListAgreementView>(
            "changeVisibilityFilesContainer",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TaskListAgreementView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) :
        ViewCommand<TaskListAgreementView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * Its own class, so it never replaces a queued SetupFileCommand.
     */
    inner class UpdateFileItemCommand(val file: StorageFileEntity) :
        ViewCommand<TaskListAgreementView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(val file: FileModel) :
        ViewCommand<TaskListAgreementView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand :
        ViewCommand<TaskListAgreementView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.closeRenameDialog()
        }
    }

    /**
     * One-time; the four fields match the argument order of showDeleteConfirmationDialog.
     */
    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) :
        ViewCommand<TaskListAgreementView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<TaskListAgreementView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The numeric suffix keeps the classes of the overloads apart, while the tag stays the shared
     * method name.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<TaskListAgreementView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<TaskListAgreementView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<TaskListAgreementView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> so it can hold the vararg array exactly as received, and apply
     * spreads it back into the call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<TaskListAgreementView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<TaskListAgreementView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<TaskListAgreementView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<TaskListAgreementView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<TaskListAgreementView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Because SkipStrategy never stores it, this command is not in the queue at attach time; only
     * the direct call reaches views.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<TaskListAgreementView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<TaskListAgreementView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<TaskListAgreementView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<TaskListAgreementView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<TaskListAgreementView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<TaskListAgreementView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<TaskListAgreementView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<TaskListAgreementView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TaskListAgreementView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<TaskListAgreementView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openStartScreen()
        }
    }

    /**
     * Kept for replay under AddToEndSingle, so each newly attached view receives the close call.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<TaskListAgreementView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TaskListAgreementView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Shares the showAlert tag with ShowAlert1Command; the two are separate classes with separate
     * arguments.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<TaskListAgreementView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.showAlert(resId)
        }
    }

    /**
     * Stores both callbacks as function values and passes them on unchanged when applied.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<TaskListAgreementView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip strategy, so apply has no queued entry to replay for this command.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<TaskListAgreementView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<TaskListAgreementView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-time command with no arguments; each call queues and delivers its own instance.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<TaskListAgreementView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskListAgreementView) {
            view.openEmailClient()
        }
    }
}
