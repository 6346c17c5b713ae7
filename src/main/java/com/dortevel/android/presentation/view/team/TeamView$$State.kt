/*
 * Buffers every TeamView call as a Moxy ViewCommand, so views that attach later can be brought up
 * to date, and forwards the call at once to any view already attached. Each override builds a
 * command and passes it to viewCommands.beforeApply, where its strategy can queue, replace or
 * ignore it. It then returns early when no view is attached, otherwise calls the same method on
 * each attached view, and ends with afterApply. The inner command classes carry the arguments, a
 * tag and a strategy: AddToEndSingle keeps only the latest command per tag, OneExecution keeps a
 * command until it has run once, and Skip never stores it.
 */
package com.dortevel.android.presentation.view.team

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.ProfileType

import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The presenter talks to this object as if it were the view, so it never has to check whether a
 * real view is attached; calls made while detached are kept or dropped by each command's strategy.
 */
class `TeamView$$State` : MvpViewState<TeamView>(), TeamView {
    override fun changeVisibilityActions(isVisible: Boolean) {
        val command = ChangeVisibilityActionsCommand(isVisible)
        // beforeApply runs before the view check so the strategy records the command even with no
        // view attached; moving it below the return would lose every call made while detached.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a OneExecution command stays queued and runs
        // once on the next attach instead of being discarded.
        if (hasNotView()) return
        for (view in views) {
            view.changeVisibilityActions(isVisible)
        }
        // afterApply lets the strategy clean up after delivery, which is where a OneExecution
        // command leaves the queue.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle: loading list A and then list B while detached leaves only B's command, so a
     * view that attaches receives B alone.
     */
    override fun loadData(employees: List<EmployeeEntity>) {
        val command = LoadDataCommand(employees)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.loadData(employees)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: a screen requested while detached opens once on the next attach, not again on
     * each later re-attach.
     */
    override fun openInviteeColleagueScreen() {
        val command = OpenInviteeColleagueScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openInviteeColleagueScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle moves the command to the end, so the queue [loadData A, notifyDataSetChanged]
     * becomes [notifyDataSetChanged, loadData B] after loadData(B), and replay runs the notify
     * before the new load.
     */
    override fun notifyDataSetChanged() {
        val command = NotifyDataSetChangedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.notifyDataSetChanged()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Queued as OneExecution, so a scroll requested while detached happens once on attach and is
     * not repeated after a configuration change.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    /**
     * With calls of 5 and then 7, only the command for 7 survives, so a re-attached view shows 7.
     */
    override fun changeEmployeesCounter(count: Int) {
        val command = ChangeEmployeesCounterCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.changeEmployeesCounter(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kept as AddToEndSingle so a re-created view gets back the last query text that was set.
     */
    override fun setupSearchQuery(query: String) {
        val command = SetupSearchQueryCommand(query)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setupSearchQuery(query)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution keeps a reset from being replayed on every re-attach, where it would undo
     * scrolling done after it.
     */
    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.resetOffset()
        }
        viewCommands.afterApply(command)
    }

    override fun openTeamFilterScreen() {
        val command = OpenTeamFilterScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openTeamFilterScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest applied or cleared state is replayed, so a new view shows the indicator
     * matching the most recent call.
     */
    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        val command = ChangeFilterIndicatorVisibilityCommand(filterApplied)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The id is captured in the command, so a request made while detached still opens the right
     * employee once a view attaches.
     */
    override fun openEmployeeScreen(employeeId: Int) {
        val command = OpenEmployeeScreenCommand(employeeId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openEmployeeScreen(employeeId)
        }
        viewCommands.afterApply(command)
    }

    override fun openProfileScreen(
        profileType: ProfileType,
        isSelfProfile: Boolean,
        workspaceId: Int,
        employeeId: Int
    ) {
        // All four arguments are captured so the deferred call gets exactly the values the
        // presenter passed.
        val command = OpenProfileScreenCommand(profileType, isSelfProfile, workspaceId, employeeId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openProfileScreen(profileType, isSelfProfile, workspaceId, employeeId)
        }
        viewCommands.afterApply(command)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.changeVisibilityEmptyView(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Kotlin overloads get separate command classes (SnackBarShortCommand,
     * SnackBarShort1Command) but share the tag "snackBarShort"; as OneExecution commands they are
     * not replaced by tag, so both messages are shown.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The vararg array is stored in the command and spread again with * on delivery, so the
        // view gets the arguments as separate values.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: with no view attached the call is dropped and never replayed, and an attached
     * view gets it only this once.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like the no-internet window, this is Skip, so a later attach will not show this screen for a
     * call made earlier.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both progress commands are OneExecution and queue in call order, so a detached show followed
     * by hide replays both and ends with progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Error view show and hide are also OneExecution, so the last of the queued pair decides what
     * a newly attached view ends up showing.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands are one-shot, so a re-attached view does not reopen the main screen.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This one is AddToEndSingle, unlike the Skip window it closes, so it is stored and replayed
     * to each view that attaches until replaced by a later call with its tag.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        // The yes and no lambdas stay referenced by the command until it has run, so anything they
        // capture lives at least that long.
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and close for the server error view are both Skip, so neither is kept for a view that
     * attaches after the call.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest badge state is replayed, so a new view shows whether notifications existed
     * at the last call.
     */
    override fun updateNotificationBadge(isHasNotifications: Boolean) {
        val command = UpdateNotificationBadgeCommand(isHasNotifications)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateNotificationBadge(isHasNotifications)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command's tag is its method name, and its strategy class decides how viewCommands
     * stores it; apply replays the captured arguments on one view.
     */
    inner class ChangeVisibilityActionsCommand(val isVisible: Boolean) :
        ViewCommand<TeamView>("changeVisibilityActions", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.changeVisibilityActions(isVisible)
        }
    }

    /**
     * Holds the list reference passed in, so the view sees that same list object when the command
     * is replayed.
     */
    inner class LoadDataCommand(val employees: List<EmployeeEntity>) :
        ViewCommand<TeamView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.loadData(employees)
        }
    }

    inner class OpenInviteeColleagueScreenCommand :
        ViewCommand<TeamView>("openInviteeColleagueScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.openInviteeColleagueScreen()
        }
    }

    inner class NotifyDataSetChangedCommand :
        ViewCommand<TeamView>("notifyDataSetChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.notifyDataSetChanged()
        }
    }

    inner class ScrollToTopCommand :
        ViewCommand<TeamView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.scrollToTop()
        }
    }

    inner class ChangeEmployeesCounterCommand(val count: Int) :
        ViewCommand<TeamView>("changeEmployeesCounter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.changeEmployeesCounter(count)
        }
    }

    inner class SetupSearchQueryCommand(val query: String) :
        ViewCommand<TeamView>("setupSearchQuery", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.setupSearchQuery(query)
        }
    }

    inner class ResetOffsetCommand :
        ViewCommand<TeamView>("resetOffset", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.resetOffset()
        }
    }

    inner class OpenTeamFilterScreenCommand :
        ViewCommand<TeamView>("openTeamFilterScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.openTeamFilterScreen()
        }
    }

    inner class ChangeFilterIndicatorVisibilityCommand(val filterApplied: Boolean) :
        ViewCommand<TeamView>("changeFilterIndicatorVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }
    }

    inner class OpenEmployeeScreenCommand(val employeeId: Int) :
        ViewCommand<TeamView>("openEmployeeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.openEmployeeScreen(employeeId)
        }
    }

    inner class OpenProfileScreenCommand(
        val profileType: ProfileType,
        val isSelfProfile: Boolean,
        val workspaceId: Int,
        val employeeId: Int
    ) :
        ViewCommand<TeamView>("openProfileScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.openProfileScreen(profileType, isSelfProfile, workspaceId, employeeId)
        }
    }

    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) :
        ViewCommand<TeamView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<TeamView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag "snackBarShort" with SnackBarShortCommand; the trailing 1 only separates the
     * Int overload's class.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<TeamView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<TeamView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<TeamView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Array<out Any> matches how Kotlin hands a vararg Any parameter to the method body.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<TeamView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<TeamView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<TeamView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<TeamView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<TeamView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Skip commands are still built so beforeApply can consult their strategy, even though they
     * are never stored.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<TeamView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<TeamView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<TeamView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<TeamView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<TeamView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<TeamView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<TeamView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<TeamView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TeamView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<TeamView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle here means a newer call with the same tag replaces this stored close command.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<TeamView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TeamView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<TeamView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.showAlert(resId)
        }
    }

    /**
     * Shares the tag "showAlert" with ShowAlertCommand; both are OneExecution, so neither replaces
     * the other.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<TeamView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<TeamView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<TeamView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand :
        ViewCommand<TeamView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.openEmailClient()
        }
    }

    /**
     * Stored as AddToEndSingle, so each new badge state replaces the previous one for views
     * attaching later.
     */
    inner class UpdateNotificationBadgeCommand(val isHasNotifications: Boolean) :
        ViewCommand<TeamView>("updateNotificationBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamView) {
            view.updateNotificationBadge(isHasNotifications)
        }
    }
}
