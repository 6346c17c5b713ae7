/*
 * Records each call a presenter makes on TaskCreateFlowView and forwards it to every attached
 * view, so that calls made while no view is attached can be replayed later. Each interface method
 * wraps its arguments in an inner command object and passes it to viewCommands.beforeApply, where
 * the command's strategy decides whether it enters the replay queue. The method then calls the
 * same method on each attached view, and afterApply lets the strategy update the queue. When no
 * view is attached, the method returns before afterApply, which leaves the queue as beforeApply
 * set it. The command classes carry a tag and a strategy, and their apply method re-invokes the
 * view method during replay.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by the "$$State" suffix of the view interface name
class `TaskCreateFlowView$$State` : MvpViewState<TaskCreateFlowView>(), TaskCreateFlowView {
    /**
     * Every method below follows the same steps. beforeApply runs first, even with no view
     * attached, because under OneExecutionStateStrategy that is where the command gets queued. The
     * attached views are then called directly rather than through the command. Under the same
     * strategy, afterApply removes the command again because it has already been shown.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        // With no view attached, returning here skips afterApply. A one-execution command such as
        // this snackbar therefore stays queued, is shown once when a view attaches, and is then
        // dropped.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call, so if two views are attached, each one shows the
        // snackbar once.
        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a string resource id and has its own command class, so a queued entry
     * replays the Int variant rather than the String one.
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
     * The vararg array is kept in the command and spread again here and in apply. For example,
     * resId with args (3, "x") reaches the view as snackBarLong(resId, 3, "x"), both now and on
     * replay.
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
     * This is a SkipStrategy command, so beforeApply does not queue it. If no view is attached at
     * the moment of the call, the error window is never shown, not even after a view attaches
     * later.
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
     * This also uses SkipStrategy: only views attached at the moment of the call see this screen.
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
     * Showing and hiding progress are both one-execution. If both are called while detached, both
     * stay queued and replay in call order, so show followed by hide ends with progress hidden.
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

    /**
     * A hide queued while detached is replayed on attach even if no show was queued before it.
     */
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
     * Showing and hiding the error view are one-execution, so a pending pair replays in the order
     * the calls were made.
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
     * Navigation is one-execution. A call made while detached navigates once after a view attaches
     * and does not repeat on later reattaches.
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

    /**
     * The DeepLinkNavigation argument is held by the queued command until a view attaches and the
     * command is replayed.
     */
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
     * Unlike showNoInternetConnectionErrorWindow, closing uses AddToEndSingleStrategy. The command
     * stays in the queue after running, so each later reattach closes the window again, and
     * repeated calls keep only the latest entry.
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

    /**
     * This overload takes a resource id and uses ShowAlertCommand, while the four-argument
     * overload uses ShowAlert1Command; both carry the tag showAlert.
     */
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
     * The yes and no callbacks are captured in the command, so an alert replayed after a view
     * attaches invokes the same lambdas the presenter passed.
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
     * Showing and closing the server error view both use SkipStrategy, so neither is remembered
     * for a view that attaches later.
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

    /**
     * This is one-execution, so a request made while detached opens the email client once, when a
     * view next attaches.
     */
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
     * The tag is the method name. Overloads such as this one and SnackBarShort1Command share the
     * tag snackBarShort while remaining distinct classes.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TaskCreateFlowView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TaskCreateFlowView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TaskCreateFlowView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TaskCreateFlowView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> because a vararg Any parameter has that type inside the
     * function that receives it.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TaskCreateFlowView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TaskCreateFlowView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TaskCreateFlowView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TaskCreateFlowView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TaskCreateFlowView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy this command is never queued, so apply is not reached through replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TaskCreateFlowView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TaskCreateFlowView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<TaskCreateFlowView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<TaskCreateFlowView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<TaskCreateFlowView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<TaskCreateFlowView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<TaskCreateFlowView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TaskCreateFlowView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<TaskCreateFlowView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.openStartScreen()
        }
    }

    /**
     * This is the only command here that uses AddToEndSingleStrategy, and therefore the only one
     * that remains in the queue after it runs.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TaskCreateFlowView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TaskCreateFlowView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.showAlert(resId)
        }
    }

    /**
     * The lambdas kept here stay referenced by the queue until the command is replayed and
     * removed.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<TaskCreateFlowView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both server error view commands use SkipStrategy, unlike the one-execution showErrorView and
     * hideErrorView.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<TaskCreateFlowView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<TaskCreateFlowView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand : ViewCommand<TaskCreateFlowView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: TaskCreateFlowView) {
            view.openEmailClient()
        }
    }
}
