/*
 * Implements the dialog view as a Moxy view state that presenters call instead of the real views.
 * Each method wraps its arguments in a command, passes it to viewCommands.beforeApply so the
 * command's strategy can queue it, returns early when no view is attached, and otherwise forwards
 * the same call to every attached view before calling afterApply. The inner command classes keep
 * those arguments so apply can repeat the call on a view that attaches later. The strategy chosen
 * per command decides whether a call made while detached is delivered later once, kept for every
 * later attach, or dropped.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation

import java.util.HashMap

import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Views attached through the MvpViewState base are held in views; viewCommands is the queue
 * replayed to a view when it attaches, so calls made here outlive view recreation.
 */
class `ChangeAdminDialogView$$State` : MvpViewState<ChangeAdminDialogView>() , ChangeAdminDialogView{
    /**
     * Queued with OneExecutionStateStrategy: a call made while no view is attached stays queued
     * and reaches the next attached view once, then is dropped.
     */
    override fun openEmployeeSelectionDialog(
        workspaceId: Int,
        queryMap: HashMap<String, String>,
        dialogTitle: String
    ) {
        // The command is built before the view check so the call is never silently lost:
        // beforeApply records it even when the method returns at the next line.
        val command = OpenEmployeeSelectionDialogCommand(workspaceId, queryMap, dialogTitle)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-execution command stays queued and runs on the
        // next attach instead of now.
        if (hasNotView()) return

        // When several views are attached, each receives the same queryMap instance, and the
        // queued command holds that same instance, so any change to the map by one view is seen by
        // the others.
        views.forEach { view ->
            view.openEmployeeSelectionDialog(workspaceId, queryMap, dialogTitle)
        }
        // afterApply lets the strategy finish with the command; for one-execution commands this
        // removes it, so views that attach later do not see the call again.
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same path as above: a dismiss requested while detached is delivered once on the
     * next attach instead of being lost.
     */
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.dismiss()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload and the Int one below use separate command classes but share the tag
     * "snackBarShort"; the one-execution strategy does not use the tag, so neither replaces the
     * other in the queue.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as snackBarShort; the three snackBarLong overloads each get their own command
     * class with the shared tag "snackBarLong".
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array, is stored in the command as is, and is spread again when
     * forwarded, so snackBarLong(id, "a", 3) reaches each view as (id, "a", 3), now or on replay.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Success snack bars are one-execution, so a message issued while detached is shown once on
     * the next attach.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy: when no view is attached the window is neither shown nor remembered, so a
     * later attach will not show it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy: the screen only appears if a view is attached at the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are both one-execution and queued in call order, so calling
     * show then hide while detached replays both on attach and leaves the progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showErrorView and hideErrorView behave like the progress pair: both are queued while
     * detached and applied in the order they were called.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls are one-execution, so a request made while detached moves to the main
     * screen on the next attach and not again afterwards.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The navigation object is held by the command until it is delivered, so it must stay valid
     * for a deferred replay.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The only command here with AddToEndSingleStrategy: it stays in the queue after being
     * applied, so every later attach closes the window again, and repeated calls leave a single
     * queued copy.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both lambdas are stored in the command, so a deferred alert still runs the presenter's
     * callbacks, and anything they capture is kept alive until the command is dropped.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy, like the no-internet window: the server error view shows only if a view is
     * attached now.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also skipped when detached, so a close issued with no view attached is dropped; a view that
     * attaches later is not told to close.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach { view ->
            view.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command tag and the class is the strategy that decides how long the
     * command lives in the queue; apply repeats the original call with the stored arguments.
     */
    inner class OpenEmployeeSelectionDialogCommand(val workspaceId: Int, val queryMap: HashMap<String, String>, val dialogTitle: String)
        : ViewCommand<ChangeAdminDialogView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.openEmployeeSelectionDialog(workspaceId, queryMap, dialogTitle)
        }
    }

    /**
     * Carries no arguments; apply only repeats dismiss on the view being restored.
     */
    inner class DismissCommand
        : ViewCommand<ChangeAdminDialogView>("dismiss", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.dismiss()
        }
    }

    inner class SnackBarShortCommand(val msg: String)
        : ViewCommand<ChangeAdminDialogView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.snackBarShort(msg)
        }
    }

    /**
     * Numbered suffixes separate the command classes of overloads that share one tag, here the Int
     * resource variant of snackBarShort.
     */
    inner class SnackBarShort1Command(val resId: Int)
        : ViewCommand<ChangeAdminDialogView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String)
        : ViewCommand<ChangeAdminDialogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int)
        : ViewCommand<ChangeAdminDialogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.snackBarLong(resId)
        }
    }

    /**
     * args holds the vararg array captured at call time; apply spreads it back so the view
     * receives separate arguments, not one array.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>)
        : ViewCommand<ChangeAdminDialogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String)
        : ViewCommand<ChangeAdminDialogView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String)
        : ViewCommand<ChangeAdminDialogView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int)
        : ViewCommand<ChangeAdminDialogView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int)
        : ViewCommand<ChangeAdminDialogView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy means this command is never kept in the queue, so apply runs only for views
     * attached at call time.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand
        : ViewCommand<ChangeAdminDialogView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand
        : ViewCommand<ChangeAdminDialogView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand
        : ViewCommand<ChangeAdminDialogView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.showProgress()
        }
    }

    inner class HideProgressCommand
        : ViewCommand<ChangeAdminDialogView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.hideProgress()
        }
    }

    inner class ShowErrorViewCommand
        : ViewCommand<ChangeAdminDialogView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.showErrorView()
        }
    }

    inner class HideErrorViewCommand
        : ViewCommand<ChangeAdminDialogView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand
        : ViewCommand<ChangeAdminDialogView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.openMainScreen()
        }
    }

    /**
     * Keeps the navigation target so a view that attaches later can still be routed to it.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation)
        : ViewCommand<ChangeAdminDialogView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand
        : ViewCommand<ChangeAdminDialogView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command queued after it runs, so apply is called again for
     * each view that attaches later.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand
        : ViewCommand<ChangeAdminDialogView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int)
        : ViewCommand<ChangeAdminDialogView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.showAlert(resId)
        }
    }

    /**
     * Stores both callbacks with the texts; apply passes the same lambda instances the presenter
     * supplied.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit)
        : ViewCommand<ChangeAdminDialogView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand
        : ViewCommand<ChangeAdminDialogView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.showServerErrorView()
        }
    }

    /**
     * Like its show counterpart, uses SkipStrategy and is never replayed.
     */
    inner class CloseServerErrorViewCommand
        : ViewCommand<ChangeAdminDialogView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand
        : ViewCommand<ChangeAdminDialogView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(viewInstance: ChangeAdminDialogView) {
            viewInstance.openEmailClient()
        }
    }


}
