/*
 * Records each call a presenter makes on the employee dismiss dialog view as a command object and
 * forwards it to the attached views, so that views attached later can be brought up to date. Every
 * override runs the same sequence: build a command holding the arguments, pass it to the command
 * queue through beforeApply, return if no view is attached, otherwise call the same method on each
 * view and finish with afterApply. The strategy class given to each command decides what the queue
 * keeps: AddToEndSingle keeps the latest command per tag, OneExecution keeps a command until it is
 * applied once, and Skip keeps nothing.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation

import java.util.HashMap

import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would call a view.
 * views and viewCommands come from MvpViewState: views holds the currently attached view
 * instances, and viewCommands is the shared queue that is replayed to each view when it attaches.
 */
class `EmployeeDismissDialogView$$State` : MvpViewState<EmployeeDismissDialogView>(), EmployeeDismissDialogView {
    /**
     * Sets the text for the employee case. Under AddToEndSingle a second call drops the earlier
     * queued command with this tag, so a view attached afterwards sees only the latest pair of
     * names.
     */
    override fun setDismissEmployeeDetail(dismissEmployee: String, manager: String) {
        val setDismissEmployeeDetailCommand = SetDismissEmployeeDetailCommand(dismissEmployee, manager)
        // Queuing happens before the attachment check so the command is stored even when no view
        // exists yet, and it can be replayed on attach.
        viewCommands.beforeApply(setDismissEmployeeDetailCommand)
        // With no attached view the method stops here and afterApply is never called, so the
        // queued command stays in place for the next attachment.
        if (hasNotView()) return
        for (view in views) {
            view.setDismissEmployeeDetail(dismissEmployee, manager)
        }
        // Lets the strategy adjust the queue after delivery. For AddToEndSingle the command
        // remains queued, so a view attached later still receives it.
        viewCommands.afterApply(setDismissEmployeeDetailCommand)
    }

    /**
     * The tag setDismissEmployeeDetail is how AddToEndSingleStrategy finds earlier copies. Calls
     * with (A, B) and then (C, D) leave one queued command holding (C, D).
     */
    inner class SetDismissEmployeeDetailCommand(val dismissEmployee: String, val manager: String) : ViewCommand<EmployeeDismissDialogView>("setDismissEmployeeDetail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.setDismissEmployeeDetail(dismissEmployee, manager)
        }
    }

    /**
     * Uses its own tag, so it does not replace a queued employee-detail or owner-detail command.
     * If setDismissEmployeeDetail and then setDismissManagerDetail are called, both stay queued
     * and a new view receives both in that order.
     */
    override fun setDismissManagerDetail(dismissEmployee: String, manager: String, department: String) {
        val setDismissManagerDetailCommand = SetDismissManagerDetailCommand(dismissEmployee, manager, department)
        viewCommands.beforeApply(setDismissManagerDetailCommand)
        if (hasNotView()) return
        for (view in views) {
            view.setDismissManagerDetail(dismissEmployee, manager, department)
        }
        viewCommands.afterApply(setDismissManagerDetailCommand)
    }

    inner class SetDismissManagerDetailCommand(val dismissEmployee: String, val manager: String, val department: String) : ViewCommand<EmployeeDismissDialogView>("setDismissManagerDetail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.setDismissManagerDetail(dismissEmployee, manager, department)
        }
    }

    override fun setDismissOwnerDetail() {
        val setDismissOwnerDetailCommand = SetDismissOwnerDetailCommand()
        viewCommands.beforeApply(setDismissOwnerDetailCommand)
        if (hasNotView()) return
        for (view in views) {
            view.setDismissOwnerDetail()
        }
        viewCommands.afterApply(setDismissOwnerDetailCommand)
    }

    /**
     * Carries no arguments. The queue still keeps only one instance, because every instance shares
     * the tag setDismissOwnerDetail and a newer one replaces the older.
     */
    inner class SetDismissOwnerDetailCommand : ViewCommand<EmployeeDismissDialogView>("setDismissOwnerDetail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.setDismissOwnerDetail()
        }
    }

    /**
     * The queryMap reference is held by the queued command rather than copied here, so the replay
     * passes that same map object to a later view.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, queryMap: HashMap<String, String>, dialogTitle: String) {
        val openEmployeeSelectionDialogCommand = OpenEmployeeSelectionDialogCommand(workspaceId, queryMap, dialogTitle)
        viewCommands.beforeApply(openEmployeeSelectionDialogCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openEmployeeSelectionDialog(workspaceId, queryMap, dialogTitle)
        }
        viewCommands.afterApply(openEmployeeSelectionDialogCommand)
    }

    /**
     * OneExecution keeps this command queued only until a view has run it once. As a result, the
     * selection dialog is not reopened when a view attaches again later.
     */
    inner class OpenEmployeeSelectionDialogCommand(val workspaceId: Int, val queryMap: HashMap<String, String>, val dialogTitle: String) : ViewCommand<EmployeeDismissDialogView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.openEmployeeSelectionDialog(workspaceId, queryMap, dialogTitle)
        }
    }

    /**
     * If no view is attached when dismiss is called, the command waits in the queue and is run on
     * the next attachment, then removed.
     */
    override fun dismiss() {
        val dismissCommand = DismissCommand()
        viewCommands.beforeApply(dismissCommand)
        if (hasNotView()) return
        for (view in views) {
            view.dismiss()
        }
        viewCommands.afterApply(dismissCommand)
    }

    inner class DismissCommand : ViewCommand<EmployeeDismissDialogView>("dismiss", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.dismiss()
        }
    }

    override fun snackBarShort(msg: String) {
        val snackBarShortCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(snackBarShortCommand)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(snackBarShortCommand)
    }

    /**
     * Both snackBarShort overloads share the tag snackBarShort, and under OneExecution the tag
     * does not merge them. A text call followed by a resource-id call made while detached are both
     * shown, in call order.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<EmployeeDismissDialogView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(resId: Int) {
        val snackBarShortCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(snackBarShortCommand)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(snackBarShortCommand)
    }

    /**
     * Holds an Int resource id. This field is the only thing that distinguishes it from
     * SnackBarShortCommand, which holds text.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<EmployeeDismissDialogView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Same queue behaviour as snackBarShort. Each long snackbar request made while detached is
     * shown once when a view attaches.
     */
    override fun snackBarLong(msg: String) {
        val snackBarLongCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(snackBarLongCommand)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(snackBarLongCommand)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<EmployeeDismissDialogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val snackBarLongCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(snackBarLongCommand)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(snackBarLongCommand)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<EmployeeDismissDialogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array and is stored in the command as is. It is spread again with
     * the star operator, both when forwarding now and when replaying later.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val snackBarLongCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(snackBarLongCommand)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(snackBarLongCommand)
    }

    /**
     * Typed Array<out Any> because that is the type Kotlin gives a vararg of Any. An empty args
     * array forwards just the resource id.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<EmployeeDismissDialogView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val snackBarSuccessShortCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(snackBarSuccessShortCommand)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<EmployeeDismissDialogView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val snackBarSuccessLongCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(snackBarSuccessLongCommand)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<EmployeeDismissDialogView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * The text and resource-id forms of the success snackbars are separate command classes that
     * share a tag. Each request is shown once under OneExecution.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val snackBarSuccessShortCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(snackBarSuccessShortCommand)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<EmployeeDismissDialogView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val snackBarSuccessLongCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(snackBarSuccessLongCommand)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<EmployeeDismissDialogView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Under SkipStrategy the command is never queued. With no attached view the call has no
     * effect, and no later view ever sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val showNoInternetConnectionErrorWindowCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(showNoInternetConnectionErrorWindowCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(showNoInternetConnectionErrorWindowCommand)
    }

    /**
     * Because nothing is queued, only the views attached at the moment of the call react to this
     * command.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<EmployeeDismissDialogView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showServiceUnavailableScreen() {
        val showServiceUnavailableScreenCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(showServiceUnavailableScreenCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(showServiceUnavailableScreenCommand)
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<EmployeeDismissDialogView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * If showProgress and hideProgress are both called while detached, both wait in the queue and
     * run in that order on attach, ending with progress hidden.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(showProgressCommand)
    }

    inner class ShowProgressCommand : ViewCommand<EmployeeDismissDialogView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(hideProgressCommand)
    }

    /**
     * Each hide request is delivered once. Queued hides are therefore not repeated for views that
     * attach after the first delivery.
     */
    inner class HideProgressCommand : ViewCommand<EmployeeDismissDialogView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.hideProgress()
        }
    }

    override fun showErrorView() {
        val showErrorViewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(showErrorViewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorView()
        }
        viewCommands.afterApply(showErrorViewCommand)
    }

    inner class ShowErrorViewCommand : ViewCommand<EmployeeDismissDialogView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val hideErrorViewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(hideErrorViewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.hideErrorView()
        }
        viewCommands.afterApply(hideErrorViewCommand)
    }

    inner class HideErrorViewCommand : ViewCommand<EmployeeDismissDialogView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.hideErrorView()
        }
    }

    override fun openMainScreen() {
        val openMainScreenCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(openMainScreenCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(openMainScreenCommand)
    }

    inner class OpenMainScreenCommand : ViewCommand<EmployeeDismissDialogView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation object is stored in the command and passed unchanged to each view, either now
     * or on replay.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val openMainScreenWithNavigationCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(openMainScreenWithNavigationCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(openMainScreenWithNavigationCommand)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<EmployeeDismissDialogView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Like the other screen-opening commands, it runs on one delivery and is then dropped from the
     * queue.
     */
    override fun openStartScreen() {
        val openStartScreenCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(openStartScreenCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openStartScreen()
        }
        viewCommands.afterApply(openStartScreenCommand)
    }

    inner class OpenStartScreenCommand : ViewCommand<EmployeeDismissDialogView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.openStartScreen()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val closeNoInternetConnectionErrorWindowCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(closeNoInternetConnectionErrorWindowCommand)
        if (hasNotView()) return
        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(closeNoInternetConnectionErrorWindowCommand)
    }

    /**
     * Unlike the Skip-based show command, closing uses AddToEndSingle. The latest close request
     * therefore stays queued and is applied again to every view attached later.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<EmployeeDismissDialogView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun showAlert(resId: Int) {
        val showAlertCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(showAlertCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(resId)
        }
        viewCommands.afterApply(showAlertCommand)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<EmployeeDismissDialogView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no callbacks are kept by the queued command until a view applies it, so anything
     * they capture stays reachable while it waits.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val showAlertCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(showAlertCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(showAlertCommand)
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<EmployeeDismissDialogView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showServerErrorView() {
        val showServerErrorViewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(showServerErrorViewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.showServerErrorView()
        }
        viewCommands.afterApply(showServerErrorViewCommand)
    }

    /**
     * Showing and closing the server error view are both Skip commands, so neither affects views
     * that attach afterwards.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<EmployeeDismissDialogView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val closeServerErrorViewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(closeServerErrorViewCommand)
        if (hasNotView()) return
        for (view in views) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(closeServerErrorViewCommand)
    }

    inner class CloseServerErrorViewCommand : ViewCommand<EmployeeDismissDialogView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.closeServerErrorView()
        }
    }

    override fun openEmailClient() {
        val openEmailClientCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(openEmailClientCommand)
        if (hasNotView()) return
        for (view in views) {
            view.openEmailClient()
        }
        viewCommands.afterApply(openEmailClientCommand)
    }

    /**
     * After its first delivery OneExecution removes it, so reattached views do not open the email
     * client again.
     */
    inner class OpenEmailClientCommand : ViewCommand<EmployeeDismissDialogView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EmployeeDismissDialogView) {
            view.openEmailClient()
        }
    }
}
