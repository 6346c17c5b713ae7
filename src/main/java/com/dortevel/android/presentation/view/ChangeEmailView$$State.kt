/*
 * Turns each ChangeEmailView call from a presenter into a Moxy ViewCommand, so the screen gets it
 * now and, depending on the command's strategy, again after it is recreated or reattached. Every
 * override works in the same order. It builds a command that holds the arguments and passes it to
 * viewCommands.beforeApply so the strategy can queue it. It stops if no view is attached,
 * otherwise calls the method directly on each attached view, then calls afterApply so the strategy
 * can drop or keep the command. Most commands use OneExecutionStateStrategy; the no-internet,
 * service-unavailable and server error windows use SkipStrategy, and closing the no-internet
 * window uses AddToEndSingleStrategy. Each command's apply repeats the original call, which is how
 * queued commands are replayed onto a view when it attaches.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acts as the ChangeEmailView that a presenter talks to; views and viewCommands come from
 * MvpViewState, which holds the attached views and the queue of commands waiting to be replayed.
 */
class `ChangeEmailView$$State` : MvpViewState<ChangeEmailView>(), ChangeEmailView {

    /**
     * Keeps the error text so it can still be shown on a view that attaches later; the tag string
     * names the method, and the strategy class decides how long the command stays queued.
     */
    inner class ShowErrorEmailCommand(val error: String) :
        ViewCommand<ChangeEmailView>("showErrorEmail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.showErrorEmail(error)
        }
    }

    /**
     * Traced with no view attached: beforeApply queues the command under
     * OneExecutionStateStrategy, hasNotView returns true, and the early return skips afterApply,
     * so the command stays queued and runs once when a view attaches.
     */
    override fun showErrorEmail(error: String) {
        val command = ShowErrorEmailCommand(error)
        // Has to run before delivery, because this is where the strategy decides whether the
        // command enters the queue at all.
        viewCommands.beforeApply(command)

        // Returning here is what leaves a queued command waiting; running afterApply without a
        // view would remove a one-shot command before any view had seen it.
        if (hasNotView()) return

        // Calls each view directly rather than through command.apply, but with the same argument,
        // so live delivery and replay behave alike.
        views.forEach { it.showErrorEmail(error) }

        // Under OneExecutionStateStrategy this removes the command that was just delivered, so
        // reattaching the view does not show the same error a second time.
        viewCommands.afterApply(command)
    }

    inner class OpenConfirmChangingEmailScreenCommand(val email: String) :
        ViewCommand<ChangeEmailView>("openConfirmChangingEmailScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.openConfirmChangingEmailScreen(email)
        }
    }

    override fun openConfirmChangingEmailScreen(email: String) {
        val command = OpenConfirmChangingEmailScreenCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openConfirmChangingEmailScreen(email) }

        viewCommands.afterApply(command)
    }

    inner class OpenChangePasswordScreenCommand :
        ViewCommand<ChangeEmailView>("openChangePasswordScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.openChangePasswordScreen()
        }
    }

    /**
     * Has no arguments, so the command only records that the navigation was requested; while
     * detached it waits in the queue and fires once on the next attach.
     */
    override fun openChangePasswordScreen() {
        val command = OpenChangePasswordScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openChangePasswordScreen() }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ChangeEmailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.snackBarShort(msg)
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
     * Overload of snackBarShort for a resource id; it needs its own command class because the
     * argument type differs, but it shares the snackBarShort tag with the String variant.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ChangeEmailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ChangeEmailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ChangeEmailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the vararg values as Array<out Any> and spreads them back with *args in apply, so a
     * replayed call gets the same resource id and format arguments as the first one.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ChangeEmailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside the method args is already an array, so it is handed to the command without
     * spreading; the direct call below spreads it again for each attached view.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ChangeEmailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.snackBarSuccessShort(msg)
        }
    }

    /**
     * The success variants follow the same one-shot pattern as the plain snackbars, each with its
     * own tag per duration.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ChangeEmailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ChangeEmailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ChangeEmailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves the queue untouched, so this window reaches only views attached at the
     * moment of the call and is never replayed.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChangeEmailView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * With no view attached, nothing was queued, so the early return drops the call entirely.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ChangeEmailView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding progress are both one-shot commands, so a detached screen receives each
     * pending one in the order they were called when it attaches.
     */
    inner class ShowProgressCommand :
        ViewCommand<ChangeEmailView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<ChangeEmailView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
        ViewCommand<ChangeEmailView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
        ViewCommand<ChangeEmailView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ChangeEmailView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ChangeEmailView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * The command holds the DeepLinkNavigation object until it is delivered or replayed.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand :
        ViewCommand<ChangeEmailView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps this command in the queue after delivery and replaces an older
     * queued copy, so a recreated view closes the window again on every attach while at most one
     * such command is held.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChangeEmailView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Unlike the one-shot commands, afterApply leaves this command queued, so the replay on a
     * later attach happens even after a successful direct call.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ChangeEmailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps both callbacks together with the texts, so a replayed alert is wired to the same
     * yesAction and noAction lambdas captured when the presenter asked for it.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> kotlin.Unit,
        val noAction: () -> kotlin.Unit
    ) :
        ViewCommand<ChangeEmailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Shares the showAlert tag with the resource id overload but uses the separate
     * ShowAlert1Command class, so the two overloads can be told apart when replayed.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> kotlin.Unit,
        noAction: () -> kotlin.Unit
    ) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Like the no-internet window, both server error commands use SkipStrategy, so showing and
     * closing reach only the views attached at that moment.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<ChangeEmailView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<ChangeEmailView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand :
        ViewCommand<ChangeEmailView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeEmailView) {
            view.openEmailClient()
        }
    }

    /**
     * Follows the same queue-then-deliver order; if the call is made while the view is detached,
     * the email client opens once the view next attaches.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }
}
