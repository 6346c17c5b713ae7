/*
 * Turns each CalendarView call into a Moxy ViewCommand and passes it to the attached views, so a
 * presenter can call view methods whether or not a view is attached. Each override builds a
 * command and hands it to viewCommands.beforeApply so its strategy can queue it. With no view it
 * returns early; otherwise it calls the same method on every attached view and then runs
 * afterApply. The strategies decide what a view that attaches later gets:
 * OneExecutionStateStrategy keeps a command until it has run once, SkipStrategy never queues, and
 * AddToEndSingleStrategy keeps one queued copy of its command type.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements CalendarView itself so it can stand in for the real view; views, the set of attached
 * views, and viewCommands, the replay queue, both come from MvpViewState.
 */
class `CalendarView$$State` : MvpViewState<CalendarView>(), CalendarView {

    /**
     * Shows the pattern the other overrides repeat: the command is built before the view check so
     * that it can be queued even when nothing is attached.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        // Must run first, because for OneExecutionStateStrategy this appends the command so that a
        // later attach can replay it.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is skipped, which leaves the
        // command pending; for example, snackBarShort("Saved") made while detached stays queued
        // and runs once when a view attaches.
        if (hasNotView())
            return

        views.forEach {
            it.snackBarShort(msg)
        }

        // For OneExecutionStateStrategy this removes the command again, so a view that attaches
        // later does not show the same snackbar a second time.
        viewCommands.afterApply(command)

    }

    /**
     * Resource id overload, in which the id travels in the command as a plain Int.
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
     * The varargs arrive as an Array, and the spread here and in SnackBarLong2Command unpacks it
     * again, so snackBarLong(id, 3, "x") gives each view 3 and "x" as separate arguments.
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
     * Uses SkipStrategy, so a call made with no view attached is dropped rather than queued, and a
     * view that attaches afterwards never sees this window.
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
     * Also SkipStrategy: only the views attached at call time show this screen.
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
     * Show and hide progress are both one-execution commands, so calls made while detached queue
     * in call order and replay in that order; a showProgress followed by hideProgress therefore
     * ends hidden.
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
     * Queued while detached and run once on the next attach, so the screen change is not repeated
     * after a later reattach.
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
     * The DeepLinkNavigation object stays in the command until it has been applied.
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
     * Unlike showNoInternetConnectionErrorWindow, this uses AddToEndSingleStrategy, so the command
     * stays in the queue after running, with at most one of its type, and views that attach later
     * replay the close.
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
     * The yes and no lambdas are stored in the command and handed unchanged to the view, possibly
     * later if queued while detached, keeping whatever they captured at call time.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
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
     * Show and close of the server error view both use SkipStrategy, so neither is replayed to a
     * view that attaches afterwards.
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

    /**
     * Queued with one execution like the navigation calls, so a call made while detached opens the
     * client once on the next attach.
     */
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
     * Each inner command stores the call's arguments and repeats the call in apply, which is used
     * when queued commands are replayed to an attaching view; the live path above calls the views
     * directly. The first constructor argument is the tag, and the class literal picks the
     * strategy.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<CalendarView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.snackBarShort(msg)
        }
    }


    /**
     * Shares the snackBarShort tag with the String version, and only the stored argument type
     * differs.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<CalendarView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.snackBarShort(resId)
        }
    }


    inner class SnackBarLongCommand(val msg: String) : ViewCommand<CalendarView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.snackBarLong(msg)
        }
    }


    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<CalendarView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.snackBarLong(resId)
        }
    }


    /**
     * Holds the varargs as Array<out Any> so arguments of any type can be kept and spread back in
     * apply.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<CalendarView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.snackBarLong(resId, *args)
        }
    }


    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<CalendarView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.snackBarSuccessShort(msg)
        }
    }


    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<CalendarView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.snackBarSuccessLong(msg)
        }
    }


    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<CalendarView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.snackBarSuccessShort(resId)
        }
    }


    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<CalendarView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.snackBarSuccessLong(resId)
        }
    }


    /**
     * SkipStrategy never keeps this command in the queue, so this apply has no replay path; views
     * get the window only through the direct call in the override.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<CalendarView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }


    inner class ShowServiceUnavailableScreenCommand : ViewCommand<CalendarView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showServiceUnavailableScreen()
        }
    }


    inner class ShowProgressCommand : ViewCommand<CalendarView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showProgress()
        }
    }


    inner class HideProgressCommand : ViewCommand<CalendarView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.hideProgress()
        }
    }


    inner class ShowErrorViewCommand : ViewCommand<CalendarView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showErrorView()
        }
    }


    inner class HideErrorViewCommand : ViewCommand<CalendarView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.hideErrorView()
        }
    }


    inner class OpenMainScreenCommand : ViewCommand<CalendarView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.openMainScreen()
        }
    }


    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<CalendarView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }


    inner class OpenStartScreenCommand : ViewCommand<CalendarView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.openStartScreen()
        }
    }


    /**
     * AddToEndSingleStrategy keeps this command queued after it runs and replaces an earlier
     * queued command of the same class, so attaching views get exactly one close call.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<CalendarView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }


    inner class ShowAlertCommand(val resId: Int) : ViewCommand<CalendarView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showAlert(resId)
        }
    }


    /**
     * Keeps both callbacks as fields, so a queued alert holds references to them until it has been
     * applied once.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<CalendarView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }


    /**
     * Skip strategy: this command is never held in the queue, so this apply is not reached by
     * replay.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<CalendarView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.showServerErrorView()
        }
    }


    inner class CloseServerErrorViewCommand : ViewCommand<CalendarView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.closeServerErrorView()
        }
    }


    /**
     * Removed after its first replay, so later reattaches do not open the email client again.
     */
    inner class OpenEmailClientCommand : ViewCommand<CalendarView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CalendarView) {
            view.openEmailClient()
        }
    }


}
