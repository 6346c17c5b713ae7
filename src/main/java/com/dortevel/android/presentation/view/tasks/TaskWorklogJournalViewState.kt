/*
 * Buffers and forwards the view calls of TaskWorklogJournalView, including those inherited from
 * BaseView, through Moxy's MvpViewState, so a presenter can issue view commands whether or not a
 * view is attached. Each override wraps its arguments in an inner ViewCommand and lets that
 * command's strategy update the shared viewCommands queue in beforeApply. It then calls the method
 * on each attached view and calls afterApply, so the strategy can keep or drop the command.
 * Commands left in the queue are replayed by applying them to views that attach later. The
 * strategy named in each command matches the annotation on the matching interface method.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.TaskWorkLogEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.TaskPermission
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Holds no fields of its own: the command queue and the set of attached views come from
 * MvpViewState, and each override follows the same four-step pattern shown in scrollToTop.
 */
class `TaskWorklogJournalView$$State` : MvpViewState<TaskWorklogJournalView>(), TaskWorklogJournalView {
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        // The strategy runs first, so the command is already queued, or dropped, before any view
        // is checked. With AddToEndSingle, an earlier queued ScrollToTopCommand is removed before
        // this one is added.
        viewCommands.beforeApply(command)

        // With no attached view the method stops here; the call is not lost unless its strategy
        // declined to queue it.
        if (hasNotView()) return

        // Several views can be attached to one view state, and each receives the same call.
        for (view in views) {
            view.scrollToTop()
        }
        // For AddToEndSingle this keeps the command queued, so a view that attaches later still
        // scrolls to top on attach.
        viewCommands.afterApply(command)
    }

    /**
     * Replay entry point: MvpViewState calls apply for queued commands when a view attaches, and
     * apply forwards the stored arguments to that view.
     */
    inner class ScrollToTopCommand : ViewCommand<TaskWorklogJournalView>("scrollToTop", AddToEndSingleStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
           v.scrollToTop()
        }
    }

    override fun loadData(workLogRecords: List<TaskWorkLogEntity>, currentUserId: Int, permission: TaskPermission?) {
        // A null permission is stored and forwarded as is, so the view receives exactly what the
        // presenter passed.
        val command = LoadDataCommand(workLogRecords, currentUserId, permission)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.loadData(workLogRecords, currentUserId, permission)
        }
        // OneExecution removes the command here after delivery, so a view that attaches later does
        // not receive this list again. If no view was attached, the early return skips this step
        // and leaves the command queued, so it runs once on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * The fields keep the exact call arguments until the command is applied and removed from the
     * queue.
     */
    inner class LoadDataCommand(val workLogRecords: List<TaskWorkLogEntity>, val currentUserId: Int, val permission: TaskPermission?)
        : ViewCommand<TaskWorklogJournalView>("loadData", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
           v.loadData(workLogRecords, currentUserId, permission)
        }
    }

    /**
     * Follows the same OneExecution path as loadData but carries no arguments.
     */
    override fun updateData() {
        val command = UpdateDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateData()
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateDataCommand : ViewCommand<TaskWorklogJournalView>("updateData", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.updateData()
        }
    }

    /**
     * Opening a picker is one-shot. If no view is attached, the request waits in the queue and
     * fires once on attach, and it is not repeated on later attaches.
     */
    override fun openAddWorkLogPicker() {
        val command = OpenAddWorkLogPickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAddWorkLogPicker()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenAddWorkLogPickerCommand : ViewCommand<TaskWorklogJournalView>("openAddWorkLogPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.openAddWorkLogPicker()
        }
    }

    /**
     * The record to edit travels inside the command, so a delayed replay opens the picker on the
     * record passed at call time.
     */
    override fun openEditWorkLogPicker(workLog: TaskWorkLogEntity) {
        val command = OpenEditWorkLogPickerCommand(workLog)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openEditWorkLogPicker(workLog)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenEditWorkLogPickerCommand(val workLog: TaskWorkLogEntity) : ViewCommand<TaskWorklogJournalView>("openEditWorkLogPicker", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.openEditWorkLogPicker(workLog)
        }
    }

    /**
     * Single-record changes are queued as separate commands, so a view that attaches after several
     * calls replays the add, update and delete calls in the order they were made.
     */
    override fun addWorkLog(workLog: TaskWorkLogEntity) {
        val command = AddWorkLogCommand(workLog)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.addWorkLog(workLog)
        }
        viewCommands.afterApply(command)
    }

    inner class AddWorkLogCommand(val workLog: TaskWorkLogEntity) : ViewCommand<TaskWorklogJournalView>("addWorkLog", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.addWorkLog(workLog)
        }
    }

    override fun updateWorkLog(workLog: TaskWorkLogEntity) {
        val command = UpdateWorkLogCommand(workLog)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateWorkLog(workLog)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateWorkLogCommand(val workLog: TaskWorkLogEntity) : ViewCommand<TaskWorklogJournalView>("updateWorkLog", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.updateWorkLog(workLog)
        }
    }

    override fun deleteWorkLog(workLog: TaskWorkLogEntity) {
        val command = DeleteWorkLogCommand(workLog)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.deleteWorkLog(workLog)
        }
        viewCommands.afterApply(command)
    }

    inner class DeleteWorkLogCommand(val workLog: TaskWorkLogEntity) : ViewCommand<TaskWorklogJournalView>("deleteWorkLog", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.deleteWorkLog(workLog)
        }
    }

    /**
     * If several calls queue while no view is attached, all of them replay in order, so the final
     * visibility matches the last flag passed. Once delivered, none is replayed on a later attach.
     */
    override fun changeEmptyViewVisibility(isVisible: Boolean) {
        val command = ChangeEmptyViewVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.changeEmptyViewVisibility(isVisible)
        }
        viewCommands.afterApply(command)
    }

    inner class ChangeEmptyViewVisibilityCommand(val isVisible: Boolean) : ViewCommand<TaskWorklogJournalView>("changeEmptyViewVisibility", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.changeEmptyViewVisibility(isVisible)
        }
    }

    /**
     * Inherited BaseView messages go through the same queue, so a snackbar requested while
     * detached is shown once when a view attaches.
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

    inner class SnackBarShortCommand(val msg: String)
        : ViewCommand<TaskWorklogJournalView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.snackBarShort(msg)
        }
    }

    /**
     * This overload takes a string resource id. Kotlin chooses between it and the String version
     * by argument type, and each overload has its own command class.
     */
    override fun snackBarShort(resId: Int)  {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag "snackBarShort" with SnackBarShortCommand. Under OneExecution the tag does
     * not affect queueing, because each command is removed individually after delivery.
     */
    inner class SnackBarShort1Command(val resId: Int)
        : ViewCommand<TaskWorklogJournalView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.snackBarShort(resId)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String)
        : ViewCommand<TaskWorklogJournalView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int)  {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int)
        : ViewCommand<TaskWorklogJournalView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any)  {
        // Inside the method the vararg parameter is an Array, so the command stores it as
        // Array<out Any>.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            // The spread operator unpacks the array back into separate varargs. Passing args
            // without it would hand the view one nested array as a single argument.
            view.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>)
        : ViewCommand<TaskWorklogJournalView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.snackBarLong(resId, *args)
        }
    }

    /**
     * The success variants use the same one-shot queueing as the plain snackbars, and the String
     * and resource-id overloads each have their own command class.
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

    inner class SnackBarSuccessShortCommand(val msg: String)
        : ViewCommand<TaskWorklogJournalView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.snackBarSuccessShort(msg)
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

    inner class SnackBarSuccessLongCommand(val msg: String)
        : ViewCommand<TaskWorklogJournalView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.snackBarSuccessLong(msg)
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

    inner class SnackBarSuccessShort1Command(val resId: Int)
        : ViewCommand<TaskWorklogJournalView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.snackBarSuccessShort(resId)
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

    inner class SnackBarSuccessLong1Command(val resId: Int)
        : ViewCommand<TaskWorklogJournalView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.snackBarSuccessLong(resId)
        }
    }

    /**
     * Uses SkipStrategy, whose beforeApply and afterApply leave the queue untouched. If no view is
     * attached, the error window request is dropped and never replayed.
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

    inner class ShowNoInternetConnectionErrorWindowCommand
        : ViewCommand<TaskWorklogJournalView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also uses SkipStrategy, so the screen opens only on views that are attached at call time.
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

    inner class ShowServiceUnavailableScreenCommand
        : ViewCommand<TaskWorklogJournalView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are separate OneExecution commands. When both queue while
     * detached, they replay in call order, so a show followed by a hide leaves progress hidden on
     * attach.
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

    inner class ShowProgressCommand
        : ViewCommand<TaskWorklogJournalView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand
        : ViewCommand<TaskWorklogJournalView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.hideProgress()
        }
    }

    /**
     * Error view show and hide behave the same way as progress: while detached, queued calls
     * replay in order, so the last call decides the state on attach.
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

    inner class ShowErrorViewCommand
        : ViewCommand<TaskWorklogJournalView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.showErrorView()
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

    inner class HideErrorViewCommand
        : ViewCommand<TaskWorklogJournalView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.hideErrorView()
        }
    }

    /**
     * Navigation commands are one-shot. A screen switch requested while detached happens once on
     * attach and is not repeated when a view attaches again.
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

    inner class OpenMainScreenCommand
        : ViewCommand<TaskWorklogJournalView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object stays in the command until it is delivered.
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation)
        : ViewCommand<TaskWorklogJournalView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand
        : ViewCommand<TaskWorklogJournalView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.openStartScreen()
        }
    }

    /**
     * Unlike the Skip-based show, closing uses AddToEndSingle. It stays queued after delivery and
     * is replayed on each attach, and a newer call replaces the older queued one.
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

    inner class CloseNoInternetConnectionErrorWindowCommand
        : ViewCommand<TaskWorklogJournalView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * The two showAlert overloads share the tag "showAlert" and differ only by argument types;
     * both are one-shot.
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

    inner class ShowAlertCommand(val resId: Int)
        : ViewCommand<TaskWorklogJournalView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.showAlert(resId)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the yes and no lambdas, along with anything they capture, until it runs.
     * If the alert is queued while detached, the callbacks reach the view only on attach.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit)
        : ViewCommand<TaskWorklogJournalView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Showing and closing the server error view both use SkipStrategy, so each reaches only the
     * views attached at call time, and neither is replayed later.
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

    inner class ShowServerErrorViewCommand
        : ViewCommand<TaskWorklogJournalView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand
        : ViewCommand<TaskWorklogJournalView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.closeServerErrorView()
        }
    }

    /**
     * Like the navigation actions, this is one-shot: a request made while detached opens the email
     * client once on attach.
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

    inner class OpenEmailClientCommand
        : ViewCommand<TaskWorklogJournalView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(v: TaskWorklogJournalView) {
            v.openEmailClient()
        }
    }
}
