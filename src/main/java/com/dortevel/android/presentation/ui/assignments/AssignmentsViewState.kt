/*
 * Implements AssignmentsView as a Moxy view state that stands between callers and any attached
 * views, recording each call as a command object so it can be delivered now and, depending on its
 * strategy, replayed later. Every override follows the same order: build the command, let
 * viewCommands.beforeApply queue it by strategy, stop if no view is attached, call each attached
 * view directly, then let viewCommands.afterApply prune it. Commands left in viewCommands are
 * replayed through their apply methods when a view attaches. The strategy class passed to each
 * ViewCommand therefore decides whether a call survives detachment, runs once, or is dropped.
 */
package com.dortevel.android.presentation.ui.assignments

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The attached views and the viewCommands queue both come from MvpViewState, and the overrides
 * here only read them. Callers use this object as if it were an AssignmentsView, including the
 * BaseView methods further down.
 */
class `AssignmentsView$$State`: MvpViewState<AssignmentsView>(), AssignmentsView {

    /* openAddAssignmentDialog(Int: workspaceId, List: selectionIds) */
    inner class OpenAddAssignmentDialogCommand(
        val workspaceId: Int,
        val selectionIds: List<Int>
    ) :
        ViewCommand<AssignmentsView>("openAddAssignmentDialog", OneExecutionStateStrategy::class.java) {
        /**
         * Runs only during replay. It calls the same method on a view that attached after the
         * original call, using the arguments captured in the constructor.
         */
        override fun apply(viewState: AssignmentsView) {
            viewState.openAddAssignmentDialog(workspaceId, selectionIds)
        }
    }

    /**
     * Example: if this runs with workspace 3 while the screen is detached, the command is queued
     * and hasNotView returns early. The dialog then opens once on the next attach, and the command
     * is removed after that replay.
     */
    override fun openAddAssignmentDialog(workspaceId: Int, selectionIds: List<Int>) {
        // The command is built even when no view exists, because the queue must hold it for
        // replay.
        val command = OpenAddAssignmentDialogCommand(workspaceId, selectionIds)
        // With OneExecutionStateStrategy this appends the command to the queue before any view
        // check, so the call is not lost when nothing is attached.
        viewCommands.beforeApply(command)
        // True when no view is attached. Returning here skips afterApply, which leaves a one-shot
        // command queued for the next attach.
        if (hasNotView()) {
            return
        }

        // Attached views get the call directly rather than through the command's apply, with the
        // same arguments.
        views.forEach {
            it.openAddAssignmentDialog(workspaceId, selectionIds)
        }

        // For OneExecution this removes the command again, so a view that attaches later, for
        // example after recreation, does not reopen the dialog. It must come after delivery, so
        // the command is dropped only once it has reached the views.
        viewCommands.afterApply(command)
    }

    /* loadData(List: assignments, boolean: canDeleteAssignment) */
    inner class LoadDataCommand(
        val assignments: List<EmployeeEntity>,
        val canDeleteAssignment: Boolean
    ) :
        ViewCommand<AssignmentsView>("loadData", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.loadData(assignments, canDeleteAssignment)
        }
    }

    /**
     * Same one-shot strategy as the dialog. The list is not kept after delivery, so a view that
     * attaches later gets no data from this state until loadData is called again.
     */
    override fun loadData(assignments: List<EmployeeEntity>, canDeleteAssignment: Boolean) {
        val command: LoadDataCommand = LoadDataCommand(assignments, canDeleteAssignment)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.loadData(assignments, canDeleteAssignment)
        }

        viewCommands.afterApply(command)
    }

    /* setupAddTaskMember(boolean: canAddAssignment) */
    inner class SetupAddTaskMemberCommand(
        val canAddAssignment: Boolean
    ) :
        ViewCommand<AssignmentsView>("setupAddTaskMember", AddToEndSingleStrategy::class.java) {
        /**
         * Called on each attach for as long as the command stays queued, so it may run many times
         * with the same flag.
         */
        override fun apply(viewState: AssignmentsView) {
            viewState.setupAddTaskMember(canAddAssignment)
        }
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command of this class before appending,
     * and afterApply keeps it. Example: calls with true and then false leave only the false
     * command, which is replayed to each view that attaches afterward.
     */
    override fun setupAddTaskMember(canAddAssignment: Boolean) {
        val command: SetupAddTaskMemberCommand = SetupAddTaskMemberCommand(canAddAssignment)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setupAddTaskMember(canAddAssignment)
        }

        viewCommands.afterApply(command)
    }

    /* deleteAssignment(EmployeeEntity: assignment) */
    inner class DeleteAssignmentCommand(
        val assignment: EmployeeEntity
    ) :
        ViewCommand<AssignmentsView>("deleteAssignment", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.deleteAssignment(assignment)
        }
    }

    /**
     * The entity passed here is the same object handed to every attached view. The command holds
     * it until it is delivered or removed.
     */
    override fun deleteAssignment(assignment: EmployeeEntity) {
        val command: DeleteAssignmentCommand = DeleteAssignmentCommand(assignment)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.deleteAssignment(assignment)
        }

        viewCommands.afterApply(command)
    }

    /* changeVisibilityEmptyView(boolean: isVisible) */
    inner class ChangeVisibilityEmptyViewCommand(
        val isVisible: Boolean
    ) :
        ViewCommand<AssignmentsView>("changeVisibilityEmptyView", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.changeVisibilityEmptyView(isVisible)
        }
    }

    /**
     * One-shot like the data call, so the empty-view visibility is not replayed to a view that
     * attaches after delivery.
     */
    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        val command: ChangeVisibilityEmptyViewCommand = ChangeVisibilityEmptyViewCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.changeVisibilityEmptyView(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /* snackBarShort(String: msg) */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<AssignmentsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.snackBarShort(msg)
        }
    }

    /**
     * If no view is attached, the message waits in the queue and shows once on the next attach.
     */
    override fun snackBarShort(msg: String) {
        val command: SnackBarShortCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /* snackBarShort(Int: resId) */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<AssignmentsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.snackBarShort(resId)
        }
    }

    /**
     * This Int overload has its own command class with a numeric suffix but the same tag string as
     * the String overload. The two are told apart by class, not by tag.
     */
    override fun snackBarShort(resId: Int) {
        val command: SnackBarShort1Command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /* snackBarLong(String: msg) */
    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<AssignmentsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.snackBarLong(msg)
        }
    }

    /**
     * Long snackbars follow the same one-shot queueing as the short ones.
     */
    override fun snackBarLong(msg: String) {
        val command: SnackBarLongCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /* snackBarLong(Int: resId) */
    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<AssignmentsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command: SnackBarLong1Command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /* snackBarLong(Int: resId, vararg args: Any) */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<AssignmentsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            // The stored array is spread back with *, so the view receives the original elements
            // as separate varargs rather than one Array argument.
            viewState.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside this method args is an array, and the command keeps it in that form for later replay.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command: SnackBarLong2Command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /* snackBarSuccessShort(String: msg) */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<AssignmentsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.snackBarSuccessShort(msg)
        }
    }

    /**
     * Success messages use the same one-shot rule, so one sent while detached is shown on the next
     * attach and then dropped.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command: SnackBarSuccessShortCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /* snackBarSuccessLong(String: msg) */
    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<AssignmentsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command: SnackBarSuccessLongCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /* snackBarSuccessShort(Int: resId) */
    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<AssignmentsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.snackBarSuccessShort(resId)
        }
    }

    /**
     * Int overload of the success message, with its own command class and the same tag string as
     * the String overload.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command: SnackBarSuccessShort1Command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /* snackBarSuccessLong(Int: resId) */
    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<AssignmentsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command: SnackBarSuccessLong1Command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /* showNoInternetConnectionErrorWindow() */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<AssignmentsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        /**
         * Never reached by replay in practice, since SkipStrategy does not keep the command in the
         * queue.
         */
        override fun apply(viewState: AssignmentsView) {
            viewState.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * SkipStrategy queues nothing in beforeApply. If no view is attached, this call is simply
     * lost. If views are attached, they get it once and nothing remains for replay. Example: a
     * call made while the screen is detached shows no window when the screen returns.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command: ShowNoInternetConnectionErrorWindowCommand =
            ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /* showServiceUnavailableScreen() */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<AssignmentsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.showServiceUnavailableScreen()
        }
    }

    /**
     * Also Skip, so a call made while no view is attached is lost in the same way.
     */
    override fun showServiceUnavailableScreen() {
        val command: ShowServiceUnavailableScreenCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /* showProgress() */
    inner class ShowProgressCommand :
        ViewCommand<AssignmentsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.showProgress()
        }
    }

    /**
     * Progress show and hide are both one-shot. If both are called while detached, they are queued
     * in call order and replayed as show then hide, leaving progress hidden.
     */
    override fun showProgress() {
        val command: ShowProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /* hideProgress() */
    inner class HideProgressCommand :
        ViewCommand<AssignmentsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.hideProgress()
        }
    }

    override fun hideProgress() {
        val command: HideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /* showErrorView() */
    inner class ShowErrorViewCommand :
        ViewCommand<AssignmentsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.showErrorView()
        }
    }

    /**
     * The error view's show and hide pair up the same way as progress: queued order decides the
     * final state on replay.
     */
    override fun showErrorView() {
        val command: ShowErrorViewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    /* hideErrorView() */
    inner class HideErrorViewCommand :
        ViewCommand<AssignmentsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command: HideErrorViewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /* openMainScreen() */
    inner class OpenMainScreenCommand :
        ViewCommand<AssignmentsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.openMainScreen()
        }
    }

    /**
     * Navigation commands are one-shot, so after delivery a reattached view does not navigate a
     * second time.
     */
    override fun openMainScreen() {
        val command: OpenMainScreenCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /* openMainScreenWithNavigation(DeepLinkNavigation: navigation) */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<AssignmentsView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(viewState: AssignmentsView) {
            viewState.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * The navigation object is held by the command until it is delivered, so a call made while
     * detached still navigates on the next attach.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command: OpenMainScreenWithNavigationCommand =
            OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    /* openStartScreen() */
    inner class OpenStartScreenCommand :
        ViewCommand<AssignmentsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command: OpenStartScreenCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /* closeNoInternetConnectionErrorWindow() */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<AssignmentsView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Replayed on every attach while the command stays queued, so the close may run repeatedly
         * on fresh views.
         */
        override fun apply(viewState: AssignmentsView) {
            viewState.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Unlike the Skip-based show call, this close command stays queued after delivery and is
     * replayed to every later attach. A later close call replaces it rather than adding a second
     * one.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command: CloseNoInternetConnectionErrorWindowCommand =
            CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /* showAlert(Int: resId) */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<AssignmentsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.showAlert(resId)
        }
    }

    /**
     * The resource-id alert is one-shot, so an alert requested while detached appears once on the
     * next attach.
     */
    override fun showAlert(resId: Int) {
        val command: ShowAlertCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /* showAlert(String: title, String: message, yesAction: () -> Unit, noAction: () -> Unit) */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<AssignmentsView>("showAlert", OneExecutionStateStrategy::class.java) {
        /**
         * Replays with the original lambdas, so they still refer to whatever they captured when
         * showAlert was first called.
         */
        override fun apply(viewState: AssignmentsView) {
            viewState.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * The command keeps both lambdas and anything they capture until it is delivered. This state
     * never invokes them itself; it only passes them to the views.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command: ShowAlert1Command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /* showServerErrorView() */
    inner class ShowServerErrorViewCommand :
        ViewCommand<AssignmentsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.showServerErrorView()
        }
    }

    /**
     * Skip strategy, so a server error view requested while no view is attached is never shown.
     */
    override fun showServerErrorView() {
        val command: ShowServerErrorViewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /* closeServerErrorView() */
    inner class CloseServerErrorViewCommand :
        ViewCommand<AssignmentsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.closeServerErrorView()
        }
    }

    /**
     * Closing is Skip as well, so a close call made while detached is not replayed to a view that
     * attaches later.
     */
    override fun closeServerErrorView() {
        val command: CloseServerErrorViewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /* openEmailClient() */
    inner class OpenEmailClientCommand :
        ViewCommand<AssignmentsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(viewState: AssignmentsView) {
            viewState.openEmailClient()
        }
    }

    /**
     * One-shot like the navigation calls, so the email client is opened at most once per call,
     * even if a view reattaches.
     */
    override fun openEmailClient() {
        val command: OpenEmailClientCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(command)
    }
}
