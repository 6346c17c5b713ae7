/*
 * Buffers and forwards calls made on a DepartmentSelectionView, so a presenter can talk to the
 * screen whether or not one is attached. Each override wraps its arguments in a matching inner
 * ViewCommand. It gives that command to the shared viewCommands queue, whose Moxy strategy decides
 * whether to keep it. It then calls every attached view directly and lets the strategy tidy the
 * queue afterwards. When a view attaches later, Moxy replays the stored commands to it in queue
 * order. The strategy named in each command's constructor therefore decides what a fresh or
 * recreated screen sees.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Extends MvpViewState for its views set, viewCommands queue and hasNotView check, and implements
 * the view interface so the presenter can hold it in place of a real view.
 */
class `DepartmentSelectionView$$State` : MvpViewState<DepartmentSelectionView>(),
        DepartmentSelectionView {

    /**
     * Every override below follows the same four steps, so this one carries the reasoning for all
     * of them.
     */
    override fun onSuccessLoadDepartments(departments: List<DepartmentEntity>) {
        val command = OnSuccessLoadDepartmentsCommand(departments)
        // The command is handed to the strategy before the view check, so it is recorded even when
        // no view is attached and can be replayed once one attaches.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and consumes it, while a skip command is simply lost.
        if (hasNotView()) return

        // The direct calls reach each currently attached view, and the queued copy serves only
        // views that attach later.
        for (view in views) {
            view.onSuccessLoadDepartments(departments)
        }

        // afterApply lets the strategy drop commands already delivered, such as one-execution
        // ones, so they are not shown a second time after reattachment.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingle only the latest call survives: calling with true and then false while
     * detached replays just false.
     */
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
     * A message sent while detached is queued and shown once, on the first attach, and is not
     * shown again after that.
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

    /**
     * The vararg arrives as an array, is stored as that array, and is spread back with * so the
     * view receives the same individual arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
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
     * Uses SkipStrategy, so with no attached view this call has no effect at all and a view
     * attaching later will not open the window.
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
     * showProgress and hideProgress are separate one-execution commands, so a show followed by a
     * hide while detached replays both, in that order, and the screen ends with progress hidden.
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

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The navigation object is kept in the command until it has been delivered once.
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
     * The window is opened with a skip command but closed with a stored AddToEndSingle command, so
     * a view attaching later receives the close call even if it never saw the open.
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

    /**
     * Both lambdas are held by the queued command, so anything they capture stays reachable until
     * the command has been applied.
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
     * showServerErrorView and closeServerErrorView both use SkipStrategy, so neither is replayed
     * and a screen attaching later gets neither call.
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
     * The list reference is stored as passed; with AddToEndSingle each new list replaces the
     * previous one under the same tag, so a recreated screen gets only the latest departments.
     */
    inner class OnSuccessLoadDepartmentsCommand(
            val departments: List<DepartmentEntity>
    ) : ViewCommand<DepartmentSelectionView>("onSuccessLoadDepartments", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.onSuccessLoadDepartments(departments)
        }
    }

    inner class ChangeVisibilityEmptyViewCommand(
            val visible: Boolean
    ) : ViewCommand<DepartmentSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(
            val msg: String
    ) : ViewCommand<DepartmentSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The overloads share the tag "snackBarShort"; under OneExecutionStateStrategy that does not
     * merge them, so a text message and a resource message sent while detached are both delivered.
     */
    inner class SnackBarShort1Command(
            val resId: Int
    ) : ViewCommand<DepartmentSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
            val msg: String
    ) : ViewCommand<DepartmentSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
            val resId: Int
    ) : ViewCommand<DepartmentSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Carries the spread argument array so a replay can call the view with the same resource id
     * and arguments.
     */
    inner class SnackBarLong2Command(
            val resId: Int,
            val args: Array<out Any>
    ) : ViewCommand<DepartmentSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
            val msg: String
    ) : ViewCommand<DepartmentSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
            val msg: String
    ) : ViewCommand<DepartmentSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
            val resId: Int
    ) : ViewCommand<DepartmentSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
            val resId: Int
    ) : ViewCommand<DepartmentSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<DepartmentSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<DepartmentSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * No constructor values are needed, so a replay repeats the call without arguments.
     */
    inner class ShowProgressCommand : ViewCommand<DepartmentSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<DepartmentSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<DepartmentSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<DepartmentSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<DepartmentSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<DepartmentSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<DepartmentSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.openStartScreen()
        }
    }

    /**
     * Stored in the queue, so a view that attaches later also receives the close call.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<DepartmentSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Both showAlert overloads share the tag "showAlert" and are one-execution, so each queued
     * alert is shown once on the next attach.
     */
    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<DepartmentSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds the title, message and both callbacks until the alert is delivered to a view.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<DepartmentSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<DepartmentSelectionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<DepartmentSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is queued for a detached view and run once, on the next attach.
     */
    inner class OpenEmailClientCommand : ViewCommand<DepartmentSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DepartmentSelectionView) {
            view.openEmailClient()
        }
    }
}
