/*
 * Records and forwards every view call for the marketplace flow screen, so a presenter can call
 * the view even while no view is attached. Each override builds a command object, lets the queue
 * apply that command's strategy, returns early when no view is attached, otherwise calls the same
 * method on each attached view, and then lets the strategy react to the finished call. Queued
 * commands are replayed through their apply methods when a view attaches. One-execution commands
 * wait until delivered once, add-to-end-single commands keep only their newest copy, and skip
 * commands are never stored.
 */
package com.dortevel.android.presentation.view.marketplace

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.orders.RequestMode

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Inside this class, views holds the currently attached views and viewCommands holds the pending
 * command queue; both come from MvpViewState.
 */
class `MarketplaceFlowView$$State` : MvpViewState<MarketplaceFlowView>(), MarketplaceFlowView {
    /**
     * Example: calling this with a null orderId while no view is attached leaves the command
     * queued. When a view later attaches, it receives the same null id and mode once, and the
     * command is then dropped.
     */
    override fun openOrderCreationChosenScreen(orderId: Int?, requestMode: RequestMode) {
        val command = OpenOrderCreationChosenScreenCommand(orderId, requestMode)
        // Runs before the attached check so the command is recorded even when no view is there to
        // receive it.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-execution command is not cleared and stays
        // pending for the next view.
        if (hasNotView()) return

        // Every attached view gets the same arguments; with several views attached, the call is
        // made once per view.
        views.forEach {
            it.openOrderCreationChosenScreen(orderId, requestMode)
        }

        // For one-execution commands this removes the just-delivered command, so it is not
        // replayed on a later attach.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments exactly as passed, including a null orderId, so a replay matches the
     * direct call.
     */
    inner class OpenOrderCreationChosenScreenCommand(
        val orderId: Int?,
        val requestMode: RequestMode
    ) : ViewCommand<MarketplaceFlowView>("openOrderCreationChosenScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.openOrderCreationChosenScreen(orderId, requestMode)
        }
    }

    /**
     * Add-to-end-single keeps only the latest command of this class: calling with true and then
     * false while detached replays only false. The kept command is not removed after delivery, so
     * it is reapplied on every later attach.
     */
    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        val command = ChangeFilterIndicatorVisibilityCommand(filterApplied)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.changeFilterIndicatorVisibility(filterApplied)
        }

        viewCommands.afterApply(command)
    }

    inner class ChangeFilterIndicatorVisibilityCommand(
        val filterApplied: Boolean
    ) : ViewCommand<MarketplaceFlowView>("changeFilterIndicatorVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }
    }

    /**
     * Follows the same replacement rule: setting "a" and then "ab" leaves only "ab" to restore
     * into a reattached view.
     */
    override fun setupSearchQuery(query: String) {
        val command = SetupSearchQueryCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupSearchQuery(query)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupSearchQueryCommand(
        val query: String
    ) : ViewCommand<MarketplaceFlowView>("setupSearchQuery", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.setupSearchQuery(query)
        }
    }

    /**
     * Snackbar commands run once: each is shown at once if a view is attached, or on the next
     * attach and then cleared.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<MarketplaceFlowView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Has its own command class; the number suffix only separates it from the String overload's
     * class, and both carry the tag "snackBarShort".
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<MarketplaceFlowView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<MarketplaceFlowView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<MarketplaceFlowView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array, is stored in the command, and is spread back with * on
     * delivery, so the view receives the same argument list either way. With no extra arguments
     * the array is empty.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * args is a plain array parameter here, so apply has to spread it again to reach the vararg
     * overload.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<MarketplaceFlowView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success snackbars follow the same run-once rule as the plain ones; several messages queued
     * while detached all appear on attach, in call order.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<MarketplaceFlowView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<MarketplaceFlowView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * The Int overloads of the success snackbars use the numbered command classes but share the
     * tags of the String overloads.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<MarketplaceFlowView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
            val resId: Int
    ) : ViewCommand<MarketplaceFlowView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * The skip strategy stores nothing: if no view is attached, this call is lost and does not
     * appear later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<MarketplaceFlowView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also uses the skip strategy, so a call made while detached is not shown after reattach.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<MarketplaceFlowView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress each run once. If both are called while detached, both replay
     * in call order, so the view ends in the state of the last call.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<MarketplaceFlowView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<MarketplaceFlowView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.hideProgress()
        }
    }

    /**
     * Showing and hiding the error view follow the same paired run-once pattern as the progress
     * calls.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
        ViewCommand<MarketplaceFlowView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
        ViewCommand<MarketplaceFlowView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation calls run once, so a reattached view does not navigate again after the screen was
     * already opened.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<MarketplaceFlowView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation object stays in the command until delivered and is passed on unchanged.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<MarketplaceFlowView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Same run-once rule: a call made while detached is delivered to the next attached view and
     * then cleared.
     */
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand :
        ViewCommand<MarketplaceFlowView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the show command, which is skipped, this one uses add-to-end-single. Only its newest
     * copy remains, and it is reapplied on every attach, even after the window was already closed.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<MarketplaceFlowView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * The two showAlert overloads share the tag "showAlert" but use different command classes,
     * ShowAlertCommand and ShowAlert1Command.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<MarketplaceFlowView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no callbacks are held by the queued command until a view receives the alert.
     * They are released when the command is cleared after delivery.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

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
    ) : ViewCommand<MarketplaceFlowView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both server error calls use the skip strategy, so neither showing nor closing is remembered
     * while no view is attached.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<MarketplaceFlowView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<MarketplaceFlowView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Runs once: a request made while detached is delivered to the next attached view and then
     * cleared.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand :
        ViewCommand<MarketplaceFlowView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceFlowView) {
            view.openEmailClient()
        }
    }

}
