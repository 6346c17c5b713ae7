/*
 * Stands between a presenter and its attached views: each view call is wrapped in a command
 * object, passed through the command queue, then forwarded to every attached view. Each command
 * names a Moxy strategy, which decides in beforeApply and afterApply whether the command is kept
 * for views that attach later. When no view is attached, a call stops after beforeApply, so only
 * commands the strategy has queued survive until a view arrives. The inner command classes hold
 * the call's arguments, so the same call can be made again through apply during replay.
 */
package com.dortevel.android.presentation.ui.support

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it as if it were the view; views,
 * viewCommands and hasNotView are inherited from MvpViewState.
 */
class `TechnicalSupportActivityView$$State` :
    MvpViewState<TechnicalSupportActivityView>(), TechnicalSupportActivityView {
    /**
     * Holds a text message; OneExecutionStateStrategy keeps it queued until it has been delivered
     * once and then drops it.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<TechnicalSupportActivityView>(
            "snackBarShort", OneExecutionStateStrategy::class.java
        ) {
        /**
         * Runs when the queue replays this command to a view that attached after the original
         * call.
         */
        override fun apply(view: TechnicalSupportActivityView) {
            view.snackBarShort(msg)
        }
    }


    override fun snackBarShort(msg: String) {
        val viewCommand = SnackBarShortCommand(msg)
        // Lets the strategy queue the command before delivery, so it can still reach a view if
        // none is attached right now.
        viewCommands.beforeApply(viewCommand)

        // With no attached view the call ends here and afterApply is skipped, so the queued
        // command waits for the next view to attach.
        if (hasNotView())
            return

        // Calls each attached view directly rather than through apply; the effect is the same call
        // with the same argument.
        views.forEach { it.snackBarShort(msg) }

        // Lets the strategy drop the command once delivered; for this strategy that removes it
        // from the queue, so the message is not shown twice.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Resource-id variant; the numeric suffix only tells it apart from the String overload, and it
     * reuses the snackBarShort tag.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<TechnicalSupportActivityView>(
            "snackBarShort", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.snackBarShort(resId)
        }
    }


    /**
     * Same sequence as the String overload: queue, stop if no view is attached, deliver to each
     * view, then let the strategy clear it.
     */
    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Long text snackbar, delivered once with the same strategy as the short variants.
     */
    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<TechnicalSupportActivityView>(
            "snackBarLong", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.snackBarLong(msg)
        }
    }


    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        // Example: called while no view is attached, the message stays queued and is shown once a
        // view attaches.
        if (hasNotView())
            return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Shares the snackBarLong tag with the String and formatted variants; the numeric suffixes
     * name the overloads and do not change behaviour.
     */
    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<TechnicalSupportActivityView>(
            "snackBarLong", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.snackBarLong(resId)
        }
    }


    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Stores the vararg array so that a replay can spread the same format arguments back into the
     * call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<TechnicalSupportActivityView>(
            "snackBarLong", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.snackBarLong(resId, *args)
        }
    }


    /**
     * Inside the method args is already an array, so it goes to the command as it is and is spread
     * again with * when forwarded.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val viewCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Success-styled snackbars follow the same once-only delivery as the plain ones, under their
     * own tags.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<TechnicalSupportActivityView>(
            "snackBarSuccessShort", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.snackBarSuccessShort(msg)
        }
    }


    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<TechnicalSupportActivityView>(
            "snackBarSuccessLong", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.snackBarSuccessLong(msg)
        }
    }


    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Resource-id form of the short success snackbar, sharing the snackBarSuccessShort tag with
     * the String form.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<TechnicalSupportActivityView>(
            "snackBarSuccessShort", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.snackBarSuccessShort(resId)
        }
    }


    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Resource-id form of the long success snackbar; like the others it is dropped once a view has
     * received it.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<TechnicalSupportActivityView>(
            "snackBarSuccessLong", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.snackBarSuccessLong(resId)
        }
    }


    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy never queues the command, so the no-internet window appears only if a view is
     * attached at call time; otherwise the call is lost.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "showNoInternetConnectionErrorWindow", SkipStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }


    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        // With this strategy nothing was queued, so returning here drops the call entirely.
        if (hasNotView())
            return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Also skipped when no view is attached, so a presenter that calls this before a view attaches
     * shows no screen.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "showServiceUnavailableScreen", SkipStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.showServiceUnavailableScreen()
        }
    }


    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Example: showProgress and then hideProgress with no view attached leaves both queued in call
     * order, so an attaching view shows and then hides the progress and ends with it hidden.
     */
    inner class ShowProgressCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "showProgress", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.showProgress()
        }
    }


    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "hideProgress", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.hideProgress()
        }
    }


    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Showing and hiding the error view are one-shot queued commands, replayed in call order if no
     * view is attached.
     */
    inner class ShowErrorViewCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "showErrorView", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.showErrorView()
        }
    }


    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideErrorViewCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "hideErrorView", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.hideErrorView()
        }
    }


    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation commands are one-shot, so a view that attaches again does not navigate a second
     * time once it has done so.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "openMainScreen", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.openMainScreen()
        }
    }


    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the DeepLinkNavigation value so that a replay navigates to the same target.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<TechnicalSupportActivityView>(
            "openMainScreenWithNavigation", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }


    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot, like the other navigation commands.
     */
    inner class OpenStartScreenCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "openStartScreen", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.openStartScreen()
        }
    }


    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike the show command, closing uses AddToEndSingleStrategy: it stays queued after delivery
     * and is replayed to every view that attaches, and an earlier queued copy is replaced rather
     * than duplicated.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }


    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        // For this strategy afterApply does not remove the command, which is why a view that
        // attaches later still receives the close.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Resource-id alert; its showAlert tag is shared with the four-argument variant below.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<TechnicalSupportActivityView>(
            "showAlert", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.showAlert(resId)
        }
    }


    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Keeps both callbacks so that a replayed alert still runs the presenter's yes and no actions.
     */
    inner class ShowAlert1Command(
        val title: String, val message: String,
        val yesAction: () -> Unit, val noAction: () -> Unit
    ) : ViewCommand<TechnicalSupportActivityView>(
        "showAlert", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }


    override fun showAlert(
        title: String, message: String,
        yesAction: () -> Unit, noAction: () -> Unit
    ) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        // The lambdas go unchanged to each view; with several views attached, each one gets the
        // same callbacks.
        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Showing and closing the server error view are both skipped when no view is attached, so
     * neither one is replayed later.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "showServerErrorView", SkipStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.showServerErrorView()
        }
    }


    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(viewCommand)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "closeServerErrorView", SkipStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.closeServerErrorView()
        }
    }


    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot: opening the mail client is delivered once and then dropped from the queue.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<TechnicalSupportActivityView>(
            "openEmailClient", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: TechnicalSupportActivityView) {
            view.openEmailClient()
        }
    }


    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView())
            return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(viewCommand)
    }

}
