/*
 * Relays every ProjectDetailView call to the attached views and keeps a command queue, so views
 * that attach later get the calls they missed. Each override wraps its arguments in a matching
 * inner command, hands it to viewCommands.beforeApply, calls the method on each attached view if
 * there is one, then calls afterApply. The strategy class given to each command decides what stays
 * queued: AddToEndSingle keeps only the latest command of its kind, OneExecution keeps a command
 * until it has been delivered once, and Skip never queues. When a view attaches, the queued
 * commands are replayed through their apply methods.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so callers can use it wherever a ProjectDetailView is
 * expected, whether or not a real view is attached; views holds the ones currently attached.
 */
class `ProjectDetailView$$State` : MvpViewState<ProjectDetailView>(), ProjectDetailView {
    /**
     * Shows the pattern every override below repeats: build the command, let the strategy queue
     * it, deliver it to the attached views, then let the strategy settle the queue.
     */
    override fun openTaskCreation() {
        val command = OpenTaskCreationCommand()
        // beforeApply runs before the view check, so a OneExecution command is already queued when
        // no view is attached.
        viewCommands.beforeApply(command)

        // Returning here leaves the command queued and skips afterApply, so the next view to
        // attach replays it once through apply.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call, so with two views attached the action happens once in
        // each.
        for (view in views) {
            view.openTaskCreation()
        }

        // For OneExecution this removes the command just delivered, so a view that attaches later
        // does not open task creation again.
        viewCommands.afterApply(command)
    }

    /**
     * The name string is the command's tag, and the strategy class decides how beforeApply and
     * afterApply treat it; apply is what replays it to a view.
     */
    inner class OpenTaskCreationCommand : ViewCommand<ProjectDetailView>(
        "openTaskCreation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.openTaskCreation()
        }
    }

    /**
     * AddToEndSingle keeps only the newest command of this kind: after three calls with different
     * projects, a newly attached view receives only the third project and isManager pair.
     */
    override fun setProjectDetailData(project: ProjectEntity, isManager: Boolean) {
        val command = SetProjectDetailDataCommand(project, isManager)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setProjectDetailData(project, isManager)
        }

        // afterApply leaves this command queued, so the project data is reapplied to every view
        // that attaches later.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps project and isManager for as long as the command stays queued, so a replay uses the
     * values given at call time.
     */
    inner class SetProjectDetailDataCommand(
        val project: ProjectEntity,
        val isManager: Boolean
    ) : ViewCommand<ProjectDetailView>(
        "setProjectDetailData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.setProjectDetailData(project, isManager)
        }
    }

    /**
     * Stays queued until one view has shown it, so an error raised while no view is attached still
     * appears once later.
     */
    override fun showNotFoundError() {
        val command = ShowNotFoundErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNotFoundError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNotFoundErrorCommand : ViewCommand<ProjectDetailView>(
        "showNotFoundError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.showNotFoundError()
        }
    }

    /**
     * Delivered once, like the not-found error; the two are separate commands, and if both were
     * queued, both replay in call order.
     */
    override fun showPermissionDeniedError() {
        val command = ShowPermissionDeniedErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showPermissionDeniedError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPermissionDeniedErrorCommand : ViewCommand<ProjectDetailView>(
        "showPermissionDeniedError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.showPermissionDeniedError()
        }
    }

    /**
     * Comes from BaseFilterFragmentView; with AddToEndSingle, a reattached view gets only the last
     * filterApplied value, so true then false replays just false.
     */
    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        val command = ChangeFilterIndicatorVisibilityCommand(filterApplied)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }

        viewCommands.afterApply(command)
    }

    inner class ChangeFilterIndicatorVisibilityCommand(
        val filterApplied: Boolean
    ) : ViewCommand<ProjectDetailView>(
        "changeFilterIndicatorVisibility",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }
    }

    /**
     * Only the last query is kept for replay; an empty string is stored and replaced like any
     * other value.
     */
    override fun setupSearchQuery(query: String) {
        val command = SetupSearchQueryCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSearchQuery(query)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupSearchQueryCommand(
        val query: String
    ) : ViewCommand<ProjectDetailView>(
        "setupSearchQuery",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.setupSearchQuery(query)
        }
    }

    /**
     * Snackbar messages are OneExecution, so one sent while no view is attached shows once on
     * attach and not again.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<ProjectDetailView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Overloads share the tag snackBarShort, but each has its own command class, which here
     * carries a resource id instead of text.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<ProjectDetailView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Long snackbars mirror the short ones: the text and resource-id forms are separate
     * OneExecution commands under the tag snackBarLong.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<ProjectDetailView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<ProjectDetailView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The varargs reach the command as one array and are spread back into the call both here and
     * on replay, so the view sees the same argument list either way.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * args holds the array passed in; with no extra arguments it is empty and the view receives
     * only resId.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<ProjectDetailView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success messages are also delivered once; the text and resource-id forms each have their own
     * command.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<ProjectDetailView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<ProjectDetailView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<ProjectDetailView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<ProjectDetailView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy queues nothing, so if no view is attached this window is never shown, not even
     * after a view attaches.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * As a Skip command, this one only passes through beforeApply and afterApply and is never kept
     * for replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ProjectDetailView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also Skip, so it is dropped outright when no view is attached.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ProjectDetailView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress calls are OneExecution; if show and hide both arrive while no view is attached,
     * both replay in that order and progress ends up hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<ProjectDetailView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ProjectDetailView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.hideProgress()
        }
    }

    /**
     * showErrorView and hideErrorView queue separately, so a show then hide made with no view
     * attached replays as show followed by hide.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand : ViewCommand<ProjectDetailView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<ProjectDetailView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands are OneExecution, so a screen change requested with no view attached
     * happens once on attach and not on each later attach.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<ProjectDetailView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds navigation so that a replay opens the same destination that was requested.
     */
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<ProjectDetailView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<ProjectDetailView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.openStartScreen()
        }
    }

    /**
     * The window is opened by a Skip command, but closing it uses AddToEndSingle, which afterApply
     * does not remove; the close stays queued and is reapplied to every view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ProjectDetailView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Both showAlert overloads share the tag showAlert and are each delivered once.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<ProjectDetailView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.showAlert(resId)
        }
    }

    /**
     * yesAction and noAction are stored in the command while it waits, so a queued alert keeps
     * them until a view receives it.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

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
    ) : ViewCommand<ProjectDetailView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip: the server error view is shown only to views attached at call time.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand : ViewCommand<ProjectDetailView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.showServerErrorView()
        }
    }

    /**
     * Closing is Skip too, so a view that attaches after this call gets neither the show nor the
     * close.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand : ViewCommand<ProjectDetailView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Delivered once like the other navigation calls; with no view attached it waits in the queue.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand : ViewCommand<ProjectDetailView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectDetailView) {
            view.openEmailClient()
        }
    }
}
