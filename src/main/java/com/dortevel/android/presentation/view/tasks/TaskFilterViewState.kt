/*
 * Connects a presenter to every attached TaskFilterView. Each interface method builds a command
 * object holding its arguments, gives it to viewCommands before delivery, forwards the call to
 * each view in views, and then gives it back after delivery. The strategy class named in each
 * command decides what the queue keeps, and a view that attaches later is sent only the kept
 * commands, through their apply methods. Filter setup, badge, clearFilters and
 * closeNoInternetConnectionErrorWindow use AddToEndSingle. Role and relation selection use
 * AddToEnd. Dialogs, navigation, snack bars, alerts, progress and the error view are one-shot. The
 * four server, service and connection error screens use Skip.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import java.util.ArrayList
import java.util.Calendar

/**
 * Extends MvpViewState, which supplies the views collection, hasNotView and the viewCommands queue
 * that every override below reads and writes.
 */
class `TaskFilterView$$State` : MvpViewState<TaskFilterView>(), TaskFilterView {

    /**
     * Holds the Calendar and the callback, so that a picker requested while no view is attached
     * can still be opened later. apply repeats the same call with the stored arguments.
     */
    inner class OpenCalendarDatePickerCommand(
            val calendar: Calendar,
            val onSelected: (String,Long,Long)->Unit
    ) : ViewCommand<TaskFilterView>("openCalendarDatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openCalendarDatePicker(calendar, onSelected)
        }
    }

    override fun openCalendarDatePicker(
        calendar: Calendar,
        onSelected: (String,Long,Long)->Unit
    ) {
        val command = OpenCalendarDatePickerCommand(calendar, onSelected)
        // For OneExecutionStateStrategy, beforeApply appends the command to the queue. It stays
        // there until afterApply below removes it.
        viewCommands.beforeApply(command)

        // When no view is attached the method returns before afterApply. The picker command
        // therefore stays queued and opens on the next view that attaches, instead of being lost.
        if (hasNotView()) {
            return
        }

        // Attached views receive the call directly rather than through command.apply. apply is
        // used only when the queue is replayed to a newly attached view.
        for (view in views) {
            view.openCalendarDatePicker(calendar, onSelected)
        }

        // Removes the one-shot command once every attached view has handled it, so a later
        // reattach does not open the picker a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Stores both the full list and the selected subset, so a dialog opened from the queue shows
     * the same choices and checks as the original call.
     */
    inner class OpenTaskKindFilterBottomDialogCommand(
        val items: List<TaskKind>,
        val selectedItems: List<TaskKind>
    ) : ViewCommand<TaskFilterView>("openTaskKindFilterBottomDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openTaskKindFilterBottomDialog(items, selectedItems)
        }
    }

    override fun openTaskKindFilterBottomDialog(items: List<TaskKind>, selectedItems: List<TaskKind>) {
        // The steps run in the same order as in openCalendarDatePicker: record the command, stop
        // if no view is attached, deliver to each view, then drop the command from the queue.
        val command = OpenTaskKindFilterBottomDialogCommand(items, selectedItems)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openTaskKindFilterBottomDialog(items, selectedItems)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenTaskStatusFilterBottomDialogCommand(
        val items: List<TaskStatus>,
        val selectedItems: List<TaskStatus>
    ) : ViewCommand<TaskFilterView>("openTaskStatusFilterBottomDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openTaskStatusFilterBottomDialog(items, selectedItems)
        }
    }

    override fun openTaskStatusFilterBottomDialog(items: List<TaskStatus>, selectedItems: List<TaskStatus>) {
        // The same record, deliver and drop sequence applies here. A call made while no view is
        // attached shows the status dialog once, on the next attach.
        val command = OpenTaskStatusFilterBottomDialogCommand(items, selectedItems)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openTaskStatusFilterBottomDialog(items, selectedItems)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command of this class and appends this
     * one, so only the newest start range is replayed to views that attach later.
     */
    inner class SetupDateStartRangeCommand(
            val dateStartRange: String
    ) : ViewCommand<TaskFilterView>("setupDateStartRange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupDateStartRange(dateStartRange)
        }
    }

    override fun setupDateStartRange(dateStartRange: String) {
        // For example, setupDateStartRange("x") followed by setupDateStartRange("y") while
        // detached leaves a single command in the queue, and the attaching view receives only "y".
        val command = SetupDateStartRangeCommand(dateStartRange)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateStartRange(dateStartRange)
        }

        // For AddToEndSingle, afterApply leaves the command in place. It is therefore replayed on
        // every later attach, not only the next one.
        viewCommands.afterApply(command)
    }

    /**
     * Works like the start range: only the latest completed range is kept, and it is replayed to
     * views that attach later.
     */
    inner class SetupDateCompletedRangeCommand(
            val dateCompletedRange: String
    ) : ViewCommand<TaskFilterView>("setupDateCompletedRange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupDateCompletedRange(dateCompletedRange)
        }
    }

    override fun setupDateCompletedRange(dateCompletedRange: String) {
        val command = SetupDateCompletedRangeCommand(dateCompletedRange)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateCompletedRange(dateCompletedRange)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each boolean toggle has its own command class. Replacing the past-due command therefore
     * leaves the favorite, without-sprint and hide-expired commands in the queue.
     */
    inner class SetupSelectedPastDueCommand(
        val pastDue: Boolean
    ) : ViewCommand<TaskFilterView>("setupSelectedPastDue", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupSelectedPastDue(pastDue)
        }
    }

    override fun setupSelectedPastDue(pastDue: Boolean) {
        val command = SetupSelectedPastDueCommand(pastDue)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedPastDue(pastDue)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last favorite state is kept. A call with true followed by one with false replays
     * just false.
     */
    inner class SetupSelectedOnlyFavoriteCommand(
        val isFavorite: Boolean
    ) : ViewCommand<TaskFilterView>("setupSelectedOnlyFavorite", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupSelectedOnlyFavorite(isFavorite)
        }
    }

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
     * The without-sprint toggle is kept separately from the other toggles, and only its latest
     * value is replayed.
     */
    inner class SetupSelectedTaskWithoutSprintCommand(
        val isChecked: Boolean
    ) : ViewCommand<TaskFilterView>("setupSelectedTaskWithoutSprint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupSelectedTaskWithoutSprint(isChecked)
        }
    }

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
     * Only the latest hide-expired value survives in the queue. A false value is stored and
     * replayed just like true.
     */
    inner class SetupSelectedHideExpiredCommand(
        val hideExpired: Boolean
    ) : ViewCommand<TaskFilterView>("setupSelectedHideExpired", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupSelectedHideExpired(hideExpired)
        }
    }

    override fun setupSelectedHideExpired(hideExpired: Boolean) {
        val command = SetupSelectedHideExpiredCommand(hideExpired)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedHideExpired(hideExpired)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The created-date range string is stored as given, and only the newest one stays queued.
     */
    inner class SetupDateCreatedRangeCommand(
        val dateCreatedRange: String
    ) : ViewCommand<TaskFilterView>("setupDateCreatedRange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupDateCreatedRange(dateCreatedRange)
        }
    }

    override fun setupDateCreatedRange(dateCreatedRange: String) {
        val command = SetupDateCreatedRangeCommand(dateCreatedRange)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateCreatedRange(dateCreatedRange)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The finish-date range is kept the same way. A later call replaces the queued command rather
     * than adding a second one.
     */
    inner class SetupDateFinishRangeCommand(
        val dateFinishRange: String
    ) : ViewCommand<TaskFilterView>("setupDateFinishRange", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupDateFinishRange(dateFinishRange)
        }
    }

    override fun setupDateFinishRange(dateFinishRange: String) {
        val command = SetupDateFinishRangeCommand(dateFinishRange)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateFinishRange(dateFinishRange)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Badge visibility is kept like the setup calls. showDurationFilterBadge(true) followed by
     * showDurationFilterBadge(false) replays only false to a view that attaches later.
     */
    inner class ShowDurationFilterBadgeCommand(
        val isVisible: Boolean
    ) : ViewCommand<TaskFilterView>("showDurationFilterBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.showDurationFilterBadge(isVisible)
        }
    }

    override fun showDurationFilterBadge(isVisible: Boolean) {
        val command = ShowDurationFilterBadgeCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showDurationFilterBadge(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The relation badge has its own command class, so it is replaced independently of the
     * duration badge.
     */
    inner class ShowRelationFilterBadgeCommand(
        val isVisible: Boolean
    ) : ViewCommand<TaskFilterView>("showRelationFilterBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.showRelationFilterBadge(isVisible)
        }
    }

    override fun showRelationFilterBadge(isVisible: Boolean) {
        val command = ShowRelationFilterBadgeCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showRelationFilterBadge(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest kind selection is replayed. An empty list is stored and replayed like any
     * other list.
     */
    inner class SetupSelectedTaskKindCommand(
        val taskKind: List<TaskKind>
    ) : ViewCommand<TaskFilterView>("setupSelectedTaskKind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupSelectedTaskKind(taskKind)
        }
    }

    override fun setupSelectedTaskKind(taskKind: List<TaskKind>) {
        val command = SetupSelectedTaskKindCommand(taskKind)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedTaskKind(taskKind)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The status selection follows the same rule: the last list passed is the one a reattached
     * view receives.
     */
    inner class SetupSelectedTaskStatusCommand(
        val taskStatus: List<TaskStatus>
    ) : ViewCommand<TaskFilterView>("setupSelectedTaskStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupSelectedTaskStatus(taskStatus)
        }
    }

    override fun setupSelectedTaskStatus(taskStatus: List<TaskStatus>) {
        val command = SetupSelectedTaskStatusCommand(taskStatus)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedTaskStatus(taskStatus)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the list reference it was given until it is replaced or applied. Only the
     * newest tag list stays queued.
     */
    inner class SetupSelectedTagsCommand(
        val tags: List<Tag>
    ) : ViewCommand<TaskFilterView>("setupSelectedTags", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupSelectedTags(tags)
        }
    }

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

    /**
     * Only the latest tag filter option is kept. It sits in the queue apart from the tag list
     * command above, so each is replaced on its own.
     */
    inner class SetupSelectedTagFilterOptionCommand(
        val tagFilterOption: TagFilterOption
    ) : ViewCommand<TaskFilterView>("setupSelectedTagFilterOption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupSelectedTagFilterOption(tagFilterOption)
        }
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
     * One-shot: the role is passed to a view once, either now or on the next attach, and is then
     * dropped from the queue.
     */
    inner class OpenEmployeeSelectionDialogCommand(
        val role: Role
    ) : ViewCommand<TaskFilterView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openEmployeeSelectionDialog(role)
        }
    }

    override fun openEmployeeSelectionDialog(role: Role) {
        val command = OpenEmployeeSelectionDialogCommand(role)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmployeeSelectionDialog(role)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the relation kind together with the multiSelection flag, so a dialog opened from the
     * queue keeps the same single or multiple choice mode.
     */
    inner class OpenRelationSelectionDialogCommand(
        val relation: FilterRelationKind,
        val multiSelection: Boolean
    ) : ViewCommand<TaskFilterView>("openRelationSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openRelationSelectionDialog(relation, multiSelection)
        }
    }

    override fun openRelationSelectionDialog(relation: FilterRelationKind, multiSelection: Boolean) {
        val command = OpenRelationSelectionDialogCommand(relation, multiSelection)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openRelationSelectionDialog(relation, multiSelection)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The workspace id and the current order selection travel with the command until it runs once.
     */
    inner class OpenOrderRelationDialogCommand(
        val workspaceId: Int,
        val selectedOrders: List<FilterItemModel>
    ) : ViewCommand<TaskFilterView>("openOrderRelationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openOrderRelationDialog(workspaceId, selectedOrders)
        }
    }

    override fun openOrderRelationDialog(workspaceId: Int, selectedOrders: List<FilterItemModel>) {
        val command = OpenOrderRelationDialogCommand(workspaceId, selectedOrders)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openOrderRelationDialog(workspaceId, selectedOrders)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Set of task ids is passed through as given. A call made while detached opens the dialog
     * on the next attach.
     */
    inner class OpenTaskSelectionDialogCommand(
            val workspaceId: Int,
            val selectedTasks: Set<Int>
    ) : ViewCommand<TaskFilterView>("openTaskSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openTaskSelectionDialog(workspaceId, selectedTasks)
        }
    }

    override fun openTaskSelectionDialog(workspaceId: Int, selectedTasks: Set<Int>) {
        val command = OpenTaskSelectionDialogCommand(workspaceId, selectedTasks)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openTaskSelectionDialog(workspaceId, selectedTasks)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The selected tags are held as the same array instance until the command runs, together with
     * the workspace id and the filter option.
     */
    inner class OpenTagSelectorDialogCommand(
            val workspaceId: Int,
            val filterOption: TagFilterOption,
            val selectedTags: Array<Tag>
    ) : ViewCommand<TaskFilterView>("openTagSelectorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openTagSelectorDialog(workspaceId, filterOption, selectedTags)
        }
    }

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
     * Only the id of the selected option is carried. The dialog opens once and is then removed
     * from the queue.
     */
    inner class OpenTagFilterOptionDialogCommand(
            val selectedFilterOptionId: Int
    ) : ViewCommand<TaskFilterView>("openTagFilterOptionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openTagFilterOptionDialog(selectedFilterOptionId)
        }
    }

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
     * Every command of this kind is kept. For example, calling this for role A and then role B
     * leaves both in the queue, so a view attaching later gets A and then B.
     */
    inner class SetupSelectedRoleCommand(
        val role: Role,
        val model: List<FilterItemModel>
    ) : ViewCommand<TaskFilterView>("setupSelectedRole", AddToEndStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupSelectedRole(role, model)
        }
    }

    override fun setupSelectedRole(role: Role, model: List<FilterItemModel>) {
        // Each call appends a new entry, and afterApply leaves it in place, so the queue grows by
        // one entry per call. Nothing in this class removes these entries.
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
     * Same rule as the role command: after two calls with different relations, both are
     * replayed, in the order they were made.
     */
    inner class SetupSelectedRelationCommand(
        val relation: FilterRelationKind,
        val model: List<FilterItemModel>
    ) : ViewCommand<TaskFilterView>("setupSelectedRelation", AddToEndStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.setupSelectedRelation(relation, model)
        }
    }

    override fun setupSelectedRelation(relation: FilterRelationKind, model: List<FilterItemModel>) {
        // As with roles, every call adds an entry that stays queued, so repeated updates for the
        // same relation are all replayed in call order.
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
     * selectionIds is the same ArrayList instance the caller passed, and it is held until the
     * dialog opens.
     */
    inner class OpenAssetSelectionDialogCommand(
        val workspaceId: Int,
        val selectionIds: ArrayList<Int>
    ) : ViewCommand<TaskFilterView>("openAssetSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openAssetSelectionDialog(workspaceId, selectionIds)
        }
    }

    override fun openAssetSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>) {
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
     * Takes no arguments. AddToEndSingle keeps one clear command queued and replays it to each
     * view that attaches later.
     */
    inner class ClearFiltersCommand : ViewCommand<TaskFilterView>("clearFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.clearFilters()
        }
    }

    override fun clearFilters() {
        // Replay follows queue order. A clear call moves to the end, so setup commands queued
        // before it replay ahead of it, and setup commands queued after it replay after it.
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
     * goBack is one-shot. A call made while detached navigates back on the next attach and is then
     * removed.
     */
    inner class GoBackCommand : ViewCommand<TaskFilterView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.goBack()
        }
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
     * The String and Int overloads of snackBarShort share the tag "snackBarShort" but have
     * separate command classes, told apart by a numeric suffix.
     */
    inner class SnackBarShortCommand(
            val msg: String
    ) : ViewCommand<TaskFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.snackBarShort(msg)
        }
    }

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

    /**
     * Carries a resource id instead of text. It is delivered once, like the string version.
     */
    inner class SnackBarShort1Command(
            val resId: Int
    ) : ViewCommand<TaskFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.snackBarShort(resId)
        }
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

    /**
     * A long snack bar with plain text, delivered once and then removed from the queue.
     */
    inner class SnackBarLongCommand(
            val msg: String
    ) : ViewCommand<TaskFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.snackBarLong(msg)
        }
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

    /**
     * The resource-id form of snackBarLong, which is one-shot like the other snack bars.
     */
    inner class SnackBarLong1Command(
            val resId: Int
    ) : ViewCommand<TaskFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.snackBarLong(resId)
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

    /**
     * Keeps the vararg as an array and spreads it back with * in apply, so the view receives the
     * arguments as separate values, just as in the direct call.
     */
    inner class SnackBarLong2Command(
            val resId: Int,
            val args: Array<out Any>
    ) : ViewCommand<TaskFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // Inside this method args is an Array<out Any>. An empty vararg gives an empty array,
        // which is stored and spread unchanged.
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
     * The success variants follow the same one-shot rule as the plain snack bars.
     */
    inner class SnackBarSuccessShortCommand(
            val msg: String
    ) : ViewCommand<TaskFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.snackBarSuccessShort(msg)
        }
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

    /**
     * Long success message with text, delivered once.
     */
    inner class SnackBarSuccessLongCommand(
            val msg: String
    ) : ViewCommand<TaskFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.snackBarSuccessLong(msg)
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

    /**
     * Short success message from a resource id, held until a view shows it.
     */
    inner class SnackBarSuccessShort1Command(
            val resId: Int
    ) : ViewCommand<TaskFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.snackBarSuccessShort(resId)
        }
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

    /**
     * Long success message from a resource id, removed from the queue after delivery.
     */
    inner class SnackBarSuccessLong1Command(
            val resId: Int
    ) : ViewCommand<TaskFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.snackBarSuccessLong(resId)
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

    /**
     * SkipStrategy leaves the queue untouched. The window appears only on views attached at the
     * time of the call.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TaskFilterView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        // Under SkipStrategy this early return simply discards the call, and nothing will replay
        // it later.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also Skip: the screen is shown only to views attached at the moment of the call.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TaskFilterView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.showServiceUnavailableScreen()
        }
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
     * Show and hide progress are both one-shot, so the queue does not collapse them into the
     * latest one. A detached showProgress followed by hideProgress replays both, in that order, on
     * attach.
     */
    inner class ShowProgressCommand : ViewCommand<TaskFilterView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.showProgress()
        }
    }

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

    /**
     * The counterpart to showProgress. Each call is kept until it is delivered once.
     */
    inner class HideProgressCommand : ViewCommand<TaskFilterView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.hideProgress()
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

    /**
     * The error view is one-shot rather than Skip, so a call made while detached is still shown on
     * the next attach.
     */
    inner class ShowErrorViewCommand : ViewCommand<TaskFilterView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.showErrorView()
        }
    }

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

    /**
     * Each hide call waits in the queue until a view receives it.
     */
    inner class HideErrorViewCommand : ViewCommand<TaskFilterView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.hideErrorView()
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

    /**
     * Navigation to the main screen runs once and is then removed from the queue.
     */
    inner class OpenMainScreenCommand : ViewCommand<TaskFilterView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openMainScreen()
        }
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
     * Holds the DeepLinkNavigation value until a view applies it.
     */
    inner class OpenMainScreenWithNavigationCommand(
            val navigation: DeepLinkNavigation
    ) : ViewCommand<TaskFilterView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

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

    /**
     * One-shot navigation to the start screen.
     */
    inner class OpenStartScreenCommand : ViewCommand<TaskFilterView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openStartScreen()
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

    /**
     * The matching show call uses Skip, but closing uses AddToEndSingle, so one close command
     * stays queued and is replayed on every attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TaskFilterView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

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

    /**
     * An alert built from a resource id, delivered once.
     */
    inner class ShowAlertCommand(
            val resId: Int
    ) : ViewCommand<TaskFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.showAlert(resId)
        }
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
     * Keeps both action lambdas, so an alert requested while detached can still run them after it
     * opens on the next attach.
     */
    inner class ShowAlert1Command(
            val title: String,
            val message: String,
            val yesAction: () -> Unit,
            val noAction: () -> Unit
    ) : ViewCommand<TaskFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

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
     * Skip: shown only to views attached at the moment of the call.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<TaskFilterView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.showServerErrorView()
        }
    }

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

    /**
     * Also Skip, so a close call made while detached has no effect on a view that attaches later.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<TaskFilterView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.closeServerErrorView()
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

    /**
     * Opening the email client is one-shot and is removed after delivery.
     */
    inner class OpenEmailClientCommand : ViewCommand<TaskFilterView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskFilterView) {
            view.openEmailClient()
        }
    }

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
}
