/*
 * Records each call a presenter makes on a SearchSelectionView<T> as a command object and passes
 * it on to every attached view, so a call made while no view is attached can still reach one
 * later. Each interface method follows the same steps. It builds its command and hands it to
 * viewCommands.beforeApply, so the command's strategy can update the shared queue. It then returns
 * early if no view is attached, calls the same method on every entry in views, and finally calls
 * afterApply. The inner command classes store the call's arguments and replay them through apply.
 * Their strategy decides whether a pending call waits in the queue, is dropped, or replaces an
 * earlier one.
 */
package com.dortevel.android.presentation.ui.common.dialog.search

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Generic over the item type T, so loadData keeps its element type while the command waits in the
 * queue.
 */
class `SearchSelectionView$$State`<T> : MvpViewState<SearchSelectionView<T>>(), SearchSelectionView<T> {

    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        // beforeApply must run before the view check. With OneExecutionStateStrategy it appends
        // the command to the queue, so a call made while no view is attached is kept for the next
        // attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which is why a one-execution command is not removed and
        // stays pending until a view attaches.
        if (hasNotView()) return

        // views may hold more than one view, and each receives the call in iteration order.
        for (view in views) {
            view.changeVisibilityEmptyView(visible)
        }

        // For a one-execution command, afterApply removes it from the queue, so it is not replayed
        // to a view that attaches later.
        viewCommands.afterApply(command)
    }

    /**
     * The list is passed through as is.
     */
    override fun loadData(items: List<T>) {
        val command = LoadDataCommand(items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.loadData(items)
        }

        viewCommands.afterApply(command)
    }

    override fun resetOffset() {
        // Each call creates a fresh command, so two resets made while detached are both queued and
        // both replayed in order.
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.resetOffset()
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        // The String and resource-id overloads use different command classes but share the tag
        // snackBarShort.
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        // The 1 suffix marks the Int overload's command and keeps its class apart from
        // SnackBarShortCommand.
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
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

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // args is the vararg array, and the command keeps it. The spread operator unpacks it both
        // here and on replay, so snackBarLong(id, 3, "x") reaches the view with the same two
        // format arguments either way.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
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

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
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

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun showNoInternetConnectionErrorWindow() {
        // SkipStrategy does nothing in beforeApply or afterApply, so this call is lost if no view
        // is attached when it is made.
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        // SkipStrategy: this call is never queued, so a view attaching later does not see it.
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // showProgress and hideProgress are separate one-execution commands. If both are called
        // while detached, they replay in call order, so show then hide ends with the progress
        // hidden.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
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

    override fun showErrorView() {
        // Like the progress pair, show and hide of the error view queue independently and replay
        // in the order they were called.
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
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

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        // The navigation object stays in the queued command until a view receives it.
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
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

    override fun closeNoInternetConnectionErrorWindow() {
        // AddToEndSingleStrategy removes any earlier queued command of this class before
        // appending. Repeated closes while detached therefore leave only one pending close.
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        // For this strategy afterApply leaves the command queued, so every view that attaches
        // later also receives the close.
        viewCommands.afterApply(command)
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

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        // The two lambdas are stored in the command, and while it waits in the queue, whatever
        // they capture stays reachable.
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    override fun showServerErrorView() {
        // SkipStrategy: if no view is attached, this show is not remembered for later.
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        // Also SkipStrategy. If show and close are both called while detached, neither is
        // remembered, and a view attaching later sees neither.
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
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

    /**
     * The first ViewCommand argument is the tag and the second is the strategy class that
     * viewCommands consults in beforeApply and afterApply.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) :
        ViewCommand<SearchSelectionView<T>>("changeVisibilityEmptyView", OneExecutionStateStrategy::class.java) {

        /**
         * Called by the view state when a queued command is replayed to a newly attached view.
         */
        override fun apply(view: SearchSelectionView<T>) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Holds the list itself, so on replay the view receives the same list object that was passed
     * to loadData.
     */
    inner class LoadDataCommand(val items: List<T>) :
        ViewCommand<SearchSelectionView<T>>("loadData", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.loadData(items)
        }
    }

    inner class ResetOffsetCommand :
        ViewCommand<SearchSelectionView<T>>("resetOffset", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.resetOffset()
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<SearchSelectionView<T>>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag snackBarShort with SnackBarShortCommand; the class, not the tag, separates
     * the two overloads here.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<SearchSelectionView<T>>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<SearchSelectionView<T>>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<SearchSelectionView<T>>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is declared Array<out Any> to match the type Kotlin gives a vararg of Any.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<SearchSelectionView<T>>("snackBarLong", OneExecutionStateStrategy::class.java) {

        /**
         * The array is spread again here, so a replayed call passes the arguments in their
         * original order.
         */
        override fun apply(view: SearchSelectionView<T>) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<SearchSelectionView<T>>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<SearchSelectionView<T>>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<SearchSelectionView<T>>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<SearchSelectionView<T>>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * A skipped command reaches a view only through the direct loop in the method above, never
     * through replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<SearchSelectionView<T>>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<SearchSelectionView<T>>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * A one-execution command: it is queued only while no view is attached and is removed once
     * applied.
     */
    inner class ShowProgressCommand :
        ViewCommand<SearchSelectionView<T>>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<SearchSelectionView<T>>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<SearchSelectionView<T>>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<SearchSelectionView<T>>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<SearchSelectionView<T>>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<SearchSelectionView<T>>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<SearchSelectionView<T>>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.openStartScreen()
        }
    }

    /**
     * The only command in this class using AddToEndSingleStrategy, so it is the only one that
     * stays in the queue after being applied.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<SearchSelectionView<T>>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<SearchSelectionView<T>>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.showAlert(resId)
        }
    }

    /**
     * The tag showAlert is shared with ShowAlertCommand, though the two carry different arguments.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<SearchSelectionView<T>>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skipped like the no-internet and service-unavailable windows: apply runs only when a view is
     * present at call time.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<SearchSelectionView<T>>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.showServerErrorView()
        }
    }

    /**
     * Skipped as well, so a close issued while detached does not undo a show that a later view
     * never received.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<SearchSelectionView<T>>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution: an email-client request made while detached is opened once, by the first view
     * to attach.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<SearchSelectionView<T>>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SearchSelectionView<T>) {
            view.openEmailClient()
        }
    }
}
