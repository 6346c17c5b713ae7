/*
 * Sits between a presenter and its attached PriceListHistoryDetailView instances. Each overridden
 * call wraps its arguments in a ViewCommand, hands it to the shared viewCommands queue, forwards
 * the call to every attached view, and then lets the queue finish the command. The strategy named
 * in each command decides what stays queued: AddToEndSingle replaces an earlier command of the
 * same class and keeps the new one, OneExecution keeps a command only until it has been applied
 * once, and Skip never keeps it. When a view attaches, Moxy's MvpViewState replays the queued
 * commands onto it in the order they were added, so this queue is the state shared across calls.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation

import io.realm.RealmResults

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * views holds every attached view, and each call below reaches all of them, not just the most
 * recent one.
 */
class `PriceListHistoryDetailView$$State` : MvpViewState<PriceListHistoryDetailView>(), PriceListHistoryDetailView {
    /**
     * LoadDataCommand uses AddToEndSingle, so calling this with results A and then B leaves only B
     * queued, and a view that attaches later receives B alone.
     */
    override fun loadData(priceListData: RealmResults<PriceListEntity>) {
        val command = LoadDataCommand(priceListData)
        // Queued before the view check so the command is recorded even when no view is attached
        // and can be replayed when one attaches.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here and afterApply is skipped; for one-execution
        // commands this is what keeps them queued until a view can take them.
        if (this.hasNotView()) {
            return
        }

        // Views get the call directly here; the command object is applied only during replay.
        for (view in views) {
            view.loadData(priceListData)
        }

        // Under AddToEndSingle this leaves the command queued, so the same results are handed
        // again to any view that reattaches.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the RealmResults reference it was given, so a replay hands the view that same result
     * set object.
     */
    inner class LoadDataCommand(val priceListData: RealmResults<PriceListEntity>) : ViewCommand<PriceListHistoryDetailView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            // Runs when the queue replays onto a newly attached view, not from loadData above.
            view.loadData(priceListData)
        }
    }

    /**
     * NotifyItemsCommand carries no data and AddToEndSingle keeps at most one of it, so a view
     * attaching after five calls gets a single notifyItems.
     */
    override fun notifyItems() {
        val command = NotifyItemsCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.notifyItems()
        }

        viewCommands.afterApply(command)
    }

    inner class NotifyItemsCommand : ViewCommand<PriceListHistoryDetailView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.notifyItems()
        }
    }

    /**
     * Snackbar commands use OneExecution: with a view attached they are shown and then dropped
     * from the queue; with none, they wait and are shown once on the next view to attach.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command's tag; both snackBarShort overloads share it
     * and are told apart by their command class.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<PriceListHistoryDetailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Queued snackbars are not merged: two calls made while detached give two snackbars, in call
     * order, when the next view attaches.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<PriceListHistoryDetailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<PriceListHistoryDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.snackBarLong(msg)
        }
    }

    /**
     * Follows the same one-execution flow as the text overload, storing only the resource id.
     */
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<PriceListHistoryDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array and is stored in the command; the spread operator turns it
     * back into separate arguments, so snackBarLong(id, 3, "x") reaches each view as the id plus
     * the same two values.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * args is typed Array<out Any> because that is the type a vararg Any parameter has inside the
     * function that receives it.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<PriceListHistoryDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<PriceListHistoryDetailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.snackBarSuccessShort(msg)
        }
    }

    /**
     * Success snackbars follow the same one-execution rule as the plain ones, so a call made while
     * detached is shown once after the next attach.
     */
    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<PriceListHistoryDetailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * The resource-id overload shares the snackBarSuccessShort tag with the text one but queues a
     * separate command class.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<PriceListHistoryDetailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<PriceListHistoryDetailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy records nothing in the queue, so with no view attached the error window is
     * never shown, even after a view attaches later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<PriceListHistoryDetailView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also Skip, so the unavailable screen opens only on views attached at the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<PriceListHistoryDetailView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are both one-execution; if both are called while detached,
     * both are replayed in that order on attach, leaving the progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<PriceListHistoryDetailView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.showProgress()
        }
    }

    /**
     * A hide called while detached is still queued, so the next view runs hideProgress once on
     * attach even if it never saw the matching show.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<PriceListHistoryDetailView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.hideProgress()
        }
    }

    /**
     * Like the progress pair, show and hide of the error view each replay once, in call order, if
     * they were called while no view was attached.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand : ViewCommand<PriceListHistoryDetailView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<PriceListHistoryDetailView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation is one-execution, so a call made while detached still opens the main screen once
     * a view attaches, and later reattaches do not open it again.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<PriceListHistoryDetailView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation value is kept in the command and passed unchanged to the view on
     * replay.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<PriceListHistoryDetailView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Same one-execution navigation flow as openMainScreen, with no arguments to keep.
     */
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<PriceListHistoryDetailView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the Skip-based show call, closing uses AddToEndSingle: the last close stays queued
     * and runs again on every reattach, while a show made with no view attached was never queued
     * at all.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<PriceListHistoryDetailView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * One-execution alert keyed only by a resource id; it appears once, either now or on the next
     * attach.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<PriceListHistoryDetailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are held by the queued command until it runs; when no view is
     * attached they stay alive, with whatever they capture, until a view attaches and shows the
     * alert.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<PriceListHistoryDetailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * showServerErrorView and closeServerErrorView both use Skip, so neither is remembered: a view
     * attaching after a show never sees the error view, and a close made while detached has no
     * effect on later views.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand : ViewCommand<PriceListHistoryDetailView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand : ViewCommand<PriceListHistoryDetailView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution: a request to open the email client made while detached is carried out once by
     * the next attached view.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (this.hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand : ViewCommand<PriceListHistoryDetailView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PriceListHistoryDetailView) {
            view.openEmailClient()
        }
    }
}
