/*
 * Implements TasksView by turning each call into a ViewCommand object and routing it through
 * Moxy's command queue before passing it to every attached view. Each method follows the same
 * order: build the command, call beforeApply so its strategy can store it or ignore it, return
 * early when no view is attached, invoke the method on each view, then call afterApply so the
 * strategy can drop commands meant to run once. The inner command classes carry the call's
 * arguments, a tag and a strategy class, and their apply method repeats the call on a view when
 * Moxy restores state. The strategy chosen for each command decides whether it survives while the
 * screen is detached.
 */
package com.dortevel.android.presentation.ui.tasks.list

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.components.dialog.DialogFieldModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Named as Moxy expects for the generated view state of TasksView
class `TasksView$$State` : MvpViewState<TasksView>(), TasksView {

    /**
     * With OneExecutionStateStrategy, the early return skips afterApply, so the command stays
     * queued while no view is attached. The next view to attach runs it once, and the command is
     * then removed.
     */
    override fun openTaskDetailsClick(taskId: Int, currentWorkspaceId: Int) {
        val command = OpenTaskDetailsClickCommand(taskId, currentWorkspaceId)
        // beforeApply must run before the view check, so that the strategy can record the command
        // even when nothing is attached.
        viewCommands.beforeApply(command)

        // Returning here leaves the queue as beforeApply left it. No view is called, and
        // afterApply does not run.
        if (hasNotView())
            return

        views.forEach { it.openTaskDetailsClick(taskId, currentWorkspaceId) }

        // afterApply runs only after every attached view has handled the call. For one-execution
        // commands, this removes the entry so it is not replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingle, any earlier command with the tag setupShortFilter is removed and this
     * one is appended. A view that attaches later therefore receives only the latest filter.
     */
    override fun setupShortFilter(shortFilter: TaskShortFilter) {
        val command = SetupShortFilterCommand(shortFilter)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.setupShortFilter(shortFilter) }

        viewCommands.afterApply(command)
    }

    /**
     * This call is sent once and then forgotten. A view that attaches later does not scroll again,
     * unless the call was made while no view was attached.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.scrollToTop() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent loadData survives in the queue. For example, loading a first page and
     * then calling with isLoadMore true leaves just the second command, which carries only the
     * extra tasks, to replay to a new view.
     */
    override fun loadData(tasks: List<Task>, userId: Int, isLoadMore: Boolean) {
        val command = LoadDataCommand(tasks, userId, isLoadMore)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.loadData(tasks, userId, isLoadMore) }

        viewCommands.afterApply(command)
    }

    /**
     * All updateTask calls share one tag under AddToEndSingle. A reattached view is therefore
     * replayed only the last updated task, not each one in turn.
     */
    override fun updateTask(task: Task) {
        val command = UpdateTaskCommand(task)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.updateTask(task) }

        viewCommands.afterApply(command)
    }

    /**
     * The same single-tag rule applies here. Only the most recent removal is replayed to a view
     * that attaches later.
     */
    override fun removeTask(task: Task) {
        val command = RemoveTaskCommand(task)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.removeTask(task) }

        viewCommands.afterApply(command)
    }

    /**
     * This takes no arguments, so replaying it to a new view repeats the refresh without any extra
     * state.
     */
    override fun updateData() {
        val command = UpdateDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.updateData() }

        viewCommands.afterApply(command)
    }

    /**
     * This navigation is queued as a one-shot command. It runs at most once, either now or when a
     * view next attaches.
     */
    override fun openTaskCreationScreen() {
        val command = OpenTaskCreationScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.openTaskCreationScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest count is kept for replay. For example, calls with 12 and then 9 leave a
     * command that restores 9.
     */
    override fun changeTasksCounter(count: Int) {
        val command = ChangeTasksCounterCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.changeTasksCounter(count) }

        viewCommands.afterApply(command)
    }

    /**
     * Kept until it has been delivered once, then removed, so a later reattach does not reset the
     * offset again.
     */
    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.resetOffset() }

        viewCommands.afterApply(command)
    }

    /**
     * The nullable selection id is passed through unchanged, and null reaches the view as null.
     * The dialog opens once per call.
     */
    override fun openSortDialog(selectonId: Int?, sortFields: List<DialogFieldModel>) {
        val command = OpenSortDialogCommand(selectonId, sortFields)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.openSortDialog(selectonId, sortFields) }

        viewCommands.afterApply(command)
    }

    /**
     * The chosen sort field is kept as the latest state and shown again to a view that attaches
     * later.
     */
    override fun setupSort(dialogFieldModel: DialogFieldModel) {
        val command = SetupSortCommand(dialogFieldModel)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.setupSort(dialogFieldModel) }

        viewCommands.afterApply(command)
    }

    /**
     * This uses AddToEndSingle, so the last visibility is replayed to a view that attaches
     * later.
     */
    override fun changeVisibilitySubordinatesFilter(isVisible: Boolean) {
        val command = ChangeVisibilitySubordinatesFilterCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.changeVisibilitySubordinatesFilter(isVisible) }

        viewCommands.afterApply(command)
    }

    /**
     * Opened once per call. The task id travels in the command if no view is attached yet.
     */
    override fun openEditScreen(taskId: Int) {
        val command = OpenEditScreenCommand(taskId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.openEditScreen(taskId) }

        viewCommands.afterApply(command)
    }

    /**
     * Both ids are stored together in the command, so a delayed delivery opens the screen with the
     * same pair.
     */
    override fun openSendToWorkScreen(taskId: Int, projectId: Int) {
        val command = OpenSendToWorkScreenCommand(taskId, projectId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.openSendToWorkScreen(taskId, projectId) }

        viewCommands.afterApply(command)
    }

    /**
     * Comes from the base view interface. It is stored under AddToEndSingle, so the last
     * visibility state is restored when a view attaches.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.changeVisibilityEmptyView(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * The String and resource-id overloads each get their own command class but share the tag
     * snackBarShort. Under one-execution, each message is still delivered once.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * The resource id is passed on as given. This method does not resolve it to text.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg array is stored in the command as it is, and spread back with * both here and on
     * replay, so the view receives the same separate arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    /**
     * Success messages, like the other snack bars, are one-shot. Several messages sent while
     * detached stay queued and appear in call order.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy does not store the command in beforeApply. When no view is attached, this call
     * is lost rather than delivered later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Also under SkipStrategy. The screen appears only if a view is attached at the moment of the
     * call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are both one-shot. If both are called while the screen is
     * detached, both stay queued and run in the order they were called on attach, so the progress
     * ends up hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * The error view is toggled with one-shot commands, so the latest visibility is not kept as
     * state once the view has received it.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * One of the base navigation calls. It is queued until delivered once.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The deep link navigation object is held inside the command until a view receives it.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the matching show command, the close command is kept under AddToEndSingle, so it is
     * replayed to a view that attaches later even after the show was skipped.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * The resource id overload and the title/message overload share the tag showAlert, and each
     * alert is delivered once.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are held inside the command until it runs, so whatever they capture
     * stays reachable while the command is queued.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy like the connection error window, so the error view is shown only to views
     * attached at call time.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * Closing is skipped as well. A view that attaches after this call will not receive it.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * Queued once and removed after the first view handles it.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * The constructor arguments are kept as properties so that apply can repeat the exact call.
     * The tag string and strategy class given to ViewCommand decide how the queue treats the
     * command.
     */
    inner class OpenTaskDetailsClickCommand(val taskId: Int, val currentWorkspaceId: Int) : ViewCommand<TasksView>(
        "openTaskDetailsClick",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.openTaskDetailsClick(taskId, currentWorkspaceId)
        }
    }

    inner class SetupShortFilterCommand(val shortFilter: TaskShortFilter) : ViewCommand<TasksView>(
        "setupShortFilter",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.setupShortFilter(shortFilter)
        }
    }

    inner class ScrollToTopCommand : ViewCommand<TasksView>(
        "scrollToTop",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.scrollToTop()
        }
    }

    /**
     * Keeps the passed task list reference as it is. Replay hands the view that same list together
     * with userId and isLoadMore.
     */
    inner class LoadDataCommand(val tasks: List<Task>, val userId: Int, val isLoadMore: Boolean) : ViewCommand<TasksView>(
        "loadData",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.loadData(tasks, userId, isLoadMore)
        }
    }

    /**
     * The tag is the method name, so every UpdateTaskCommand replaces the previous one under
     * AddToEndSingle.
     */
    inner class UpdateTaskCommand(val task: Task) : ViewCommand<TasksView>(
        "updateTask",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.updateTask(task)
        }
    }

    inner class RemoveTaskCommand(val task: Task) : ViewCommand<TasksView>(
        "removeTask",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.removeTask(task)
        }
    }

    inner class UpdateDataCommand : ViewCommand<TasksView>(
        "updateData",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.updateData()
        }
    }

    inner class OpenTaskCreationScreenCommand : ViewCommand<TasksView>(
        "openTaskCreationScreen",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.openTaskCreationScreen()
        }
    }

    inner class ChangeTasksCounterCommand(val count: Int) : ViewCommand<TasksView>(
        "changeTasksCounter",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.changeTasksCounter(count)
        }
    }

    /**
     * Carries no data, and apply only repeats the reset on the given view.
     */
    inner class ResetOffsetCommand : ViewCommand<TasksView>(
        "resetOffset",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.resetOffset()
        }
    }

    /**
     * selectonId may be null, and it is stored and replayed with the nullable type unchanged.
     */
    inner class OpenSortDialogCommand(val selectonId: Int?, val sortFields: List<DialogFieldModel>) : ViewCommand<TasksView>(
        "openSortDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.openSortDialog(selectonId, sortFields)
        }
    }

    inner class SetupSortCommand(val dialogFieldModel: DialogFieldModel) : ViewCommand<TasksView>(
        "setupSort",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.setupSort(dialogFieldModel)
        }
    }

    /**
     * Uses the same AddToEndSingle strategy as the interface declares, so only the latest
     * visibility flag stays queued.
     */
    inner class ChangeVisibilitySubordinatesFilterCommand(val isVisible: Boolean) : ViewCommand<TasksView>(
        "changeVisibilitySubordinatesFilter",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.changeVisibilitySubordinatesFilter(isVisible)
        }
    }

    inner class OpenEditScreenCommand(val taskId: Int) : ViewCommand<TasksView>(
        "openEditScreen",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.openEditScreen(taskId)
        }
    }

    inner class OpenSendToWorkScreenCommand(val taskId: Int, val projectId: Int) : ViewCommand<TasksView>(
        "openSendToWorkScreen",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.openSendToWorkScreen(taskId, projectId)
        }
    }

    /**
     * Holds the last empty-view visibility so that it can be reapplied on attach.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) : ViewCommand<TasksView>(
        "changeVisibilityEmptyView",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TasksView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag snackBarShort with the String overload. The 1 suffix only keeps the two class
     * names apart.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TasksView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TasksView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TasksView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> because it holds the vararg. apply spreads it back into
     * separate arguments.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TasksView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TasksView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TasksView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TasksView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TasksView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy means this command is never stored, so apply runs only when it is passed
     * directly to attached views.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TasksView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TasksView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<TasksView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<TasksView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<TasksView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<TasksView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<TasksView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TasksView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<TasksView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle keeps this close command queued after delivery, so it is applied again to
     * each view that attaches.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TasksView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TasksView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both lambdas are stored in the command and passed to the view exactly as received.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<TasksView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<TasksView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.showServerErrorView()
        }
    }

    /**
     * Like ShowServerErrorViewCommand, this is never queued, so it reaches only views attached at
     * call time.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<TasksView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Has no fields, and replay simply opens the email client once on the given view.
     */
    inner class OpenEmailClientCommand : ViewCommand<TasksView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TasksView) {
            view.openEmailClient()
        }
    }
}
