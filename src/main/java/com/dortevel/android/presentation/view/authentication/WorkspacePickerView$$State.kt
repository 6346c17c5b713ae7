/*
 * Implements WorkspacePickerView as a Moxy view state that turns each call into a ViewCommand
 * routed through the inherited viewCommands queue and the attached views. Every override builds
 * its command, lets the command's strategy record it with beforeApply, calls the same method on
 * each attached view, then lets the strategy clean up with afterApply. Each command's strategy
 * decides what a view that attaches later receives: OneExecution commands wait until they are
 * delivered once, AddToEndSingle ones stay for replay, and Skip ones are never stored.
 */
package com.dortevel.android.presentation.view.authentication

import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Relies on MvpViewState for viewCommands and views. The base class replays queued commands
 * through each command's apply when a view attaches, so every call is wrapped in a command rather
 * than only forwarded.
 */
class `WorkspacePickerView$$State` : MvpViewState<WorkspacePickerView>(), WorkspacePickerView {
    /**
     * Example: if this is called while no view is attached, the OneExecution LoadDataCommand is
     * queued and the method returns early. The first view to attach then receives loadData through
     * apply, and the command is removed.
     */
    override fun loadData(workspaces: List<WorkspaceRealm>, workspacesJoinList: List<WorkspaceCreateResponse>, currentUser: SelfUserRealm) {
        // The command keeps the same list and user references passed in, not copies, until it is
        // applied.
        val command = LoadDataCommand(workspaces, workspacesJoinList, currentUser)
        // Must run before the view check, so the strategy can store the command even when no view
        // is attached to receive it now.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a stored command stays queued until a view attaches
        // and the base class replays it.
        if (hasNotView()) return
        // Every attached view gets the direct method call; with two attached views, loadData runs
        // twice, once per view.
        views.onEach {
            it.loadData(workspaces, workspacesJoinList, currentUser)
        }
        // Runs only after delivery so the strategy can drop what should not be replayed; for
        // OneExecution this removes the command just applied.
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        // The Int overload gets its own class, SnackBarShort1Command, though both forms use the
        // tag "snackBarShort".
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Snackbar calls of every form are OneExecution, so one issued while detached appears once
     * when a view attaches.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The vararg array itself is stored in the command, and the spread below passes its
        // elements again as separate arguments.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars with resource ids use the 1-suffixed command classes, as the other Int
     * overloads do.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showNoInternetConnectionErrorWindow() {
        // Under SkipStrategy nothing is stored, so if no view is attached this error window
        // request is dropped rather than shown later.
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The service unavailable screen also uses SkipStrategy, so it appears only on views attached
     * at call time.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress both use OneExecution. If both are called while detached, both are
     * queued and replayed in call order, so a view attaching afterwards ends with progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the error view follow the same OneExecution ordering as progress.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands are OneExecution, so a view attaching later performs the screen change
     * once, and a second attach does not repeat it.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation object is held by the queued command until a view receives it.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip-based show command, this close command is kept under AddToEndSingle.
     * Repeated calls leave one queued copy, and it is reapplied to every view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int form uses ShowAlertCommand and the four-argument form uses ShowAlert1Command; both
     * are OneExecution.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        // Both callbacks are captured in the queued command, so whatever they reference stays
        // reachable until the command is delivered and removed.
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both server error view calls use SkipStrategy, so with no view attached neither opening nor
     * closing is remembered.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach {
            it.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command holds one call's arguments. Its apply serves replay from the queue, while
     * the override above delivers directly to attached views.
     */
    inner class LoadDataCommand(val workspaces: List<WorkspaceRealm>, val workspacesJoinList: List<WorkspaceCreateResponse>, val currentUser: SelfUserRealm)
      : ViewCommand<WorkspacePickerView>("loadData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.loadData(workspaces, workspacesJoinList, currentUser)
        }
    }

    /**
     * Snackbar commands carry only the message or resource id; OneExecution removes each one after
     * it runs on a view.
     */
    inner class SnackBarShortCommand(val msg: String)
        : ViewCommand<WorkspacePickerView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int)
        : ViewCommand<WorkspacePickerView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String)
        : ViewCommand<WorkspacePickerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int)
        : ViewCommand<WorkspacePickerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is the exact array captured at call time; apply spreads it back into the vararg
     * parameter.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>)
        : ViewCommand<WorkspacePickerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String)
        : ViewCommand<WorkspacePickerView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String)
        : ViewCommand<WorkspacePickerView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int)
        : ViewCommand<WorkspacePickerView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int)
        : ViewCommand<WorkspacePickerView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy leaves the queue untouched, so this command is never stored for replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand
        : ViewCommand<WorkspacePickerView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand
        : ViewCommand<WorkspacePickerView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand
        : ViewCommand<WorkspacePickerView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand
        : ViewCommand<WorkspacePickerView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand
        : ViewCommand<WorkspacePickerView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand
        : ViewCommand<WorkspacePickerView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand
        : ViewCommand<WorkspacePickerView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation)
        : ViewCommand<WorkspacePickerView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand
        : ViewCommand<WorkspacePickerView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy removes an earlier queued command of this class before adding the new
     * one, so at most one waits in the queue.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand
        : ViewCommand<WorkspacePickerView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int)
        : ViewCommand<WorkspacePickerView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.showAlert(resId)
        }
    }

    /**
     * Replaying this command hands the same yesAction and noAction instances to the view's
     * showAlert.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit)
        : ViewCommand<WorkspacePickerView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<WorkspacePickerView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<WorkspacePickerView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.closeServerErrorView()
        }
    }

    /**
     * OneExecution removes this command from the queue once delivered, so a recreated view does
     * not open the email client again.
     */
    inner class OpenEmailClientCommand : ViewCommand<WorkspacePickerView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspacePickerView) {
            view.openEmailClient()
        }
    }
}
