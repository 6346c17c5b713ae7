/*
 * Records each screen call as a command and forwards it to every attached view, so calls made
 * while no view is attached can reach a view that attaches later. Every public method follows one
 * pattern. It builds a command holding its arguments and lets the queue's strategy store or drop
 * it in beforeApply. It returns early if no view is attached; otherwise it calls each view
 * directly and lets afterApply finish the strategy's bookkeeping. Each inner command class only
 * stores arguments and repeats the same call in apply when the queue replays it to a newly
 * attached view.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a caller holding this object cannot tell whether zero,
 * one or several real views are attached; the inherited views set and viewCommands queue are the
 * shared state.
 */
class `ChangePasswordInfoView$$State` : MvpViewState<ChangePasswordInfoView>(), ChangePasswordInfoView {

    /**
     * AddToEndSingleStrategy removes any queued command with the same tag before adding the new
     * one, so setupEmail("a") then setupEmail("b") leaves only "b" to replay on the next attach.
     */
    inner class SetupEmailCommand(val email: String) : ViewCommand<ChangePasswordInfoView>("setupEmail", AddToEndSingleStrategy::class.java) {

        /**
         * apply runs only when the queue replays the command; the live path in setupEmail calls
         * the views directly instead.
         */
        override fun apply(view: ChangePasswordInfoView) {
            view.setupEmail(email)
        }
    }

    override fun setupEmail(email: String) {
        val command = SetupEmailCommand(email)
        // beforeApply must run before the early return so the command is queued even when no view
        // exists; afterApply is then skipped, leaving the command pending for the next view.
        viewCommands.beforeApply(command)

        // hasNotView is true when the attached set is empty; returning here keeps one-shot
        // commands waiting instead of finishing them with nobody to show them.
        if (hasNotView()) return

        // With several attached views, each one receives the same email.
        for (view in views) {
            view.setupEmail(email)
        }

        // Runs only after every view got the call; for one-shot strategies this is where the
        // command leaves the queue, so a later attach does not repeat it.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the command, applies it once, then removes it, so a
     * snackbar is not shown again when a view reattaches; if no view is attached, it fires on the
     * first attach.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ChangePasswordInfoView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the "snackBarShort" tag with the String overload; the suffix only separates the two
     * class names, and each call is still queued and consumed on its own.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ChangePasswordInfoView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ChangePasswordInfoView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resource-id overload of the long snackbar, with the same tag and one-shot handling as the
     * String version.
     */
    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ChangePasswordInfoView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * args keeps the vararg array as received, and apply spreads it back, so snackBarLong(id, 3,
     * "x") replays as snackBarLong(id, 3, "x").
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<ChangePasswordInfoView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The vararg arrives as an array that is stored in the command, and the loop spreads it again
     * for each view.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ChangePasswordInfoView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ChangePasswordInfoView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The success snackbars follow the same one-shot rule as the plain ones, and their String and
     * resource-id overloads share a tag.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ChangePasswordInfoView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ChangePasswordInfoView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never keeps the command in the queue, so a call made with no view attached is
     * lost and never shown later.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ChangePasswordInfoView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * When no view is attached, this returns after beforeApply; because nothing was queued, the
     * no-connection window never appears for that call.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ChangePasswordInfoView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide are both one-shot, so a view that attaches after both were called
     * while it was detached receives them in call order: show, then hide.
     */
    inner class ShowProgressCommand : ViewCommand<ChangePasswordInfoView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ChangePasswordInfoView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Error view show and hide keep the same paired one-shot order as the progress commands.
     */
    inner class ShowErrorViewCommand : ViewCommand<ChangePasswordInfoView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<ChangePasswordInfoView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Screen-opening commands are one-shot, so a switch runs once and is not repeated when a view
     * reattaches.
     */
    inner class OpenMainScreenCommand : ViewCommand<ChangePasswordInfoView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The navigation object is held by reference in the command until a view consumes it.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ChangePasswordInfoView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<ChangePasswordInfoView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the show call, which uses SkipStrategy, closing uses AddToEndSingleStrategy: only the
     * latest close stays queued and is replayed to each view that attaches later.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ChangePasswordInfoView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Because the close command stays queued after afterApply, every future attach repeats the
     * close.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both showAlert overloads share the "showAlert" tag and the one-shot strategy, so each alert
     * is shown once.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ChangePasswordInfoView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are stored in the command, so a replayed alert runs the same
     * callbacks, with whatever they captured, when the user answers.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<ChangePasswordInfoView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * The same lambda instances go to every attached view, so with two views either dialog's
     * answer runs the shared callback.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Server error show and close both use SkipStrategy, so either call made with no view attached
     * is dropped rather than replayed.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ChangePasswordInfoView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand : ViewCommand<ChangePasswordInfoView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: each call opens the email client at most once, even if it was made while no view
     * was attached.
     */
    inner class OpenEmailClientCommand : ViewCommand<ChangePasswordInfoView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordInfoView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }
}
