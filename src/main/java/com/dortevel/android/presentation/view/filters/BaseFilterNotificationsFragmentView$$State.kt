/*
 * Records and forwards the calls made on a BaseFilterNotificationsFragmentView, so that views
 * attached later still receive what they missed. Each override wraps its arguments in a
 * ViewCommand and hands it to viewCommands.beforeApply, which applies the command's strategy to
 * the queue. It then stops if no view is attached, or calls the same method on every attached view
 * and finishes with afterApply. The inner command classes hold the arguments and replay them
 * through apply. Their strategy class decides whether a call is kept until shown once, replaced by
 * a later call with the same tag, or dropped.
 */
package com.dortevel.android.presentation.view.filters

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a holder of this object cannot tell it apart from a
 * real view. The views set and the viewCommands queue are inherited from MvpViewState.
 */
class `BaseFilterNotificationsFragmentView$$State` :
    MvpViewState<BaseFilterNotificationsFragmentView>(),
    BaseFilterNotificationsFragmentView {

    /**
     * beforeApply runs before the attach check so the command is queued even with no view. Under
     * AddToEndSingleStrategy it replaces any earlier setupSearchQuery command, so calling with "a"
     * and then "ab" while detached leaves only "ab" to replay.
     */
    override fun setupSearchQuery(query: String) {
        val command = SetupSearchQueryCommand(query)
        viewCommands.beforeApply(command)

        // With no view attached the method ends here and the command waits in the queue;
        // afterApply is not called, so the strategy does not treat the command as delivered.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the call directly rather than through the command's apply. The
        // !! asserts that the set holds no null entries and would throw a NullPointerException if
        // it did.
        for (view in views) {
            view!!.setupSearchQuery(query)
        }

        // For AddToEndSingleStrategy, afterApply leaves the command queued, so it becomes the
        // search query restored on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same pattern as setupSearchQuery: only the newest flag survives, so true
     * followed by false while detached replays just false.
     */
    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        val command = ChangeFilterIndicatorVisibilityCommand(filterApplied)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.changeFilterIndicatorVisibility(filterApplied)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the message and afterApply removes it once views have shown
     * it. A message sent while detached is therefore shown once on the next attach, not on every
     * attach.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The resource-id overload builds SnackBarShort1Command, which carries the same snackBarShort
     * tag as the String version.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued until shown once, like snackBarShort.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resource-id form of snackBarLong, with the same shown-once queueing.
     */
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array and is stored in the command as it is, so a replay sends the
     * same arguments a live call would.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            // The * spread passes the array elements as separate arguments. A call with (id, 3,
            // "x") reaches each view as id plus two arguments, not id plus one Array.
            view!!.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars queue until shown once, the same as the plain snackbar calls above.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.snackBarSuccessShort(msg)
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
            view!!.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resource-id form of snackBarSuccessShort, with the same shown-once queueing.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.snackBarSuccessShort(resId)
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
            view!!.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy, beforeApply keeps nothing in the queue. If no view is attached this call
     * is lost and never replayed, and an attached view gets it only this once.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped when detached, the same as the no-internet window; nothing is remembered for later
     * views.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress commands use OneExecutionStateStrategy, so a showProgress and hideProgress pair
     * sent while detached replays in call order. The later hide then runs after the show.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued until run once; its order relative to a queued showProgress decides the final visible
     * state.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The error view show and hide commands queue in order and each runs once, the same as the
     * progress pair.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showErrorView()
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
            view!!.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation is queued until run once, so a request made while detached happens on the next
     * attach and does not repeat on later attaches.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation object is held by the queued command until a view runs it.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.openMainScreenWithNavigation(navigation)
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
            view!!.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The matching show call is dropped when no view is attached, but this close uses
     * AddToEndSingleStrategy. It stays queued and replays to views that attach later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A resource-id alert, queued until shown once.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both lambdas stay referenced by the queued command until a view runs it. This overload
     * shares the showAlert tag with the resource-id version.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skipped when detached; the same holds for closeServerErrorView, so neither call reaches a
     * view attached later.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued and run once, so a request made while detached opens the client on the next attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest badge state is kept, so true followed by false while detached restores
     * false.
     */
    override fun updateNotificationBadge(isHasNotifications: Boolean) {
        val command = UpdateNotificationBadgeCommand(isHasNotifications)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view!!.updateNotificationBadge(isHasNotifications)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the query for replay. The tag string and strategy class passed to ViewCommand are what
     * the queue uses to match and replace earlier commands.
     */
    inner class SetupSearchQueryCommand(@JvmField val query: String) :
        ViewCommand<BaseFilterNotificationsFragmentView>("setupSearchQuery", AddToEndSingleStrategy::class.java) {
        /**
         * Called by the queue when it replays to a view; the override above forwards live calls
         * itself.
         */
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.setupSearchQuery(query)
        }
    }

    /**
     * Holds the filter flag so that the newest value can be restored on attach.
     */
    inner class ChangeFilterIndicatorVisibilityCommand(@JvmField val filterApplied: Boolean) :
        ViewCommand<BaseFilterNotificationsFragmentView>("changeFilterIndicatorVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }
    }

    /**
     * The tag is shared with SnackBarShort1Command. Under OneExecutionStateStrategy each command
     * is queued and then removed once it has been shown.
     */
    inner class SnackBarShortCommand(@JvmField val msg: String) :
        ViewCommand<BaseFilterNotificationsFragmentView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(@JvmField val resId: Int) :
        ViewCommand<BaseFilterNotificationsFragmentView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(@JvmField val msg: String) :
        ViewCommand<BaseFilterNotificationsFragmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(@JvmField val resId: Int) :
        ViewCommand<BaseFilterNotificationsFragmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Keeps the vararg array so apply can spread it again in the original order.
     */
    inner class SnackBarLong2Command(@JvmField val resId: Int, @JvmField val args: Array<out Any>) :
        ViewCommand<BaseFilterNotificationsFragmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(@JvmField val msg: String) :
        ViewCommand<BaseFilterNotificationsFragmentView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(@JvmField val msg: String) :
        ViewCommand<BaseFilterNotificationsFragmentView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(@JvmField val resId: Int) :
        ViewCommand<BaseFilterNotificationsFragmentView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(@JvmField val resId: Int) :
        ViewCommand<BaseFilterNotificationsFragmentView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy command: it is never queued, so apply only runs if the queue already holds it
     * from elsewhere.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * The progress commands run once each, in the order they were queued.
     */
    inner class ShowProgressCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.openMainScreen()
        }
    }

    /**
     * Holds the navigation object for a single replay.
     */
    inner class OpenMainScreenWithNavigationCommand(@JvmField val navigation: DeepLinkNavigation) :
        ViewCommand<BaseFilterNotificationsFragmentView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.openStartScreen()
        }
    }

    /**
     * Kept in the queue under AddToEndSingleStrategy, so each newly attached view receives the
     * close again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(@JvmField val resId: Int) :
        ViewCommand<BaseFilterNotificationsFragmentView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.showAlert(resId)
        }
    }

    /**
     * Carries both callbacks so a replayed alert still runs the caller's yes and no actions.
     */
    inner class ShowAlert1Command(@JvmField val title: String, @JvmField val message: String, @JvmField val yesAction: () -> Unit, @JvmField val noAction: () -> Unit) :
        ViewCommand<BaseFilterNotificationsFragmentView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.showServerErrorView()
        }
    }

    /**
     * Uses SkipStrategy, the same as ShowServerErrorViewCommand, so the server error view is never
     * restored on attach.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand :
        ViewCommand<BaseFilterNotificationsFragmentView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.openEmailClient()
        }
    }

    /**
     * Holds the badge flag; AddToEndSingleStrategy keeps the latest one to restore on attach.
     */
    inner class UpdateNotificationBadgeCommand(@JvmField val isHasNotifications: Boolean) :
        ViewCommand<BaseFilterNotificationsFragmentView>("updateNotificationBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BaseFilterNotificationsFragmentView) {
            view.updateNotificationBadge(isHasNotifications)
        }
    }
}
