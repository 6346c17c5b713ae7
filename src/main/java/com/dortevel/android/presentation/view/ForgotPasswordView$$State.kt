/*
 * Records every call a presenter makes on ForgotPasswordView as a Moxy command, so the call can
 * reach the screen whether or not one is attached at that moment. Each view method wraps its
 * arguments in a command and hands it to viewCommands.beforeApply, where the command's strategy
 * decides whether it joins the queue. It then forwards the call straight to every attached view
 * and finally calls afterApply. With no view attached it returns after beforeApply, and a queued
 * command waits until a view attaches and its apply replays the call. Most commands run once and
 * leave the queue, the SkipStrategy ones are never queued, and the close-no-internet command
 * replaces any earlier copy of itself.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Covers ForgotPasswordView's own three calls and also the calls it inherits from BaseView, since
 * the state object stands in for the real view and must implement every one of them.
 */
class `ForgotPasswordView$$State` : MvpViewState<ForgotPasswordView>(), ForgotPasswordView {
    /**
     * The command keeps the email as a val so that apply can reissue the same call later, on a
     * view that attaches after the presenter made it.
     */
    inner class OpenChangePasswordInfoActivityCommand(val email: String) :
        ViewCommand<ForgotPasswordView>("openChangePasswordInfoActivity", OneExecutionStateStrategy::class.java) {
        /**
         * This is the replay path, used for queued commands when a view attaches; the direct path
         * in openChangePasswordInfoActivity below calls the views without going through apply.
         */
        override fun apply(view: ForgotPasswordView) {
            view.openChangePasswordInfoActivity(email)
        }
    }

    override fun openChangePasswordInfoActivity(email: String) {
        val cmd = OpenChangePasswordInfoActivityCommand(email)
        // beforeApply has to come before the hasNotView check, because a call made while no view
        // is attached would otherwise be lost instead of queued.
        viewCommands.beforeApply(cmd)
        // Returning here skips afterApply, so a OneExecutionStateStrategy command stays queued
        // until a view attaches and runs it once.
        if (hasNotView())
            return
        // views can hold more than one attached view, and each of them gets the call with the same
        // email.
        for (v in views)
            v.openChangePasswordInfoActivity(email)
        // afterApply lets the strategy act on a command that has already run; under
        // OneExecutionStateStrategy this takes the command back out of the queue, so it is not
        // shown again on the next attach.
        viewCommands.afterApply(cmd)
    }

    inner class ShowEmailErrorCommand(val error: String) :
        ViewCommand<ForgotPasswordView>("showEmailError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showEmailError(error)
        }
    }

    /**
     * For example, a call made during a configuration change is queued and shows the error once on
     * the new view; after a later rotation the error is not shown again.
     */
    override fun showEmailError(error: String) {
        val cmd = ShowEmailErrorCommand(error)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.showEmailError(error)
        viewCommands.afterApply(cmd)
    }

    inner class OpenLoginScreenCommand :
        ViewCommand<ForgotPasswordView>("openLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.openLoginScreen()
        }
    }

    override fun openLoginScreen() {
        val cmd = OpenLoginScreenCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.openLoginScreen()
        viewCommands.afterApply(cmd)
    }

    /**
     * The command carries the message text, while SnackBarShort1Command carries a resource id;
     * both use the tag "snackBarShort", and the classes tell them apart.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ForgotPasswordView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val cmd = SnackBarShortCommand(msg)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.snackBarShort(msg)
        viewCommands.afterApply(cmd)
    }

    /**
     * The 1 in the name separates this Int overload's command from the String one; it reuses the
     * "snackBarShort" tag.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ForgotPasswordView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val cmd = SnackBarShort1Command(resId)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.snackBarShort(resId)
        viewCommands.afterApply(cmd)
    }

    /**
     * Three snackBarLong overloads share the tag "snackBarLong", each with its own command class
     * and arguments.
     */
    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ForgotPasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val cmd = SnackBarLongCommand(msg)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.snackBarLong(msg)
        viewCommands.afterApply(cmd)
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ForgotPasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val cmd = SnackBarLong1Command(resId)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.snackBarLong(resId)
        viewCommands.afterApply(cmd)
    }

    /**
     * The arguments are held as an Array<out Any>, so the whole vararg list travels in one field
     * of the queued command.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ForgotPasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            // The spread operator turns the stored array back into separate arguments; without it
            // the view would receive one array as its only vararg element.
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside this method args is an Array, so it is passed to the command as a single value, while
     * the loop below spreads it for each view.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val cmd = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.snackBarLong(resId, *args)
        viewCommands.afterApply(cmd)
    }

    /**
     * The success snackbars follow the same split: a String command and a 1-suffixed Int command
     * under each shared tag.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ForgotPasswordView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val cmd = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.snackBarSuccessShort(msg)
        viewCommands.afterApply(cmd)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ForgotPasswordView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val cmd = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.snackBarSuccessLong(msg)
        viewCommands.afterApply(cmd)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ForgotPasswordView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val cmd = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.snackBarSuccessShort(resId)
        viewCommands.afterApply(cmd)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ForgotPasswordView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val cmd = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.snackBarSuccessLong(resId)
        viewCommands.afterApply(cmd)
    }

    /**
     * SkipStrategy never queues this command, so a call made with no view attached shows nothing
     * later, and an attached view does not get the window again when it reattaches.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ForgotPasswordView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val cmd = ShowNoInternetConnectionErrorWindowCommand()
        // beforeApply is still called for the uniform path; under SkipStrategy it leaves the queue
        // as it was.
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.showNoInternetConnectionErrorWindow()
        viewCommands.afterApply(cmd)
    }

    /**
     * Also uses SkipStrategy, so a call made while no view is attached is dropped and not shown
     * later.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ForgotPasswordView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val cmd = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.showServiceUnavailableScreen()
        viewCommands.afterApply(cmd)
    }

    /**
     * Both progress commands are queued one at a time while no view is attached; for example, a
     * show followed by a hide is replayed in that order, so the new view ends with the progress
     * hidden.
     */
    inner class ShowProgressCommand :
        ViewCommand<ForgotPasswordView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val cmd = ShowProgressCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.showProgress()
        viewCommands.afterApply(cmd)
    }

    /**
     * Because it runs once and leaves the queue, a view that attaches later does not get
     * hideProgress again, and any progress state it keeps is its own.
     */
    inner class HideProgressCommand :
        ViewCommand<ForgotPasswordView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val cmd = HideProgressCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.hideProgress()
        viewCommands.afterApply(cmd)
    }

    /**
     * showErrorView and hideErrorView work like the progress pair: queued in order while detached
     * and replayed once.
     */
    inner class ShowErrorViewCommand :
        ViewCommand<ForgotPasswordView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val cmd = ShowErrorViewCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.showErrorView()
        viewCommands.afterApply(cmd)
    }

    inner class HideErrorViewCommand :
        ViewCommand<ForgotPasswordView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val cmd = HideErrorViewCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.hideErrorView()
        viewCommands.afterApply(cmd)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ForgotPasswordView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val cmd = OpenMainScreenCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.openMainScreen()
        viewCommands.afterApply(cmd)
    }

    /**
     * The DeepLinkNavigation object is held in the command, so a queued call delivers the same
     * navigation value when a view attaches.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ForgotPasswordView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val cmd = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.openMainScreenWithNavigation(navigation)
        viewCommands.afterApply(cmd)
    }

    /**
     * Navigation commands such as this one run once, so a screen opened from a queued call is not
     * opened again when a view reattaches.
     */
    inner class OpenStartScreenCommand :
        ViewCommand<ForgotPasswordView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val cmd = OpenStartScreenCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.openStartScreen()
        viewCommands.afterApply(cmd)
    }

    /**
     * AddToEndSingleStrategy drops any earlier command of this class from the queue and appends
     * the new one, so at most one stays queued, and it stays there after it runs, so each newly
     * attached view closes the window again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ForgotPasswordView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val cmd = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.closeNoInternetConnectionErrorWindow()
        viewCommands.afterApply(cmd)
    }

    /**
     * This resource-id alert and the four-argument ShowAlert1Command share the tag "showAlert".
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ForgotPasswordView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val cmd = ShowAlertCommand(resId)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.showAlert(resId)
        viewCommands.afterApply(cmd)
    }

    /**
     * The yes and no lambdas are kept in the command, so a queued alert replayed on a new view
     * still runs the actions the presenter gave it.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<ForgotPasswordView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val cmd = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.showAlert(title, message, yesAction, noAction)
        viewCommands.afterApply(cmd)
    }

    /**
     * The server error view and its close command both use SkipStrategy, so they only act on views
     * attached at the moment of the call.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<ForgotPasswordView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val cmd = ShowServerErrorViewCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.showServerErrorView()
        viewCommands.afterApply(cmd)
    }

    /**
     * Because the close call is not queued either, a view that attaches later is not told to close
     * a server error view.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<ForgotPasswordView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val cmd = CloseServerErrorViewCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.closeServerErrorView()
        viewCommands.afterApply(cmd)
    }

    /**
     * Opening the email client is queued while no view is attached and runs once on the next view.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<ForgotPasswordView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ForgotPasswordView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val cmd = OpenEmailClientCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView())
            return
        for (v in views)
            v.openEmailClient()
        viewCommands.afterApply(cmd)
    }
}
