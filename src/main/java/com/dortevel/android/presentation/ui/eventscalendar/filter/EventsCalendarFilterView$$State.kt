/*
 * Records the calls a presenter makes on EventsCalendarFilterView as Moxy view commands, forwards
 * each call to the views now attached, and queues commands so that a view attaching later can be
 * brought up to date. Each interface method builds its matching inner command and passes it to
 * viewCommands.beforeApply. It then calls the same method on every attached view and finishes with
 * afterApply. Each command's apply replays the call on one view. The strategy class named in each
 * command decides what the queue keeps: AddToEndSingle entries stay for replay, OneExecution
 * entries are dropped once applied, and Skip entries are never stored.
 */
package com.dortevel.android.presentation.ui.eventscalendar.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Named after Moxy's generated view state class for EventsCalendarFilterView.
class `EventsCalendarFilterView$$State` : MvpViewState<EventsCalendarFilterView>(), EventsCalendarFilterView {

    /**
     * beforeApply runs before the view check, so the command enters the queue even when no view is
     * attached; under AddToEndSingle an earlier clearFilters entry is replaced rather than
     * stacked.
     */
    override fun clearFilters() {
        val command = ClearFiltersCommand()
        viewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, so the command stays queued
        // and Moxy replays it when a view attaches; every method below relies on this same early
        // return.
        if (views.isNullOrEmpty()) {
            return
        }

        // Attached views get the call directly here; queued commands are replayed only when a view
        // attaches, not on this path.
        views.forEach { it.clearFilters() }

        // For AddToEndSingle, afterApply leaves the entry in the queue, so clearFilters is applied
        // again to any view that attaches or re-attaches later.
        viewCommands.afterApply(command)
    }

    /**
     * The tag string and strategy class set how the queue treats this entry, and apply is the call
     * Moxy makes when it replays the entry to a newly attached view.
     */
    inner class ClearFiltersCommand :
            ViewCommand<EventsCalendarFilterView>("clearFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.clearFilters()
        }
    }

    /**
     * Under OneExecution, a goBack made with no view attached waits in the queue, runs on the next
     * view that attaches, and is then removed; with views attached it runs once on each and
     * afterApply drops it.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.goBack() }

        viewCommands.afterApply(command)
    }

    inner class GoBackCommand :
            ViewCommand<EventsCalendarFilterView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.goBack()
        }
    }

    /**
     * msg is stored in the command, so a delayed replay shows the same text as a direct call would
     * have.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(val msg: String) :
            ViewCommand<EventsCalendarFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * This overload shares the tag snackBarShort with the String version but has its own command
     * class, whose apply calls the resource-id overload, so a replay reaches the right method.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
            ViewCommand<EventsCalendarFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Same queue behaviour as the short variants: shown once, either now or on the next view to
     * attach.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
            ViewCommand<EventsCalendarFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
            ViewCommand<EventsCalendarFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array and is stored that way. Both the direct call and apply spread
     * it back with *, so snackBarLong(id, 3, "x") reaches the view as the two arguments 3 and "x"
     * rather than as a single array argument.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    /**
     * args keeps the vararg array taken at call time for use by apply.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
            ViewCommand<EventsCalendarFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The success variants follow the same pattern; the String and Int overloads are kept apart by
     * their own command classes, not by tag.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
            ViewCommand<EventsCalendarFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
            ViewCommand<EventsCalendarFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
            ViewCommand<EventsCalendarFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
            ViewCommand<EventsCalendarFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy stores nothing in beforeApply, so when no view is attached this window is never
     * shown, and a view attaching afterwards does not see it either.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand :
            ViewCommand<EventsCalendarFilterView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Like the no-internet window this uses SkipStrategy, so only views attached at the moment of
     * the call show this screen.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
            ViewCommand<EventsCalendarFilterView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress both use OneExecution, so neither is kept once it has run, and
     * a view attaching afterwards is not told whether progress is showing.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
            ViewCommand<EventsCalendarFilterView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.showProgress()
        }
    }

    /**
     * If showProgress and hideProgress were both queued while no view was attached, they replay in
     * call order when a view attaches, so that view ends with progress hidden.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
            ViewCommand<EventsCalendarFilterView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.hideProgress()
        }
    }

    /**
     * showErrorView and hideErrorView are OneExecution as well, so the error view's visibility is
     * not restored for a view that attaches after they have run.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
            ViewCommand<EventsCalendarFilterView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
            ViewCommand<EventsCalendarFilterView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.hideErrorView()
        }
    }

    /**
     * This is a navigation call under OneExecution, so it runs once, on the views attached now or,
     * if there are none, on the next view that attaches.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
            ViewCommand<EventsCalendarFilterView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation argument is held in the command until it is applied, so a queued call opens
     * the main screen with the same navigation target.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
            ViewCommand<EventsCalendarFilterView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand :
            ViewCommand<EventsCalendarFilterView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.openStartScreen()
        }
    }

    /**
     * Showing the window uses Skip, but closing it uses AddToEndSingle, so the latest close
     * request stays queued and is applied again to each view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<EventsCalendarFilterView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Queued under OneExecution, so the alert for resId is shown once and is not shown again on
     * re-attach.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
            ViewCommand<EventsCalendarFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are stored with the command, so a view that receives the alert on a
     * later replay gets the same callbacks as a direct call would pass.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
            ViewCommand<EventsCalendarFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Like the other error screens this uses SkipStrategy, so no view that attaches later receives
     * it.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
            ViewCommand<EventsCalendarFilterView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.showServerErrorView()
        }
    }

    /**
     * Closing also uses SkipStrategy, so a close request made while no view is attached is lost.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
            ViewCommand<EventsCalendarFilterView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the mail client is OneExecution, so it happens once and is never repeated on
     * re-attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand :
            ViewCommand<EventsCalendarFilterView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.openEmailClient()
        }
    }

    /**
     * workspaceId and selectionIds are stored in the command; the dialog opens on the views
     * attached now or, if there are none, once on the next view to attach.
     */
    override fun openContactResponsibleSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>) {
        val command = OpenContactResponsibleSelectionDialogCommand(workspaceId, selectionIds)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.openContactResponsibleSelectionDialog(workspaceId, selectionIds) }

        viewCommands.afterApply(command)
    }

    inner class OpenContactResponsibleSelectionDialogCommand(val workspaceId: Int, val selectionIds: ArrayList<Int>) :
            ViewCommand<EventsCalendarFilterView>("openContactResponsibleSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.openContactResponsibleSelectionDialog(workspaceId, selectionIds)
        }
    }

    /**
     * Under AddToEndSingle only the latest employee list stays queued, so a recreated view is
     * filled once with the most recent selection and not with each earlier one in turn.
     */
    override fun setupSelectedContactResponsibles(employee: List<EmployeeEntity>) {
        val command = SetupSelectedContactResponsiblesCommand(employee)
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach { it.setupSelectedContactResponsibles(employee) }

        viewCommands.afterApply(command)
    }

    inner class SetupSelectedContactResponsiblesCommand(val employee: List<EmployeeEntity>) :
            ViewCommand<EventsCalendarFilterView>("setupSelectedContactResponsibles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EventsCalendarFilterView) {
            view.setupSelectedContactResponsibles(employee)
        }
    }
}
