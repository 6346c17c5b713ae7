/*
 * Records every call a presenter makes on SprintCreationView as a command object and forwards it
 * to each attached view. Each method builds its command and passes it to the command queue's
 * beforeApply, which changes the replay queue according to the command's strategy. If no view is
 * attached it returns there; otherwise it calls the same method on every view and then passes the
 * command to afterApply. One-execution commands are added to the queue and removed only after they
 * have run, so a call made while detached is replayed once on attach. Add-to-end-single commands
 * keep only their newest instance, and skip commands are never queued.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation
import java.util.Calendar
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Carries no state of its own, because the inherited viewCommands queue and views set hold
 * everything that is shared between the methods and the nested command classes.
 */
class `SprintCreationView$$State` : MvpViewState<SprintCreationView>(), SprintCreationView {
    /**
     * Every override below has the same order of steps: build the command, call beforeApply, stop
     * if there is no view, call each view, then call afterApply. For this one-execution command,
     * beforeApply appends it to the queue and afterApply removes it again.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, day: Int) -> Unit) {
        val command = OpenCalendarCommand(calendar, onSelected)
        // Must run before the view check, so that a call made while detached still reaches the
        // queue and can be replayed when a view attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply. For a one-execution command this leaves it queued, so a
        // calendar requested while the screen is detached opens once when the view comes back.
        if (hasNotView()) {
            return
        }

        // Sends the call to every attached view, not only the first one, so each view sees the
        // same call sequence.
        for (view in views) {
            view.openCalendar(calendar, onSelected)
        }

        // Runs only after all views have handled the call, so a one-execution command is dropped
        // from the queue only once it has actually been shown.
        viewCommands.afterApply(command)
    }

    /**
     * The add-to-end-single strategy removes any earlier SetupTitleCommand from the queue before
     * adding this one. With setupTitle("A") and then setupTitle("B"), a newly attached view
     * receives only "B".
     */
    override fun setupTitle(title: String) {
        val command = SetupTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupTitle(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the newest start date in the queue, in the same way as setupTitle, so a recreated
     * view is shown the latest value.
     */
    override fun setupDateStart(dateStart: String) {
        val command = SetupDateStartCommand(dateStart)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateStart(dateStart)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replaces any queued end date, so after setupDateEnd("x") and then setupDateEnd("y") a
     * reattached view gets only "y".
     */
    override fun setupDateEnd(dateEnd: String) {
        val command = SetupDateEndCommand(dateEnd)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateEnd(dateEnd)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Going back is one-execution, so if no view is attached when this is called, the navigation
     * happens once on the next attach instead of being lost.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads share the tag "snackBarShort" but use separate command classes,
     * and each call is queued until one view has shown it.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Wraps the resource id in SnackBarShort1Command, which is a distinct class from the String
     * version, so the two overloads never replace each other in the queue.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array that the command stores. It is spread again with * so each
     * view receives the original separate arguments and not a single array argument.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The skip strategy never queues this command, so when no view is attached the window is not
     * shown and is not shown later either.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the no-internet window, this goes only to views that are attached now and is never
     * replayed.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are both one-execution. If both are called while detached, both stay
     * queued in call order and run as show then hide on attach, which leaves the progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution, so a request to open the main screen that arrives while detached is carried
     * out exactly once when a view attaches.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The navigation value is held in the command until a view applies it, so the value passed at
     * call time is the one that is delivered.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the show call for this window, closing is add-to-end-single, so the close call stays
     * queued and is replayed to every newly attached view.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The yes and no callbacks are kept inside the queued command, so they are what a replayed
     * dialog invokes. They can outlive the caller until some view has shown the alert.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The skip strategy means the server error view appears only on views that are attached at the
     * moment of the call.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Closing the server error view is also skipped rather than queued, so a view that attaches
     * later gets neither the show call nor the close call.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the Calendar and the selection callback for a deferred call. apply makes the same call
     * that the outer method makes directly.
     */
    inner class OpenCalendarCommand(
        val calendar: Calendar,
        val onSelected: (year: Int, month: Int, day: Int) -> Unit
    ) : ViewCommand<SprintCreationView>("openCalendar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.openCalendar(calendar, onSelected)
        }
    }

    /**
     * The first constructor argument is the command's tag string and the second is the strategy
     * class that beforeApply and afterApply consult.
     */
    inner class SetupTitleCommand(
        val title: String
    ) : ViewCommand<SprintCreationView>("setupTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.setupTitle(title)
        }
    }

    inner class SetupDateStartCommand(
        val dateStart: String
    ) : ViewCommand<SprintCreationView>("setupDateStart", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.setupDateStart(dateStart)
        }
    }

    inner class SetupDateEndCommand(
        val dateEnd: String
    ) : ViewCommand<SprintCreationView>("setupDateEnd", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.setupDateEnd(dateEnd)
        }
    }

    inner class GoBackCommand : ViewCommand<SprintCreationView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.goBack()
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<SprintCreationView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<SprintCreationView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<SprintCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<SprintCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Keeps the vararg array as Array<out Any> so that apply can spread it back into the view call
     * unchanged.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<SprintCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<SprintCreationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<SprintCreationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<SprintCreationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<SprintCreationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Because this uses the skip strategy, no instance of this class is ever stored in the queue.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<SprintCreationView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<SprintCreationView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<SprintCreationView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<SprintCreationView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<SprintCreationView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<SprintCreationView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<SprintCreationView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<SprintCreationView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<SprintCreationView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.openStartScreen()
        }
    }

    /**
     * Because this is add-to-end-single, at most one instance of this class sits in the queue at a
     * time, and it is replayed on each attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<SprintCreationView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<SprintCreationView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both actions are stored as lambdas, so whatever they capture stays reachable while the
     * command waits in the queue.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<SprintCreationView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<SprintCreationView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.showServerErrorView()
        }
    }

    /**
     * Because this uses the skip strategy, the command only runs through apply if some strategy
     * call passes it on. The outer method calls the views directly.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<SprintCreationView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution, so a request to open the email client made while detached runs once when a
     * view next attaches.
     */
    inner class OpenEmailClientCommand : ViewCommand<SprintCreationView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintCreationView) {
            view.openEmailClient()
        }
    }
}
