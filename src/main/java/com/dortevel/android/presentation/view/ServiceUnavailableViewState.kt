/*
 * Buffers and forwards every ServiceUnavailableView call through Moxy's view-state layer. Each
 * override wraps its arguments in an inner ViewCommand, passes it to viewCommands.beforeApply,
 * returns early when no view is attached, and otherwise calls the same method on each attached
 * view before calling afterApply. The strategy class in each command decides what is kept for
 * views that attach later. OneExecutionStateStrategy commands wait until one delivery,
 * SkipStrategy commands are never stored, and AddToEndSingleStrategy keeps the latest command in
 * the queue. A presenter calls this object instead of a real view, so calls made while the screen
 * is detached survive only when their strategy stores them.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it exactly as it would call the
 * view; views and viewCommands are inherited from MvpViewState.
 */
class `ServiceUnavailableView$$State` : MvpViewState<ServiceUnavailableView>(), ServiceUnavailableView {
    /**
     * The same five steps repeat in every override below, and their order matters: the command
     * must reach beforeApply before the no-view check, or a call made while detached would never
     * be queued.
     */
    override fun openWelcomeScreen() {
        val command = OpenWelcomeScreenCommand()
        viewCommands.beforeApply(command)

        // When no view is attached, returning here leaves the command wherever beforeApply put it,
        // so a OneExecutionStateStrategy command is delivered to the next view that attaches.
        if (hasNotView()) return

        // Attached views are called directly rather than through command.apply, and each one
        // receives the call in the order the views collection yields them.
        for (view in views) {
            view.openWelcomeScreen()
        }

        // afterApply runs only after a live delivery and lets the strategy drop the command, so a
        // one-execution call already shown is not replayed when the view re-attaches.
        viewCommands.afterApply(command)
    }

    /**
     * Moxy calls apply when it replays a queued command to a view that attaches later; the string
     * is the command's name, and the strategy class sets its queue behaviour.
     */
    inner class OpenWelcomeScreenCommand :
        ViewCommand<ServiceUnavailableView>("openWelcomeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.openWelcomeScreen()
        }
    }

    /**
     * The message text is captured when the call is made, so a delayed replay shows the text from
     * that moment, not any later value.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds msg until delivery; a queued command keeps the String alive for as long as it stays in
     * viewCommands.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ServiceUnavailableView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The resource-id overload uses its own class, SnackBarShort1Command, although it shares the
     * "snackBarShort" name string, so the two overloads are distinct command types in the queue.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ServiceUnavailableView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.snackBarShort(resId)
        }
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

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ServiceUnavailableView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.snackBarLong(msg)
        }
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

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ServiceUnavailableView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Inside the method, the vararg args is already an array, and it is passed to the command as
     * that array without a spread. The command therefore holds the same array instance until it is
     * applied.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            // The spread operator hands each view a copy of the argument array, so a view that
            // changes its array cannot affect other views or a later replay.
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Array<out Any> is the type Kotlin gives a vararg Any parameter. For example,
     * snackBarLong(id, 3, "x") stores an array of size two.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ServiceUnavailableView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.snackBarLong(resId, *args)
        }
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

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ServiceUnavailableView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.snackBarSuccessShort(msg)
        }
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

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ServiceUnavailableView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.snackBarSuccessLong(msg)
        }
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

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ServiceUnavailableView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.snackBarSuccessShort(resId)
        }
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

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ServiceUnavailableView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * This is one of the SkipStrategy commands, so a call made while no view is attached is lost
     * entirely rather than queued.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing, so the command object is built only so that beforeApply and
     * afterApply can inspect it.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ServiceUnavailableView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ServiceUnavailableView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are both one-execution commands. If both are called while
     * detached, both are queued in call order and replayed show-then-hide, which leaves the
     * progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<ServiceUnavailableView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.showProgress()
        }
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

    inner class HideProgressCommand :
        ViewCommand<ServiceUnavailableView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.hideProgress()
        }
    }

    /**
     * showErrorView and hideErrorView queue like the progress pair, so a detached show followed by
     * a hide replays both, in that order.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
        ViewCommand<ServiceUnavailableView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.showErrorView()
        }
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

    inner class HideErrorViewCommand :
        ViewCommand<ServiceUnavailableView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.hideErrorView()
        }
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

    inner class OpenMainScreenCommand :
        ViewCommand<ServiceUnavailableView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the DeepLinkNavigation instance by reference until the command is delivered or dropped
     * after its single execution.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ServiceUnavailableView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.openMainScreenWithNavigation(navigation)
        }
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

    inner class OpenStartScreenCommand :
        ViewCommand<ServiceUnavailableView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.openStartScreen()
        }
    }

    /**
     * This is the only command here using AddToEndSingleStrategy, which keeps it queued after
     * delivery. Each later attach therefore replays the close, while repeated calls leave a single
     * copy rather than one per call.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because the queued close is replayed on attach but the matching show uses SkipStrategy, a
     * view that re-attaches receives a close without a preceding show.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ServiceUnavailableView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.closeNoInternetConnectionErrorWindow()
        }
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

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ServiceUnavailableView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.showAlert(resId)
        }
    }

    /**
     * Keeps the title, message and both callbacks until delivery, so a detached call still
     * produces the alert with the same actions once a view attaches.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds yesAction and noAction, and everything they capture, until one
     * delivery completes and afterApply drops it.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<ServiceUnavailableView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * showServerErrorView and closeServerErrorView both use SkipStrategy, so either call made
     * while detached is discarded, and a newly attached view learns neither state from this queue.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<ServiceUnavailableView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<ServiceUnavailableView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is a one-execution command, so it fires at most once per call,
     * either immediately or on the next attach.
     */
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
     * Under OneExecutionStateStrategy, a re-attached view does not open the email client again
     * after the first delivery.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<ServiceUnavailableView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ServiceUnavailableView) {
            view.openEmailClient()
        }
    }
}
