/*
 * Buffers calls to the chooser view so a presenter can make them whether or not a view is
 * attached. Each override wraps its arguments in a matching inner command and lets the command
 * queue apply that command's strategy. It then forwards the call to every attached view and lets
 * the strategy settle the queue. That queue is the shared state: Moxy replays the commands it
 * holds when a view attaches, so each command's strategy decides whether a call is replayed once,
 * on every attach, or never.
 */
package com.dortevel.android.presentation.ui.orders.create.chooser

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * View state that records each call as a command and forwards it to all attached views.
 */
class `OrderCreateChooserView$$State` : MvpViewState<OrderCreateChooserView>(), OrderCreateChooserView {


    /**
     * Every override below follows this same sequence; only the command class, and with it the
     * strategy, changes from one to the next.
     */
    override fun snackBarShort(msg: String) {
        // The command captures the argument now, so the same message can still be delivered to a
        // view that attaches after this call.
        val currentState = SnackBarShortCommand(msg)
        // This must run before the early return because, for this one-execution command, it is the
        // step that adds the command to the queue, so a call made while detached is kept.
        viewCommands.beforeApply(currentState)

        // Returning here skips afterApply, which leaves a one-execution command queued for the
        // next attach; for skip-strategy commands nothing was queued, so the call is simply lost.
        if (hasNotView()) {
            return
        }

        // Several views can be attached to one state, and each receives the call directly here
        // rather than through the command.
        for (view in views) {
            view.snackBarShort(msg)
        }

        // Lets the strategy clean up after delivery; for the one-execution strategy this removes
        // the command, so a later attach does not show the same snackbar a second time.
        viewCommands.afterApply(currentState)
    }


    /**
     * A separate command class lets a replayed command call the Int overload, although both
     * overload commands carry the name snackBarShort.
     */
    override fun snackBarShort(resId: Int) {
        val currentState = SnackBarShort1Command(resId)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(currentState)
    }


    override fun snackBarLong(msg: String) {
        val currentState = SnackBarLongCommand(msg)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(currentState)
    }


    override fun snackBarLong(resId: Int) {
        val currentState = SnackBarLong1Command(resId)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(currentState)
    }


    /**
     * The vararg array is kept in the command and spread again both here and on replay, so
     * snackBarLong(id, 3, "kg") reaches the view as the two arguments 3 and "kg" on either path.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val currentState = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId, args = *args)
        }

        viewCommands.afterApply(currentState)
    }


    override fun snackBarSuccessShort(msg: String) {
        val currentState = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(currentState)
    }


    override fun snackBarSuccessLong(msg: String) {
        val currentState = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(currentState)
    }


    override fun snackBarSuccessShort(resId: Int) {
        val currentState = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(currentState)
    }


    override fun snackBarSuccessLong(resId: Int) {
        val currentState = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(currentState)
    }


    /**
     * Uses the skip strategy, so when no view is attached the no-internet window is not shown
     * later, while closeNoInternetConnectionErrorWindow below stays queued and is replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val currentState = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(currentState)
    }


    override fun showServiceUnavailableScreen() {
        val currentState = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(currentState)
    }


    /**
     * showProgress and hideProgress are separate one-execution commands, so if both are called
     * while detached they are replayed in call order on attach: show first, then hide.
     */
    override fun showProgress() {
        val currentState = ShowProgressCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(currentState)
    }


    override fun hideProgress() {
        val currentState = HideProgressCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(currentState)
    }


    override fun showErrorView() {
        val currentState = ShowErrorViewCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(currentState)
    }


    override fun hideErrorView() {
        val currentState = HideErrorViewCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(currentState)
    }


    /**
     * A navigation call made while detached stays queued and runs once on the next attach instead
     * of being dropped.
     */
    override fun openMainScreen() {
        val currentState = OpenMainScreenCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(currentState)
    }


    /**
     * The command holds this DeepLinkNavigation until delivery, so a queued navigation uses
     * exactly the value passed here.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val currentState = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(currentState)
    }


    override fun openStartScreen() {
        val currentState = OpenStartScreenCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(currentState)
    }


    /**
     * This is the only call that uses AddToEndSingleStrategy, whose afterApply leaves the command
     * queued, so the close runs again on every later attach.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val currentState = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(currentState)
    }


    override fun showAlert(resId: Int) {
        val currentState = ShowAlertCommand(resId)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(currentState)
    }


    /**
     * Both callbacks are stored in the command, so an alert queued while detached keeps them
     * referenced until it is shown on the next attach.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val currentState = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(currentState)
    }


    /**
     * Show and close for the server error both use the skip strategy, so neither is remembered for
     * a view that attaches later.
     */
    override fun showServerErrorView() {
        val currentState = ShowServerErrorViewCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(currentState)
    }


    override fun closeServerErrorView() {
        val currentState = CloseServerErrorViewCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(currentState)
    }


    /**
     * Queued like the other one-execution calls, so a request made while detached opens the email
     * client once after the next attach.
     */
    override fun openEmailClient() {
        val currentState = OpenEmailClientCommand()
        viewCommands.beforeApply(currentState)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(currentState)
    }


    /**
     * Replays snackBarShort(msg) on a view; the one-execution strategy named in the superclass
     * call removes it from the queue once it has been delivered.
     */
    inner class SnackBarShortCommand internal constructor(@JvmField val msg: String) :
        ViewCommand<OrderCreateChooserView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Calls the Int overload on replay and shares the name snackBarShort with the String command.
     */
    inner class SnackBarShort1Command internal constructor(@JvmField val resId: Int) :
        ViewCommand<OrderCreateChooserView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand internal constructor(@JvmField val msg: String) :
        ViewCommand<OrderCreateChooserView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command internal constructor(@JvmField val resId: Int) :
        ViewCommand<OrderCreateChooserView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Holds the resource id together with its arguments; apply spreads args back into the vararg
     * parameter so the view receives separate arguments, not a single array.
     */
    inner class SnackBarLong2Command internal constructor(
        @JvmField val resId: Int,
        @JvmField val args: Array<out Any>
    ) : ViewCommand<OrderCreateChooserView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand internal constructor(@JvmField val msg: String) :
        ViewCommand<OrderCreateChooserView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand internal constructor(@JvmField val msg: String) :
        ViewCommand<OrderCreateChooserView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command internal constructor(@JvmField val resId: Int) :
        ViewCommand<OrderCreateChooserView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command internal constructor(@JvmField val resId: Int) :
        ViewCommand<OrderCreateChooserView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy never adds this command to the queue, so its apply is not reached through
     * replay on attach.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Kept independently of HideProgressCommand, so replay order follows call order rather than
     * one command cancelling the other.
     */
    inner class ShowProgressCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.openMainScreen()
        }
    }

    /**
     * Carries the navigation value so that a replayed command opens the main screen with the same
     * deep-link target.
     */
    inner class OpenMainScreenWithNavigationCommand internal constructor(@JvmField val navigation: DeepLinkNavigation) :
        ViewCommand<OrderCreateChooserView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command queued after delivery, so its apply runs on each
     * attach, and a newer close call replaces it instead of being added beside it.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand internal constructor(@JvmField val resId: Int) :
        ViewCommand<OrderCreateChooserView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.showAlert(resId)
        }
    }

    /**
     * Keeps both callbacks as fields so that apply passes on the same lambdas the presenter
     * supplied.
     */
    inner class ShowAlert1Command internal constructor(
        @JvmField val title: String,
        @JvmField val message: String,
        @JvmField val yesAction: () -> Unit,
        @JvmField val noAction: () -> Unit
    ) : ViewCommand<OrderCreateChooserView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip strategy: this command is never stored, so a view attaching after the call does not see
     * the server error view.
     */
    inner class ShowServerErrorViewCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.showServerErrorView()
        }
    }

    /**
     * Also skipped, so no close is replayed on attach; this matches the show command, which is not
     * stored either.
     */
    inner class CloseServerErrorViewCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.closeServerErrorView()
        }
    }

    /**
     * A one-execution command, so it opens the email client once on the next attach if no view was
     * present at call time.
     */
    inner class OpenEmailClientCommand internal constructor() :
        ViewCommand<OrderCreateChooserView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderCreateChooserView) {
            view.openEmailClient()
        }
    }
}
