/*
 * Sits between the presenter and the controllers screen, turning each WorkspaceControllersView
 * call into a command object. The command goes to the Moxy queue through beforeApply, is passed to
 * every attached view, and then goes to afterApply. The strategy class named in each command
 * decides what the queue keeps, so a view that attaches later, or attaches again after being
 * recreated, is replayed only what the strategy leaves there. A call made while no view is
 * attached returns before it reaches any view or afterApply, so the queue stays as beforeApply
 * left it. Overloads of one method share a single command tag.
 */
package com.dortevel.android.presentation.ui.controllers

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation

import java.util.HashMap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The presenter calls this object as if it were the view; `views` holds the views attached right
 * now and `viewCommands` is the queue replayed to any view that attaches.
 */
class `WorkspaceControllersView$$State` : MvpViewState<WorkspaceControllersView>(), WorkspaceControllersView {

    /**
     * AddToEndSingle: beforeApply drops any earlier queued command tagged setupControllersCount
     * and appends this one, and afterApply keeps it, so the latest count is replayed on attach.
     * Example: calls with 3 then 5 while no view is attached leave only the 5 command, which a
     * view attaching later receives once.
     */
    override fun setupControllersCount(count: Int) {
        val command = SetupControllersCountCommand(count)
        // This must run before the hasNotView check so the command is recorded even when no view
        // is there to receive it.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here, and skipping afterApply leaves the command
        // as beforeApply queued it, to run once a view attaches.
        if (hasNotView()) return

        // Each attached view gets the call directly rather than through the queued command.
        for (view in views) {
            view.setupControllersCount(count)
        }

        // For this strategy afterApply leaves the command in the queue, unlike the one-execution
        // commands further down.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the count so the same call can be replayed on a view that attaches later.
     */
    inner class SetupControllersCountCommand(
        val count: Int
    ) : ViewCommand<WorkspaceControllersView>("setupControllersCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.setupControllersCount(count)
        }
    }

    /**
     * OneExecution: beforeApply queues the command and afterApply removes it once it is delivered,
     * so a recreated view does not reopen the dialog. If no view is attached, the command waits
     * and runs once on the next attach.
     */
    override fun openAddControllerDialog(workspaceId: Int, query: HashMap<String, String>) {
        val command = OpenAddControllerDialogCommand(workspaceId, query)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAddControllerDialog(workspaceId, query)
        }

        viewCommands.afterApply(command)
    }

    /**
     * query is kept as the same map instance, so changes made to that map before a queued command
     * runs are what the view receives.
     */
    inner class OpenAddControllerDialogCommand(
        val workspaceId: Int,
        val query: HashMap<String, String>
    ) : ViewCommand<WorkspaceControllersView>("openAddControllerDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.openAddControllerDialog(workspaceId, query)
        }
    }

    /**
     * A list delivered to an attached view is removed from the queue, so a recreated view gets no
     * list from here unless a new call arrives. A list sent while no view is attached is replayed
     * once.
     */
    override fun loadData(controllers: List<EmployeeEntity>) {
        val command = LoadDataCommand(controllers)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.loadData(controllers)
        }

        viewCommands.afterApply(command)
    }

    inner class LoadDataCommand(
        val controllers: List<EmployeeEntity>
    ) : ViewCommand<WorkspaceControllersView>("loadData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.loadData(controllers)
        }
    }

    /**
     * Each call queues its own command while no view is attached, so two deletions made while
     * detached both reach the view on attach, in call order.
     */
    override fun deleteController(controller: EmployeeEntity) {
        val command = DeleteControllerCommand(controller)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deleteController(controller)
        }

        viewCommands.afterApply(command)
    }

    inner class DeleteControllerCommand(
        val controller: EmployeeEntity
    ) : ViewCommand<WorkspaceControllersView>("deleteController", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.deleteController(controller)
        }
    }

    /**
     * All calls made while no view is attached are kept and replayed in call order, so the view
     * ends on the last value passed. For example, true then false ends on false.
     */
    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.changeVisibilityEmptyView(isVisible)
        }

        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityEmptyViewCommand(
        val isVisible: Boolean
    ) : ViewCommand<WorkspaceControllersView>("changeVisibilityEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.changeVisibilityEmptyView(isVisible)
        }
    }

    /**
     * The snackbar commands are one-execution, so a message already shown is not shown again to a
     * recreated view.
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

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<WorkspaceControllersView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Its command class differs from the String overload's, but it carries the same snackBarShort
     * tag.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<WorkspaceControllersView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.snackBarShort(resId)
        }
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

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<WorkspaceControllersView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.snackBarLong(msg)
        }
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

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<WorkspaceControllersView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // args is the vararg array itself, and the command stores that array without spreading it.
        val command = SnackBarLong2Command(resId,args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            // The spread operator turns the array back into separate arguments, so each view sees
            // the same call the presenter made.
            view.snackBarLong(resId,*args)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<WorkspaceControllersView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            // The array is spread again on replay, so a view attaching later receives the same
            // argument list as a direct call.
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success snackbars follow the same one-execution path as the plain ones, each overload with
     * its own command class.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<WorkspaceControllersView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.snackBarSuccessShort(msg)
        }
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

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<WorkspaceControllersView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.snackBarSuccessLong(msg)
        }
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

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<WorkspaceControllersView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.snackBarSuccessShort(resId)
        }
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

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<WorkspaceControllersView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy: beforeApply and afterApply store nothing, so a call made while no view is
     * attached is lost, and an attached view never receives it again on reattach.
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

    inner class ShowNoInternetConnectionErrorWindowCommand(
    ) : ViewCommand<WorkspaceControllersView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * This call is also dropped when no view is attached, so only views attached at the moment of
     * the call see this screen.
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

    inner class ShowServiceUnavailableScreenCommand(
    ) : ViewCommand<WorkspaceControllersView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress calls are one-execution. showProgress then hideProgress while detached are both
     * replayed in that order, ending with hideProgress.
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

    inner class ShowProgressCommand(
    ) : ViewCommand<WorkspaceControllersView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.showProgress()
        }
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

    inner class HideProgressCommand(
    ) : ViewCommand<WorkspaceControllersView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.hideProgress()
        }
    }

    /**
     * Show and hide of the error view are replayed in call order when a view attaches, so the last
     * call made decides the final state.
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

    inner class ShowErrorViewCommand(
    ) : ViewCommand<WorkspaceControllersView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.showErrorView()
        }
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

    inner class HideErrorViewCommand(
    ) : ViewCommand<WorkspaceControllersView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.hideErrorView()
        }
    }

    /**
     * A delivered navigation is removed from the queue and is not repeated when a view reattaches.
     * A navigation called before any view attaches runs once on attach.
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

    inner class OpenMainScreenCommand(
    ) : ViewCommand<WorkspaceControllersView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object is held by the command until it is delivered.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<WorkspaceControllersView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.openMainScreenWithNavigation(navigation)
        }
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

    inner class OpenStartScreenCommand(
    ) : ViewCommand<WorkspaceControllersView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the Skip-strategy show call above, this close command is kept by AddToEndSingle. A
     * view attaching later still runs the latest close, even if the matching show was never
     * queued.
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

    inner class CloseNoInternetConnectionErrorWindowCommand(
    ) : ViewCommand<WorkspaceControllersView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.closeNoInternetConnectionErrorWindow()
        }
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

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<WorkspaceControllersView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.showAlert(resId)
        }
    }

    /**
     * The command holds both lambdas until it runs, so a queued alert keeps whatever they capture
     * reachable while no view is attached.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The same showAlert tag as the resource-id overload, with a separate command class.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<WorkspaceControllersView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand(
    ) : ViewCommand<WorkspaceControllersView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.showServerErrorView()
        }
    }

    /**
     * Both the show and the close of the server error view use SkipStrategy, so neither is queued
     * or replayed to a view that attaches later.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand(
    ) : ViewCommand<WorkspaceControllersView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.closeServerErrorView()
        }
    }

    /**
     * This command is one-execution, so the email client is not reopened when a view reattaches.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand(
    ) : ViewCommand<WorkspaceControllersView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceControllersView) {
            view.openEmailClient()
        }
    }
}
