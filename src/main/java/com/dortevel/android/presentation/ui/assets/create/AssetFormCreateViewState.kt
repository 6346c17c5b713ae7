/*
 * Stands between a presenter and whatever AssetFormCreateView instances are attached. Every
 * interface method wraps its arguments in a command object and hands it to the command queue,
 * which applies that command's strategy. The call is then forwarded to each attached view, and the
 * queue is told it has been applied. The strategies decide what a view attaching later will
 * receive: AddToEndSingleStrategy replaces an earlier command with the same tag and keeps the new
 * one for replay. OneExecutionStateStrategy keeps a command only until it has been delivered once,
 * and SkipStrategy never queues anything. The inner command classes are what the queue stores and
 * replays.
 */
package com.dortevel.android.presentation.ui.assets.create

import com.dortevel.android.presentation.ui.assets.create.AssetFormCreateView.FormSchema
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.components.contracts.FileModel
import com.dortevel.feature.tags.domain.entity.Tag

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the whole interface, including the members inherited through BaseAttachFilesView, so
 * a presenter can call it exactly as it would call a view. views holds the currently attached
 * views and may be empty.
 */
class `AssetFormCreateView$$State` : MvpViewState<AssetFormCreateView>(), AssetFormCreateView {
    /**
     * Repeated calls keep only the newest asset in the queue, because this command's strategy
     * replaces the earlier one with the same tag.
     */
    override fun showAssetInfo(asset: Asset) {
        val command = ShowAssetInfoCommand(asset)
        // This runs before the view check so the command is recorded even when nothing is
        // attached; moving it below the early return would lose every call made while detached.
        viewCommands.beforeApply(command)
        // With no attached view the method stops here, before afterApply. That leaves the command
        // queued, so it is delivered when a view attaches instead of being discarded.
        if (hasNotView()) return
        // More than one view can be attached at once, so the same call is repeated on each of them
        // rather than sent to a single target.
        for (it in views) it.showAssetInfo(asset)
        // For replayed commands this leaves the command in the queue. For one-shot commands this
        // is the step that removes it, and without it they would run again on the next attach.
        viewCommands.afterApply(command)
    }

    override fun setupResponsible(responsible: String) {
        val command = SetupResponsibleCommand(responsible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.setupResponsible(responsible)
        viewCommands.afterApply(command)
    }

    /**
     * The tag is the method name alone, so errors for different fields replace one another. For
     * example, an error for TITLE followed by one for ADDRESS leaves only the ADDRESS command
     * queued, and a recreated view replays just that one.
     */
    override fun showFieldError(schema: FormSchema, errorResId: Int, isValid: Boolean) {
        val command = ShowFieldErrorCommand(schema, errorResId, isValid)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.showFieldError(schema, errorResId, isValid)
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: if called while detached, the pending command fires once when a view attaches and
     * is dropped after that delivery.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.goBack()
        viewCommands.afterApply(command)
    }

    /**
     * The created id is held in the command until it is delivered. Calling this with 42 while no
     * view is attached makes the next attached view receive goBackWithResult(42) exactly once.
     */
    override fun goBackWithResult(createdAssetId: Long) {
        val command = GoBackWithResultCommand(createdAssetId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.goBackWithResult(createdAssetId)
        viewCommands.afterApply(command)
    }

    /**
     * The selectedId list is stored in the command as the same object the caller passed. If the
     * caller changes that list before a delayed delivery, the view sees the changed contents.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        val command = OpenEmployeeSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openEmployeeSelectionDialog(workspaceId, selectedId)
        viewCommands.afterApply(command)
    }

    /**
     * Like the other selector openers, this is one-shot, so a view recreated after the dialog was
     * opened does not get the open call a second time.
     */
    override fun openCategorySelector(selectedId: ArrayList<Int>) {
        val command = OpenCategorySelectorCommand(selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openCategorySelector(selectedId)
        viewCommands.afterApply(command)
    }

    /**
     * Null is forwarded to the view unchanged. Because this command is one-shot, the category is
     * not restored to a recreated view by this queue.
     */
    override fun setupCategory(category: AssetCategory?) {
        val command = SetupCategoryCommand(category)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.setupCategory(category)
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, so a view recreated after delivery does not get the relation kind list again
     * from this queue.
     */
    override fun setupRelationKindSelector(relations: List<RelationKind>) {
        val command = SetupRelationKindSelectorCommand(relations)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.setupRelationKindSelector(relations)
        viewCommands.afterApply(command)
    }

    /**
     * The selection is one-shot too, so it is not replayed together with the selector list to a
     * later view.
     */
    override fun setupRelationKindSelected(selectedItem: RelationKind) {
        val command = SetupRelationKindSelectedCommand(selectedItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.setupRelationKindSelected(selectedItem)
        viewCommands.afterApply(command)
    }

    /**
     * The default for isRelation is declared on the interface. This override receives an explicit
     * value on every call and stores all four arguments in the command.
     */
    override fun openContactsSelectionDialog(
        workspaceId: Int,
        selectedId: ArrayList<Int>, multiSelection: Boolean, isRelation: Boolean
    ) {
        val command = OpenContactsSelectionDialogCommand(workspaceId, selectedId, multiSelection, isRelation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openContactsSelectionDialog(workspaceId, selectedId, multiSelection, isRelation)
        viewCommands.afterApply(command)
    }

    override fun openProjectSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        val command = OpenProjectSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openProjectSelectionDialog(workspaceId, selectedId)
        viewCommands.afterApply(command)
    }

    /**
     * Ids for this dialog are strings, unlike the Int lists used by the other selectors. The list
     * is forwarded as given.
     */
    override fun openOrderSelectionDialog(workspaceId: Int, selectedId: ArrayList<String>) {
        val command = OpenOrderSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openOrderSelectionDialog(workspaceId, selectedId)
        viewCommands.afterApply(command)
    }

    /**
     * queryMap is forwarded together with the ids, and the same HashMap instance stays in the
     * command until the call is delivered.
     */
    override fun openAssetSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, queryMap: HashMap<String, String>) {
        val command = OpenAssetSelectionDialogCommand(workspaceId, selectedId, queryMap)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openAssetSelectionDialog(workspaceId, selectedId, queryMap)
        viewCommands.afterApply(command)
    }

    /**
     * Ids arrive here as a read-only Set instead of an ArrayList; they are stored and forwarded
     * unchanged.
     */
    override fun openTaskSelectionDialog(workspaceId: Int, selectedId: Set<Int>) {
        val command = OpenTaskSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openTaskSelectionDialog(workspaceId, selectedId)
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so the shown relations are not replayed to a recreated view through this queue.
     */
    override fun setupSelectedRelations(relations: List<Relation>) {
        val command = SetupSelectedRelationsCommand(relations)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.setupSelectedRelations(relations)
        viewCommands.afterApply(command)
    }

    /**
     * Kept for replay under a single tag. After calls with true and then false, only the false
     * command stays queued, so a reattached view ends up with the field hidden.
     */
    override fun setVisibleRelationValueField(visible: Boolean) {
        val command = SetVisibleRelationValueFieldCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.setVisibleRelationValueField(visible)
        viewCommands.afterApply(command)
    }

    /**
     * This workspace id is a Long, while the other selection dialogs take an Int; the value is
     * passed through without conversion.
     */
    override fun openTagSelectorDialog(workspaceId: Long, selectedTags: List<Tag>) {
        val command = OpenTagSelectorDialogCommand(workspaceId, selectedTags)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openTagSelectorDialog(workspaceId, selectedTags)
        viewCommands.afterApply(command)
    }

    override fun setupSelectedTags(tags: List<Tag>) {
        val command = SetupSelectedTagsCommand(tags)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.setupSelectedTags(tags)
        viewCommands.afterApply(command)
    }

    /**
     * The onSelected lambda is stored in the command, so everything it captures stays reachable
     * until the command has been delivered to a view.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (Int, Int, Int) -> Unit) {
        val command = OpenCalendarCommand(calendar, onSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openCalendar(calendar, onSelected)
        viewCommands.afterApply(command)
    }

    /**
     * Null is passed through unchanged. As a one-shot command, the date is not restored to a
     * recreated view by this queue.
     */
    override fun setupDate(date: String?) {
        val command = SetupDateCommand(date)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.setupDate(date)
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments but is still kept for replay, so every newly attached view hides those
     * fields again. Repeated calls keep a single queued copy.
     */
    override fun hideNotEditableFields() {
        val command = HideNotEditableFieldsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.hideNotEditableFields()
        viewCommands.afterApply(command)
    }

    /**
     * This method and every one below it down to openEmailClient come from the inherited
     * contracts. They follow the same four steps, and the strategy for each is set in its command
     * class further down.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openAttachFilesDialog(isLoadFromDiskAvailable)
        viewCommands.afterApply(command)
    }

    /**
     * The picker, camera and file opener calls are one-shot, so each reaches at most one attach
     * cycle and is never replayed.
     */
    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openImagePicker()
        viewCommands.afterApply(command)
    }

    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openCamera()
        viewCommands.afterApply(command)
    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openFilePicker()
        viewCommands.afterApply(command)
    }

    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openStoragePicker(selectedIds)
        viewCommands.afterApply(command)
    }

    /**
     * The tag setupFiles differs from setupFile, so the last full list and the last single file
     * are each kept separately for replay.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.setupFiles(files)
        viewCommands.afterApply(command)
    }

    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.setupFile(file)
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, unlike setupFiles. After a recreation only the queued setupFiles and setupFile
     * commands replay, and they do not include this deletion.
     */
    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.deleteFile(id)
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate one-shot commands. If both are called while detached, both stay
     * queued and run in call order when a view attaches.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.showProgressDialog()
        viewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.hideProgressDialog()
        viewCommands.afterApply(command)
    }

    /**
     * Visibility is replayed, and only the latest true or false value is kept under this tag.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.changeVisibilityFilesContainer(visible)
        viewCommands.afterApply(command)
    }

    /**
     * The url list and the selected url are held as given until delivery; nothing here checks that
     * selectedUrl is one of urls.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openFullScreenImageScreen(urls, selectedUrl)
        viewCommands.afterApply(command)
    }

    /**
     * Kept per tag, so after updating file A and then file B, only B's update is replayed to a new
     * view.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.updateFileItem(file)
        viewCommands.afterApply(command)
    }

    /**
     * Opening and closing the rename dialog are separate one-shot commands; a close sent while
     * detached waits in the queue like the open does.
     */
    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openRenameDialog(file)
        viewCommands.afterApply(command)
    }

    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.closeRenameDialog()
        viewCommands.afterApply(command)
    }

    /**
     * All four values are captured in one command, so a delayed delivery shows the dialog with the
     * arguments as they were at call time.
     */
    override fun showDeleteConfirmationDialog(
        hasConnections: Boolean,
        file: FileModel,
        entityType: String,
        entityId: Int
    ) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.snackBarShort(msg)
        viewCommands.afterApply(command)
    }

    /**
     * The two overloads share the tag snackBarShort but use separate command classes. Because both
     * are one-shot, the shared tag does not make one replace the other.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.snackBarShort(resId)
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.snackBarLong(msg)
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.snackBarLong(resId)
        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array, is stored as is, and is spread back with the * operator so
     * each view receives the same separate arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.snackBarLong(resId, *args)
        viewCommands.afterApply(command)
    }

    /**
     * The success messages follow the same pattern as the plain ones: each is one-shot, and
     * overloads are told apart only by their command classes.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.snackBarSuccessShort(msg)
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.snackBarSuccessLong(msg)
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.snackBarSuccessShort(resId)
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.snackBarSuccessLong(resId)
        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so beforeApply queues nothing. When no view is attached this call has no
     * effect at all, and a view attaching later never sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.showNoInternetConnectionErrorWindow()
        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.showServiceUnavailableScreen()
        viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide are one-shot, so after a recreation the queue does not restore
     * whichever state was last sent.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.showProgress()
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.hideProgress()
        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.showErrorView()
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.hideErrorView()
        viewCommands.afterApply(command)
    }

    /**
     * Screen-changing calls are one-shot, so a pending one survives a detached period but is
     * delivered only once.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openMainScreen()
        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openMainScreenWithNavigation(navigation)
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openStartScreen()
        viewCommands.afterApply(command)
    }

    /**
     * Paired with the skipped show call, but kept for replay. A view attaching later still
     * receives the close call even though the matching show was never queued.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.closeNoInternetConnectionErrorWindow()
        viewCommands.afterApply(command)
    }

    /**
     * The two showAlert overloads share a tag but are both one-shot, so a queued resource alert
     * and a queued text alert are both delivered.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.showAlert(resId)
        viewCommands.afterApply(command)
    }

    /**
     * Both action lambdas are held in the queued command until delivery, and a view attaching
     * later receives those same lambdas.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.showAlert(title, message, yesAction, noAction)
        viewCommands.afterApply(command)
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.showServerErrorView()
        viewCommands.afterApply(command)
    }

    /**
     * Like showServerErrorView, this is skipped when detached, so neither call is remembered for a
     * later view.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.closeServerErrorView()
        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (it in views) it.openEmailClient()
        viewCommands.afterApply(command)
    }

    /**
     * Each command pairs a tag, here the method name, with a strategy class. The queue matches
     * commands by tag when replacing them and uses the strategy to decide when to add or remove
     * them.
     */
    inner class ShowAssetInfoCommand(val asset: Asset) :
        ViewCommand<AssetFormCreateView>("showAssetInfo", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply when replaying to a newly attached view, and it re-issues the
         * stored call with the stored arguments unchanged.
         */
        override fun apply(view: AssetFormCreateView) {
            view.showAssetInfo(asset)
        }
    }

    inner class SetupResponsibleCommand(val responsible: String) :
        ViewCommand<AssetFormCreateView>("setupResponsible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.setupResponsible(responsible)
        }
    }

    /**
     * errorResId and isValid travel together with the field, so a replay restores all three
     * exactly as last sent, for the last field only.
     */
    inner class ShowFieldErrorCommand(val schema: FormSchema, val errorResId: Int, val isValid: Boolean) :
        ViewCommand<AssetFormCreateView>("showFieldError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.showFieldError(schema, errorResId, isValid)
        }
    }

    inner class GoBackCommand : ViewCommand<AssetFormCreateView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.goBack()
        }
    }

    inner class GoBackWithResultCommand(val createdAssetId: Long) :
        ViewCommand<AssetFormCreateView>("goBackWithResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.goBackWithResult(createdAssetId)
        }
    }

    inner class OpenEmployeeSelectionDialogCommand(val workspaceId: Int, val selectedId: ArrayList<Int>) :
        ViewCommand<AssetFormCreateView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openEmployeeSelectionDialog(workspaceId, selectedId)
        }
    }

    inner class OpenCategorySelectorCommand(val selectedId: ArrayList<Int>) :
        ViewCommand<AssetFormCreateView>("openCategorySelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openCategorySelector(selectedId)
        }
    }

    /**
     * The strategy named here, not the interface annotation, is what the queue acts on; for this
     * method the two agree.
     */
    inner class SetupCategoryCommand(val category: AssetCategory?) :
        ViewCommand<AssetFormCreateView>("setupCategory", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.setupCategory(category)
        }
    }

    inner class SetupRelationKindSelectorCommand(val relations: List<RelationKind>) :
        ViewCommand<AssetFormCreateView>("setupRelationKindSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.setupRelationKindSelector(relations)
        }
    }

    inner class SetupRelationKindSelectedCommand(val selectedItem: RelationKind) :
        ViewCommand<AssetFormCreateView>("setupRelationKindSelected", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.setupRelationKindSelected(selectedItem)
        }
    }

    /**
     * The four constructor values mirror the method's parameters one to one, and apply passes them
     * back in the same order.
     */
    inner class OpenContactsSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: ArrayList<Int>, val multiSelection: Boolean, val isRelation: Boolean
    ) : ViewCommand<AssetFormCreateView>("openContactsSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openContactsSelectionDialog(workspaceId, selectedId, multiSelection, isRelation)
        }
    }

    inner class OpenProjectSelectionDialogCommand(val workspaceId: Int, val selectedId: ArrayList<Int>) :
        ViewCommand<AssetFormCreateView>("openProjectSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openProjectSelectionDialog(workspaceId, selectedId)
        }
    }

    inner class OpenOrderSelectionDialogCommand(val workspaceId: Int, val selectedId: ArrayList<String>) :
        ViewCommand<AssetFormCreateView>("openOrderSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openOrderSelectionDialog(workspaceId, selectedId)
        }
    }

    inner class OpenAssetSelectionDialogCommand(val workspaceId: Int, val selectedId: ArrayList<Int>, val queryMap: HashMap<String, String>) :
        ViewCommand<AssetFormCreateView>("openAssetSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openAssetSelectionDialog(workspaceId, selectedId, queryMap)
        }
    }

    inner class OpenTaskSelectionDialogCommand(val workspaceId: Int, val selectedId: Set<Int>) :
        ViewCommand<AssetFormCreateView>("openTaskSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openTaskSelectionDialog(workspaceId, selectedId)
        }
    }

    inner class SetupSelectedRelationsCommand(val relations: List<Relation>) :
        ViewCommand<AssetFormCreateView>("setupSelectedRelations", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.setupSelectedRelations(relations)
        }
    }

    /**
     * A new visibility command removes the earlier one with the same tag before it is added, which
     * keeps at most one in the queue.
     */
    inner class SetVisibleRelationValueFieldCommand(val visible: Boolean) :
        ViewCommand<AssetFormCreateView>("setVisibleRelationValueField", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.setVisibleRelationValueField(visible)
        }
    }

    inner class OpenTagSelectorDialogCommand(val workspaceId: Long, val selectedTags: List<Tag>) :
        ViewCommand<AssetFormCreateView>("openTagSelectorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openTagSelectorDialog(workspaceId, selectedTags)
        }
    }

    inner class SetupSelectedTagsCommand(val tags: List<Tag>) :
        ViewCommand<AssetFormCreateView>("setupSelectedTags", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.setupSelectedTags(tags)
        }
    }

    /**
     * Holding a function value means the queue keeps the presenter's callback, and whatever it
     * references, alive while the command is pending.
     */
    inner class OpenCalendarCommand(val calendar: Calendar, val onSelected: (Int, Int, Int) -> Unit) :
        ViewCommand<AssetFormCreateView>("openCalendar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openCalendar(calendar, onSelected)
        }
    }

    inner class SetupDateCommand(val date: String?) :
        ViewCommand<AssetFormCreateView>("setupDate", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.setupDate(date)
        }
    }

    /**
     * Has no fields, but under AddToEndSingle the tag still lets later calls replace it, so only
     * one copy is queued.
     */
    inner class HideNotEditableFieldsCommand :
        ViewCommand<AssetFormCreateView>("hideNotEditableFields", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.hideNotEditableFields()
        }
    }

    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) :
        ViewCommand<AssetFormCreateView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand :
        ViewCommand<AssetFormCreateView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand :
        ViewCommand<AssetFormCreateView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand :
        ViewCommand<AssetFormCreateView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openFilePicker()
        }
    }

    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) :
        ViewCommand<AssetFormCreateView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * Replay of this command gives a new view the whole list exactly as it was last sent.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) :
        ViewCommand<AssetFormCreateView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.setupFiles(files)
        }
    }

    inner class SetupFileCommand(val file: StorageFileEntity) :
        ViewCommand<AssetFormCreateView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.setupFile(file)
        }
    }

    /**
     * Delivered once and then dropped, so the id is not resent on a later attach.
     */
    inner class DeleteFileCommand(val id: Int) :
        ViewCommand<AssetFormCreateView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.deleteFile(id)
        }
    }

    inner class ShowProgressDialogCommand :
        ViewCommand<AssetFormCreateView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand :
        ViewCommand<AssetFormCreateView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Under AddToEndSingle a reattached view receives only the most recent visibility value.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) :
        ViewCommand<AssetFormCreateView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) :
        ViewCommand<AssetFormCreateView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * Stored per tag rather than per file, so only the most recent update survives in the queue.
     */
    inner class UpdateFileItemCommand(val file: StorageFileEntity) :
        ViewCommand<AssetFormCreateView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(val file: FileModel) :
        ViewCommand<AssetFormCreateView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand :
        ViewCommand<AssetFormCreateView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.closeRenameDialog()
        }
    }

    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) : ViewCommand<AssetFormCreateView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<AssetFormCreateView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares its tag with SnackBarShortCommand; the numeric suffix only separates the overloads.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<AssetFormCreateView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<AssetFormCreateView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<AssetFormCreateView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> because that is how a vararg of Any is exposed inside the
     * function.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<AssetFormCreateView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<AssetFormCreateView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<AssetFormCreateView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<AssetFormCreateView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<AssetFormCreateView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Under SkipStrategy this command is never stored, so it reaches only the views attached at
     * call time.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<AssetFormCreateView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also skipped when detached, so the unavailable screen is shown only to views attached at
     * that moment.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<AssetFormCreateView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<AssetFormCreateView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<AssetFormCreateView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<AssetFormCreateView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<AssetFormCreateView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<AssetFormCreateView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<AssetFormCreateView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<AssetFormCreateView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle here keeps the latest close call for any view that attaches later.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<AssetFormCreateView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<AssetFormCreateView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.showAlert(resId)
        }
    }

    /**
     * Stores both texts and both callbacks; apply passes them back in the original parameter
     * order.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<AssetFormCreateView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skipped like the no-connection window, so the open call is seen only by views attached when
     * it happens.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<AssetFormCreateView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.showServerErrorView()
        }
    }

    /**
     * Also skipped, so a close issued while detached is lost rather than delivered later.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<AssetFormCreateView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot like the other navigation commands: queued if no view is attached, run once, then
     * removed.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<AssetFormCreateView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetFormCreateView) {
            view.openEmailClient()
        }
    }
}
