/*
 * Buffers every SignUpView call, including those inherited from BaseView, as a Moxy view command,
 * so a presenter can talk to zero, one or many attached views. Each override builds a command
 * object and passes it to the shared viewCommands queue through beforeApply. If any view is
 * attached, it then calls the same method on each view and reports completion through afterApply.
 * The strategy class given to each command decides what the queue keeps: OneExecutionStateStrategy
 * holds a command until it has run once, SkipStrategy never stores it, and AddToEndSingleStrategy
 * keeps only the newest command with its tag. When a view attaches later, the queued commands are
 * replayed on it through their apply methods.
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
 * Implements SignUpView itself, so a presenter can hold this object in place of a real view. Its
 * state is the inherited views set and viewCommands queue, which every override reads.
 */
class `SignUpView$$State` : MvpViewState<SignUpView>(), SignUpView {

    /**
     * Every override follows the same order. beforeApply must come first so the strategy can queue
     * the command even when nothing is attached. Example: setupEmail with no view attached stays
     * queued; when a view attaches it gets the email once, and the command is then removed.
     */
    override fun setupEmail(email: String) {
        SetupEmailCommand(email).apply {
            viewCommands.beforeApply(this)
            // apply is inline, so this return leaves the whole override, and afterApply is skipped
            // when no view is attached. A one-execution command therefore stays in the queue until
            // a view can run it.
            if (hasNotView()) {
                return
            }
            // Each attached view gets the call in turn, so with two views attached both receive
            // the same email.
            views.forEach {
                it.setupEmail(email)
            }
            // For the one-execution strategy this removes the command from the queue, so a view
            // attached afterwards does not get setupEmail again.
            viewCommands.afterApply(this)
        }
    }

    override fun showEmailError(error: String) {
        ShowEmailErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showEmailError(error)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showPasswordError(error: String) {
        ShowPasswordErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showPasswordError(error)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showRegistrationError(error: String) {
        ShowRegistrationErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showRegistrationError(error)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * A null error is stored and forwarded as null without change. What null means on screen is
     * left to the view.
     */
    override fun showPromoCodeError(error: String?) {
        ShowPromoCodeErrorCommand(error).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showPromoCodeError(error)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * A null help text passes through to the view unchanged, just like the promo code error.
     */
    override fun showPromoSuccess(helpText: String?) {
        ShowPromoSuccessCommand(helpText).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showPromoSuccess(helpText)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The command is dropped after one run. A view that attaches after that run gets no visibility
     * value from this queue.
     */
    override fun showGoogleSignIn(visible: Boolean) {
        ShowGoogleSignInCommand(visible).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showGoogleSignIn(visible)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showPromoCodeField(visible: Boolean) {
        ShowPromoCodeFieldCommand(visible).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showPromoCodeField(visible)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Navigation calls with no arguments still create a new command each time. Two calls made
     * while detached are queued as two commands and replayed in the order they were made.
     */
    override fun openWelcomeScreen() {
        OpenWelcomeScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.openWelcomeScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun openLoginScreen() {
        OpenLoginScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.openLoginScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun openWorkspacePickerScreen() {
        OpenWorkspacePickerScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.openWorkspacePickerScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun onSignIn() {
        OnSignInCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.onSignIn()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * An override may not restate default values, so this one takes the empty-string defaults from
     * SignUpView. A call on this state that passes only nextScreen queues empty strings for the
     * phone and VAT number.
     */
    override fun showNextScreen(
        nextScreen: AuthenticationScreen,
        signUpResponsePhone: String?,
        vatNumber: String?
    ) {
        // All three arguments are stored in the command, so a replay after a view attaches uses
        // the values from the time of the call.
        ShowNextScreenCommand(nextScreen, signUpResponsePhone, vatNumber).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showNextScreen(nextScreen, signUpResponsePhone, vatNumber)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showPrivacyPolicyError(accepted: Boolean) {
        ShowPrivacyPolicyErrorCommand(accepted).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showPrivacyPolicyError(accepted)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun openConfirmationEmailInfoScreen(email: String) {
        OpenConfirmationEmailInfoScreenCommand(email).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.openConfirmationEmailInfoScreen(email)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The String and Int snackBarShort overloads get separate command classes so both can be
     * stored, though they share one tag.
     */
    override fun snackBarShort(msg: String) {
        SnackBarShortCommand(msg).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.snackBarShort(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun snackBarShort(resId: Int) {
        SnackBarShort1Command(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.snackBarShort(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun snackBarLong(msg: String) {
        SnackBarLongCommand(msg).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.snackBarLong(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun snackBarLong(resId: Int) {
        SnackBarLong1Command(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.snackBarLong(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The vararg array is stored in the command as it is, and spread again both for the direct
     * call and for any later replay. Example: snackBarLong(id, "a", 3) reaches the view as
     * snackBarLong(id, "a", 3) either way.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        SnackBarLong2Command(resId, args).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.snackBarLong(resId, *args)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        SnackBarSuccessShortCommand(msg).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.snackBarSuccessShort(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        SnackBarSuccessLongCommand(msg).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.snackBarSuccessLong(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        SnackBarSuccessShort1Command(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.snackBarSuccessShort(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        SnackBarSuccessLong1Command(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.snackBarSuccessLong(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * This command uses SkipStrategy, so the queue never stores it. If no view is attached the
     * call is lost, and no later view gets it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        ShowNoInternetConnectionErrorWindowCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showNoInternetConnectionErrorWindow()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Also skipped when detached, so the service-unavailable screen shows only on views attached
     * at the time of the call.
     */
    override fun showServiceUnavailableScreen() {
        ShowServiceUnavailableScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showServiceUnavailableScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Progress commands are one-execution. A showProgress and a hideProgress issued while detached
     * both replay in order, leaving a newly attached view with progress hidden.
     */
    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showProgress()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.hideProgress()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showErrorView() {
        ShowErrorViewCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun hideErrorView() {
        HideErrorViewCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.hideErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Queued until run once, like the other navigation commands. A main-screen request made while
     * detached still fires when a view attaches.
     */
    override fun openMainScreen() {
        OpenMainScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.openMainScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        OpenMainScreenWithNavigationCommand(navigation).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.openMainScreenWithNavigation(navigation)
            }
            viewCommands.afterApply(this)
        }
    }

    override fun openStartScreen() {
        OpenStartScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.openStartScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier command with this tag and keeps this one even
     * after it runs. Every view that attaches later is told again to close the window.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        CloseNoInternetConnectionErrorWindowCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.closeNoInternetConnectionErrorWindow()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun showAlert(resId: Int) {
        ShowAlertCommand(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showAlert(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * The two lambdas are held by the command until it runs, and the view receives the same
     * function objects for its yes and no buttons.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: Function0<Unit>,
        noAction: Function0<Unit>
    ) {
        ShowAlert1Command(title, message, yesAction, noAction).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showAlert(title, message, yesAction, noAction)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Show and close of the server error view both use SkipStrategy, so neither is stored. A view
     * attached between the two calls sees neither.
     */
    override fun showServerErrorView() {
        ShowServerErrorViewCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.showServerErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun closeServerErrorView() {
        CloseServerErrorViewCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.closeServerErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    override fun openEmailClient() {
        OpenEmailClientCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            views.forEach {
                it.openEmailClient()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Each command is an inner class, so it holds a reference to this state object. The string is
     * its tag, here the method name, and the class argument is the strategy the queue consults in
     * beforeApply and afterApply.
     */
    inner class OpenConfirmationEmailInfoScreenCommand(val email: String) :
        ViewCommand<SignUpView>("openConfirmationEmailInfoScreen", OneExecutionStateStrategy::class.java) {
        /**
         * Called both on replay to a newly attached view and, through the override above, for each
         * view attached at the time of the call.
         */
        override fun apply(view: SignUpView) {
            view.openConfirmationEmailInfoScreen(email)
        }
    }

    inner class SetupEmailCommand(val email: String) :
        ViewCommand<SignUpView>("setupEmail", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.setupEmail(email)
        }
    }

    inner class ShowEmailErrorCommand(val error: String) :
        ViewCommand<SignUpView>("showEmailError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showEmailError(error)
        }
    }

    inner class ShowPasswordErrorCommand(val error: String) :
        ViewCommand<SignUpView>("showPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showPasswordError(error)
        }
    }

    inner class ShowRegistrationErrorCommand(val error: String) :
        ViewCommand<SignUpView>("showRegistrationError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showRegistrationError(error)
        }
    }

    inner class ShowPromoCodeErrorCommand(val error: String?) :
        ViewCommand<SignUpView>("showPromoCodeError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showPromoCodeError(error)
        }
    }

    inner class ShowPromoSuccessCommand(val helpText: String?) :
        ViewCommand<SignUpView>("showPromoSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showPromoSuccess(helpText)
        }
    }

    inner class ShowGoogleSignInCommand(val visible: Boolean) :
        ViewCommand<SignUpView>("showGoogleSignIn", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showGoogleSignIn(visible)
        }
    }

    inner class ShowPromoCodeFieldCommand(val visible: Boolean) :
        ViewCommand<SignUpView>("showPromoCodeField", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showPromoCodeField(visible)
        }
    }

    inner class OpenWelcomeScreenCommand :
        ViewCommand<SignUpView>("openWelcomeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.openWelcomeScreen()
        }
    }

    inner class OpenLoginScreenCommand :
        ViewCommand<SignUpView>("openLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.openLoginScreen()
        }
    }

    inner class OpenWorkspacePickerScreenCommand :
        ViewCommand<SignUpView>("openWorkspacePickerScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.openWorkspacePickerScreen()
        }
    }

    inner class OnSignInCommand :
        ViewCommand<SignUpView>("onSignIn", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.onSignIn()
        }
    }

    /**
     * Keeps the nullable phone and VAT number exactly as given, so a replay forwards null or empty
     * strings unchanged.
     */
    inner class ShowNextScreenCommand(
        val nextScreen: AuthenticationScreen,
        val signUpResponsePhone: String?,
        val vatNumber: String?
    ) : ViewCommand<SignUpView>("showNextScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showNextScreen(nextScreen, signUpResponsePhone, vatNumber)
        }
    }

    inner class ShowPrivacyPolicyErrorCommand(val accepted: Boolean) :
        ViewCommand<SignUpView>("showPrivacyPolicyError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showPrivacyPolicyError(accepted)
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<SignUpView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag snackBarShort with the String version. Tag-matching strategies would treat
     * the two as one, but both use OneExecutionStateStrategy, which queues each instance
     * separately.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<SignUpView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<SignUpView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<SignUpView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is the same array the override received. Nothing copies it before storage, so the
     * command holds that array until it runs.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<SignUpView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<SignUpView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<SignUpView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<SignUpView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<SignUpView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy here means this command object is built but never kept in the queue. Its apply
     * runs only if a replay could find it, which it cannot.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<SignUpView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<SignUpView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<SignUpView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<SignUpView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<SignUpView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<SignUpView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<SignUpView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<SignUpView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<SignUpView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.openStartScreen()
        }
    }

    /**
     * The tag is what lets AddToEndSingleStrategy find and remove an earlier close command before
     * adding this one.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<SignUpView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<SignUpView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds both callbacks for as long as the command stays queued. With a one-execution strategy,
     * that lasts until the alert has been shown on one view.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: Function0<Unit>,
        val noAction: Function0<Unit>
    ) : ViewCommand<SignUpView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<SignUpView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showServerErrorView()
        }
    }

    /**
     * The close command is skipped when detached, just like its show counterpart, so the pair
     * never enters the replay queue.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<SignUpView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.closeServerErrorView()
        }
    }

    /**
     * A one-execution command with no arguments. A request made while detached opens the email
     * client once on the next attached view.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<SignUpView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.openEmailClient()
        }
    }
}
