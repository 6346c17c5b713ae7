/*
 * Records each BacklogView call as a Moxy ViewCommand, so a presenter can call the view whether or
 * not a screen is attached. Each override builds its command, lets that command's strategy update
 * the shared viewCommands queue, then forwards the call to every attached view and runs the
 * strategy's after-step. Queued commands are replayed when a view attaches, so what survives a
 * detach depends on the strategy. AddToEndSingle keeps the newest command per tag, OneExecution
 * keeps a command until it has been applied once, and Skip never queues. The inner command classes
 * only capture arguments and replay the matching call in apply.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.components.dialog.DialogFieldModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acts as the BacklogView the presenter talks to. It also covers the methods BacklogView gets from
 * its supertypes, such as the snack bar, alert and error-window calls. Each call here goes through
 * viewCommands before it reaches a real view, so the two must stay in step: every method in the
 * interface needs an override here and a command class to replay it.
 */
class `BacklogView$$State` : MvpViewState<BacklogView>(), BacklogView {

    /**
     * Uses OneExecution, so a navigation request made while no view is attached waits in the queue
     * and is delivered once to the next view. After that it is dropped and does not reopen the
     * screen on later re-attaches.
     */
    inner class OpenTaskDetailsClickCommand(
        val taskId: Int,
        val currentWorkspaceId: Int
    ) : ViewCommand<BacklogView>("openTaskDetailsClick", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.openTaskDetailsClick(taskId, currentWorkspaceId)
        }
    }

    /**
     * Carries no arguments; every instance replays the same scroll, and its OneExecution strategy
     * drops it after one delivery.
     */
    inner class ScrollToTopCommand : ViewCommand<BacklogView>("scrollToTop", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.scrollToTop()
        }
    }

    /**
     * The tag "loadData" lets AddToEndSingle replace any earlier LoadDataCommand. After
     * loadData(page1) then loadData(page1+page2) while detached, only the second command, with its
     * list and isLoadMore flag, is replayed.
     */
    inner class LoadDataCommand(
        val tasks: List<Task>,
        val userId: Int,
        val isLoadMore: Boolean
    ) : ViewCommand<BacklogView>("loadData", AddToEndSingleStrategy::class.java) {

        /**
         * Replays the exact list reference captured at call time, so the view receives whatever
         * that list holds when apply runs.
         */
        override fun apply(view: BacklogView) {
            view.loadData(tasks, userId, isLoadMore)
        }
    }

    /**
     * AddToEndSingle keys on the tag, not the task. Calling updateTask(t1) then updateTask(t2)
     * leaves only the t2 command queued for replay.
     */
    inner class UpdateTaskCommand(
        val task: Task
    ) : ViewCommand<BacklogView>("updateTask", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.updateTask(task)
        }
    }

    /**
     * Has its own tag, separate from updateTask. A queued updateTask and a queued removeTask can
     * therefore both survive, and they replay in the order they were last queued.
     */
    inner class RemoveTaskCommand(
        val task: Task
    ) : ViewCommand<BacklogView>("removeTask", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.removeTask(task)
        }
    }

    /**
     * Has no arguments. Repeated calls collapse into one queued command that is moved to the end
     * of the queue each time.
     */
    inner class UpdateDataCommand : ViewCommand<BacklogView>("updateData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.updateData()
        }
    }

    /**
     * Only the most recent count is kept. For example, calls with 5 then 3 replay just
     * changeTasksCounter(3) to a newly attached view.
     */
    inner class ChangeTasksCounterCommand(
        val count: Int
    ) : ViewCommand<BacklogView>("changeTasksCounter", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.changeTasksCounter(count)
        }
    }

    /**
     * Keeps the last selected filter, so a recreated screen shows the same short filter the
     * presenter last set.
     */
    inner class SetupShortFilterCommand(
        val shortFilter: TaskShortFilter
    ) : ViewCommand<BacklogView>("setupShortFilter", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.setupShortFilter(shortFilter)
        }
    }

    /**
     * Uses OneExecution, unlike the list commands. A reset queued while detached is applied once
     * on the next attach and is not repeated on later ones.
     */
    inner class ResetOffsetCommand : ViewCommand<BacklogView>("resetOffset", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.resetOffset()
        }
    }

    /**
     * Keeps only the latest sort model, so re-attached views rebuild the sort control from that
     * one value.
     */
    inner class SetupSortCommand(
        val dialogFieldModel: DialogFieldModel
    ) : ViewCommand<BacklogView>("setupSort", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.setupSort(dialogFieldModel)
        }
    }

    inner class OpenTaskCreationScreenCommand : ViewCommand<BacklogView>("openTaskCreationScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.openTaskCreationScreen()
        }
    }

    /**
     * Uses OneExecution, so the visibility change is applied once. A view attached after delivery
     * does not get it again from this queue.
     */
    inner class ChangeVisibilitySubordinatesFilterCommand(
        val isVisible: Boolean
    ) : ViewCommand<BacklogView>("changeVisibilitySubordinatesFilter", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.changeVisibilitySubordinatesFilter(isVisible)
        }
    }

    inner class OpenEditScreenCommand(
        val taskId: Int
    ) : ViewCommand<BacklogView>("openEditScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.openEditScreen(taskId)
        }
    }

    inner class OpenSendToWorkScreenCommand(
        val taskId: Int,
        val projectId: Int
    ) : ViewCommand<BacklogView>("openSendToWorkScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.openSendToWorkScreen(taskId, projectId)
        }
    }

    /**
     * Declared in a supertype of BacklogView. It is kept with AddToEndSingle, so the last
     * empty-view visibility is restored on every attach.
     */
    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean
    ) : ViewCommand<BacklogView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * The String and Int overloads share the tag "snackBarShort" and are told apart only by
     * command class. Both use OneExecution, so a message is shown once and never on a later
     * re-attach.
     */
    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<BacklogView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The class name carries a "1" suffix because Kotlin cannot hold two inner classes with the
     * same name for the two snackBarShort overloads.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<BacklogView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<BacklogView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<BacklogView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Stores the vararg array itself. For example, snackBarLong(res, "a", 3) keeps args = ["a", 3]
     * and replays snackBarLong(res, "a", 3) through the spread operator.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<BacklogView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<BacklogView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<BacklogView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<BacklogView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<BacklogView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Uses SkipStrategy, so this command is never queued. When no view is attached the call is
     * lost, and a view attached later does not see the window.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<BacklogView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also uses Skip. The service-unavailable screen is opened only if a view is attached at the
     * moment of the call.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<BacklogView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide progress have different tags and both use OneExecution. If both are queued
     * while detached, they replay in call order and are then removed.
     */
    inner class ShowProgressCommand : ViewCommand<BacklogView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<BacklogView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.hideProgress()
        }
    }

    /**
     * Show and hide of the error view are separate OneExecution commands, so a re-attached view
     * gets neither after they have been delivered once.
     */
    inner class ShowErrorViewCommand : ViewCommand<BacklogView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<BacklogView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<BacklogView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.openMainScreen()
        }
    }

    /**
     * Keeps the DeepLinkNavigation instance it was given and hands the same object to the view
     * when applied.
     */
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<BacklogView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<BacklogView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.openStartScreen()
        }
    }

    /**
     * Uses AddToEndSingle while the matching show command uses Skip. The close call therefore
     * stays in the queue, and every later attach replays it.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<BacklogView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Shares the tag "showAlert" with ShowAlert1Command. Both use OneExecution, so sharing the tag
     * does not make one replace the other.
     */
    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<BacklogView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.showAlert(resId)
        }
    }

    /**
     * Captures both callbacks, so a queued alert keeps references to them until it has been
     * applied.
     */
    inner class ShowAlert1Command(
        val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit
    ) : ViewCommand<BacklogView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Uses Skip, as does closeServerErrorView, so neither command is stored. Both act only on
     * views attached at call time.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<BacklogView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<BacklogView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Uses OneExecution, so the mail client is opened once, either right away or on the next
     * attach.
     */
    inner class OpenEmailClientCommand : ViewCommand<BacklogView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BacklogView) {
            view.openEmailClient()
        }
    }

    /**
     * Every override below follows the same four steps: build the command, call beforeApply,
     * return early if no view is attached, then deliver the call and call afterApply.
     */
    override fun openTaskDetailsClick(taskId: Int, currentWorkspaceId: Int) {
        val command = OpenTaskDetailsClickCommand(taskId, currentWorkspaceId)
        // The strategy updates the queue before the early return. A call made while detached is
        // therefore still recorded, except under Skip, for replay on attach.
        viewCommands.beforeApply(command)

        // When no view is attached, afterApply is not reached. A OneExecution command then stays
        // queued until a view attaches and it has been applied.
        if (hasNotView()) {
            return
        }

        // Calls the view directly instead of going through command.apply, and does so for every
        // attached view.
        views.forEach { view ->
            view.openTaskDetailsClick(taskId, currentWorkspaceId)
        }

        // For OneExecution this removes the command that was just delivered. For AddToEndSingle
        // the command stays queued for future attaches.
        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Hands the same list, userId and flag to the command and to the live views, so a replay
     * matches what attached views already received.
     */
    override fun loadData(tasks: List<Task>, userId: Int, isLoadMore: Boolean) {
        val command = LoadDataCommand(tasks, userId, isLoadMore)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.loadData(tasks, userId, isLoadMore)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered immediately when attached. Only the newest updateTask also stays queued, whatever
     * task it carries.
     */
    override fun updateTask(task: Task) {
        val command = UpdateTaskCommand(task)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.updateTask(task)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Follows the same path as updateTask, but its queue entry is independent because its tag
     * differs.
     */
    override fun removeTask(task: Task) {
        val command = RemoveTaskCommand(task)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.removeTask(task)
        }

        viewCommands.afterApply(command)
    }

    override fun updateData() {
        val command = UpdateDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.updateData()
        }

        viewCommands.afterApply(command)
    }

    override fun changeTasksCounter(count: Int) {
        val command = ChangeTasksCounterCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.changeTasksCounter(count)
        }

        viewCommands.afterApply(command)
    }

    override fun setupShortFilter(shortFilter: TaskShortFilter) {
        val command = SetupShortFilterCommand(shortFilter)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.setupShortFilter(shortFilter)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Nothing is left in the queue after delivery. A view that attaches later keeps its own offset
     * and gets no reset from here.
     */
    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.resetOffset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DialogFieldModel reference is shared between the queued command and the live views, so
     * changes to it after this call also show in a replay.
     */
    override fun setupSort(dialogFieldModel: DialogFieldModel) {
        val command = SetupSortCommand(dialogFieldModel)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.setupSort(dialogFieldModel)
        }

        viewCommands.afterApply(command)
    }

    override fun openTaskCreationScreen() {
        val command = OpenTaskCreationScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.openTaskCreationScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun changeVisibilitySubordinatesFilter(isVisible: Boolean) {
        val command = ChangeVisibilitySubordinatesFilterCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.changeVisibilitySubordinatesFilter(isVisible)
        }

        viewCommands.afterApply(command)
    }

    override fun openEditScreen(taskId: Int) {
        val command = OpenEditScreenCommand(taskId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.openEditScreen(taskId)
        }

        viewCommands.afterApply(command)
    }

    override fun openSendToWorkScreen(taskId: Int, projectId: Int) {
        val command = OpenSendToWorkScreenCommand(taskId, projectId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.openSendToWorkScreen(taskId, projectId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Implements a member that BacklogView inherits. It follows the same sequence as the tasks
     * methods above.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.changeVisibilityEmptyView(visible)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Inside this method args is the vararg array, and it is forwarded with the spread operator so
     * each view gets the elements, not one array argument.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The command keeps the same array object rather than a copy, so later writes to it would
        // change what is replayed.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under Skip, beforeApply leaves the queue unchanged, so on an early return this call has no
     * lasting effect.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued while detached, this call shows progress once on the next attach. It is then removed,
     * as is a later hideProgress once delivered.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the show call, this is queued even with no view, and it remains queued after delivery
     * because of AddToEndSingle.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The lambdas go to each attached view as they are. With more than one view attached, each
     * view shows the alert with the same callbacks.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Acts only on views attached at the moment of the call; nothing is kept for views that attach
     * later.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like showServerErrorView, it is dropped when no view is attached, so a view attaching later
     * gets no close call from this queue.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Ends the same pattern: a detached call waits in the queue, and an attached call opens the
     * mail client on every current view and then leaves the queue.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }
}
