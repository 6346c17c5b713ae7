/*
 * Records every call the presenter makes on TeamRequestsView and forwards it to the Team Requests
 * screen, using Moxy's MvpViewState so the screen can be restored when a view attaches again. Each
 * overridden method wraps its arguments in an inner ViewCommand, tagged with the method name and a
 * strategy class. The method hands the command to viewCommands.beforeApply, calls the same method
 * on each attached view, and then calls viewCommands.afterApply. The strategy decides what stays
 * in the shared command queue: AddToEndSingle keeps only the newest command per tag, OneExecution
 * drops a command once it has reached a view, and Skip never queues it. When no view is attached,
 * the method returns before afterApply, so queued commands are replayed through their apply to the
 * next view that attaches.
 */
package com.dortevel.android.presentation.ui.team.requests

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.employee.DepartmentAction
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * MVP view state for the Team Requests screen
 */
class `TeamRequestsView$$State` : MvpViewState<TeamRequestsView>(), TeamRequestsView {

    /**
     * Every method below follows this order. beforeApply comes first so the command is queued even
     * when no view is present. afterApply runs only after the views have really received the call,
     * so the strategy clean-up happens only then.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. A OneExecution command such as this one therefore stays
        // queued and is applied once to the next view that attaches, instead of being lost.
        if (hasNotView()) return
        for (view in views) { view.scrollToTop() }

        // For OneExecution this removes the command from the queue, so a view that attaches later
        // does not scroll to the top a second time.
        viewCommands.afterApply(command)
    }

    inner class ScrollToTopCommand : ViewCommand<TeamRequestsView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.scrollToTop()
    }

    /**
     * The actions list is held by the command, so a view that attaches later is given the same
     * list instance.
     */
    override fun loadData(actions: List<DepartmentAction>) {
        val command = LoadDataCommand(actions)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.loadData(actions) }

        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingle, a new loadData replaces any earlier queued command tagged "loadData".
     * For example, after a load of 10 actions and then one of 12, only the 12-action list is
     * replayed to a recreated view.
     */
    inner class LoadDataCommand(val actions: List<DepartmentAction>) : ViewCommand<TeamRequestsView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.loadData(actions)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.changeVisibilityEmptyView(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * The last visibility is kept for every later view. A call with true followed by one with
     * false leaves only the false command queued, so the placeholder stays hidden after
     * recreation.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) : ViewCommand<TeamRequestsView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.changeVisibilityEmptyView(visible)
    }

    override fun updateItem(action: DepartmentAction) {
        val command = UpdateItemCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.updateItem(action) }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution delivers each item update once. Updates issued while no view was attached wait
     * in the queue and are applied once each, in queue order, when a view attaches.
     */
    inner class UpdateItemCommand(val action: DepartmentAction) : ViewCommand<TeamRequestsView>("updateItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.updateItem(action)
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TeamRequestsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.snackBarShort(msg)
    }

    /**
     * The overloads get numbered class names because two inner classes cannot share a name, but
     * they keep the method name as their tag. Under OneExecution the shared tag does not make one
     * overload's command replace the other's.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * This stores only the resource id, so the view resolves the text when the command is applied,
     * including on a replay after recreation.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TeamRequestsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.snackBarShort(resId)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TeamRequestsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.snackBarLong(msg)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TeamRequestsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.snackBarLong(resId)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The vararg parameter arrives as an array, and the command keeps that array as it is.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    /**
     * The array is spread back with * on delivery, so the view sees the same format arguments. For
     * example, resId with args [3, "x"] replays as snackBarLong(resId, 3, "x").
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TeamRequestsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.snackBarLong(resId, *args)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TeamRequestsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.snackBarSuccessShort(msg)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TeamRequestsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.snackBarSuccessLong(msg)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TeamRequestsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.snackBarSuccessShort(resId)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TeamRequestsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.snackBarSuccessLong(resId)
    }

    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never queues this command. If no view is attached when it is called, the window
     * is never shown later, and afterApply has nothing to remove.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TeamRequestsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.showNoInternetConnectionErrorWindow()
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Skip as well: the service-unavailable screen is shown only to views attached at the moment
     * of the call.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TeamRequestsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.showServiceUnavailableScreen()
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.showProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * If showProgress and then hideProgress are both called while no view is attached, both stay
     * queued and are replayed in that order, so the attaching view ends with the progress hidden.
     */
    inner class ShowProgressCommand : ViewCommand<TeamRequestsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.showProgress()
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.hideProgress() }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<TeamRequestsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.hideProgress()
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.showErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * The show and hide error commands are separate OneExecution entries, so both are replayed in
     * the order they were issued rather than one replacing the other.
     */
    inner class ShowErrorViewCommand : ViewCommand<TeamRequestsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.showErrorView()
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.hideErrorView() }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<TeamRequestsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.hideErrorView()
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.openMainScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation is OneExecution, so a pending open is carried out once by the next attached view
     * and is not repeated after later recreations.
     */
    inner class OpenMainScreenCommand : ViewCommand<TeamRequestsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.openMainScreen()
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value stays referenced by the queued command until a view has
     * received it.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TeamRequestsView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.openMainScreenWithNavigation(navigation)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.openStartScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<TeamRequestsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.openStartScreen()
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Close uses AddToEndSingle, while its show counterpart uses Skip. A close issued while
     * detached is therefore kept and re-applied to every later view until another command with
     * this tag replaces it.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TeamRequestsView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.closeNoInternetConnectionErrorWindow()
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TeamRequestsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.showAlert(resId)
    }

    /**
     * The yes and no callbacks go to the view as they are, so the view decides when to invoke
     * them.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds the callback lambdas. A replay after recreation invokes the same
     * lambdas with whatever state they captured when showAlert was called.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<TeamRequestsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.showAlert(title, message, yesAction, noAction)
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * Skip: a server error raised while no view is attached is not shown later.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<TeamRequestsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.showServerErrorView()
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * Skip again, so a close issued while detached is also dropped, and a later attached view does
     * not receive it.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<TeamRequestsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.closeServerErrorView()
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) { view.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * This is OneExecution like the other navigation commands, so the email client opens at most
     * once per call, even if the view is recreated afterwards.
     */
    inner class OpenEmailClientCommand : ViewCommand<TeamRequestsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamRequestsView) = view.openEmailClient()
    }
}
