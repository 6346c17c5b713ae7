/*
 * Implements Moxy's view state for NotificationsView. Each call on the interface becomes a
 * ViewCommand, is offered to the command queue that MvpViewState owns, and is then forwarded to
 * every attached view. Every method follows the same order: build the command, call beforeApply,
 * return early if no view is attached, call each view, then call afterApply. The strategy on each
 * command decides what survives for replay when a view attaches or re-attaches. AddToEndSingle
 * keeps only the latest call per tag, OneExecutionStateStrategy delivers a call once and then
 * drops it, and SkipStrategy never queues the call.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Records each view call as a command so it can be replayed to views attached later
class `NotificationsView$$State` : MvpViewState<NotificationsView>(), NotificationsView {

    /**
     * The command keeps the same list reference it was given, so a replay hands the view whatever
     * that list holds at replay time.
     */
    override fun notifyItems(workspaces: List<WorkspaceRealm>) {
        val command = NotifyItemsCommand(workspaces)
        // beforeApply runs before the no-view check so the command is queued even when nothing is
        // attached. If it ran after the early return, calls made while the screen is detached
        // would be lost.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here and afterApply is skipped, so the queued
        // command waits for the next view that attaches.
        if (hasNotView()) {
            return
        }

        // Views attached now receive the call directly; the queue is not replayed at this point.
        views.forEach {
            it.notifyItems(workspaces)
        }

        // afterApply lets the strategy clean up after delivery. For AddToEndSingle the command
        // stays queued, so a re-attached view still gets the latest item list.
        viewCommands.afterApply(command)
    }

    /**
     * The tag "notifyItems" with AddToEndSingle means that queueing a new command removes any
     * earlier one with the same tag. After notifyItems(a) and then notifyItems(b), only b is
     * replayed.
     */
    inner class NotifyItemsCommand(val workspaces: List<WorkspaceRealm>)
        : ViewCommand<NotificationsView>("notifyItems", AddToEndSingleStrategy::class.java) {

        /**
         * The queue calls apply on replay, and it repeats the same view call with the stored
         * arguments.
         */
        override fun apply(view: NotificationsView) {
            view.notifyItems(workspaces)
        }
    }

    /**
     * This command has its own tag, so it is deduplicated separately from notifyItems, and the
     * latest of each can sit in the queue at the same time.
     */
    override fun setupNotificationViewPager(workspaces: List<WorkspaceRealm>) {
        val command = SetupNotificationViewPagerCommand(workspaces)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setupNotificationViewPager(workspaces)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupNotificationViewPagerCommand(val workspaces: List<WorkspaceRealm>)
        : ViewCommand<NotificationsView>("setupNotificationViewPager",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.setupNotificationViewPager(workspaces)
        }
    }

    /**
     * Calling this with 3 and then with 5 while no view is attached leaves one queued command
     * holding 5. The attaching view shows 5 and never sees 3.
     */
    override fun setupNotificationCounter(count: Int) {
        val command = SetupNotificationCounterCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setupNotificationCounter(count)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupNotificationCounterCommand(val count: Int)
        : ViewCommand<NotificationsView>("setupNotificationCounter",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.setupNotificationCounter(count)
        }
    }

    /**
     * Its tag differs from setupNotificationCounter, so a queued counter value and a queued
     * for-all call are kept side by side and replayed in the order they were last called.
     */
    override fun setupNotificationCounterForAll() {
        val command = SetupNotificationCounterForAllCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setupNotificationCounterForAll()
        }

        viewCommands.afterApply(command)
    }

    inner class SetupNotificationCounterForAllCommand
        : ViewCommand<NotificationsView>("setupNotificationCounterForAll",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.setupNotificationCounterForAll()
        }
    }

    /**
     * Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it
     * once it is delivered. If no view is attached, the next view to attach shows it once, and
     * then the command is dropped.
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
     * This command shares the tag "snackBarShort" with SnackBarShort1Command. The one-shot
     * strategy does not merge commands by tag, so both overloads can be pending at once.
     */
    inner class SnackBarShortCommand(val msg: String)
        : ViewCommand<NotificationsView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * This overload takes a string resource id; the numeric suffix on its command class only
     * separates it from the String overload.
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

    inner class SnackBarShort1Command(val resId: Int)
        : ViewCommand<NotificationsView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.snackBarShort(resId)
        }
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

    inner class SnackBarLongCommand(val msg: String)
        : ViewCommand<NotificationsView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.snackBarLong(msg)
        }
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

    inner class SnackBarLong1Command(val resId: Int)
        : ViewCommand<NotificationsView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array and is stored as it is. It is spread back with * for each
     * view and again on replay, so args (x, y) reach the view as two arguments rather than one
     * array.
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

    /**
     * args is typed Array<out Any> because that is the type a vararg Any parameter has inside a
     * function.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>)
        : ViewCommand<NotificationsView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The success variants use the same one-shot pattern; the String and Int overloads each get
     * their own command class but share a tag.
     */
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

    inner class SnackBarSuccessShortCommand(val msg: String)
        : ViewCommand<NotificationsView>("snackBarSuccessShort",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.snackBarSuccessShort(msg)
        }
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

    inner class SnackBarSuccessLongCommand(val msg: String)
        : ViewCommand<NotificationsView>("snackBarSuccessLong",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.snackBarSuccessLong(msg)
        }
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

    inner class SnackBarSuccessShort1Command(val resId: Int)
        : ViewCommand<NotificationsView>("snackBarSuccessShort",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.snackBarSuccessShort(resId)
        }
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

    inner class SnackBarSuccessLong1Command(val resId: Int)
        : ViewCommand<NotificationsView>("snackBarSuccessLong",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue untouched. The window reaches
     * only views attached at the moment of the call, and a view that attaches later never sees it.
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

    inner class ShowNoInternetConnectionErrorWindowCommand
        : ViewCommand<NotificationsView>("showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * This also uses SkipStrategy, so a call made while no view is attached has no lasting effect.
     */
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

    inner class ShowServiceUnavailableScreenCommand
        : ViewCommand<NotificationsView>("showServiceUnavailableScreen",
            SkipStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are both one-shot. If show and then hide are called while
     * detached, both are replayed to the next view in that order, so the view ends with progress
     * hidden.
     */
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

    inner class ShowProgressCommand
        : ViewCommand<NotificationsView>("showProgress",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showProgress()
        }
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

    inner class HideProgressCommand
        : ViewCommand<NotificationsView>("hideProgress",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.hideProgress()
        }
    }

    /**
     * The error view calls are one-shot as well; a view that is re-created after delivery does not
     * get showErrorView or hideErrorView again.
     */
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

    inner class ShowErrorViewCommand
        : ViewCommand<NotificationsView>("showErrorView",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showErrorView()
        }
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

    inner class HideErrorViewCommand
        : ViewCommand<NotificationsView>("hideErrorView",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation is one-shot, so a view re-attached after delivery does not open the main screen a
     * second time.
     */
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

    inner class OpenMainScreenCommand
        : ViewCommand<NotificationsView>("openMainScreen",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.openMainScreen()
        }
    }

    /**
     * The command holds the DeepLinkNavigation object until it is delivered or dropped.
     */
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation)
        : ViewCommand<NotificationsView>("openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.openMainScreenWithNavigation(navigation)
        }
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

    inner class OpenStartScreenCommand
        : ViewCommand<NotificationsView>("openStartScreen",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.openStartScreen()
        }
    }

    /**
     * This uses AddToEndSingleStrategy, unlike the SkipStrategy show call. The latest close call
     * stays queued and is replayed to every view that attaches afterwards.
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

    inner class CloseNoInternetConnectionErrorWindowCommand
        : ViewCommand<NotificationsView>("closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.closeNoInternetConnectionErrorWindow()
        }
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

    inner class ShowAlertCommand(val resId: Int)
        : ViewCommand<NotificationsView>("showAlert",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are stored in the command. If the alert is replayed to a view that
     * attaches later, that view's buttons run the same captured lambdas.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit,
                           noAction: () -> Unit) {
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
     * This command shares the tag "showAlert" with ShowAlertCommand, which has no effect under the
     * one-shot strategy.
     */
    inner class ShowAlert1Command(val title: String, val message: String,
                                  val yesAction: () -> Unit, val noAction: () -> Unit)
        : ViewCommand<NotificationsView>("showAlert",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * With SkipStrategy, only views attached at the time of the call see the server error view.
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

    inner class ShowServerErrorViewCommand
        : ViewCommand<NotificationsView>("showServerErrorView",
            SkipStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.showServerErrorView()
        }
    }

    /**
     * This is also SkipStrategy. If the server error view was shown and the view then detaches,
     * neither the show call nor the close call is replayed.
     */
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

    inner class CloseServerErrorViewCommand
        : ViewCommand<NotificationsView>("closeServerErrorView",
            SkipStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is one-shot, so the next attached view gets it at most once.
     */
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

    inner class OpenEmailClientCommand
        : ViewCommand<NotificationsView>("openEmailClient",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: NotificationsView) {
            view.openEmailClient()
        }
    }

}
