/*
 * Records each call the presenter makes on the contact-history screen and passes it on to
 * whichever views are attached, so a view that attaches later can be brought up to date. Each
 * interface method wraps its arguments in its own ViewCommand subclass and gives it to
 * viewCommands.beforeApply, where the command's strategy decides whether it stays in the replay
 * queue. The method then calls the same method directly on every attached view and finishes with
 * afterApply. With no view attached it returns right after beforeApply, and the base MvpViewState
 * replays whatever was queued once a view attaches. So the strategy named in each command's
 * constructor decides what a returning view sees.
 */
package com.dortevel.android.presentation.ui.contacts.detail.history

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements ContactHistoryView itself, so the presenter calls it exactly as it would call a view;
 * views, viewCommands and hasNotView come from MvpViewState.
 */
class `ContactHistoryView$$State` : MvpViewState<ContactHistoryView>(), ContactHistoryView {

    /**
     * Keeps only the latest state. AddToEndSingleStrategy removes any earlier ApplyStateCommand
     * before it adds this one, so applyState(Loading(true)) and then applyState(ShowLogs(...))
     * with no view attached leaves only ShowLogs for the next view. This holds whichever State
     * subclass each call carried.
     */
    inner class ApplyStateCommand(val state: ContactHistoryView.State) : ViewCommand<ContactHistoryView>(
        "applyState",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.applyState(state)
        }
    }

    /**
     * Order matters: beforeApply runs first so the command is queued even when hasNotView returns
     * early. afterApply runs only after the attached views have received the call.
     */
    override fun applyState(state: ContactHistoryView.State) {
        val command = ApplyStateCommand(state)
        viewCommands.beforeApply(command)
        // When this returns early, afterApply is skipped. For a one-execution command, removal
        // from the queue then happens when the queued command is replayed to a view that attaches.
        if (hasNotView()) return
        // Every attached view gets the call directly; here the command object serves only the
        // queue and is not executed.
        for (view in views) {
            view.applyState(state)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Events are one-shot. OneExecutionStateStrategy adds the command in beforeApply and removes
     * it in afterApply, so an event sent with no view attached waits in the queue, reaches the
     * next view that attaches, and is then dropped.
     */
    inner class ApplyEventCommand(val event: ContactHistoryView.Event) : ViewCommand<ContactHistoryView>(
        "applyEvent",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.applyEvent(event)
        }
    }

    /**
     * Unlike applyState, events do not replace each other. ScrollToBottom followed by
     * ClearMessageField while detached queues both, and both are replayed in that order.
     */
    override fun applyEvent(event: ContactHistoryView.Event) {
        val command = ApplyEventCommand(event)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.applyEvent(event)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the flag unchanged to the view. As a one-execution command it is delivered once,
     * either now or on the next attach.
     */
    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) : ViewCommand<ContactHistoryView>(
        "openAttachFilesDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    /**
     * The Boolean is captured in the command before the early return, so a later replay passes the
     * same value the presenter gave here.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command has no arguments, but each call still creates a new instance. Two calls while
     * detached therefore queue two pickers, and both are replayed.
     */
    inner class OpenImagePickerCommand : ViewCommand<ContactHistoryView>(
        "openImagePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openImagePicker()
        }
    }

    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openImagePicker()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same one-shot pattern as openImagePicker: delivered once, either now or when a
     * view next attaches.
     */
    inner class OpenCameraCommand : ViewCommand<ContactHistoryView>(
        "openCamera",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openCamera()
        }
    }

    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openCamera()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same one-shot pattern as the other picker commands.
     */
    inner class OpenFilePickerCommand : ViewCommand<ContactHistoryView>(
        "openFilePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openFilePicker()
        }
    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFilePicker()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the list reference as given, not a snapshot. If the caller changes that list before a
     * detached view attaches, the replayed call sees the changed contents.
     */
    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) : ViewCommand<ContactHistoryView>(
        "openStoragePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openStoragePicker(selectedIds)
        }
    }

    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openStoragePicker(selectedIds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * setupFiles and setupFile use separate command classes, so each keeps its own latest entry.
     * The queue can hold one SetupFilesCommand and one SetupFileCommand at once, replayed in the
     * order they were last issued.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) : ViewCommand<ContactHistoryView>(
        "setupFiles",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.setupFiles(files)
        }
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setupFiles(files)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest single-file setup survives while detached: setupFile(A) followed by
     * setupFile(B) leaves just B for the next view, and A is never replayed.
     */
    inner class SetupFileCommand(val file: StorageFileEntity) : ViewCommand<ContactHistoryView>(
        "setupFile",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.setupFile(file)
        }
    }

    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setupFile(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Deletions are one-shot and do not replace each other. deleteFile(3) and deleteFile(5) issued
     * while detached both replay, 3 first.
     */
    inner class DeleteFileCommand(val id: Int) : ViewCommand<ContactHistoryView>(
        "deleteFile",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.deleteFile(id)
        }
    }

    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.deleteFile(id)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress dialog are separate one-shot commands. A show followed by a hide
     * while detached replays both, in call order.
     */
    inner class ShowProgressDialogCommand : ViewCommand<ContactHistoryView>(
        "showProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.showProgressDialog()
        }
    }

    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with ShowProgressDialogCommand. Because it does not replace the show command in the
     * queue, a returning view receives both calls in order.
     */
    inner class HideProgressDialogCommand : ViewCommand<ContactHistoryView>(
        "hideProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.hideProgressDialog()
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the latest visibility. Calling with true and then false while detached means the
     * next view receives just false.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) : ViewCommand<ContactHistoryView>(
        "changeVisibilityFilesContainer",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.changeVisibilityFilesContainer(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Passes urls and selectedUrl through as given; nothing here checks that selectedUrl appears
     * in urls.
     */
    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) : ViewCommand<ContactHistoryView>(
        "openFullScreenImageScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * Delivered once. If no view is attached, the full-screen viewer opens on the next attach with
     * the same list and selected url.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
        viewCommands.afterApply(command)
    }


    /**
     * Uses the same class-based replacement as setupFile. With no view attached, only the most
     * recent updateFileItem call is replayed, even if earlier calls updated different files.
     */
    inner class UpdateFileItemCommand(val file: StorageFileEntity) : ViewCommand<ContactHistoryView>(
        "updateFileItem",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.updateFileItem(file)
        }
    }

    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateFileItem(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Opening and closing the rename dialog are separate one-shot commands, so both reach a
     * returning view in the order they were issued.
     */
    inner class OpenRenameDialogCommand(val file: FileModel) : ViewCommand<ContactHistoryView>(
        "openRenameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openRenameDialog(file)
        }
    }

    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openRenameDialog(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; each call queues its own instance while no view is attached.
     */
    inner class CloseRenameDialogCommand : ViewCommand<ContactHistoryView>(
        "closeRenameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.closeRenameDialog()
        }
    }

    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeRenameDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Bundles all four arguments so that a replay calls the view with the same values, in the same
     * order, as the direct call does.
     */
    inner class ShowDeleteConfirmationDialogCommand(val hasConnections: Boolean, val file: FileModel,
                                                    val entityType: String, val entityId: Int) : ViewCommand<ContactHistoryView>(
        "showDeleteConfirmationDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of snackBarShort share the tag "snackBarShort" but use
     * different command classes, so a replay still calls the overload that was originally used.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ContactHistoryView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The numeric suffix only separates the resource-id overload's command class from
     * SnackBarShortCommand; delivery is one-shot like the String form.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ContactHistoryView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot delivery as snackBarShort. Several long snackbars sent while detached are all
     * replayed in call order.
     */
    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ContactHistoryView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Resource-id overload of snackBarLong, kept as its own command class so the Int overload is
     * called on replay.
     */
    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ContactHistoryView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * vararg makes args an array property, and apply spreads it back with *, so the view receives
     * the same argument list. For example, snackBarLong(id, 3, 7) replays as snackBarLong(id, 3,
     * 7).
     */
    inner class SnackBarLong2Command(val resId: Int, vararg val args: Any) : ViewCommand<ContactHistoryView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The named, spread form passes the received elements into the command's own vararg
        // parameter, so the command holds the same arguments the direct call below uses.
        val command = SnackBarLong2Command(resId, args = *args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars are one-shot like the plain ones; the String form is delivered once.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ContactHistoryView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Long success message with a String. A returning view receives it once, on its next attach.
     */
    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ContactHistoryView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Resource-id overload of snackBarSuccessShort, with its own class so the Int overload is used
     * when replayed.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ContactHistoryView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Resource-id overload of snackBarSuccessLong; one-shot like the others.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ContactHistoryView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy does not store the command. If no view is attached, the no-internet window is
     * not shown later; only views attached at call time receive it.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContactHistoryView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also uses SkipStrategy: a call made while detached is lost rather than replayed.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContactHistoryView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are one-shot and do not replace each other, so a returning
     * view gets every queued call in order.
     */
    inner class ShowProgressCommand : ViewCommand<ContactHistoryView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with ShowProgressCommand. A hide issued while detached is replayed after any show
     * queued before it.
     */
    inner class HideProgressCommand : ViewCommand<ContactHistoryView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Error view show and hide follow the same one-shot pairing as the progress commands.
     */
    inner class ShowErrorViewCommand : ViewCommand<ContactHistoryView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued with OneExecutionStateStrategy, so it is delivered once, after any earlier queued
     * showErrorView.
     */
    inner class HideErrorViewCommand : ViewCommand<ContactHistoryView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands are one-shot: a call made while detached runs once, on the next attach.
     */
    inner class OpenMainScreenCommand : ViewCommand<ContactHistoryView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the DeepLinkNavigation instance until it is delivered, then drops it from the queue.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ContactHistoryView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot navigation, like openMainScreen.
     */
    inner class OpenStartScreenCommand : ViewCommand<ContactHistoryView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy, unlike the show command, which is skipped. The close call is
     * therefore kept and replayed to a view that attaches later, replacing any earlier queued
     * close.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContactHistoryView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Resource-id alert, delivered once.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ContactHistoryView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the yes and no lambdas until the command runs. Anything they capture stays referenced
     * for as long as the command waits in the queue.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit,
                                  val noAction: () -> Unit) : ViewCommand<ContactHistoryView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * On replay, the view receives the same lambda instances that were passed here.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Server error view show and close both use SkipStrategy, so neither is kept for a view that
     * attaches later.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ContactHistoryView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because it is skipped, a close issued while detached never reaches a view that attaches
     * later.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<ContactHistoryView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: the email client opens once, either now or on the next attach.
     */
    inner class OpenEmailClientCommand : ViewCommand<ContactHistoryView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactHistoryView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openEmailClient()
        }
        viewCommands.afterApply(command)
    }
}
