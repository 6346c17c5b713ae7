/*
 * Records each call made on the marketplace subscription screen's view interface as a command
 * object and forwards it to every attached view, so a presenter can call the view whether or not a
 * screen is attached. Each public method follows one order: build the command, hand it to
 * viewCommands.beforeApply so its strategy can update the queue, stop if no view is attached, call
 * the same method on each attached view, then let afterApply finish the strategy's work. Moxy
 * replays the queued commands to a view when it attaches. The strategy named in each inner command
 * class decides which calls stay queued and for how long.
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

// Moxy locates the view state by the "$$State" suffix of the view's name
class `MarketplaceSubscriptionView$$State` : MvpViewState<MarketplaceSubscriptionView>(), MarketplaceSubscriptionView {

    /**
     * One-execution call: if no view is attached, the command waits in the queue, runs once on the
     * next attach, and is then removed.
     */
    override fun openOrderDetailsClick(orderId: Int, currentWorkspaceId: Int) {
        val command = OpenOrderDetailsClickCommand(orderId, currentWorkspaceId)
        // The command goes to the strategy before the view check so that calls made while no view
        // is attached are still recorded. If the two steps were swapped, those calls would be
        // lost.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply. A one-execution command therefore stays queued
        // until a view attaches and it is replayed.
        if (hasNotView()) return
        // There may be several attached views, and each receives the same arguments in turn.
        views.forEach {
            it.openOrderDetailsClick(orderId, currentWorkspaceId)
        }
        // For one-execution commands this removes the entry once it has run, so it is not replayed
        // again on a later attach.
        viewCommands.afterApply(command)
    }

    /**
     * One-execution, like openOrderDetailsClick: a scroll requested while no view is attached
     * happens once, on the next attach.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.scrollToTop()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single: the queued command keeps a reference to this same RealmResults object,
     * and a later loadData replaces the earlier queued one, so a newly attached view only receives
     * the latest orders.
     */
    override fun loadData(orders: RealmResults<MarketplaceOrderEntity>) {
        val command = LoadDataCommand(orders)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.loadData(orders)
        }
        viewCommands.afterApply(command)
    }

    /**
     * No arguments, so repeated calls collapse into one queued entry. Because afterApply leaves it
     * queued, that entry is replayed on every attach.
     */
    override fun updateData() {
        val command = UpdateDataCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.updateData()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same single-entry behaviour as updateData: the entry stays queued after running and is
     * reapplied on each attach.
     */
    override fun notifyItems() {
        val command = NotifyItemsCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.notifyItems()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last value is kept for replay. For example, true followed by false while no view is
     * attached replays just false.
     */
    override fun showNotFoundSubscription(predicate: Boolean) {
        val command = ShowNotFoundSubscriptionCommand(predicate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showNotFoundSubscription(predicate)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution, so the profile screen is opened once and not again when the view reattaches.
     */
    override fun openProfileActivity() {
        val command = OpenProfileActivityCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openProfileActivity()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Worked case: calls with 3 and then 5 while no view is attached leave one queued command, and
     * the attaching view sees only 5.
     */
    override fun changeOrdersCounter(count: Int) {
        val command = ChangeOrdersCounterCommand(count)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.changeOrdersCounter(count)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The argument is stored in the command's field named visible and is replayed as the last
     * value on each attach.
     */
    override fun changeVisibilityEmptyView(visibility: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visibility)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.changeVisibilityEmptyView(visibility)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads use different command classes but share the tag snackBarShort.
     * Both are one-execution, so a message is shown once.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload keeps msgId in the command field resId.
     */
    override fun snackBarShort(msgId: Int) {
        val command = SnackBarShort1Command(msgId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarShort(msgId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msgId: Int) {
        val command = SnackBarLong1Command(msgId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(msgId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: snackBarLong(id, "a", 3) stores an args array of two elements. Immediate delivery
     * spreads it back into the call, and so does a later replay.
     */
    override fun snackBarLong(msgId: Int, vararg args: Any) {
        // The vararg array is passed as one Array<out Any> field, without spreading, so that it
        // can be stored in the command.
        val command = SnackBarLong2Command(msgId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(msgId, *args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution, like the other snackbar calls: a message sent while no view is attached
     * appears once, on the next attach.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msgId: Int) {
        val command = SnackBarSuccessShort1Command(msgId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessShort(msgId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msgId: Int) {
        val command = SnackBarSuccessLong1Command(msgId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessLong(msgId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: beforeApply and afterApply leave the queue unchanged, so this window is shown
     * only to views attached right now. A call made with no view attached is dropped.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also skip: the screen is never replayed on a later attach.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution. If showProgress and then hideProgress are called while no view is attached,
     * both are queued and replayed in that order on attach, then removed.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution, like the progress pair. A show and hide made while no view is attached both
     * replay once, in call order.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The navigation object stays referenced by the queued command until a view attaches and the
     * command runs once.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the skipped show call, this close command is add-to-end-single. It stays queued after
     * running and is reapplied on every attach.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(msgId: Int) {
        val command = ShowAlertCommand(msgId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showAlert(msgId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * When no view is attached, the two lambdas are held by the queued command until it is
     * replayed once.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy, as is closeServerErrorView, so neither call is queued when no view is
     * attached.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution, so an email client is launched at most once per call, even across
     * reattachment.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag and the second names its strategy class.
     * When Moxy replays the queue to an attaching view, it calls apply.
     */
    inner class OpenOrderDetailsClickCommand(
        val orderId: Int,
        val currentWorkspaceId: Int
    ) : ViewCommand<MarketplaceSubscriptionView>("openOrderDetailsClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.openOrderDetailsClick(orderId, currentWorkspaceId)
        }
    }

    inner class ScrollToTopCommand : ViewCommand<MarketplaceSubscriptionView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.scrollToTop()
        }
    }

    /**
     * Holds the RealmResults reference for as long as it is queued. Add-to-end-single keeps only
     * one loadData entry.
     */
    inner class LoadDataCommand(
        val orders: RealmResults<MarketplaceOrderEntity>
    ) : ViewCommand<MarketplaceSubscriptionView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.loadData(orders)
        }
    }

    /**
     * No arguments. Under add-to-end-single one entry stays queued and is replayed on each attach.
     */
    inner class UpdateDataCommand : ViewCommand<MarketplaceSubscriptionView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.updateData()
        }
    }

    inner class NotifyItemsCommand : ViewCommand<MarketplaceSubscriptionView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.notifyItems()
        }
    }

    /**
     * Carries the predicate so that replay restores the last value passed.
     */
    inner class ShowNotFoundSubscriptionCommand(
        val predicate: Boolean
    ) : ViewCommand<MarketplaceSubscriptionView>("showNotFoundSubscription", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.showNotFoundSubscription(predicate)
        }
    }

    inner class OpenProfileActivityCommand : ViewCommand<MarketplaceSubscriptionView>("openProfileActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.openProfileActivity()
        }
    }

    /**
     * Holds the count. The queued entry is replaced by each later call and reapplied on every
     * attach.
     */
    inner class ChangeOrdersCounterCommand(
        val count: Int
    ) : ViewCommand<MarketplaceSubscriptionView>("changeOrdersCounter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.changeOrdersCounter(count)
        }
    }

    /**
     * The constructor parameter is named visible, while the view method's argument is named
     * visibility.
     */
    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean
    ) : ViewCommand<MarketplaceSubscriptionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<MarketplaceSubscriptionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Same tag as SnackBarShortCommand. It stores the resource-id overload's argument as resId.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<MarketplaceSubscriptionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<MarketplaceSubscriptionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<MarketplaceSubscriptionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Keeps the arguments as an array and spreads them again in apply, so the overload with
     * arguments is the one called.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<MarketplaceSubscriptionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<MarketplaceSubscriptionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<MarketplaceSubscriptionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<MarketplaceSubscriptionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<MarketplaceSubscriptionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy this command is never kept in the queue, so apply runs only through direct
     * delivery to views that are already attached.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<MarketplaceSubscriptionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Skip strategy, like the no-internet window, so nothing is queued.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<MarketplaceSubscriptionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * One-execution: the command is removed after its one run.
     */
    inner class ShowProgressCommand : ViewCommand<MarketplaceSubscriptionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<MarketplaceSubscriptionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<MarketplaceSubscriptionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<MarketplaceSubscriptionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<MarketplaceSubscriptionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<MarketplaceSubscriptionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<MarketplaceSubscriptionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.openStartScreen()
        }
    }

    /**
     * Add-to-end-single: it stays queued after running, so an attaching view receives this close
     * call again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<MarketplaceSubscriptionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Shares the tag showAlert with ShowAlert1Command, though the two are separate command
     * classes.
     */
    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<MarketplaceSubscriptionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.showAlert(resId)
        }
    }

    /**
     * Stores the title, message and both callbacks for one later run.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<MarketplaceSubscriptionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip strategy, so a server error view is shown only on views attached when it is called.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<MarketplaceSubscriptionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.showServerErrorView()
        }
    }

    /**
     * Skip strategy, like the show command, so closing is never replayed either.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<MarketplaceSubscriptionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution: if no view is attached, the email client opens once, on the next attach.
     */
    inner class OpenEmailClientCommand : ViewCommand<MarketplaceSubscriptionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceSubscriptionView) {
            view.openEmailClient()
        }
    }

}
