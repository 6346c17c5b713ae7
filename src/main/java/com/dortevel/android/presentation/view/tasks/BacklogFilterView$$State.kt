/*
 * Buffers every call made on a backlog filter view and forwards it to the views currently
 * attached, so that a view attached later can be brought back to the right state. Each override
 * builds a command object and passes it to viewCommands.beforeApply. It then calls the same method
 * on every attached view and passes the command to viewCommands.afterApply. The inner command
 * classes hold the call's arguments and replay the call through apply. The strategy class given to
 * each command decides what the shared queue keeps: add-to-end keeps every entry,
 * add-to-end-single keeps one entry per command class, one-execution drops a command once it has
 * run, and skip never queues it.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Records view commands and replays them to the attached views according to their strategies.
 */
class `BacklogFilterView$$State` : MvpViewState<BacklogFilterView>(), BacklogFilterView {

    /**
     * Every override below has this same four-step shape; only the command class, and with it the
     * strategy, differs. For this one-execution command, if no view is attached, the command waits
     * in the queue and runs once on the next attach.
     */
    override fun openEmployeeSelectionDialog(role: Role) {
        val command = OpenEmployeeSelectionDialogCommand(role)
        // The command is queued before the attach check, so a call made while no view is attached
        // is still recorded by strategies that keep it. Moving this below the return would lose
        // those calls.
        viewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply. That is what leaves a
        // one-execution command in the queue until a view attaches and the queue is replayed to
        // it.
        if (hasNotView()) {
            return
        }

        // Attached views are called directly here. The command's apply is used only when the queue
        // is replayed to a view.
        for (view in views) {
            view.openEmployeeSelectionDialog(role)
        }

        // After delivery the strategy may trim the queue. A one-execution command is removed here,
        // while add-to-end and add-to-end-single entries stay for later attaches.
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same path as the employee dialog: a relation dialog requested while detached
     * opens once on the next attach.
     */
    override fun openRelationSelectionDialog(relation: FilterRelationKind) {
        val command = OpenRelationSelectionDialogCommand(relation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openRelationSelectionDialog(relation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Every call adds a new queue entry, whether a view is attached or not, and nothing in this
     * class removes one. For example, setting the same role three times leaves three entries, and
     * all three replay in order on the next attach.
     */
    override fun setupSelectedRole(role: Role, model: List<FilterItemModel>) {
        val command = SetupSelectedRoleCommand(role, model)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedRole(role, model)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single: calling with true and then false while detached leaves only the false
     * entry, so the next attached view receives just setupSelectedOnlyFavorite(false).
     */
    override fun setupSelectedOnlyFavorite(isFavorite: Boolean) {
        val command = SetupSelectedOnlyFavoriteCommand(isFavorite)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedOnlyFavorite(isFavorite)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued like the role setup, with the relation and its model list held by reference until
     * replay.
     */
    override fun setupSelectedRelation(relation: FilterRelationKind, model: List<FilterItemModel>) {
        val command = SetupSelectedRelationCommand(relation, model)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedRelation(relation, model)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest checked state is kept in the queue; it replaces any earlier entry of this
     * command class.
     */
    override fun setupSelectedTaskWithoutSprint(isChecked: Boolean) {
        val command = SetupSelectedTaskWithoutSprintCommand(isChecked)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedTaskWithoutSprint(isChecked)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the tag list by reference, so a view attached later replays whatever the
     * list contains at that moment.
     */
    override fun setupSelectedTags(tags: List<Tag>) {
        val command = SetupSelectedTagsCommand(tags)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedTags(tags)
        }

        viewCommands.afterApply(command)
    }

    override fun setupSelectedTagFilterOption(tagFilterOption: TagFilterOption) {
        val command = SetupSelectedTagFilterOptionCommand(tagFilterOption)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedTagFilterOption(tagFilterOption)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps this same ArrayList object, so changes made to it between a detached call
     * and the next attach reach the dialog.
     */
    override fun openAssetSelectionDialog(workspaceId: Int, selectionIds: java.util.ArrayList<Int>) {
        val command = OpenAssetSelectionDialogCommand(workspaceId, selectionIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openAssetSelectionDialog(workspaceId, selectionIds)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All three inputs are stored as passed. The dialog opens once, either on the current views or
     * on the next attach.
     */
    override fun openTagSelectorDialog(
        workspaceId: Int,
        filterOption: TagFilterOption,
        selectedTags: Array<Tag>
    ) {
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
     * One-execution: a dialog request made while detached opens once on the next attach and is
     * then dropped from the queue.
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
     * Add-to-end-single keeps one clear entry. A second clear removes the first and is added at
     * the end, so it now follows any setups issued between the two clears.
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
     * Back navigation runs once. If no view is attached, the command waits in the queue and fires
     * on the next attach.
     */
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
     * The overloads map to separate command classes, SnackBarShortCommand for text and
     * SnackBarShort1Command for a resource id, so each overload replays through its own apply with
     * its own argument type.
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

    /**
     * The vararg array is stored in the command and spread back with * on both the live call and
     * the replay. In Kotlin, each spread passes a copy of the array.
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

    /**
     * Skip strategy: beforeApply records nothing, so a call made while no view is attached is
     * lost, and no later attach shows the window.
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
     * Show and hide progress are both one-execution, so while detached they queue side by side.
     * Calling showProgress and then hideProgress leaves two entries, which replay in that order on
     * attach and are then removed, leaving the indicator hidden.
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
     * Showing and hiding the error view queue the same way as progress, so the last of the two
     * issued before attach decides what the view ends with.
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
     * The navigation object is held in the command until it runs once, either now or on the next
     * attach.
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
     * The show call for this window uses the skip strategy, but this close is add-to-end-single.
     * It stays queued after running, so every view attached later also receives it, and only one
     * entry of its class is ever kept.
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

    /**
     * Both callbacks are captured in the queued command, so an alert requested while detached
     * still shows on the next attach with the same yes and no actions.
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

    /**
     * Skip strategy, like closeServerErrorView below: both calls reach only the views attached at
     * the moment of the call and are never replayed.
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
     * Opening the mail client runs once; a call made while detached is delivered on the next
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


    /**
     * Holds the role for replay. As a one-execution command, it is dropped from the queue in
     * afterApply once it has reached a view, and the same happens after a replay.
     */
    inner class OpenEmployeeSelectionDialogCommand(val role: Role) :
        ViewCommand<BacklogFilterView>(
            "openEmployeeSelectionDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.openEmployeeSelectionDialog(role)
        }
    }

    inner class OpenRelationSelectionDialogCommand(val relation: FilterRelationKind) :
        ViewCommand<BacklogFilterView>(
            "openRelationSelectionDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.openRelationSelectionDialog(relation)
        }
    }

    /**
     * Add-to-end keeps every command of this class, so each role's latest model replays, in the
     * order of the calls. The list is kept as passed, so its contents at attach time are what the
     * view receives.
     */
    inner class SetupSelectedRoleCommand(val role: Role, val model: List<FilterItemModel>) :
        ViewCommand<BacklogFilterView>(
            "setupSelectedRole",
            AddToEndStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.setupSelectedRole(role, model)
        }
    }

    /**
     * Holds the latest favorite flag; as an add-to-end-single command, it is the only entry of its
     * class in the queue.
     */
    inner class SetupSelectedOnlyFavoriteCommand(val isFavorite: Boolean) :
        ViewCommand<BacklogFilterView>(
            "setupSelectedOnlyFavorite",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.setupSelectedOnlyFavorite(isFavorite)
        }
    }

    /**
     * Same rule as the role command: each relation's latest entry replays, whichever relation was
     * set last.
     */
    inner class SetupSelectedRelationCommand(val relation: FilterRelationKind, val model: List<FilterItemModel>) :
        ViewCommand<BacklogFilterView>(
            "setupSelectedRelation",
            AddToEndStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.setupSelectedRelation(relation, model)
        }
    }

    /**
     * Same single-entry rule as the favorite flag, applied to the without-sprint checkbox.
     */
    inner class SetupSelectedTaskWithoutSprintCommand(val isChecked: Boolean) :
        ViewCommand<BacklogFilterView>(
            "setupSelectedTaskWithoutSprint",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.setupSelectedTaskWithoutSprint(isChecked)
        }
    }

    /**
     * Single entry: a new tag list replaces the queued command, and the new command holds the list
     * exactly as passed.
     */
    inner class SetupSelectedTagsCommand(val tags: List<Tag>) :
        ViewCommand<BacklogFilterView>(
            "setupSelectedTags",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.setupSelectedTags(tags)
        }
    }

    /**
     * Queued separately from SetupSelectedTagsCommand, because the single-entry rule compares
     * command classes. The option and the tag list therefore each keep their own latest entry.
     */
    inner class SetupSelectedTagFilterOptionCommand(val tagFilterOption: TagFilterOption) :
        ViewCommand<BacklogFilterView>(
            "setupSelectedTagFilterOption",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.setupSelectedTagFilterOption(tagFilterOption)
        }
    }

    /**
     * Holds the workspace id and the same selection list object until its single run.
     */
    inner class OpenAssetSelectionDialogCommand(val workspaceId: Int, val selectionIds: java.util.ArrayList<Int>) :
        ViewCommand<BacklogFilterView>(
            "openAssetSelectionDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.openAssetSelectionDialog(workspaceId, selectionIds)
        }
    }

    /**
     * On replay the dialog receives the same workspace id, option and array object that were
     * passed to the original call.
     */
    inner class OpenTagSelectorDialogCommand(val workspaceId: Int, val filterOption: TagFilterOption, val selectedTags: Array<Tag>) :
        ViewCommand<BacklogFilterView>(
            "openTagSelectorDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.openTagSelectorDialog(workspaceId, filterOption, selectedTags)
        }
    }

    inner class OpenTagFilterOptionDialogCommand(
        val selectedFilterOptionId: Int
    ) :
        ViewCommand<BacklogFilterView>(
            "openTagFilterOptionDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.openTagFilterOptionDialog(selectedFilterOptionId)
        }
    }

    /**
     * Queue order decides replay order. A setup command of another class issued before this clear
     * stays ahead of it, so on replay the clear runs after it. A setup issued after the clear
     * lands after the clear (an AddToEndSingle one also drops its older entry).
     */
    inner class ClearFiltersCommand :
        ViewCommand<BacklogFilterView>(
            "clearFilters",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.clearFilters()
        }
    }

    /**
     * Back navigation is one-execution, so a later attach cannot trigger the same call twice.
     */
    inner class GoBackCommand :
        ViewCommand<BacklogFilterView>(
            "goBack",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.goBack()
        }
    }

    /**
     * Its tag string matches SnackBarShort1Command's. Under one-execution the queue does not look
     * at tags, so the two remain separate entries.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<BacklogFilterView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<BacklogFilterView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<BacklogFilterView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<BacklogFilterView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is the vararg array as received; apply spreads it back into the view's vararg
     * parameter.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<BacklogFilterView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<BacklogFilterView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<BacklogFilterView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<BacklogFilterView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<BacklogFilterView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * The skip strategy never puts this command in the queue, so no replay reaches its apply; the
     * window appears only through the direct call.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<BacklogFilterView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<BacklogFilterView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Removed from the queue after its single run, so a reattached view does not show progress
     * again because of an old call.
     */
    inner class ShowProgressCommand :
        ViewCommand<BacklogFilterView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<BacklogFilterView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<BacklogFilterView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<BacklogFilterView>(
            "hideErrorView",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<BacklogFilterView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<BacklogFilterView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<BacklogFilterView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.openStartScreen()
        }
    }

    /**
     * Once issued, one entry of this class stays in the queue and is applied to each newly
     * attached view.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<BacklogFilterView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<BacklogFilterView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both showAlert overloads share the tag showAlert but are distinct classes. This one keeps
     * the title, the message and both callbacks until it runs once.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<BacklogFilterView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip strategy: the server error view is shown only on views attached at the time of the
     * call.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<BacklogFilterView>(
            "showServerErrorView",
            SkipStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.showServerErrorView()
        }
    }

    /**
     * The close is skipped too, so a view that missed the show while detached also misses the
     * close.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<BacklogFilterView>(
            "closeServerErrorView",
            SkipStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand :
        ViewCommand<BacklogFilterView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: BacklogFilterView) {
            view.openEmailClient()
        }
    }
}
