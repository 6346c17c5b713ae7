/*
 * Records each call a presenter makes on the work-log journal view as a Moxy ViewCommand and
 * forwards it to every attached view, so that calls made while no view is attached can still reach
 * a view later. Every override follows the same order: build the command, pass it to
 * viewCommands.beforeApply, stop if no view is attached, call the same method on each view in
 * views, then call viewCommands.afterApply. The strategy class given to each command decides what
 * stays queued. AddToEndSingleStrategy keeps only the newest command of that class,
 * OneExecutionStateStrategy keeps a command until it has run once, and SkipStrategy keeps nothing.
 * Each inner command class stores the call's arguments and, in apply, repeats the call on
 * whichever view Moxy hands it when restoring state.
 */
package com.dortevel.android.presentation.ui.orders.detail.worklog

import com.dortevel.android.data.database.permissions.OrderPermission
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.orders.OrderWorkLog
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it as if it were the view. The
 * views set and the viewCommands queue come from MvpViewState and are shared by every method
 * below.
 */
class `OrderWorkLogJournalView$$State`: MvpViewState<OrderWorkLogJournalView>(),
                                    OrderWorkLogJournalView {

    /**
     * Example: if scrollToTop is called twice while detached, one ScrollToTopCommand is left in
     * the queue because the second beforeApply drops the first. On attach the view scrolls once,
     * and the command stays queued for later attaches.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        // The command is queued before the view check so it is kept even when nothing is attached.
        // Moving this below the return would lose every call made while detached.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here and afterApply is never reached, so a
        // OneExecution command stays queued until a view attaches.
        if (hasNotView()) return
        views.forEach { it.scrollToTop() }
        // afterApply lets the strategy settle the queue after delivery. Under
        // AddToEndSingleStrategy the command is left in place, while the OneExecution commands
        // further down are removed at this step.
        viewCommands.afterApply(command)
    }

    /**
     * Holds no arguments; apply only repeats scrollToTop on the view that Moxy restores state
     * into.
     */
    inner class ScrollToTopCommand :
        ViewCommand<OrderWorkLogJournalView>("scrollToTop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.scrollToTop()
        }
    }

    /**
     * Uses the same AddToEndSingleStrategy as scrollToTop, but the two command classes differ, so
     * neither one evicts the other from the queue.
     */
    override fun notifyItems() {
        val command = NotifyItemsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.notifyItems() }
        viewCommands.afterApply(command)
    }

    inner class NotifyItemsCommand :
        ViewCommand<OrderWorkLogJournalView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.notifyItems()
        }
    }

    /**
     * The command keeps the list and permission exactly as passed in. Under
     * OneExecutionStateStrategy a detached call is delivered once on the next attach and then
     * dropped.
     */
    override fun loadData(workLogRecords: List<OrderWorkLog>, permission: OrderPermission) {
        val command = LoadDataCommand(
            workLogRecords,
            permission
        )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.loadData(
            workLogRecords,
            permission
        ) }
        // For OneExecutionStateStrategy this removes LoadDataCommand, so a view that attaches
        // later does not receive the same records a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Both fields are read only in apply, so a view attaching after a detached call gets loadData
     * with these same values.
     */
    inner class LoadDataCommand(val workLogRecords: List<OrderWorkLog>,
                                 val permission: OrderPermission) :
        ViewCommand<OrderWorkLogJournalView>("loadData", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.loadData(workLogRecords, permission)
        }
    }

    /**
     * Each detached updateItem call queues its own UpdateItemCommand, because OneExecution adds
     * every command to the end without merging. All of them are replayed in call order when a view
     * attaches.
     */
    override fun updateItem(workLog: OrderWorkLog) {
        val command = UpdateItemCommand(workLog)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.updateItem(workLog) }
        viewCommands.afterApply(command)
    }

    inner class UpdateItemCommand(val workLog: OrderWorkLog) :
        ViewCommand<OrderWorkLogJournalView>("updateItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.updateItem(workLog)
        }
    }

    /**
     * Like updateItem, every detached call is queued separately. An updateItem followed by a
     * removeItem for the same record replays in that order.
     */
    override fun removeItem(workLog: OrderWorkLog) {
        val command = RemoveItemCommand(workLog)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.removeItem(workLog) }
        viewCommands.afterApply(command)
    }

    inner class RemoveItemCommand(val workLog: OrderWorkLog) :
        ViewCommand<OrderWorkLogJournalView>("removeItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.removeItem(workLog)
        }
    }

    /**
     * Runs at most once per call: it is queued while detached and removed after it reaches a view.
     */
    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.resetOffset() }
        viewCommands.afterApply(command)
    }

    inner class ResetOffsetCommand :
        ViewCommand<OrderWorkLogJournalView>("resetOffset", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.resetOffset()
        }
    }

    /**
     * The snackBarShort overloads get separate command classes because each stores a different
     * argument type. SnackBarShortCommand holds the text and SnackBarShort1Command holds the
     * resource id, and both carry the name snackBarShort.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<OrderWorkLogJournalView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<OrderWorkLogJournalView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Long snack bars follow the same run-once queue rule as the short ones. A message sent while
     * detached is shown once, on the next attach.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<OrderWorkLogJournalView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<OrderWorkLogJournalView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array, and the command stores that array. Both the direct call and
     * apply spread it back with *args, so the view receives separate arguments rather than a
     * single array argument.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }

    /**
     * args is typed Array<out Any> because that is how Kotlin presents a vararg of Any inside the
     * function body.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out  Any>) :
        ViewCommand<OrderWorkLogJournalView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success snack bars use the same pattern as the plain ones. A message sent while detached is
     * held until a view attaches and is then shown once.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<OrderWorkLogJournalView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<OrderWorkLogJournalView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * The resource-id overload uses SnackBarSuccessShort1Command; the numeric suffix only keeps
     * its class apart from the String overload's class.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<OrderWorkLogJournalView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<OrderWorkLogJournalView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy records nothing, so if no view is attached this call is lost and no later
     * attach shows the window.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<OrderWorkLogJournalView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also uses SkipStrategy, so the screen appears only on views that are attached at the moment
     * of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<OrderWorkLogJournalView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are separate OneExecution commands. A detached showProgress
     * followed by hideProgress replays both in order on attach, so progress ends up hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<OrderWorkLogJournalView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<OrderWorkLogJournalView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.hideProgress()
        }
    }

    /**
     * Error view show and hide follow the same rule as progress. Detached calls replay in order on
     * attach, and each one runs only once.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorView() }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
        ViewCommand<OrderWorkLogJournalView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideErrorView() }
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
        ViewCommand<OrderWorkLogJournalView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands run once. A detached call navigates on the next attach and is then
     * removed, so a recreated view does not repeat the navigation.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<OrderWorkLogJournalView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation object is held in the queued command until it is delivered to a view.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<OrderWorkLogJournalView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openStartScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand :
        ViewCommand<OrderWorkLogJournalView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.openStartScreen()
        }
    }

    /**
     * The matching show call uses SkipStrategy, but closing uses AddToEndSingleStrategy. The
     * latest close stays queued and is applied again to every view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<OrderWorkLogJournalView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * The two showAlert overloads each have their own command class, and both carry the name
     * showAlert.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(resId) }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<OrderWorkLogJournalView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no callbacks are captured in ShowAlert1Command. While the command waits in the
     * queue for a view, the lambdas and anything they capture stay referenced by this state.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(command)
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<OrderWorkLogJournalView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both showing and closing the server error view use SkipStrategy, so neither is remembered. A
     * view that attaches after either call receives neither of them.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServerErrorView() }
        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<OrderWorkLogJournalView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeServerErrorView() }
        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<OrderWorkLogJournalView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Runs once: a detached call opens the email client when the next view attaches.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand :
        ViewCommand<OrderWorkLogJournalView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderWorkLogJournalView) {
            view.openEmailClient()
        }
    }
}
