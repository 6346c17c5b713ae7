/*
 * Buffers and forwards every PositionSelectionView call so a presenter can call the view whether
 * or not a screen is attached. Each override wraps its arguments in a matching inner command and
 * lets the queue's strategy decide in beforeApply whether to store it. It then calls each attached
 * view directly, and afterApply lets the strategy drop or keep the command. The inner command
 * classes hold the arguments and repeat the call through apply when a newly attached view has its
 * state restored. Which calls survive while no view is attached depends only on the strategy class
 * each command passes to ViewCommand.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.authentication.Position
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acts as the view toward the presenter; views and viewCommands come from MvpViewState, which
 * attaches views and replays the stored commands to them.
 */
class `PositionSelectionView$$State` : MvpViewState<PositionSelectionView>(), PositionSelectionView {

    /**
     * Example: called with list A, then list B, while no view is attached; AddToEndSingleStrategy
     * keeps only the B command, so a view attaching later gets one call with B.
     */
    override fun onSuccessLoadPositions(positions: List<Position>) {
        val command = OnSuccessLoadPositionsCommand(positions)
        // beforeApply must run before the attached check, otherwise commands issued while no view
        // is attached would never be queued for replay.
        viewCommands.beforeApply(command)

        // With no attached view the method returns here, so afterApply is skipped and any stored
        // command stays queued until a view attaches.
        if (hasNotView()) return

        views.forEach { it.onSuccessLoadPositions(positions) }

        // afterApply lets the strategy clean up after the live delivery; for
        // OneExecutionStateStrategy commands this removes them so they are not replayed again.
        viewCommands.afterApply(command)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityEmptyView(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * Snackbar calls use OneExecutionStateStrategy: each message is shown once to the views
     * attached now, or, if none is attached, kept and shown once to the next view that attaches.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives here as an array; the command stores that array and spreads it back with
     * *, so the view receives separate arguments rather than a single array.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * This command uses SkipStrategy, so the window reaches only views attached at the moment of
     * the call and is not stored for later views.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Progress commands are one-shot: a showProgress followed by hideProgress while detached are
     * both kept and replayed in that order, leaving the next attached view with progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The navigation object is held in the command until a view receives it, then dropped after
     * that single delivery.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * This close command uses AddToEndSingleStrategy, so it stays queued after delivery and is
     * replayed to each view that attaches later; calling it again replaces the queued one instead
     * of adding another.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps both callbacks, so an alert issued while detached still carries its yes
     * and no actions to the next attached view.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Both the show and the close of the server error view use SkipStrategy, so neither is
     * replayed to a view that attaches after the call.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command's tag and the class is its strategy; apply
     * repeats the original call on a view during state restore.
     */
    inner class OnSuccessLoadPositionsCommand(val positions: List<Position>) : ViewCommand<PositionSelectionView>("onSuccessLoadPositions", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.onSuccessLoadPositions(positions)
        }

    }

    /**
     * Uses AddToEndSingleStrategy, so only the latest visibility value stays queued and is
     * replayed to every view that attaches later.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) : ViewCommand<PositionSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }

    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<PositionSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.snackBarShort(msg)
        }

    }

    /**
     * Shares the tag snackBarShort with SnackBarShortCommand; the two are separate classes because
     * they carry different argument types.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<PositionSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.snackBarShort(resId)
        }

    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<PositionSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.snackBarLong(msg)
        }

    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<PositionSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.snackBarLong(resId)
        }

    }

    /**
     * args keeps the vararg array from the snackBarLong call so apply can spread it back into the
     * view's vararg parameter.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<PositionSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.snackBarLong(resId, *args)
        }

    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
            ViewCommand<PositionSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.snackBarSuccessShort(msg)
        }

    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
            ViewCommand<PositionSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.snackBarSuccessLong(msg)
        }

    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
            ViewCommand<PositionSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.snackBarSuccessShort(resId)
        }

    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
            ViewCommand<PositionSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.snackBarSuccessLong(resId)
        }

    }

    /**
     * SkipStrategy means beforeApply never queues this command, so apply runs only if something
     * else invokes it directly.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
            ViewCommand<PositionSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }

    }

    inner class ShowServiceUnavailableScreenCommand :
            ViewCommand<PositionSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.showServiceUnavailableScreen()
        }

    }

    /**
     * Kept until the next delivery and then removed by afterApply, so a view attaching afterwards
     * does not see the spinner again.
     */
    inner class ShowProgressCommand :
            ViewCommand<PositionSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.showProgress()
        }

    }

    inner class HideProgressCommand :
            ViewCommand<PositionSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.hideProgress()
        }

    }

    inner class ShowErrorViewCommand :
            ViewCommand<PositionSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.showErrorView()
        }

    }

    inner class HideErrorViewCommand :
            ViewCommand<PositionSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.hideErrorView()
        }

    }

    /**
     * Navigation commands are one-shot, so an opened screen is not reopened each time the view
     * reattaches.
     */
    inner class OpenMainScreenCommand : ViewCommand<PositionSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.openMainScreen()
        }

    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
            ViewCommand<PositionSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }

    }

    /**
     * Same one-shot rule as openMainScreen: delivered once, either now or to the first view that
     * attaches.
     */
    inner class OpenStartScreenCommand : ViewCommand<PositionSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.openStartScreen()
        }

    }

    /**
     * Stays in the queue after delivery, so every later attached view receives the close call
     * again during restore.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<PositionSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }

    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<PositionSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.showAlert(resId)
        }

    }

    /**
     * Holds the title, message and both callbacks until apply passes them to the view.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
            ViewCommand<PositionSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }

    }

    /**
     * Never stored, so a view attaching after this call does not get the server error view.
     */
    inner class ShowServerErrorViewCommand :
            ViewCommand<PositionSelectionView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.showServerErrorView()
        }

    }

    inner class CloseServerErrorViewCommand :
            ViewCommand<PositionSelectionView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.closeServerErrorView()
        }

    }

    /**
     * One-shot: the email client is opened once per call and not again when the view reattaches.
     */
    inner class OpenEmailClientCommand : ViewCommand<PositionSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PositionSelectionView) {
            view.openEmailClient()
        }

    }

}
