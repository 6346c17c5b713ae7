/*
 * Records every call a presenter makes on the orders list screen as a Moxy ViewCommand, so a
 * screen that is detached or recreated still gets the calls it needs when it attaches again. Each
 * override builds a command and lets that command's strategy update the shared viewCommands queue.
 * It then forwards the call to the attached views if there are any, and lets the strategy tidy the
 * queue again. The inner command classes pair a method name with a strategy and repeat the same
 * call through apply when queued commands are replayed to an attaching view. AddToEndSingle
 * commands keep only the latest state, OneExecution commands wait until delivered once, and Skip
 * commands are lost while no view is attached.
 */
package com.dortevel.android.presentation.ui.orders.list

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.orders.CreateEntityType
import com.dortevel.android.domain.enums.orders.OrderShortFilter
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.presentation.ui.common.dialog.bottomsheet.OrderSort
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Because this class implements OrdersView, a method added to that interface or to
 * BaseSimpleSearchView stops compilation here until a matching override and command class exist.
 * The strategy chosen for the new command class decides whether the call is replayed.
 */
class `OrdersView$$State` : MvpViewState<OrdersView>(), OrdersView {

    /**
     * Every override in this class follows the same five steps shown here; only the command class,
     * and so the strategy, differs.
     */
    override fun openOrderDetailsClick(orderId: Int, currentWorkspaceId: Int) {
        // The command captures the arguments now, so a later replay uses exactly these values
        // rather than anything recomputed.
        val command = OpenOrderDetailsClickCommand(orderId, currentWorkspaceId)
        // beforeApply runs whether or not a view is attached; for this OneExecution command it
        // appends to the queue, which is what lets a click made while detached still open the
        // details on the next attach.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a queued OneExecution command stays until a view
        // attaches and receives it; checking for a view before beforeApply would lose the call
        // instead.
        if (hasNotView()) {
            return
        }
        // The call reaches every attached view in turn, not only the most recently attached one.
        for (view in views) {
            view.openOrderDetailsClick(orderId, currentWorkspaceId)
        }
        // For OneExecution, afterApply removes the command once the views have it, so a later
        // reattach does not open the same details a second time.
        viewCommands.afterApply(command)
    }

    override fun openOrderFilterRequest() {
        val command = OpenOrderFilterRequestCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openOrderFilterRequest()
        }
        viewCommands.afterApply(command)
    }

    /**
     * orderId may be null and is forwarded unchanged; mode travels in the same command, so a
     * delayed delivery opens creation in the RequestMode of the original call.
     */
    override fun openOrderCreationActivity(orderId: Int?, mode: RequestMode) {
        val command = OpenOrderCreationActivityCommand(orderId, mode)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openOrderCreationActivity(orderId, mode)
        }
        viewCommands.afterApply(command)
    }

    override fun openLeadCreationActivity(orderId: Int?, mode: RequestMode) {
        val command = OpenLeadCreationActivityCommand(orderId, mode)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openLeadCreationActivity(orderId, mode)
        }
        viewCommands.afterApply(command)
    }

    /**
     * If called while detached, the scroll runs once on the next attach, in queue order after
     * commands that were queued before it.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only one LoadDataCommand is kept: if loadData(false, listA) and then loadData(false, listB)
     * run while no view is attached, the view receives only the listB call on attach and never
     * sees listA.
     */
    override fun loadData(isRefresh: Boolean, orders: List<OrderMainEntity>) {
        val command = LoadDataCommand(isRefresh, orders)
        // Here beforeApply drops the earlier queued LoadDataCommand before appending this one,
        // which is how only the newest list survives.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.loadData(isRefresh, orders)
        }
        // For AddToEndSingle afterApply leaves the command queued, so this same list is handed
        // again to any view that attaches later.
        viewCommands.afterApply(command)
    }

    /**
     * updateData and notifyItems take no arguments, so their stored commands only repeat the call;
     * each stays queued and fires again on every later attach.
     */
    override fun updateData() {
        val command = UpdateDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateData()
        }
        viewCommands.afterApply(command)
    }

    override fun notifyItems() {
        val command = NotifyItemsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.notifyItems()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: changeFilterIndicatorVisibility(true) followed by
     * changeFilterIndicatorVisibility(false) leaves only the false command, so a reattached view
     * shows the indicator hidden.
     */
    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        val command = ChangeFilterIndicatorVisibilityCommand(filterApplied)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest counter survives: calls with 12 and then 15 leave one command, and a
     * reattached view receives 15 alone.
     */
    override fun changeOrdersCounter(count: Int) {
        val command = ChangeOrdersCounterCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeOrdersCounter(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null currencyString is stored and replayed as null; no default is put in its place.
     */
    override fun setupCurrency(currencyString: String?) {
        val command = SetupCurrencyCommand(currencyString)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupCurrency(currencyString)
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: a reattached view receives this only while it is still undelivered; once
     * applied, it is removed and not replayed.
     */
    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.resetOffset()
        }
        viewCommands.afterApply(command)
    }

    /**
     * selectionId may be null and is kept and forwarded as given.
     */
    override fun openSortDialog(selectionId: Int?) {
        val command = OpenSortDialogCommand(selectionId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openSortDialog(selectionId)
        }
        viewCommands.afterApply(command)
    }

    override fun setupSort(orderSort: OrderSort) {
        val command = SetupSortCommand(orderSort)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSort(orderSort)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The dialog request waits in the queue while no view is attached and is shown once when one
     * attaches.
     */
    override fun showProfileVerificationDialog(type: CreateEntityType) {
        val command = ShowProfileVerificationDialogCommand(type)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProfileVerificationDialog(type)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A null query still replaces the earlier stored query, so a reattach replays null rather than
     * the previous text.
     */
    override fun setupQuery(query: String?) {
        val command = SetupQueryCommand(query)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupQuery(query)
        }
        viewCommands.afterApply(command)
    }

    override fun setupShortFilter(shortFilter: OrderShortFilter) {
        val command = SetupShortFilterCommand(shortFilter)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupShortFilter(shortFilter)
        }
        viewCommands.afterApply(command)
    }

    /**
     * As with the query, a null count replaces any earlier stored count for later replays.
     */
    override fun setControllersCount(controllersCount: Int?) {
        val command = SetControllersCountCommand(controllersCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setControllersCount(controllersCount)
        }
        viewCommands.afterApply(command)
    }

    override fun openControllersScreen() {
        val command = OpenControllersScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openControllersScreen()
        }
        viewCommands.afterApply(command)
    }

    override fun changeLayoutControllersVisibility(isVisible: Boolean) {
        val command = ChangeLayoutControllersVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeLayoutControllersVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * All three values are held in the command, so a delayed delivery opens creation with the
     * workspace, currency and user given at call time.
     */
    override fun openOrderCreationScreen(workspaceId: Int, currency: String, currentUserId: Int) {
        val command = OpenOrderCreationScreenCommand(workspaceId, currency, currentUserId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openOrderCreationScreen(workspaceId, currency, currentUserId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Declared outside OrdersView but stored as AddToEndSingle like the other state calls, so the
     * last visibility set is the one a reattached view gets.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityEmptyView(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each overload gets its own command class, SnackBarShortCommand for text and
     * SnackBarShort1Command for a resource id, so the queue records which overload to repeat.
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
     * The spread operator passes the received elements into the command's vararg; without the star
     * the whole array would become a single element of args.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, *args)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            // Spread again here for the same reason, so each view receives the individual
            // arguments rather than one array.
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
     * Skip strategy: beforeApply does not queue this command, so when no view is attached the
     * window is never shown, even after a later attach.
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
     * Also Skip, so a screen that is detached at call time misses this call entirely.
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
     * Progress calls are OneExecution: if showProgress and hideProgress both run while detached,
     * both wait in the queue and are applied in that order on attach, leaving progress hidden.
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
     * Navigation calls made while detached wait in the queue and run once on the next attach.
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
     * The navigation object is held by the queued command until it is delivered.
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
     * Unlike the Skip call that shows this window, the close call is AddToEndSingle, so one close
     * command stays queued and is applied again on every later attach.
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
     * The command keeps yesAction and noAction, and whatever they capture, until delivery; the
     * view decides if and when they run.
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
     * Skip as well: no queue entry is made, so nothing is replayed to a view that attaches later.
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
     * Also Skip, so a close sent while detached is dropped, not delivered later.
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
     * The string is the tag stored with the command; the class passed next selects the strategy
     * that beforeApply and afterApply consult; apply repeats the original call on one view during
     * delivery or replay.
     */
    inner class OpenOrderDetailsClickCommand(val orderId: Int, val currentWorkspaceId: Int) :
        ViewCommand<OrdersView>("openOrderDetailsClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openOrderDetailsClick(orderId, currentWorkspaceId)
        }
    }

    inner class OpenOrderFilterRequestCommand :
        ViewCommand<OrdersView>("openOrderFilterRequest", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openOrderFilterRequest()
        }
    }

    inner class OpenOrderCreationActivityCommand(val orderId: Int?, val mode: RequestMode) : ViewCommand<OrdersView>("openOrderCreationActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openOrderCreationActivity(orderId, mode)
        }
    }

    inner class OpenLeadCreationActivityCommand(val orderId: Int?, val mode: RequestMode) : ViewCommand<OrdersView>("openLeadCreationActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openLeadCreationActivity(orderId, mode)
        }
    }

    inner class ScrollToTopCommand : ViewCommand<OrdersView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.scrollToTop()
        }
    }

    /**
     * Holds the orders list it was built with, so a replayed call receives that same list object
     * and isRefresh flag.
     */
    inner class LoadDataCommand(val isRefresh: Boolean, val orders: List<OrderMainEntity>) : ViewCommand<OrdersView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.loadData(isRefresh, orders)
        }
    }

    inner class UpdateDataCommand : ViewCommand<OrdersView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.updateData()
        }
    }

    inner class NotifyItemsCommand : ViewCommand<OrdersView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.notifyItems()
        }
    }

    inner class ChangeFilterIndicatorVisibilityCommand(val filterApplied: Boolean) : ViewCommand<OrdersView>("changeFilterIndicatorVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }
    }

    inner class ChangeOrdersCounterCommand(val count: Int) : ViewCommand<OrdersView>("changeOrdersCounter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.changeOrdersCounter(count)
        }
    }

    inner class SetupCurrencyCommand(val currencyString: String?) : ViewCommand<OrdersView>("setupCurrency", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.setupCurrency(currencyString)
        }
    }

    /**
     * OneExecution makes the reset one-shot, unlike the state commands around it.
     */
    inner class ResetOffsetCommand : ViewCommand<OrdersView>("resetOffset", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.resetOffset()
        }
    }

    inner class OpenSortDialogCommand(val selectionId: Int?) : ViewCommand<OrdersView>("openSortDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openSortDialog(selectionId)
        }
    }

    inner class SetupSortCommand(val orderSort: OrderSort) : ViewCommand<OrdersView>("setupSort", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.setupSort(orderSort)
        }
    }

    inner class ShowProfileVerificationDialogCommand(val type: CreateEntityType) : ViewCommand<OrdersView>("showProfileVerificationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showProfileVerificationDialog(type)
        }
    }

    inner class SetupQueryCommand(val query: String?) : ViewCommand<OrdersView>("setupQuery", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.setupQuery(query)
        }
    }

    inner class SetupShortFilterCommand(val shortFilter: OrderShortFilter) : ViewCommand<OrdersView>("setupShortFilter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.setupShortFilter(shortFilter)
        }
    }

    inner class SetControllersCountCommand(val controllersCount: Int?) : ViewCommand<OrdersView>("setControllersCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.setControllersCount(controllersCount)
        }
    }

    inner class OpenControllersScreenCommand : ViewCommand<OrdersView>("openControllersScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openControllersScreen()
        }
    }

    inner class ChangeLayoutControllersVisibilityCommand(val isVisible: Boolean) : ViewCommand<OrdersView>("changeLayoutControllersVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.changeLayoutControllersVisibility(isVisible)
        }
    }

    inner class OpenOrderCreationScreenCommand(val workspaceId: Int, val currency: String, val currentUserId: Int) : ViewCommand<OrdersView>("openOrderCreationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openOrderCreationScreen(workspaceId, currency, currentUserId)
        }
    }


    /**
     * AddToEndSingle, so a newer empty-view command replaces this one in the queue.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) : ViewCommand<OrdersView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.changeVisibilityEmptyView(visible)
        }
    }


    inner class SnackBarShortCommand(val msg: String) : ViewCommand<OrdersView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.snackBarShort(msg)
        }
    }


    /**
     * Shares the tag "snackBarShort" with SnackBarShortCommand; the class, not the tag, decides
     * which overload apply repeats.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<OrdersView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.snackBarShort(resId)
        }
    }


    inner class SnackBarLongCommand(val msg: String) : ViewCommand<OrdersView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.snackBarLong(msg)
        }
    }


    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<OrdersView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.snackBarLong(resId)
        }
    }


    /**
     * args is stored as an Array<out Any>. apply spreads it again, so each view gets its own
     * copy.
     */
    inner class SnackBarLong2Command(val resId: Int, vararg val args: Any) : ViewCommand<OrdersView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.snackBarLong(resId, *args)
        }
    }


    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<OrdersView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.snackBarSuccessShort(msg)
        }
    }


    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<OrdersView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.snackBarSuccessLong(msg)
        }
    }


    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<OrdersView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.snackBarSuccessShort(resId)
        }
    }


    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<OrdersView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.snackBarSuccessLong(resId)
        }
    }


    /**
     * SkipStrategy leaves the queue untouched before and after, so this class is only ever applied
     * directly to views that are attached at call time.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<OrdersView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }


    inner class ShowServiceUnavailableScreenCommand : ViewCommand<OrdersView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showServiceUnavailableScreen()
        }
    }


    inner class ShowProgressCommand : ViewCommand<OrdersView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showProgress()
        }
    }


    inner class HideProgressCommand : ViewCommand<OrdersView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.hideProgress()
        }
    }


    inner class ShowErrorViewCommand : ViewCommand<OrdersView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showErrorView()
        }
    }


    inner class HideErrorViewCommand : ViewCommand<OrdersView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.hideErrorView()
        }
    }


    inner class OpenMainScreenCommand : ViewCommand<OrdersView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openMainScreen()
        }
    }


    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<OrdersView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }


    inner class OpenStartScreenCommand : ViewCommand<OrdersView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openStartScreen()
        }
    }


    /**
     * Stored with AddToEndSingle, so this command stays in the queue and is applied on each later
     * attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<OrdersView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }


    inner class ShowAlertCommand(val resId: Int) : ViewCommand<OrdersView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showAlert(resId)
        }
    }


    /**
     * Shares the tag "showAlert" with ShowAlertCommand; this class carries the text and both
     * lambdas so the second overload can be repeated.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<OrdersView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }


    /**
     * Skip, like the no-internet window: never queued, never replayed.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<OrdersView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showServerErrorView()
        }
    }


    /**
     * Skip, matching the show call, so neither leaves anything in the queue.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<OrdersView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.closeServerErrorView()
        }
    }


    /**
     * OneExecution: a request made while detached opens the email client once on the next attach.
     */
    inner class OpenEmailClientCommand : ViewCommand<OrdersView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.openEmailClient()
        }
    }
}
