/*
 * Buffers and forwards each call on the order-completion view so a presenter can call it whether
 * or not a screen is attached. Each override wraps its arguments in a ViewCommand and hands it to
 * viewCommands so the command's strategy can record it. It then calls the same method on every
 * attached view and lets the strategy react to the delivery. With no view attached the command is
 * only recorded, and the base class replays the recorded commands when a view attaches. Each
 * command's strategy decides whether it survives: one-execution, add-to-end-single or skip.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.completion

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Gets the views set and the viewCommands queue from MvpViewState, and implements
 * OrderCompletionView so it can stand in for the real view; every override below follows the same
 * steps, explained at close.
 */
open class `OrderCompletionView$$State` : MvpViewState<OrderCompletionView>(), OrderCompletionView {
    /**
     * Carries no arguments; under the one-execution strategy it stays queued until it has been
     * delivered once, then is dropped.
     */
    inner class CloseCommand : ViewCommand<OrderCompletionView>(
        "close",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.close()
        }
    }

    /**
     * The order of steps matters: recording comes first so a call made while detached is not lost,
     * and afterApply runs only after delivery, so a one-execution command leaves the queue only
     * once it has reached the views.
     */
    override fun close() {
        val command = CloseCommand()
        // Lets the strategy place the command in the queue; the one-execution strategy adds it
        // here, so it is pending even when no view is present.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves a one-execution command queued; it is
        // delivered, and then removed, when a view attaches.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call, so with two views both close.
        views.forEach {
            it.close()
        }

        // For one-execution this removes the delivered command, so a later attach does not close
        // the screen a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the flag so that a call delayed until attach uses the value given when it was made.
     */
    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) :
        ViewCommand<OrderCompletionView>(
            "openAttachFilesDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderCompletionView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    /**
     * The flag is passed unchanged both to the command and to each attached view, so direct and
     * replayed calls match.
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

    /**
     * The image, camera and file picker commands carry no data; each is one-execution, so a
     * request made while detached opens its picker once on the next attach.
     */
    inner class OpenImagePickerCommand : ViewCommand<OrderCompletionView>(
        "openImagePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.openImagePicker()
        }
    }

    /**
     * Same four steps as close, with nothing to pass on.
     */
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
     * If openImagePicker and openCamera are both called while detached, the queue keeps both in
     * call order, and the attaching view runs them one after the other.
     */
    inner class OpenCameraCommand : ViewCommand<OrderCompletionView>(
        "openCamera",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.openCamera()
        }
    }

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

    /**
     * Follows the same pattern as the two pickers above; it is one-execution with no arguments.
     */
    inner class OpenFilePickerCommand : ViewCommand<OrderCompletionView>(
        "openFilePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.openFilePicker()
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

    /**
     * Stores the list object it was given, and the view receives that same object when the command
     * is applied, whether now or on attach.
     */
    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) : ViewCommand<OrderCompletionView>(
        "openStoragePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * The selected ids reach the view as the caller's ArrayList; nothing here reads or changes
     * them.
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

    /**
     * Add-to-end-single: a new call removes the earlier pending command of this type and appends
     * itself, so at most one is queued. It is never removed after delivery, so each view that
     * attaches later gets the list again.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) : ViewCommand<OrderCompletionView>(
        "setupFiles",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.setupFiles(files)
        }
    }

    /**
     * Example: setupFiles(listA) then setupFiles(listB) leaves only listB queued, so a view
     * attaching afterwards is given listB alone, while views already attached saw both calls.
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
     * Also add-to-end-single, so setupFile(a) then setupFile(b) keeps only b for later attaches; a
     * pending setupFiles command is a different type and stays queued beside it.
     */
    inner class SetupFileCommand(val file: StorageFileEntity) : ViewCommand<OrderCompletionView>(
        "setupFile",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.setupFile(file)
        }
    }

    /**
     * Replay happens on every attach, so the last single file is set up again each time a view
     * comes back.
     */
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
     * Carries only the id, leaving the lookup to the view; a deletion asked for while detached is
     * applied once on the next attach.
     */
    inner class DeleteFileCommand(val id: Int) : ViewCommand<OrderCompletionView>(
        "deleteFile",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.deleteFile(id)
        }
    }

    /**
     * Being one-execution, this is not replayed on later attaches, unlike the add-to-end-single
     * setup commands.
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
     * Showing and hiding the progress dialog are separate one-execution commands; if both are
     * called while detached, the next view gets show and then hide, in that order.
     */
    inner class ShowProgressDialogCommand : ViewCommand<OrderCompletionView>(
        "showProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.showProgressDialog()
        }
    }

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

    /**
     * Queued independently of the show command, so a hide issued while detached is not cancelled
     * by an earlier pending show.
     */
    inner class HideProgressDialogCommand : ViewCommand<OrderCompletionView>(
        "hideProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.hideProgressDialog()
        }
    }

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

    /**
     * Add-to-end-single: calling true then false keeps only the false command, so every later
     * attach applies the last value given.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) : ViewCommand<OrderCompletionView>(
        "changeVisibilityFilesContainer",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    /**
     * The latest visibility stays queued after delivery, so it is reapplied on each reattach.
     */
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
     * Holds the whole url list and the chosen url so the view can open on that image; both are
     * passed through unchanged.
     */
    inner class OpenFullScreenImageScreenCommand(
        val urls: ArrayList<String>,
        val selectedUrl: String
    ) : ViewCommand<OrderCompletionView>(
        "openFullScreenImageScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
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
     * Add-to-end-single by command type, not by file: updateFileItem(a) then updateFileItem(b)
     * drops the pending update for a, so a view attaching afterwards only gets b's update.
     */
    inner class UpdateFileItemCommand(val file: StorageFileEntity) : ViewCommand<OrderCompletionView>(
        "updateFileItem",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.updateFileItem(file)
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
     * Keeps the FileModel so a rename dialog requested while detached opens for the same file on
     * attach.
     */
    inner class OpenRenameDialogCommand(val file: FileModel) : ViewCommand<OrderCompletionView>(
        "openRenameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.openRenameDialog(file)
        }
    }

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

    /**
     * If open and close are both queued while detached, the attaching view runs both, open first.
     */
    inner class CloseRenameDialogCommand : ViewCommand<OrderCompletionView>(
        "closeRenameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.closeRenameDialog()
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

    /**
     * Keeps all four values so the confirmation shown later has the same file, entity type, id and
     * connection flag that the caller passed.
     */
    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) : ViewCommand<OrderCompletionView>(
        "showDeleteConfirmationDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    /**
     * One-execution, so the confirmation appears once, even if the view detaches and reattaches
     * before it is answered.
     */
    override fun showDeleteConfirmationDialog(
        hasConnections: Boolean,
        file: FileModel,
        entityType: String,
        entityId: Int
    ) {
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

    /**
     * The snackbar methods are overloads of a few names, and each overload has its own command
     * class; the numbered classes reuse their method's tag string, which the strategies used here
     * do not read.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<OrderCompletionView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Text message variant; a message sent while detached is shown once on the next attach.
     */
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
     * Resource-id overload of snackBarShort, kept apart from the text version by its own class.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<OrderCompletionView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.snackBarShort(resId)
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
     * Text variant of the long snackbar; it is one-execution like the short ones.
     */
    inner class SnackBarLongCommand(val msg: String) : ViewCommand<OrderCompletionView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.snackBarLong(msg)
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

    /**
     * Resource-id overload of snackBarLong with no format arguments.
     */
    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<OrderCompletionView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.snackBarLong(resId)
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

    /**
     * Stores the varargs as an array and spreads them back with *, so the view sees separate
     * arguments again: snackBarLong(id, 3, "x") stores [3, "x"] and replays as snackBarLong(id, 3,
     * "x").
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<OrderCompletionView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside the method args is already an Array<out Any>, so it goes to the command without a
     * spread.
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
     * The success snackbars mirror the plain ones: text and resource-id overloads, each
     * one-execution with its own class.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<OrderCompletionView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.snackBarSuccessShort(msg)
        }
    }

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

    /**
     * Long text success variant; it is delivered once, now or on attach.
     */
    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<OrderCompletionView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.snackBarSuccessLong(msg)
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

    /**
     * Resource-id overload of the short success snackbar.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<OrderCompletionView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.snackBarSuccessShort(resId)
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

    /**
     * Resource-id overload of the long success snackbar.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<OrderCompletionView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.snackBarSuccessLong(resId)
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

    /**
     * Skip strategy: the command is never stored, so with no view attached the window is not shown
     * now and is not replayed later.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<OrderCompletionView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * beforeApply and afterApply leave the queue unchanged for a skip command; only views attached
     * at call time react.
     */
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
     * Also skip, so this screen only appears on views attached at the moment of the call.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<OrderCompletionView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.showServiceUnavailableScreen()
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
     * The inline progress indicator uses its own show and hide commands, separate from the
     * progress dialog ones above.
     */
    inner class ShowProgressCommand : ViewCommand<OrderCompletionView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.showProgress()
        }
    }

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

    /**
     * A hide queued while detached reaches the next view after any show queued before it.
     */
    inner class HideProgressCommand : ViewCommand<OrderCompletionView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.hideProgress()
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

    /**
     * One-execution, so the error view is shown once and not restored by later reattaches.
     */
    inner class ShowErrorViewCommand : ViewCommand<OrderCompletionView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.showErrorView()
        }
    }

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

    /**
     * Paired with showErrorView; both are queued in call order while detached.
     */
    inner class HideErrorViewCommand : ViewCommand<OrderCompletionView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.hideErrorView()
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

    /**
     * One-execution navigation: a request made while detached navigates once on the next attach,
     * not on every reattach.
     */
    inner class OpenMainScreenCommand : ViewCommand<OrderCompletionView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.openMainScreen()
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

    /**
     * Keeps the DeepLinkNavigation value until it is delivered, then passes it unchanged to the
     * view.
     */
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<OrderCompletionView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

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

    /**
     * Follows the same one-execution pattern as the other screen openers.
     */
    inner class OpenStartScreenCommand : ViewCommand<OrderCompletionView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.openStartScreen()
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

    /**
     * Unlike the skip-strategy show command, this close is add-to-end-single, so it stays queued
     * after delivery and runs again on each later attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<OrderCompletionView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.closeNoInternetConnectionErrorWindow()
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
     * Resource-id overload of showAlert; it is one-execution.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<OrderCompletionView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.showAlert(resId)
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

    /**
     * Both lambdas stay held in the command until it is applied, and are then passed to the view
     * unchanged.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<OrderCompletionView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * If no view is attached, the alert and its two callbacks wait in the queue until the next
     * attach.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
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

    /**
     * Skip strategy: a server error view requested while detached is dropped.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<OrderCompletionView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.showServerErrorView()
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
     * The close is also skip, so a close issued while detached is dropped and never reaches a
     * later view.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<OrderCompletionView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.closeServerErrorView()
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

    /**
     * One-execution, so a request made while detached opens the email client once on the next
     * attach.
     */
    inner class OpenEmailClientCommand : ViewCommand<OrderCompletionView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCompletionView) {
            view.openEmailClient()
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
}
