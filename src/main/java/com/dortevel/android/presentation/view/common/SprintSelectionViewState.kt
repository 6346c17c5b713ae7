/*
 * Sits between a caller and any attached SprintSelectionView instances, turning each view call
 * into a command object so Moxy can replay it to views that attach later. Every override follows
 * the same order: build the command, hand it to viewCommands.beforeApply so its strategy can queue
 * or drop it, return early when no view is attached, otherwise call each attached view directly,
 * then call afterApply so the strategy can prune the queue. The inner command classes hold the
 * call's arguments and name a strategy, and apply re-issues the call on a given view. The
 * strategies decide what a recreated view sees.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so it can be handed out in place of a real view; the views
 * set and the viewCommands queue come from MvpViewState.
 */
class `SprintSelectionView$$State`: MvpViewState<SprintSelectionView>(), SprintSelectionView {
    /**
     * Loaded sprints use AddToEndSingleStrategy: a new list replaces any earlier queued command of
     * this type, so a view that attaches after three loads receives only the third list.
     */
    override fun onSuccessLoadContacts(contacts: List<SprintEntity>) {
        val command = OnSuccessLoadContactsCommand(contacts)
        // Must run before the view check, because when no view is attached this queueing is the
        // only record of the call, and the queued command is what a later-attached view gets.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here and skips afterApply, so a
        // OneExecutionStateStrategy command stays queued until a view attaches instead of being
        // removed.
        if (hasNotView()) return

        // Every attached view receives the call immediately with the same arguments; the command
        // object is not used for this live delivery.
        views.forEach { it.onSuccessLoadContacts(contacts) }

        // Runs only after live delivery; for OneExecutionStateStrategy it removes the command, so
        // the call is not replayed to the same view or a later one.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest visibility flag, so after true and then false a
     * reattached view gets just false.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityEmptyView(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * The snack bar calls use OneExecutionStateStrategy: a message sent while no view is attached
     * waits in the queue and is shown once when one attaches.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * The Int overload needs its own command class, named with a numeric suffix, because it stores
     * a different argument than the String version.
     */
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
     * The vararg arrives as an array, is kept in the command and spread again with * for each
     * view, so live and replayed deliveries get the same format arguments.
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
     * SkipStrategy never queues this command, so it reaches only views attached at the moment of
     * the call; with none attached the call is lost.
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
     * Show and hide progress are both one-shot commands; if both are sent while detached, the
     * queue replays them in call order once a view attaches.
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

    /**
     * Showing and hiding the error view are queued the same way, so the state after replay follows
     * the order of the calls.
     */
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
     * The DeepLinkNavigation value is held by the command until delivery, so a navigation
     * requested while detached is carried out when a view attaches.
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
     * Unlike the show call, closing is queued even while detached, so a later-attached view still
     * receives the close.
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
     * The yes and no callbacks are captured in the command, so an alert queued while detached
     * keeps them alive until a view attaches and shows it.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and closing the server error view both use SkipStrategy, so neither is remembered
     * for views that attach afterwards.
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

    /**
     * Queued like the other one-shot calls, so opening the email client is deferred until a view
     * attaches rather than dropped.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class carries a method name as tag and a strategy class; apply replays the
     * stored call on whichever view the queue hands it.
     */
    inner class OnSuccessLoadContactsCommand(
        val contacts: List<SprintEntity>,
    ) : ViewCommand<SprintSelectionView>("onSuccessLoadContacts", AddToEndSingleStrategy::class.java) {
        /**
         * Passes the list kept from the original call rather than triggering a new load.
         */
        override fun apply(view: SprintSelectionView) {
            view.onSuccessLoadContacts(contacts)
        }
    }

    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean,
    ) : ViewCommand<SprintSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(
        val msg: String,
    ) : ViewCommand<SprintSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the snackBarShort tag with the String version; the two differ only by class and
     * argument.
     */
    inner class SnackBarShort1Command(
        val resId: Int,
    ) : ViewCommand<SprintSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String,
    ) : ViewCommand<SprintSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int,
    ) : ViewCommand<SprintSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Keeps resId and the format arguments together so replay calls the same snackBarLong
     * overload.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>,
    ) : ViewCommand<SprintSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String,
    ) : ViewCommand<SprintSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String,
    ) : ViewCommand<SprintSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int,
    ) : ViewCommand<SprintSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int,
    ) : ViewCommand<SprintSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Its SkipStrategy keeps it out of the queue, so it is never replayed.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<SprintSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<SprintSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * OneExecutionStateStrategy: queued until a view executes it, then removed.
     */
    inner class ShowProgressCommand : ViewCommand<SprintSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<SprintSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<SprintSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<SprintSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands are one-shot too, so a screen change requested while detached happens
     * once on the next attach and not again after that.
     */
    inner class OpenMainScreenCommand : ViewCommand<SprintSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation,
    ) : ViewCommand<SprintSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<SprintSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy means the close stays queued after delivery, replacing any earlier
     * close, and is replayed whenever a view attaches.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<SprintSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int,
    ) : ViewCommand<SprintSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * The numeric suffix separates this four-argument overload from ShowAlertCommand; both replay
     * under the showAlert tag.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit,
    ) : ViewCommand<SprintSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<SprintSelectionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<SprintSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * With the one-shot strategy, replay opens the email client at most once for each queued call.
     */
    inner class OpenEmailClientCommand : ViewCommand<SprintSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintSelectionView) {
            view.openEmailClient()
        }
    }
}
