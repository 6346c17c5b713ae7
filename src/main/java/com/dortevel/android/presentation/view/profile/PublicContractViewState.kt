/*
 * Moxy view state for PublicContractView: each view method wraps its arguments in a command,
 * passes it to the command queue (viewCommands), forwards the call to every attached view, and
 * then lets the queue finish the command. The strategy class given to each command decides whether
 * the queue keeps it for views that attach later. AddToEndSingleStrategy keeps only the latest
 * command of the same class, OneExecutionStateStrategy keeps a command until it has been applied
 * once, and SkipStrategy never stores it. When no view is attached, a method returns after
 * queuing, and the command's apply method replays the call on a later attach unless its strategy
 * dropped it. Every method must keep the order beforeApply, forward, afterApply.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements PublicContractView itself, so callers can hold it as the view; each override follows
 * the same steps, and each inner command class stores the arguments needed to replay one call
 * through apply.
 */
class `PublicContractView$$State` : MvpViewState<PublicContractView>(), PublicContractView {

    /**
     * Goes through SetupPublicContractCommand with AddToEndSingleStrategy, so only the latest
     * content stays queued: calls with "A" and then "B" before any view attaches leave one
     * command, and the attaching view receives only "B".
     */
    override fun setupPublicContract(content: String) {
        // The command is built before the attach check so its arguments are captured even when no
        // view can receive them yet.
        val command = SetupPublicContractCommand(content)
        // Must run first because it hands the command to its strategy, which may append it to the
        // queue and drop an earlier entry of the same class.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a queued command stays in place and is replayed
        // through its apply method when a view attaches.
        if (hasNotView()) {
            return
        }

        // The call goes straight to each attached view; the command object is used only for later
        // replay.
        for (currentView in views) {
            currentView.setupPublicContract(content)
        }

        // Lets the strategy finish the command after delivery; the one-shot strategy removes it
        // here so it is not replayed on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * GoBackCommand is one-shot: with no view attached it waits in the queue, runs once on the
     * next attach and is then removed, so a view that attaches again does not navigate back a
     * second time.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.goBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both snackBarShort overloads use the tag snackBarShort but separate command classes:
     * SnackBarShortCommand for text and SnackBarShort1Command for a resource id.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array, which SnackBarLong2Command stores and which is spread back
     * into the call below.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            // The spread operator is needed: passing args without it would send the whole array as
            // a single vararg element.
            currentView.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, so beforeApply records nothing; when no view is attached, this call is
     * lost and never replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress commands are one-shot and queued in call order, so showProgress and then
     * hideProgress made while detached are both replayed in that order, leaving progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The navigation value is kept in the command until it is delivered, so a detached call is
     * replayed later with the same value.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip show call, this close command uses AddToEndSingleStrategy: it stays queued
     * after delivery and is applied again to every view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Two overloads share the tag showAlert; this one keeps both lambdas inside ShowAlert1Command
     * for as long as that command stays queued.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and closing the server error view both use SkipStrategy, so neither is queued, and a
     * view that attaches later sees neither call.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like the navigation commands: a call made while detached opens the email client
     * once on the next attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (currentView in views) {
            currentView.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command's strategy class decides how it is queued; this one matches the interface-level
     * AddToEndSingleStrategy, while most commands below use the one-shot strategy.
     */
    inner class SetupPublicContractCommand(val content: String) :
            ViewCommand<PublicContractView>(
                    "setupPublicContract",
                    AddToEndSingleStrategy::class.java
            ) {
        /**
         * Replays the stored content on a view that attaches after the command was queued.
         */
        override fun apply(view: PublicContractView) {
            view.setupPublicContract(content)
        }
    }

    /**
     * The first ViewCommand argument is the tag naming the method, and the second is the strategy
     * class the queue consults for this command.
     */
    inner class GoBackCommand : ViewCommand<PublicContractView>(
            "goBack",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.goBack()
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<PublicContractView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag of SnackBarShortCommand but is a separate class, so each overload has its own
     * command type and stored fields.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<PublicContractView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<PublicContractView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<PublicContractView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Declaring args as Array<out Any> lets any vararg array from the caller fit, and apply
     * spreads it back into a vararg.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
            ViewCommand<PublicContractView>(
                    "snackBarLong",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
            ViewCommand<PublicContractView>(
                    "snackBarSuccessShort",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
            ViewCommand<PublicContractView>(
                    "snackBarSuccessLong",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
            ViewCommand<PublicContractView>(
                    "snackBarSuccessShort",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
            ViewCommand<PublicContractView>(
                    "snackBarSuccessLong",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.snackBarSuccessLong(resId)
        }
    }

    inner class ShowNoInternetConnectionErrorWindowCommand :
            ViewCommand<PublicContractView>(
                    "showNoInternetConnectionErrorWindow",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
            ViewCommand<PublicContractView>(
                    "showServiceUnavailableScreen",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Paired with HideProgressCommand below; both are one-shot, so each is removed after it has
     * been applied once.
     */
    inner class ShowProgressCommand : ViewCommand<PublicContractView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<PublicContractView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<PublicContractView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<PublicContractView>(
            "hideErrorView",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<PublicContractView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
            ViewCommand<PublicContractView>(
                    "openMainScreenWithNavigation",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<PublicContractView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy removes an earlier queued command of this same class first, so
     * repeated close calls leave a single entry.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<PublicContractView>(
                    "closeNoInternetConnectionErrorWindow",
                    AddToEndSingleStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<PublicContractView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds the two callbacks by reference, so apply passes the same lambda instances to the view
     * that the caller supplied.
     */
    inner class ShowAlert1Command(
            val title: String,
            val message: String,
            val yesAction: () -> Unit,
            val noAction: () -> Unit
    ) :
            ViewCommand<PublicContractView>(
                    "showAlert",
                    OneExecutionStateStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand :
            ViewCommand<PublicContractView>(
                    "showServerErrorView",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand :
            ViewCommand<PublicContractView>(
                    "closeServerErrorView",
                    SkipStrategy::class.java
            ) {
        override fun apply(view: PublicContractView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot like most commands here: the queue drops it once it has been applied to a view.
     */
    inner class OpenEmailClientCommand : ViewCommand<PublicContractView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PublicContractView) {
            view.openEmailClient()
        }
    }
}
