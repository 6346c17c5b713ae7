/*
 * Keeps a queue of view commands for ContactsFilterView and forwards every call to all attached
 * views, so a view that attaches later can be brought up to date. Each override wraps its
 * arguments in an inner ViewCommand and records it with beforeApply. It then calls the same method
 * on every attached view and finally calls afterApply. Each command's strategy class decides what
 * the queue keeps. Under Moxy, AddToEndSingleStrategy replaces an older command of the same class
 * and appends the new one. OneExecutionStateStrategy keeps a command until it has been applied,
 * and SkipStrategy keeps nothing. On attach, queued commands are applied in queue order.
 */
package com.dortevel.android.presentation.ui.contacts.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.domain.enums.contacts.FilterContractorKind
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption

import java.util.Calendar

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements ContactsFilterView itself, so callers talk to this object as if it were the view;
 * views and viewCommands are inherited from MvpViewState.
 */
class `ContactsFilterView$$State` : MvpViewState<ContactsFilterView>(), ContactsFilterView {
    /**
     * Sets the pattern for every override below: record the command, stop if there is no view,
     * deliver to each view, then let the strategy finish its bookkeeping.
     */
    override fun setupSelectedContactResponsibles(employee: List<EmployeeEntity>) {
        val command = SetupSelectedContactResponsiblesCommand(employee = employee)
        // Must run before the hasNotView check; moving it below would lose the call whenever no
        // view is attached, because nothing else records it.
        viewCommands.beforeApply(command)
        // With no view attached the method returns before afterApply, so a
        // OneExecutionStateStrategy command stays queued and is removed only after a later view
        // runs it.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the call, not just one; with two views attached both show the
        // same responsibles list.
        for (view in views) {
            view.setupSelectedContactResponsibles(employee = employee)
        }
        // For an AddToEndSingleStrategy command afterApply removes nothing, so this newest list
        // stays queued and is applied again to any view that attaches later.
        viewCommands.afterApply(command)
    }

    override fun setupSelectedContractorResponsibles(employee: List<EmployeeEntity>) {
        // Passed positionally; the command stores the list under the same name, and its class
        // differs from the contact responsibles command, so the two lists never replace each other
        // in the queue.
        val command = SetupSelectedContractorResponsiblesCommand(employee)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedContractorResponsibles(employee)
        }
        viewCommands.afterApply(command)
    }

    override fun setupDateCreatedRange(dateCreated: String) {
        // The date range reaches the view already as a String; this class neither parses nor
        // checks it, and an empty string is stored and replayed like any other.
        val command = SetupDateCreatedRangeCommand(dateCreated = dateCreated)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupDateCreatedRange(dateCreated = dateCreated)
        }
        viewCommands.afterApply(command)
    }

    /**
     * items and selectedItem travel in one command, so replay rebuilds the selector list and its
     * selection together in a single call.
     */
    override fun setupContractorKindSelector(items: List<FilterContractorKind>, selectedItem: FilterContractorKind) {
        val command = SetupContractorKindSelectorCommand(items, selectedItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupContractorKindSelector(items, selectedItem)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stored under its own command class, so it does not replace the selector command. For
     * example, after setupContractorKindSelector(items, A) and then this call with B, the queue
     * holds [selector(items, A), selectedKind(B)]; a new view builds the list showing A and then
     * switches to B.
     */
    override fun setupSelectedContractorKind(contactStatus: FilterContractorKind) {
        val command = SetupSelectedContractorKindCommand(contactStatus = contactStatus)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedContractorKind(contactStatus = contactStatus)
        }
        viewCommands.afterApply(command)
    }

    override fun setupSelectedTags(tags: List<Tag>) {
        // Tags and the tag filter option use separate command classes, so a new tag list leaves
        // the stored filter option in place and the reverse also holds.
        val command = SetupSelectedTagsCommand(tags = tags)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedTags(tags = tags)
        }
        viewCommands.afterApply(command)
    }

    override fun setupSelectedTagFilterOption(tagFilterOption: TagFilterOption) {
        val command = SetupSelectedTagFilterOptionCommand(tagFilterOption = tagFilterOption)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedTagFilterOption(tagFilterOption = tagFilterOption)
        }
        viewCommands.afterApply(command)
    }

    override fun setupSelectedContactStatuses(contactStatuses: List<ContactStatus>) {
        // An empty list is stored and replayed like any other, so a later view receives the
        // cleared status selection rather than nothing.
        val command = SetupSelectedContactStatusesCommand(contactStatuses = contactStatuses)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedContactStatuses(contactStatuses = contactStatuses)
        }
        viewCommands.afterApply(command)
    }

    override fun setupHideArchiveSelection(isSelected: Boolean) {
        // Only the newest Boolean survives; calling true then false leaves a single command with
        // false in the queue.
        val command = SetupHideArchiveSelectionCommand(isSelected = isSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupHideArchiveSelection(isSelected = isSelected)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Assets, tasks, contacts and orders all pass RelationObject lists, but each uses its own
     * command class, so each keeps its own newest entry and none overwrites another.
     */
    override fun setupSelectedRelationAssets(relations: List<RelationObject>) {
        val command = SetupSelectedRelationAssetsCommand(relations = relations)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedRelationAssets(relations = relations)
        }
        viewCommands.afterApply(command)
    }

    override fun setupSelectedRelationTasks(relations: List<RelationObject>) {
        val command = SetupSelectedRelationTasksCommand(relations = relations)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedRelationTasks(relations = relations)
        }
        viewCommands.afterApply(command)
    }

    override fun setupSelectedRelationContacts(relations: List<RelationObject>) {
        val command = SetupSelectedRelationContactsCommand(relations = relations)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedRelationContacts(relations = relations)
        }
        viewCommands.afterApply(command)
    }

    override fun setupSelectedRelationOrders(relations: List<RelationObject>) {
        val command = SetupSelectedRelationOrdersCommand(relations = relations)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedRelationOrders(relations = relations)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stored with AddToEndSingleStrategy like the setup calls, so this open request stays in the
     * queue after delivery and reaches a view that attaches later; a newer call replaces it.
     */
    override fun openChannelChatKindSelectionDialog(selectedChannelChatKinds: List<ChannelKind>) {
        val command = OpenChannelChatKindSelectionDialogCommand(selectedChannelChatKinds = selectedChannelChatKinds)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openChannelChatKindSelectionDialog(selectedChannelChatKinds = selectedChannelChatKinds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The chosen chat kinds are stored apart from the open-dialog command above, so both stay
     * queued and replay in the order they were last called.
     */
    override fun setupSelectedChannelChatKinds(channelChatKinds: List<ChannelKind>) {
        val command = SetupSelectedChannelChatKindsCommand(channelChatKinds = channelChatKinds)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedChannelChatKinds(channelChatKinds = channelChatKinds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same storage rule as openChannelChatKindSelectionDialog: the newest request with its
     * selected statuses stays queued after it runs.
     */
    override fun openContactStatusSelectionDialog(selectedStatuses: List<ContactStatus>) {
        val command = OpenContactStatusSelectionDialogCommand(selectedStatuses = selectedStatuses)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openContactStatusSelectionDialog(selectedStatuses = selectedStatuses)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy means a call made with no view attached waits in the queue and
     * reaches the next view once; afterApply then removes it.
     */
    override fun openContactSelectionDialog(currentWorkspaceId: Int, selectedContacts: List<RelationObject>) {
        val command = OpenContactSelectionDialogCommand(currentWorkspaceId = currentWorkspaceId, selectedContacts = selectedContacts)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openContactSelectionDialog(currentWorkspaceId = currentWorkspaceId, selectedContacts = selectedContacts)
        }
        viewCommands.afterApply(command)
    }

    override fun openAssetSelectionDialog(currentWorkspaceId: Int, selectedAssets: List<RelationObject>) {
        val command = OpenAssetSelectionDialogCommand(currentWorkspaceId = currentWorkspaceId, selectedAssets = selectedAssets)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openAssetSelectionDialog(currentWorkspaceId = currentWorkspaceId, selectedAssets = selectedAssets)
        }
        viewCommands.afterApply(command)
    }

    override fun openTaskSelectionDialog(currentWorkspaceId: Int, selectedTasks: List<RelationObject>) {
        val command = OpenTaskSelectionDialogCommand(currentWorkspaceId = currentWorkspaceId, selectedTasks = selectedTasks)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openTaskSelectionDialog(currentWorkspaceId = currentWorkspaceId, selectedTasks = selectedTasks)
        }
        viewCommands.afterApply(command)
    }

    override fun openOrderSelectionDialog(currentWorkspaceId: Int, selectedOrders: List<RelationObject>) {
        val command = OpenOrderSelectionDialogCommand(currentWorkspaceId = currentWorkspaceId, selectedOrders = selectedOrders)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openOrderSelectionDialog(currentWorkspaceId = currentWorkspaceId, selectedOrders = selectedOrders)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot like the other pickers; the current chat selection is passed in so the dialog can
     * start from it.
     */
    override fun openChatSelectionDialog(selectedChats: List<Channel>) {
        val command = OpenChatSelectionDialogCommand(selectedChats = selectedChats)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openChatSelectionDialog(selectedChats = selectedChats)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Although it sets up a selection, this command uses OneExecutionStateStrategy, so once a view
     * has shown the chats the command is dropped and a view attaching afterwards gets no chats
     * from the queue.
     */
    override fun setupSelectedChats(chats: List<Channel>) {
        val command = SetupSelectedChatsCommand(chats = chats)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedChats(chats = chats)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command stores selectionIds as given, with no copy, so changes the caller makes to that
     * ArrayList before delivery are what the view sees.
     */
    override fun openContactResponsibleSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>) {
        val command = OpenContactResponsibleSelectionDialogCommand(workspaceId, selectionIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openContactResponsibleSelectionDialog(workspaceId, selectionIds)
        }
        viewCommands.afterApply(command)
    }

    override fun openContractorResponsibleSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>) {
        val command = OpenContractorResponsibleSelectionDialogCommand(workspaceId, selectionIds)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openContractorResponsibleSelectionDialog(workspaceId, selectionIds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds onSelected until it is delivered, so the caller's lambda, and anything it
     * captures, stays referenced at least that long.
     */
    override fun openCalendarDatePicker(calendar: Calendar, onSelected: (dialog: String, from: Long, to: Long) -> Unit) {
        val command = OpenCalendarDatePickerCommand(calendar, onSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openCalendarDatePicker(calendar, onSelected)
        }
        viewCommands.afterApply(command)
    }

    /**
     * selectedTags is an Array and is stored as passed; the filter option travels with it, so the
     * dialog gets workspace, option and tags in one call.
     */
    override fun openTagSelectorDialog(workspaceId: Int, filterOption: TagFilterOption, selectedTags: Array<Tag>) {
        val command = OpenTagSelectorDialogCommand(workspaceId, filterOption, selectedTags)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openTagSelectorDialog(workspaceId, filterOption, selectedTags)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the option's Int id is sent, not the TagFilterOption object.
     */
    override fun openTagFilterOptionDialog(selectedFilterOptionId: Int) {
        val command = OpenTagFilterOptionDialogCommand(selectedFilterOptionId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openTagFilterOptionDialog(selectedFilterOptionId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ClearFiltersCommand is kept with AddToEndSingleStrategy and does not remove the setup
     * commands, so queue order decides the result. With [setupSelectedTags(A), clearFilters]
     * queued, a new setupSelectedTags(B) drops A and appends B, giving [clearFilters,
     * setupSelectedTags(B)], so a new view is cleared and then shows B.
     */
    override fun clearFilters() {
        val command = ClearFiltersCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.clearFilters()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The snack bar overrides satisfy the parent side of the contract; every one is one-shot, so a
     * message sent with no view attached is shown once to the next view and then forgotten.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg = msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarShort(msg = msg)
        }
        viewCommands.afterApply(command)
    }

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

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg = msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessShort(msg = msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each overload has its own command class, such as SnackBarSuccessShort1Command for the
     * resource id form, even where two share a tag; under OneExecutionStateStrategy the tag does
     * not change what is kept.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId = resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessShort(resId = resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId = resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessLong(resId = resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId = resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarShort(resId = resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId = resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(resId = resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * args arrives as an array and is spread again with *args, so the view receives the format
     * arguments one by one, in the same order as the caller's.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId = resId, args = args)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(resId = resId, *args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy records nothing, so if no view is attached at call time this error window is
     * never shown, not even after a view attaches.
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

    /**
     * Show and hide progress are separate one-shot commands; if both are called while no view is
     * attached, both wait and then run in call order, ending with the progress hidden.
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

    /**
     * Showing and hiding the error view follow the same one-shot pairing as progress, so the later
     * of the two calls decides what a newly attached view ends with.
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

    /**
     * The DeepLinkNavigation object stays in the queued command until one view runs it.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation = navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMainScreenWithNavigation(navigation = navigation)
        }
        viewCommands.afterApply(command)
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

    /**
     * Unlike showNoInternetConnectionErrorWindow, which is skipped, this close command uses
     * AddToEndSingleStrategy and stays queued, so each newly attached view is told to close the
     * window again.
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

    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.goBack()
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowAlertCommand and ShowAlert1Command are both one-shot, so an alert appears once per call
     * even if views attach and detach in between.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(resId = resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are held by the command until a view shows the alert, and are removed
     * from the queue after that delivery.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(title = title, message = message, yesAction = yesAction, noAction = noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both show and close of the server error view use SkipStrategy, so neither reaches a view
     * that was not attached when it was called.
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

    /**
     * One-shot, so the view's openEmailClient runs once for each call.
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

    /**
     * Each inner command holds the arguments of one call, and its apply repeats that call on a
     * view during replay. The first constructor argument is the command's tag.
     * AddToEndSingleStrategy matches on the command class when it replaces an older entry.
     */
    inner class SetupSelectedContactResponsiblesCommand(
            val employee: List<EmployeeEntity>
    ) : ViewCommand<ContactsFilterView>("setupSelectedContactResponsibles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedContactResponsibles(employee = employee)
        }
    }

    inner class SetupSelectedContractorResponsiblesCommand(
            val employee: List<EmployeeEntity>
    ) : ViewCommand<ContactsFilterView>("setupSelectedContractorResponsibles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedContractorResponsibles(employee)
        }
    }

    inner class SetupDateCreatedRangeCommand(
            val dateCreated: String
    ) : ViewCommand<ContactsFilterView>("setupDateCreatedRange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupDateCreatedRange(dateCreated = dateCreated)
        }
    }

    /**
     * Keeps both fields, so the replayed call gets the full item list and the selected kind
     * together.
     */
    inner class SetupContractorKindSelectorCommand(
            val items: List<FilterContractorKind>,
            val selectedItem: FilterContractorKind
    ) : ViewCommand<ContactsFilterView>("setupContractorKindSelector", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupContractorKindSelector(items, selectedItem)
        }
    }

    /**
     * Its field is named contactStatus but holds a FilterContractorKind; it is stored apart from
     * SetupContractorKindSelectorCommand.
     */
    inner class SetupSelectedContractorKindCommand(
            val contactStatus: FilterContractorKind
    ) : ViewCommand<ContactsFilterView>("setupSelectedContractorKind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedContractorKind(contactStatus = contactStatus)
        }
    }

    inner class SetupSelectedTagsCommand(
            val tags: List<Tag>
    ) : ViewCommand<ContactsFilterView>("setupSelectedTags", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedTags(tags = tags)
        }
    }

    inner class SetupSelectedTagFilterOptionCommand(
            val tagFilterOption: TagFilterOption
    ) : ViewCommand<ContactsFilterView>("setupSelectedTagFilterOption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedTagFilterOption(tagFilterOption = tagFilterOption)
        }
    }

    inner class SetupSelectedContactStatusesCommand(
            val contactStatuses: List<ContactStatus>
    ) : ViewCommand<ContactsFilterView>("setupSelectedContactStatuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedContactStatuses(contactStatuses = contactStatuses)
        }
    }

    /**
     * Carries a single Boolean; the queue keeps only the newest value.
     */
    inner class SetupHideArchiveSelectionCommand(
        val isSelected: Boolean
    ) : ViewCommand<ContactsFilterView>("setupHideArchiveSelection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupHideArchiveSelection(isSelected = isSelected)
        }
    }

    inner class SetupSelectedRelationAssetsCommand(
            val relations: List<RelationObject>
    ) : ViewCommand<ContactsFilterView>("setupSelectedRelationAssets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedRelationAssets(relations = relations)
        }
    }

    inner class SetupSelectedRelationTasksCommand(
            val relations: List<RelationObject>
    ) : ViewCommand<ContactsFilterView>("setupSelectedRelationTasks", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedRelationTasks(relations = relations)
        }
    }

    inner class SetupSelectedRelationContactsCommand(
            val relations: List<RelationObject>
    ) : ViewCommand<ContactsFilterView>("setupSelectedRelationContacts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedRelationContacts(relations = relations)
        }
    }

    inner class SetupSelectedRelationOrdersCommand(
            val relations: List<RelationObject>
    ) : ViewCommand<ContactsFilterView>("setupSelectedRelationOrders", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedRelationOrders(relations = relations)
        }
    }

    /**
     * The responsible pickers are one-shot: after one view runs this command, afterApply removes
     * it together with its id list.
     */
    inner class OpenContactResponsibleSelectionDialogCommand(
            val workspaceId: Int,
            val selectionIds: ArrayList<Int>
    ) : ViewCommand<ContactsFilterView>("openContactResponsibleSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openContactResponsibleSelectionDialog(workspaceId, selectionIds)
        }
    }

    inner class OpenContractorResponsibleSelectionDialogCommand(
            val workspaceId: Int,
            val selectionIds: ArrayList<Int>
    ) : ViewCommand<ContactsFilterView>("openContractorResponsibleSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openContractorResponsibleSelectionDialog(workspaceId, selectionIds)
        }
    }

    /**
     * Holds the Calendar and callback; once a view has run it, afterApply removes the command from
     * the queue, together with both references.
     */
    inner class OpenCalendarDatePickerCommand(
            val calendar: Calendar,
            val onSelected: (dialog: String, from: Long, to: Long) -> Unit
    ) : ViewCommand<ContactsFilterView>("openCalendarDatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openCalendarDatePicker(calendar, onSelected)
        }
    }

    /**
     * Holds three fields, so the tag picker opens with the workspace, filter option and selected
     * tags from the same call.
     */
    inner class OpenTagSelectorDialogCommand(
            val workspaceId: Int,
            val filterOption: TagFilterOption,
            val selectedTags: Array<Tag>
    ) : ViewCommand<ContactsFilterView>("openTagSelectorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openTagSelectorDialog(workspaceId, filterOption, selectedTags)
        }
    }

    /**
     * Although it opens a dialog, this command is stored with AddToEndSingleStrategy, matching the
     * annotation on the interface method.
     */
    inner class OpenChannelChatKindSelectionDialogCommand(
            val selectedChannelChatKinds: List<ChannelKind>
    ) : ViewCommand<ContactsFilterView>("openChannelChatKindSelectionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openChannelChatKindSelectionDialog(selectedChannelChatKinds = selectedChannelChatKinds)
        }
    }

    inner class SetupSelectedChannelChatKindsCommand(
            val channelChatKinds: List<ChannelKind>
    ) : ViewCommand<ContactsFilterView>("setupSelectedChannelChatKinds", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedChannelChatKinds(channelChatKinds = channelChatKinds)
        }
    }

    /**
     * Same AddToEndSingleStrategy storage as the chat kind dialog command, keeping the selected
     * statuses with it.
     */
    inner class OpenContactStatusSelectionDialogCommand(
            val selectedStatuses: List<ContactStatus>
    ) : ViewCommand<ContactsFilterView>("openContactStatusSelectionDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openContactStatusSelectionDialog(selectedStatuses = selectedStatuses)
        }
    }

    /**
     * The contact, asset, task and order pickers each carry the workspace id and current
     * selection, and are one-shot.
     */
    inner class OpenContactSelectionDialogCommand(
            val currentWorkspaceId: Int,
            val selectedContacts: List<RelationObject>
    ) : ViewCommand<ContactsFilterView>("openContactSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openContactSelectionDialog(currentWorkspaceId = currentWorkspaceId, selectedContacts = selectedContacts)
        }
    }

    inner class OpenAssetSelectionDialogCommand(
            val currentWorkspaceId: Int,
            val selectedAssets: List<RelationObject>
    ) : ViewCommand<ContactsFilterView>("openAssetSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openAssetSelectionDialog(currentWorkspaceId = currentWorkspaceId, selectedAssets = selectedAssets)
        }
    }

    inner class OpenTaskSelectionDialogCommand(
            val currentWorkspaceId: Int,
            val selectedTasks: List<RelationObject>
    ) : ViewCommand<ContactsFilterView>("openTaskSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openTaskSelectionDialog(currentWorkspaceId = currentWorkspaceId, selectedTasks = selectedTasks)
        }
    }

    inner class OpenOrderSelectionDialogCommand(
            val currentWorkspaceId: Int,
            val selectedOrders: List<RelationObject>
    ) : ViewCommand<ContactsFilterView>("openOrderSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openOrderSelectionDialog(currentWorkspaceId = currentWorkspaceId, selectedOrders = selectedOrders)
        }
    }

    inner class OpenChatSelectionDialogCommand(
            val selectedChats: List<Channel>
    ) : ViewCommand<ContactsFilterView>("openChatSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openChatSelectionDialog(selectedChats = selectedChats)
        }
    }

    /**
     * The tag names a setup method, but the strategy is one-shot, matching the OneExecution mark
     * on setupSelectedChats.
     */
    inner class SetupSelectedChatsCommand(
            val chats: List<Channel>
    ) : ViewCommand<ContactsFilterView>("setupSelectedChats", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.setupSelectedChats(chats = chats)
        }
    }

    inner class OpenTagFilterOptionDialogCommand(
            val selectedFilterOptionId: Int
    ) : ViewCommand<ContactsFilterView>("openTagFilterOptionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openTagFilterOptionDialog(selectedFilterOptionId)
        }
    }

    /**
     * Has no fields; with AddToEndSingleStrategy, at most one clearFilters command sits in the
     * queue, always at the place of the latest call.
     */
    inner class ClearFiltersCommand : ViewCommand<ContactsFilterView>("clearFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.clearFilters()
        }
    }

    /**
     * One-shot, so going back happens at most once per call.
     */
    inner class GoBackCommand : ViewCommand<ContactsFilterView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.goBack()
        }
    }

    /**
     * SnackBarShortCommand and SnackBarShort1Command share the tag "snackBarShort" but differ in
     * class and argument type, String text versus Int resource id.
     */
    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<ContactsFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<ContactsFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<ContactsFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<ContactsFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * Resource id variant of the success snack bar; it shares its tag with the String variant.
     */
    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<ContactsFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<ContactsFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.snackBarSuccessLong(resId)
        }
    }

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<ContactsFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<ContactsFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is kept as Array<out Any>, the type a vararg parameter has inside a function, and is
     * spread back out in apply.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<ContactsFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * SkipStrategy keeps no entry, so the override's own loop over attached views is the only
     * delivery of this call.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContactsFilterView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContactsFilterView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * The progress and error view commands have no fields and are one-shot, so each call runs on
     * one view attach at most.
     */
    inner class ShowProgressCommand : ViewCommand<ContactsFilterView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ContactsFilterView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<ContactsFilterView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<ContactsFilterView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<ContactsFilterView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openMainScreen()
        }
    }

    /**
     * The only navigation command with a field; the DeepLinkNavigation is passed unchanged to the
     * view.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ContactsFilterView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openMainScreenWithNavigation(navigation = navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<ContactsFilterView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openStartScreen()
        }
    }

    /**
     * The only close-style command kept with AddToEndSingleStrategy, so it stays queued and is
     * applied again on every attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContactsFilterView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Both alert commands share the tag "showAlert"; ShowAlert1Command also carries the title,
     * message and two callbacks.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ContactsFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.showAlert(resId = resId)
        }
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<ContactsFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.showAlert(title = title, message = message, yesAction = yesAction, noAction = noAction)
        }
    }

    /**
     * Like the no-internet window, the server error view keeps no queue entry when shown.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ContactsFilterView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.showServerErrorView()
        }
    }

    /**
     * The close command also uses SkipStrategy, so a view attaching after the close call is not
     * told to close the server error view.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<ContactsFilterView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot like the other navigation commands; afterApply removes it once a view has run it.
     */
    inner class OpenEmailClientCommand : ViewCommand<ContactsFilterView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsFilterView) {
            view.openEmailClient()
        }
    }
}
