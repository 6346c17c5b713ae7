/*
 * Records and forwards every AttachmentsFragmentView call, so a presenter can issue view commands
 * whether or not a view is attached. Each override wraps its arguments in an inner ViewCommand and
 * passes it to viewCommands.beforeApply, which lets the named strategy queue or drop it. It then
 * calls the method on every attached view and lets afterApply finish the strategy's bookkeeping.
 * Commands using OneExecutionStateStrategy or AddToEndSingleStrategy stay queued when no view is
 * present and are replayed through apply to the next view Moxy attaches. SkipStrategy commands
 * reach only views attached at call time. The strategy passed to each command mirrors the
 * annotation on the matching interface method, so changing one without the other leaves them
 * disagreeing.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so the presenter can hold it as its view. Views attached
 * to MvpViewState end up in the inherited views collection that each override loops over.
 */
class `AttachmentsFragmentView$$State` : MvpViewState<AttachmentsFragmentView>(), AttachmentsFragmentView {

    /**
     * Queued under OneExecutionStateStrategy. With no view attached, the list and position wait in
     * the queue, are delivered once to the next attached view and are then discarded.
     */
    override fun loadData(attachments: List<StorageFileEntity>, position: Int) {
        val command = LoadDataCommand(attachments, position)
        // Runs before the view check so the strategy updates the queue even when no view exists.
        // Moving it below the return would drop every call made while detached.
        viewCommands.beforeApply(command)
        // With no attached views the method stops after queuing and skips afterApply. A one-shot
        // command therefore keeps its place until a view arrives and receives it.
        if (hasNotView()) {
            return
        }
        // Live calls go straight to each attached view rather than through command.apply. The
        // apply path is used only when queued commands are replayed to a view that attaches later.
        for (view in views) {
            view.loadData(attachments, position)
        }
        // Lets the strategy react after delivery. For OneExecutionStateStrategy this removes the
        // command, so a later attach does not load the same data again.
        viewCommands.afterApply(command)
    }

    /**
     * Inner class with access to the enclosing state. It holds the attachments list by reference,
     * not a copy, together with the position until it is replayed or removed.
     */
    inner class LoadDataCommand(
        val attachments: List<StorageFileEntity>,
        val position: Int
    ) : ViewCommand<AttachmentsFragmentView>("loadData", OneExecutionStateStrategy::class.java) {
        /**
         * Replay path, used when the queued command is applied to a view that attached after
         * loadData was called.
         */
        override fun apply(view: AttachmentsFragmentView) {
            view.loadData(attachments, position)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest notifyItems command and does not remove it
     * after delivery. Every view attached later therefore gets one notifyItems call.
     */
    override fun notifyItems() {
        val command = NotifyItemsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.notifyItems()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries no data, so when the strategy replaces an older queued instance with this one,
     * nothing is lost.
     */
    inner class NotifyItemsCommand : ViewCommand<AttachmentsFragmentView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.notifyItems()
        }
    }

    /**
     * One-shot navigation. If no view is attached, the URL waits in the queue and opens once on
     * the next attach rather than on every later attach.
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

    inner class OpenFileInGoogleDriveCommand(
        val url: String
    ) : ViewCommand<AttachmentsFragmentView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openFileInGoogleDrive(url)
        }
    }

    /**
     * The workspace id, file id and file name travel in one command, so a delayed delivery still
     * gets all three values together and unchanged.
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

    inner class OpenGoogleAccountNotFoundCommand(
        val workspaceId: Int,
        val fileId: Int,
        val fileName: String
    ) : ViewCommand<AttachmentsFragmentView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
    }

    /**
     * Queued with both the URL and the StorageFileEntity. The command stores the reference the
     * caller passed, so the view receives that same entity object.
     */
    override fun openFileViewer(url: String, file: StorageFileEntity) {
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

    inner class OpenFileViewerCommand(
        val url: String,
        val file: StorageFileEntity
    ) : ViewCommand<AttachmentsFragmentView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openFileViewer(url, file)
        }
    }

    /**
     * Inherited from BaseAttachFilesView. The Boolean flag is stored in the command and forwarded
     * unchanged, whether the call is delivered now or on a later attach.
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

    inner class OpenAttachFilesDialogCommand(
        val isLoadFromDiskAvailable: Boolean
    ) : ViewCommand<AttachmentsFragmentView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    /**
     * Picker and camera launches are one-shot. A launch requested while detached happens once on
     * the next attach and is not repeated on any attach after that.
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

    inner class OpenImagePickerCommand : ViewCommand<AttachmentsFragmentView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openImagePicker()
        }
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

    inner class OpenCameraCommand : ViewCommand<AttachmentsFragmentView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openCamera()
        }
    }

    /**
     * Same one-shot pattern as the image picker and camera. Only a launch that has not yet reached
     * a view remains in the queue.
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

    inner class OpenFilePickerCommand : ViewCommand<AttachmentsFragmentView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openFilePicker()
        }
    }

    /**
     * The ArrayList is stored by reference. If the caller changes it before a queued command is
     * replayed, the view receives the changed contents.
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

    inner class OpenStoragePickerCommand(
        val selectedIds: ArrayList<Int>
    ) : ViewCommand<AttachmentsFragmentView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so only the latest full file list stays queued. It remains
     * after delivery and is replayed to each newly attached view.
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

    inner class SetupFilesCommand(
        val files: List<StorageFileEntity>
    ) : ViewCommand<AttachmentsFragmentView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.setupFiles(files)
        }
    }

    /**
     * AddToEndSingleStrategy replaces by command class. A second setupFile call drops the first
     * from the queue, but queued setupFiles or updateFileItem commands are left alone.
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

    inner class SetupFileCommand(
        val file: StorageFileEntity
    ) : ViewCommand<AttachmentsFragmentView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.setupFile(file)
        }
    }

    /**
     * deleteFile is removed after delivery, whereas the last setupFiles list stays queued. A view
     * attached later rebuilds from that list without any replayed deleteFile.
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

    inner class DeleteFileCommand(
        val id: Int
    ) : ViewCommand<AttachmentsFragmentView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.deleteFile(id)
        }
    }

    /**
     * showProgressDialog and hideProgressDialog are separate one-shot commands. If both are called
     * while detached, both are queued and replayed in call order, show first and then hide.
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

    inner class ShowProgressDialogCommand : ViewCommand<AttachmentsFragmentView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.showProgressDialog()
        }
    }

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

    inner class HideProgressDialogCommand : ViewCommand<AttachmentsFragmentView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.hideProgressDialog()
        }
    }

    /**
     * AddToEndSingleStrategy keeps just the last visibility value. For example, calling with true
     * and then false leaves only the false command, which every later view receives.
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

    inner class ChangeVisibilityFilesContainerCommand(
        val visible: Boolean
    ) : ViewCommand<AttachmentsFragmentView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    /**
     * The URL list and the selected URL travel together in one command. The ArrayList is kept by
     * reference until delivery.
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

    inner class OpenFullScreenImageScreenCommand(
        val urls: ArrayList<String>,
        val selectedUrl: String
    ) : ViewCommand<AttachmentsFragmentView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * AddToEndSingleStrategy matches by class, not by file. If file A and then file B are updated
     * while detached, only B's command stays queued and A's update reaches no later view.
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

    inner class UpdateFileItemCommand(
        val file: StorageFileEntity
    ) : ViewCommand<AttachmentsFragmentView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.updateFileItem(file)
        }
    }

    /**
     * Opening and closing the rename dialog are both one-shot. A close issued with no view is
     * still queued and is delivered after any earlier queued open, in call order.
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

    inner class OpenRenameDialogCommand(
        val file: FileModel
    ) : ViewCommand<AttachmentsFragmentView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openRenameDialog(file)
        }
    }

    /**
     * With no view attached, a close arriving before any open is still queued and delivered once,
     * even if nothing is open at that point.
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

    inner class CloseRenameDialogCommand : ViewCommand<AttachmentsFragmentView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.closeRenameDialog()
        }
    }

    /**
     * hasConnections, the file, entityType and entityId are captured in one command, so a delayed
     * dialog shows the values from the same call.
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

    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) : ViewCommand<AttachmentsFragmentView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    /**
     * The String and Int overloads share the name snackBarShort. Separate command classes keep
     * them apart, while both pass the tag snackBarShort.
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

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<AttachmentsFragmentView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The Int overload is stored in its own command class. The strategy's queue therefore holds
     * the resource id separately from any String message for the same method name.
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

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<AttachmentsFragmentView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Long snackbars follow the same one-shot rule as short ones. A message shown while detached
     * appears once on the next attach.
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

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<AttachmentsFragmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.snackBarLong(msg)
        }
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

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<AttachmentsFragmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array. It is stored as is and spread back with * both here and in
     * apply, so snackBarLong(id, 3, "a") stores [3, "a"] and the view receives snackBarLong(id, 3,
     * "a").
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
     * Typed Array<out Any> because that is how Kotlin exposes a vararg of Any inside the function,
     * so the parameter can be stored without conversion.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<AttachmentsFragmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The success variants keep the split between String and Int overloads. Each is one-shot, so a
     * message queued while detached is shown only once.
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

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<AttachmentsFragmentView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.snackBarSuccessShort(msg)
        }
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

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<AttachmentsFragmentView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * Int variant of the success snackbar. It is a distinct class from the String variant and
     * carries the same snackBarSuccessShort tag.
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

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<AttachmentsFragmentView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.snackBarSuccessShort(resId)
        }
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

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<AttachmentsFragmentView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy does not queue. With no view attached, the call is lost rather than shown
     * later; with a view attached, it acts like a plain forwarding call.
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
     * The SkipStrategy class passed here is what makes beforeApply leave the queue untouched for
     * this command.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<AttachmentsFragmentView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also SkipStrategy, so a view attached after this call never sees the service-unavailable
     * screen from it.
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

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<AttachmentsFragmentView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are both one-shot. A show followed by a hide while detached
     * replays both, in that order, on the next attach.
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

    inner class ShowProgressCommand : ViewCommand<AttachmentsFragmentView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.showProgress()
        }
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

    inner class HideProgressCommand : ViewCommand<AttachmentsFragmentView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.hideProgress()
        }
    }

    /**
     * The error view pair is one-shot too. Only show and hide calls not yet delivered are
     * replayed, and each is replayed once.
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

    inner class ShowErrorViewCommand : ViewCommand<AttachmentsFragmentView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.showErrorView()
        }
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

    inner class HideErrorViewCommand : ViewCommand<AttachmentsFragmentView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.hideErrorView()
        }
    }

    /**
     * One-shot navigation. A request made while detached runs on the next attach and is not
     * repeated afterwards.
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

    inner class OpenMainScreenCommand : ViewCommand<AttachmentsFragmentView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object is stored by reference in the command and passed unchanged to
     * the view on delivery.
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

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<AttachmentsFragmentView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openMainScreenWithNavigation(navigation)
        }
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

    inner class OpenStartScreenCommand : ViewCommand<AttachmentsFragmentView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openStartScreen()
        }
    }

    /**
     * Closing uses AddToEndSingleStrategy while opening uses SkipStrategy. A close requested while
     * detached is kept and replayed to each later view, even though no open was queued.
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

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<AttachmentsFragmentView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * The Int overload of showAlert gets its own command class. A queued alert by resource id and
     * one by title and message can therefore coexist.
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

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<AttachmentsFragmentView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are stored in the queued command with whatever they capture. The
     * state never invokes them itself; it only passes them to the view.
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

    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<AttachmentsFragmentView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Showing and closing the server error view both use SkipStrategy. Neither is queued, so a
     * view attached after either call sees neither.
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

    inner class ShowServerErrorViewCommand : ViewCommand<AttachmentsFragmentView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.showServerErrorView()
        }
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

    inner class CloseServerErrorViewCommand : ViewCommand<AttachmentsFragmentView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot, so a request to open the email client made while detached runs once on the next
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

    inner class OpenEmailClientCommand : ViewCommand<AttachmentsFragmentView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AttachmentsFragmentView) {
            view.openEmailClient()
        }
    }
}
