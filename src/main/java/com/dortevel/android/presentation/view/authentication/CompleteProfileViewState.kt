/*
 * Routes every CompleteProfileView call through a Moxy command queue, so views that attach later,
 * or reattach, get whatever their strategy keeps. Each method wraps its arguments in a command
 * object and passes it to viewCommands.beforeApply, which records it according to the command's
 * strategy. It then forwards the call to every attached view and calls afterApply, which lets the
 * strategy trim the queue. With no view attached, the forwarding and afterApply are skipped, so
 * anything beforeApply stored waits for the next attach. Beyond the profile-form methods, the
 * class also implements the inherited BaseView calls: snack bars, progress, error windows, alerts
 * and navigation.
 */
package com.dortevel.android.presentation.view.authentication

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Presenters call this object as if it were the view. It records calls in viewCommands, inherited
 * from MvpViewState, and forwards them to the views currently held in views.
 */
class `CompleteProfileView$$State` : MvpViewState<CompleteProfileView>(), CompleteProfileView {

    /**
     * AddToEndSingleStrategy removes any queued command of this same class before appending, so
     * only the latest first name survives. Example: setupFirstName("Ann") then
     * setupFirstName("Bo") with no view leaves one command, and the next attached view receives
     * only "Bo".
     */
    inner class SetupFirstNameCommand(val firstName: String) :
            ViewCommand<CompleteProfileView>("setupFirstName", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls this when replaying to a newly attached view; the forwarding loop below
         * calls the view directly instead.
         */
        override fun apply(view: CompleteProfileView) {
            view.setupFirstName(firstName)
        }
    }

    /**
     * Every override below keeps this same four-step order; reordering the steps changes what is
     * stored or lost while no view is attached.
     */
    override fun setupFirstName(firstName: String) {
        val command = SetupFirstNameCommand(firstName)
        // This runs before the early return because it is the only step that records the command
        // while no view is attached.
        viewCommands.beforeApply(command)

        // hasNotView is true when views is empty. Returning here also skips afterApply, which
        // leaves the queued command untouched for replay.
        if (hasNotView()) {
            return
        }

        // A view attached now gets the call immediately; a view attached later gets it only
        // through the queue.
        for (view in views) {
            view.setupFirstName(firstName)
        }

        // For AddToEndSingleStrategy, afterApply leaves the command queued, so it is sent again
        // whenever a view reattaches.
        viewCommands.afterApply(command)
    }

    /**
     * This command stays queued after it is shown, so the error reappears on every reattach. Only
     * a newer ShowFirstNameErrorCommand replaces it.
     */
    inner class ShowFirstNameErrorCommand(val error: String) :
            ViewCommand<CompleteProfileView>("showFirstNameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showFirstNameError(error)
        }
    }

    override fun showFirstNameError(error: String) {
        val command = ShowFirstNameErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showFirstNameError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replacement is per command class, so this command and SetupFirstNameCommand sit side by
     * side. After setupFirstName("A") and setupLastName("B"), the queue holds both.
     */
    inner class SetupLastNameCommand(val lastName: String) :
            ViewCommand<CompleteProfileView>("setupLastName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.setupLastName(lastName)
        }
    }

    override fun setupLastName(lastName: String) {
        val command = SetupLastNameCommand(lastName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupLastName(lastName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A field's value and its error are separate classes, so a replayed view receives both the
     * last name and the last error shown for it.
     */
    inner class ShowLastNameErrorCommand(val error: String) :
            ViewCommand<CompleteProfileView>("showLastNameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showLastNameError(error)
        }
    }

    override fun showLastNameError(error: String) {
        val command = ShowLastNameErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showLastNameError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The phone string is stored and replayed exactly as passed; nothing here formats or checks
     * it.
     */
    inner class SetupPhoneCommand(val phone: String) :
            ViewCommand<CompleteProfileView>("setupPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.setupPhone(phone)
        }
    }

    override fun setupPhone(phone: String) {
        val command = SetupPhoneCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupPhone(phone)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPhoneErrorCommand(val error: String) :
            ViewCommand<CompleteProfileView>("showPhoneError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showPhoneError(error)
        }
    }

    override fun showPhoneError(error: String) {
        val command = ShowPhoneErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPhoneError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest visibility wins. showPromoCodeInput(true) followed by showPromoCodeInput(false)
     * leaves only the false command to replay.
     */
    inner class ShowPromoCodeInputCommand(val visible: Boolean) :
            ViewCommand<CompleteProfileView>("showPromoCodeInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showPromoCodeInput(visible)
        }
    }

    override fun showPromoCodeInput(visible: Boolean) {
        val command = ShowPromoCodeInputCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPromoCodeInput(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null error is stored and replayed like any other value, and it still replaces the
     * previously queued error command.
     */
    inner class ShowPromoCodeErrorCommand(val promoCodeError: String?) :
            ViewCommand<CompleteProfileView>("showPromoCodeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showPromoCodeError(promoCodeError)
        }
    }

    override fun showPromoCodeError(promoCodeError: String?) {
        val command = ShowPromoCodeErrorCommand(promoCodeError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPromoCodeError(promoCodeError)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command is independent of ShowPromoCodeErrorCommand, so both may replay. Each newer
     * call is moved to the end of the queue. Example: showPromoCodeError("e"),
     * showPromoSuccess("ok"), then showPromoCodeError(null) replays success first and the null
     * error second.
     */
    inner class ShowPromoSuccessCommand(val helpText: String?) :
            ViewCommand<CompleteProfileView>("showPromoSuccess", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showPromoSuccess(helpText)
        }
    }

    override fun showPromoSuccess(helpText: String?) {
        val command = ShowPromoSuccessCommand(helpText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPromoSuccess(helpText)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy appends the command in beforeApply and removes it in afterApply.
     * Example: with no view attached, showNextScreen(s) stays queued; the first view to attach
     * navigates to s once, and the command then leaves the queue.
     */
    inner class ShowNextScreenCommand(val nextScreen: AuthenticationScreen) :
            ViewCommand<CompleteProfileView>("showNextScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showNextScreen(nextScreen)
        }
    }

    /**
     * With a view attached, the command is appended and removed within this same call, so the
     * queue does not grow.
     */
    override fun showNextScreen(nextScreen: AuthenticationScreen) {
        val command = ShowNextScreenCommand(nextScreen)
        viewCommands.beforeApply(command)

        // The early return leaves the command queued, so navigation waits for the next attach
        // instead of being lost.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNextScreen(nextScreen)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command shares the tag "snackBarShort" with SnackBarShort1Command.
     * OneExecutionStateStrategy does not use the tag, so both can be queued at once.
     */
    inner class SnackBarShortCommand(val msg: String) :
            ViewCommand<CompleteProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This Int overload gets its own class with a numeric suffix, because the String and Int
     * overloads cannot share one nested class name.
     */
    inner class SnackBarShort1Command(val resId: Int) :
            ViewCommand<CompleteProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.snackBarShort(resId)
        }
    }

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

    /**
     * A one-shot message: it is held while no view is attached and shown once on attach.
     */
    inner class SnackBarLongCommand(val msg: String) :
            ViewCommand<CompleteProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.snackBarLong(msg)
        }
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

    /**
     * This is the resource-id counterpart of SnackBarLongCommand, with the same one-shot handling.
     */
    inner class SnackBarLong1Command(val resId: Int) :
            ViewCommand<CompleteProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.snackBarLong(resId)
        }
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
     * The command keeps the vararg array and spreads it again on replay. Example: snackBarLong(id,
     * "a", 2) stores args ["a", 2], and replay calls view.snackBarLong(id, "a", 2).
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
            ViewCommand<CompleteProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Here args arrives as Array<out Any> and is handed to the command as one array. The * spread
     * in the loop passes its elements to each view call as a Kotlin spread copy.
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

    /**
     * The success snack bars come in String and Int overloads, each with its own one-shot command
     * class and a shared tag per short or long variant.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
            ViewCommand<CompleteProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.snackBarSuccessShort(msg)
        }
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

    inner class SnackBarSuccessLongCommand(val msg: String) :
            ViewCommand<CompleteProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.snackBarSuccessLong(msg)
        }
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

    /**
     * As with the other one-shot commands, the message is held until a view attaches and is then
     * shown once.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) :
            ViewCommand<CompleteProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.snackBarSuccessShort(resId)
        }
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

    inner class SnackBarSuccessLong1Command(val resId: Int) :
            ViewCommand<CompleteProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.snackBarSuccessLong(resId)
        }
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
     * SkipStrategy stores nothing in beforeApply or afterApply. With no view attached, this call
     * is lost, and views that attach later never see the window.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
            ViewCommand<CompleteProfileView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Nothing was recorded, so this early return drops the call entirely.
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
     * This uses the same SkipStrategy handling, so it is delivered only to views attached at the
     * moment of the call.
     */
    inner class ShowServiceUnavailableScreenCommand :
            ViewCommand<CompleteProfileView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showServiceUnavailableScreen()
        }
    }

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
     * Progress commands run once, in call order. Example: showProgress() then hideProgress() with
     * no view queues both, and the next attached view replays show and then hide.
     */
    inner class ShowProgressCommand :
            ViewCommand<CompleteProfileView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showProgress()
        }
    }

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

    inner class HideProgressCommand :
            ViewCommand<CompleteProfileView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.hideProgress()
        }
    }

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
     * showErrorView and hideErrorView are separate one-shot commands. Replay after detachment
     * applies every pending one in the order it was called.
     */
    inner class ShowErrorViewCommand :
            ViewCommand<CompleteProfileView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showErrorView()
        }
    }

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

    inner class HideErrorViewCommand :
            ViewCommand<CompleteProfileView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.hideErrorView()
        }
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
     * Navigation to the main screen is held until a view attaches, then runs once and is removed.
     */
    inner class OpenMainScreenCommand :
            ViewCommand<CompleteProfileView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.openMainScreen()
        }
    }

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
     * The navigation object stays referenced by the queued command until a view runs it.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
            ViewCommand<CompleteProfileView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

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

    /**
     * This is one-shot like the other navigation commands in this class.
     */
    inner class OpenStartScreenCommand :
            ViewCommand<CompleteProfileView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.openStartScreen()
        }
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
     * The close command uses AddToEndSingleStrategy while the matching show uses SkipStrategy. So
     * the close stays queued after running and is sent again on every later attach, whereas the
     * show is never stored.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<CompleteProfileView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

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
     * This resource-id alert runs once per call and waits in the queue while no view is attached.
     */
    inner class ShowAlertCommand(val resId: Int) :
            ViewCommand<CompleteProfileView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showAlert(resId)
        }
    }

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
     * A queued alert keeps references to both callbacks, and to whatever they capture, until a
     * view runs it and it is removed.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
            ViewCommand<CompleteProfileView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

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
     * Under SkipStrategy, the server error view reaches only the views attached at call time.
     */
    inner class ShowServerErrorViewCommand :
            ViewCommand<CompleteProfileView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.showServerErrorView()
        }
    }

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

    /**
     * The close is also skipped when no view is attached, so nothing is replayed to a view that
     * attaches afterwards.
     */
    inner class CloseServerErrorViewCommand :
            ViewCommand<CompleteProfileView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.closeServerErrorView()
        }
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

    inner class OpenEmailClientCommand :
            ViewCommand<CompleteProfileView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompleteProfileView) {
            view.openEmailClient()
        }
    }

    /**
     * A request made with no view attached is held, runs on the next attach, and then leaves the
     * queue.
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

}
