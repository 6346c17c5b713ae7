/*
 * Buffers and forwards calls on the negotiation service screen's view contract to the attached
 * views through Moxy's command queue. Each interface method builds a command object that carries
 * its arguments and passes it to viewCommands.beforeApply, so the command's strategy can decide
 * whether to keep it. The method returns early when no view is attached; otherwise it calls the
 * same method on each attached view and then calls afterApply, so the strategy can drop the
 * command. Queued commands are replayed through their apply methods when a view attaches. The tag
 * and strategy class given to each ViewCommand constructor select that queueing behaviour.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.negotiation.service

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself so a presenter can call it as if it were the view; the
 * attached views and the pending command queue both come from MvpViewState.
 */
class `OrderNegotiationServiceView$$State` : MvpViewState<OrderNegotiationServiceView>(),
    OrderNegotiationServiceView {

    /**
     * Under OneExecutionStateStrategy, a call made while no view is attached stays queued and is
     * delivered once to the next view that attaches; a call made while attached is delivered now
     * and then removed, so it is not replayed on a later reattach.
     */
    override fun goBack() {
        val command = GoBackCommand()
        // Recording the command must come before the view check; if it moved below the early
        // return, calls made while the screen is detached would be lost instead of queued.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // Every attached view receives the call, not just the first one; with zero views this line
        // is never reached.
        views.forEach { it.goBack() }

        // afterApply runs only after delivery, so on the early return it is skipped, which is what
        // leaves a one-execution command in the queue for replay.
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments; apply is what the queue calls when replaying to a newly attached view,
     * and it calls the view exactly as the direct path above does.
     */
    inner class GoBackCommand : ViewCommand<OrderNegotiationServiceView>(
        "goBack",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.goBack()
        }
    }

    /**
     * The message text is captured in the command, so a replay shows the same text that was passed
     * here.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag "snackBarShort" with SnackBarShort1Command, so the two overloads are told
     * apart by command class rather than by tag.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<OrderNegotiationServiceView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Resource-id overload of the short snackbar; it follows the same record, check, deliver and
     * release order as the string version.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Stores only the Int id; turning it into text is left to the view when apply or the direct
     * call runs.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<OrderNegotiationServiceView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Long-duration counterpart of the string snackbar; one-execution, so it is shown once, either
     * now or on the next attach.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<OrderNegotiationServiceView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.snackBarLong(msg)
        }
    }

    /**
     * Resource-id long snackbar; it shares the "snackBarLong" tag with two other overloads.
     */
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<OrderNegotiationServiceView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args arrives as Array<out Any> and is stored in the command as that array.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // The spread operator is needed so the view receives separate format arguments rather than
        // one array argument; for example snackBarLong(id, 3, "x") reaches the view as
        // snackBarLong(id, 3, "x").
        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    /**
     * Third command class under the "snackBarLong" tag; apply spreads args the same way as the
     * direct path, so replayed and direct calls give the view identical arguments.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) :
        ViewCommand<OrderNegotiationServiceView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.snackBarLong(resId, *args)
        }

    }

    /**
     * The success variants use their own tags, "snackBarSuccessShort" and "snackBarSuccessLong",
     * each shared between its string and resource-id overloads.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the success text for one delivery, either immediate or on the next attach.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<OrderNegotiationServiceView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * Long success message command; one-execution, so a reattaching view does not see it a second
     * time once it has been delivered.
     */
    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<OrderNegotiationServiceView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Resource-id success command; it differs from SnackBarSuccessShortCommand only in the
     * argument type stored.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<OrderNegotiationServiceView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<OrderNegotiationServiceView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy keeps nothing in the queue, so if no view is attached this call is dropped
     * outright and no view that attaches later will ever see it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Because SkipStrategy never queues this command, there is no stored entry for apply to be
     * replayed from; only the direct forEach path delivers it.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<OrderNegotiationServiceView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Like the no-internet window, this uses SkipStrategy and only reaches views attached at the
     * moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<OrderNegotiationServiceView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress show and hide are both one-execution and queued in call order, so a show followed
     * by a hide while detached are replayed in that order on attach, leaving progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<OrderNegotiationServiceView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.showProgress()
        }
    }

    /**
     * Pairs with showProgress; since neither command replaces the other, a hide with no earlier
     * show is still delivered.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<OrderNegotiationServiceView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.hideProgress()
        }
    }

    /**
     * The error view show and hide are one-execution like the progress pair, so their relative
     * order is kept when they are queued while detached.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand : ViewCommand<OrderNegotiationServiceView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<OrderNegotiationServiceView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.hideErrorView()
        }
    }

    /**
     * A navigation request made while detached is held and performed once, by the first view that
     * attaches.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<OrderNegotiationServiceView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object stays referenced by the queued command until it is delivered
     * and removed.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<OrderNegotiationServiceView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<OrderNegotiationServiceView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command with the same tag, appends this
     * one and keeps it after delivery, so it is replayed on every attach; two close calls leave a
     * single entry.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip-based show command, this close is kept in the queue, so a view that attaches
     * later receives the close even though it never received the show.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<OrderNegotiationServiceView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Resource-id alert; it shares the "showAlert" tag with the title and message overload.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<OrderNegotiationServiceView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are captured by the command, so a replayed alert still calls the same
     * callbacks, and whatever they capture stays referenced until the command leaves the queue.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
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
     * Stores all four arguments so that apply can rebuild the full alert call for a view that
     * attaches later.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: (() -> Unit),
        val noAction: (() -> Unit)
    ) : ViewCommand<OrderNegotiationServiceView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip-based, so a server error raised while no view is attached is not shown afterwards.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand : ViewCommand<OrderNegotiationServiceView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.showServerErrorView()
        }
    }

    /**
     * Also Skip-based, unlike the no-internet close, so a close issued while detached is lost
     * rather than replayed.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand : ViewCommand<OrderNegotiationServiceView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution: the request to open the mail client is acted on once, immediately or by the
     * next view that attaches.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * apply runs only on replay of a queued command; the direct path calls openEmailClient on each
     * view itself.
     */
    inner class OpenEmailClientCommand : ViewCommand<OrderNegotiationServiceView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: OrderNegotiationServiceView) {
            view.openEmailClient()
        }
    }
}
