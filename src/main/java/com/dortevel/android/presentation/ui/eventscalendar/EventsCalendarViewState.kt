/*
 * Stands between a presenter and the calendar screen's views. Each call on it becomes a command
 * object, is recorded in the Moxy command queue by that command's strategy, and is then forwarded
 * to every attached view. When no view is attached, the call returns after recording, so what a
 * later view sees depends on the strategy. Add-to-end-single commands keep only the newest call of
 * their kind and are replayed on every attach. One-execution commands wait in the queue and run
 * once. Skip commands are dropped. The inner command classes carry each call's arguments so it can
 * be replayed.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.employee.EmployeeShort
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it as if it were the view. The
 * views collection and the viewCommands queue come from MvpViewState and are shared by every
 * method below.
 */
class `EventsCalendarView$$State` : MvpViewState<EventsCalendarView>(), EventsCalendarView {

    /**
     * The command holds the same list reference it was given. If that list is mutable and is
     * changed later, a replay on reattach shows the changed contents.
     */
    override fun setListPersons(employees: List<EmployeeShort>) {
        val command = SetListPersonsCommand(employees)
        // Records the command before delivery. For add-to-end-single this drops any earlier
        // SetListPersonsCommand and appends this one, so a view attached later receives only the
        // latest list.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here. The queued command is then what carries the
        // list to the next view that attaches.
        if (hasNotView()) {
            return
        }

        // Several views can be attached to one state, and every attached view gets the same call.
        for (view in views) {
            view.setListPersons(employees)
        }

        // After delivery the strategy may prune the queue. Add-to-end-single leaves the command in
        // place so it is replayed on reattach.
        viewCommands.afterApply(command)
    }

    /**
     * Calling this twice with no view attached queues both commands, and each opens the dialog
     * once when a view attaches. For example, workspace 3 then workspace 5 yields two dialogs in
     * that order.
     */
    override fun openMembersSelectionDialog(workspaceId: Int, selectedIds: List<Int>) {
        val command = OpenMembersSelectionDialogCommand(workspaceId, selectedIds)
        viewCommands.beforeApply(command)

        // Returning before afterApply is what keeps a one-execution command queued, because
        // afterApply is where it is removed once it has reached a view.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMembersSelectionDialog(workspaceId, selectedIds)
        }

        // Removes the dialog command from the queue, so a view that reattaches later, for example
        // after rotation, does not open the dialog again.
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest visibility survives in the queue. Calling with false then true while
     * detached replays just visible = true.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeVisibilityEmptyView(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Snackbars are one-shot. One requested while detached is shown once to the next view and
     * never again after that.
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

    /**
     * Shares the snackBarShort tag with the String overload but builds its own command class, so
     * the two overloads are separate entries in the queue.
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
     * The vararg arrives as an array that the command keeps. The spread operator passes its items
     * back out as separate arguments, so snackBarLong(id, "a", 2) reaches the view with the same
     * two format arguments.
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

    /**
     * Success snackbars follow the same one-execution rule as the plain ones. The String and
     * resource-id overloads each have their own command class.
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
     * Under the skip strategy, beforeApply and afterApply leave the queue untouched. If no view is
     * attached, the error window is not shown at all, neither now nor on reattach.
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
     * Also skip: a service-unavailable screen requested while detached is lost, not deferred.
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

    /**
     * Show and hide progress are both one-execution, so calls made while detached run once, in
     * order, on the next attach. For example, show then hide while detached leaves the view
     * without progress after both run.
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
     * The error view show and hide follow the same one-execution rule as progress, so a detached
     * show then hide replays both and ends hidden.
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

    /**
     * Navigation requests are one-execution. A screen change asked for while detached still
     * happens once on the next attach, instead of being lost or repeated.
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
     * Unlike the matching show call, closing the no-internet window uses add-to-end-single. The
     * close is kept and replayed on every later attach, while a show made while detached is
     * dropped.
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
     * The two callbacks are stored in the command. While it waits in the queue, they and whatever
     * they capture stay referenced until a view runs it.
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
     * Show and close of the server error view are both skip, so neither is remembered for a view
     * that attaches later.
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
     * Only the latest badge state is kept. For example, true then false while detached replays
     * only false.
     */
    override fun updateNotificationBadge(isHasNotifications: Boolean) {
        val command = UpdateNotificationBadgeCommand(isHasNotifications)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateNotificationBadge(isHasNotifications)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command pairs a tag naming the method with a strategy class that decides how the
     * command is kept in the queue. apply replays the original call on one view.
     */
    inner class SetListPersonsCommand(
        val employees: List<EmployeeShort>
    ) : ViewCommand<EventsCalendarView>("setListPersons", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.setListPersons(employees)
        }
    }

    /**
     * Keeps both arguments so the dialog opens with the same workspace and preselected ids when a
     * view attaches later.
     */
    inner class OpenMembersSelectionDialogCommand(
        val workspaceId: Int,
        val selectedIds: List<Int>
    ) : ViewCommand<EventsCalendarView>("openMembersSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.openMembersSelectionDialog(workspaceId, selectedIds)
        }
    }

    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean
    ) : ViewCommand<EventsCalendarView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<EventsCalendarView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Carries a resource id rather than text and reuses the snackBarShort tag. apply reaches the
     * Int overload through the type of resId.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<EventsCalendarView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<EventsCalendarView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<EventsCalendarView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is the caller's vararg array. apply spreads it back out, so the view gets the items
     * rather than a single array argument.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<EventsCalendarView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<EventsCalendarView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<EventsCalendarView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<EventsCalendarView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<EventsCalendarView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Skip strategy means this command only ever reaches views that are already attached. It never
     * stays in the queue.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<EventsCalendarView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<EventsCalendarView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Because both progress commands are one-execution, a reattached view does not get a spinner
     * replayed after it has already run.
     */
    inner class ShowProgressCommand : ViewCommand<EventsCalendarView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<EventsCalendarView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<EventsCalendarView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<EventsCalendarView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.hideErrorView()
        }
    }

    /**
     * One-execution navigation commands are removed once run, so a recreated view is not sent to
     * the main screen a second time.
     */
    inner class OpenMainScreenCommand : ViewCommand<EventsCalendarView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<EventsCalendarView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<EventsCalendarView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.openStartScreen()
        }
    }

    /**
     * Add-to-end-single keeps at most one close command in the queue, and it is reapplied to each
     * view that attaches.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<EventsCalendarView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<EventsCalendarView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds the dialog text and both callbacks. apply hands the same lambda instances to the view,
     * so they act on whatever state they captured when showAlert was called.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<EventsCalendarView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both server error commands use skip and are never queued, so they only affect views attached
     * at call time.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<EventsCalendarView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<EventsCalendarView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand : ViewCommand<EventsCalendarView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.openEmailClient()
        }
    }

    /**
     * Add-to-end-single keeps the badge state in the queue, so each newly attached view starts
     * with the latest badge.
     */
    inner class UpdateNotificationBadgeCommand(
        val isHasNotifications: Boolean
    ) : ViewCommand<EventsCalendarView>("updateNotificationBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsCalendarView) {
            view.updateNotificationBadge(isHasNotifications)
        }
    }
}
