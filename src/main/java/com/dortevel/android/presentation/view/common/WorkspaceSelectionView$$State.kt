/*
 * Stands in for WorkspaceSelectionView between a presenter and its screens, recording calls so
 * that screens attaching later still receive them. Every override follows one path: wrap the
 * arguments in a ViewCommand, pass it to viewCommands.beforeApply, forward the call to every
 * attached view, then call viewCommands.afterApply. The strategy class named in each command
 * decides what the shared queue keeps. OneExecution commands wait until delivered once,
 * AddToEndSingle keeps only the latest command of its class and replays it on every attach, and
 * Skip commands are never queued. Each command's apply repeats its call on one view when Moxy
 * restores the queue.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Presenters call this object in place of the screen; views holds the screens attached right now,
 * and viewCommands is the queue replayed to each screen when it attaches.
 */
class `WorkspaceSelectionView$$State` : MvpViewState<WorkspaceSelectionView>(), WorkspaceSelectionView {

    /**
     * Worked case: with no view attached, loadData(list) is queued and the method returns early;
     * when a view attaches, Moxy replays the command, view.loadData(list) runs once, and the
     * OneExecution strategy then removes it.
     */
    override fun loadData(companies: List<WorkspaceRealm>) {
        val command = LoadDataCommand(companies)
        // The command is queued before the view check so that a call made while no view is
        // attached is not lost; swapping these two steps would drop it.
        viewCommands.beforeApply(command)

        // hasNotView is true when the views set is empty; the command then stays in the queue and
        // afterApply is skipped, so the strategy never marks it as delivered.
        if (hasNotView()) return

        // Every attached view receives the same list instance, and nothing here copies it.
        views.forEach { it.loadData(companies) }

        // afterApply lets the strategy update the queue after delivery; for OneExecution this
        // removes the command, so a later reattach does not repeat the call.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments of one call so it can be replayed later; apply repeats that call on a
     * single view.
     */
    inner class LoadDataCommand(val companies: List<WorkspaceRealm>) :
            ViewCommand<WorkspaceSelectionView>("loadData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.loadData(companies)
        }
    }

    /**
     * Worked case: calls with true and then false while detached leave only the false command in
     * the queue, because AddToEndSingle removes earlier commands of the same class in beforeApply.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityEmptyView(visible) }

        // AddToEndSingle does nothing after delivery, so the latest visibility command stays
        // queued and is applied again to each view that attaches later.
        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) :
            ViewCommand<WorkspaceSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * Each snackbar overload gets its own command class because the argument types differ. Both
     * snackBarShort commands still carry the same tag string, snackBarShort.
     */
    inner class SnackBarShortCommand(val msg: String) :
            ViewCommand<WorkspaceSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
            ViewCommand<WorkspaceSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
            ViewCommand<WorkspaceSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
            ViewCommand<WorkspaceSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array, and the command keeps it as Array<out Any>. Both the direct
     * call and apply spread it back with *, so the view receives separate arguments again.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
            ViewCommand<WorkspaceSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
            ViewCommand<WorkspaceSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
            ViewCommand<WorkspaceSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
            ViewCommand<WorkspaceSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
            ViewCommand<WorkspaceSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue untouched, so this call
     * reaches only the views attached at that moment and is never replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand :
            ViewCommand<WorkspaceSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
            ViewCommand<WorkspaceSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide progress are both OneExecution. While detached, both wait in the queue in call
     * order, so the next view replays show and then hide.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
            ViewCommand<WorkspaceSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
            ViewCommand<WorkspaceSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.hideProgress()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
            ViewCommand<WorkspaceSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
            ViewCommand<WorkspaceSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands are OneExecution, so a navigation requested while detached runs once,
     * when a view next attaches, rather than on every attach.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
            ViewCommand<WorkspaceSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation object is kept in the command and passed unchanged to each view, both now and
     * on replay.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
            ViewCommand<WorkspaceSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand :
            ViewCommand<WorkspaceSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the Skip-based call that shows this window, the close call uses AddToEndSingle. Its
     * latest instance stays queued and runs again for each view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<WorkspaceSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
            ViewCommand<WorkspaceSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * The two callbacks are stored in the command. If a view attaches later, the replayed dialog
     * gets the same lambdas the presenter passed.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
            ViewCommand<WorkspaceSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
            ViewCommand<WorkspaceSelectionView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.showServerErrorView()
        }
    }

    /**
     * Both server-error calls use SkipStrategy, so neither the show nor the close is remembered
     * for views that attach later.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
            ViewCommand<WorkspaceSelectionView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * If no view is attached, the request waits in the queue, is carried out once on the next
     * attach, and is then removed.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand :
            ViewCommand<WorkspaceSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: WorkspaceSelectionView) {
            view.openEmailClient()
        }
    }
}
