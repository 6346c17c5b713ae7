/*
 * Records each call the presenter makes on AssetDetailView as a Moxy ViewCommand and passes it on
 * to the views attached at that moment, so a view that attaches later can be brought up to date
 * from the kept commands. Each overridden method builds its command and hands it to
 * viewCommands.beforeApply, which lets the command's strategy edit the queue. It then returns
 * early when no view is attached; otherwise it calls the same method on each attached view and
 * ends with viewCommands.afterApply. A command's apply replays its one call, with the captured
 * arguments, on a single view. Three strategies are used: AddToEndSingle keeps only the newest
 * command of a tag for replay, OneExecution keeps a command until it has run once, and Skip never
 * queues anything.
 */
package com.dortevel.android.presentation.ui.assets.detail

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.EntityType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import org.joda.time.LocalDate

/**
 * views, hasNotView and viewCommands come from MvpViewState. For every method that AssetDetailView
 * itself declares, the strategy class passed to its command matches that method's annotation on
 * the interface: AddToEndSingle for showAsset and OneExecution for the rest. The remaining
 * overrides implement members inherited through BaseAttachFilesView.
 */
class `AssetDetailView$$State`: MvpViewState<AssetDetailView>(), AssetDetailView {
    /**
     * With AddToEndSingleStrategy, each showAsset call removes any older queued command tagged
     * "showAsset" and appends itself. A view attaching later therefore sees only the latest asset,
     * even when that latest value is null.
     */
    inner class ShowAssetCommand(
            val asset: Asset?
    ): ViewCommand<AssetDetailView>("showAsset", AddToEndSingleStrategy::class.java) {
        /**
         * Used only when the queue is replayed to a view that attaches after the call; live views
         * are called directly from showAsset below.
         */
        override fun apply(view: AssetDetailView) {
            view.showAsset(asset)
        }
    }
    override fun showAsset(asset: Asset?) {
        val command = ShowAssetCommand(asset)
        // beforeApply runs on every call, before the view check, so the command is queued (or the
        // queue trimmed) even when no view is attached yet.
        viewCommands.beforeApply(command)
        // Returning here skips both the direct call and afterApply. Whatever beforeApply left in
        // the queue is what the next attaching view receives.
        if (hasNotView()) return
        // Attached views get the call straight away rather than through command.apply, so each
        // live view sees it exactly once now.
        views.forEach { it.showAsset(asset) }
        // For AddToEndSingle, afterApply leaves the command queued so it is replayed on re-attach.
        // For OneExecution, it removes the command because it has now run.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy: with a view attached, the command runs once and afterApply drops
     * it. With none attached, it waits in the queue, runs on the next attach, and is then dropped.
     */
    inner class NotifyAssetUpdatedCommand: ViewCommand<AssetDetailView>("notifyAssetUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.notifyAssetUpdated()
        }
    }
    override fun notifyAssetUpdated() {
        val command = NotifyAssetUpdatedCommand()
        viewCommands.beforeApply(command)
        // For this one-shot command, an absent view means the notification is delivered later, not
        // lost.
        if (hasNotView()) return
        views.forEach { it.notifyAssetUpdated() }
        viewCommands.afterApply(command)
    }

    /**
     * Each call queues its own command, without replacing earlier ones. Pending one-shot commands
     * of any tag are replayed in the order they were made.
     */
    inner class NotifyAssetDeletedCommand: ViewCommand<AssetDetailView>("notifyAssetDeleted", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.notifyAssetDeleted()
        }
    }
    override fun notifyAssetDeleted() {
        val command = NotifyAssetDeletedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.notifyAssetDeleted() }
        viewCommands.afterApply(command)
    }

    /**
     * Captures all three navigation arguments at call time, so a delayed delivery opens the same
     * relation screen that was asked for.
     */
    inner class OpenRelationScreenCommand(
            val workspaceId: Int,
            val orderId: Int,
            val entityType: EntityType.Type
    ): ViewCommand<AssetDetailView>("openRelationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openRelationScreen(workspaceId, orderId, entityType)
        }
    }
    override fun openRelationScreen(workspaceId: Int, orderId: Int, entityType: EntityType.Type) {
        val command = OpenRelationScreenCommand(workspaceId, orderId, entityType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openRelationScreen(workspaceId, orderId, entityType) }
        viewCommands.afterApply(command)
    }

    /**
     * selectedId is stored by reference. If the caller changes that list before a delayed command
     * runs, the view receives the changed list.
     */
    inner class OpenEmployeeSelectionDialogCommand(
            val workspaceId: Int,
            val selectedId: ArrayList<Int>
    ): ViewCommand<AssetDetailView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openEmployeeSelectionDialog(workspaceId, selectedId)
        }
    }
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        val command = OpenEmployeeSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmployeeSelectionDialog(workspaceId, selectedId) }
        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the back navigation is kept and performed once, when a view next
     * attaches.
     */
    inner class GoBackCommand: ViewCommand<AssetDetailView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.goBack()
        }
    }
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.goBack() }
        viewCommands.afterApply(command)
    }

    /**
     * The url is forwarded unchanged to the view.
     */
    inner class OpenFileInGoogleDriveCommand(
            val url: String
    ): ViewCommand<AssetDetailView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openFileInGoogleDrive(url)
        }
    }
    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFileInGoogleDrive(url) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps workspaceId, fileId and fileName together, so a delayed delivery reports the same file
     * that was asked about.
     */
    inner class OpenGoogleAccountNotFoundCommand(
            val workspaceId: Int,
            val fileId: Int,
            val fileName: String
    ): ViewCommand<AssetDetailView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
    }
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openGoogleAccountNotFound(workspaceId, fileId, fileName) }
        viewCommands.afterApply(command)
    }

    /**
     * Carries both the url and the FileModel; the view gets the pair exactly as passed.
     */
    inner class OpenFileViewerCommand(
            val url: String,
            val file: FileModel
    ): ViewCommand<AssetDetailView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openFileViewer(url, file)
        }
    }
    override fun openFileViewer(url: String, file: FileModel) {
        val command = OpenFileViewerCommand(url, file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFileViewer(url, file) }
        viewCommands.afterApply(command)
    }

    /**
     * events is a HashMap keyed by LocalDate and is held by reference, like the list arguments.
     * Later changes to it made before a delayed replay are visible to the view.
     */
    inner class OpenCalendarViewCommand(
            val events: HashMap<LocalDate, EventInfo>
    ): ViewCommand<AssetDetailView>("openCalendarView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openCalendarView(events)
        }
    }
    override fun openCalendarView(events: HashMap<LocalDate, EventInfo>) {
        val command = OpenCalendarViewCommand(events)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openCalendarView(events) }
        viewCommands.afterApply(command)
    }

    /**
     * assetId is an Int here, while onEditClick and openAssetAccessScreen take a Long. Each value
     * is passed through unchanged.
     */
    inner class OpenOrderCreationScreenCommand(
            val workspaceId: Int,
            val assetId: Int,
            val assetTitle: String
    ): ViewCommand<AssetDetailView>("openOrderCreationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openOrderCreationScreen(workspaceId, assetId, assetTitle)
        }
    }
    override fun openOrderCreationScreen(workspaceId: Int, assetId: Int, assetTitle: String) {
        val command = OpenOrderCreationScreenCommand(workspaceId, assetId, assetTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openOrderCreationScreen(workspaceId, assetId, assetTitle) }
        viewCommands.afterApply(command)
    }

    /**
     * Forwards assetId to the view once, under the one-shot rules.
     */
    inner class OnEditClickCommand(
        val assetId: Long
    ): ViewCommand<AssetDetailView>("onEditClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.onEditClick(assetId)
        }
    }
    override fun onEditClick(assetId: Long) {
        val command = OnEditClickCommand(assetId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onEditClick(assetId) }
        viewCommands.afterApply(command)
    }

    /**
     * Both ids are captured at call time and handed to the view together.
     */
    inner class OpenAssetAccessScreenCommand(
        val assetId: Long,
        val assetResponsibleId: Int
    ): ViewCommand<AssetDetailView>("openAssetAccessScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openAssetAccessScreen(assetId, assetResponsibleId)
        }
    }
    override fun openAssetAccessScreen(assetId: Long, assetResponsibleId: Int) {
        val command = OpenAssetAccessScreenCommand(assetId, assetResponsibleId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAssetAccessScreen(assetId, assetResponsibleId) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the Asset reference and the relation type, so a delayed run uses the same asset object
     * that the presenter passed.
     */
    inner class OnAddRelationClickCommand(
            val asset: Asset,
            val relationType: AssetRelationType
    ): ViewCommand<AssetDetailView>("onAddRelationClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.onAddRelationClick(asset, relationType)
        }
    }
    override fun onAddRelationClick(asset: Asset, relationType: AssetRelationType) {
        val command = OnAddRelationClickCommand(asset, relationType)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onAddRelationClick(asset, relationType) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the title travels with this command.
     */
    inner class OnDeleteClickCommand(
            val assetTitle: String
    ): ViewCommand<AssetDetailView>("onDeleteClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.onDeleteClick(assetTitle)
        }
    }
    override fun onDeleteClick(assetTitle: String) {
        val command = OnDeleteClickCommand(assetTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onDeleteClick(assetTitle) }
        viewCommands.afterApply(command)
    }

    /**
     * isLoadFromDiskAvailable is captured per call. Two calls made while no view is attached stay
     * as two queued commands and run in order.
     */
    inner class OpenAttachFilesDialogCommand(
            val isLoadFromDiskAvailable: Boolean
    ) :ViewCommand<AssetDetailView>("openAttachFilesDialog",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAttachFilesDialog(isLoadFromDiskAvailable) }
        viewCommands.afterApply(command)
    }

    /**
     * Being one-shot, the picker opens once per call, even if the view re-attaches afterwards.
     */
    inner class OpenImagePickerCommand :ViewCommand<AssetDetailView>("openImagePicker",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.openImagePicker()
        }
    }
    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openImagePicker() }
        viewCommands.afterApply(command)
    }
    /**
     * Same one-shot handling as the image picker, under its own tag.
     */
    inner class OpenCameraCommand :ViewCommand<AssetDetailView>("openCamera",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.openCamera()
        }
    }
    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openCamera() }
        viewCommands.afterApply(command)
    }
    /**
     * Same one-shot handling as the other pickers.
     */
    inner class OpenFilePickerCommand :ViewCommand<AssetDetailView>("openFilePicker",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.openFilePicker()
        }
    }
    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFilePicker() }
        viewCommands.afterApply(command)
    }

    /**
     * selectedIds is passed to the view by reference, as stored.
     */
    inner class OpenStoragePickerCommand(
            val selectedIds: ArrayList<Int>
    ) : ViewCommand<AssetDetailView>("openStoragePicker",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.openStoragePicker(selectedIds)
        }
    }
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openStoragePicker(selectedIds) }
        viewCommands.afterApply(command)
    }

    /**
     * Replay keeps only the newest files list, so a re-attached view gets the latest full list
     * rather than every earlier one.
     */
    inner class SetupFilesCommand(
            val files: List<StorageFileEntity>
    ) :ViewCommand<AssetDetailView>("setupFiles",AddToEndSingleStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.setupFiles(files)
        }
    }
    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupFiles(files) }
        viewCommands.afterApply(command)
    }
    /**
     * Its tag "setupFile" differs from "setupFiles", so the two do not replace each other. Calls
     * to setupFile for file A and then file B leave only B's command queued, and it is replayed
     * after or before setupFiles according to which of the two was called last.
     */
    inner class SetupFileCommand(
        val file: StorageFileEntity
    ) :ViewCommand<AssetDetailView>("setupFile",AddToEndSingleStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.setupFile(file)
        }
    }
    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupFile(file) }
        // The blank line before the closing brace has no effect; the flow matches the other
        // methods.
        viewCommands.afterApply(command)

    }
    /**
     * A deletion runs once and is not kept for replay after it has run.
     */
    inner class DeleteFileCommand(
            val id: Int
    ) :ViewCommand<AssetDetailView>("deleteFile",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.deleteFile(id)
        }
    }
    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.deleteFile(id) }
        viewCommands.afterApply(command)
    }
    /**
     * Show and hide use separate tags, and both are one-shot. If no view is attached, both stay
     * queued and replay in call order, so with show then hide the dialog ends hidden.
     */
    inner class ShowProgressDialogCommand :ViewCommand<AssetDetailView>("showProgressDialog",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.showProgressDialog()
        }
    }
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgressDialog() }
        viewCommands.afterApply(command)
    }
    /**
     * Pairs with showProgressDialog; see the ordering note there.
     */
    inner class HideProgressDialogCommand :ViewCommand<AssetDetailView>("hideProgressDialog",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.hideProgressDialog()
        }
    }
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgressDialog() }
        viewCommands.afterApply(command)
    }
    /**
     * Only the last value is replayed. For example, calls with true and then false leave just the
     * false command in the queue.
     */
    inner class ChangeVisibilityFilesContainerCommand(
            val visible: Boolean
    ) :ViewCommand<AssetDetailView>("changeVisibilityFilesContainer",AddToEndSingleStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeVisibilityFilesContainer(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the full url list plus the one to show first.
     */
    inner class OpenFullScreenImageScreenCommand(
            val urls: ArrayList<String>,
            val selectedUrl: String
    ):ViewCommand<AssetDetailView>("openFullScreenImageScreen",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFullScreenImageScreen(urls, selectedUrl) }
        viewCommands.afterApply(command)
    }
    /**
     * Every call shares the tag "updateFileItem". Updating file A and then file B keeps only B's
     * command for replay, whichever file each call named.
     */
    inner class UpdateFileItemCommand(
            val file: StorageFileEntity
    ) :ViewCommand<AssetDetailView>("updateFileItem",AddToEndSingleStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.updateFileItem(file)
        }
    }
    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateFileItem(file) }
        viewCommands.afterApply(command)
    }
    /**
     * Opens with the FileModel as passed; closeRenameDialog is a separate one-shot command.
     */
    inner class OpenRenameDialogCommand(
            val file: FileModel
    ) :ViewCommand<AssetDetailView>("openRenameDialog",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.openRenameDialog(file)
        }
    }
    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openRenameDialog(file) }
        viewCommands.afterApply(command)
    }
    /**
     * If both open and close are pending for a view that attaches late, they replay in call order.
     */
    inner class CloseRenameDialogCommand :ViewCommand<AssetDetailView>("closeRenameDialog",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.closeRenameDialog()
        }
    }
    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeRenameDialog() }
        viewCommands.afterApply(command)
    }
    /**
     * All four arguments are captured so that a delayed dialog shows the same file, connection
     * flag and entity.
     */
    inner class ShowDeleteConfirmationDialogCommand(
            val hasConnections: Boolean,
            val file: FileModel,
            val entityType: String,
            val entityId: Int
    ) : ViewCommand<AssetDetailView>("showDeleteConfirmationDialog",OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }
    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId) }
        viewCommands.afterApply(command)
    }

    /**
     * String overload; the Int overload below shares the tag "snackBarShort".
     */
    inner class SnackBarShortCommand(
            val msg: String
    ): ViewCommand<AssetDetailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.snackBarShort(msg)
        }
    }
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * The suffix 1 only separates this Int-overload class from the String one. Both send the tag
     * "snackBarShort" and, being one-shot, queue side by side.
     */
    inner class SnackBarShort1Command(
            val resId: Int
    ): ViewCommand<AssetDetailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.snackBarShort(resId)
        }
    }
    /**
     * Overload resolution on Int picks this method, and it wraps the id in SnackBarShort1Command.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * String form of the long snackbar; the Int forms below share its tag.
     */
    inner class SnackBarLongCommand(
            val msg: String
    ): ViewCommand<AssetDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.snackBarLong(msg)
        }
    }
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Int-resource form, sharing the tag "snackBarLong" with the other two overloads.
     */
    inner class SnackBarLong1Command(
            val resId: Int
    ): ViewCommand<AssetDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.snackBarLong(resId)
        }
    }
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * args is the vararg array kept as it is. The * in apply spreads it again, so the view
     * receives separate arguments, not one array.
     */
    inner class SnackBarLong2Command(
            val resId: Int,
            val args: Array<out Any>
    ): ViewCommand<AssetDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.snackBarLong(resId, *args)
        }
    }
    override fun snackBarLong(resId: Int, vararg args: Any) {
        // args is passed here without *, which hands over the array itself to match the Array<out
        // Any> field.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // The spread keeps the live call identical to the later replay in apply.
        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }

    /**
     * Short success message, text form.
     */
    inner class SnackBarSuccessShortCommand(
            val msg: String
    ): ViewCommand<AssetDetailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.snackBarSuccessShort(msg)
        }
    }
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Long success message, text form.
     */
    inner class SnackBarSuccessLongCommand(
            val msg: String
    ): ViewCommand<AssetDetailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.snackBarSuccessLong(msg)
        }
    }
    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag "snackBarSuccessShort" with the String overload.
     */
    inner class SnackBarSuccessShort1Command(
            val resId: Int
    ): ViewCommand<AssetDetailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.snackBarSuccessShort(resId)
        }
    }
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag "snackBarSuccessLong" with the String overload.
     */
    inner class SnackBarSuccessLong1Command(
            val resId: Int
    ): ViewCommand<AssetDetailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.snackBarSuccessLong(resId)
        }
    }
    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(command)
    }
    /**
     * SkipStrategy queues nothing. The window shows only on the views attached at call time; it is
     * dropped if there are none, and it never reappears on re-attach.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<AssetDetailView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * beforeApply and afterApply are still called, but under Skip they leave the queue unchanged.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    /**
     * Skip as well, so with no view attached this screen is never shown for this call.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<AssetDetailView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are one-shot with distinct tags, so their relative call order is kept
     * in a delayed replay.
     */
    inner class ShowProgressCommand : ViewCommand<AssetDetailView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * See the ordering note on showProgress.
     */
    inner class HideProgressCommand : ViewCommand<AssetDetailView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so the error view is shown once per call.
     */
    inner class ShowErrorViewCommand : ViewCommand<AssetDetailView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * Paired with showErrorView under separate tags.
     */
    inner class HideErrorViewCommand : ViewCommand<AssetDetailView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot navigation to the main screen.
     */
    inner class OpenMainScreenCommand : ViewCommand<AssetDetailView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * The navigation object is held by reference until the command runs.
     */
    inner class OpenMainScreenWithNavigationCommand(
            val navigation: DeepLinkNavigation
    ) : ViewCommand<AssetDetailView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot navigation to the start screen.
     */
    inner class OpenStartScreenCommand : ViewCommand<AssetDetailView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openStartScreen() }
        viewCommands.afterApply(command)
    }
    /**
     * Unlike the Skip-based show call, this close command uses AddToEndSingle. Its latest instance
     * stays queued and is replayed to every view that attaches afterwards.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<AssetDetailView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    /**
     * Int form; the four-argument overload below shares the tag "showAlert".
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<AssetDetailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * yesAction and noAction are stored lambdas and are only forwarded here. Whatever they capture
     * stays reachable while the command is queued.
     */
    inner class ShowAlert1Command(
            val title: String,
            val message: String,
            val yesAction: () -> Unit,
            val noAction: () -> Unit
    ):ViewCommand<AssetDetailView>("showAlert", OneExecutionStateStrategy::class.java){
        override fun apply(view: AssetDetailView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Overload resolution on four arguments picks this method, and it builds ShowAlert1Command.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(command)
    }

    /**
     * Skip, like the other error windows, so it is shown only on views attached at call time.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<AssetDetailView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServerErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * Also Skip, so a close request made with no view attached is not kept.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<AssetDetailView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeServerErrorView() }
        viewCommands.afterApply(command)
    }
    /**
     * One-shot request to the view; the state object itself adds nothing.
     */
    inner class OpenEmailClientCommand : ViewCommand<AssetDetailView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetDetailView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(command)
    }
}
