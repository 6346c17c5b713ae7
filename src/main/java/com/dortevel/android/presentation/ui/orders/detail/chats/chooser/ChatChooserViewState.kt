/*
 * Sits between a presenter and any attached ChatChooserView instances: each view call is wrapped
 * in a ViewCommand, recorded in Moxy's command queue by that command's strategy, and then
 * forwarded to every attached view. When a view attaches later, Moxy replays the queued commands
 * to it. AddToEndSingleStrategy commands keep only the newest of their class,
 * OneExecutionStateStrategy commands wait until a view runs them once and then drop out, and
 * SkipStrategy commands are never stored. Every method uses the same order of steps: beforeApply,
 * a check for views, forwarding, then afterApply.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.chooser

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements ChatChooserView itself, so the presenter calls it exactly as it would call a view and
 * never needs to know whether one is attached.
 */
open class `ChatChooserView$$State` : MvpViewState<ChatChooserView>(), ChatChooserView {

    /**
     * Example: if Loading(true) and then ShowChats(list) arrive while no view is attached, the
     * second ApplyStateCommand replaces the first, so a view attaching afterwards receives only
     * ShowChats(list).
     */
    override fun applyState(state: ChatChooserView.State) {
        val command = ApplyStateCommand(state)
        // The command is recorded before any view is checked, so the call is not lost while the
        // screen is detached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-execution command stays queued until a view
        // attaches and runs it.
        if (hasNotView()) return
        views.onEach { it.applyState(state) }
        // Lets the strategy tidy the queue after delivery; for one-execution commands this removes
        // the command, so it is not replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Every State subclass is carried by this one command class, so AddToEndSingleStrategy treats
     * ShowChats, Loading and Error as the same slot and keeps only the latest.
     */
    inner class ApplyStateCommand(val state: ChatChooserView.State) :
        ViewCommand<ChatChooserView>("applyState", AddToEndSingleStrategy::class.java) {
        /**
         * Called by Moxy when replaying the queue to a newly attached view.
         */
        override fun apply(view: ChatChooserView) {
            view.applyState(state)
        }
    }

    /**
     * Events are queued without replacement, so several events sent while detached are all
     * delivered in order once a view attaches.
     */
    override fun applyEvent(event: ChatChooserView.Event) {
        val command = ApplyEventCommand(event)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.applyEvent(event) }
        viewCommands.afterApply(command)
    }

    /**
     * With OneExecutionStateStrategy, the event is removed once a view has run it, so it does not
     * fire again on later reattachments.
     */
    inner class ApplyEventCommand(val event: ChatChooserView.Event) :
        ViewCommand<ChatChooserView>("applyEvent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.applyEvent(event)
        }
    }

    /**
     * Text snackbars are one-shot: a message sent while detached is shown once on the next
     * attached view.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag "snackBarShort" with the resource-id variant below; the two are still
     * separate command classes.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ChatChooserView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Same flow as the text variant, with a string resource id that the view resolves.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.snackBarShort(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ChatChooserView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Long-duration snackbar with a text message, delivered once.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.snackBarLong(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ChatChooserView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.snackBarLong(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ChatChooserView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg array is stored in the command and spread again with * when forwarded, so each
     * view receives the same format arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the format arguments as an Array<out Any>, matching the vararg parameter type.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ChatChooserView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success snackbars follow the same one-shot queueing as the plain ones.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ChatChooserView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ChatChooserView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * Resource-id form of the short success snackbar.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ChatChooserView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ChatChooserView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Uses SkipStrategy, so if no view is attached the call is dropped rather than shown later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    /**
     * Never stored in the queue, so it is never replayed to a view that attaches afterwards.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChatChooserView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also skipped when detached, so the unavailable-service screen appears only on a view
     * attached at call time.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ChatChooserView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress show and hide are separate one-shot commands: each runs once, in the order sent,
     * when a view is present.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<ChatChooserView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.showProgress()
        }
    }

    /**
     * Counterpart to showProgress; queued the same way, so a pending show is followed by this hide
     * on reattach.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<ChatChooserView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.hideProgress()
        }
    }

    /**
     * Error view show and hide are queued one-shot commands like the progress pair.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.showErrorView() }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
        ViewCommand<ChatChooserView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.hideErrorView() }
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
        ViewCommand<ChatChooserView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation to the main screen runs once; a view attaching later does not repeat it.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ChatChooserView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation value is kept in the command so the navigation can be delivered after
     * a view attaches.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ChatChooserView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.openStartScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand :
        ViewCommand<ChatChooserView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the matching show call, this uses AddToEndSingleStrategy: it stays in the queue after
     * running and is applied again to each view that attaches.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps at most one instance of this command class in the queue.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChatChooserView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Resource-id alert, shown once on an attached view.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.showAlert(resId) }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ChatChooserView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are stored in the command, so they survive in the queue and are
     * handed to whichever view finally shows the alert.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds both callbacks along with the texts; the command keeps them reachable until a view
     * runs it.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit,
    ) :
        ViewCommand<ChatChooserView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skipped when no view is attached, like the other error windows that use SkipStrategy.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.showServerErrorView() }
        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<ChatChooserView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.showServerErrorView()
        }
    }

    /**
     * Also SkipStrategy, so a close sent while detached is lost and is not replayed.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.closeServerErrorView() }
        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<ChatChooserView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is a one-shot action delivered once to an attached view.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.onEach { it.openEmailClient() }
        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand :
        ViewCommand<ChatChooserView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatChooserView) {
            view.openEmailClient()
        }
    }
}
