/*
 * Records each call made on the companion detail screen as a command object and forwards it to the
 * attached views, so what the presenter says survives the view being detached and recreated. Every
 * override keeps the same order: build the command, let the view state queue it by its strategy,
 * stop if no view is attached, call each view directly, then let the strategy tidy the queue. The
 * strategy on each command class decides what is replayed later: showCompanionInfo and
 * closeNoInternetConnectionErrorWindow keep only their latest call, and four error-window calls
 * are never queued. All other calls run once and are then dropped.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.detail

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acts as the CompanionView the presenter holds. The views set and the viewCommands queue come
 * from MvpViewState, and a view that attaches later is brought up to date by replaying whatever is
 * still queued.
 */
class `CompanionView$$State`: MvpViewState<CompanionView>(), CompanionView {

    /**
     * With a view attached, showCompanionInfo(chat) reaches each view at once. With none attached,
     * the command waits in the queue and is applied to the next view that attaches.
     */
    override fun showCompanionInfo(channelChat: ChannelChat) {
        val command = ShowCompanionInfoCommand(channelChat)
        // Queuing must come before the view check, otherwise a call made while no view is attached
        // would be lost instead of replayed.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a OneExecution command stays queued until a
        // view attaches and runs it.
        if (hasNotView()) {
            return
        }

        // Views are called directly instead of through command.apply, so each attached view gets
        // the call exactly once here.
        for (view in views) {
            view.showCompanionInfo(channelChat)
        }

        // Under AddToEndSingle this leaves the command in the queue; under OneExecution it removes
        // the command now that the views have run it.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle drops any earlier queued showCompanionInfo command before adding this one.
     * After calls with chats A then B, a reattached view sees only B.
     */
    inner class ShowCompanionInfoCommand(val channelChat: ChannelChat) : ViewCommand<CompanionView>("showCompanionInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.showCompanionInfo(channelChat)
        }
    }

    override fun openContactCreationScreen(channelChat: ChannelChat) {
        val command = OpenContactCreationScreenCommand(channelChat)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openContactCreationScreen(channelChat)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution keeps the navigation from firing again. Queued while detached, it runs once on
     * the next attach and is then removed, so recreating the screen does not reopen contact
     * creation.
     */
    inner class OpenContactCreationScreenCommand(val channelChat: ChannelChat) : ViewCommand<CompanionView>("openContactCreationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.openContactCreationScreen(channelChat)
        }
    }

    /**
     * The chat passed in is held by the command until a view has run it, then the command is
     * removed like the other one-off navigations.
     */
    override fun openChannelChatDetailScreen(channelChat: ChannelChat) {
        val command = OpenChannelChatDetailScreenCommand(channelChat)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openChannelChatDetailScreen(channelChat)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenChannelChatDetailScreenCommand(val channelChat: ChannelChat) : ViewCommand<CompanionView>("openChannelChatDetailScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.openChannelChatDetailScreen(channelChat)
        }
    }

    /**
     * Each snackbar variant is OneExecution, so a message is shown once, even if it was sent while
     * no view was attached, and is not repeated on later reattaches.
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

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<CompanionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Kotlin overloads each need their own command class, hence the numeric suffix, while the tag
     * string stays the bare method name.
     */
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

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<CompanionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * snackBarLong has three overloads, each with its own command class and each OneExecution, so
     * one call shows one message.
     */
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

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<CompanionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.snackBarLong(msg)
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

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<CompanionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The vararg arrives as an Array<out Any>. It is stored in the command and spread back
        // with *, so each view receives the values as separate arguments.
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

    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<CompanionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.snackBarLong(resId, *args)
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

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<CompanionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.snackBarSuccessShort(msg)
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

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<CompanionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.snackBarSuccessLong(msg)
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

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<CompanionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.snackBarSuccessShort(resId)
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

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<CompanionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy never queues this command. If no view is attached, the window is simply not
     * shown, and a reattached view will not open it from history.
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

    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<CompanionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * The same Skip rule as the no-connection window applies: the screen opens only for views
     * attached at the moment of the call.
     */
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

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<CompanionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Both progress calls are OneExecution. If showProgress and then hideProgress arrive while
     * detached, the next view runs them in that order and ends hidden, and neither is kept for
     * later reattaches.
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

    inner class ShowProgressCommand : ViewCommand<CompanionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.showProgress()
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

    inner class HideProgressCommand : ViewCommand<CompanionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.hideProgress()
        }
    }

    /**
     * Like the progress calls, the error view pair runs once each, so the error state is not kept
     * in history after a view has applied it.
     */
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

    inner class ShowErrorViewCommand : ViewCommand<CompanionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.showErrorView()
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

    inner class HideErrorViewCommand : ViewCommand<CompanionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.hideErrorView()
        }
    }

    /**
     * The three screen changes below are OneExecution, so a redirect requested while detached
     * happens once on attach and is not replayed when the screen is later recreated.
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

    inner class OpenMainScreenCommand : ViewCommand<CompanionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation is held by the command until a view runs it, so a navigation sent
     * while detached still reaches the next view once.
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<CompanionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.openMainScreenWithNavigation(navigation)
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

    inner class OpenStartScreenCommand : ViewCommand<CompanionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the Skip show call, this close is AddToEndSingle, so the latest close stays queued
     * and is applied again on every later attach.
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

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<CompanionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.closeNoInternetConnectionErrorWindow()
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

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<CompanionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are captured by the command, so a dialog queued while detached still
     * carries the presenter's callbacks when a view later shows it.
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
     * Shares the showAlert tag with ShowAlertCommand. Both are OneExecution, so each alert is
     * shown once.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<CompanionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.showAlert(title, message, yesAction, noAction)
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
     * The show and close calls for the server error view are both Skip, so neither is remembered:
     * a view that attaches after showServerErrorView does not display it.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<CompanionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.showServerErrorView()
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

    inner class CloseServerErrorViewCommand : ViewCommand<CompanionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is OneExecution, so a request made while detached launches it once
     * on the next attach and not again.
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

    inner class OpenEmailClientCommand : ViewCommand<CompanionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionView) {
            view.openEmailClient()
        }
    }

}
