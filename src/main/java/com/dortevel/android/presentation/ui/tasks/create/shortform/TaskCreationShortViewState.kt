/*
 * Implements the screen's view interface as a Moxy view state that sits between the presenter and
 * any attached views. Each override wraps its arguments in a command object and hands it to the
 * queue through beforeApply. It then forwards the call to every attached view and finally calls
 * afterApply. The strategy class given to each command decides what the queue keeps: one-execution
 * commands stay until delivered, add-to-end-single commands keep only the latest call, and skip
 * commands are never stored. Queued commands are replayed to a view when it attaches, so a call
 * made while no view is attached is either delivered late or dropped.
 */
package com.dortevel.android.presentation.ui.tasks.create.shortform

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.components.contracts.FileModel
import java.util.Calendar
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acts as the view the presenter talks to; attached views get each call directly, and get the
 * queued commands when they attach.
 */
class `TaskCreationShortView$$State` : MvpViewState<TaskCreationShortView>(), TaskCreationShortView {
    /**
     * Queued even with no view attached, so the dialog opens once a view attaches; after delivery
     * it leaves the queue and does not reopen on a later reattach.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, responsibleId: Int) {
        val command = OpenEmployeeSelectionDialogCommand(workspaceId, responsibleId)
        // Must come before the early return, because for every strategy except skip this is the
        // step that stores the command, so a call made while detached is not lost.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-execution command stays queued until the
        // replay on attach delivers it.
        if (hasNotView()) return
        // Every attached view gets the call; with two views attached the dialog is requested on
        // both, while afterApply still runs once.
        for (view in views) {
            view.openEmployeeSelectionDialog(workspaceId, responsibleId)
        }
        // For the one-execution strategy this removes the command now that it has been delivered,
        // so a view attaching afterwards does not open the dialog a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Holds both ids so the replay calls the view with exactly the values the presenter passed.
     */
    inner class OpenEmployeeSelectionDialogCommand(
        val workspaceId: Int, val responsibleId: Int
    ) : ViewCommand<TaskCreationShortView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        /**
         * Reached only when the queue replays this command to a newly attached view; the direct
         * path in the override calls the views itself.
         */
        override fun apply(view: TaskCreationShortView) {
            view.openEmployeeSelectionDialog(workspaceId, responsibleId)
        }
    }

    override fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, day: Int) -> Unit) {
        // The command keeps the Calendar reference and the selection callback until it is
        // delivered, so both stay reachable while no view is attached.
        val command = OpenCalendarCommand(calendar, onSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openCalendar(calendar, onSelected)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenCalendarCommand(
        val calendar: Calendar, val onSelected: (year: Int, month: Int, day: Int) -> Unit
    ) : ViewCommand<TaskCreationShortView>("openCalendar", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.openCalendar(calendar, onSelected)
        }
    }

    /**
     * The time callback is stored in the command and passed on unchanged, so whichever view
     * finally shows the picker gets the presenter's callback.
     */
    override fun openDataTimePicker(onTimeSelected: (hour: Int, minute: Int) -> Unit) {
        val command = OpenDataTimePickerCommand(onTimeSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openDataTimePicker(onTimeSelected)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenDataTimePickerCommand(
        val onTimeSelected: (hour: Int, minute: Int) -> Unit
    ) : ViewCommand<TaskCreationShortView>("openDataTimePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.openDataTimePicker(onTimeSelected)
        }
    }

    /**
     * A goBack issued while detached runs once on the next attached view and then leaves the
     * queue.
     */
    override fun goBack(taskId: Int) {
        val command = GoBackCommand(taskId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.goBack(taskId)
        }
        viewCommands.afterApply(command)
    }

    inner class GoBackCommand(
        val taskId: Int
    ) : ViewCommand<TaskCreationShortView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.goBack(taskId)
        }
    }

    /**
     * The same TaskData instance goes to each attached view and into the queued command; nothing
     * here copies it.
     */
    override fun openFullTaskSettings(predefinedTaskData: TaskData) {
        val command = OpenFullTaskSettingsCommand(predefinedTaskData)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openFullTaskSettings(predefinedTaskData)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenFullTaskSettingsCommand(
        val predefinedTaskData: TaskData
    ) : ViewCommand<TaskCreationShortView>("openFullTaskSettings", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.openFullTaskSettings(predefinedTaskData)
        }
    }

    /**
     * Unlike the one-shot commands above, this one is remembered: a recreated view receives the
     * last attached file on attach, and a null argument is stored and replayed like any other
     * value.
     */
    override fun fillAttachedFile(attachedFile: FileModel?) {
        val command = FillAttachedFileCommand(attachedFile)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.fillAttachedFile(attachedFile)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The add-to-end-single strategy drops the earlier queued command of this kind before adding
     * this one, so three calls leave one entry holding the last file.
     */
    inner class FillAttachedFileCommand(
        val attachedFile: FileModel?
    ) : ViewCommand<TaskCreationShortView>("fillAttachedFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.fillAttachedFile(attachedFile)
        }
    }


    /**
     * Also add-to-end-single, so only the latest flag is kept; together with fillAttachedFile both
     * are replayed in the order of their latest calls.
     */
    override fun setVisibleAttachFileView(fileChoose: Boolean) {
        val command = SetVisibleAttachFileViewCommand(fileChoose)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setVisibleAttachFileView(fileChoose)
        }
        viewCommands.afterApply(command)
    }

    inner class SetVisibleAttachFileViewCommand(
        val fileChoose: Boolean
    ) : ViewCommand<TaskCreationShortView>("setVisibleAttachFileView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.setVisibleAttachFileView(fileChoose)
        }
    }


    /**
     * The snackbar methods below come from the base view and are all one-execution, so a message
     * sent while detached is shown once when a view attaches.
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
        : ViewCommand<TaskCreationShortView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(resId: Int) {
        // Overloads need distinct command class names, hence the numeric suffix, while the tag
        // string stays that of the text overload.
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the snackBarShort tag with SnackBarShortCommand; under the one-execution strategy
     * both are simply appended, so neither replaces the other.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<TaskCreationShortView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.snackBarShort(resId)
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
        : ViewCommand<TaskCreationShortView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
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

    inner class SnackBarLong1Command(val resId: Int)
        : ViewCommand<TaskCreationShortView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg parameter arrives as an array, which the command stores as is; here and in the
     * replay it is spread back into the vararg call.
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

    /**
     * Array<out Any> is the type Kotlin gives a vararg Any parameter inside the method, so args
     * can be stored without conversion.
     */
    inner class SnackBarLong2Command(val resId: Int,
                                     val args: Array<out Any>)
        : ViewCommand<TaskCreationShortView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.snackBarLong(resId, *args)
        }
    }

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
        : ViewCommand<TaskCreationShortView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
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

    inner class SnackBarSuccessLongCommand(val msg: String)
        : ViewCommand<TaskCreationShortView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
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

    inner class SnackBarSuccessShort1Command(val resId: Int)
        : ViewCommand<TaskCreationShortView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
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

    inner class SnackBarSuccessLong1Command(val resId: Int)
        : ViewCommand<TaskCreationShortView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Skip strategy: nothing is queued, so if no view is attached at this moment the no-connection
     * window is never shown, even after a view attaches.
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

    /**
     * Never stored in the queue, so its apply is not reached through a replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
            ViewCommand<TaskCreationShortView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also skipped when detached; only views attached at the moment of the call show the screen.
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
        : ViewCommand<TaskCreationShortView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are each one-execution, so while detached both queue and
     * replay in call order; a show followed by a hide ends with progress hidden.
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
            ViewCommand<TaskCreationShortView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.showProgress()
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

    inner class HideProgressCommand :
            ViewCommand<TaskCreationShortView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.hideProgress()
        }
    }

    /**
     * The error view's show and hide behave like the progress pair: queued in order while detached
     * and each delivered once.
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
            ViewCommand<TaskCreationShortView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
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
            ViewCommand<TaskCreationShortView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands are one-execution: if issued while detached, they run on the next view
     * that attaches and are then removed.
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
            ViewCommand<TaskCreationShortView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.openMainScreen()
        }
    }

    /**
     * The deep-link navigation object is carried in the command, so a delayed replay passes the
     * same instance.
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
            ViewCommand<TaskCreationShortView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.openMainScreenWithNavigation(navigation)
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

    inner class OpenStartScreenCommand :
            ViewCommand<TaskCreationShortView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the show call, which is skipped, this close command is add-to-end-single and stays
     * queued, so each view that attaches later receives it again.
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

    /**
     * Carries no arguments, so repeated calls leave a single queued entry.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<TaskCreationShortView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Two overloads share the showAlert tag: the resource overload builds ShowAlertCommand, and
     * the text-and-actions overload builds ShowAlert1Command.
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
            ViewCommand<TaskCreationShortView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both action lambdas are held by the queued command until a view receives it, so they stay
     * reachable while no view is attached.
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

    inner class ShowAlert1Command(
            val title: String,
            val message: String,
            val yesAction: () -> Unit,
            val noAction: () -> Unit
    ) : ViewCommand<TaskCreationShortView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * The server error view's show and close both use the skip strategy, so each reaches only the
     * views attached at the moment of the call.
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
            ViewCommand<TaskCreationShortView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.showServerErrorView()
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

    inner class CloseServerErrorViewCommand :
            ViewCommand<TaskCreationShortView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.closeServerErrorView()
        }
    }

    /**
     * A request for the email client made while detached is carried out once by the next attached
     * view.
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
            ViewCommand<TaskCreationShortView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaskCreationShortView) {
            view.openEmailClient()
        }
    }
}
