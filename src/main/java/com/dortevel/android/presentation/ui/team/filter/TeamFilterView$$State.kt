/*
 * Stands between a presenter and its TeamFilterView screens and records view calls so screens
 * attached later still receive them. Each TeamFilterView method builds a command object holding
 * its arguments and hands it to the inherited viewCommands queue through beforeApply. If no view
 * is attached it stops there, and the queue replays the command later through the command's apply.
 * Otherwise it calls the same method directly on every attached view and then calls afterApply.
 * The strategy class given to each command decides whether the queue keeps the command, drops it
 * after one delivery, replaces older copies, or never stores it.
 */
package com.dortevel.android.presentation.ui.team.filter

import com.dortevel.android.domain.entities.DeepLinkNavigation

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements TeamFilterView itself, so a presenter calls view methods on this object without
 * knowing whether any real screen is attached at that moment.
 */
class `TeamFilterView$$State` : MvpViewState<TeamFilterView>(), TeamFilterView {
    /**
     * Captures the selected role so the call can be replayed after the command is queued;
     * OneExecutionStateStrategy means it is delivered once and then dropped.
     */
    inner class OpenEmployeeRoleSelectorCommand(val selectedFilerRole: Int) :
            ViewCommand<TeamFilterView>("openEmployeeRoleSelector", OneExecutionStateStrategy::class.java) {
        /**
         * Used only when the queue replays the command to a newly attached view; the live path
         * below calls the view directly instead.
         */
        override fun apply(view: TeamFilterView) {
            view.openEmployeeRoleSelector(selectedFilerRole)
        }
    }

    /**
     * Every override in this class follows the same four steps in the same order: queue, check for
     * views, deliver, then let the strategy clean up.
     */
    override fun openEmployeeRoleSelector(selectedFilerRole: Int) {
        val command = OpenEmployeeRoleSelectorCommand(
                selectedFilerRole)
        // Queued before the view check so the command is not lost when no screen is attached yet.
        viewCommands.beforeApply(command)

        // With no view attached, the command remains queued as its strategy allows and is applied
        // when a view attaches.
        if (hasNotView()) {
            return
        }

        // Several views can be attached at once, and each receives the call with identical
        // arguments.
        for (controller in views) {
            controller.openEmployeeRoleSelector(selectedFilerRole)
        }

        // Runs only after live delivery, so a one-execution command queued above is removed here
        // and is not replayed to the same or a later view.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the workspace id and the current department selection until the dialog can be opened
     * on a view.
     */
    inner class OpenDepartmentSelectionDialogCommand(
            val workspaceId: Int, val selectedDepartmentIds: ArrayList<Int>) :
            ViewCommand<TeamFilterView>("openDepartmentSelectionDialog",
                    OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.openDepartmentSelectionDialog(workspaceId, selectedDepartmentIds)
        }
    }

    /**
     * Same queue, deliver and clean-up path as the role selector; the selection list is passed
     * through to every view unchanged.
     */
    override fun openDepartmentSelectionDialog(workspaceId: Int,
                                               selectedDepartmentIds: ArrayList<Int>) {
        val command = OpenDepartmentSelectionDialogCommand(
                workspaceId, selectedDepartmentIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.openDepartmentSelectionDialog(workspaceId, selectedDepartmentIds)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command with the tag "clearFilters" and
     * appends this one. The command then stays in the queue, so each view that attaches later also
     * has its filters cleared.
     */
    inner class ClearFiltersCommand :
            ViewCommand<TeamFilterView>("clearFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.clearFilters()
        }
    }

    /**
     * Unlike the one-shot commands, afterApply does not remove this command, because its strategy
     * keeps it for replay.
     */
    override fun clearFilters() {
        val command = ClearFiltersCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.clearFilters()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One execution, so a back navigation is never repeated when a view re-attaches after
     * receiving it.
     */
    inner class GoBackCommand :
            ViewCommand<TeamFilterView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.goBack()
        }
    }

    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.goBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag "snackBarShort" with SnackBarShort1Command; the distinct class name keeps the
     * String and Int overloads apart inside the queue.
     */
    inner class SnackBarShortCommand(val msg: String) :
            ViewCommand<TeamFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Int overload of snackBarShort. The message is given as a resource id, and the command keeps
     * the same tag as the String version.
     */
    inner class SnackBarShort1Command(val resId: Int) :
            ViewCommand<TeamFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Text version of the long snackbar. It is one-shot, so the message is shown at most once.
     */
    inner class SnackBarLongCommand(val msg: String) :
            ViewCommand<TeamFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resource-id version of the long snackbar. It shares the tag "snackBarLong" with the other
     * two long-snackbar commands.
     */
    inner class SnackBarLong1Command(val resId: Int) :
            ViewCommand<TeamFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the varargs as an array and spreads them back with * in apply, so a replayed call
     * receives the same separate arguments as a direct one.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
            ViewCommand<TeamFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside the method, args is already an Array<out Any>, so it goes into the command as is and
     * is spread again for each attached view.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Success-styled short snackbar with text. It is one-shot like the other snackbar commands.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TeamFilterView>(
            "snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TeamFilterView>(
            "snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resource-id overload of the short success snackbar, which shares the tag
     * "snackBarSuccessShort" with the text version.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TeamFilterView>(
            "snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TeamFilterView>(
            "snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never stores the command. If no view is attached when the method runs, the
     * error window is not shown later either.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
            ViewCommand<TeamFilterView>("showNoInternetConnectionErrorWindow",
                    SkipStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * beforeApply has no queue effect under SkipStrategy, so only views attached at this moment
     * see the window.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also uses SkipStrategy, so the screen appears only on views attached at call time.
     */
    inner class ShowServiceUnavailableScreenCommand :
            ViewCommand<TeamFilterView>("showServiceUnavailableScreen",
                    SkipStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are separate one-shot commands. Example: if showProgress then
     * hideProgress are called while no view is attached, both are queued and replayed in that
     * order on attach, leaving progress hidden.
     */
    inner class ShowProgressCommand :
            ViewCommand<TeamFilterView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Pairs with ShowProgressCommand. Because both are queued in call order, the later call
     * decides the final progress state seen after replay.
     */
    inner class HideProgressCommand :
            ViewCommand<TeamFilterView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot error view; hideErrorView is its counterpart, and replay order settles which one
     * wins.
     */
    inner class ShowErrorViewCommand : ViewCommand<TeamFilterView>("showErrorView",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<TeamFilterView>("hideErrorView",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<TeamFilterView>("openMainScreen",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the DeepLinkNavigation value so the main screen can be opened with that navigation
     * when the command is applied.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
            ViewCommand<TeamFilterView>(
                    "openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<TeamFilterView>("openStartScreen",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip-based show command, this close command is kept under AddToEndSingleStrategy
     * and replayed to each view that attaches later, with at most one copy in the queue.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<TeamFilterView>("closeNoInternetConnectionErrorWindow",
                    AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resource-id alert. It shares the tag "showAlert" with ShowAlert1Command but is a distinct
     * command class.
     */
    inner class ShowAlertCommand(val resId: Int) :
            ViewCommand<TeamFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps both callback lambdas in the command until it is delivered, so the alert on a
     * later-attached view still runs the presenter's yes and no actions.
     */
    inner class ShowAlert1Command(val title: String, val message: String,
                                  val yesAction: () -> Unit, val noAction: () -> Unit) :
            ViewCommand<TeamFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Every attached view receives the same yesAction and noAction instances, so a choice made on
     * any of them runs the same callbacks.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit,
                           noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy, so the server error view is shown only on views attached at call time.
     */
    inner class ShowServerErrorViewCommand :
            ViewCommand<TeamFilterView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy. A close call made while no view is attached is not remembered.
     */
    inner class CloseServerErrorViewCommand :
            ViewCommand<TeamFilterView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot, so an email client opened once is not opened again when a view re-attaches.
     */
    inner class OpenEmailClientCommand :
            ViewCommand<TeamFilterView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamFilterView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (controller in views) {
            controller.openEmailClient()
        }

        viewCommands.afterApply(command)
    }
}
