/*
 * Passes each call of the screen interface to every attached view and records it in Moxy's command
 * queue, so that a view attaching later can be brought up to date. Every method follows one
 * pattern: it wraps the arguments in an inner ViewCommand, lets viewCommands.beforeApply queue it
 * by the command's strategy, and returns early when no view is attached; otherwise it calls each
 * view and lets afterApply prune the queue. The strategy class on each command decides what
 * happens to it: AddToEndSingle keeps only the newest command of that class, OneExecution keeps a
 * command until it has run once, and Skip never queues it.
 */
package com.dortevel.android.presentation.view.team

import com.dortevel.android.domain.entities.DeepLinkNavigation

import java.util.HashMap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "$$State" suffix, so the class keeps that name.
class `JoinDepartmentView$$State` : MvpViewState<JoinDepartmentView>(), JoinDepartmentView {

    /**
     * Uses OneExecution, so if no view is attached the dialog request waits in the queue and opens
     * once on the next attach, not again on every later re-attach.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, managerId: Int, queryMap: HashMap<String, String>) {
        val command = OpenEmployeeSelectionDialogCommand(workspaceId, managerId, queryMap)
        // Queueing comes before the view check on purpose: if it came after the early return, a
        // call made while detached would be lost instead of replayed.
        viewCommands.beforeApply(command)

        // The early return also skips afterApply, which is what leaves a OneExecution command in
        // the queue for the next view.
        if (hasNotView()) return

        for (view in views) {
            // Every attached view receives the call, not only the first one.
            view.openEmployeeSelectionDialog(workspaceId, managerId, queryMap)
        }

        // For OneExecution this takes the command back out of the queue, since the views above
        // have already run it.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the same map instance it was given, not a copy, so a queued command delivers whatever
     * that map holds at the moment it is applied.
     */
    inner class OpenEmployeeSelectionDialogCommand(val workspaceId: Int, val managerId: Int, val queryMap: HashMap<String, String>) :
            ViewCommand<JoinDepartmentView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {

        /**
         * The queue calls apply when it replays to a newly attached view; it repeats the direct
         * call above with the stored arguments.
         */
        override fun apply(view: JoinDepartmentView) {
            view.openEmployeeSelectionDialog(workspaceId, managerId, queryMap)
        }
    }

    /**
     * AddToEndSingle replaces any earlier command of this class in the queue: calling with true
     * and then false while detached leaves only the false command, so a view attaching later gets
     * setEnableIsOwnerCheckbox(false) once.
     */
    override fun setEnableIsOwnerCheckbox(managerIsNull: Boolean) {
        val command = SetEnableIsOwnerCheckboxCommand(managerIsNull)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEnableIsOwnerCheckbox(managerIsNull)
        }

        // Under AddToEndSingle, afterApply leaves the command in place, so every view attached
        // later is set to this latest state.
        viewCommands.afterApply(command)
    }

    inner class SetEnableIsOwnerCheckboxCommand(val managerIsNull: Boolean) :
            ViewCommand<JoinDepartmentView>("setEnableIsOwnerCheckbox", AddToEndSingleStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.setEnableIsOwnerCheckbox(managerIsNull)
        }
    }

    /**
     * Replacement is matched by command class, not by value, so this entry is independent of the
     * owner checkbox entry; both stay queued and are replayed in queue order.
     */
    override fun setEnableManagerSelect(isOwner: Boolean) {
        val command = SetEnableManagerSelectCommand(isOwner)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setEnableManagerSelect(isOwner)
        }

        viewCommands.afterApply(command)
    }

    inner class SetEnableManagerSelectCommand(val isOwner: Boolean) :
            ViewCommand<JoinDepartmentView>("setEnableManagerSelect", AddToEndSingleStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.setEnableManagerSelect(isOwner)
        }
    }

    /**
     * If it is called with "A" and then "B" before any view attaches, the queue holds only
     * SetupPositionCommand("B"), so the view sees "B" alone. A null position is stored and
     * replayed just like a value.
     */
    override fun setupPosition(position: String?) {
        val command = SetupPositionCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setupPosition(position)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupPositionCommand(val position: String?) :
            ViewCommand<JoinDepartmentView>("setupPosition", AddToEndSingleStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.setupPosition(position)
        }
    }

    /**
     * Follows the same replace-latest rule as setupPosition; a null reason counts as a real state
     * and replaces an earlier non-null one.
     */
    override fun setupBenchReason(benchReason: String?) {
        val command = SetupBenchReasonCommand(benchReason)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setupBenchReason(benchReason)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupBenchReasonCommand(val benchReason: String?) :
            ViewCommand<JoinDepartmentView>("setupBenchReason", AddToEndSingleStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.setupBenchReason(benchReason)
        }
    }

    /**
     * The snackbar commands run once: a message sent while detached is shown on the next attach
     * and then leaves the queue.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(val msg: String) :
            ViewCommand<JoinDepartmentView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag "snackBarShort" with the String overload; the numeric suffix only keeps the
     * two command classes apart, and each class calls its own overload in apply.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
            ViewCommand<JoinDepartmentView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Behaves like the short variants: one command class per overload, each run once.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
            ViewCommand<JoinDepartmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
            ViewCommand<JoinDepartmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array, which the command stores; the spread operator unpacks it
     * here and again in apply, so the view gets the same argument list either way.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
            ViewCommand<JoinDepartmentView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The success variants follow the same run-once rule as the other snackbars, with a separate
     * command class for the String and Int overloads.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
            ViewCommand<JoinDepartmentView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
            ViewCommand<JoinDepartmentView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
            ViewCommand<JoinDepartmentView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
            ViewCommand<JoinDepartmentView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy never queues this command, so it reaches only the views attached at the moment
     * of the call; if none are attached, the window is not shown for this call at all.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand :
            ViewCommand<JoinDepartmentView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also uses SkipStrategy: if no view is attached, the request is dropped rather than deferred.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
            ViewCommand<JoinDepartmentView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide are separate run-once commands, so their order holds while detached:
     * showProgress then hideProgress queues both, and on attach the view runs show and then hide,
     * ending hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
            ViewCommand<JoinDepartmentView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.showProgress()
        }
    }

    /**
     * Is not merged with a pending ShowProgressCommand; both stay queued until a view runs them.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
            ViewCommand<JoinDepartmentView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.hideProgress()
        }
    }

    /**
     * Uses the same run-once queuing as the progress pair, so showErrorView and hideErrorView
     * issued while detached both run on attach, in call order.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
            ViewCommand<JoinDepartmentView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
            ViewCommand<JoinDepartmentView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands run once, so a screen change requested while detached happens on the
     * next attach and is not repeated when a view re-attaches later.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
            ViewCommand<JoinDepartmentView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.openMainScreen()
        }
    }

    /**
     * The command holds the DeepLinkNavigation object until it has been applied.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
            ViewCommand<JoinDepartmentView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Queues in the same run-once way as the other navigation calls.
     */
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand :
            ViewCommand<JoinDepartmentView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike its Skip-based show counterpart, this close command uses AddToEndSingle: it stays
     * queued after running and is applied again to every view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<JoinDepartmentView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Both showAlert overloads run once; ShowAlert1Command keeps the yes and no lambdas, and
     * everything they capture, until the alert has been shown.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
            ViewCommand<JoinDepartmentView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.showAlert(resId)
        }
    }

    /**
     * If no view is attached, the alert and its two callbacks wait in the queue and are shown on
     * the next attach.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
            ViewCommand<JoinDepartmentView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both server-error commands use SkipStrategy, so neither is queued: a show or close issued
     * with no view attached has no effect on a view attached later.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
            ViewCommand<JoinDepartmentView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.showServerErrorView()
        }
    }

    /**
     * Closing reaches only the views attached right now, the same as the matching show call.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
            ViewCommand<JoinDepartmentView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Runs once: a request made while detached opens the email client when the next view attaches.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand :
            ViewCommand<JoinDepartmentView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: JoinDepartmentView) {
            view.openEmailClient()
        }
    }
}
