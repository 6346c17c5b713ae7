/*
 * Records each call the presenter makes on the login view as a command object, then passes that
 * call on to every attached view. This lets Moxy replay or drop the call when views detach and
 * reattach. Each override builds its command, hands it to viewCommands.beforeApply, calls the same
 * method on every view in views, and then calls afterApply. The inner command classes carry the
 * call's arguments, plus a strategy class that decides whether the command stays queued after it
 * has been applied. Calls made straight on a view skip this queue, so the presenter's calls have
 * to pass through here for any replay to happen.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The login page view state.
 * Moxy finds it by the "$$State" suffix on the view's name.
 */
class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {

    /**
     * Every override follows the same pattern: beforeApply runs first, so the command's strategy
     * can queue it before any view sees it. OpenWorkspacePickerScreenCommand uses
     * OneExecutionStateStrategy. When views are attached, afterApply removes the command, so it is
     * not replayed later.
     */
    override fun openWorkspacePickerScreen() {
        val currentCommand = OpenWorkspacePickerScreenCommand()
        viewCommands.beforeApply(currentCommand)

        // Returning here skips afterApply. A one-execution command therefore stays queued until a
        // view attaches, and Moxy's attach replay then applies it once and removes it.
        if (hasNotView()) return

        // Each attached view gets the call, but afterApply runs only once, after the loop, not
        // once per view.
        for (view in views) {
            view!!.openWorkspacePickerScreen()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * A dialog requested while no view is attached is not lost. It appears once after the next
     * attach, and does not appear again on later attaches.
     */
    override fun showNeedRegisterDialog() {
        val currentCommand = ShowNeedRegisterDialogCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.showNeedRegisterDialog()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * The command captures nextScreen, so a delayed replay opens the same AuthenticationScreen
     * that was passed to this call.
     */
    override fun openNextScreen(nextScreen: AuthenticationScreen) {
        val currentCommand = OpenNextScreenCommand(nextScreen)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.openNextScreen(nextScreen)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun onForgotPasswordScreen() {
        val currentCommand = OnForgotPasswordScreenCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.onForgotPasswordScreen()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * Example: with no view attached, calls with true and then false both stay queued. On attach,
     * the view receives true and then false in that order, because one-execution commands are
     * never merged.
     */
    override fun onSavePasswordChanged(savePassword: Boolean) {
        val currentCommand = OnSavePasswordChangedCommand(savePassword)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.onSavePasswordChanged(savePassword)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * Email and password both travel inside the command. With no view attached they wait in the
     * queue and reach the view's onUpdateCredentials when it attaches.
     */
    override fun onUpdateCredentials(email: String, password: String) {
        val currentCommand = OnUpdateCredentialsCommand(email, password)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.onUpdateCredentials(email, password)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun onSignUpClick() {
        val currentCommand = OnSignUpClickCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.onSignUpClick()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * ShowEmailErrorCommand uses AddToEndSingleStrategy. beforeApply drops any earlier
     * ShowEmailErrorCommand and appends this one, and afterApply leaves it queued. Example: errors
     * "a" and then "b" leave only "b" queued, and every later attach shows "b" again until another
     * showEmailError replaces it.
     */
    override fun showEmailError(error: String) {
        val currentCommand = ShowEmailErrorCommand(error)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.showEmailError(error)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * This strategy matches commands by their class. A password error therefore never replaces a
     * queued email error, and both are replayed on attach.
     */
    override fun showPasswordError(error: String) {
        val currentCommand = ShowPasswordErrorCommand(error)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.showPasswordError(error)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun onSignIn() {
        val currentCommand = OnSignInCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.onSignIn()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * The String and Int overloads build different command classes that share one tag. Under
     * one-execution handling, each call is queued and replayed on its own, whichever overload was
     * used.
     */
    override fun snackBarShort(msg: String) {
        val currentCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.snackBarShort(msg)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun snackBarShort(resId: Int) {
        val currentCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.snackBarShort(resId)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun snackBarLong(msg: String) {
        val currentCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.snackBarLong(msg)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun snackBarLong(resId: Int) {
        val currentCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.snackBarLong(resId)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * When the caller passes no extra arguments, args is an empty array. The spread below still
     * targets this vararg overload and not snackBarLong(resId), because a spread argument can only
     * match a vararg parameter.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val currentCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun snackBarSuccessShort(msg: String) {
        val currentCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        val currentCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val currentCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val currentCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * Its command uses SkipStrategy, which keeps nothing in the queue. If no view is attached, the
     * call is lost, and a view that attaches later never sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val currentCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * This call also uses SkipStrategy, so it only reaches views that are attached when it is
     * made.
     */
    override fun showServiceUnavailableScreen() {
        val currentCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * ShowProgressCommand and HideProgressCommand are both one-execution, so neither cancels the
     * other. If both are called while no view is attached, the attach replay runs show and then
     * hide in call order, and the view ends with progress hidden.
     */
    override fun showProgress() {
        val currentCommand = ShowProgressCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.showProgress()
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun hideProgress() {
        val currentCommand = HideProgressCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.hideProgress()
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun showErrorView() {
        val currentCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.showErrorView()
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun hideErrorView() {
        val currentCommand = HideErrorViewCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.hideErrorView()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * One-execution: if the view is detached when this is called, the navigation waits in the
     * queue and happens once after the next attach.
     */
    override fun openMainScreen() {
        val currentCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.openMainScreen()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * The DeepLinkNavigation value is kept in the command, so a replay after reattach navigates
     * with the same value that was passed to this call.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val currentCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun openStartScreen() {
        val currentCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.openStartScreen()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * The show call for this window uses SkipStrategy and is dropped when no view is attached.
     * This close command uses AddToEndSingleStrategy instead, so it stays queued and every later
     * attach replays the close.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val currentCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * This Int overload shares the "showAlert" tag with the four-argument overload, but it builds
     * its own ShowAlertCommand class.
     */
    override fun showAlert(resId: Int) {
        val currentCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.showAlert(resId)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * The yesAction and noAction lambdas are stored in the command exactly as passed. When several
     * views are attached, each one receives the same two lambdas.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val currentCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * The show and close calls for the server error view both use SkipStrategy. They only reach
     * views attached at call time, and neither is ever replayed.
     */
    override fun showServerErrorView() {
        val currentCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.showServerErrorView()
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun closeServerErrorView() {
        val currentCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.closeServerErrorView()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * One-execution: a request made while no view is attached opens the email client once, after
     * the next attach.
     */
    override fun openEmailClient() {
        val currentCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(currentCommand)

        if (hasNotView()) return

        for (view in views) {
            view!!.openEmailClient()
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * The command classes are inner, so each instance also holds a reference to this view state.
     * The first constructor argument is the tag, and the second names the strategy class that
     * beforeApply and afterApply consult for this command.
     */
    inner class OpenWorkspacePickerScreenCommand : ViewCommand<LoginView>("openWorkspacePickerScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginView) {
            view.openWorkspacePickerScreen()
        }
    }

    inner class OnForgotPasswordScreenCommand : ViewCommand<LoginView>("onForgotPasswordScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: LoginView) {
            view.onForgotPasswordScreen()
        }
    }

    /**
     * The argument is kept in a val so that apply can pass the same value when the queue is
     * replayed after attach.
     */
    inner class OnSavePasswordChangedCommand(val savePassword: Boolean) : ViewCommand<LoginView>("onSavePasswordChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.onSavePasswordChanged(savePassword)
        }
    }

    inner class OnUpdateCredentialsCommand(val email: String, val password: String) : ViewCommand<LoginView>("onUpdateCredentials", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.onUpdateCredentials(email, password)
        }
    }

    inner class OnSignUpClickCommand : ViewCommand<LoginView>("onSignUpClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.onSignUpClick()
        }
    }

    /**
     * AddToEndSingleStrategy compares command classes, and this class is what it matches. If the
     * same class were reused for another method, the two methods' errors would replace each other
     * in the queue.
     */
    inner class ShowEmailErrorCommand(val error: String) : ViewCommand<LoginView>("showEmailError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showEmailError(error)
        }
    }

    inner class ShowPasswordErrorCommand(val error: String) : ViewCommand<LoginView>("showPasswordError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showPasswordError(error)
        }
    }

    inner class OnSignInCommand : ViewCommand<LoginView>("onSignIn", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.onSignIn()
        }
    }

    inner class ShowNeedRegisterDialogCommand : ViewCommand<LoginView>("showNeedRegisterDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showNeedRegisterDialog()
        }
    }

    inner class OpenNextScreenCommand(val nextScreen: AuthenticationScreen) : ViewCommand<LoginView>("openNextScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openNextScreen(nextScreen)
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<LoginView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The 1 suffix separates this Int overload's command class from SnackBarShortCommand. The tag
     * string stays the same.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<LoginView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<LoginView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.snackBarLong(msg)
        }
    }

    /**
     * Numbered suffixes follow the same rule for snackBarLong: one class per overload, all sharing
     * one tag.
     */
    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<LoginView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> so it can hold the vararg array as received. The array is then
     * spread when the view is called.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<LoginView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<LoginView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<LoginView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<LoginView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<LoginView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Under SkipStrategy, nothing is queued. The view is reached only through the direct loop in
     * showNoInternetConnectionErrorWindow, and this apply is never reached through replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<LoginView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<LoginView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * These progress commands are queued and removed one by one. A later hide does not drop an
     * earlier queued show.
     */
    inner class ShowProgressCommand : ViewCommand<LoginView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<LoginView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<LoginView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<LoginView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<LoginView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<LoginView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<LoginView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openStartScreen()
        }
    }

    /**
     * This is one of the few commands here that stays in the queue after it is applied, because
     * AddToEndSingleStrategy keeps the latest entry of each class.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<LoginView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<LoginView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showAlert(resId)
        }
    }

    /**
     * The lambdas held here live as long as the command stays queued, which with
     * OneExecutionStateStrategy lasts until a view applies it.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<LoginView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<LoginView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.showServerErrorView()
        }
    }

    /**
     * SkipStrategy again: a close made while no view is attached is lost, the same as its matching
     * show.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<LoginView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.closeServerErrorView()
        }
    }

    /**
     * OneExecutionStateStrategy: the command is removed after its first application, so
     * reattaching does not open the email client a second time.
     */
    inner class OpenEmailClientCommand : ViewCommand<LoginView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LoginView) {
            view.openEmailClient()
        }
    }
}
