/*
 * Moxy view-state proxy for ConfirmationEmailView. A presenter calls these methods, and each one
 * wraps its arguments in an inner ViewCommand, offers it to the viewCommands queue, forwards the
 * call to every attached view and then lets the queue settle the command. The strategy class
 * passed to each command's constructor decides what the queue keeps. OneExecutionStateStrategy
 * commands wait for a view and are dropped once run. SkipStrategy commands are never stored. The
 * AddToEndSingleStrategy command replaces any earlier one with the same tag and stays for replay.
 * Every method shares one queue, so call order sets replay order.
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
 * Implements the view interface so a presenter can hold this object as its view. The views set and
 * the viewCommands queue come from MvpViewState, and attached views receive calls both live, from
 * the loops below, and by replay of the queue when they attach.
 */
class `ConfirmationEmailView$$State`: MvpViewState<ConfirmationEmailView>(), ConfirmationEmailView {
    /**
     * Every override in this class follows the same pattern: record first, return early when
     * detached, forward, then settle. For example, with no view attached, setupViewMode(true)
     * stays queued, runs once on the next attach and is then removed.
     */
    override fun setupViewMode(isRegister: Boolean) {
        val command: ViewCommand<ConfirmationEmailView> = SetupViewModeCommand(isRegister)
        // beforeApply runs before the hasNotView check so the command is queued or skipped
        // according to its strategy even when nothing is attached. Moving it after the early
        // return would lose every call made while detached.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is never reached, so a
        // one-execution command stays in the queue until a view attaches and the queue replays it.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the same call directly. The stored command is not used for live
        // delivery, only for replay on attach.
        for(view in views) {
            view.setupViewMode(isRegister)
        }

        // afterApply lets the strategy clean up after live delivery. For OneExecutionStateStrategy
        // it removes the command just run, so a later re-attach does not repeat it.
        viewCommands.afterApply(command)
    }

    override fun openLoginScreen() {
        val command: ViewCommand<ConfirmationEmailView> = OpenLoginScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.openLoginScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * token and uid are held unchanged in the command, so while no view is attached they sit in
     * the queue until a view receives them.
     */
    override fun openFinishSignUpScreen(token: String, uid: String) {
        val command: ViewCommand<ConfirmationEmailView> = OpenFinishSignUpScreenCommand(token, uid)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.openFinishSignUpScreen(token, uid)
        }

        viewCommands.afterApply(command)
    }

    override fun showNextScreen(nextScreen: AuthenticationScreen) {
        val command: ViewCommand<ConfirmationEmailView> = ShowNextScreenCommand(nextScreen)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showNextScreen(nextScreen)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of snackBarShort map to different command classes but share the
     * tag snackBarShort. Under OneExecutionStateStrategy that shared tag does not make one replace
     * the other, so both stay queued independently.
     */
    override fun snackBarShort(msg: String) {
        val command: ViewCommand<ConfirmationEmailView> = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command: ViewCommand<ConfirmationEmailView> = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command: ViewCommand<ConfirmationEmailView> = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command: ViewCommand<ConfirmationEmailView> = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg array is stored in SnackBarLong2Command and spread again with *args, both here
     * and in apply. Each view therefore receives the values as separate arguments rather than as a
     * single array element.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command: ViewCommand<ConfirmationEmailView> = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command: ViewCommand<ConfirmationEmailView> = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command: ViewCommand<ConfirmationEmailView> = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command: ViewCommand<ConfirmationEmailView> = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command: ViewCommand<ConfirmationEmailView> = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command is built with SkipStrategy, so nothing is queued. If no view is attached, the
     * window is never shown, and a view that re-attaches later does not get it either.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command: ViewCommand<ConfirmationEmailView> = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command: ViewCommand<ConfirmationEmailView> = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are both one-execution commands. If showProgress then hideProgress
     * are called while detached, both replay in that order on attach, and the view ends hidden.
     */
    override fun showProgress() {
        val command: ViewCommand<ConfirmationEmailView> = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command: ViewCommand<ConfirmationEmailView> = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command: ViewCommand<ConfirmationEmailView> = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command: ViewCommand<ConfirmationEmailView> = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command: ViewCommand<ConfirmationEmailView> = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command: ViewCommand<ConfirmationEmailView> = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command: ViewCommand<ConfirmationEmailView> = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike its show counterpart, this command uses AddToEndSingleStrategy. It stays in the queue
     * after running and is replayed to each view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command: ViewCommand<ConfirmationEmailView> = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command: ViewCommand<ConfirmationEmailView> = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The yesAction and noAction lambdas are kept in ShowAlert1Command while it is queued, so
     * anything they capture stays reachable until a view runs the command.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command: ViewCommand<ConfirmationEmailView> = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showServerErrorView and closeServerErrorView both use SkipStrategy, so neither reaches a
     * view that is detached at the moment of the call.
     */
    override fun showServerErrorView() {
        val command: ViewCommand<ConfirmationEmailView> = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command: ViewCommand<ConfirmationEmailView> = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command: ViewCommand<ConfirmationEmailView> = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for(view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command captures a call's arguments and repeats the call in apply. The string
     * passed to ViewCommand is the command's tag, and the class is the strategy the queue consults
     * in beforeApply and afterApply.
     */
    inner class SetupViewModeCommand(val isRegister: Boolean): ViewCommand<ConfirmationEmailView>("setupViewMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.setupViewMode(isRegister)
        }
    }

    inner class OpenLoginScreenCommand(): ViewCommand<ConfirmationEmailView>("openLoginScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.openLoginScreen()
        }
    }

    inner class OpenFinishSignUpScreenCommand(val token: String, val uid: String): ViewCommand<ConfirmationEmailView>("openFinishSignUpScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.openFinishSignUpScreen(token, uid)
        }
    }

    inner class ShowNextScreenCommand(val nextScreen: AuthenticationScreen): ViewCommand<ConfirmationEmailView>("showNextScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.showNextScreen(nextScreen)
        }
    }

    inner class SnackBarShortCommand(val msg: String): ViewCommand<ConfirmationEmailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int): ViewCommand<ConfirmationEmailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String): ViewCommand<ConfirmationEmailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int): ViewCommand<ConfirmationEmailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> so that the array a vararg parameter becomes can be passed
     * straight in from snackBarLong(resId, vararg args).
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>): ViewCommand<ConfirmationEmailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String): ViewCommand<ConfirmationEmailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String): ViewCommand<ConfirmationEmailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int): ViewCommand<ConfirmationEmailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int): ViewCommand<ConfirmationEmailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue untouched, so this command is
     * never replayed when a view attaches.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand(): ViewCommand<ConfirmationEmailView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand(): ViewCommand<ConfirmationEmailView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand(): ViewCommand<ConfirmationEmailView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand(): ViewCommand<ConfirmationEmailView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand(): ViewCommand<ConfirmationEmailView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand(): ViewCommand<ConfirmationEmailView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand(): ViewCommand<ConfirmationEmailView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation): ViewCommand<ConfirmationEmailView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand(): ViewCommand<ConfirmationEmailView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.openStartScreen()
        }
    }

    /**
     * This is the only command here with AddToEndSingleStrategy. beforeApply removes any queued
     * command tagged closeNoInternetConnectionErrorWindow before adding this one, so at most one
     * copy is kept however many times it is called.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand(): ViewCommand<ConfirmationEmailView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int): ViewCommand<ConfirmationEmailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.showAlert(resId)
        }
    }

    /**
     * ShowAlertCommand and ShowAlert1Command share the tag showAlert. Under
     * OneExecutionStateStrategy both are queued independently and run in the order they were
     * called.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit): ViewCommand<ConfirmationEmailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Because it is skipped rather than stored, a re-attached view never sees this error view
     * again, even if it was shown to an earlier view.
     */
    inner class ShowServerErrorViewCommand(): ViewCommand<ConfirmationEmailView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.showServerErrorView()
        }
    }

    /**
     * Closing is skipped like showing. A view that attaches after this call gets no replayed
     * close, and it also gets no replayed show.
     */
    inner class CloseServerErrorViewCommand(): ViewCommand<ConfirmationEmailView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Like the navigation commands, this runs once: it is queued while no view is attached and
     * removed after the first attach cycle that runs it.
     */
    inner class OpenEmailClientCommand(): ViewCommand<ConfirmationEmailView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailView) {
            view.openEmailClient()
        }
    }
}
