/*
 * Records and forwards every call made on the order attachments view, so the presenter can call it
 * whether or not a view is attached. Each override wraps its arguments in a matching inner command
 * and hands it to the inherited queue through beforeApply. It then passes the call to every
 * attached view and calls afterApply. The strategy class given to each command decides what the
 * queue keeps: AddToEndSingleStrategy keeps only the newest command of that class,
 * OneExecutionStateStrategy keeps a command until it has been delivered once, and SkipStrategy
 * keeps nothing. When a view attaches, Moxy replays whatever is still queued, in order, through
 * each command's apply method.
 */
package com.dortevel.android.presentation.ui.orders.detail.attachments

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by this exact class name.
class `OrderAttachmentsView$$State` : MvpViewState<OrderAttachmentsView>(), OrderAttachmentsView {

    /**
     * Stored under AddToEndSingleStrategy, so while detached only the newest count survives. For
     * example, calling with 3 and then 5 leaves one command holding 5, and a view that attaches
     * later receives 5 without ever seeing 3.
     */
    override fun setupAttachmentsCount(count: Int) {
        val callCommand = SetupAttachmentsCountCommand(count)
        // beforeApply has to run before the view check so the command is recorded even when
        // nothing is attached; moving it below the return would lose every call made while
        // detached.
        viewCommands.beforeApply(callCommand)
        // With no attached view the method stops here and never reaches afterApply, so the command
        // stays in the queue for replay.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the same call, in the iteration order of the inherited
        // views collection.
        for (view in views) {
            view.setupAttachmentsCount(count)
        }
        // For this strategy afterApply leaves the queue as it is, so the count is applied again to
        // any view that attaches later.
        viewCommands.afterApply(callCommand)
    }

    /**
     * One-shot: the command is queued by beforeApply and removed by afterApply, so the list
     * reaches the attached views once and is not pushed again on a later attach. If no view is
     * attached, the list waits in the queue and is delivered to the first view that attaches.
     */
    override fun loadData(attachments: List<FileEntity>) {
        val callCommand = LoadDataCommand(attachments)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadData(attachments)
        }
        // This removes the one-shot command; without it, the same list would load again on every
        // later attach.
        viewCommands.afterApply(callCommand)
    }

    /**
     * Also one-shot, so this visibility flag is not reapplied to a view that attaches after
     * delivery, while setupAttachmentsCount is.
     */
    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        val callCommand = ChangeVisibilityEmptyViewCommand(isVisible)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityEmptyView(isVisible)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * A dialog request made while detached opens once, on the next attach, rather than on every
     * attach.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val callCommand = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Argument-free one-shot calls such as this one, openCamera and openFilePicker create a fresh
     * command on each call. Two calls made while detached therefore queue two commands, and both
     * run on attach.
     */
    override fun openImagePicker() {
        val callCommand = OpenImagePickerCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openImagePicker()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun openCamera() {
        val callCommand = OpenCameraCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openCamera()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun openFilePicker() {
        val callCommand = OpenFilePickerCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFilePicker()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The command holds the same list reference it received, so changes made to that list before a
     * view attaches are what the picker receives.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val callCommand = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openStoragePicker(selectedIds)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Kept as state: a new setupFiles removes the stored one and appends itself at the end. For
     * example, setupFiles, setupFile, setupFiles while detached leaves the queue as setupFile
     * followed by the second setupFiles.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        val callCommand = SetupFilesCommand(files)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupFiles(files)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Also AddToEndSingle, matched by command class. Calling this for file A and then for file B
     * while detached leaves only B queued, and A is never replayed. SetupFileCommand and
     * SetupFilesCommand are different classes, so neither replaces the other.
     */
    override fun setupFile(file: StorageFileEntity) {
        val callCommand = SetupFileCommand(file)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupFile(file)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Delivered once and then dropped. It does not change any queued setupFiles or setupFile
     * command, so a view attaching later gets the last stored list exactly as it was recorded.
     */
    override fun deleteFile(id: Int) {
        val callCommand = DeleteFileCommand(id)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.deleteFile(id)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Show and hide are separate one-shot commands. While detached, both are queued and replayed
     * in call order, so show followed by hide ends with the dialog hidden on attach.
     */
    override fun showProgressDialog() {
        val callCommand = ShowProgressDialogCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgressDialog()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * A hide issued while no view is attached is queued and runs on attach even when no show is
     * queued ahead of it.
     */
    override fun hideProgressDialog() {
        val callCommand = HideProgressDialogCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgressDialog()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Stored as state: after calls with true and then false, only false is queued and reapplied on
     * each attach.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val callCommand = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityFilesContainer(visible)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Both the urls list and selectedUrl are kept together until delivery; the selected image is
     * passed as a value, not as a position in the list.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val callCommand = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Matched by class, so updating file A and then file B while detached leaves only the B update
     * queued for replay.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        val callCommand = UpdateFileItemCommand(file)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateFileItem(file)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * One-shot, so a rename dialog is not reopened when a view attaches after delivery.
     */
    override fun openRenameDialog(file: FileModel) {
        val callCommand = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openRenameDialog(file)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * If open and close are both queued while detached, replay opens and then closes, following
     * call order.
     */
    override fun closeRenameDialog() {
        val callCommand = CloseRenameDialogCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeRenameDialog()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun showDeleteConfirmationDialog(
        hasConnections: Boolean,
        file: FileModel,
        entityType: String,
        entityId: Int
    ) {
        // All four values are captured in one command, so a delayed delivery shows the dialog with
        // the values from the moment of the call.
        val callCommand = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The String and Int overloads of each snackbar call use distinct command classes, but all are
     * one-shot. Each message shows once, and a message sent while detached waits for the next
     * view.
     */
    override fun snackBarShort(msg: String) {
        val callCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun snackBarShort(resId: Int) {
        // The class name suffix 1 keeps this Int overload apart from the String one, since both
        // forward under the same method name.
        val callCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun snackBarLong(msg: String) {
        val callCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun snackBarLong(resId: Int) {
        val callCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The vararg array is stored as it is and spread back into the view call, both here and
        // later in apply.
        val callCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Success snackbars follow the same one-shot rule as the plain ones, for both text and
     * resource-id forms.
     */
    override fun snackBarSuccessShort(msg: String) {
        val callCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        val callCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val callCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val callCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * SkipStrategy stores nothing, so with no view attached this call is lost entirely; a view
     * attaching later never sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val callCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Same skip behaviour: the screen is shown only if a view is attached at the moment of the
     * call.
     */
    override fun showServiceUnavailableScreen() {
        val callCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Progress show and hide are one-shot, so a pair issued while detached is replayed in call
     * order and then discarded.
     */
    override fun showProgress() {
        val callCommand = ShowProgressCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun hideProgress() {
        val callCommand = HideProgressCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Error view show and hide are one-shot as well, so their last effect is not reapplied to a
     * view attached afterwards.
     */
    override fun showErrorView() {
        val callCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorView()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun hideErrorView() {
        val callCommand = HideErrorViewCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideErrorView()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Navigation calls are one-shot, so a screen change is made once and not repeated when a view
     * attaches later.
     */
    override fun openMainScreen() {
        val callCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The navigation value is held in the command until a view receives it.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val callCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(callCommand)
    }

    override fun openStartScreen() {
        val callCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openStartScreen()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Unlike the skipped show call, this close is recorded even with no view attached, and the
     * attaching view receives it.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val callCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun showAlert(resId: Int) {
        val callCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(resId)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The yes and no lambdas travel inside the queued command and are handed to the view
     * unchanged.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val callCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * Skipped like the other server error call below: both act only on views attached at the
     * moment of the call.
     */
    override fun showServerErrorView() {
        val callCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showServerErrorView()
        }
        viewCommands.afterApply(callCommand)
    }

    override fun closeServerErrorView() {
        val callCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * One-shot, so the email client is not opened again on a later attach.
     */
    override fun openEmailClient() {
        val callCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(callCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEmailClient()
        }
        viewCommands.afterApply(callCommand)
    }

    /**
     * The string is the command's tag and the class literal picks its queue strategy. This must
     * stay AddToEndSingle to match the annotation on setupAttachmentsCount in the view interface.
     */
    inner class SetupAttachmentsCountCommand(val count: Int) :
        ViewCommand<OrderAttachmentsView>("setupAttachmentsCount", AddToEndSingleStrategy::class.java) {
        /**
         * Replay calls apply on the attaching view with the stored count.
         */
        override fun apply(view: OrderAttachmentsView) {
            view.setupAttachmentsCount(count)
        }
    }

    inner class LoadDataCommand(val attachments: List<FileEntity>) :
        ViewCommand<OrderAttachmentsView>("loadData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.loadData(attachments)
        }
    }

    inner class ChangeVisibilityEmptyViewCommand(val isVisible: Boolean) :
        ViewCommand<OrderAttachmentsView>("changeVisibilityEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.changeVisibilityEmptyView(isVisible)
        }
    }

    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) :
        ViewCommand<OrderAttachmentsView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand :
        ViewCommand<OrderAttachmentsView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand :
        ViewCommand<OrderAttachmentsView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand :
        ViewCommand<OrderAttachmentsView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openFilePicker()
        }
    }

    /**
     * Holds the selectedIds reference from the call until apply runs.
     */
    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) :
        ViewCommand<OrderAttachmentsView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * AddToEndSingle removes any queued command of this same class before adding the new one, so
     * at most one SetupFilesCommand is ever queued.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) :
        ViewCommand<OrderAttachmentsView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.setupFiles(files)
        }
    }

    /**
     * Compared by class only, so an earlier SetupFileCommand is dropped whichever file it holds.
     */
    inner class SetupFileCommand(val file: StorageFileEntity) :
        ViewCommand<OrderAttachmentsView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.setupFile(file)
        }
    }

    inner class DeleteFileCommand(val id: Int) :
        ViewCommand<OrderAttachmentsView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.deleteFile(id)
        }
    }

    inner class ShowProgressDialogCommand :
        ViewCommand<OrderAttachmentsView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand :
        ViewCommand<OrderAttachmentsView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Kept as state like the file list, so the container visibility and the list are both restored
     * on attach.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) :
        ViewCommand<OrderAttachmentsView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) :
        ViewCommand<OrderAttachmentsView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * At most one update command is queued at a time, whichever file it refers to.
     */
    inner class UpdateFileItemCommand(val file: StorageFileEntity) :
        ViewCommand<OrderAttachmentsView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(val file: FileModel) :
        ViewCommand<OrderAttachmentsView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand :
        ViewCommand<OrderAttachmentsView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.closeRenameDialog()
        }
    }

    /**
     * The four fields are plain vals, fixed when the call is made.
     */
    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) : ViewCommand<OrderAttachmentsView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<OrderAttachmentsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the snackBarShort tag with the String version; this is harmless because one-shot
     * commands are never matched against each other.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<OrderAttachmentsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<OrderAttachmentsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<OrderAttachmentsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> so it can take the vararg array directly, and apply spreads it
     * back with *.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<OrderAttachmentsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<OrderAttachmentsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<OrderAttachmentsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<OrderAttachmentsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<OrderAttachmentsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue untouched, so this object is
     * never stored and its apply is never used for replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<OrderAttachmentsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Same skip strategy as the window above.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<OrderAttachmentsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<OrderAttachmentsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<OrderAttachmentsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<OrderAttachmentsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<OrderAttachmentsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<OrderAttachmentsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<OrderAttachmentsView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<OrderAttachmentsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openStartScreen()
        }
    }

    /**
     * A later close replaces an earlier one, so at most one of these stays queued and it is
     * applied to every view that attaches.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<OrderAttachmentsView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<OrderAttachmentsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.showAlert(resId)
        }
    }

    /**
     * The lambdas are fields of a queued object, so whatever they capture stays reachable until
     * the command is delivered and removed.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<OrderAttachmentsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skipped: never queued, so apply is never used for replay.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<OrderAttachmentsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.showServerErrorView()
        }
    }

    /**
     * Skipped like the show command, so a close made while detached is lost.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<OrderAttachmentsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot like the navigation commands.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<OrderAttachmentsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderAttachmentsView) {
            view.openEmailClient()
        }
    }
}
