/*
 * Queues every call made on the confirmation-email view and forwards it to all attached views, so
 * the presenter can call methods whether or not a view is currently attached. Each override builds
 * a command that holds its arguments, passes it to viewCommands.beforeApply so the command's
 * strategy can edit the queue, returns early if no view is attached, calls the same method on
 * every attached view, and then passes it to afterApply. The inner command classes hold the
 * arguments, and Moxy replays them through apply when a view attaches. The strategy named in each
 * command decides how long it stays queued.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy finds the view state by the "$$State" suffix of the view's name.
class `ConfirmationEmailInfoView$$State` : MvpViewState<ConfirmationEmailInfoView>(),
        ConfirmationEmailInfoView {

    /**
     * AddToEndSingleStrategy drops any earlier queued setupEmail before adding this one, so a view
     * that attaches later gets only the latest value; for example, setupEmail("a") then
     * setupEmail("b") with no view attached replays just "b".
     */
    override fun setupEmail(email: String) {
        val command = SetupEmailCommand(email)
        // The command is queued before the view check so that a call made while no view is
        // attached is still kept for replay.
        viewCommands.beforeApply(command)

        // With no view, the method returns before afterApply, so a one-execution command stays
        // queued and runs once on the next attach.
        if (hasNotView()) {
            return
        }

        // Every view in views gets the call, so this still works if more than one view is
        // attached.
        for (view in views) {
            view.setupEmail(email)
        }

        // afterApply lets the strategy clean up after delivery; for one-execution commands it
        // removes the command, and for AddToEndSingle commands it leaves the command in place so
        // later attaches replay it.
        viewCommands.afterApply(command)
    }

    /**
     * One-shot navigation: if it is called while detached, the next attached view runs it once,
     * and it is not replayed on any attach after that.
     */
    override fun backToConfirmation() {
        val command = BackToConfirmationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.backToConfirmation()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads use separate command classes, so each one replays with its own
     * kind of argument.
     */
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
     * The vararg arrives as an array, and the command stores it in that form; it is spread back
     * with * on delivery so the view sees the same argument list.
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
     * SkipStrategy never queues this command: with no view attached the call is lost, and with a
     * view attached it is shown once and never replayed on re-attach.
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
     * Progress commands are one-shot and queued in call order, so showProgress then hideProgress
     * made while detached both run in that order on the next attach.
     */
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
     * Navigation commands are one-shot like backToConfirmation, so opening a screen is not
     * repeated when the view re-attaches.
     */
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
     * The navigation argument is stored in the command until a view receives it.
     */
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
     * Unlike the show call, which is skipped, closing uses AddToEndSingleStrategy, so the last
     * close stays queued and is replayed on every attach.
     */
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
     * The yes/no lambdas are kept inside the queued command until a view gets them, so anything
     * they capture stays reachable until then.
     */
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
     * Both the show and the close call for the server error view use SkipStrategy, so neither is
     * replayed for a view that attaches later.
     */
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

    /**
     * One-shot, so the email client is opened at most once per call even if the view re-attaches.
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

    /**
     * The tag string and strategy class given to ViewCommand are what the strategy reads when it
     * edits the queue; apply is what Moxy calls when it replays the command on an attached view.
     */
    inner class SetupEmailCommand constructor(val email: String)
        : ViewCommand<ConfirmationEmailInfoView>("setupEmail",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.setupEmail(email)
        }
    }

    /**
     * Holds no arguments; its OneExecutionStateStrategy removes it from the queue after its first
     * delivery.
     */
    inner class BackToConfirmationCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("backToConfirmation",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.backToConfirmation()
        }
    }

    inner class SnackBarShortCommand constructor(val msg: String)
        : ViewCommand<ConfirmationEmailInfoView>("snackBarShort",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Uses the same tag as SnackBarShortCommand but holds a resource id instead of text.
     */
    inner class SnackBarShort1Command constructor(val resId: Int)
        : ViewCommand<ConfirmationEmailInfoView>("snackBarShort",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand constructor(val msg: String)
        : ViewCommand<ConfirmationEmailInfoView>("snackBarLong",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command constructor(val resId: Int)
        : ViewCommand<ConfirmationEmailInfoView>("snackBarLong",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The args array is kept as passed and spread back into the vararg call on replay.
     */
    inner class SnackBarLong2Command constructor(val resId: Int, val args: Array<out Any> )
        : ViewCommand<ConfirmationEmailInfoView>("snackBarLong",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand constructor(val msg: String)
        : ViewCommand<ConfirmationEmailInfoView>("snackBarSuccessShort",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand constructor(val msg: String)
        : ViewCommand<ConfirmationEmailInfoView>("snackBarSuccessLong",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command constructor(val resId: Int)
        : ViewCommand<ConfirmationEmailInfoView>("snackBarSuccessShort",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command constructor(val resId: Int)
        : ViewCommand<ConfirmationEmailInfoView>("snackBarSuccessLong",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Its strategy never keeps it in the queue, so apply runs only when a view attaches and its
     * queue was restored from other commands, never for this one.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("showServiceUnavailableScreen",
            SkipStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide are separate one-shot commands, and their order in the queue decides the final
     * visible state after replay.
     */
    inner class ShowProgressCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("showProgress",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("hideProgress",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("showErrorView",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("hideErrorView",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("openMainScreen",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.openMainScreen()
        }
    }

    /**
     * Keeps the navigation target as a field so a view that attaches later receives the same
     * value.
     */
    inner class OpenMainScreenWithNavigationCommand constructor(val navigation: DeepLinkNavigation)
        : ViewCommand<ConfirmationEmailInfoView>("openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("openStartScreen",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.openStartScreen()
        }
    }

    /**
     * Its AddToEndSingleStrategy keeps only the newest close command in the queue, so repeated
     * calls while detached replay once.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand constructor(val resId: Int)
        : ViewCommand<ConfirmationEmailInfoView>("showAlert",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.showAlert(resId)
        }
    }

    /**
     * Stores both callbacks alongside the title and message so the alert can be rebuilt with them
     * on a view that attaches later.
     */
    inner class ShowAlert1Command constructor(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit)
        : ViewCommand<ConfirmationEmailInfoView>("showAlert",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("showServerErrorView",
            SkipStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.showServerErrorView()
        }
    }

    /**
     * Close of the server error view is never queued, so a view that was detached when it was
     * called keeps whatever state it restores.
     */
    inner class CloseServerErrorViewCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("closeServerErrorView",
            SkipStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot command with no arguments; after it is delivered, afterApply removes it from the
     * queue.
     */
    inner class OpenEmailClientCommand constructor()
        : ViewCommand<ConfirmationEmailInfoView>("openEmailClient",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConfirmationEmailInfoView) {
            view.openEmailClient()
        }
    }

}
