/*
 * Sits between a presenter and any attached TaskCreateChooseKindView. It turns each view call into
 * a command object and routes it through Moxy's command queue before and after forwarding it.
 * Every method follows one order: build the command, let its strategy record it with beforeApply,
 * stop if no view is attached, call the same method on each attached view, then let the strategy
 * react with afterApply. The inner command classes carry the call's arguments so that a queued
 * call can be replayed on a view that attaches later. Each command also names the strategy that
 * decides whether it is kept, replayed or dropped; three strategies appear: once-only, skip, and
 * keep-latest-copy.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.TaskKind
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter calls it exactly like a real view. The
 * inherited views set holds the attached views, and viewCommands holds the pending queue that the
 * forwarding methods write and a newly attached view is restored from.
 */
class `TaskCreateChooseKindView$$State` : MvpViewState<TaskCreateChooseKindView>(), TaskCreateChooseKindView {

    /**
     * Wraps the chosen kind in a once-only command. With a view attached it is shown and then
     * removed from the queue by afterApply; with none, it stays queued, is delivered to the next
     * view that attaches, and is then removed.
     */
    override fun openTaskCreationScreen(item: TaskKind) {
        val command = OpenTaskCreationScreenCommand(item)
        // Recording has to come before the view check, otherwise a call made while the screen is
        // detached would be lost instead of waiting in the queue.
        viewCommands.beforeApply(command)

        // The early return also skips afterApply, which is what leaves a once-only command in the
        // queue for later replay.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call, not only the first.
        views.forEach {
            it.openTaskCreationScreen(item)
        }

        // Runs only after all views were called, so a strategy that discards the command after
        // delivery cannot discard it before each view has seen it.
        viewCommands.afterApply(command)
    }

    /**
     * The snackbar, progress, error-view, navigation and alert methods below repeat the same five
     * steps; only the command class, and with it the strategy, changes.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same name as the String overload but a separate command class, SnackBarShort1Command, so the
     * queue keeps the Int argument and replays the matching overload.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array and is stored as such in the command. It must be spread again
     * with * when forwarded, or the view would receive the whole array as a single argument.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses a skip command: beforeApply and afterApply leave the queue untouched, so with no view
     * attached this error window is not shown later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the show call, which is never queued, this close command keeps its latest copy in the
     * queue and is not removed after delivery. A view that attaches later therefore still receives
     * the close call once more.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The yes and no actions travel inside the command, so while it waits in the queue it holds
     * references to both lambdas until a view receives it.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both the show and close server-error calls use skip commands, so neither is replayed and
     * neither reaches a view that is detached at call time.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command below stores the arguments of one call and, in apply, repeats that call on the
     * view handed to it, which is how queued calls are replayed. The first constructor argument is
     * the tag, the second the strategy class.
     */
    inner class OpenTaskCreationScreenCommand(val item: TaskKind) : ViewCommand<TaskCreateChooseKindView>("openTaskCreationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.openTaskCreationScreen(item)
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TaskCreateChooseKindView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The Int overloads share the tag string of their String twins and differ only by class and
     * argument type.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TaskCreateChooseKindView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TaskCreateChooseKindView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TaskCreateChooseKindView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args holds the original vararg array; apply spreads it back into the view's vararg
     * parameter.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TaskCreateChooseKindView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TaskCreateChooseKindView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TaskCreateChooseKindView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TaskCreateChooseKindView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TaskCreateChooseKindView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy this command never enters the queue, so it is never restored to a view
     * that attaches later.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TaskCreateChooseKindView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TaskCreateChooseKindView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress show and hide are both once-only. After a detach and reattach, each queued one is
     * replayed in the order it was called and then removed.
     */
    inner class ShowProgressCommand : ViewCommand<TaskCreateChooseKindView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<TaskCreateChooseKindView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<TaskCreateChooseKindView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<TaskCreateChooseKindView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<TaskCreateChooseKindView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.openMainScreen()
        }
    }

    /**
     * navigation is kept as given, and a replayed command delivers that same object.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TaskCreateChooseKindView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<TaskCreateChooseKindView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy drops any earlier instance of this class before appending, so at most
     * one close command sits in the queue however many times it was called.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TaskCreateChooseKindView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TaskCreateChooseKindView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.showAlert(resId)
        }
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<TaskCreateChooseKindView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<TaskCreateChooseKindView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.showServerErrorView()
        }
    }

    /**
     * Skipped like showServerErrorView, unlike closeNoInternetConnectionErrorWindow, which is kept
     * for replay.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<TaskCreateChooseKindView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Like most commands here it is once-only: queued while no view is attached and removed after
     * one delivery.
     */
    inner class OpenEmailClientCommand : ViewCommand<TaskCreateChooseKindView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreateChooseKindView) {
            view.openEmailClient()
        }
    }
}
