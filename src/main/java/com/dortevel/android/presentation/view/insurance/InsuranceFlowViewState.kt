/*
 * Buffers and relays each call on the insurance flow screen's view contract, so a presenter can
 * call it whether or not a screen is attached. Each override wraps its arguments in an inner
 * command object and hands it to the viewCommands queue through beforeApply. It then forwards the
 * call to each attached view and reports completion through afterApply. The strategy class named
 * in each command decides what the queue keeps. OneExecutionStateStrategy commands wait until a
 * view attaches and then run once. SkipStrategy commands are dropped when no view is attached. The
 * AddToEndSingleStrategy command stays queued and is replayed on each later attach.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Extends MvpViewState, which supplies the attached views collection, the viewCommands queue and
 * hasNotView; implementing InsuranceFlowView lets a presenter hold this object in place of a real
 * screen.
 */
class `InsuranceFlowView$$State`: MvpViewState<InsuranceFlowView>(), InsuranceFlowView {
    /**
     * Pattern shared by every override below: the command is queued before the early return, so a
     * call made while no view is attached survives if its strategy keeps it; afterApply runs only
     * after at least one view has handled the call, which is what lets one-execution commands
     * leave the queue.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        // With no view attached the call stops here; whatever the strategy kept in the queue is
        // applied when a view attaches later.
        if (hasNotView())
            return

        // Every attached view receives the same call, so with two views attached the snackbar
        // appears on both.
        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Overload taking a string resource id; it uses its own command class, but both snackBarShort
     * overloads carry the same tag string.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }
    
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }
    
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * The vararg arrives as an array that the command stores; the spread operator passes the
     * elements on one by one, whereas without it the whole array would reach the view as a single
     * format argument.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }
    
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }
    
    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }
    
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }
    
    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Its command uses SkipStrategy, so if no view is attached this window is not shown at all,
     * not even after a view attaches later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Same skip behaviour as the no-internet window: a call made while detached is lost.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Show and hide progress are separate one-execution commands, so a show followed by a hide
     * while detached are both kept and applied in call order once a view attaches.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }
    
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * The error view pair is one-execution, unlike the server error view pair further down, which
     * is skipped while detached.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }
    
    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Navigation commands are one-execution: a screen change requested while no view is attached
     * happens once on the next attach and is not repeated on attaches after that.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * The command holds the DeepLinkNavigation until it runs, so a deep link requested while
     * detached still reaches the next attached view.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }
    
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * The only call here whose command uses AddToEndSingleStrategy. It stays in the queue after
     * running, and any earlier copy of the same command is removed first. A view that attaches
     * later therefore receives this close again on every attach.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }
    
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Both callbacks are stored in ShowAlert1Command and passed through unchanged, so they stay
     * reachable for as long as the command waits in the queue.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Showing and closing the server error view both use SkipStrategy, so neither is replayed; a
     * close issued while detached does not reach a view that attaches afterwards.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }
    
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }
    
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(command)
    }
    
    /**
     * Each inner command captures the arguments of one call and repeats that call in apply; the
     * first constructor argument is the tag string and the second picks the queue strategy.
     */
    inner class SnackBarShortCommand(
        val msg: String
    ): ViewCommand<InsuranceFlowView>("snackBarShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.snackBarShort(msg)
        }
    }
    
    inner class SnackBarShort1Command(
        val resId: Int
    ): ViewCommand<InsuranceFlowView>("snackBarShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.snackBarShort(resId)
        }
    }
    
    inner class SnackBarLongCommand(
        val msg: String
    ): ViewCommand<InsuranceFlowView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.snackBarLong(msg)
        }
    }
    
    inner class SnackBarLong1Command(
        val resId: Int
    ): ViewCommand<InsuranceFlowView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.snackBarLong(resId)
        }
    }
    
    /**
     * Keeps the vararg array so that apply can spread it again and give a replayed snackbar the
     * same format arguments.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ): ViewCommand<InsuranceFlowView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.snackBarLong(resId, *args)
        }
    }
    
    inner class SnackBarSuccessShortCommand(
        val msg: String
    ): ViewCommand<InsuranceFlowView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.snackBarSuccessShort(msg)
        }
    }
    
    inner class SnackBarSuccessLongCommand(
        val msg: String
    ): ViewCommand<InsuranceFlowView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.snackBarSuccessLong(msg)
        }
    }
    
    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ): ViewCommand<InsuranceFlowView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.snackBarSuccessShort(resId)
        }
    }
    
    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ): ViewCommand<InsuranceFlowView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.snackBarSuccessLong(resId)
        }
    }
    
    /**
     * Not kept in the queue, so this command cannot be replayed on a later attach; only the direct
     * forwarding in showNoInternetConnectionErrorWindow reaches a view.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand: ViewCommand<InsuranceFlowView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.showNoInternetConnectionErrorWindow()
        }
    }
    
    inner class ShowServiceUnavailableScreenCommand: ViewCommand<InsuranceFlowView>("showServiceUnavailableScreen", SkipStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.showServiceUnavailableScreen()
        }
    }
    
    inner class ShowProgressCommand: ViewCommand<InsuranceFlowView>("showProgress", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.showProgress()
        }
    }
    
    inner class HideProgressCommand: ViewCommand<InsuranceFlowView>("hideProgress", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.hideProgress()
        }
    }
    
    inner class ShowErrorViewCommand: ViewCommand<InsuranceFlowView>("showErrorView", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.showErrorView()
        }
    }
    
    inner class HideErrorViewCommand: ViewCommand<InsuranceFlowView>("hideErrorView", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.hideErrorView()
        }
    }
    
    inner class OpenMainScreenCommand: ViewCommand<InsuranceFlowView>("openMainScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.openMainScreen()
        }
    }
    
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ): ViewCommand<InsuranceFlowView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.openMainScreenWithNavigation(navigation)
        }
    }
    
    inner class OpenStartScreenCommand: ViewCommand<InsuranceFlowView>("openStartScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.openStartScreen()
        }
    }
    
    inner class CloseNoInternetConnectionErrorWindowCommand: ViewCommand<InsuranceFlowView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.closeNoInternetConnectionErrorWindow()
        }
    }
    
    inner class ShowAlertCommand(
        val resId: Int
    ): ViewCommand<InsuranceFlowView>("showAlert", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.showAlert(resId)
        }
    }
    
    /**
     * The two showAlert overloads use distinct command classes under the same tag string.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ): ViewCommand<InsuranceFlowView>("showAlert", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.showAlert(title, message, yesAction, noAction)
        }
    }
    
    inner class ShowServerErrorViewCommand: ViewCommand<InsuranceFlowView>("showServerErrorView", SkipStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.showServerErrorView()
        }
    }
    
    inner class CloseServerErrorViewCommand: ViewCommand<InsuranceFlowView>("closeServerErrorView", SkipStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.closeServerErrorView()
        }
    }
    
    /**
     * A one-execution command: an email-client request made while detached is carried out once, by
     * the next attached view.
     */
    inner class OpenEmailClientCommand: ViewCommand<InsuranceFlowView>("openEmailClient", OneExecutionStateStrategy::class.java){
        override fun apply(view: InsuranceFlowView){
            view.openEmailClient()
        }
    }
    
}
