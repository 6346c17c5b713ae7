/*
 * Stands between a presenter and any attached TaskCreateChooseTemplateView instances, so calls
 * made while no view is attached are not simply lost. Each method wraps its arguments in a
 * ViewCommand and lets the command queue apply that command's strategy. Then, if at least one view
 * is attached, it forwards the call to every view. The queue later replays stored commands to a
 * view that attaches, through each command's apply. Which calls survive and get replayed depends
 * only on the strategy class given to each command: one-execution, add-to-end-single or skip.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.tasks.TaskActionMode

import io.realm.RealmResults

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements both the view contract and the view state, so a presenter can hold this object as its
 * view. The methods beyond the three screen-specific ones come from BaseView.
 */
class `TaskCreateChooseTemplateView$$State` : MvpViewState<TaskCreateChooseTemplateView>(),
    TaskCreateChooseTemplateView {
    /**
     * The order is the same in every method here. beforeApply runs first, so the queue records the
     * command even when hasNotView returns early. afterApply runs only after a live dispatch, so
     * the strategy can drop a one-execution command once views have received it.
     */
    override fun loadData(templates: RealmResults<TaskTemplateEntity>) {
        val currentViewCommand = LoadDataCommand(templates)

        // Under the one-execution strategy the command is queued here. If no view is attached, it
        // stays queued and is delivered once on the next attach.
        viewCommands.beforeApply(currentViewCommand)

        // Returning here skips afterApply, and that is what leaves the command in the queue for
        // later replay.
        if (hasNotView()) return

        // Every attached view receives the same templates reference that was passed in.
        views.forEach {
            it.loadData(templates)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Opening the creation screen is one-execution, so a view that attaches after the call already
     * ran does not open the screen a second time. If the call ran with no view attached, the first
     * view to attach opens it.
     */
    override fun openTaskCreationScreen(actionMode: TaskActionMode, template: TaskTemplateEntity) {
        val currentViewCommand = OpenTaskCreationScreenCommand(actionMode, template)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openTaskCreationScreen(actionMode, template)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Under add-to-end-single, beforeApply drops any earlier queued command tagged
     * changeVisibilityEmptyView before adding this one, so a reattached view replays only the
     * latest flag. For example, calling with true and then false leaves one queued command,
     * holding false.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val currentViewCommand = ChangeVisibilityEmptyViewCommand(visible)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.changeVisibilityEmptyView(visible)
        }

        // Unlike one-execution commands, this one is kept after dispatch, so the visibility is
        // restored on every later attach.
        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * This String overload and the Int overload below share the tag snackBarShort. The
     * one-execution strategy does not merge commands by tag, so both can sit in the queue
     * together.
     */
    override fun snackBarShort(msg: String) {
        val currentViewCommand = SnackBarShortCommand(msg)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * The Int msg is stored in the command as resId; otherwise this overload is dispatched the
     * same way as the String one.
     */
    override fun snackBarShort(msg: Int) {
        val currentViewCommand = SnackBarShort1Command(msg)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun snackBarLong(msg: String) {
        val currentViewCommand = SnackBarLongCommand(msg)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun snackBarLong(msg: Int) {
        val currentViewCommand = SnackBarLong1Command(msg)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * The vararg arrives as an array and is stored in SnackBarLong2Command as that array. It is
     * spread back with * when forwarding, so views receive the arguments as separate vararg
     * values.
     */
    override fun snackBarLong(msg: Int, vararg stringParam: Any) {
        val currentViewCommand = SnackBarLong2Command(msg, stringParam)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(msg, *stringParam)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun snackBarSuccessShort(msg: String) {
        val currentViewCommand = SnackBarSuccessShortCommand(msg)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        val currentViewCommand = SnackBarSuccessLongCommand(msg)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun snackBarSuccessShort(msg: Int) {
        val currentViewCommand = SnackBarSuccessShort1Command(msg)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun snackBarSuccessLong(msg: Int) {
        val currentViewCommand = SnackBarSuccessLong1Command(msg)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Skip strategy: the command is not queued, so when no view is attached the call is dropped
     * and never replayed on attach.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val currentViewCommand = ShowNoInternetConnectionErrorWindowCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * This also uses the skip strategy, so the service-unavailable screen is shown only to views
     * attached at the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val currentViewCommand = ShowServiceUnavailableScreenCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Showing and hiding progress are each one-execution and use separate tags, so a queued hide
     * does not remove a pending show. A view that attaches later receives both, in the order they
     * were called.
     */
    override fun showProgress() {
        val currentViewCommand = ShowProgressCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun hideProgress() {
        val currentViewCommand = HideProgressCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * The error view calls follow the same pattern as progress: a pending showErrorView and a
     * later hideErrorView are both replayed in call order.
     */
    override fun showErrorView() {
        val currentViewCommand = ShowErrorViewCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun hideErrorView() {
        val currentViewCommand = HideErrorViewCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun openMainScreen() {
        val currentViewCommand = OpenMainScreenCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * The navigation object is held in the queued command until a view receives it.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val currentViewCommand = OpenMainScreenWithNavigationCommand(navigation)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun openStartScreen() {
        val currentViewCommand = OpenStartScreenCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Closing the no-internet window uses add-to-end-single while opening it uses skip. So a
     * queued close is replayed on every later attach, but an open never is.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val currentViewCommand = CloseNoInternetConnectionErrorWindowCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun showAlert(msg: Int) {
        val currentViewCommand = ShowAlertCommand(msg)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(msg)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Both lambdas are kept in ShowAlert1Command while it is queued, so whatever they capture
     * stays reachable until the command is applied and removed.
     */
    override fun showAlert(title: String, msg: String, yes: () -> Unit, no: () -> Unit) {
        val currentViewCommand = ShowAlert1Command(title, msg, yes, no)

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(title, msg, yes, no)
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Showing and closing the server error are both skip-strategy, so neither is queued, and a
     * view attaching later receives neither.
     */
    override fun showServerErrorView() {
        val currentViewCommand = ShowServerErrorViewCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    override fun closeServerErrorView() {
        val currentViewCommand = CloseServerErrorViewCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Opening the email client is one-execution, so it is not repeated when a view reattaches
     * after the call has already run.
     */
    override fun openEmailClient() {
        val currentViewCommand = OpenEmailClientCommand()

        viewCommands.beforeApply(currentViewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(currentViewCommand)
    }

    /**
     * Each command class keeps the call's arguments so that apply can repeat the call on a view
     * that attaches later. The first constructor argument is the tag and the second is the
     * strategy the queue applies.
     */
    inner class LoadDataCommand(
        val templates: RealmResults<TaskTemplateEntity>
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "loadData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.loadData(templates)
        }
    }

    inner class OpenTaskCreationScreenCommand(
        val actionMode: TaskActionMode,
        val template: TaskTemplateEntity
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "openTaskCreationScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.openTaskCreationScreen(actionMode, template)
        }
    }

    /**
     * This tag is what add-to-end-single matches on when it removes older visibility commands from
     * the queue.
     */
    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "changeVisibilityEmptyView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag snackBarShort with SnackBarShortCommand; only the field type and the overload
     * called in apply differ.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> because it holds a vararg of any type. apply spreads it, so the
     * view's vararg parameter gets the elements rather than the array as one value. For example,
     * two args reach the view as two arguments.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.snackBarSuccessLong(resId)
        }
    }

    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * ShowProgressCommand and HideProgressCommand take no arguments, so their instances differ
     * only by tag.
     */
    inner class ShowProgressCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.openStartScreen()
        }
    }

    /**
     * Along with ChangeVisibilityEmptyViewCommand, this is one of only two commands here using
     * add-to-end-single. A repeat call replaces the queued instance rather than adding a second
     * one.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * ShowAlertCommand and ShowAlert1Command share the tag showAlert and the one-execution
     * strategy. So a queued message-only alert and a queued titled alert with actions are both
     * kept and replayed in call order.
     */
    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.showAlert(resId)
        }
    }

    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<TaskCreateChooseTemplateView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Uses the same strategy as ShowNoInternetConnectionErrorWindowCommand and
     * ShowServiceUnavailableScreenCommand, and CloseServerErrorViewCommand below uses it too. As a
     * result, server error state is not restored by replay.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Like the other no-argument commands, a new instance is created for each call, so each queued
     * instance replays once under its one-execution strategy.
     */
    inner class OpenEmailClientCommand : ViewCommand<TaskCreateChooseTemplateView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TaskCreateChooseTemplateView) {
            view.openEmailClient()
        }
    }
}
