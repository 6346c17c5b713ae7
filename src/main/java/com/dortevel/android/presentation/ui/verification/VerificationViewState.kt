/*
 * Implements the verification view as a Moxy view state that sits between its callers and any
 * attached views. Each method builds a command object holding its arguments and lets the command's
 * strategy update the shared viewCommands queue. It then forwards the call to each attached view
 * and lets the strategy finish with afterApply. When no view is attached the method returns before
 * forwarding, so the queue alone decides what a later view sees: AddToEndSingle commands stay as
 * the latest value, OneExecution commands wait to run once, and Skip commands are lost.
 */
package com.dortevel.android.presentation.ui.verification

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.verification.VerificationPhoneValid
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Records each view call as a command so it can be replayed to views attached later.
class `VerificationView$$State` : MvpViewState<VerificationView>(), VerificationView {

    /**
     * Order matters: beforeApply runs before the hasNotView check, so the step is queued even with
     * no view. AddToEndSingleStrategy replaces an earlier SetupVerificationStepCommand, so a view
     * attaching after INPUT_PHONE_NUMBER then INPUT_VERIFICATION_CODE replays only the code step.
     */
    override fun setupVerificationStep(step: VerificationView.VerificationStep) {
        val command = SetupVerificationStepCommand(step)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply; for this strategy that changes nothing, because the
        // command already sits in the queue for the next attached view.
        if (hasNotView()) {
            return
        }
        // Each attached view gets the same call with the same argument, in the order the views are
        // held.
        views.forEach {
            it.setupVerificationStep(step)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three showPhoneNumberError overloads use separate command classes, and
     * AddToEndSingleStrategy replaces only a queued command of the same class. A validation-result
     * error and a text error can therefore both stay queued and replay in the order they were
     * issued.
     */
    override fun showPhoneNumberError(phoneValid: VerificationPhoneValid) {
        val command = ShowPhoneNumberErrorCommand(phoneValid)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showPhoneNumberError(phoneValid)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null error is queued and replayed like any other value, so whatever the view does with
     * null it does again for a view that attaches later.
     */
    override fun showPhoneNumberError(error: String?) {
        val command = ShowPhoneNumberError1Command(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showPhoneNumberError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int overload carries a string resource id; its own command class keeps it apart from the
     * text and validation-result errors in the queue.
     */
    override fun showPhoneNumberError(errorResId: Int) {
        val command = ShowPhoneNumberError2Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showPhoneNumberError(errorResId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Code errors follow the same per-class rule as phone errors: a later text error replaces an
     * earlier text error, but not a queued resource-id error.
     */
    override fun showVerificationCodeError(error: String?) {
        val command = ShowVerificationCodeErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showVerificationCodeError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A resource-id code error and a text code error can both be replayed to a new view, applied
     * in the order they were first issued.
     */
    override fun showVerificationCodeError(errorResId: Int) {
        val command = ShowVerificationCodeError1Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showVerificationCodeError(errorResId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * userPhone may be null; the queued command keeps the most recent value, null included, and a
     * later view receives exactly that.
     */
    override fun setupCurrentPhone(userPhone: String?) {
        val command = SetupCurrentPhoneCommand(userPhone)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.setupCurrentPhone(userPhone)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the method tag and the second is the strategy class that
     * decides how this command is kept in the queue.
     */
    inner class SetupVerificationStepCommand(val step: VerificationView.VerificationStep) :
        ViewCommand<VerificationView>("setupVerificationStep", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.setupVerificationStep(step)
        }
    }

    inner class ShowPhoneNumberErrorCommand(val phoneValid: VerificationPhoneValid) :
        ViewCommand<VerificationView>("showPhoneNumberError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showPhoneNumberError(phoneValid)
        }
    }

    /**
     * The numbered suffixes only separate overload classes; all three phone error commands share
     * the tag showPhoneNumberError.
     */
    inner class ShowPhoneNumberError1Command(val error: String?) :
        ViewCommand<VerificationView>("showPhoneNumberError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showPhoneNumberError(error)
        }
    }

    inner class ShowPhoneNumberError2Command(val errorResId: Int) :
        ViewCommand<VerificationView>("showPhoneNumberError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showPhoneNumberError(errorResId)
        }
    }

    inner class ShowVerificationCodeErrorCommand(val error: String?) :
        ViewCommand<VerificationView>("showVerificationCodeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showVerificationCodeError(error)
        }
    }

    inner class ShowVerificationCodeError1Command(val errorResId: Int) :
        ViewCommand<VerificationView>("showVerificationCodeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showVerificationCodeError(errorResId)
        }
    }

    inner class SetupCurrentPhoneCommand(val userPhone: String?) :
        ViewCommand<VerificationView>("setupCurrentPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.setupCurrentPhone(userPhone)
        }
    }

    /**
     * With no view attached, OneExecutionStateStrategy leaves the command queued because
     * afterApply is skipped, so a view attaching later still gets one dismiss call. When a view is
     * present, afterApply removes it at once and it never replays.
     */
    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.dismiss()
        }

        viewCommands.afterApply(command)
    }

    inner class DismissCommand() :
        ViewCommand<VerificationView>("dismiss", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.dismiss()
        }
    }

    /**
     * The snackbar methods use OneExecutionStateStrategy: a message sent while detached waits in
     * the queue and is shown once on the next attach, and two messages sent that way are both
     * shown rather than merged.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<VerificationView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.snackBarShort(msg)
        }
    }


    /**
     * The resource-id variant has its own command class, but under OneExecution that only affects
     * naming, since nothing is replaced.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<VerificationView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Long snackbars behave like the short ones; only the view call differs.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<VerificationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.snackBarLong(msg)
        }
    }


    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<VerificationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is kept as the vararg array and spread again with *args for live views and on replay.
     * So format arguments reach the view in order: resId with args 3 and 7 replays as
     * snackBarLong(resId, 3, 7).
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Array<out Any> is the type Kotlin gives a vararg of Any, which is why the field is declared
     * with out variance.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<VerificationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success snackbars follow the same run-once rule, so a success message sent while detached
     * still appears once after reattach.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<VerificationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<VerificationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * The resource-id success variants mirror the text ones, with separate command classes for
     * each overload.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<VerificationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<VerificationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy neither queues nor removes, so with no view attached this window request is
     * dropped and never replayed; with views present each shows it immediately.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand() :
        ViewCommand<VerificationView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand() :
        ViewCommand<VerificationView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are independent OneExecution commands. If both happen while
     * detached, a later view receives showProgress then hideProgress in that order and ends with
     * progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand() :
        ViewCommand<VerificationView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showProgress()
        }
    }

    /**
     * If only showProgress was sent while detached, a new view replays it once and stays showing
     * progress until hideProgress is called.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand() :
        ViewCommand<VerificationView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.hideProgress()
        }
    }

    /**
     * Same pairing as progress: showErrorView and hideErrorView each replay once, in the order
     * issued.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand() :
        ViewCommand<VerificationView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand() :
        ViewCommand<VerificationView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands run once. Issued while detached, they wait and then fire on the next
     * attach, so the destination still opens.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand() :
        ViewCommand<VerificationView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value is held in the command so a delayed replay opens the same
     * target that was requested.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<VerificationView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opening the start screen follows the same run-once rule as the other navigation commands.
     */
    inner class OpenStartScreenCommand() :
        ViewCommand<VerificationView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the matching show call, closing uses AddToEndSingleStrategy. The latest close request
     * stays in the queue and replays to every view that attaches later, not just once.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand() :
        ViewCommand<VerificationView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<VerificationView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are kept in ShowAlert1Command. If the alert is replayed on a later
     * view, pressing a button runs the same lambdas captured when showAlert was first called.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<VerificationView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both server error calls use SkipStrategy, so neither is queued: a show or close sent while
     * no view is attached is lost.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand() :
        ViewCommand<VerificationView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand() :
        ViewCommand<VerificationView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is a one-time action: a request made while detached fires once on
     * the next attach and is then removed by afterApply.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand() :
        ViewCommand<VerificationView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerificationView) {
            view.openEmailClient()
        }
    }
}
