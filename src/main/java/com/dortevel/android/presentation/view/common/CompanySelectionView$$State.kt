/*
 * Records each CompanySelectionView call a presenter makes and passes it on to every attached
 * view. Each override wraps its arguments in one of the inner command classes and hands the
 * command to viewCommands.beforeApply, so the command's strategy can queue it. It then returns
 * early if no view is attached; otherwise it calls the same method on each view in views and lets
 * afterApply prune the queue. When a view attaches later, Moxy replays the queued commands through
 * their apply methods. The strategy class named in each command's constructor therefore decides
 * what a recreated or late view still receives.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.ui.Company
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements CompanySelectionView itself, so a presenter can call it whether or not a real view
 * exists. The views collection and the viewCommands queue are inherited from MvpViewState.
 */
class `CompanySelectionView$$State` : MvpViewState<CompanySelectionView>(), CompanySelectionView {

    /**
     * The command holds the same list object that was passed in; the shown code makes no copy.
     */
    override fun loadData(companies: List<Company>) {
        val loadDataCommand = LoadDataCommand(companies)

        // beforeApply must run before the view check. With AddToEndSingle it removes the earlier
        // LoadDataCommand and appends this one, so the queue holds only the newest list even while
        // no view is attached.
        viewCommands.beforeApply(loadDataCommand)

        // Returning here skips afterApply. A command whose strategy removes it after delivery
        // therefore stays queued until a view attaches.
        if (hasNotView()) return

        // Views are called directly rather than through the command's apply; the effect on the
        // view is the same.
        views.forEach { it.loadData(companies) }

        // Under AddToEndSingle, afterApply leaves the command queued, so a view that attaches
        // later, for example after recreation, still gets the last list.
        viewCommands.afterApply(loadDataCommand)
    }

    /**
     * Uses OneExecutionStateStrategy. The selection is delivered once, either now or to the next
     * view that attaches, and is then removed from the queue, so a reattached view does not see it
     * again.
     */
    override fun onWorkspaceSelected(workspace: Company, selected: Boolean) {
        val onWorkspaceSelectedCommand = OnWorkspaceSelectedCommand(workspace, selected)

        viewCommands.beforeApply(onWorkspaceSelectedCommand)

        if (hasNotView()) return

        views.forEach { it.onWorkspaceSelected(workspace, selected) }

        // This is the step that drops the one-shot command once it has reached the attached views.
        viewCommands.afterApply(onWorkspaceSelectedCommand)
    }

    /**
     * Unlike the empty-view toggle below, this one is one-shot: a recreated view does not get the
     * last visibility back from the queue.
     */
    override fun changeVisibilityLiquidatedView(visible: Boolean) {
        val changeVisibilityLiquidatedViewCommand = ChangeVisibilityLiquidatedViewCommand(visible)

        viewCommands.beforeApply(changeVisibilityLiquidatedViewCommand)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityLiquidatedView(visible) }

        viewCommands.afterApply(changeVisibilityLiquidatedViewCommand)
    }

    /**
     * Kept with AddToEndSingle, so only the latest value survives and is reapplied to views that
     * attach later. For example, calling true then false leaves a single queued command carrying
     * false.
     */
    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        val changeVisibilityEmptyViewCommand = ChangeVisibilityEmptyViewCommand(isVisible)

        viewCommands.beforeApply(changeVisibilityEmptyViewCommand)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityEmptyView(isVisible) }

        viewCommands.afterApply(changeVisibilityEmptyViewCommand)
    }

    /**
     * Every snackbar overload is one-shot. A message raised while no view is attached waits in the
     * queue and is shown once when a view arrives.
     */
    override fun snackBarShort(msg: String) {
        val snackBarShortCommand = SnackBarShortCommand(msg)

        viewCommands.beforeApply(snackBarShortCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(snackBarShortCommand)
    }

    /**
     * Has the same tag as the String overload but its own command class, so the int argument can
     * be stored and replayed.
     */
    override fun snackBarShort(resId: Int) {
        val snackBarShort1Command = SnackBarShort1Command(resId)

        viewCommands.beforeApply(snackBarShort1Command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(snackBarShort1Command)
    }

    override fun snackBarLong(msg: String) {
        val snackBarLongCommand = SnackBarLongCommand(msg)

        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(snackBarLongCommand)
    }

    override fun snackBarLong(resId: Int) {
        val snackBarLong1Command = SnackBarLong1Command(resId)

        viewCommands.beforeApply(snackBarLong1Command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(snackBarLong1Command)
    }

    /**
     * args arrives as the vararg array. The command keeps that array and spreads it again with *
     * on delivery, so the view gets the same separate arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val snackBarLong2Command = SnackBarLong2Command(resId, args)

        viewCommands.beforeApply(snackBarLong2Command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(snackBarLong2Command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val snackBarSuccessShortCommand = SnackBarSuccessShortCommand(msg)

        viewCommands.beforeApply(snackBarSuccessShortCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        val snackBarSuccessLongCommand = SnackBarSuccessLongCommand(msg)

        viewCommands.beforeApply(snackBarSuccessLongCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val snackBarSuccessShort1Command = SnackBarSuccessShort1Command(resId)

        viewCommands.beforeApply(snackBarSuccessShort1Command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(snackBarSuccessShort1Command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val snackBarSuccessLong1Command = SnackBarSuccessLong1Command(resId)

        viewCommands.beforeApply(snackBarSuccessLong1Command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(snackBarSuccessLong1Command)
    }

    /**
     * SkipStrategy queues nothing. If no view is attached this call is lost and is not replayed
     * later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val showNoInternetConnectionErrorWindowCommand = ShowNoInternetConnectionErrorWindowCommand()

        viewCommands.beforeApply(showNoInternetConnectionErrorWindowCommand)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(showNoInternetConnectionErrorWindowCommand)
    }

    override fun showServiceUnavailableScreen() {
        val showServiceUnavailableScreenCommand = ShowServiceUnavailableScreenCommand()

        viewCommands.beforeApply(showServiceUnavailableScreenCommand)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(showServiceUnavailableScreenCommand)
    }

    /**
     * Show and hide progress are separate one-shot commands appended in call order. If neither
     * reached a view, a later view receives showProgress and then hideProgress.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()

        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()

        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(hideProgressCommand)
    }

    /**
     * The error view show and hide are also one-shot, so a recreated view is not returned to the
     * error state from the queue.
     */
    override fun showErrorView() {
        val showErrorViewCommand = ShowErrorViewCommand()

        viewCommands.beforeApply(showErrorViewCommand)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(showErrorViewCommand)
    }

    override fun hideErrorView() {
        val hideErrorViewCommand = HideErrorViewCommand()

        viewCommands.beforeApply(hideErrorViewCommand)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(hideErrorViewCommand)
    }

    override fun openMainScreen() {
        val openMainScreenCommand = OpenMainScreenCommand()

        viewCommands.beforeApply(openMainScreenCommand)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(openMainScreenCommand)
    }

    /**
     * The navigation object waits in the command until some view has received it once.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val openMainScreenWithNavigationCommand = OpenMainScreenWithNavigationCommand(navigation)

        viewCommands.beforeApply(openMainScreenWithNavigationCommand)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(openMainScreenWithNavigationCommand)
    }

    override fun openStartScreen() {
        val openStartScreenCommand = OpenStartScreenCommand()

        viewCommands.beforeApply(openStartScreenCommand)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(openStartScreenCommand)
    }

    /**
     * Unlike the Skip-strategy call that shows the window, this close command stays queued (latest
     * one only) and is replayed to views that attach later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val closeNoInternetConnectionErrorWindowCommand = CloseNoInternetConnectionErrorWindowCommand()

        viewCommands.beforeApply(closeNoInternetConnectionErrorWindowCommand)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(closeNoInternetConnectionErrorWindowCommand)
    }

    override fun showAlert(resId: Int) {
        val showAlertCommand = ShowAlertCommand(resId)

        viewCommands.beforeApply(showAlertCommand)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(showAlertCommand)
    }

    /**
     * The yes and no lambdas are stored in the command. While it waits for a view, they keep alive
     * whatever they captured.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val showAlert1Command = ShowAlert1Command(title, message, yesAction, noAction)

        viewCommands.beforeApply(showAlert1Command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(showAlert1Command)
    }

    /**
     * Both server-error calls use SkipStrategy. A show or close issued while detached is dropped,
     * and a view that attaches afterwards is told neither.
     */
    override fun showServerErrorView() {
        val showServerErrorViewCommand = ShowServerErrorViewCommand()

        viewCommands.beforeApply(showServerErrorViewCommand)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(showServerErrorViewCommand)
    }

    override fun closeServerErrorView() {
        val closeServerErrorViewCommand = CloseServerErrorViewCommand()

        viewCommands.beforeApply(closeServerErrorViewCommand)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(closeServerErrorViewCommand)
    }

    /**
     * One-shot: if no view is attached now, the email client opens on the next attach, and only
     * once.
     */
    override fun openEmailClient() {
        val openEmailClientCommand = OpenEmailClientCommand()

        viewCommands.beforeApply(openEmailClientCommand)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(openEmailClientCommand)
    }

    /**
     * The tag string and the strategy class are passed to ViewCommand; the strategy decides
     * whether this command replaces earlier ones or sits beside them in the queue.
     */
    inner class LoadDataCommand(val companies: List<Company>): ViewCommand<CompanySelectionView>(
        "loadData" , AddToEndSingleStrategy::class.java) {
        /**
         * apply is what the queue calls when it replays this command to a view that attaches
         * later.
         */
        override fun apply(view: CompanySelectionView) {
            view.loadData(companies)
        }
    }

    inner class OnWorkspaceSelectedCommand(val workspace: Company, val selected: Boolean): ViewCommand<CompanySelectionView>(
        "onWorkspaceSelected" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.onWorkspaceSelected(workspace, selected)
        }
    }

    inner class ChangeVisibilityLiquidatedViewCommand(val visible: Boolean): ViewCommand<CompanySelectionView>(
        "changeVisibilityLiquidatedView" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.changeVisibilityLiquidatedView(visible)
        }
    }

    /**
     * The only state command here, besides loadData and the no-internet close, that stays queued
     * after delivery.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean): ViewCommand<CompanySelectionView>(
            "changeVisibilityEmptyView" , AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(val msg: String): ViewCommand<CompanySelectionView>(
        "snackBarShort" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the snackBarShort tag with the String version. The one-shot strategy adds and removes
     * each command individually, so both can wait in the queue at the same time.
     */
    inner class SnackBarShort1Command(val resId: Int): ViewCommand<CompanySelectionView>(
        "snackBarShort" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String): ViewCommand<CompanySelectionView>(
        "snackBarLong" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int): ViewCommand<CompanySelectionView>(
        "snackBarLong" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Typed Array<out Any> so the caller's vararg array can be kept without conversion.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>): ViewCommand<CompanySelectionView>(
        "snackBarLong" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String): ViewCommand<CompanySelectionView>(
        "snackBarSuccessShort" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String): ViewCommand<CompanySelectionView>(
        "snackBarSuccessLong" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int): ViewCommand<CompanySelectionView>(
        "snackBarSuccessShort" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int): ViewCommand<CompanySelectionView>(
        "snackBarSuccessLong" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Commands with SkipStrategy are still built and passed to beforeApply, but they never enter
     * the queue.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand: ViewCommand<CompanySelectionView>(
        "showNoInternetConnectionErrorWindow" , SkipStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand: ViewCommand<CompanySelectionView>(
        "showServiceUnavailableScreen" , SkipStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand: ViewCommand<CompanySelectionView>(
        "showProgress" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand: ViewCommand<CompanySelectionView>(
        "hideProgress" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand: ViewCommand<CompanySelectionView>(
        "showErrorView" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand: ViewCommand<CompanySelectionView>(
        "hideErrorView" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand: ViewCommand<CompanySelectionView>(
        "openMainScreen" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation): ViewCommand<CompanySelectionView>(
        "openMainScreenWithNavigation" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand: ViewCommand<CompanySelectionView>(
        "openStartScreen" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle keeps only the newest close command, so repeated closes do not pile up in the
     * queue.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand: ViewCommand<CompanySelectionView>(
        "closeNoInternetConnectionErrorWindow" , AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int): ViewCommand<CompanySelectionView>(
        "showAlert" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both showAlert overloads share one tag but are different classes. Each is removed on its own
     * after it runs once.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit): ViewCommand<CompanySelectionView>(
        "showAlert" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand: ViewCommand<CompanySelectionView>(
        "showServerErrorView" , SkipStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand: ViewCommand<CompanySelectionView>(
        "closeServerErrorView" , SkipStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand: ViewCommand<CompanySelectionView>(
        "openEmailClient" , OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanySelectionView) {
            view.openEmailClient()
        }
    }
}
