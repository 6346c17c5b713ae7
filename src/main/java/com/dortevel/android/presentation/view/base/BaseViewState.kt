/*
 * Routes every BaseView call through Moxy's view state. Each override wraps its arguments in a
 * command object and hands it to the queue's beforeApply. It then forwards the call to every
 * attached view and finishes with afterApply. When no view is attached, the method returns right
 * after beforeApply: OneExecution and AddToEndSingle commands wait in the queue and are replayed
 * through their apply method when a view attaches, while Skip commands are dropped. Each inner
 * command class pairs one interface method with a tag and a strategy that match its annotation.
 */
package com.dortevel.android.presentation.view.base

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Состояние BaseView для Moxy: сохраняет команды и применяет их к подключённым View.
 */
class `BaseView$$State` : MvpViewState<BaseView>(), BaseView {

    override fun snackBarShort(msg: String) {
        // The command captures msg so the queue can replay it later through
        // SnackBarShortCommand.apply.
        val viewCommand = SnackBarShortCommand(msg)
        // beforeApply runs first and unconditionally, so under OneExecutionStateStrategy the
        // command is queued even when no screen is attached yet.
        viewCommands.beforeApply(viewCommand)

        // With no attached view, returning here leaves the command queued and skips afterApply, so
        // the snackbar is shown when a view attaches.
        if (hasNotView()) return

        // Every attached view receives the call, not just one of them.
        views.forEach { it.snackBarShort(msg) }

        // afterApply lets the strategy clean up after delivery; for OneExecution this removes the
        // command, so a later attach does not show the snackbar again.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Same flow as the String overload, but the command carries the resource id instead of text.
     */
    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // args is kept as the array the vararg produced, and the forward below spreads it back
        // out, so a call with resId and two args reaches the view as resId plus two varargs.
        val viewCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The success snackbars below follow the same OneExecution flow, one command class per
     * overload.
     */
    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Built under SkipStrategy: beforeApply does not keep it, so if hasNotView is true the window
     * is never shown for this call and no later attach brings it back.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Also a Skip command, so the service-unavailable screen appears only on views attached at the
     * moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show and hide progress are separate OneExecution commands: if both are called while
     * detached, both wait in the queue and run in call order on attach, which leaves progress
     * hidden.
     */
    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The error view show and hide calls pair up the same way as the progress calls, and the order
     * of the calls decides the final state after replay.
     */
    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation calls are OneExecution, so a call made while detached is performed once on the
     * next attach and not repeated after that.
     */
    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The DeepLinkNavigation value stays referenced by the queued command until it is delivered.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(viewCommand)
    }

    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses AddToEndSingleStrategy, unlike the Skip show call: the close stays in the queue,
     * replaces any earlier close, and is replayed to each view that attaches later, even after it
     * has been delivered.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(viewCommand)
    }

    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * While detached, both lambdas are held inside ShowAlert1Command in the queue, so whatever
     * they capture stays reachable until a view runs the alert.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Both server error show and close are Skip commands, so neither is replayed: a view that
     * attaches after the call does not see the error view from that call.
     */
    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(viewCommand)
    }

    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * A OneExecution command like the navigation calls, so the email client is opened at most once
     * per call.
     */
    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Each command stores the call's arguments and re-invokes the matching BaseView method in
     * apply, which the queue uses when it replays to a newly attached view.
     */
    inner class SnackBarShortCommand(val msg: String):
        ViewCommand<BaseView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        /**
         * apply is what the queue runs on replay, so it must call the same overload that the outer
         * override forwarded.
         */
        override fun apply(view: BaseView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag snackBarShort with SnackBarShortCommand, so any strategy that matches
     * commands by tag treats the String and resource id overloads alike.
     */
    inner class SnackBarShort1Command(val resId: Int):
        ViewCommand<BaseView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String):
        ViewCommand<BaseView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int):
        ViewCommand<BaseView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Array<out Any> holds the vararg array as passed, and apply spreads it back into the vararg
     * call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>):
        ViewCommand<BaseView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String):
        ViewCommand<BaseView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String):
        ViewCommand<BaseView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int):
        ViewCommand<BaseView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int):
        ViewCommand<BaseView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * The strategy class given here is what the queue consults, and it mirrors the SkipStrategy
     * annotation on the interface method.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand:
        ViewCommand<BaseView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand:
        ViewCommand<BaseView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Plain OneExecution command with no arguments, so each queued instance runs exactly one
     * showProgress on replay.
     */
    inner class ShowProgressCommand:
        ViewCommand<BaseView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand:
        ViewCommand<BaseView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand:
        ViewCommand<BaseView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand:
        ViewCommand<BaseView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand:
        ViewCommand<BaseView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.openMainScreen()
        }
    }

    /**
     * Holds the navigation target as a property, so the replayed call opens the same destination
     * as the original.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation):
        ViewCommand<BaseView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand:
        ViewCommand<BaseView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.openStartScreen()
        }
    }

    /**
     * Registered with AddToEndSingleStrategy under the tag closeNoInternetConnectionErrorWindow,
     * so a newer close replaces the older one in the queue instead of stacking.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand:
        ViewCommand<BaseView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int):
        ViewCommand<BaseView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.showAlert(resId)
        }
    }

    /**
     * Shares the showAlert tag with ShowAlertCommand and keeps both callbacks for as long as it
     * sits in the queue.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit):
        ViewCommand<BaseView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand:
        ViewCommand<BaseView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.showServerErrorView()
        }
    }

    /**
     * Skip, like its show counterpart, so the queue never stores it.
     */
    inner class CloseServerErrorViewCommand:
        ViewCommand<BaseView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Carries no arguments, and replay simply calls openEmailClient on the attached view.
     */
    inner class OpenEmailClientCommand:
        ViewCommand<BaseView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseView) {
            view.openEmailClient()
        }
    }
}
