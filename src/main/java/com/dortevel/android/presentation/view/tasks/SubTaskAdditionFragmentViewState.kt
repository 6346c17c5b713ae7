/*
 * Forwards presenter calls on the sub-task addition view to every attached view, and records each
 * call as a Moxy ViewCommand so it can be replayed to a view that attaches later. Each override
 * builds its command, passes it to viewCommands.beforeApply, forwards the call if any view exists,
 * then calls afterApply. Each command's strategy decides what the queue keeps:
 * OneExecutionStateStrategy keeps a command until it has run once, AddToEndSingleStrategy keeps
 * only the newest command of that class, and SkipStrategy keeps nothing. The inner command classes
 * hold the arguments needed to replay a call on a single view.
 */
package com.dortevel.android.presentation.view.tasks

import androidx.annotation.StringRes

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.TaskKind

import java.util.Calendar
import java.util.Date

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can hold this object as its view. The views
 * set of attached views and the viewCommands queue both come from MvpViewState.
 */
class `SubTaskAdditionFragmentView$$State` : MvpViewState<SubTaskAdditionFragmentView>(), SubTaskAdditionFragmentView {

    /**
     * Every override keeps this order: queue, return early when detached, deliver, then
     * afterApply. If the queue step came after the early return, a OneExecution call made while
     * the screen is detached would never reach the queue and would be lost.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int) {
        val command =
            OpenEmployeeSelectionDialogCommand(workspaceId)
        // beforeApply lets the command's strategy change the queue; for OneExecutionStateStrategy
        // it appends the command at the end.
        viewCommands.beforeApply(command)

        // When no view is attached, the method returns here with the command still queued and
        // afterApply skipped, so the command runs once when a view attaches and the queue is
        // replayed.
        if (hasNotView()) return

        // More than one view can be attached at once; each receives the same arguments in the
        // order the set yields them.
        views.forEach {
            it.openEmployeeSelectionDialog(workspaceId)
        }

        // For OneExecutionStateStrategy, afterApply removes the command again, so a view that
        // attaches later does not receive this call a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so its command only records that the call was made.
     */
    override fun setupResponsibleField() {
        val command =
            SetupResponsibleFieldCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupResponsibleField()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Calendar and the callback are stored by reference. A replay after reattachment passes
     * these same objects, so the view sees whatever state the Calendar holds at replay time.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit) {
        val command =
            OpenCalendarCommand(calendar, onSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openCalendar(calendar, onSelected)
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with openCalendar, the chosen hour and minute go back through the lambda the caller
     * supplied.
     */
    override fun openDataTimePicker(onTimeSelected: (hourOfDay: Int, minute: Int) -> Unit) {
        val command =
            OpenDataTimePickerCommand(onTimeSelected)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openDataTimePicker(onTimeSelected)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A null dateEnd is queued and forwarded as null; nothing in this class checks it.
     */
    override fun setupDateFinishField(dateEnd: Date?) {
        val command =
            SetupDateFinishFieldCommand(dateEnd)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupDateFinishField(dateEnd)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The title is queued and forwarded exactly as given, with no check in this class.
     */
    override fun setupTitleField(title: String) {
        val command =
            SetupTitleFieldCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupTitleField(title)
        }

        viewCommands.afterApply(command)
    }

    /**
     * close is queued like the other calls, so a close requested while detached still reaches the
     * next attached view, once.
     */
    override fun close() {
        val command =
            CloseCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.close()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The TaskKind item stays referenced by the queued command until afterApply removes it after
     * delivery.
     */
    override fun openTaskCreation(item: TaskKind) {
        val command =
            OpenTaskCreationCommand(item)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openTaskCreation(item)
        }

        viewCommands.afterApply(command)
    }

    /**
     * From here on, the overridden methods come from BaseView. Their commands, declared further
     * down, set the strategy this class gives each one.
     */
    override fun snackBarShort(msg: String) {
        val command =
            SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and resource-id overloads are told apart by parameter type and use separate
     * command classes, so each replays the matching overload.
     */
    override fun snackBarShort(@StringRes resId: Int) {
        val command =
            SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command =
            SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(@StringRes resId: Int) {
        val command =
            SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With no extra args, the command still carries resId and an empty array.
     */
    override fun snackBarLong(@StringRes resId: Int, vararg args: Any) {
        // Spreading with * into a vararg copies the array, so later changes to the caller's array
        // do not alter the queued arguments.
        val command =
            SnackBarLong2Command(resId, *args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The success snackbars mirror the plain ones: one command class per overload, all with
     * OneExecutionStateStrategy.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command =
            SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command =
            SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(@StringRes resId: Int) {
        val command =
            SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(@StringRes resId: Int) {
        val command =
            SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command uses SkipStrategy, so beforeApply and afterApply leave the queue untouched. With
     * no view attached, this call is dropped rather than shown later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command =
            ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also uses SkipStrategy: only views attached at the moment of the call see this screen.
     */
    override fun showServiceUnavailableScreen() {
        val command =
            ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * For example, calling showProgress and then hideProgress while detached leaves two entries in
     * call order. On attach the view runs showProgress, then hideProgress, and both entries are
     * removed.
     */
    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showErrorView and hideErrorView are queued and replayed in call order, in the same way as
     * the progress pair.
     */
    override fun showErrorView() {
        val command =
            ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command =
            HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation calls use OneExecutionStateStrategy, so navigation requested while detached
     * happens exactly once, on the next attach.
     */
    override fun openMainScreen() {
        val command =
            OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation object is stored in the command and passed to the view unchanged.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command =
            OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command =
            OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This is the only call here with AddToEndSingleStrategy. beforeApply removes any earlier
     * command of the same class before appending, and afterApply leaves it in place. Calling this
     * three times leaves one entry, and that entry is applied again to every view that attaches
     * afterwards.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command =
            CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both showAlert overloads pass the same tag string, but they use separate command classes, so
     * each replays the overload it came from.
     */
    override fun showAlert(@StringRes resId: Int) {
        val command =
            ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are held by the command until delivery; the view receives the same
     * function objects the presenter passed in.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command =
            ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and closing the server error view both use SkipStrategy, so neither is remembered. A
     * view that attaches later starts without either call having been applied.
     */
    override fun showServerErrorView() {
        val command =
            ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command =
            CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued while detached and run once, like the other OneExecution calls.
     */
    override fun openEmailClient() {
        val command =
            OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command passes a tag string and a strategy class to ViewCommand. The strategy decides
     * how beforeApply and afterApply change the queue, and apply replays the call on a single
     * view.
     */
    inner class OpenEmployeeSelectionDialogCommand(val workspaceId : Int) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "openEmployeeSelectionDialog",
            OneExecutionStateStrategy::class.java
        ){
        /**
         * The queue calls apply when it replays to a view that has just attached; the direct
         * forwarding in the override above does not go through here.
         */
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.openEmployeeSelectionDialog(workspaceId)
        }
    }

    /**
     * As an inner class, each command also holds a reference to this state object besides its own
     * fields.
     */
    inner class SetupResponsibleFieldCommand :
        ViewCommand<SubTaskAdditionFragmentView>(
            "setupResponsibleField",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.setupResponsibleField()
        }
    }

    /**
     * Keeps both the Calendar and the callback as properties, so they stay reachable for as long
     * as the command is queued.
     */
    inner class OpenCalendarCommand(val calendar: Calendar, val onSelected: (year: Int, month: Int, dayOfMonth: Int) -> Unit) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "openCalendar",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.openCalendar(calendar,onSelected)
        }
    }

    /**
     * Holds only the time callback; the picker's starting values are not part of the command.
     */
    inner class OpenDataTimePickerCommand(val onTimeSelected: (hourOfDay: Int, minute: Int) -> Unit) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "openDataTimePicker",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.openDataTimePicker(onTimeSelected)
        }
    }

    /**
     * A nullable property, so a null finish date survives queueing and replay as null.
     */
    inner class SetupDateFinishFieldCommand(val dateEnd: Date?) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "setupDateFinishField",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.setupDateFinishField(dateEnd)
        }
    }

    /**
     * Stores the title string for replay.
     */
    inner class SetupTitleFieldCommand(val title: String) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "setupTitleField",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.setupTitleField(title)
        }
    }

    /**
     * Holds no data; applying it just calls close on the given view.
     */
    inner class CloseCommand :
        ViewCommand<SubTaskAdditionFragmentView>(
            "close",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.close()
        }
    }

    /**
     * Holds the TaskKind that is passed to openTaskCreation on replay.
     */
    inner class OpenTaskCreationCommand(val item: TaskKind) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "openTaskCreation",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.openTaskCreation(item)
        }
    }

    inner class SnackBarShortCommand(val msg : String) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares its tag with SnackBarShortCommand; the command class and the Int property are what
     * route replay to the resource-id overload.
     */
    inner class SnackBarShort1Command(@StringRes val resId : Int) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(@StringRes val resId : Int) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg property stores args as an array, which keeps them with the command while it
     * waits in the queue.
     */
    inner class SnackBarLong2Command(@StringRes val resId : Int, vararg val args : Any) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            // Spreads the stored array back into the view's vararg parameter, so the view gets the
            // same resId and format arguments.
            view.snackBarLong(resId,*args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg : String) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg : String) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(@StringRes val resId : Int) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(@StringRes val resId : Int) :
        ViewCommand<SubTaskAdditionFragmentView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Declared with SkipStrategy, which is why the matching override never leaves this command in
     * the queue.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<SubTaskAdditionFragmentView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<SubTaskAdditionFragmentView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * ShowProgressCommand and HideProgressCommand are separate classes, so under
     * OneExecutionStateStrategy neither replaces the other; both stay queued until each has run.
     */
    inner class ShowProgressCommand :
        ViewCommand<SubTaskAdditionFragmentView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<SubTaskAdditionFragmentView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
           view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<SubTaskAdditionFragmentView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<SubTaskAdditionFragmentView>(
            "hideErrorView",
            OneExecutionStateStrategy::class.java
        ){
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<SubTaskAdditionFragmentView>(
        "openMainScreen"
    ,   OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.openMainScreen()
        }
    }

    /**
     * Names DeepLinkNavigation by its full package even though it is imported; both refer to the
     * same type.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: com.dortevel.android.domain.entities.DeepLinkNavigation) : ViewCommand<SubTaskAdditionFragmentView>(
        "openMainScreenWithNavigation"
    ,   OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<SubTaskAdditionFragmentView>(
        "openStartScreen"
    , OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy matches earlier entries by command class, so repeated closes collapse
     * to one queued entry that stays after delivery.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<SubTaskAdditionFragmentView>(
        "closeNoInternetConnectionErrorWindow"
    , AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Carries a string resource id for the single-argument showAlert overload.
     */
    inner class ShowAlertCommand(@StringRes val resId: Int) : ViewCommand<SubTaskAdditionFragmentView>(
        "showAlert"
    , OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.showAlert(resId)
        }
    }

    /**
     * Keeps title, message and both action lambdas, so a replayed alert shows the same text and
     * runs the same actions.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<SubTaskAdditionFragmentView>(
        "showAlert"
    , OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * SkipStrategy: this command is delivered only to views attached when it is created.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<SubTaskAdditionFragmentView>(
        "showServerErrorView"
    , SkipStrategy::class.java
    ) {
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.showServerErrorView()
        }
    }

    /**
     * Also SkipStrategy, so a close issued while detached is not applied later.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<SubTaskAdditionFragmentView>(
        "closeServerErrorView"
    , SkipStrategy::class.java
    ) {
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Holds no data and uses OneExecutionStateStrategy, so opening the email client requested
     * while detached happens once, on the next attach.
     */
    inner class OpenEmailClientCommand : ViewCommand<SubTaskAdditionFragmentView>(
        "openEmailClient"
    , OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SubTaskAdditionFragmentView) {
            view.openEmailClient()
        }
    }

}
