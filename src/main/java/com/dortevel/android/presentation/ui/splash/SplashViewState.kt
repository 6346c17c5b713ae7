/*
 * Stands between the presenter and any number of attached SplashView instances, so the presenter
 * can issue navigation and messages without knowing whether a view exists right now. Every method
 * follows the same four steps: build a command holding the arguments, hand it to
 * viewCommands.beforeApply so its strategy can queue it, stop if no view is attached, otherwise
 * call the same method on each attached view and then let afterApply update the queue. A queued
 * command's apply replays the call on a view that attaches later. The strategy class passed to
 * each command decides whether it is queued at all and how long it stays.
 */
package com.dortevel.android.presentation.ui.splash

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.WebNavigation
import com.dortevel.android.domain.enums.ProcessForm
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy view state: each call is recorded as a command and forwarded to the attached views.
class `SplashView$$State`: MvpViewState<SplashView>(), SplashView {
    /**
     * With OneExecutionStateStrategy the command stays queued only until some view has run it
     * once; views that attach after that never see it again. The string is the command tag, which
     * only tag-matching strategies look at.
     */
    inner class OpenWelcomeScreenCommand : ViewCommand<SplashView>("openWelcomeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openWelcomeScreen() }
    }
    /**
     * beforeApply runs before the view check on purpose: if the activity is being recreated, views
     * is empty and hasNotView() returns true, yet the command is already queued, so the next view
     * to attach still opens the welcome screen.
     */
    override fun openWelcomeScreen() {
        val command = OpenWelcomeScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openWelcomeScreen() }
        // afterApply lets the one-execution strategy drop the command once delivered, so a view
        // that reattaches later does not open the welcome screen a second time.
        viewCommands.afterApply(command)
    }

    inner class OpenNoInternetConnectionScreenCommand : ViewCommand<SplashView>("openNoInternetConnectionScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openNoInternetConnectionScreen() }
    }
    /**
     * Unlike showNoInternetConnectionErrorWindow below, which uses SkipStrategy, this navigation
     * is queued when no view is attached and is delivered when one arrives.
     */
    override fun openNoInternetConnectionScreen() {
        val command = OpenNoInternetConnectionScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openNoInternetConnectionScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * token and uid are kept as fields so a deferred apply passes the exact values the presenter
     * gave, however late a view attaches.
     */
    inner class OpenActivateAccountScreenCommand(val token: String, val uid: String) : ViewCommand<SplashView>("openActivateAccountScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openActivateAccountScreen(token, uid) }
    }
    override fun openActivateAccountScreen(token: String, uid: String) {
        val command = OpenActivateAccountScreenCommand(token, uid)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // Attached views get the call directly here; the command object is only used for queueing,
        // and its apply runs only when a queued command is replayed.
        views.forEach { it.openActivateAccountScreen(token, uid) }
        viewCommands.afterApply(command)
    }

    /**
     * Same capture as the activation command: both strings travel with the command until a view
     * runs it.
     */
    inner class OpenRestorePasswordScreenCommand(val token: String, val uid: String) : ViewCommand<SplashView>("openRestorePasswordScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openRestorePasswordScreen(token, uid) }
    }
    override fun openRestorePasswordScreen(token: String, uid: String) {
        val command = OpenRestorePasswordScreenCommand(token, uid)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openRestorePasswordScreen(token, uid) }
        viewCommands.afterApply(command)
    }

    inner class OpenLoginScreenCommand : ViewCommand<SplashView>("openLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openLoginScreen() }
    }
    /**
     * Same pattern with no arguments; a login request made with no view attached waits in the
     * queue.
     */
    override fun openLoginScreen() {
        val command = OpenLoginScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openLoginScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * All six arguments, including the Boolean flag, are stored and passed back in declared order;
     * a new parameter on SplashView.openSignUpScreen has to be added to this constructor, to apply
     * and to the forEach call below, or the override no longer compiles.
     */
    inner class OpenSignUpScreenCommand(val email: String, val position: String, val subordinateEmail: String, val vatNumber: String, val signUpWithoutConfirmation: Boolean, val phone: String) : ViewCommand<SplashView>("openSignUpScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openSignUpScreen(email, position, subordinateEmail, vatNumber, signUpWithoutConfirmation, phone) }
    }
    override fun openSignUpScreen(email: String, position: String, subordinateEmail: String, vatNumber: String, signUpWithoutConfirmation: Boolean, phone: String) {
        val command = OpenSignUpScreenCommand(email, position, subordinateEmail, vatNumber, signUpWithoutConfirmation, phone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {  it.openSignUpScreen(email, position, subordinateEmail, vatNumber, signUpWithoutConfirmation, phone) }
        viewCommands.afterApply(command)
    }

    /**
     * Both openMainScreenWithNavigation overloads use the same tag; the 1 suffix on the next class
     * only separates the Kotlin classes. The one-execution strategy removes a command by identity,
     * not by tag, so a web and a deep-link navigation can be queued together.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: WebNavigation) : ViewCommand<SplashView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openMainScreenWithNavigation(navigation) }
    }
    override fun openMainScreenWithNavigation(navigation: WebNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
            viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }

    /**
     * The field's static type is DeepLinkNavigation, so apply resolves to the DeepLinkNavigation
     * overload rather than the WebNavigation one.
     */
    inner class OpenMainScreenWithNavigation1Command(val navigation: DeepLinkNavigation) : ViewCommand<SplashView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openMainScreenWithNavigation(navigation) }
    }
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigation1Command(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }

    /**
     * uid may be null; it is stored and passed on unchanged, so the view must accept a null uid.
     */
    inner class OpenConfirmationEmailScreenCommand(val token: String, val uid: String?, val isConfirmEmailAction: ProcessForm) : ViewCommand<SplashView>("openConfirmationEmailScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openConfirmationEmailScreen(token, uid, isConfirmEmailAction) }
    }
    override fun openConfirmationEmailScreen(token: String, uid: String?, isConfirmEmailAction: ProcessForm) {
        val command = OpenConfirmationEmailScreenCommand(token, uid, isConfirmEmailAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openConfirmationEmailScreen(token, uid, isConfirmEmailAction) }
        viewCommands.afterApply(command)
    }

    /**
     * The apply parameter is named view rather than mvpView; the behaviour is the same as in every
     * other command.
     */
    inner class OpenNextScreenCommand(val nextScreen: AuthenticationScreen): ViewCommand<SplashView>("openNextScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) { view.openNextScreen(nextScreen) }
    }
    override fun openNextScreen(nextScreen: AuthenticationScreen) {
        val command = OpenNextScreenCommand(nextScreen)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openNextScreen(nextScreen) }
        viewCommands.afterApply(command)
    }

    inner class OpenWorkspacePickerScreenCommand : ViewCommand<SplashView>("openWorkspacePickerScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openWorkspacePickerScreen() }
    }
    /**
     * Same queue-then-deliver order; a workspace picker requested during recreation opens on the
     * next attached view.
     */
    override fun openWorkspacePickerScreen() {
        val command = OpenWorkspacePickerScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openWorkspacePickerScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * The snackbar commands override methods SplashView inherits rather than declares; a message
     * sent while no view is attached is still queued and shown once a view attaches.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<SplashView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.snackBarShort(msg) }
    }
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag snackBarShort with the String version; the Int argument picks this overload
     * and its command class.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<SplashView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.snackBarShort(resId) }
    }
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<SplashView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.snackBarLong(msg) }
    }
    /**
     * Long String snackbar with the same one-execution lifetime as the short ones.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<SplashView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.snackBarLong(resId) }
    }
    /**
     * Int overload of the long snackbar; shares the tag snackBarLong with the other two overloads.
     */
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * args is kept as an array and spread again with * in apply and in forEach. For
     * snackBarLong(id, "a", 3), args holds "a" and 3 and the view receives snackBarLong(id, "a",
     * 3); without the spread it would get a single argument, the array itself.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<SplashView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.snackBarLong(resId, *args) }
    }
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<SplashView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.snackBarSuccessShort(msg) }
    }
    /**
     * Success snackbars follow the same one-execution path: queued until a view attaches, then
     * dropped after one run.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<SplashView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.snackBarSuccessLong(msg) }
    }
    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<SplashView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.snackBarSuccessShort(resId) }
    }
    /**
     * Int overloads of the success snackbars share tags with their String counterparts; since
     * removal is by identity, both kinds can wait in the queue together.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<SplashView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.snackBarSuccessLong(resId) }
    }
    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(command)
    }



    /**
     * SkipStrategy does not queue the command: if no view is attached the call is lost and is
     * never replayed, so a view that attaches later will not show this window.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<SplashView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.showNoInternetConnectionErrorWindow() }
    }
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }
    /**
     * Also skipped when no view is attached; the presenter has to call it again once a view is
     * present for the screen to appear.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<SplashView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.showServiceUnavailableScreen() }
    }
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<SplashView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.showProgress() }
    }
    /**
     * showProgress and hideProgress are both one-execution; if both are called while no view is
     * attached, both are queued and replayed in call order, so the view ends with progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<SplashView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.hideProgress() }
    }
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand : ViewCommand<SplashView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.showErrorView() }
    }
    /**
     * Error view show and hide queue the same way as progress; the later call in the queue decides
     * what the view ends up showing.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorView() }
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<SplashView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.hideErrorView() }
    }
    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideErrorView() }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<SplashView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openMainScreen() }
    }
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<SplashView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openStartScreen() }
    }
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openStartScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command with the same tag, adds this one
     * at the end, and keeps it after delivery, so each view that attaches later, for example after
     * a rotation, gets closeNoInternetConnectionErrorWindow again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<SplashView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.closeNoInternetConnectionErrorWindow() }
    }
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<SplashView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.showAlert(resId) }
    }
    /**
     * The Int alert shares the tag showAlert with the four-argument overload below.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are held by the command, together with whatever they capture, until a
     * view runs it; after that the one-execution strategy removes the command.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<SplashView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.showAlert(title, message, yesAction, noAction) }
    }
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand : ViewCommand<SplashView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.showServerErrorView() }
    }
    /**
     * Skipped like the other error windows: shown only if a view is attached at the moment of the
     * call.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServerErrorView() }
        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand : ViewCommand<SplashView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.closeServerErrorView() }
    }
    /**
     * Closing is skipped too, so a close issued with no view attached is dropped rather than
     * replayed.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeServerErrorView() }
        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand : ViewCommand<SplashView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SplashView) { mvpView.openEmailClient() }
    }
    /**
     * Same four steps as the other no-argument one-execution commands; an email client request
     * made during recreation runs on the next attached view.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(command)
    }
}
