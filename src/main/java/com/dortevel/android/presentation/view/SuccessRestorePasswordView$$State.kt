/*
 * Queues and forwards view calls for the success-after-password-restore screen through Moxy's
 * view-state mechanism. Each overridden view method wraps its arguments in an inner ViewCommand
 * and hands it to the inherited viewCommands queue. It then forwards the call to every currently
 * attached view, and finally lets the queue finish with it. Each command class names a state
 * strategy. That strategy decides whether the command waits in the queue while no view is
 * attached, is replayed when a view reattaches, or is dropped. Navigation, snackbar, alert,
 * progress and error-view commands use one-shot execution; the close and several show commands use
 * other strategies.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Stands in for the view inside the presenter. Calls made here are recorded in viewCommands and
 * mirrored to the views held in the inherited views collection. A view that attaches later can
 * then receive whatever commands their strategies kept.
 */
class `SuccessRestorePasswordView$$State` : MvpViewState<SuccessRestorePasswordView>(),
        SuccessRestorePasswordView {

    /**
     * Every method below follows the same order: build the command, let its strategy update the
     * queue, stop if no view is attached, otherwise call each attached view and let the strategy
     * update the queue again.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        // beforeApply must run before the view check so that a command issued while no view is
        // attached is still placed in the queue according to its strategy. With
        // OneExecutionStateStrategy it then waits for the next view.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command stays queued and is executed when
        // a view attaches. A SkipStrategy command is simply lost.
        if (hasNotView()) {
            return
        }

        // With several attached views, each receives the call in turn with the same arguments.
        for (viewAction in views) {
            viewAction.openEmailClient()
        }

        // afterApply lets the strategy clean up after delivery. For OneExecutionStateStrategy this
        // removes the command so it is not replayed when a view reattaches.
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The navigation target is captured in the command so that a call made while detached is
     * delivered with the same value once a view attaches.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its OneExecutionStateStrategy matches the annotation on openLoginScreen in
     * SuccessRestorePasswordView.
     */
    override fun openLoginScreen() {
        val command = OpenLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.openLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Overloads by parameter type get separate command classes. SnackBarShort1Command reuses the
     * tag "snackBarShort" of the String version.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arguments are kept as an array in the command and spread back into the call, both
     * for the attached views now and for a queued delivery later.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy, so the latest close stays in the queue and is replayed to a
     * view that attaches later, unlike showNoInternetConnectionErrorWindow.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy: with no view attached the call is neither delivered nor queued.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The resId overload of showAlert gets ShowAlertCommand and the title/message overload gets
     * ShowAlert1Command. Both use the tag "showAlert".
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both callbacks are held by the command until it is executed, so a queued alert later
     * receives the same yesAction and noAction.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message,yesAction,noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.showAlert(title, message,yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * hideErrorView and showErrorView are both one-shot. While detached, both are queued and reach
     * the next view in the order they were called.
     */
    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy while closeNoInternetConnectionErrorWindow uses AddToEndSingleStrategy.
     * While detached, a show is dropped but a close is kept for the next view.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are both one-shot. While detached, both are queued and
     * replayed in call order to the next view, then removed.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (viewAction in views) {
            viewAction.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy adds the command to the end of the queue and removes it after it
     * has been applied, so a reattaching view does not see it again.
     */
    inner class OpenEmailClientCommand : ViewCommand<SuccessRestorePasswordView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.openEmailClient()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<SuccessRestorePasswordView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.openMainScreen()
        }
    }

    /**
     * Holds the navigation value so apply can pass it to whichever view executes the queued
     * command.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<SuccessRestorePasswordView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenLoginScreenCommand : ViewCommand<SuccessRestorePasswordView>("openLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.openLoginScreen()
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<SuccessRestorePasswordView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.openStartScreen()
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<SuccessRestorePasswordView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag "snackBarShort" with SnackBarShortCommand. The class, not the tag, tells the
     * two overloads apart when the command is applied.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<SuccessRestorePasswordView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<SuccessRestorePasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<SuccessRestorePasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is the array taken from the vararg call and is spread again in apply.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<SuccessRestorePasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<SuccessRestorePasswordView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<SuccessRestorePasswordView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<SuccessRestorePasswordView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<SuccessRestorePasswordView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command with the tag
     * "closeNoInternetConnectionErrorWindow" before adding this one. At most one copy is kept, and
     * it is replayed on each attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<SuccessRestorePasswordView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * SkipStrategy leaves the queue untouched, so this command is never replayed. The direct call
     * in closeServerErrorView is its only delivery path.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<SuccessRestorePasswordView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.closeServerErrorView()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<SuccessRestorePasswordView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.showAlert(resId)
        }
    }

    /**
     * Keeps both callbacks alive for as long as the command sits in the queue.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit,val noAction: () -> Unit) : ViewCommand<SuccessRestorePasswordView>("showAlert",OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.showAlert(title, message, yesAction,noAction)
        }

    }

    inner class HideErrorViewCommand : ViewCommand<SuccessRestorePasswordView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.hideErrorView()
        }
    }

    inner class HideProgressCommand : ViewCommand<SuccessRestorePasswordView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<SuccessRestorePasswordView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.showErrorView()
        }
    }

    /**
     * SkipStrategy: this show is delivered only when a view is attached at the moment of the call.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<SuccessRestorePasswordView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowProgressCommand : ViewCommand<SuccessRestorePasswordView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.showProgress()
        }
    }

    /**
     * Like the command above, it is dropped when no view is attached. The matching close command
     * uses SkipStrategy too.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<SuccessRestorePasswordView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.showServerErrorView()
        }
    }

    /**
     * Also SkipStrategy, so a call made while detached does not open this screen when a view
     * reattaches.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<SuccessRestorePasswordView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: SuccessRestorePasswordView) {
            view.showServiceUnavailableScreen()
        }
    }
}
