/*
 * Implements OrderCreateView as a Moxy view state that stands between the presenter and the
 * attached views. Every override wraps its arguments in a matching inner ViewCommand and passes it
 * to viewCommands.beforeApply, so the command's strategy can queue it. It then forwards the call
 * to each attached view and finally calls afterApply, so the strategy can drop it again. When no
 * view is attached, the method returns right after beforeApply and leaves whatever the strategy
 * queued to be replayed on attach. The command classes store the arguments for that replay and
 * name the strategy: run once, keep the latest, or skip.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import android.text.Spanned

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.enums.orders.OrderProcessStatus
import com.dortevel.components.contracts.FileModel
import com.dortevel.feature.tags.domain.entity.Tag

import java.util.Calendar

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by this class name
class `OrderCreateView$$State` : MvpViewState<OrderCreateView>(), OrderCreateView {
    /**
     * Opens the single-contact picker. Its body shows the queue, forward and finish sequence that
     * every override in this class repeats.
     */
    override fun openContactSelectionDialog(workspaceId: Int, contactId: Int) {
        val command = OpenContactSelectionDialogCommand(workspaceId, contactId)
        // beforeApply has to run before anything else. OneExecutionStateStrategy appends the
        // command to the queue here, which is what keeps a call made while detached from being
        // lost.
        viewCommands.beforeApply(command)

        // With no view attached, the method stops with the command still queued. When a view
        // attaches, Moxy applies the command and then runs afterApply, so the dialog opens exactly
        // once.
        if (hasNotView()) return

        // Every attached view receives the call directly, with the same values the command stores
        // for a possible replay.
        views.forEach {
            it.openContactSelectionDialog(workspaceId, contactId)
        }

        // afterApply lets the strategy finish. For OneExecution it removes the command, so a later
        // reattach does not open the contact dialog a second time.
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the same HashMap instance it was given. If the caller changes the map
     * before a queued command is replayed, those entries are what the dialog receives.
     */
    override fun openControllerSelectionDialog(
        workspaceId: Int,
        selectedId: Int,
        query: HashMap<String, String>
    ) {
        val command = OpenControllerSelectionDialogCommand(workspaceId, selectedId, query)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openControllerSelectionDialog(workspaceId, selectedId, query)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Follows the same sequence as the other one-shot dialogs: queue, forward if a view is
     * attached, then remove after running.
     */
    override fun openContactCreationDialog(workspaceId: Int) {
        val command = OpenContactCreationDialogCommand(workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openContactCreationDialog(workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The onSelected lambda stays inside the queued command until it runs. A calendar requested
     * while detached therefore still reports the picked day, month and year through that callback
     * after attach.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (day: Int, month: Int, year: Int) -> Unit) {
        val command = OpenCalendarCommand(calendar, onSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openCalendar(calendar, onSelected)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like openCalendar, this hands the callback through the command. The view gives back hours
     * and minutes to whichever lambda the presenter supplied.
     */
    override fun openDataTimePicker(onTimeSelected: (hours: Int, minutes: Int) -> Unit) {
        val command = OpenDataTimePickerCommand(onTimeSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openDataTimePicker(onTimeSelected)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation uses OneExecution. A screen requested while detached opens once on the next
     * attach and is not opened again on later reattaches.
     */
    override fun openOrderDetailScreen(orderStatusId: Int, workspaceId: Int) {
        val command = OpenOrderDetailScreenCommand(orderStatusId, workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openOrderDetailScreen(orderStatusId, workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * channelChat is passed unchanged to the command and to every attached view.
     */
    override fun openChannelChatScreen(channelChat: Int) {
        val command = OpenChannelChatScreenCommand(channelChat)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openChannelChatScreen(channelChat)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot navigation pattern as openOrderDetailScreen, carrying an order id and a
     * workspace id.
     */
    override fun openMarketplaceOrderDetailScreen(orderId: Int, workspaceId: Int) {
        val command = OpenMarketplaceOrderDetailScreenCommand(orderId, workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMarketplaceOrderDetailScreen(orderId, workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * selectedId is forwarded as-is, so the company dialog can preselect that entry.
     */
    override fun openCompanySelectionDialog(workspaceId: Int, selectedId: Int) {
        val command = OpenCompanySelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openCompanySelectionDialog(workspaceId, selectedId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * selectedCurrency may be null. The nullable value travels unchanged into the command and to
     * each view.
     */
    override fun openCurrencySelectionDialog(selectedCurrency: String?) {
        val command = OpenCurrencySelectionDialogCommand(selectedCurrency)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openCurrencySelectionDialog(selectedCurrency)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With no arguments the command is created empty. It still goes through the queue, so a call
     * made while detached is not dropped.
     */
    override fun openMoreInfo() {
        val command = OpenMoreInfoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMoreInfo()
        }

        viewCommands.afterApply(command)
    }

    /**
     * setProcessStatus is OneExecution. Once applied, it is removed from the queue, so a view
     * recreated later does not get this status again unless the presenter sends it anew.
     */
    override fun setProcessStatus(orderProcessStatus: OrderProcessStatus) {
        val command = SetProcessStatusCommand(orderProcessStatus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setProcessStatus(orderProcessStatus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate one-shot commands. If both are called while detached, say show
     * and then hide, both are queued and replay in that order on attach, leaving the fields
     * hidden.
     */
    override fun showLeadSpecificFields() {
        val command = ShowLeadSpecificFieldsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showLeadSpecificFields()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The counterpart of showLeadSpecificFields, handled with the same one-shot queueing.
     */
    override fun hideLeadSpecificFields() {
        val command = HideLeadSpecificFieldsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideLeadSpecificFields()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The RelationKind list is stored in the command, so a selector set up while detached is
     * filled once a view attaches.
     */
    override fun setupRelationKindSelector(relations: List<RelationKind>) {
        val command = SetupRelationKindSelectorCommand(relations)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupRelationKindSelector(relations)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The selected kind is applied once. Because it is OneExecution, a recreated view does not
     * receive it again from the queue.
     */
    override fun setupRelationKindSelected(selectedItem: RelationKind) {
        val command = SetupRelationKindSelectedCommand(selectedItem)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupRelationKindSelected(selectedItem)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle: beforeApply first removes any earlier queued command of this type and then
     * appends this one. For example, true and then false while detached leaves only false to
     * replay.
     */
    override fun setVisibleRelationValueField(visible: Boolean) {
        val command = SetVisibleRelationValueFieldCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setVisibleRelationValueField(visible)
        }

        // For AddToEndSingle, afterApply does nothing. The command stays queued after running, so
        // each newly attached view gets the last visibility value.
        viewCommands.afterApply(command)
    }

    /**
     * Kept as latest state, like the other AddToEndSingle setters. Only the most recent isVisible
     * survives in the queue.
     */
    override fun setupAdditionalFields(isVisible: Boolean) {
        val command = SetupAdditionalFieldsCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupAdditionalFields(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each new call replaces the previous queued value. A view that attaches later sees only the
     * final visibility.
     */
    override fun setupNotEditableFieldsVisibility(isVisible: Boolean) {
        val command = SetupNotEditableFieldsVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupNotEditableFieldsVisibility(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * No default is written for isRelation because Kotlin does not allow redeclaring one in an
     * override. The false default from OrderCreateView still applies to callers that leave it out.
     */
    override fun openContactsSelectionDialog(
        workspaceId: Int,
        selectedId: ArrayList<Int>,
        multiSelection: Boolean,
        isRelation: Boolean
    ) {
        val command = OpenContactsSelectionDialogCommand(workspaceId, selectedId, multiSelection, isRelation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openContactsSelectionDialog(workspaceId, selectedId, multiSelection, isRelation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The list of already chosen order ids goes into the command as-is, for preselection in the
     * dialog.
     */
    override fun openOrderSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        val command = OpenOrderSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openOrderSelectionDialog(workspaceId, selectedId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries both the chosen asset ids and a query map. The command holds references to both
     * until it is applied.
     */
    override fun openAssetSelectionDialog(
        workspaceId: Int,
        selectedId: ArrayList<Int>,
        queryMap: HashMap<String, String>
    ) {
        val command = OpenAssetSelectionDialogCommand(workspaceId, selectedId, queryMap)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openAssetSelectionDialog(workspaceId, selectedId, queryMap)
        }

        viewCommands.afterApply(command)
    }

    /**
     * selectedId is a Set here, unlike the ArrayList used by the other multi-selection dialogs,
     * and it is forwarded unchanged.
     */
    override fun openTaskSelectionDialog(workspaceId: Int, selectedId: Set<Int>) {
        val command = OpenTaskSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openTaskSelectionDialog(workspaceId, selectedId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: the relations list is shown once. A recreated view does not receive it from the
     * queue again.
     */
    override fun setupSelectedRelations(relations: List<Relation>) {
        val command = SetupSelectedRelationsCommand(relations)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupSelectedRelations(relations)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A parameterless one-shot dialog, queued only until the first view applies it.
     */
    override fun openVerificationCompanyDialog() {
        val command = OpenVerificationCompanyDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openVerificationCompanyDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Passes the workspace id on to the requisites editor and runs once.
     */
    override fun openEditRequisites(workspaceId: Int) {
        val command = OpenEditRequisitesCommand(workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openEditRequisites(workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * message is nullable. The same possibly-null Spanned reaches both the command and the views.
     */
    override fun showWarningWindow(message: Spanned?) {
        val command = ShowWarningWindowCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showWarningWindow(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both flags go into one AddToEndSingle command. A newer call replaces the older pair as a
     * whole, so the replayed state always keeps isOrderLead and isUserOwner from the same call.
     */
    override fun setupNotEditableFields(isOrderLead: Boolean, isUserOwner: Boolean) {
        val command = SetupNotEditableFieldsCommand(isOrderLead, isUserOwner)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupNotEditableFields(isOrderLead, isUserOwner)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This call has its own command type, so it does not remove a queued
     * setupNotEditableFieldsVisibility or setupNotEditableFields command. All of them can stay
     * queued and replay in the order they were added.
     */
    override fun hideNotEditableFieldsVisibility() {
        val command = HideNotEditableFieldsVisibilityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideNotEditableFieldsVisibility()
        }

        viewCommands.afterApply(command)
    }

    /**
     * selectionIds is passed on for preselection in the assignments dialog, and the dialog opens
     * once.
     */
    override fun openAddAssignmentsDialog(workspaceId: Int, selectionIds: List<Int>) {
        val command = OpenAddAssignmentsDialogCommand(workspaceId, selectionIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openAddAssignmentsDialog(workspaceId, selectionIds)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps only the newest assignments list in the queue. A recreated view is
     * shown the latest list, not every list sent earlier.
     */
    override fun showAllAssignments(assignmentsList: List<EmployeeEntity>) {
        val command = ShowAllAssignmentsCommand(assignmentsList)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAllAssignments(assignmentsList)
        }

        viewCommands.afterApply(command)
    }

    /**
     * workspaceId is a Long here, while the other calls in this class take an Int. The value is
     * passed through without conversion.
     */
    override fun openTagSelectionDialog(workspaceId: Long, selectedTags: List<Tag>) {
        val command = OpenTagSelectionDialogCommand(workspaceId, selectedTags)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openTagSelectionDialog(workspaceId, selectedTags)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This and the overrides after it implement calls inherited through BaseAttachFilesView. They
     * use the same queue, forward and finish sequence.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openAttachFilesDialog(isLoadFromDiskAvailable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The image picker, camera and file picker are one-shot. A call made while detached opens the
     * picker once on attach.
     */
    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openImagePicker()
        }

        viewCommands.afterApply(command)
    }

    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openCamera()
        }

        viewCommands.afterApply(command)
    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openFilePicker()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The selected storage file ids are stored so the picker can open with them already marked.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openStoragePicker(selectedIds)
        }

        viewCommands.afterApply(command)
    }

    /**
     * setupFiles is AddToEndSingle. The newest full file list replaces any earlier queued list and
     * is replayed to every newly attached view.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupFiles(files)
        }

        viewCommands.afterApply(command)
    }

    /**
     * setupFile is also AddToEndSingle on its own command type. Only the most recent single file
     * stays queued, so queuing A and then B replays just B.
     */
    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupFile(file)
        }

        viewCommands.afterApply(command)
    }

    /**
     * deleteFile is one-shot. If it is queued while detached, the removal reaches the view once,
     * after any setupFiles command that was queued before it.
     */
    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.deleteFile(id)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The progress-dialog show and hide are separate one-shot commands. Calling show and then hide
     * while detached replays both in order, so the dialog ends up closed.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept as latest state. Only the last visible flag for the files container is replayed on
     * attach.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.changeVisibilityFilesContainer(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The URL list and the chosen URL are passed together, so the full-screen viewer can start at
     * selectedUrl.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openFullScreenImageScreen(urls, selectedUrl)
        }

        viewCommands.afterApply(command)
    }

    /**
     * updateFileItem is AddToEndSingle. If several files are updated while detached, only the last
     * update stays queued for replay.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateFileItem(file)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The rename dialog opens once, with the given FileModel.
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

    /**
     * Closing is one-shot as well. If open and close are both queued, they replay in the order
     * they were called.
     */
    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeRenameDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * All four values travel together, so the confirmation dialog replays with the same file and
     * entity it was created for.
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

        views.forEach {
            it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String overload stores the message text. The Int overload below stores a resource id
     * instead.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload needs its own class, SnackBarShort1Command, because it carries an Int rather
     * than a String. Both classes use the tag snackBarShort and the one-shot strategy.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg args arrive as an array and are stored in SnackBarLong2Command. The spread
     * operator passes them on again as separate arguments to each view.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            // Without the spread operator, the array itself would be passed as one argument
            // instead of its elements.
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The success snackbars follow the same one-shot pattern, with one class for each String and
     * each Int overload.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int overloads of the success snackbars use the numbered command classes, so each can
     * store a resource id.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowNoInternetConnectionErrorWindowCommand uses SkipStrategy, which neither queues nor
     * removes. If no view is attached, beforeApply stores nothing and this call is lost rather
     * than replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        // For a skipped command this return leaves nothing behind. The only views that ever see
        // the window are those attached at call time.
        if (hasNotView()) return

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy as well, so the screen is shown only if a view is attached at the moment
     * of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate one-shot commands. Queued show and hide calls
     * replay in the order they were made.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The error view show and hide pair is one-shot as well. Neither is kept after it has been
     * applied.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation to the main screen is one-shot. A call made while detached navigates once when a
     * view attaches.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value is stored so it still reaches the view if the call is replayed
     * on attach.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The close command is AddToEndSingle, while its show counterpart is skipped. It therefore
     * stays queued after running and replays on every attach, and only one instance is ever kept.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The resource-id form of showAlert. The four-argument form below uses ShowAlert1Command.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both action lambdas are stored in the command. If the alert is replayed after attach, its
     * buttons still call the presenter's original callbacks.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped when no view is attached, like the other server and connection error calls that use
     * SkipStrategy.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Closing the server error view also uses SkipStrategy. A close made while detached is
     * dropped, not delivered later.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A one-shot request to open an email client, forwarded to each attached view.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command stores its call's arguments as properties. The first ViewCommand argument is
     * its tag and the second is the strategy class that viewCommands uses to decide queueing and
     * removal.
     */
    inner class OpenContactSelectionDialogCommand(
        val workspaceId: Int,
        val contactId: Int,
    ) : ViewCommand<OrderCreateView>(
        "openContactSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Moxy calls apply when it replays a queued command to a newly attached view. It repeats
         * the original call with the stored values.
         */
        override fun apply(view: OrderCreateView) {
            view.openContactSelectionDialog(workspaceId, contactId)
        }
    }

    /**
     * Keeps workspaceId, selectedId and the query map until apply, so a replayed controller dialog
     * gets the same filter.
     */
    inner class OpenControllerSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: Int,
        val query: HashMap<String, String>
    ) : ViewCommand<OrderCreateView>(
        "openControllerSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openControllerSelectionDialog(workspaceId, selectedId, query)
        }
    }

    inner class OpenContactCreationDialogCommand(
        val workspaceId: Int
    ) : ViewCommand<OrderCreateView>(
        "openContactCreationDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openContactCreationDialog(workspaceId)
        }
    }

    /**
     * Stores the Calendar and the callback. Both are held for as long as the command stays queued,
     * that is until the first apply.
     */
    inner class OpenCalendarCommand(
        val calendar: Calendar,
        val onSelected: (day: Int, month: Int, year: Int) -> Unit
    ) : ViewCommand<OrderCreateView>(
        "openCalendar",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openCalendar(calendar, onSelected)
        }
    }

    /**
     * Holds only the time callback, because openDataTimePicker takes no other argument.
     */
    inner class OpenDataTimePickerCommand(
        val onTimeSelected: (hours: Int, minutes: Int) -> Unit
    ) : ViewCommand<OrderCreateView>(
        "openDataTimePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openDataTimePicker(onTimeSelected)
        }
    }

    inner class OpenOrderDetailScreenCommand(
        val orderStatusId: Int,
        val workspaceId: Int
    ) : ViewCommand<OrderCreateView>(
        "openOrderDetailScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openOrderDetailScreen(orderStatusId, workspaceId)
        }
    }

    inner class OpenChannelChatScreenCommand(
        val channelChat: Int
    ) : ViewCommand<OrderCreateView>(
        "openChannelChatScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openChannelChatScreen(channelChat)
        }
    }

    inner class OpenMarketplaceOrderDetailScreenCommand(
        val orderId: Int,
        val workspaceId: Int
    ) : ViewCommand<OrderCreateView>(
        "openMarketplaceOrderDetailScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openMarketplaceOrderDetailScreen(orderId, workspaceId)
        }
    }

    inner class OpenCompanySelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: Int
    ) : ViewCommand<OrderCreateView>(
        "openCompanySelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openCompanySelectionDialog(workspaceId, selectedId)
        }
    }

    inner class OpenCurrencySelectionDialogCommand(
        val selectedCurrency: String?
    ) : ViewCommand<OrderCreateView>(
        "openCurrencySelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openCurrencySelectionDialog(selectedCurrency)
        }
    }

    /**
     * A command with no arguments still extends ViewCommand, so it can take part in queueing like
     * the others.
     */
    inner class OpenMoreInfoCommand : ViewCommand<OrderCreateView>(
        "openMoreInfo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openMoreInfo()
        }
    }

    /**
     * One-shot strategy: removed in afterApply and not part of the state a recreated view
     * receives.
     */
    inner class SetProcessStatusCommand(
        val orderProcessStatus: OrderProcessStatus
    ) : ViewCommand<OrderCreateView>(
        "setProcessStatus",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.setProcessStatus(orderProcessStatus)
        }
    }

    /**
     * Show and hide use distinct command classes, so each is queued on its own and both replay in
     * call order.
     */
    inner class ShowLeadSpecificFieldsCommand : ViewCommand<OrderCreateView>(
        "showLeadSpecificFields",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showLeadSpecificFields()
        }
    }

    inner class HideLeadSpecificFieldsCommand : ViewCommand<OrderCreateView>(
        "hideLeadSpecificFields",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.hideLeadSpecificFields()
        }
    }

    inner class SetupRelationKindSelectorCommand(
        val relations: List<RelationKind>
    ) : ViewCommand<OrderCreateView>(
        "setupRelationKindSelector",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.setupRelationKindSelector(relations)
        }
    }

    inner class SetupRelationKindSelectedCommand(
        val selectedItem: RelationKind
    ) : ViewCommand<OrderCreateView>(
        "setupRelationKindSelected",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.setupRelationKindSelected(selectedItem)
        }
    }

    /**
     * AddToEndSingleStrategy makes this command act as remembered state. A newer command of this
     * type replaces it in the queue, and it is not removed after running.
     */
    inner class SetVisibleRelationValueFieldCommand(
        val visible: Boolean
    ) : ViewCommand<OrderCreateView>(
        "setVisibleRelationValueField",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * On replay the view receives only the visible value from the newest call of this type.
         */
        override fun apply(view: OrderCreateView) {
            view.setVisibleRelationValueField(visible)
        }
    }

    inner class SetupAdditionalFieldsCommand(
        val isVisible: Boolean
    ) : ViewCommand<OrderCreateView>(
        "setupAdditionalFields",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.setupAdditionalFields(isVisible)
        }
    }

    /**
     * Remembered state like the other AddToEndSingle setters, so a reattached view gets the last
     * value.
     */
    inner class SetupNotEditableFieldsVisibilityCommand(
        val isVisible: Boolean
    ) : ViewCommand<OrderCreateView>(
        "setupNotEditableFieldsVisibility",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.setupNotEditableFieldsVisibility(isVisible)
        }
    }

    /**
     * Stores isRelation explicitly, so a replay uses whatever value was passed, including the
     * interface default of false.
     */
    inner class OpenContactsSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: ArrayList<Int>,
        val multiSelection: Boolean,
        val isRelation: Boolean
    ) : ViewCommand<OrderCreateView>(
        "openContactsSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openContactsSelectionDialog(workspaceId, selectedId, multiSelection, isRelation)
        }
    }

    inner class OpenOrderSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: ArrayList<Int>
    ) : ViewCommand<OrderCreateView>(
        "openOrderSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openOrderSelectionDialog(workspaceId, selectedId)
        }
    }

    inner class OpenAssetSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: ArrayList<Int>,
        val queryMap: HashMap<String, String>
    ) : ViewCommand<OrderCreateView>(
        "openAssetSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openAssetSelectionDialog(workspaceId, selectedId, queryMap)
        }
    }

    inner class OpenTaskSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: Set<Int>
    ) : ViewCommand<OrderCreateView>(
        "openTaskSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openTaskSelectionDialog(workspaceId, selectedId)
        }
    }

    inner class SetupSelectedRelationsCommand(
        val relations: List<Relation>
    ) : ViewCommand<OrderCreateView>(
        "setupSelectedRelations",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.setupSelectedRelations(relations)
        }
    }

    inner class OpenVerificationCompanyDialogCommand : ViewCommand<OrderCreateView>(
        "openVerificationCompanyDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openVerificationCompanyDialog()
        }
    }

    inner class OpenEditRequisitesCommand(
        val workspaceId: Int
    ) : ViewCommand<OrderCreateView>(
        "openEditRequisites",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openEditRequisites(workspaceId)
        }
    }

    inner class ShowWarningWindowCommand(
        val message: Spanned?
    ) : ViewCommand<OrderCreateView>(
        "showWarningWindow",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showWarningWindow(message)
        }
    }

    /**
     * Both flags live in one command, so replay never mixes the flags of two different calls.
     */
    inner class SetupNotEditableFieldsCommand(
        val isOrderLead: Boolean,
        val isUserOwner: Boolean,
    ) : ViewCommand<OrderCreateView>(
        "setupNotEditableFields",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.setupNotEditableFields(isOrderLead, isUserOwner)
        }
    }

    /**
     * A command with no arguments using AddToEndSingle. Repeated calls collapse to one queued
     * entry, which replays on every attach.
     */
    inner class HideNotEditableFieldsVisibilityCommand : ViewCommand<OrderCreateView>(
        "hideNotEditableFieldsVisibility",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.hideNotEditableFieldsVisibility()
        }
    }

    inner class OpenAddAssignmentsDialogCommand(
        val workspaceId: Int,
        val selectionIds: List<Int>
    ) : ViewCommand<OrderCreateView>(
        "openAddAssignmentsDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openAddAssignmentsDialog(workspaceId, selectionIds)
        }
    }

    /**
     * Keeps only the newest list for replay, because AddToEndSingle removes earlier commands of
     * this type.
     */
    inner class ShowAllAssignmentsCommand(
        val assignmentsList: List<EmployeeEntity>
    ) : ViewCommand<OrderCreateView>(
        "showAllAssignments",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showAllAssignments(assignmentsList)
        }
    }

    /**
     * Stores the Long workspace id and the current tag list for the dialog.
     */
    inner class OpenTagSelectionDialogCommand(
        val workspaceId: Long,
        val selectedTags: List<Tag>
    ) : ViewCommand<OrderCreateView>(
        "openTagSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openTagSelectionDialog(workspaceId, selectedTags)
        }

    }

    /**
     * The flag is stored so a replayed dialog offers the same disk-loading choice as the original
     * call.
     */
    inner class OpenAttachFilesDialogCommand(
        val isLoadFromDiskAvailable: Boolean
    ) : ViewCommand<OrderCreateView>(
        "openAttachFilesDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand : ViewCommand<OrderCreateView>(
        "openImagePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand : ViewCommand<OrderCreateView>(
        "openCamera",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand : ViewCommand<OrderCreateView>(
        "openFilePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openFilePicker()
        }
    }

    inner class OpenStoragePickerCommand(
        val selectedIds: ArrayList<Int>
    ) : ViewCommand<OrderCreateView>(
        "openStoragePicker",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * AddToEndSingle, so the last file list becomes the state replayed to every newly attached
     * view.
     */
    inner class SetupFilesCommand(
        val files: List<StorageFileEntity>
    ) : ViewCommand<OrderCreateView>(
        "setupFiles",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.setupFiles(files)
        }
    }

    /**
     * Also AddToEndSingle, so a newer single-file command removes the older one from the queue.
     */
    inner class SetupFileCommand(
        val file: StorageFileEntity
    ) : ViewCommand<OrderCreateView>(
        "setupFile",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.setupFile(file)
        }
    }

    /**
     * One-shot, so a file removal runs once and is not replayed again on later attaches.
     */
    inner class DeleteFileCommand(
        val id: Int
    ) : ViewCommand<OrderCreateView>(
        "deleteFile",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.deleteFile(id)
        }
    }

    inner class ShowProgressDialogCommand : ViewCommand<OrderCreateView>(
        "showProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<OrderCreateView>(
        "hideProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.hideProgressDialog()
        }
    }

    /**
     * The files container's visibility is kept as state. Only the latest visible value is
     * replayed.
     */
    inner class ChangeVisibilityFilesContainerCommand(
        val visible: Boolean
    ) : ViewCommand<OrderCreateView>(
        "changeVisibilityFilesContainer",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    inner class OpenFullScreenImageScreenCommand(
        val urls: ArrayList<String>,
        val selectedUrl: String
    ) : ViewCommand<OrderCreateView>(
        "openFullScreenImageScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    /**
     * AddToEndSingle on its own type. A queued update for one file is removed when an update for
     * another file arrives.
     */
    inner class UpdateFileItemCommand(
        val file: StorageFileEntity
    ) : ViewCommand<OrderCreateView>(
        "updateFileItem",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(
        val file: FileModel
    ) : ViewCommand<OrderCreateView>(
        "openRenameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand : ViewCommand<OrderCreateView>(
        "closeRenameDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.closeRenameDialog()
        }
    }

    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) : ViewCommand<OrderCreateView>(
        "showDeleteConfirmationDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<OrderCreateView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * A separate class is needed for the Int overload, because each command type has fixed
     * properties. The tag repeats snackBarShort and has no effect on this one-shot strategy's
     * queueing.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<OrderCreateView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<OrderCreateView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<OrderCreateView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args keeps the vararg array exactly as the caller produced it, element order included.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<OrderCreateView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * The array is spread again on replay, so the view receives the same argument list as the
         * original call.
         */
        override fun apply(view: OrderCreateView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<OrderCreateView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<OrderCreateView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<OrderCreateView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<OrderCreateView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy does nothing in beforeApply or afterApply. The command is never queued, so this
     * window appears only for views attached at call time.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<OrderCreateView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<OrderCreateView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<OrderCreateView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<OrderCreateView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<OrderCreateView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<OrderCreateView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<OrderCreateView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<OrderCreateView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<OrderCreateView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle here, while its show command is skipped. The close stays in the queue and
     * runs again each time a view attaches.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<OrderCreateView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<OrderCreateView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showAlert(resId)
        }
    }

    /**
     * Stores the title, the message and both callbacks, so the alert and its actions survive until
     * the one-shot replay.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<OrderCreateView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skipped like the no-internet window: it is never queued and is lost if no view is attached.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<OrderCreateView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.showServerErrorView()
        }
    }

    /**
     * The close call is skipped too, so it takes effect only for the views attached at the moment
     * it is made.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<OrderCreateView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.closeServerErrorView()
        }
    }

    /**
     * A parameterless one-shot command. It is removed from the queue after its first apply.
     */
    inner class OpenEmailClientCommand : ViewCommand<OrderCreateView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderCreateView) {
            view.openEmailClient()
        }
    }
}
