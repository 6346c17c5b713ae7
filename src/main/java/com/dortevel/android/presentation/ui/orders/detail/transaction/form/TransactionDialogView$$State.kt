/*
 * Records each call on the transaction form view as a command object, then either delivers it to
 * the attached views or keeps it for later, following the Moxy strategy named on that command.
 * Every override works in the same order. It builds the command and passes it to
 * viewCommands.beforeApply so the strategy can update the stored queue. It returns early when no
 * view is attached, otherwise calls the same method on each attached view, then passes the command
 * to afterApply. When a view attaches later, Moxy replays the stored commands through their apply
 * methods.
 */
package com.dortevel.android.presentation.ui.orders.detail.transaction.form

import com.dortevel.android.domain.entities.DeepLinkNavigation
import java.util.Calendar
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Class: [`TransactionDialogView$$State`]
 * The ViewState implementation for the transaction form.
 */
class `TransactionDialogView$$State` :
    MvpViewState<TransactionDialogView>(),
    TransactionDialogView {

    /**
     * Holds the initial Calendar and the selection callback until the command runs. Under
     * OneExecutionStateStrategy, a call made while no view is attached stays queued, and the first
     * view to attach opens the picker once.
     */
    inner class OpenCalendarDatePickerCommand(val calendar: Calendar,
                                              val onSelected: (Int, Int, Int) -> Unit)
        : ViewCommand<TransactionDialogView>("openCalendarDatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.openCalendarDatePicker(calendar, onSelected)
        }
    }

    /**
     * The callback is handed to the view unchanged, so the date the user picks reaches the caller
     * directly and not through this class.
     */
    override fun openCalendarDatePicker(calendar: Calendar, onSelected: (Int, Int, Int) -> Unit) {
        val command = OpenCalendarDatePickerCommand(calendar, onSelected)
        // beforeApply must come before the hasNotView check. This is what keeps the command when
        // the view is detached; reversing the order would drop calls made during that gap.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openCalendarDatePicker(calendar, onSelected)
        }
        // For a one-execution command, afterApply removes it from the queue once delivered, so
        // reattaching the view does not reopen the picker. The early return skips this step, which
        // is why an undelivered command stays queued.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, an earlier command with the same tag is removed before this
     * one is appended. After setupPaymentDateTime("10:00") and then setupPaymentDateTime("11:30"),
     * a newly attached view receives only "11:30".
     */
    inner class SetupPaymentDateTimeCommand(val paymentDateTimeValue: String)
        : ViewCommand<TransactionDialogView>("setupPaymentDateTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.setupPaymentDateTime(paymentDateTimeValue)
        }
    }

    /**
     * The value is pushed to the views as given; this class does not format or check the string.
     */
    override fun setupPaymentDateTime(paymentDateTimeValue: String) {
        val command = SetupPaymentDateTimeCommand(paymentDateTimeValue)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupPaymentDateTime(paymentDateTimeValue)
        }
        // With AddToEndSingleStrategy the command stays in the queue after delivery, so every view
        // attached later is shown the latest payment date and time.
        viewCommands.afterApply(command)
    }

    /**
     * Carries no arguments. Under OneExecutionStateStrategy, a dismiss requested while detached is
     * applied once when a view next attaches.
     */
    inner class DismissCommand
        : ViewCommand<TransactionDialogView>("dismiss", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.dismiss()
        }
    }

    override fun dismiss() {
        val command = DismissCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.dismiss()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds a text message. This overload and SnackBarShort1Command share the tag "snackBarShort"
     * but are separate classes. Under OneExecutionStateStrategy neither replaces the other, so
     * both can be queued and are replayed in call order.
     */
    inner class SnackBarShortCommand(val msg: String)
        : ViewCommand<TransactionDialogView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.snackBarShort(msg)
        }
    }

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

    /**
     * Resource-id variant of the short snackbar, passing the Int through unchanged to the view.
     */
    inner class SnackBarShort1Command(val resId: Int)
        : ViewCommand<TransactionDialogView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Follows the same queue-then-deliver order as the String overload; only the command class and
     * argument type differ.
     */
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

    /**
     * Long snackbar with a ready text. It shares the tag "snackBarLong" with the two resource-id
     * variants below.
     */
    inner class SnackBarLongCommand(val msg: String)
        : ViewCommand<TransactionDialogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.snackBarLong(msg)
        }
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

    /**
     * Resource-id variant of the long snackbar without format arguments.
     */
    inner class SnackBarLong1Command(val resId: Int)
        : ViewCommand<TransactionDialogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.snackBarLong(resId)
        }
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
     * Stores the vararg values as one array. apply spreads them back with the * operator so the
     * view receives them as separate arguments, as in the original call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>)
        : ViewCommand<TransactionDialogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside this method args is an Array<out Any>. It is passed to the command constructor as an
     * array, but spread again for the direct call to the views.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The success snackbars use their own tags, separate from the plain snackbar tags, and follow
     * the same one-execution rules.
     */
    inner class SnackBarSuccessShortCommand(val msg: String)
        : ViewCommand<TransactionDialogView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.snackBarSuccessShort(msg)
        }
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

    inner class SnackBarSuccessLongCommand(val msg: String)
        : ViewCommand<TransactionDialogView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.snackBarSuccessLong(msg)
        }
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

    /**
     * Resource-id variant of the short success snackbar.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int)
        : ViewCommand<TransactionDialogView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.snackBarSuccessShort(resId)
        }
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

    /**
     * Resource-id variant of the long success snackbar.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int)
        : ViewCommand<TransactionDialogView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.snackBarSuccessLong(resId)
        }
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
     * Under SkipStrategy the command is never stored. A call made while no view is attached is
     * lost, and a view attached later never shows this window.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand
        : ViewCommand<TransactionDialogView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * beforeApply still runs so the strategy sees the command, even though SkipStrategy keeps
     * nothing in the queue.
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
     * Also uses SkipStrategy, so the unavailable-service screen reaches only the views attached at
     * the time of the call.
     */
    inner class ShowServiceUnavailableScreenCommand
        : ViewCommand<TransactionDialogView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.showServiceUnavailableScreen()
        }
    }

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
     * showProgress and hideProgress are separate one-execution commands. If both are called while
     * detached, both are queued and replayed in order, so show followed by hide leaves the
     * progress indicator hidden.
     */
    inner class ShowProgressCommand
        : ViewCommand<TransactionDialogView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.showProgress()
        }
    }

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

    /**
     * The counterpart of ShowProgressCommand. Its tag is independent, so it does not cancel a
     * queued show; it runs after it in the queue.
     */
    inner class HideProgressCommand
        : ViewCommand<TransactionDialogView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.hideProgress()
        }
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

    /**
     * Show and hide of the error view follow the same paired one-execution pattern as the progress
     * commands.
     */
    inner class ShowErrorViewCommand
        : ViewCommand<TransactionDialogView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.showErrorView()
        }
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

    /**
     * Replayed after any earlier queued showErrorView call, so the last call in the queue decides
     * whether the error view ends up shown or hidden.
     */
    inner class HideErrorViewCommand
        : ViewCommand<TransactionDialogView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.hideErrorView()
        }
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
     * The navigation commands use one-execution, so a pending navigation happens once on the next
     * attached view and is not repeated after reattachment.
     */
    inner class OpenMainScreenCommand
        : ViewCommand<TransactionDialogView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.openMainScreen()
        }
    }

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
     * Holds the DeepLinkNavigation value and hands it unchanged to the view when applied.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation)
        : ViewCommand<TransactionDialogView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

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

    /**
     * A start-screen request made while detached stays queued alongside any other pending commands
     * and runs in call order.
     */
    inner class OpenStartScreenCommand
        : ViewCommand<TransactionDialogView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.openStartScreen()
        }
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
     * This close command uses AddToEndSingleStrategy, while the matching show uses SkipStrategy. A
     * close call is therefore kept and reapplied to each view attached later, and repeated close
     * calls collapse into a single stored entry.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand
        : ViewCommand<TransactionDialogView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * After delivery the command stays queued, so a view that attaches later also receives the
     * close call, even if it never showed the window.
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

    /**
     * Alert from a string resource. It shares the tag "showAlert" with ShowAlert1Command, and
     * one-execution lets both be queued.
     */
    inner class ShowAlertCommand(val resId: Int)
        : ViewCommand<TransactionDialogView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.showAlert(resId)
        }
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
     * Holds the title, the message and both button callbacks. The callbacks stay referenced while
     * the command waits in the queue for a view.
     */
    inner class ShowAlert1Command(val title: String,
                                  val message: String,
                                  val yesAction: () -> Unit,
                                  val noAction: () -> Unit)
        : ViewCommand<TransactionDialogView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * The yes and no actions go to the view unchanged; which one runs is decided by the view, not
     * here.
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
     * Under SkipStrategy the server error view is shown only to views attached at call time and is
     * never replayed.
     */
    inner class ShowServerErrorViewCommand
        : ViewCommand<TransactionDialogView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.showServerErrorView()
        }
    }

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
     * The close call also uses SkipStrategy. If the view is detached when it is called, a later
     * view will not receive it.
     */
    inner class CloseServerErrorViewCommand
        : ViewCommand<TransactionDialogView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.closeServerErrorView()
        }
    }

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

    /**
     * One-execution: an email-client request made while detached fires once when a view next
     * attaches.
     */
    inner class OpenEmailClientCommand
        : ViewCommand<TransactionDialogView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TransactionDialogView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        // Each attached view receives the call, so with more than one view attached the email
        // client is requested once per view.
        for (view in views) {
            view.openEmailClient()
        }
        viewCommands.afterApply(command)
    }
}
