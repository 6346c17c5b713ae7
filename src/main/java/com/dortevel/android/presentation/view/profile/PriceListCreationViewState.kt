/*
 * Passes presenter calls on to every attached price list creation view and records each call as a
 * command, so Moxy can replay it to views that attach later. Each override builds a command and
 * gives it to viewCommands.beforeApply, where the command's strategy queues it or ignores it. It
 * then calls the same method on each view in views, and finally calls afterApply so the strategy
 * can drop what was delivered. The nested command classes hold the call's arguments and name the
 * strategy that decides how long they are kept. All overrides share the viewCommands queue and the
 * views set from MvpViewState, and each one follows the order beforeApply, deliver, afterApply.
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
 * Implements PriceListCreationView itself, so a presenter can call it as if it were the view. The
 * snackbar, alert, progress, error and navigation overrides come in through BaseView and go
 * through the same queue as the four screen-specific methods.
 */
class `PriceListCreationView$$State` : MvpViewState<PriceListCreationView>(),
    PriceListCreationView {

    /**
     * Here is how every override below works, using loadData as the example. beforeApply lets
     * AddToEndSingleStrategy remove any earlier LoadDataCommand and append this one, so the queue
     * holds only the latest results.
     */
    override fun loadData(priceListData: RealmResults<PriceListEntity>) {
        val loadDataCommand = LoadDataCommand(priceListData)
        viewCommands.beforeApply(loadDataCommand)

        // Returning here skips afterApply. For OneExecution commands the strategy removes the
        // command only in afterApply, so an early return leaves the command queued and it is
        // applied when the next view attaches.
        if (hasNotView()) {
            return
        }

        // Each attached view is called in turn, and all of them receive the same RealmResults
        // instance.
        for (view in views) {
            view.loadData(priceListData)
        }

        // AddToEndSingleStrategy leaves the command in the queue after delivery, so a view that
        // re-attaches gets loadData again with the stored results.
        viewCommands.afterApply(loadDataCommand)
    }

    /**
     * Also AddToEndSingle, so the queue holds one NotifyItemsCommand, kept and replayed on each
     * re-attach. Order follows the last call: loadData, notifyItems, loadData leaves the queue as
     * notifyItems then loadData.
     */
    override fun notifyItems() {
        val notifyItemsCommand = NotifyItemsCommand()
        viewCommands.beforeApply(notifyItemsCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.notifyItems()
        }

        viewCommands.afterApply(notifyItemsCommand)
    }

    /**
     * With no view attached, the command waits in the queue and opens the dialog once on the next
     * attach. With a view attached, afterApply removes it right after delivery.
     */
    override fun openModalDialog() {
        val openModalDialogCommand = OpenModalDialogCommand()
        viewCommands.beforeApply(openModalDialogCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openModalDialog()
        }

        viewCommands.afterApply(openModalDialogCommand)
    }

    /**
     * Because this is OneExecution, a goBack issued while no view is attached is still carried out
     * once a view returns; it is not lost.
     */
    override fun goBack() {
        val goBackCommand = GoBackCommand()
        viewCommands.beforeApply(goBackCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goBack()
        }

        viewCommands.afterApply(goBackCommand)
    }

    /**
     * The String and resource-id overloads use separate command classes but the same tag. Both are
     * OneExecution, so each message is shown once, even if it was issued while no view was
     * attached.
     */
    override fun snackBarShort(msg: String) {
        val snackBarShortCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(snackBarShortCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(snackBarShortCommand)
    }

    /**
     * Only the resource id is stored; the command holds no text of its own.
     */
    override fun snackBarShort(resId: Int) {
        val snackBarShortCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(snackBarShortCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(snackBarShortCommand)
    }

    override fun snackBarLong(msg: String) {
        val snackBarLongCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(snackBarLongCommand)
    }

    override fun snackBarLong(resId: Int) {
        val snackBarLongCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(snackBarLongCommand)
    }

    /**
     * args arrives as an array, and the command stores that same array. Both here and in apply it
     * is spread back with *, so snackBarLong(id, "a", 3) reaches each view with the same two extra
     * arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val snackBarLongCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(snackBarLongCommand)
    }

    override fun snackBarSuccessShort(msg: String) {
        val snackBarSuccessShortCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(snackBarSuccessShortCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        val snackBarSuccessLongCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(snackBarSuccessLongCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val snackBarSuccessShortCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(snackBarSuccessShortCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val snackBarSuccessLongCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(snackBarSuccessLongCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    /**
     * SkipStrategy neither queues nor removes the command. If no view is attached this call is
     * dropped outright, and a view that attaches later never sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val showNoInternetConnectionErrorWindowCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(showNoInternetConnectionErrorWindowCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(showNoInternetConnectionErrorWindowCommand)
    }

    /**
     * Same SkipStrategy behaviour: only views attached at the moment of the call are shown this
     * screen.
     */
    override fun showServiceUnavailableScreen() {
        val showServiceUnavailableScreenCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(showServiceUnavailableScreenCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(showServiceUnavailableScreenCommand)
    }

    /**
     * showProgress and hideProgress are separate OneExecution commands, so one does not replace
     * the other. If both are called while no view is attached, both stay queued in call order and
     * are applied in that order on attach.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(hideProgressCommand)
    }

    /**
     * Like the progress pair, the show and hide error commands are queued separately. A show
     * followed by a hide while no view is attached replays both, in that order.
     */
    override fun showErrorView() {
        val showErrorViewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(showErrorViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(showErrorViewCommand)
    }

    override fun hideErrorView() {
        val hideErrorViewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(hideErrorViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(hideErrorViewCommand)
    }

    /**
     * Navigation commands are OneExecution. If one is called while no view is attached, the screen
     * opens once on the next attach and is not reopened after later re-attaches.
     */
    override fun openMainScreen() {
        val openMainScreenCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(openMainScreenCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(openMainScreenCommand)
    }

    /**
     * The command holds the DeepLinkNavigation object until it is delivered, so a view that
     * attaches later still receives that same instance.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val openMainScreenWithNavigationCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(openMainScreenWithNavigationCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(openMainScreenWithNavigationCommand)
    }

    override fun openStartScreen() {
        val openStartScreenCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(openStartScreenCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(openStartScreenCommand)
    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, this command uses AddToEndSingleStrategy. It
     * stays queued after delivery and is applied again whenever a view re-attaches, while the
     * matching show call is never replayed.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val closeNoInternetConnectionErrorWindowCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(closeNoInternetConnectionErrorWindowCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(closeNoInternetConnectionErrorWindowCommand)
    }

    override fun showAlert(msgRes: Int) {
        val showAlertCommand = ShowAlertCommand(msgRes)
        viewCommands.beforeApply(showAlertCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(msgRes)
        }

        viewCommands.afterApply(showAlertCommand)
    }

    /**
     * ShowAlert1Command captures the yes and no lambdas. While no view is attached they stay
     * referenced from the queue, together with anything they capture, until the alert is
     * delivered.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val showAlertCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(showAlertCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(showAlertCommand)
    }

    /**
     * Both server error commands use SkipStrategy. Show and close reach only views attached at the
     * time of each call, so nothing is replayed on re-attach.
     */
    override fun showServerErrorView() {
        val showServerErrorViewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(showServerErrorViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(showServerErrorViewCommand)
    }

    override fun closeServerErrorView() {
        val closeServerErrorViewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(closeServerErrorViewCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(closeServerErrorViewCommand)
    }

    /**
     * OneExecution: a request made while no view is attached is kept and carried out once by the
     * next view to attach.
     */
    override fun openEmailClient() {
        val openEmailClientCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(openEmailClientCommand)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(openEmailClientCommand)
    }

    /**
     * The tag and strategy class passed to ViewCommand decide how beforeApply and afterApply treat
     * this command. AddToEndSingleStrategy matches earlier queue entries by command class, not by
     * argument value.
     */
    inner class LoadDataCommand(val priceListData: RealmResults<PriceListEntity>) : ViewCommand<PriceListCreationView>("loadData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.loadData(priceListData)
        }
    }

    /**
     * Has no arguments, so each replay simply asks the view to refresh its items again.
     */
    inner class NotifyItemsCommand : ViewCommand<PriceListCreationView>("notifyItems", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.notifyItems()
        }
    }

    /**
     * OneExecutionStateStrategy drops this after delivery, so the dialog is not requested again
     * when a view re-attaches.
     */
    inner class OpenModalDialogCommand : ViewCommand<PriceListCreationView>("openModalDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.openModalDialog()
        }
    }

    /**
     * Removed from the queue once applied, so a re-attached view does not navigate back a second
     * time.
     */
    inner class GoBackCommand : ViewCommand<PriceListCreationView>("goBack", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.goBack()
        }
    }

    /**
     * Shares the snackBarShort tag with SnackBarShort1Command. Under OneExecutionStateStrategy the
     * tag is not used to match entries, so neither command replaces the other.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<PriceListCreationView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<PriceListCreationView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<PriceListCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.snackBarLong(msg)
        }
    }

    /**
     * Shares the snackBarLong tag with the String and vararg variants. Each is still queued and
     * removed on its own.
     */
    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<PriceListCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args keeps the caller's array, and apply spreads it back into the vararg parameter.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<PriceListCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<PriceListCreationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<PriceListCreationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<PriceListCreationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<PriceListCreationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue untouched, so this command is
     * never stored for replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<PriceListCreationView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<PriceListCreationView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * OneExecution, so a re-attached view is not told to show progress again after the command has
     * been delivered.
     */
    inner class ShowProgressCommand : ViewCommand<PriceListCreationView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<PriceListCreationView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<PriceListCreationView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<PriceListCreationView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<PriceListCreationView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.openMainScreen()
        }
    }

    /**
     * Keeps the navigation target as a field so the stored command can pass it to a view that
     * attaches later.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<PriceListCreationView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<PriceListCreationView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy keeps at most one instance of this command in the queue and does not
     * remove it after delivery.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<PriceListCreationView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<PriceListCreationView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.showAlert(resId)
        }
    }

    /**
     * Shares the showAlert tag with ShowAlertCommand. Both are OneExecution, so two pending alerts
     * of either kind are both delivered, in call order.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<PriceListCreationView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<PriceListCreationView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.showServerErrorView()
        }
    }

    /**
     * SkipStrategy, like ShowServerErrorViewCommand, so a close issued while no view is attached
     * is dropped. A view that attaches later will not receive it.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<PriceListCreationView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Removed once delivered, so the email client is not opened again when a view re-attaches.
     */
    inner class OpenEmailClientCommand : ViewCommand<PriceListCreationView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: PriceListCreationView) {
            view.openEmailClient()
        }
    }
}
