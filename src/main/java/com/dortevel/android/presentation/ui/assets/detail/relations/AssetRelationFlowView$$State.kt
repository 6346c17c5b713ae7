/*
 * Records and forwards every AssetRelationFlowView call through the Moxy view-state, so a
 * presenter can call view methods whether or not a view is attached. Each interface method wraps
 * its arguments in an inner ViewCommand, hands it to viewCommands.beforeApply, sends the call to
 * each attached view, then calls viewCommands.afterApply. The strategy class given to each command
 * decides what stays in the shared command queue for replay to views that attach later. The tag
 * string given to each command is shared by every overload of the same method name.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Presenters call this object in place of the real view, and the views collection holds the
 * attached views that receive each forwarded call.
 */
class `AssetRelationFlowView$$State` : MvpViewState<AssetRelationFlowView>(), AssetRelationFlowView {

    /**
     * Each command keeps its arguments so Moxy can call apply on a view that attaches later; under
     * OneExecutionStateStrategy it is replayed at most once and then dropped from the queue.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<AssetRelationFlowView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.snackBarShort(msg)
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        // beforeApply runs before the view check so the command is queued even while no view is
        // attached; returning early here skips afterApply, so with OneExecutionStateStrategy the
        // message waits for the next attach instead of being lost.
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        // With two attached views, both receive the call before afterApply runs once.
        for(view in views) view.snackBarShort(msg)
        // For OneExecutionStateStrategy, afterApply removes the command again, so a message
        // already shown is not shown again on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * This Int overload uses the same "snackBarShort" tag as the String one, so queue logic that
     * goes by tag cannot tell the two apart.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<AssetRelationFlowView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.snackBarShort(resId)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.snackBarShort(resId)
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<AssetRelationFlowView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.snackBarLong(msg)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.snackBarLong(msg)
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<AssetRelationFlowView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.snackBarLong(resId)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.snackBarLong(resId)
        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array and is stored as is, then spread back with the star operator
     * when applied, so a replay passes the same values in the same order.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<AssetRelationFlowView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.snackBarLong(resId, *args)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // An empty args array is allowed and leads to a call with only resId.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.snackBarLong(resId, *args)
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<AssetRelationFlowView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.snackBarSuccessShort(msg)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.snackBarSuccessShort(msg)
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<AssetRelationFlowView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.snackBarSuccessLong(msg)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.snackBarSuccessLong(msg)
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<AssetRelationFlowView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.snackBarSuccessShort(resId)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.snackBarSuccessShort(resId)
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<AssetRelationFlowView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.snackBarSuccessLong(resId)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.snackBarSuccessLong(resId)
        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy the command never enters the queue, so if no view is attached when it is
     * called, it is lost and not shown on a later attach.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<AssetRelationFlowView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.showNoInternetConnectionErrorWindow()
    }

    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        // For the SkipStrategy commands, nothing queued is left behind by this early return.
        if(hasNotView()) return
        for(view in views) view.showNoInternetConnectionErrorWindow()
        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<AssetRelationFlowView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.showServiceUnavailableScreen()
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.showServiceUnavailableScreen()
        viewCommands.afterApply(command)
    }

    /**
     * The progress commands are each one-shot, so a view that attaches after both showProgress and
     * hideProgress were called while detached receives both, in call order.
     */
    inner class ShowProgressCommand : ViewCommand<AssetRelationFlowView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.showProgress()
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.showProgress()
        viewCommands.afterApply(command)
    }

    /**
     * The queue replays commands in the order they were added, so a hide queued after a show is
     * applied after it.
     */
    inner class HideProgressCommand : ViewCommand<AssetRelationFlowView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.hideProgress()
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.hideProgress()
        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand : ViewCommand<AssetRelationFlowView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.showErrorView()
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.showErrorView()
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<AssetRelationFlowView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.hideErrorView()
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.hideErrorView()
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<AssetRelationFlowView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.openMainScreen()
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.openMainScreen()
        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value is held in the command until it is applied, so a detached view
     * still gets the same navigation target when it attaches.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<AssetRelationFlowView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.openMainScreenWithNavigation(navigation)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.openMainScreenWithNavigation(navigation)
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<AssetRelationFlowView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.openStartScreen()
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.openStartScreen()
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any queued command with the same tag and appends this one,
     * and afterApply leaves it in the queue, so every later attach replays the close once; calling
     * it three times while detached still leaves only one entry.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<AssetRelationFlowView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.closeNoInternetConnectionErrorWindow()
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        // The matching open call uses SkipStrategy, so on attach only this close can be replayed,
        // never the open.
        for(view in views) view.closeNoInternetConnectionErrorWindow()
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<AssetRelationFlowView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.showAlert(resId)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.showAlert(resId)
        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are kept inside the queued command, so a replay to a new view runs
     * the same closures the presenter passed in.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<AssetRelationFlowView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.showAlert(title, message, yesAction, noAction)
    }

    /**
     * Because this overload shares the "showAlert" tag with the resId one, both kinds of alert
     * count as the same command name in the queue.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.showAlert(title, message, yesAction, noAction)
        viewCommands.afterApply(command)
    }

    /**
     * Like the other error screens, this one is shown only to views attached at call time.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<AssetRelationFlowView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.showServerErrorView()
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.showServerErrorView()
        viewCommands.afterApply(command)
    }

    /**
     * Closing the server error view is also skipped when detached, so a view that attaches later
     * gets neither the show nor the close for it.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<AssetRelationFlowView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.closeServerErrorView()
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.closeServerErrorView()
        viewCommands.afterApply(command)
    }

    /**
     * As a one-shot command, a call made while detached opens the email client on the next attach,
     * and only once.
     */
    inner class OpenEmailClientCommand : ViewCommand<AssetRelationFlowView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationFlowView) = view.openEmailClient()
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views) view.openEmailClient()
        viewCommands.afterApply(command)
    }
}
