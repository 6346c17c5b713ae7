/*
 * Records every call made on TaskLogView and its BaseView methods as a Moxy command, so a
 * presenter can call the view whether or not a screen is attached. Each method builds its command
 * and hands it to viewCommands.beforeApply, which applies the command's strategy to the shared
 * queue. It then forwards the call to every attached view and finishes with afterApply. When no
 * view is attached, the method returns after beforeApply, leaving whatever the strategy queued to
 * be replayed on the next attach. Each inner command class carries the call's arguments, a tag
 * equal to the method name, and the strategy class that governs its queueing.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.TaskLogEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation

import io.realm.RealmResults

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by this exact class name.
class `TaskLogView$$State`: MvpViewState<TaskLogView>(), TaskLogView {

    /**
     * Worked example of the shared pattern: two loadData calls while detached leave only the
     * second LoadDataCommand queued, because AddToEndSingleStrategy drops earlier commands of the
     * same class before appending, so the next attached view receives just the newest results.
     */
    override fun loadData(data: RealmResults<TaskLogEntity>) {
        val command = LoadDataCommand(data)
        // beforeApply has to run before the early return, because it is the only step that places
        // the command in the queue for a view that attaches later.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so a OneExecution command stays queued
        // until a view can consume it.
        if (hasNotView()) return

        // Every attached view receives the same call, not only the first one.
        for (view in views) {
            view.loadData(data)
        }

        // For AddToEndSingle commands, afterApply leaves the queue untouched, so this call is also
        // replayed whenever a view reattaches.
        viewCommands.afterApply(command)
    }
    /**
     * Queued with AddToEndSingle, so only the latest updateData survives in the queue and is
     * replayed on each attach.
     */
    override fun updateData() {
        val command = UpdateDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateData()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same AddToEndSingle behaviour as updateData: calling it repeatedly never grows the queue
     * past one NotifyItemsCommand.
     */
    override fun notifyItems() {
        val command = NotifyItemsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.notifyItems()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: if no view is attached, the command waits in the queue, is delivered once to
     * the next attached view, and is then removed by afterApply.
     */
    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.resetOffset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each call queues its own command, so calling with true and then false while detached replays
     * both, in that order, when a view attaches; the last one applied decides the final
     * visibility.
     */
    override fun changeVisibilityEmptyView(isEmpty: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(isEmpty)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.changeVisibilityEmptyView(isEmpty)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like resetOffset, delivered once and then dropped from the queue.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of snackBarShort use separate command classes that share the
     * tag snackBarShort, so replay calls back the overload with the matching argument type.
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

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * snackBarLong has three overloads, and each maps to its own numbered command class so that
     * replay invokes the matching overload.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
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

    /**
     * The varargs arrive as an array, which the command stores and spreads back with * when the
     * call is forwarded or replayed, so the view sees the same argument list.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId, * args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars follow the same OneExecution rule: a message sent while detached is shown
     * once by the next attached view.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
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

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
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

    /**
     * Uses SkipStrategy, which does not touch the queue, so this window is shown only to views
     * attached at the moment of the call and is lost if there are none.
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
     * Also SkipStrategy, so it is never replayed to a view that attaches later.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress commands are OneExecution, so showProgress followed by hideProgress while detached
     * queues both; on attach they run in call order and the progress ends hidden.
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

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showErrorView and hideErrorView pair up the same way as the progress commands, each replayed
     * once in call order.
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

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls are OneExecution, so a navigation requested while the screen is detached
     * still happens once when a view attaches.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value is kept in the command until it is delivered.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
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

    /**
     * Unlike showNoInternetConnectionErrorWindow, which is dropped when no view is attached, this
     * close call is AddToEndSingle and stays queued, so it is replayed to each view that attaches
     * later.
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

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both lambdas are stored in ShowAlert1Command, so the queue keeps a reference to them until
     * the alert is delivered to a view.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Server error show and close both use SkipStrategy, so neither is delivered to a view that
     * attaches after the call.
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

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, either to the attached views or to the next view that attaches.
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
     * Holds the RealmResults reference itself; as an AddToEndSingle command it stays queued after
     * delivery, so the same results object is handed to each reattached view.
     */
    inner class LoadDataCommand(
		val data: RealmResults<TaskLogEntity>
		) : ViewCommand<TaskLogView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.loadData(data)
        }
    }
    /**
     * The strategy class passed here, not the interface annotation, is what beforeApply and
     * afterApply use for this command.
     */
    inner class UpdateDataCommand: ViewCommand<TaskLogView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.updateData()
        }
    }
    /**
     * AddToEndSingle: a newer NotifyItemsCommand replaces any queued one.
     */
    inner class NotifyItemsCommand: ViewCommand<TaskLogView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.notifyItems()
        }
    }
    inner class ResetOffsetCommand: ViewCommand<TaskLogView>("resetOffset", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.resetOffset()
        }
    }
    /**
     * Carries the isEmpty flag captured at call time, so replay shows the state as it was when the
     * call was made.
     */
    inner class ChangeVisibilityEmptyViewCommand(
		val isEmpty: Boolean
		) : ViewCommand<TaskLogView>("changeVisibilityEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.changeVisibilityEmptyView(isEmpty)
        }
    }
    inner class ScrollToTopCommand: ViewCommand<TaskLogView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.scrollToTop()
        }
    }
    /**
     * The first constructor argument is the tag, which the String and Int snackBarShort commands
     * share.
     */
    inner class SnackBarShortCommand(
		val msg: String
		) : ViewCommand<TaskLogView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.snackBarShort(msg)
        }
    }
    inner class SnackBarShort1Command(
		val resId: Int
		) : ViewCommand<TaskLogView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.snackBarShort(resId)
        }
    }
    inner class SnackBarLongCommand(
		val msg: String
		) : ViewCommand<TaskLogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.snackBarLong(msg)
        }
    }
    inner class SnackBarLong1Command(
		val resId: Int
		) : ViewCommand<TaskLogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.snackBarLong(resId)
        }
    }
    /**
     * args keeps the caller's vararg array, and apply spreads it back so the replayed call matches
     * the original overload and argument order.
     */
    inner class SnackBarLong2Command(
		val resId: Int,
		val args: Array<out Any>
		) : ViewCommand<TaskLogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.snackBarLong(resId, * args)
        }
    }
    inner class SnackBarSuccessShortCommand(
		val msg: String
		) : ViewCommand<TaskLogView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.snackBarSuccessShort(msg)
        }
    }
    inner class SnackBarSuccessLongCommand(
		val msg: String
		) : ViewCommand<TaskLogView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.snackBarSuccessLong(msg)
        }
    }
    inner class SnackBarSuccessShort1Command(
		val resId: Int
		) : ViewCommand<TaskLogView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.snackBarSuccessShort(resId)
        }
    }
    inner class SnackBarSuccessLong1Command(
		val resId: Int
		) : ViewCommand<TaskLogView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.snackBarSuccessLong(resId)
        }
    }
    /**
     * Because SkipStrategy never queues this command, it reaches views only through the direct
     * forwarding loop, not through apply.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand: ViewCommand<TaskLogView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }
    inner class ShowServiceUnavailableScreenCommand: ViewCommand<TaskLogView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.showServiceUnavailableScreen()
        }
    }
    /**
     * OneExecution, paired with HideProgressCommand so that both are replayed in call order.
     */
    inner class ShowProgressCommand: ViewCommand<TaskLogView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.showProgress()
        }
    }
    inner class HideProgressCommand: ViewCommand<TaskLogView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.hideProgress()
        }
    }
    inner class ShowErrorViewCommand: ViewCommand<TaskLogView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.showErrorView()
        }
    }
    inner class HideErrorViewCommand: ViewCommand<TaskLogView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.hideErrorView()
        }
    }
    inner class OpenMainScreenCommand: ViewCommand<TaskLogView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.openMainScreen()
        }
    }
    inner class OpenMainScreenWithNavigationCommand(
		val navigation: DeepLinkNavigation
		) : ViewCommand<TaskLogView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }
    inner class OpenStartScreenCommand: ViewCommand<TaskLogView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.openStartScreen()
        }
    }
    /**
     * The only command for a BaseView method here that uses AddToEndSingle, so it remains queued
     * after delivery.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand: ViewCommand<TaskLogView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }
    /**
     * Int overload of showAlert; it shares the tag showAlert with ShowAlert1Command.
     */
    inner class ShowAlertCommand(
		val resId: Int
		) : ViewCommand<TaskLogView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.showAlert(resId)
        }
    }
    /**
     * Stores the title, the message and both callbacks so that a replayed alert runs the same
     * actions.
     */
    inner class ShowAlert1Command(
		val title: String,
		val message: String,
		val yesAction: () -> Unit,
		val noAction: () -> Unit
		) : ViewCommand<TaskLogView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }
    inner class ShowServerErrorViewCommand: ViewCommand<TaskLogView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.showServerErrorView()
        }
    }
    /**
     * SkipStrategy: only views attached at call time see it.
     */
    inner class CloseServerErrorViewCommand: ViewCommand<TaskLogView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.closeServerErrorView()
        }
    }
    /**
     * OneExecution: the request to open the email client is kept until it has been delivered once.
     */
    inner class OpenEmailClientCommand: ViewCommand<TaskLogView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskLogView) {
            view.openEmailClient()
        }
    }
}
