/*
 * Sits between a presenter and any number of attached MarketplaceView instances. Each view method
 * wraps its arguments in a ViewCommand, lets the shared viewCommands queue record it under its
 * strategy, then forwards the call to every attached view. Because recording happens before the
 * hasNotView check, calls made while no view is attached are not lost unless the strategy skips
 * them, and Moxy replays the queued commands to a view when it attaches. AddToEndSingle commands
 * keep only the latest call of their kind, OneExecution commands are dropped once delivered, and
 * Skip commands are never queued.
 */
package com.dortevel.android.presentation.view.marketplace

import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import io.realm.RealmResults
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements all of MarketplaceView, including the members it inherits from BaseSimpleSearchView
 * such as the snackbar, progress, error and navigation calls, so the presenter can call it as if
 * it were the view itself.
 */
class `MarketplaceView$$State`: MvpViewState<MarketplaceView>(), MarketplaceView {

    /**
     * Holds the arguments so the call can be rerun later through apply; with
     * OneExecutionStateStrategy it is delivered at most once to a view and then removed from the
     * queue.
     */
    inner class OpenOrderDetailsClickCommand(val orderId: Int, val currentWorkspaceId: Int): ViewCommand<MarketplaceView>("openOrderDetailsClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.openOrderDetailsClick(orderId, currentWorkspaceId)
        }
    }

    /**
     * Every override here follows the same pattern: build the command, record it, deliver it to
     * each attached view, then let the strategy clean up.
     */
    override fun openOrderDetailsClick(orderId: Int, currentWorkspaceId: Int) {
        val command = OpenOrderDetailsClickCommand(orderId, currentWorkspaceId)
        // Recording comes before the view check so an order-details request made while detached
        // still reaches the next view; moving it below the return would drop such calls.
        viewCommands.beforeApply(command)
        // With no view attached the method stops here and afterApply is not called, so a
        // OneExecution command stays queued until replay.
        if(hasNotView()) return
        // views may hold more than one attached view; each gets the call directly, not through the
        // command object.
        for(view in views)
            view.openOrderDetailsClick(orderId, currentWorkspaceId)
        // Under OneExecutionStateStrategy this removes the command again, so a later reattach does
        // not reopen the order details.
        viewCommands.afterApply(command)
    }

    /**
     * One-shot with no arguments: a scroll requested while detached runs once on the next attach
     * and is then forgotten.
     */
    inner class ScrollToTopCommand: ViewCommand<MarketplaceView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.scrollToTop()
        }
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.scrollToTop()
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the RealmResults reference itself, so a reattached view receives the same results
     * instance; under AddToEndSingleStrategy a newer loadData replaces the older command, so the
     * queue holds at most one order set.
     */
    inner class LoadDataCommand(val orders: RealmResults<MarketplaceOrderEntity>): ViewCommand<MarketplaceView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.loadData(orders)
        }
    }

    /**
     * Example: loadData(a) then loadData(b) with no view attached leaves only the b command; on
     * attach the view receives loadData(b) once.
     */
    override fun loadData(orders: RealmResults<MarketplaceOrderEntity>) {
        val command = LoadDataCommand(orders)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.loadData(orders)
        viewCommands.afterApply(command)
    }

    /**
     * Stays in the queue after delivery, so every reattaching view gets one updateData replayed,
     * while repeated calls collapse to a single entry.
     */
    inner class UpdateDataCommand: ViewCommand<MarketplaceView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.updateData()
        }
    }

    override fun updateData() {
        val command = UpdateDataCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.updateData()
        viewCommands.afterApply(command)
    }

    /**
     * Same AddToEndSingle behaviour as updateData: at most one notifyItems entry survives in the
     * queue.
     */
    inner class NotifyItemsCommand: ViewCommand<MarketplaceView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.notifyItems()
        }
    }

    override fun notifyItems() {
        val command = NotifyItemsCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.notifyItems()
        viewCommands.afterApply(command)
    }

    /**
     * Example: changeOrdersCounter(3) then changeOrdersCounter(5) leaves one command with count 5,
     * so a view attaching afterwards shows 5, not 3.
     */
    inner class ChangeOrdersCounterCommand(val count: Int) : ViewCommand<MarketplaceView>("changeOrdersCounter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.changeOrdersCounter(count)
        }
    }

    override fun changeOrdersCounter(count: Int) {
        val command = ChangeOrdersCounterCommand(count)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.changeOrdersCounter(count)
        viewCommands.afterApply(command)
    }

    /**
     * Not declared in MarketplaceView itself, so it comes from BaseSimpleSearchView; the last
     * visibility value is kept and replayed like the other AddToEndSingle commands.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) : ViewCommand<MarketplaceView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.changeVisibilityEmptyView(visible)
        viewCommands.afterApply(command)
    }

    /**
     * The snackbar commands use the method name as tag and are OneExecution, so a message raised
     * while detached is shown once on the next attach and not again.
     */
    inner class SnackBarShortCommand(val msg: String): ViewCommand<MarketplaceView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.snackBarShort(msg)
        viewCommands.afterApply(command)
    }

    /**
     * The numeric suffix separates the resource-id overload from the String one, since each
     * overload needs its own command class with its own field.
     */
    inner class SnackBarShort1Command(val resId: Int): ViewCommand<MarketplaceView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.snackBarShort(resId)
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String): ViewCommand<MarketplaceView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.snackBarLong(msg)
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int): ViewCommand<MarketplaceView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.snackBarLong(resId)
        viewCommands.afterApply(command)
    }

    /**
     * Stores the vararg as an Array and spreads it back with * in apply, so a replayed call passes
     * the same formatting arguments as the original.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>): ViewCommand<MarketplaceView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // Inside the method args is already an Array, so it goes to the command constructor
        // without spreading.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.snackBarLong(resId, *args)
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars follow the same one-shot rule as the plain ones, for both the String and
     * resource-id overloads.
     */
    inner class SnackBarSuccessShortCommand(val msg: String): ViewCommand<MarketplaceView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.snackBarSuccessShort(msg)
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String): ViewCommand<MarketplaceView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.snackBarSuccessLong(msg)
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int): ViewCommand<MarketplaceView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.snackBarSuccessShort(resId)
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int): ViewCommand<MarketplaceView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.snackBarSuccessLong(resId)
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy leaves the queue untouched, so this window opens only on views attached at the
     * moment of the call; with none attached the call is lost.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand: ViewCommand<MarketplaceView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * beforeApply and afterApply are still called as in the other overrides, but under
     * SkipStrategy they record nothing.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.showNoInternetConnectionErrorWindow()
        viewCommands.afterApply(command)
    }

    /**
     * Also skipped: a view that attaches later is not told about the unavailability through
     * replay.
     */
    inner class ShowServiceUnavailableScreenCommand: ViewCommand<MarketplaceView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.showServiceUnavailableScreen()
        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress then hideProgress while detached queues both; on attach they replay in
     * that order and the progress ends up hidden.
     */
    inner class ShowProgressCommand: ViewCommand<MarketplaceView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.showProgress()
        viewCommands.afterApply(command)
    }

    /**
     * Pairs with ShowProgressCommand; each is removed after its own delivery, not by the other.
     */
    inner class HideProgressCommand: ViewCommand<MarketplaceView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.hideProgress()
        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the error view are one-shot as well, so replay order decides the final
     * state just as with progress.
     */
    inner class ShowErrorViewCommand: ViewCommand<MarketplaceView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.showErrorView()
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand: ViewCommand<MarketplaceView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.hideErrorView()
        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands are one-shot, so a view that attaches again is not sent to the main
     * screen a second time.
     */
    inner class OpenMainScreenCommand: ViewCommand<MarketplaceView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.openMainScreen()
        viewCommands.afterApply(command)
    }

    /**
     * Passes the DeepLinkNavigation object to the view unchanged, whether delivered at once or on
     * replay.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation): ViewCommand<MarketplaceView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.openMainScreenWithNavigation(navigation)
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand: ViewCommand<MarketplaceView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.openStartScreen()
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip command that opens this window, closing it is AddToEndSingle, so the close
     * stays queued and is replayed to each attaching view.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand: ViewCommand<MarketplaceView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.closeNoInternetConnectionErrorWindow()
        viewCommands.afterApply(command)
    }

    /**
     * Resource-id alert, one-shot like the String alert below.
     */
    inner class ShowAlertCommand(val resId: Int): ViewCommand<MarketplaceView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.showAlert(resId)
        viewCommands.afterApply(command)
    }

    /**
     * Stores the yes and no lambdas in the command; if queued while detached they are handed
     * unchanged to the next view when it attaches.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit): ViewCommand<MarketplaceView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.showAlert(title, message, yesAction, noAction)
        viewCommands.afterApply(command)
    }

    /**
     * Showing and closing the server error view are both Skip, so neither is remembered and a view
     * attaching later sees neither call.
     */
    inner class ShowServerErrorViewCommand: ViewCommand<MarketplaceView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.showServerErrorView()
        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand: ViewCommand<MarketplaceView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.closeServerErrorView()
        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so the email client is not opened again when a view reattaches.
     */
    inner class OpenEmailClientCommand: ViewCommand<MarketplaceView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for(view in views)
            view.openEmailClient()
        viewCommands.afterApply(command)
    }

}
