/*
 * Buffers each WelcomeView call as a command object so a presenter can call the view whether or
 * not a screen is attached. Each override builds a command, hands it to viewCommands.beforeApply
 * so the command's strategy can queue, replace or skip it, returns early when no view is attached,
 * and otherwise forwards the call to every attached view before afterApply updates the queue. Each
 * inner command class captures the call's arguments and repeats the same call in apply, which is
 * how queued calls reach a view that attaches later. The strategy class named in each command's
 * constructor decides whether a missed call is replayed once, kept for every later attach, or
 * lost.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The presenter calls these overrides. Attached views receive each call at once, and queued
 * commands reach them later through apply.
 */
class `WelcomeView$$State` : MvpViewState<WelcomeView>(), WelcomeView {
    override fun openLoginScreen() {
        // A new command is built per call to capture its arguments. beforeApply must run before
        // the view check so the strategy can store the command even when no view is attached,
        // which lets it be replayed once a view attaches.
        val command = OpenLoginScreenCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the method stops here and afterApply is skipped. A one-execution
        // command therefore stays queued until a view arrives instead of being marked as done.
        if (hasNotView())
            return

        // views is a collection, so more than one attached screen can receive the same call.
        for (view in views) {
            view.openLoginScreen()
        }

        // Runs only after the views were called, so a one-execution command is dropped once it has
        // executed and is not replayed on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Buffered exactly like openLoginScreen; only the command class and the forwarded call differ.
     */
    override fun openSignUpScreen() {
        val command = OpenSignUpScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openSignUpScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments. The tag string names the call, and OneExecutionStateStrategy keeps the
     * command only until it has run on a view.
     */
    inner class OpenLoginScreenCommand : ViewCommand<WelcomeView>(
        "openLoginScreen", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.openLoginScreen()
        }
    }

    /**
     * Same shape as OpenLoginScreenCommand, replaying the sign-up navigation once.
     */
    inner class OpenSignUpScreenCommand : ViewCommand<WelcomeView>(
        "openSignUpScreen", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.openSignUpScreen()
        }
    }

    /**
     * The String and Int overloads of snackBarShort share one tag but use separate command
     * classes, so each replays with its own argument type.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * resId is stored in the command, so a message requested while detached is shown later from
     * the same resource id.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * args arrives as an array and is stored in the command as received. It is spread back out
     * with * both here and in apply, so the view gets the same format arguments either way.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * msg is kept as a property so apply can repeat the exact text on a later view.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<WelcomeView>(
        "snackBarShort", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<WelcomeView>(
        "snackBarShort", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<WelcomeView>(
        "snackBarLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<WelcomeView>(
        "snackBarLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Uses an explicit constructor instead of primary-constructor properties. The two fields hold
     * the resource id and the argument array for replay.
     */
    inner class SnackBarLong2Command : ViewCommand<WelcomeView> {
        val resId: Int
        val args: Array<out Any>

        constructor(resId: Int, args: Array<out Any>) : super(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
            this.resId = resId
            this.args = args
        }

        /**
         * For example, resId with args [3, "x"] is forwarded as snackBarLong(resId, 3, "x"),
         * matching the live call.
         */
        override fun apply(view: WelcomeView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The success variants follow the same pattern. Their String and Int overloads again share the
     * tags snackBarSuccessShort and snackBarSuccessLong.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<WelcomeView>(
        "snackBarSuccessShort", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<WelcomeView>(
        "snackBarSuccessLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<WelcomeView>(
        "snackBarSuccessShort", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<WelcomeView>(
        "snackBarSuccessLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Its command uses SkipStrategy, so a call made while no view is attached is lost rather than
     * shown later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy does not keep this command in the queue, so it is not replayed to a view that
     * attaches afterwards.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<WelcomeView>(
        "showNoInternetConnectionErrorWindow", SkipStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Like the no-connection window, this is skipped when detached and never replayed.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<WelcomeView>(
        "showServiceUnavailableScreen", SkipStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide progress are separate one-execution commands. If both arrive while detached,
     * both are queued and replayed in order on attach, so the view ends in the later state.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag differs from hideProgress, so the two commands never replace each other in the
     * queue.
     */
    inner class ShowProgressCommand : ViewCommand<WelcomeView>(
        "showProgress", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<WelcomeView>(
        "hideProgress", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.hideProgress()
        }
    }

    /**
     * The error view's show and hide follow the same ordering as progress: each call is queued
     * separately while detached.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand : ViewCommand<WelcomeView>(
        "showErrorView", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<WelcomeView>(
        "hideErrorView", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.hideErrorView()
        }
    }

    /**
     * A call made while detached fires on the next attach, but not on every reattach, since it is
     * dropped after running once.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<WelcomeView>(
        "openMainScreen", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object is held by the command and passed unchanged to the view when
     * the command is replayed.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The navigation property keeps the target alive until the command has run on a view.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<WelcomeView>(
        "openMainScreenWithNavigation", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Runs once like the other navigations, and is queued if no view is attached.
     */
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<WelcomeView>(
        "openStartScreen", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the matching show call, closing uses AddToEndSingleStrategy. A later call with the
     * same tag replaces an earlier queued one, and the command stays queued, so each view that
     * attaches later also closes the window.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy matches on this tag string to remove older copies, so changing the
     * string changes which commands replace each other.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<WelcomeView>(
        "closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * The Int and String overloads of showAlert share the showAlert tag but keep separate command
     * classes.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<WelcomeView>(
        "showAlert", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both callbacks are captured in the command, so a replayed alert invokes the same yesAction
     * and noAction the presenter passed in.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * All four arguments are kept as properties so apply can rebuild the same alert.
     */
    inner class ShowAlert1Command(
        val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit
    ) : ViewCommand<WelcomeView>(
        "showAlert", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Showing and closing the server error view both use SkipStrategy, so neither is replayed. A
     * view that attaches after either call sees neither change.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand : ViewCommand<WelcomeView>(
        "showServerErrorView", SkipStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped like the show command, so a close issued while detached does not reach a later view.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<WelcomeView>(
        "closeServerErrorView", SkipStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opens the mail client once. The call is queued if no view is attached and dropped after it
     * runs.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag names the call, and the one-execution strategy removes the command after its first
     * apply.
     */
    inner class OpenEmailClientCommand : ViewCommand<WelcomeView>(
        "openEmailClient", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: WelcomeView) {
            view.openEmailClient()
        }
    }
}
