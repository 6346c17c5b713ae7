/*
 * Forwards every AssetAttachmentsView call to the attached views and keeps the calls that must
 * outlive a detached view, using Moxy's view-state mechanism. Each override wraps its arguments in
 * a command object and hands it to viewCommands.beforeApply, where the command's strategy can
 * queue it or replace an older one. It then calls the same method on each attached view and lets
 * the strategy finish in afterApply. With no view attached the method returns right after
 * beforeApply, so a queued command waits and is later replayed through its apply method. Whether a
 * command is kept depends on its strategy: one-shot, keep-latest, or skip.
 */
package com.dortevel.android.presentation.ui.assets.detail.attachments

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Extends the Moxy view-state base and also implements the view interface, so it can be used in
 * place of a view. The inherited views collection holds the currently attached views, and it may
 * hold more than one.
 */
class `AssetAttachmentsView$$State` :
    MvpViewState<AssetAttachmentsView>(),
    AssetAttachmentsView {

    /**
     * One-shot flow. With a view attached, beforeApply adds the command, the list is pushed, and
     * afterApply removes it again. With no view attached, the early return skips afterApply, so
     * the list stays queued and is delivered once to the next view that attaches.
     */
    override fun loadData(attachments: List<FileModel>) {
        val command = LoadDataCommand(attachments)

        // Must run before the no-view check, so that a call made while detached is still recorded
        // by the strategy.
        viewCommands.beforeApply(command)

        // Returning here without calling afterApply is what leaves a one-shot command pending for
        // the next attach.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.loadData(attachments)
        }

        // Under the one-shot strategy this removes the command, so a later reattach does not load
        // the same list a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list so that apply can repeat the call on a view that attaches later. The string
     * passed to the base constructor is the command's tag.
     */
    inner class LoadDataCommand(val attachments: List<FileModel>) :
        ViewCommand<AssetAttachmentsView>(
            "loadData",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AssetAttachmentsView) { view.loadData(attachments) }
    }

    /**
     * Same one-shot flow as loadData. For example, calling it with true and then false while
     * detached queues both commands, and a new view receives true and then false, in that order.
     */
    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(isVisible)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeVisibilityEmptyView(isVisible)
        }

        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityEmptyViewCommand(val isVisible: Boolean) :
        ViewCommand<AssetAttachmentsView>(
            "changeVisibilityEmptyView",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AssetAttachmentsView) { view.changeVisibilityEmptyView(isVisible) }
    }

    /**
     * Forwards the url unchanged. Because the command is one-shot, a call made while no view is
     * attached opens the file on the next attach instead of being dropped.
     */
    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFileInGoogleDrive(url)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFileInGoogleDriveCommand(val url: String) :
        ViewCommand<AssetAttachmentsView>(
            "openFileInGoogleDrive",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AssetAttachmentsView) { view.openFileInGoogleDrive(url) }
    }

    /**
     * Sends workspace id, file id and file name as one command, so all three reach the view
     * together.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Captures the three values at call time. apply passes them by position, so their order must
     * match the interface parameters.
     */
    inner class OpenGoogleAccountNotFoundCommand(
        val workspaceId: Int,
        val fileId: Int,
        val fileName: String
    ) :
        ViewCommand<AssetAttachmentsView>(
            "openGoogleAccountNotFound",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: AssetAttachmentsView) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
    }

    /**
     * Delivers the url and the file model as a pair to each attached view. Like the other opening
     * commands, it is one-shot.
     */
    override fun openFileViewer(url: String, file: FileModel) {
        val command = OpenFileViewerCommand(url, file)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFileViewer(url, file)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenFileViewerCommand(val url: String, val file: FileModel) :
        ViewCommand<AssetAttachmentsView>(
            "openFileViewer",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openFileViewer(url, file)
        }
    }

    /**
     * Inherited from the attach-files contract. The flag is forwarded as given, and because the
     * command is one-shot, the dialog is not reopened when a view attaches again after it has been
     * shown.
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

    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) :
        ViewCommand<AssetAttachmentsView>(
            "openAttachFilesDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    /**
     * Takes no arguments, so the command carries no data. If it is queued while detached, it opens
     * the picker once on the next attach.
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

    inner class OpenImagePickerCommand :
        ViewCommand<AssetAttachmentsView>(
            "openImagePicker",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openImagePicker()
        }
    }

    /**
     * Same argument-free one-shot flow as openImagePicker.
     */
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

    inner class OpenCameraCommand :
        ViewCommand<AssetAttachmentsView>(
            "openCamera",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openCamera()
        }
    }

    /**
     * Argument-free one-shot command, handled exactly like openCamera.
     */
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

    inner class OpenFilePickerCommand :
        ViewCommand<AssetAttachmentsView>(
            "openFilePicker",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openFilePicker()
        }
    }

    /**
     * Forwards the selected ids to each view. The same list object is passed to every attached
     * view and is also kept in the command for a possible replay.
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

    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) :
        ViewCommand<AssetAttachmentsView>(
            "openStoragePicker",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * Keep-latest strategy. beforeApply drops an earlier queued command of the same kind before
     * adding this one, and afterApply leaves it in place. As a result, every view that attaches
     * later is given the most recent file list again.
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

        // Unlike in the one-shot methods, this call does not remove the command, so it stays
        // queued for replay on future attaches.
        viewCommands.afterApply(command)
    }

    inner class SetupFilesCommand(val files: List<StorageFileEntity>) :
        ViewCommand<AssetAttachmentsView>(
            "setupFiles",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.setupFiles(files)
        }
    }

    /**
     * Also keep-latest, but tracked apart from setupFiles. For example, after setupFiles(list),
     * setupFile(a) and setupFile(b), a new view is replayed setupFiles(list) followed only by
     * setupFile(b).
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

    inner class SetupFileCommand(val file: StorageFileEntity) :
        ViewCommand<AssetAttachmentsView>(
            "setupFile",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.setupFile(file)
        }
    }

    /**
     * One-shot, so the deletion is applied once. Unlike setupFiles, it is not kept for replay
     * after it has run.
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

    inner class DeleteFileCommand(val id: Int) :
        ViewCommand<AssetAttachmentsView>(
            "deleteFile",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.deleteFile(id)
        }
    }

    /**
     * Show and hide are separate one-shot commands, and hiding does not cancel a queued show. If
     * both are called while detached, a new view gets show and then hide, in call order.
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

    inner class ShowProgressDialogCommand :
        ViewCommand<AssetAttachmentsView>(
            "showProgressDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.showProgressDialog()
        }
    }

    /**
     * Pairs with showProgressDialog, and the queued order between the two is kept.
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

    inner class HideProgressDialogCommand :
        ViewCommand<AssetAttachmentsView>(
            "hideProgressDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Keep-latest, so only the last value survives. For example, false then true while detached
     * gives a new view only true, and true is given again on every later attach.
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

    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) :
        ViewCommand<AssetAttachmentsView>(
            "changeVisibilityFilesContainer",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    /**
     * Passes the url list and the selected url through unchanged. Nothing here checks that the
     * selected url is in the list.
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
     * Holds both values so that a replay on attach opens the viewer at the same selected url.
     */
    inner class OpenFullScreenImageScreenCommand(
        val urls: ArrayList<String>,
        val selectedUrl: String
    ) :
        ViewCommand<AssetAttachmentsView>(
            "openFullScreenImageScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * Keep-latest by command kind, not by file. Updating file a and then file b while detached
     * leaves only the update for b queued, so the update for a is never replayed.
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

    inner class UpdateFileItemCommand(val file: StorageFileEntity) :
        ViewCommand<AssetAttachmentsView>(
            "updateFileItem",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.updateFileItem(file)
        }
    }

    /**
     * Open and close are separate one-shot commands. A close issued while detached does not cancel
     * a queued open; both are delivered, in order.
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

    inner class OpenRenameDialogCommand(val file: FileModel) :
        ViewCommand<AssetAttachmentsView>(
            "openRenameDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openRenameDialog(this.file)
        }
    }

    /**
     * Closes the rename dialog. It is queued independently of any pending openRenameDialog.
     */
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

    inner class CloseRenameDialogCommand :
        ViewCommand<AssetAttachmentsView>(
            "closeRenameDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.closeRenameDialog()
        }
    }

    /**
     * Bundles the connection flag, the file, the entity type and the entity id into one command,
     * so the dialog gets all four at once.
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

        for (view in views) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) :
        ViewCommand<AssetAttachmentsView>(
            "showDeleteConfirmationDialog",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Named arguments are used here, so the order of the command's fields does not have to
         * match the parameter order.
         */
        override fun apply(view: AssetAttachmentsView) {
            view.showDeleteConfirmationDialog(
                hasConnections = this.hasConnections,
                file = this.file,
                entityType = this.entityType,
                entityId = this.entityId
            )
        }
    }

    /**
     * The text overload and the resource-id overload each get their own command class but share
     * the tag snackBarShort. Both are one-shot, so each message is shown once.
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

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<AssetAttachmentsView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Resource-id overload. The resource id is passed on as given, without being resolved here.
     */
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
     * The numeric suffix only keeps this class apart from the String variant. The tag stays the
     * plain method name.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<AssetAttachmentsView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Text variant of the long snackbar. It follows the same one-shot flow as snackBarShort.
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

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<AssetAttachmentsView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.snackBarLong(msg)
        }
    }

    /**
     * Resource-id variant of the long snackbar, separated from the text variant by its own command
     * class.
     */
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

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<AssetAttachmentsView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array and is stored as Array<out Any>. For example,
     * snackBarLong(id, "x", 2) keeps an array of two elements and later calls the view with the
     * same two arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            // The spread operator turns the stored array back into separate arguments. Without it,
            // the whole array would arrive as a single vararg element.
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<AssetAttachmentsView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            // Replay spreads the array the same way, so a queued call matches a direct one.
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The four success-snackbar methods (short and long, each with text or resource id) use
     * one-shot commands with their own classes, and each message is delivered once.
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

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<AssetAttachmentsView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.snackBarSuccessShort(msg)
        }
    }

    /**
     * Long text success message, with the same flow as snackBarSuccessShort.
     */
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

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<AssetAttachmentsView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * Resource-id success message, short duration.
     */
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

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<AssetAttachmentsView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.snackBarSuccessShort(resId)
        }
    }

    /**
     * Resource-id success message, long duration.
     */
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

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<AssetAttachmentsView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Skip strategy. beforeApply and afterApply store nothing, so with no view attached the call
     * is simply dropped, and it is never replayed to a view that attaches later.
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

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<AssetAttachmentsView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Skip strategy as well, so the screen is shown only if a view is attached at the moment of
     * the call.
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

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<AssetAttachmentsView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * One-shot. If showProgress and hideProgress are both queued while detached, a new view
     * receives both in call order.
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

    inner class ShowProgressCommand :
        ViewCommand<AssetAttachmentsView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.showProgress()
        }
    }

    /**
     * Hides the progress, queued and delivered independently of showProgress.
     */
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

    inner class HideProgressCommand :
        ViewCommand<AssetAttachmentsView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.hideProgress()
        }
    }

    /**
     * One-shot error view. A call made while detached is shown once on the next attach.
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

    inner class ShowErrorViewCommand :
        ViewCommand<AssetAttachmentsView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.showErrorView()
        }
    }

    /**
     * Hides the error view. A pending showErrorView is not removed, so both run in order.
     */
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

    inner class HideErrorViewCommand :
        ViewCommand<AssetAttachmentsView>(
            "hideErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.hideErrorView()
        }
    }

    /**
     * One-shot navigation. If called while detached, it is performed once by the next view that
     * attaches.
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

    inner class OpenMainScreenCommand :
        ViewCommand<AssetAttachmentsView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openMainScreen()
        }
    }

    /**
     * Passes the deep-link navigation object through unchanged. The command keeps it until a view
     * applies it once.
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<AssetAttachmentsView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openMainScreenWithNavigation(this.navigation)
        }
    }

    /**
     * One-shot navigation to the start screen, with the same queue-until-attached behavior as
     * openMainScreen.
     */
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

    inner class OpenStartScreenCommand :
        ViewCommand<AssetAttachmentsView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, which is skipped, this close command is
     * keep-latest. After it runs it stays queued and is applied again to each view that attaches
     * later.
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

    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<AssetAttachmentsView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Resource-id alert, shown once through the one-shot strategy.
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

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<AssetAttachmentsView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no callbacks are held by the command. While it waits in the queue for a view,
     * the callbacks and anything they capture stay referenced until the command is applied.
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

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<AssetAttachmentsView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip strategy. With no view attached, the server error view is not shown, and it is not
     * shown on a later attach.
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

    inner class ShowServerErrorViewCommand :
        ViewCommand<AssetAttachmentsView>(
            "showServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.showServerErrorView()
        }
    }

    /**
     * Also skip strategy, so a close issued while detached is dropped rather than applied on the
     * next attach.
     */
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

    inner class CloseServerErrorViewCommand :
        ViewCommand<AssetAttachmentsView>(
            "closeServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot. Opening the email client happens once, on the current view or on the next one to
     * attach.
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

    inner class OpenEmailClientCommand :
        ViewCommand<AssetAttachmentsView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: AssetAttachmentsView) {
            view.openEmailClient()
        }
    }
}
