/*
 * Buffers and forwards every call on the transaction journal screen's view interface, so the
 * presenter can call it whether or not a view is attached. Each method wraps its arguments in a
 * matching inner command and hands it to the inherited viewCommands queue through beforeApply. If
 * at least one view is attached, it then calls the same method on each attached view and finally
 * calls afterApply. The strategy class named in each command decides what the queue keeps. Kept
 * commands are replayed through their apply on a newly attached view, so the forwarding methods
 * and the command classes must stay in step with TransactionJournalView and BaseView.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.orders.OrderTransaction
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Every override keeps the same four steps in the same order. A new view method needs both a
 * forwarding override here and a command class below with the intended strategy; otherwise the
 * call still reaches attached views but is not stored for later ones.
 */
class `TransactionJournalView$$State` : MvpViewState<TransactionJournalView>(), TransactionJournalView {
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        // beforeApply runs before any view check, so the command is recorded by its strategy even
        // with no view attached. AddToEndSingleStrategy drops any earlier queued command of the
        // same type and appends this one, so at most one scroll waits in the queue.
        viewCommands.beforeApply(command)

        // With no attached view the method returns here and skips afterApply, so whatever the
        // strategy recorded stays queued until a view attaches and is applied then.
        if (hasNotView()) return

        // Every attached view receives the call, not just the first.
        for (view in views) view.scrollToTop()

        // afterApply lets the strategy clean up after delivery. Under AddToEndSingleStrategy the
        // command stays queued, so a view attached later also scrolls to the top.
        viewCommands.afterApply(command)
    }

    override fun notifyItems() {
        val command = NotifyItemsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.notifyItems()

        viewCommands.afterApply(command)
    }

    override fun loadData(transactions: List<OrderTransaction>, showContextMenu: Boolean) {
        // OneExecutionStateStrategy queues this command and removes it after delivery, so the list
        // reaches a view once: now if one is attached, otherwise on the next attach, and not again
        // on later reattaches. Example: loadData with three transactions and true while detached
        // returns at the check below with the command still queued. The next attached view gets
        // those three transactions, then the command is dropped.
        val command = LoadDataCommand(transactions, showContextMenu)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.loadData(transactions, showContextMenu)

        viewCommands.afterApply(command)
    }

    override fun removeItem(transaction: OrderTransaction) {
        // Removals are not merged: two calls made while detached leave two queued commands,
        // replayed in call order.
        val command = RemoveItemCommand(transaction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.removeItem(transaction)

        viewCommands.afterApply(command)
    }

    override fun resetOffset() {
        // One-shot like loadData, so a reset made while detached reaches the next view once, in
        // call order relative to other queued one-shot commands.
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.resetOffset()

        viewCommands.afterApply(command)
    }

    override fun openAddPaymentScreen() {
        // If no view is attached, the navigation runs on the next attach and is not repeated when
        // that view is later recreated.
        val command = OpenAddPaymentScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openAddPaymentScreen()

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        // Messages requested while detached are shown once each on the next attach, in call order,
        // instead of being lost.
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.snackBarShort(msg)

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.snackBarShort(resId)

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.snackBarLong(msg)

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.snackBarLong(resId)

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // args is the vararg array, stored in the command and spread again with * both below and
        // on replay, so the view gets the same argument list either way.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.snackBarLong(resId, *args)

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.snackBarSuccessShort(msg)

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.snackBarSuccessLong(msg)

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.snackBarSuccessShort(resId)

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.snackBarSuccessLong(resId)

        viewCommands.afterApply(command)
    }

    override fun showNoInternetConnectionErrorWindow() {
        // SkipStrategy records nothing, so if no view is attached the early return below loses
        // this call for good and it is never replayed. The server error show and close calls
        // behave the same.
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showNoInternetConnectionErrorWindow()

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showServiceUnavailableScreen()

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // Progress show and hide are separate one-shot commands, so while detached they queue in
        // call order. Example: showProgress then hideProgress while detached replays both on
        // attach and ends with progress hidden.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showProgress()

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideProgress()

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showErrorView()

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.hideErrorView()

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openMainScreen()

        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        // The navigation object stays in the command until a view receives it.
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openMainScreenWithNavigation(navigation)

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openStartScreen()

        viewCommands.afterApply(command)
    }

    override fun closeNoInternetConnectionErrorWindow() {
        // Unlike the matching show call, this uses AddToEndSingleStrategy. The latest close stays
        // queued and is replayed to every later attached view, even though the show itself was
        // never stored.
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.closeNoInternetConnectionErrorWindow()

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showAlert(resId)

        viewCommands.afterApply(command)
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        // The yes and no lambdas are held by the queued command, so a replayed alert invokes the
        // same closures that were passed in.
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showAlert(title, message, yesAction, noAction)

        viewCommands.afterApply(command)
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showServerErrorView()

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.closeServerErrorView()

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.openEmailClient()

        viewCommands.afterApply(command)
    }

    /**
     * Each command class fixes a tag and a strategy. apply is what the queue calls when it
     * delivers a stored command to a newly attached view.
     */
    inner class ScrollToTopCommand : ViewCommand<TransactionJournalView>("scrollToTop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionJournalView) {
            view.scrollToTop()
        }
    }

    inner class NotifyItemsCommand : ViewCommand<TransactionJournalView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionJournalView) {
            view.notifyItems()
        }
    }

    inner class LoadDataCommand(val transactions: List<OrderTransaction>, val showContextMenu: Boolean) : ViewCommand<TransactionJournalView>("loadData", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.loadData(transactions, showContextMenu)
        }
    }

    inner class RemoveItemCommand(val transaction: OrderTransaction) : ViewCommand<TransactionJournalView>("removeItem", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.removeItem(transaction)
        }
    }

    inner class ResetOffsetCommand : ViewCommand<TransactionJournalView>("resetOffset", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.resetOffset()
        }
    }

    inner class OpenAddPaymentScreenCommand : ViewCommand<TransactionJournalView>("openAddPaymentScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.openAddPaymentScreen()
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TransactionJournalView>("snackBarShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TransactionJournalView>("snackBarShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TransactionJournalView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TransactionJournalView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Holds the vararg as Array<out Any> so it can be spread back into the vararg call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TransactionJournalView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TransactionJournalView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TransactionJournalView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TransactionJournalView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TransactionJournalView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Under SkipStrategy this command never enters the queue, so the queue never reaches its
     * apply. The direct loop in the forwarding method is the only delivery.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TransactionJournalView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TransactionJournalView>("showServiceUnavailableScreen", SkipStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<TransactionJournalView>("showProgress", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<TransactionJournalView>("hideProgress", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<TransactionJournalView>("showErrorView", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<TransactionJournalView>("hideErrorView", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<TransactionJournalView>("openMainScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TransactionJournalView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<TransactionJournalView>("openStartScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.openStartScreen()
        }
    }

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TransactionJournalView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TransactionJournalView>("showAlert", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.showAlert(resId)
        }
    }

    /**
     * Keeps both lambdas until delivery, so anything they capture stays reachable while the
     * command is queued.
     */
    inner class ShowAlert1Command(val title: String,val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<TransactionJournalView>("showAlert", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<TransactionJournalView>("showServerErrorView", SkipStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<TransactionJournalView>("closeServerErrorView", SkipStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand : ViewCommand<TransactionJournalView>("openEmailClient", OneExecutionStateStrategy::class.java){
        override fun apply(view: TransactionJournalView) {
            view.openEmailClient()
        }
    }
}
