/*
 * Records the calls a presenter makes on the negotiation screen's view and forwards them to every
 * attached view, so calls made while no view is attached are either kept for later or dropped by
 * rule. Each override wraps its arguments in a matching inner ViewCommand and passes it to
 * viewCommands.beforeApply, where the command's strategy decides whether it joins the replay
 * queue. If no view is attached it returns at that point; otherwise it calls the same method on
 * each attached view and then lets afterApply prune the queue. When a view attaches later, Moxy
 * replays the queued commands by calling each one's apply. OneExecutionStateStrategy keeps a
 * command until it has run once, AddToEndSingleStrategy keeps only the newest command of its
 * class, and SkipStrategy never queues, so those calls reach only the views attached at that
 * moment.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation

import android.net.Uri
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements OrderNegotiationView itself, so the presenter can treat it as the view. The views set
 * and the viewCommands queue come from MvpViewState. Every override below repeats the same order:
 * beforeApply, the view check, delivery, then afterApply.
 */
class `OrderNegotiationView$$State` : MvpViewState<OrderNegotiationView>(), OrderNegotiationView {

    /**
     * Order matters here. beforeApply queues the command before the view check, so with no view
     * attached goBack waits and fires on the next attach. Under OneExecutionStateStrategy,
     * afterApply then drops it, so a view re-attached after recreation does not navigate back a
     * second time.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        // With no view attached the command lives only in the queue and afterApply is not reached,
        // so a one-execution command is removed only after a later replay has run it.
        if (hasNotView()) {
            return
        }

        // Several views can be attached at once, and each receives the same call with the same
        // arguments.
        views.forEach {
            it.goBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replay form of goBack. The string is the method name, but the strategy class passed beside
     * it decides how long the command stays queued.
     */
    inner class GoBackCommand : ViewCommand<OrderNegotiationView>(
        "goBack",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.goBack()
        }
    }

    /**
     * The callback is captured inside the command, so while no view is attached the same lambda,
     * and everything it closes over, is held until a view attaches and the command is replayed.
     */
    override fun openDataTimePicker(onTimeSelected: (customerLocalTime: Int, customerLocalDate: Int) -> Unit) {
        val command = OpenDataTimePickerCommand(onTimeSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openDataTimePicker(onTimeSelected)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the callback unchanged; apply hands the exact same function object to the view.
     */
    inner class OpenDataTimePickerCommand(
        val onTimeSelected: (customerLocalTime: Int, customerLocalDate: Int) -> Unit
    ) : ViewCommand<OrderNegotiationView>(
        "openDataTimePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.openDataTimePicker(onTimeSelected)
        }
    }

    /**
     * One-execution, so a viewer request made while detached opens once on the next attach and not
     * again on later re-attaches.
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

    inner class ShowFileViewerCommand(
        val uri: Uri,
        val mimeType: String,
    ) : ViewCommand<OrderNegotiationView>(
        "showFileViewer",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.showFileViewer(uri, mimeType)
        }
    }

    /**
     * A null selectedCurrency is stored and forwarded as is; how the dialog treats null is up to
     * the view.
     */
    override fun openCurrencySelectionDialog(selectedCurrency: String?) {
        val command = OpenCurrencySelectionDialogCommand(selectedCurrency)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openCurrencySelectionDialog(selectedCurrency)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenCurrencySelectionDialogCommand(
        val selectedCurrency: String?
    ) : ViewCommand<OrderNegotiationView>(
        "openCurrencySelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.openCurrencySelectionDialog(selectedCurrency)
        }
    }

    /**
     * The flag is frozen in the command at call time, so a replay after re-attach uses the value
     * as it was when the presenter called, not a fresh one.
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

    inner class OpenAttachFilesDialogCommand(
        val isLoadFromDiskAvailable: Boolean
    ) : ViewCommand<OrderNegotiationView>(
        "openAttachFilesDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    /**
     * The image, camera and file picker launches all use one-execution queuing, so a request made
     * while detached opens its picker once on re-attach rather than on every restore.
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

    inner class OpenImagePickerCommand :
        ViewCommand<OrderNegotiationView>(
            "openImagePicker",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationView) {
            view.openImagePicker()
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

    inner class OpenCameraCommand :
        ViewCommand<OrderNegotiationView>(
            "openCamera",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class OpenFilePickerCommand :
        ViewCommand<OrderNegotiationView>(
            "openFilePicker",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationView) {
            view.openFilePicker()
        }
    }

    /**
     * The command keeps this same ArrayList reference, so any change the caller makes to the list
     * before a delayed replay is what the view sees.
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

    inner class OpenStoragePickerCommand(
        val selectedIds: ArrayList<Int>
    ) : ViewCommand<OrderNegotiationView>(
        "openStoragePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.openStoragePicker(selectedIds)
        }
    }


    /**
     * Uses AddToEndSingleStrategy, so a newer setupFiles call replaces the earlier queued one and
     * never runs out. For example, calls with 2 files and then 5 files while detached replay only
     * the 5-file list.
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
     * Under AddToEndSingleStrategy this command stays queued after it runs, so every newly
     * attached view receives the latest file list again.
     */
    inner class SetupFilesCommand(
        val files: List<StorageFileEntity>
    ) : ViewCommand<OrderNegotiationView>(
        "setupFiles",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.setupFiles(files)
        }
    }


    /**
     * Also AddToEndSingle, matched by command class, so among several queued setupFile calls only
     * the last file is replayed. A setupFiles command is a different class, so it is kept
     * alongside.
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

    inner class SetupFileCommand(
        val file: StorageFileEntity
    ) : ViewCommand<OrderNegotiationView>(
        "setupFile",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.setupFile(file)
        }
    }

    /**
     * One-execution, so a deletion issued while detached is replayed exactly once. The id is
     * passed through without any check.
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

    inner class DeleteFileCommand(
        val id: Int
    ) : ViewCommand<OrderNegotiationView>(
        "deleteFile",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.deleteFile(id)
        }
    }

    /**
     * Show and hide are separate one-execution commands. Both can sit in the queue while detached
     * and replay in call order, so a show followed by a hide ends with the dialog hidden.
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

    inner class ShowProgressDialogCommand :
        ViewCommand<OrderNegotiationView>(
            "showProgressDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationView) {
            view.showProgressDialog()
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

    inner class HideProgressDialogCommand :
        ViewCommand<OrderNegotiationView>(
            "hideProgressDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationView) {
            view.hideProgressDialog()
        }
    }

    /**
     * AddToEndSingle keeps only the latest visibility. For example, true and then false while
     * detached replay just false, and that value is reapplied on each later attach.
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

    inner class ChangeVisibilityFilesContainerCommand(
        val visible: Boolean
    ) : ViewCommand<OrderNegotiationView>(
        "changeVisibilityFilesContainer",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    /**
     * The list and the selected entry are forwarded as given; the command keeps the same ArrayList
     * reference for replay.
     */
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

    inner class OpenFullScreenImageScreenCommand(
        val urls: ArrayList<String>,
        val selectedUrl: String
    ) : ViewCommand<OrderNegotiationView>(
        "openFullScreenImageScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * AddToEndSingle again, keyed by class and not by file. Updates to two different files while
     * detached therefore replay only the second update.
     */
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

    inner class UpdateFileItemCommand(
        val file: StorageFileEntity
    ) : ViewCommand<OrderNegotiationView>(
        "updateFileItem",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.updateFileItem(file)
        }
    }

    /**
     * Opening and closing the rename dialog are one-execution commands kept in call order. An open
     * followed by a close while detached replays both, in that order.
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

    inner class OpenRenameDialogCommand(
        val file: FileModel
    ) : ViewCommand<OrderNegotiationView>(
        "openRenameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class CloseRenameDialogCommand :
        ViewCommand<OrderNegotiationView>(
            "closeRenameDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationView) {
            view.closeRenameDialog()
        }
    }


    /**
     * All four arguments are stored in one command and replayed together, so a view that attaches
     * later sees the same connection flag and the same entity type and id.
     */
    override fun showDeleteConfirmationDialog(
        hasConnections: Boolean,
        file: FileModel,
        entityType: String,
        entityId: Int
    ) {
        val command =
            ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) : ViewCommand<OrderNegotiationView>(
        "showDeleteConfirmationDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }


    /**
     * Each snackbar is one-execution: a message sent while detached appears once on attach and is
     * not shown again when the view is recreated.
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

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<OrderNegotiationView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(resId: Int) {
        // Overloads need distinct command classes, which explains the numeric suffix, while both
        // keep the tag snackBarShort. Under OneExecutionStateStrategy the tag does not affect
        // queuing.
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

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<OrderNegotiationView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<OrderNegotiationView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<OrderNegotiationView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // Inside the function, the vararg arrives as an Array<out Any>. It is stored as an array
        // and spread again with *args, both here and at replay, so the view gets the same
        // arguments the caller passed.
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
     * args holds the caller's array itself; its elements are not copied.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>,
    ) : ViewCommand<OrderNegotiationView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.snackBarLong(resId, *args)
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

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<OrderNegotiationView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<OrderNegotiationView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<OrderNegotiationView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<OrderNegotiationView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy: beforeApply queues nothing, so if no view is attached this call is lost and
     * the window is not shown on a later attach.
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

    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<OrderNegotiationView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }


    /**
     * SkipStrategy as well, so the unavailable screen reaches only the views attached at the
     * moment of the call.
     */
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

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<OrderNegotiationView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.showServiceUnavailableScreen()
        }
    }


    /**
     * Progress show and hide are one-execution commands replayed in call order; the dialog
     * variants above are separate commands with their own queue entries.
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

    inner class ShowProgressCommand : ViewCommand<OrderNegotiationView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class HideProgressCommand : ViewCommand<OrderNegotiationView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.hideProgress()
        }
    }


    /**
     * Error view show and hide follow the same one-execution pattern, so the last one queued
     * decides the state after replay.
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

    inner class ShowErrorViewCommand : ViewCommand<OrderNegotiationView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class HideErrorViewCommand : ViewCommand<OrderNegotiationView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class OpenMainScreenCommand : ViewCommand<OrderNegotiationView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.openMainScreen()
        }
    }


    /**
     * The navigation object is kept in the command and handed to the view unchanged when the
     * command runs.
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<OrderNegotiationView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class OpenStartScreenCommand : ViewCommand<OrderNegotiationView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.openStartScreen()
        }
    }


    /**
     * Unlike the matching show call, close uses AddToEndSingleStrategy. The latest close stays
     * queued and is replayed to every view that attaches later, not just once.
     */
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

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<OrderNegotiationView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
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

    /**
     * Shares the showAlert tag with ShowAlert1Command; the two overloads are told apart by class
     * only.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<OrderNegotiationView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.showAlert(resId)
        }
    }


    /**
     * Both lambdas travel inside the command. If queued while detached they are kept until replay,
     * and whether they are ever invoked is left to the view.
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

    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<OrderNegotiationView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }


    /**
     * Show and close server error both use SkipStrategy, so neither is remembered, and a view that
     * attaches later gets no server-error state from here.
     */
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

    inner class ShowServerErrorViewCommand :
        ViewCommand<OrderNegotiationView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrderNegotiationView) {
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

    inner class CloseServerErrorViewCommand :
        ViewCommand<OrderNegotiationView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrderNegotiationView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution, so a request made while detached launches the email client once on the next
     * attach.
     */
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

    inner class OpenEmailClientCommand : ViewCommand<OrderNegotiationView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationView) {
            view.openEmailClient()
        }
    }
}
