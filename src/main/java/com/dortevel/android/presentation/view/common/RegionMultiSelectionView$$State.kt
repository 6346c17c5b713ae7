/*
 * Each view method here follows one order: build a command, let ViewCommands record it through the
 * command's strategy, return early when no view is attached, otherwise call the method on every
 * attached view and then let the strategy settle. Moxy replays the recorded queue into a view when
 * it attaches, so the strategy in each command class decides what a late view gets. AddToEndSingle
 * keeps only the newest command of that class, OneExecutionState keeps a command until it has been
 * delivered once, and Skip never records it. The queue and the attached views are the state the
 * methods share.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.presentation.adapter.common.RegionMultiSelectionAdapter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy view state: records each call as a command and forwards it to the attached views.
class `RegionMultiSelectionView$$State` : MvpViewState<RegionMultiSelectionView>(), RegionMultiSelectionView {

    /**
     * AddToEndSingle: a new call removes the earlier SetupAdapterCommand from the queue. Setting
     * adapter A and then B while detached gives the next attached view only B, and the kept
     * command sets it again on every later attach.
     */
    override fun setupAdapter(adapter: RegionMultiSelectionAdapter) {
        // Built before the view check so the call is recorded even when no view is there to take
        // it.
        val command = SetupAdapterCommand(adapter)
        // The strategy edits the queue here, before delivery; for this command it removes the
        // previous one of the same class and appends this one.
        viewCommands.beforeApply(command)
        // With no view, stop here with the command still queued and afterApply not run; a
        // one-execution command waiting like this is delivered and removed on the next attach
        // instead.
        if (hasNotView()) return
        // Live calls go straight to each attached view; the command's apply is what the replay
        // uses.
        views.forEach { it.setupAdapter(adapter) }
        // After delivery the strategy may drop the command: AddToEndSingle leaves it in place,
        // OneExecutionState removes it.
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest visibility survives in the queue: true and then false while detached reaches
     * the next view as a single false.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeVisibilityEmptyView(visible) }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionState: shown now and then dropped from the queue. Called while detached, the
     * message waits and is shown once on the next attach, never again on later ones.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag "snackBarShort" with the text overload, but the one-execution strategy
     * matches neither tag nor class. A text snackbar and a resource snackbar queued while detached
     * therefore both appear on attach, in call order.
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
     * The vararg array is stored as it arrived and spread again, both here and when a queued
     * command is replayed, so the format arguments reach the view in the same order.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars, text or resource, follow the same deliver-once rule as snackBarShort.
     */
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
     * SkipStrategy records nothing: with no view attached the call is simply lost, and a view
     * attaching later never shows this window, while the matching close call is kept in the queue.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    /**
     * Also under SkipStrategy, so it reaches only the views attached at the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are both one-execution and queue in call order. Show and then
     * hide while detached gives the next view a show followed by a hide, each once, leaving the
     * progress hidden.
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
     * The error view's show and hide queue the same way as the progress pair.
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

    /**
     * A navigation made while no view is attached is kept and performed once on the next attach
     * rather than dropped.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * The navigation object is held by the command until a view receives it.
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
     * AddToEndSingle, unlike the Skip show call: the close stays queued after delivery, so every
     * later attach calls closeNoInternetConnectionErrorWindow again, whatever the window's state.
     * A repeated close replaces the earlier one rather than piling up.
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
     * Both callbacks are held with the title and message, so an alert queued while detached
     * appears on the next attach wired to the same actions.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(command)
    }

    /**
     * Show and close of the server error view both use SkipStrategy; neither reaches a view
     * attached after the call.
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
     * Opened once, either on a current view or on the next one to attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag. AddToEndSingle goes by the command's class, so queuing this
     * command removes only an earlier SetupAdapterCommand.
     */
    inner class SetupAdapterCommand internal constructor(
        @JvmField val adapter: RegionMultiSelectionAdapter
    ) : ViewCommand<RegionMultiSelectionView>("setupAdapter", AddToEndSingleStrategy::class.java) {
        /**
         * Run by the queue's replay into a newly attached view; the outer method calls the views
         * directly.
         */
        override fun apply(view: RegionMultiSelectionView) {
            view.setupAdapter(adapter)
        }
    }

    inner class ChangeVisibilityEmptyViewCommand internal constructor(
        @JvmField val visible: Boolean
    ) : ViewCommand<RegionMultiSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand internal constructor(
        @JvmField val msg: String
    ) : ViewCommand<RegionMultiSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command internal constructor(
        @JvmField val resId: Int
    ) : ViewCommand<RegionMultiSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand internal constructor(
        @JvmField val msg: String
    ) : ViewCommand<RegionMultiSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command internal constructor(
        @JvmField val resId: Int
    ) : ViewCommand<RegionMultiSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args holds the array the vararg call produced, so the formatted message can be replayed
     * later.
     */
    inner class SnackBarLong2Command internal constructor(
        @JvmField val resId: Int,
        @JvmField val args: Array<out Any>
    ) : ViewCommand<RegionMultiSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand internal constructor(
        @JvmField val msg: String
    ) : ViewCommand<RegionMultiSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand internal constructor(
        @JvmField val msg: String
    ) : ViewCommand<RegionMultiSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command internal constructor(
        @JvmField val resId: Int
    ) : ViewCommand<RegionMultiSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command internal constructor(
        @JvmField val resId: Int
    ) : ViewCommand<RegionMultiSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Never added to the queue under SkipStrategy, so a replay never runs this apply.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand internal constructor(
        @JvmField val navigation: DeepLinkNavigation
    ) : ViewCommand<RegionMultiSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.openStartScreen()
        }
    }

    /**
     * Stays in the queue after delivery; only a later close call replaces it.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand internal constructor(
        @JvmField val resId: Int
    ) : ViewCommand<RegionMultiSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds both callbacks until delivery so that a replayed alert acts like a live one.
     */
    inner class ShowAlert1Command internal constructor(
        @JvmField val title: String,
        @JvmField val message: String,
        @JvmField val yesAction: () -> Unit,
        @JvmField val noAction: () -> Unit
    ) : ViewCommand<RegionMultiSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.showServerErrorView()
        }
    }

    /**
     * The close is dropped too when no view is attached, so it cannot undo an error view on a
     * later attach.
     */
    inner class CloseServerErrorViewCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand internal constructor() :
        ViewCommand<RegionMultiSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionMultiSelectionView) {
            view.openEmailClient()
        }
    }
}
