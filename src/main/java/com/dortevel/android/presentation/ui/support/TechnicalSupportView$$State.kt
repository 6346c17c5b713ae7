/*
 * Records each call made on TechnicalSupportView as a command object, queues it by that command's
 * strategy, and forwards the call to every view attached at that moment. Each public method
 * follows the same order: build the command, pass it to viewCommands.beforeApply, return early if
 * no view is attached, call each attached view, then pass the same command to
 * viewCommands.afterApply. The inner command classes hold the call's arguments and repeat the call
 * in apply. This lets MvpViewState replay queued commands onto a view that attaches later. The
 * strategy class given to each command decides whether the command is kept, replaced or never
 * stored.
 */
package com.dortevel.android.presentation.ui.support

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.contracts.FileModel

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it like the real view whether or
 * not a view is attached. The views set and the viewCommands queue it uses are inherited from
 * MvpViewState.
 */
class `TechnicalSupportView$$State` : MvpViewState<TechnicalSupportView>(), TechnicalSupportView {
    /**
     * This is an AddToEndSingle command, so repeated calls leave only the newest email in the
     * queue. A view that attaches later is shown the last email set, not each one in turn.
     */
    override fun showUserEmail(email: String) {
        val command = ShowUserEmailCommand(email)
        // The command is queued before the attachment check so the call is remembered even when no
        // view exists yet. If this step moved below the early return, calls made while the screen
        // is detached would be lost.
        viewCommands.beforeApply(command)

        // With no attached view, the command stays queued and afterApply is skipped. MvpViewState
        // applies the queued command once a view attaches.
        if (hasNotView()) {
            return
        }
        // The views set may hold more than one attached view, and each one receives the same
        // email.
        for (view in views) {
            view.showUserEmail(email)
        }

        // This runs only after every view has handled the call. For this AddToEndSingle command,
        // it leaves the queued entry in place so it can be replayed.
        viewCommands.afterApply(command)
    }

    /**
     * This is a OneExecution command. If no view is attached, it waits in the queue and is applied
     * on the next attach. The strategy then removes it, so a further attach does not navigate back
     * again.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goBack()
        }

        // For OneExecution commands, afterApply removes the command from the queue, so a later
        // reattach does not repeat the back navigation.
        viewCommands.afterApply(command)
    }

    /**
     * This is OneExecution like goBack, and it is queued separately from it. If both are called
     * while detached, both are replayed in call order.
     */
    override fun goBackWithResult() {
        val command = GoBackWithResultCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goBackWithResult()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The flag travels inside the command, so a replayed dialog opens with the value passed in the
     * original call.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The image picker, camera and file picker calls are each OneExecution. A picker requested
     * while detached opens once on attach and is then dropped from the queue.
     */
    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openImagePicker()
        }

        viewCommands.afterApply(command)
    }

    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openCamera()
        }

        viewCommands.afterApply(command)
    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFilePicker()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command stores the list it was given, not a copy. Changes made to selectedIds after this
     * call are therefore seen when this command is replayed.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openStoragePicker(selectedIds)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is AddToEndSingle, so a newer setupFiles call replaces any queued one. For example,
     * calling it with 3 files and then with 5 while detached leaves one command, and the attaching
     * view receives only the 5-file list.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupFiles(files)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is also AddToEndSingle, under its own tag, so only the most recent single file is kept
     * for replay. Calling setupFile(a) then setupFile(b) while detached delivers only b on attach.
     * A queued setupFiles command is not affected because its tag differs.
     */
    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupFile(file)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is OneExecution, so a deletion requested while detached is delivered once when a view
     * attaches, then dropped.
     */
    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.deleteFile(id)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the progress dialog are separate OneExecution commands with different
     * tags. If both are issued while detached, the view later receives show and then hide, in that
     * order.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A hide issued while detached is still queued and replayed once, even if no show is waiting
     * in the queue.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is AddToEndSingle, so only the last visibility value survives in the queue. Calling
     * with true and then false while detached replays as a single false.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityFilesContainer(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list and the selected url are captured together in one command. Nothing here checks that
     * selectedUrl is one of the urls.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is AddToEndSingle with one tag shared by all files. Updating file A and then file B
     * while detached keeps only B's update for replay.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateFileItem(file)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opening and closing the rename dialog are both OneExecution. They are queued separately and
     * replayed in call order.
     */
    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openRenameDialog(file)
        }

        viewCommands.afterApply(command)
    }

    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeRenameDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * All four arguments are stored in the command, so a replayed confirmation shows the same
     * file, entity type, id and connection flag.
     */
    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of snackBarShort use different command classes but share the
     * tag snackBarShort. OneExecution does not use the tag when removing commands, so each message
     * is queued and shown once.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three snackBarLong overloads share the tag snackBarLong. Each call is still its own
     * queued command, because OneExecution adds and later removes the exact command it was given.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array and is stored as Array<out Any>. It is spread back with *
     * both here and in apply, so the view receives the arguments separately, as originally passed.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars follow the same queue-once pattern as the plain ones. The overloads are
     * told apart by command class, not by tag.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This uses SkipStrategy, whose beforeApply and afterApply leave the queue unchanged. With no
     * view attached, the call is simply lost, and it is never replayed on a later attach.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is also SkipStrategy, so it reaches only the views attached at the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * These progress calls are OneExecution too. A show queued while detached is replayed once and
     * not again on the next attach.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the error view are separate OneExecution commands. Both are kept while
     * detached and replayed in call order.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The navigation calls are OneExecution, so each is carried out at most once per call,
     * including when it is delayed until a view attaches.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value is held by the command until the command runs.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Closing this window uses AddToEndSingle, while showing it uses SkipStrategy. A close issued
     * while detached stays queued and is reapplied when a view attaches, but a show is never
     * queued.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both showAlert overloads share the tag showAlert. OneExecution ignores tags, so neither
     * overload replaces the other.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are held by the command until it runs, so anything they capture stays
     * reachable while the command is queued.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and closing the server error view are both SkipStrategy. Neither is queued, so each
     * reaches only views attached when it is called.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is OneExecution, so the email client is opened once per call, even when the call waits
     * in the queue for a view.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command keeps the call's arguments as fields, and apply repeats the call on one
     * view during replay. The string passed to ViewCommand is the tag AddToEndSingle uses to find
     * earlier commands to replace.
     */
    inner class ShowUserEmailCommand(val email: String) : ViewCommand<TechnicalSupportView>("showUserEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.showUserEmail(email)
        }
    }

    inner class GoBackCommand : ViewCommand<TechnicalSupportView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.goBack()
        }
    }

    inner class GoBackWithResultCommand : ViewCommand<TechnicalSupportView>("goBackWithResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.goBackWithResult()
        }
    }

    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) : ViewCommand<TechnicalSupportView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand : ViewCommand<TechnicalSupportView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand : ViewCommand<TechnicalSupportView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand : ViewCommand<TechnicalSupportView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openFilePicker()
        }
    }

    /**
     * This holds the same ArrayList instance that was passed to openStoragePicker.
     */
    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) : ViewCommand<TechnicalSupportView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * This holds the list instance passed to setupFiles, and replay hands that same instance to
     * the view.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) : ViewCommand<TechnicalSupportView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.setupFiles(files)
        }
    }

    inner class SetupFileCommand(val file: StorageFileEntity) : ViewCommand<TechnicalSupportView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.setupFile(file)
        }
    }

    inner class DeleteFileCommand(val id: Int) : ViewCommand<TechnicalSupportView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.deleteFile(id)
        }
    }

    inner class ShowProgressDialogCommand : ViewCommand<TechnicalSupportView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<TechnicalSupportView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.hideProgressDialog()
        }
    }

    /**
     * The tag changeVisibilityFilesContainer is unique, so only an earlier command of this class
     * is replaced.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) : ViewCommand<TechnicalSupportView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) : ViewCommand<TechnicalSupportView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    inner class UpdateFileItemCommand(val file: StorageFileEntity) : ViewCommand<TechnicalSupportView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(val file: FileModel) : ViewCommand<TechnicalSupportView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand : ViewCommand<TechnicalSupportView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.closeRenameDialog()
        }
    }

    /**
     * The parameter order here matches the view method, and apply passes the fields through in
     * that order.
     */
    inner class ShowDeleteConfirmationDialogCommand(val hasConnections: Boolean, val file: FileModel, val entityType: String, val entityId: Int) : ViewCommand<TechnicalSupportView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TechnicalSupportView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The numbered class name only separates the Int overload, and its tag is still snackBarShort.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TechnicalSupportView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TechnicalSupportView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TechnicalSupportView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args keeps the array created for the vararg call and spreads it again in apply.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TechnicalSupportView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TechnicalSupportView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TechnicalSupportView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TechnicalSupportView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TechnicalSupportView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * This command uses SkipStrategy, so it is never kept in the queue.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TechnicalSupportView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TechnicalSupportView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<TechnicalSupportView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<TechnicalSupportView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<TechnicalSupportView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<TechnicalSupportView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<TechnicalSupportView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TechnicalSupportView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<TechnicalSupportView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openStartScreen()
        }
    }

    /**
     * This is the only command here that uses this tag, so a newer close replaces only an older
     * close.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TechnicalSupportView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TechnicalSupportView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.showAlert(resId)
        }
    }

    /**
     * This carries the two callbacks alongside the text, and apply passes all four values in their
     * original order.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<TechnicalSupportView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<TechnicalSupportView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.showServerErrorView()
        }
    }

    /**
     * This uses SkipStrategy like its show counterpart, so it is never kept in the queue.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<TechnicalSupportView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.closeServerErrorView()
        }
    }

    /**
     * This is OneExecution, and the command carries no arguments.
     */
    inner class OpenEmailClientCommand : ViewCommand<TechnicalSupportView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TechnicalSupportView) {
            view.openEmailClient()
        }
    }
}
