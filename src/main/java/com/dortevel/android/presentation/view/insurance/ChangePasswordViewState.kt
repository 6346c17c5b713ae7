/*
 * Records every call a presenter makes on ChangePasswordView as a command, so views that attach
 * later still receive what they missed. Each override builds a command and hands it to
 * viewCommands.beforeApply, where the command's strategy decides whether it joins the replay
 * queue. It then forwards the call to every attached view and finally runs afterApply. When no
 * view is attached the method returns right after beforeApply, and queued commands are replayed
 * through their apply methods on the next attach. OneExecution commands are dropped after their
 * first delivery, AddToEndSingle commands keep only their newest instance, and Skip commands are
 * never stored.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Stands in for the real view on the presenter side: it implements ChangePasswordView and takes
 * its command queue (viewCommands) and its set of attached views (views) from MvpViewState.
 */
class `ChangePasswordView$$State` : MvpViewState<ChangePasswordView>(), ChangePasswordView {

    /**
     * The order matters. beforeApply runs before the hasNotView check, so with no view attached
     * the error is still queued under OneExecution and is shown once when a view attaches. With a
     * view attached, afterApply then removes the command, so a later reattach, such as after a
     * rotation, does not show the error again.
     */
    override fun showPasswordsDoNotMatchError(errorMessage: String) {
        val command = ShowPasswordsDoNotMatchErrorCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showPasswordsDoNotMatchError(errorMessage) }
        viewCommands.afterApply(command)
    }


    /**
     * apply runs on replay, when a view attaches while this command is still queued; the live path
     * in the method above calls the views directly instead.
     */
    inner class ShowPasswordsDoNotMatchErrorCommand(val errorMessage: String) : ViewCommand<ChangePasswordView>("showPasswordsDoNotMatchError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showPasswordsDoNotMatchError(errorMessage)
        }

    }

    /**
     * Example: with no view attached, isButtonEnabled(false) followed by isButtonEnabled(true)
     * leaves only the second command queued, because AddToEndSingle removes the earlier command of
     * this class, so the attaching view sees only true.
     */
    override fun isButtonEnabled(isPasswordsValid: Boolean) {
        val command = IsButtonEnabledCommand(isPasswordsValid)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.isButtonEnabled(isPasswordsValid) }
        viewCommands.afterApply(command)
    }

    /**
     * The command stays in the queue after delivery, so every newly attached view is handed the
     * latest flag again, unlike the OneExecution commands in this class.
     */
    inner class IsButtonEnabledCommand(val isPasswordsValid: Boolean) : ViewCommand<ChangePasswordView>("isButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.isButtonEnabled(isPasswordsValid)
        }

    }

    /**
     * Snackbar messages use OneExecution, so a message raised while no view is attached appears
     * once on the next attach and not on each later reattach.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }


    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ChangePasswordView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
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


    /**
     * The 1 suffix gives the Int overload a command class separate from the String overload, while
     * both keep the tag snackBarShort.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ChangePasswordView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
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


    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ChangePasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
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


    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ChangePasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.snackBarLong(resId)
        }

    }

    /**
     * args arrives as an array from the vararg and is spread again with * both here and in the
     * command's apply, so the view gets the same separate arguments on live delivery and on
     * replay.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }


    /**
     * Array<out Any> matches the type Kotlin gives the vararg, which lets apply spread it back
     * with *.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<ChangePasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.snackBarLong(resId, *args)
        }

    }

    /**
     * Success snackbars follow the same once-per-call pattern as the plain ones above, with the
     * String and Int overloads kept in separate command classes.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(command)
    }


    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ChangePasswordView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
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


    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ChangePasswordView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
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


    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ChangePasswordView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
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


    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ChangePasswordView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.snackBarSuccessLong(resId)
        }

    }

    /**
     * Under the Skip strategy, beforeApply does not queue this command. A call made while no view
     * is attached is lost and never replayed, so only views attached at the moment of the call see
     * the window.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }


    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ChangePasswordView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showNoInternetConnectionErrorWindow()
        }

    }

    /**
     * Also Skip: the unavailable screen is shown only to views attached at call time, and a later
     * attach does not bring it back.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }


    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ChangePasswordView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showServiceUnavailableScreen()
        }

    }

    /**
     * showProgress and hideProgress are both OneExecution, so each queued one is delivered once.
     * If both are called while no view is attached, the view receives them on attach in call
     * order, show then hide.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }


    inner class ShowProgressCommand : ViewCommand<ChangePasswordView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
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


    inner class HideProgressCommand : ViewCommand<ChangePasswordView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.hideProgress()
        }

    }

    /**
     * The error view pair behaves like the progress pair: queued in call order while detached and
     * delivered once each, so show then hide ends with the error view hidden.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorView() }
        viewCommands.afterApply(command)
    }


    inner class ShowErrorViewCommand : ViewCommand<ChangePasswordView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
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


    inner class HideErrorViewCommand : ViewCommand<ChangePasswordView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.hideErrorView()
        }

    }

    /**
     * Navigation commands are OneExecution: a navigation requested while no view is attached runs
     * once on the next attach and is not repeated when the view is recreated later.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }


    inner class OpenMainScreenCommand : ViewCommand<ChangePasswordView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.openMainScreen()
        }

    }

    /**
     * The command holds the DeepLinkNavigation value, so a replay after attach passes that same
     * object to the view.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }


    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ChangePasswordView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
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


    inner class OpenStartScreenCommand : ViewCommand<ChangePasswordView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.openStartScreen()
        }

    }

    /**
     * AddToEndSingle keeps this close request queued after delivery, so a view attaching later is
     * told to close the window again; the matching show call uses Skip and is never replayed.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }


    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ChangePasswordView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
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


    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ChangePasswordView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showAlert(resId)
        }

    }

    /**
     * The yes and no lambdas are stored in the command. If the alert is replayed after attach, the
     * view gets the same lambdas the presenter passed, with whatever they captured at call time.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(command)
    }


    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<ChangePasswordView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showAlert(title, message, yesAction, noAction)
        }

    }

    /**
     * Skip again: the server error view appears only on views attached when this is called.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServerErrorView() }
        viewCommands.afterApply(command)
    }


    inner class ShowServerErrorViewCommand : ViewCommand<ChangePasswordView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showServerErrorView()
        }

    }

    /**
     * Closing is Skip as well, so a view that attaches after this call gets no close command from
     * the queue.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeServerErrorView() }
        viewCommands.afterApply(command)
    }


    inner class CloseServerErrorViewCommand : ViewCommand<ChangePasswordView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.closeServerErrorView()
        }

    }

    /**
     * Opening the mail client is OneExecution, so a request made while no view is attached fires
     * once on the next attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(command)
    }


    inner class OpenEmailClientCommand : ViewCommand<ChangePasswordView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.openEmailClient()
        }

    }
}
