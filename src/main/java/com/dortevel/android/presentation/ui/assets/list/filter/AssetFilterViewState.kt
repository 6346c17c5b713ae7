package com.dortevel.android.presentation.ui.assets.list.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import java.util.Calendar
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Each view call becomes a ViewCommand kept in viewCommands and is forwarded to every attached
 * view. The strategy named in each command decides what stays queued and is replayed when a view
 * attaches again.
 */
class `AssetFilterView$$State` : MvpViewState<AssetFilterView>(), AssetFilterView {

    override fun openEmployeeSelectionDialog(
        role: AssetFilterView.AssetFilterRole,
        workspaceId: Int,
        selectionIds: ArrayList<Int>,
    ) {
        val command = OpenEmployeeSelectionDialogCommand(role, workspaceId, selectionIds)

        // beforeApply runs before the view check so the strategy can queue the command even while
        // nothing is attached. For AddToEndSingle this is also where an earlier queued command
        // with the same tag is dropped.
        viewCommands.beforeApply(command)

        // With no view attached the command stays queued (AddToEndSingle and OneExecution) and is
        // applied on the next attach. afterApply is skipped here so a OneExecution command is not
        // removed before any view has run it.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the call, not only the most recent one.
        for (view in views) {
            view.openEmployeeSelectionDialog(role, workspaceId, selectionIds)
        }

        // For OneExecution this removes the command once it has reached the views, so a view
        // attached later never replays it. AddToEndSingle commands stay queued here.
        viewCommands.afterApply(command)
    }

    inner class OpenEmployeeSelectionDialogCommand(
        val role: AssetFilterView.AssetFilterRole,
        val workspaceId: Int,
        val selectionIds: ArrayList<Int>,
    ) : ViewCommand<AssetFilterView>(
        "openEmployeeSelectionDialog",
        OneExecutionStateStrategy::class.java,
    ) {
        /**
         * Replays the stored arguments. selectionIds is the list object passed in, not a copy, so
         * changes made to it before the replay are visible to the view.
         */
        override fun apply(view: AssetFilterView) {
            view.openEmployeeSelectionDialog(role, workspaceId, selectionIds)
        }
    }

    override fun openCalendarDatePicker(calendar: Calendar, onSelected: (String, Long, Long) -> Unit) {
        // The command holds onSelected. While the picker call is pending, that lambda and
        // everything it captures stay reachable from this state.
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

    inner class OpenCalendarDatePickerCommand(
        val calendar: Calendar,
        val onSelected: (String, Long, Long) -> Unit,
    ) : ViewCommand<AssetFilterView>(
        "openCalendarDatePicker",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openCalendarDatePicker(calendar, onSelected)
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

    inner class OpenTagSelectorDialogCommand(
        val workspaceId: Int,
        val filterOption: TagFilterOption,
        val selectedTags: Array<Tag>,
    ) : ViewCommand<AssetFilterView>(
        "openTagSelectorDialog",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openTagSelectorDialog(workspaceId, filterOption, selectedTags)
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

    inner class OpenTagFilterOptionDialogCommand(
        val selectedFilterOptionId: Int,
    ) : ViewCommand<AssetFilterView>(
        "openTagFilterOptionDialog",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openTagFilterOptionDialog(selectedFilterOptionId)
        }
    }

    override fun openCategorySelectionDialog(selectedIds: ArrayList<Int>) {
        val command = OpenCategorySelectionDialogCommand(selectedIds)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openCategorySelectionDialog(selectedIds)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenCategorySelectionDialogCommand(
        val selectedIds: ArrayList<Int>,
    ) : ViewCommand<AssetFilterView>(
        "openCategorySelectionDialog",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openCategorySelectionDialog(selectedIds)
        }
    }

    override fun setupSelectedEmployees(role: AssetFilterView.AssetFilterRole, employees: List<EmployeeEntity>) {
        val command = SetupSelectedEmployeesCommand(role, employees)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedEmployees(role, employees)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupSelectedEmployeesCommand(
        val role: AssetFilterView.AssetFilterRole,
        val employees: List<EmployeeEntity>,
    ) : ViewCommand<AssetFilterView>(
        "setupSelectedEmployees",
        AddToEndStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.setupSelectedEmployees(role, employees)
        }
    }

    override fun setupSelectedCategories(categories: List<AssetCategory>) {
        val command = SetupSelectedCategoriesCommand(categories)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedCategories(categories)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupSelectedCategoriesCommand(
        val categories: List<AssetCategory>,
    ) : ViewCommand<AssetFilterView>(
        "setupSelectedCategories",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.setupSelectedCategories(categories)
        }
    }

    override fun setupDateAvailableRange(dateAvailable: String) {
        val command = SetupDateAvailableRangeCommand(dateAvailable)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupDateAvailableRange(dateAvailable)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupDateAvailableRangeCommand(
        val dateAvailable: String,
    ) : ViewCommand<AssetFilterView>(
        "setupDateAvailableRange",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.setupDateAvailableRange(dateAvailable)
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

    inner class SetupSelectedTagsCommand(
        val tags: List<Tag>,
    ) : ViewCommand<AssetFilterView>(
        "setupSelectedTags",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.setupSelectedTags(tags)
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

    inner class SetupSelectedTagFilterOptionCommand(
        val tagFilterOption: TagFilterOption,
    ) : ViewCommand<AssetFilterView>(
        "setupSelectedTagFilterOption",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.setupSelectedTagFilterOption(tagFilterOption)
        }
    }

    override fun setupSelectedRelation(relation: FilterRelationKind, model: List<RelationObject>) {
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

    inner class SetupSelectedRelationCommand(
        val relation: FilterRelationKind,
        val model: List<RelationObject>,
    ) : ViewCommand<AssetFilterView>(
        "setupSelectedRelation",
        AddToEndStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.setupSelectedRelation(relation, model)
        }
    }

    override fun openContactSelectionDialog(currentWorkspaceId: Int, selectedContacts: List<RelationObject>) {
        val command = OpenContactSelectionDialogCommand(currentWorkspaceId, selectedContacts)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openContactSelectionDialog(currentWorkspaceId, selectedContacts)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenContactSelectionDialogCommand(
        val currentWorkspaceId: Int,
        val selectedContacts: List<RelationObject>,
    ) : ViewCommand<AssetFilterView>(
        "openContactSelectionDialog",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openContactSelectionDialog(currentWorkspaceId, selectedContacts)
        }
    }

    override fun openAssetSelectionDialog(currentWorkspaceId: Int, selectedAssets: List<RelationObject>) {
        val command = OpenAssetSelectionDialogCommand(currentWorkspaceId, selectedAssets)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openAssetSelectionDialog(currentWorkspaceId, selectedAssets)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenAssetSelectionDialogCommand(
        val currentWorkspaceId: Int,
        val selectedAssets: List<RelationObject>,
    ) : ViewCommand<AssetFilterView>(
        "openAssetSelectionDialog",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openAssetSelectionDialog(currentWorkspaceId, selectedAssets)
        }
    }

    override fun openTaskSelectionDialog(currentWorkspaceId: Int, selectedTasks: List<RelationObject>) {
        val command = OpenTaskSelectionDialogCommand(currentWorkspaceId, selectedTasks)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openTaskSelectionDialog(currentWorkspaceId, selectedTasks)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenTaskSelectionDialogCommand(
        val currentWorkspaceId: Int,
        val selectedTasks: List<RelationObject>,
    ) : ViewCommand<AssetFilterView>(
        "openTaskSelectionDialog",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openTaskSelectionDialog(currentWorkspaceId, selectedTasks)
        }
    }

    override fun openOrderSelectionDialog(currentWorkspaceId: Int, selectedOrders: List<RelationObject>) {
        val command = OpenOrderSelectionDialogCommand(currentWorkspaceId, selectedOrders)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openOrderSelectionDialog(currentWorkspaceId, selectedOrders)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenOrderSelectionDialogCommand(
        val currentWorkspaceId: Int,
        val selectedOrders: List<RelationObject>,
    ) : ViewCommand<AssetFilterView>(
        "openOrderSelectionDialog",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openOrderSelectionDialog(currentWorkspaceId, selectedOrders)
        }
    }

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
     * AddToEndSingle moves clearFilters to the end of the queue on every call. On reattach it
     * replays after the setup commands queued before it and before any setup issued after it.
     */
    inner class ClearFiltersCommand : ViewCommand<AssetFilterView>(
        "clearFilters",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.clearFilters()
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
     * Runs once. If no view is attached it waits in the queue and runs on the next attach.
     */
    inner class GoBackCommand : ViewCommand<AssetFilterView>(
        "goBack",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.goBack()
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

    inner class SnackBarShortCommand(
        val msg: String,
    ) : ViewCommand<AssetFilterView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.snackBarShort(msg)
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
     * The 1 suffix only gives this overload its own class. Its tag equals that of
     * SnackBarShortCommand, and OneExecution removes the exact command instance, not commands
     * matched by tag.
     */
    inner class SnackBarShort1Command(
        val resId: Int,
    ) : ViewCommand<AssetFilterView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.snackBarShort(resId)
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

    inner class SnackBarLongCommand(
        val msg: String,
    ) : ViewCommand<AssetFilterView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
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
        val resId: Int,
    ) : ViewCommand<AssetFilterView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // args is the vararg array itself. It is spread back with *args so the vararg overload
        // receives separate arguments rather than a single array element.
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

    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>,
    ) : ViewCommand<AssetFilterView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.snackBarLong(resId, *args)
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

    inner class SnackBarSuccessShortCommand(
        val msg: String,
    ) : ViewCommand<AssetFilterView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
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
        val msg: String,
    ) : ViewCommand<AssetFilterView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.snackBarSuccessLong(msg)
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

    inner class SnackBarSuccessShort1Command(
        val resId: Int,
    ) : ViewCommand<AssetFilterView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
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
        val resId: Int,
    ) : ViewCommand<AssetFilterView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.snackBarSuccessLong(resId)
        }
    }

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
     * SkipStrategy never stores the command. A call made while no view is attached is lost, and a
     * view attached later does not show the window.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<AssetFilterView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.showNoInternetConnectionErrorWindow()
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

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<AssetFilterView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.showServiceUnavailableScreen()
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
     * Show and hide progress both run once. If both are called while detached, both wait in the
     * queue and replay in call order, so the later one decides what the view ends up showing.
     */
    inner class ShowProgressCommand : ViewCommand<AssetFilterView>(
        "showProgress",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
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

    inner class HideProgressCommand : ViewCommand<AssetFilterView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.hideProgress()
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

    inner class ShowErrorViewCommand : ViewCommand<AssetFilterView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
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

    inner class HideErrorViewCommand : ViewCommand<AssetFilterView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.hideErrorView()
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

    inner class OpenMainScreenCommand : ViewCommand<AssetFilterView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openMainScreen()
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

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation,
    ) : ViewCommand<AssetFilterView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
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

    inner class OpenStartScreenCommand : ViewCommand<AssetFilterView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openStartScreen()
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
     * Close uses AddToEndSingle while the matching show uses Skip. The latest close is therefore
     * replayed on every reattach, even though a show is never replayed.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<AssetFilterView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.closeNoInternetConnectionErrorWindow()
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

    inner class ShowAlertCommand(
        val resId: Int,
    ) : ViewCommand<AssetFilterView>(
        "showAlert",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit,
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

    /**
     * yesAction and noAction stay referenced while the alert waits in the queue. They are released
     * once the command is applied and removed.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit,
    ) : ViewCommand<AssetFilterView>(
        "showAlert",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.showAlert(title, message, yesAction, noAction)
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

    inner class ShowServerErrorViewCommand : ViewCommand<AssetFilterView>(
        "showServerErrorView",
        SkipStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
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

    /**
     * Like showServerErrorView this is never queued. A close issued while detached does not reach
     * a view attached later.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<AssetFilterView>(
        "closeServerErrorView",
        SkipStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.closeServerErrorView()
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

    inner class OpenEmailClientCommand : ViewCommand<AssetFilterView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: AssetFilterView) {
            view.openEmailClient()
        }
    }
}
