/*
 * Buffers every call the presenter makes on the asset form screen and forwards it to whichever
 * views are attached. Each method wraps its arguments in a ViewCommand and hands it to the
 * viewCommands queue before acting. It then calls the same method on every attached view and lets
 * the queue finish with the command. The strategy class named in each command decides what stays
 * queued: AddToEndSingle keeps the latest call, OneExecution keeps a call only until it has run
 * once, and Skip never keeps it. When a view attaches, MvpViewState replays the queued commands
 * through their apply methods in queue order.
 */
package com.dortevel.android.presentation.ui.assets.form

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import java.util.Calendar

/**
 * The presenter talks to this class as if it were the screen, because it implements AssetFormView
 * itself. It reaches the real screens through the views collection and the viewCommands queue
 * inherited from MvpViewState.
 */
class `AssetFormView$$State` :
    MvpViewState<AssetFormView>(),
    AssetFormView {

    /**
     * Shows an asset on the form. Because the command uses AddToEndSingle, a view that attaches
     * later is given only the most recent asset.
     */
    override fun showAssetInfo(asset: Asset) {
        // The command captures the argument so that the same call can be replayed later through
        // apply.
        val command = ShowAssetInfoCommand(asset)
        // beforeApply runs the strategy first, so the command is queued, or replaces an older one,
        // even when no view is attached. The early return below depends on this order.
        viewCommands.beforeApply(command)

        // With no view attached the method ends here. A queued command reaches the next view when
        // it attaches; a skipped one is lost.
        if (hasNotView()) return

        // Attached views receive the call directly, not through the command's apply.
        views.forEach { viewState ->
            viewState.showAssetInfo(asset)
        }

        // afterApply lets the strategy act once the views have run the call. AddToEndSingle leaves
        // the command queued for future views; OneExecution removes it.
        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as showAssetInfo. A new responsible name replaces the queued one, so a
     * recreated view shows only the latest.
     */
    override fun setupResponsible(responsible: String) {
        val command = SetupResponsibleCommand(responsible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.setupResponsible(responsible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Moxy's AddToEndSingle matches commands by class, not by schema. A later error on ADDRESS
     * therefore replaces a queued error on TITLE, and a view that attaches afterwards replays only
     * the last field's state.
     */
    override fun showFieldError(schema: AssetFormView.FormSchema, errorResId: Int, isValid: Boolean) {
        val command = ShowFieldErrorCommand(schema, errorResId, isValid)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.showFieldError(schema, errorResId, isValid)
        }
        viewCommands.afterApply(command)
    }

    /**
     * goBack is one-shot. If it is issued while no view is attached, it waits in the queue,
     * navigates on the next attach, and is then dropped by afterApply.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.goBack()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the same selectedId list object it was given; nothing here copies it.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        val command = OpenEmployeeSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openEmployeeSelectionDialog(workspaceId, selectedId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The onSelected callback is stored inside the command together with the calendar. A call
     * queued while no view is attached still hands the picked date to the presenter's lambda once
     * a view attaches and opens the picker.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit) {
        val command = OpenCalendarCommand(calendar, onSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openCalendar(calendar, onSelected)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike setupResponsible, setupDate uses OneExecution here. Once the date has been shown, it
     * is not kept for views that attach afterwards.
     */
    override fun setupDate(date: String?) {
        val command = SetupDateCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.setupDate(date)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot like the other open calls. The list of preselected ids goes to the view unchanged.
     */
    override fun openCategorySelector(selectedId: ArrayList<Int>) {
        val command = OpenCategorySelectorCommand(selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openCategorySelector(selectedId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also one-shot, so a view attaching after this ran does not get the category again. A null
     * category is forwarded as null.
     */
    override fun setupCategory(category: AssetCategory?) {
        val command = SetupCategoryCommand(category)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.setupCategory(category)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This method and all those below it come to AssetFormView through BaseAttachFilesView. They
     * follow the same queue, forward and finish pattern.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Image picker, camera and file chooser launches are one-shot, so a view that was detached
     * opens each at most once on its next attach.
     */
    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openImagePicker()
        }
        viewCommands.afterApply(command)
    }

    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openCamera()
        }
        viewCommands.afterApply(command)
    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openFilePicker()
        }
        viewCommands.afterApply(command)
    }

    /**
     * selectedIds is forwarded as the same list object and is also held by the command until it
     * runs.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openStoragePicker(selectedIds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * setupFiles and setupFile each keep their own latest call under AddToEndSingle. Both can be
     * queued at once, and they replay in the order in which each was last issued.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.setupFiles(files)
        }
        viewCommands.afterApply(command)
    }

    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.setupFile(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * deleteFile is one-shot. Once it has run it is gone, so a view that attaches later replays
     * the queued setupFiles list, which this removal does not alter.
     */
    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.deleteFile(id)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgressDialog and hideProgressDialog are separate one-shot commands. If both are issued
     * while no view is attached, both replay on attach, in the order they were called.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.showProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.hideProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The visibility of the files container is kept under AddToEndSingle, so only the last value
     * is replayed.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.changeVisibilityFilesContainer(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The URL list and the selected URL are stored as given and passed to the view together.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openFullScreenImageScreen(urls, selectedUrl)
        }
        viewCommands.afterApply(command)
    }

    /**
     * updateFileItem keeps only its latest call. After updates to several different files, a newly
     * attached view replays only the last one.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.updateFileItem(file)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Opening and closing the rename dialog are separate one-shot commands. A close issued after
     * an open while no view is attached still replays after it.
     */
    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openRenameDialog(file)
        }
        viewCommands.afterApply(command)
    }

    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeRenameDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showDeleteConfirmationDialog(
        hasConnections: Boolean,
        file: FileModel,
        entityType: String,
        entityId: Int
    ) {
        // All four arguments are captured so that a replayed confirmation shows the same file and
        // connection state.
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each overload gets its own command class because each must store different arguments.
     * SnackBarShortCommand and SnackBarShort1Command share the tag string snackBarShort.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array and is stored as it is. It is spread back with * both here
     * and in apply, so the view receives the same argument list either way.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars, like the others, are one-shot: a queued one shows once on attach and is
     * then removed.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps nothing. With no view attached, this error window is never shown, not
     * even on a later attach.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also uses Skip, so the screen appears only on views attached at the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are one-shot. A view that attaches after both have run
     * receives neither.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showErrorView and hideErrorView are one-shot as well, so neither is kept for views that
     * attach after it has run.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The navigation object is stored in the command and reaches the view unchanged.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The close call uses AddToEndSingle while the matching show uses Skip. The close can
     * therefore be replayed to a view that attaches later, although the show never is.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload takes only a resource id and has its own command class, separate from the
     * title and message overload below.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are stored in the command, so a queued alert keeps the presenter's
     * actions until it replays.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Showing and closing the server error view both use Skip, so neither reaches a view that
     * attaches after the call.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: the email client opens once, either now or on the next attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { viewState ->
            viewState.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAssetInfoCommand(@JvmField val asset: Asset) :
        ViewCommand<AssetFormView>("showAssetInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showAssetInfo(asset)
        }
    }

    inner class SetupResponsibleCommand(@JvmField val responsible: String) :
        ViewCommand<AssetFormView>("setupResponsible", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.setupResponsible(responsible)
        }
    }

    /**
     * schema, errorResId and isValid are replayed together. The single queued instance holds
     * whichever field was reported last.
     */
    inner class ShowFieldErrorCommand(
        @JvmField val schema: AssetFormView.FormSchema,
        @JvmField val errorResId: Int,
        @JvmField val isValid: Boolean
    ) :
        ViewCommand<AssetFormView>("showFieldError", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showFieldError(schema, errorResId, isValid)
        }
    }

    /**
     * Has no fields, since goBack has no arguments to remember.
     */
    inner class GoBackCommand :
        ViewCommand<AssetFormView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.goBack()
        }
    }

    inner class OpenEmployeeSelectionDialogCommand(
        @JvmField val workspaceId: Int,
        @JvmField val selectedId: ArrayList<Int>
    ) :
        ViewCommand<AssetFormView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        /**
         * apply targets the view given by MvpViewState during replay, which need not be the one
         * that was attached when the call was made.
         */
        override fun apply(viewState: AssetFormView) {
            viewState.openEmployeeSelectionDialog(workspaceId, selectedId)
        }
    }

    /**
     * The Calendar is held as the same instance it was given, and apply hands that instance to the
     * view.
     */
    inner class OpenCalendarCommand(
        @JvmField val calendar: Calendar,
        @JvmField val onSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit
    ) :
        ViewCommand<AssetFormView>("openCalendar", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openCalendar(calendar, onSelected)
        }
    }

    /**
     * date may be null and is passed on as null.
     */
    inner class SetupDateCommand(@JvmField val date: String?) :
        ViewCommand<AssetFormView>("setupDate", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.setupDate(date)
        }
    }

    /**
     * selectedId is held as the same list object that was passed in.
     */
    inner class OpenCategorySelectorCommand(@JvmField val selectedId: ArrayList<Int>) :
        ViewCommand<AssetFormView>("openCategorySelector", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openCategorySelector(selectedId)
        }
    }

    /**
     * The nullable category is stored and replayed once under OneExecution.
     */
    inner class SetupCategoryCommand(@JvmField val category: AssetCategory?) :
        ViewCommand<AssetFormView>("setupCategory", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.setupCategory(category)
        }
    }

    /**
     * The flag is forwarded as it was given.
     */
    inner class OpenAttachFilesDialogCommand(@JvmField val isLoadFromDiskAvailable: Boolean) :
        ViewCommand<AssetFormView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand :
        ViewCommand<AssetFormView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openImagePicker()
        }
    }

    inner class OpenCameraCommand :
        ViewCommand<AssetFormView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openCamera()
        }
    }

    inner class OpenFilePickerCommand :
        ViewCommand<AssetFormView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openFilePicker()
        }
    }

    /**
     * selectedIds is held until the command runs once, and is then dropped with it.
     */
    inner class OpenStoragePickerCommand(@JvmField val selectedIds: ArrayList<Int>) :
        ViewCommand<AssetFormView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openStoragePicker(selectedIds)
        }
    }

    /**
     * Holds the whole file list. A newer setupFiles call replaces this instance in the queue.
     */
    inner class SetupFilesCommand(@JvmField val files: List<StorageFileEntity>) :
        ViewCommand<AssetFormView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.setupFiles(files)
        }
    }

    inner class SetupFileCommand(@JvmField val file: StorageFileEntity) :
        ViewCommand<AssetFormView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.setupFile(file)
        }
    }

    /**
     * Only the id is stored.
     */
    inner class DeleteFileCommand(@JvmField val id: Int) :
        ViewCommand<AssetFormView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.deleteFile(id)
        }
    }

    inner class ShowProgressDialogCommand :
        ViewCommand<AssetFormView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand :
        ViewCommand<AssetFormView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.hideProgressDialog()
        }
    }

    /**
     * AddToEndSingle: the newest visibility value replaces any earlier queued one.
     */
    inner class ChangeVisibilityFilesContainerCommand(@JvmField val visible: Boolean) :
        ViewCommand<AssetFormView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.changeVisibilityFilesContainer(visible)
        }
    }

    inner class OpenFullScreenImageScreenCommand(
        @JvmField val urls: ArrayList<String>,
        @JvmField val selectedUrl: String
    ) :
        ViewCommand<AssetFormView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * AddToEndSingle: only the most recently updated file survives in the queue.
     */
    inner class UpdateFileItemCommand(@JvmField val file: StorageFileEntity) :
        ViewCommand<AssetFormView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(@JvmField val file: FileModel) :
        ViewCommand<AssetFormView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand :
        ViewCommand<AssetFormView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.closeRenameDialog()
        }
    }

    /**
     * Carries all four confirmation arguments for replay.
     */
    inner class ShowDeleteConfirmationDialogCommand(
        @JvmField val hasConnections: Boolean,
        @JvmField val file: FileModel,
        @JvmField val entityType: String,
        @JvmField val entityId: Int
    ) :
        ViewCommand<AssetFormView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    /**
     * Its tag, snackBarShort, is shared with SnackBarShort1Command.
     */
    inner class SnackBarShortCommand(@JvmField val msg: String) :
        ViewCommand<AssetFormView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(@JvmField val resId: Int) :
        ViewCommand<AssetFormView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(@JvmField val msg: String) :
        ViewCommand<AssetFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(@JvmField val resId: Int) :
        ViewCommand<AssetFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> to hold the array built from snackBarLong's vararg parameter.
     */
    inner class SnackBarLong2Command(
        @JvmField val resId: Int,
        @JvmField val args: Array<out Any>
    ) :
        ViewCommand<AssetFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(@JvmField val msg: String) :
        ViewCommand<AssetFormView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(@JvmField val msg: String) :
        ViewCommand<AssetFormView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(@JvmField val resId: Int) :
        ViewCommand<AssetFormView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(@JvmField val resId: Int) :
        ViewCommand<AssetFormView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.snackBarSuccessLong(resId)
        }
    }

    /**
     * Skip strategy: this command is never stored, so apply runs only when called directly.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<AssetFormView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<AssetFormView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showServiceUnavailableScreen()
        }
    }

    /**
     * One-shot progress command with no arguments.
     */
    inner class ShowProgressCommand :
        ViewCommand<AssetFormView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<AssetFormView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<AssetFormView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<AssetFormView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<AssetFormView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openMainScreen()
        }
    }

    /**
     * Stores the navigation target for a one-shot replay.
     */
    inner class OpenMainScreenWithNavigationCommand(
        @JvmField val navigation: DeepLinkNavigation
    ) : ViewCommand<AssetFormView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<AssetFormView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openStartScreen()
        }
    }

    /**
     * The only error-window command here kept under AddToEndSingle, so its latest instance stays
     * queued for future views.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<AssetFormView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(@JvmField val resId: Int) :
        ViewCommand<AssetFormView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showAlert(resId)
        }
    }

    /**
     * Holds both callbacks. They live as long as the command stays queued.
     */
    inner class ShowAlert1Command(
        @JvmField val title: String,
        @JvmField val message: String,
        @JvmField val yesAction: () -> Unit,
        @JvmField val noAction: () -> Unit
    ) : ViewCommand<AssetFormView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip strategy, like the show and close commands for the other error screens above.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<AssetFormView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<AssetFormView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.closeServerErrorView()
        }
    }

    /**
     * One-shot command with no arguments.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<AssetFormView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssetFormView) {
            viewState.openEmailClient()
        }
    }
}
