/*
 * Records every call on the filter selection view as a command object, so a presenter can call the
 * view whether or not a screen is attached. Each override builds its command and passes it to
 * viewCommands.beforeApply, where the command's strategy decides whether and how it enters the
 * queue. If views are attached, the override calls the same method on each of them and then runs
 * afterApply. When a view attaches later, the base MvpViewState replays the queued commands
 * through their apply methods. The strategy on each command class decides what a late view still
 * sees: the latest state, a one-time event, or nothing.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.FilterItemModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter holds this object in place of a real view.
 * views is the set of attached views inherited from MvpViewState, and hasNotView is true when that
 * set is empty.
 */
class `RelationTaskFilterSelectionView$$State` : MvpViewState<RelationTaskFilterSelectionView>(),
    RelationTaskFilterSelectionView {
    /**
     * The employee list and the selected ids travel in one command, so a replay restores both
     * together.
     */
    override fun loadData(
        employees: List<FilterItemModel>,
        selectedIds: Set<Int>
    ) {
        // The command is built before the view check, so the call is recorded even with no view
        // attached. Under AddToEndSingleStrategy, calling loadData twice while detached leaves
        // only the second list and id set in the queue.
        val command = LoadDataCommand(employees, selectedIds)
        // beforeApply runs before any view is called, so the strategy updates the queue first;
        // here it drops any earlier LoadDataCommand.
        viewCommands.beforeApply(command)
        // With no view attached the method stops once the command is queued, and afterApply is not
        // run. The queued command reaches the next view that attaches.
        if (hasNotView()) {
            return
        }
        // Attached views receive the call directly, not through the command's apply.
        for (view in views) {
            view.loadData(employees, selectedIds)
        }
        // afterApply lets the strategy react to the finished delivery. For
        // OneExecutionStateStrategy commands it removes the command from the queue, while
        // AddToEndSingle commands such as this one stay for views that attach later.
        viewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command's tag, and the strategy class decides how
     * the queue handles it. apply is what a replay calls on a newly attached view.
     */
    inner class LoadDataCommand(
        val employees: List<FilterItemModel>,
        val selectedIds: Set<Int>
    ) :
        ViewCommand<RelationTaskFilterSelectionView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.loadData(employees, selectedIds)
        }
    }

    /**
     * Queued with AddToEndSingleStrategy, so a view that attaches later sees only the last value.
     * For example, true followed by false while detached leaves only false to replay.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.changeVisibilityEmptyView(visible)
        }
        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean
    ) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "changeVisibilityEmptyView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Snackbar calls use OneExecutionStateStrategy. A message sent while detached is shown once to
     * the next view that attaches and is then removed, so it does not appear again on a later
     * attach.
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

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * This overload shares the "snackBarShort" tag with the String version but has its own command
     * class, SnackBarShort1Command, because each parameter list needs its own class.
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

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.snackBarShort(resId)
        }
    }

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

    /**
     * The long snackbar variants follow the same one-shot pattern, with one command class for each
     * overload.
     */
    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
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

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg array is stored unchanged in the command and spread back with * both for live
     * views and on replay. For example, snackBarLong(id, 3, "x") reaches the view as
     * snackBarLong(id, 3, "x"), with the arguments in the same order.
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
     * args has the type Array<out Any> because that is how Kotlin exposes a vararg Any parameter
     * inside the method.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The success snackbars are one-shot like the plain ones, with a String version and a
     * resource-id version of each.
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

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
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

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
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

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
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

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy keeps this call out of the queue, so only views attached at the moment of the
     * call open the window. A view that attaches afterwards never sees it.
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

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * This is also skipped while detached, like the no-internet window.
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

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are separate one-shot commands. If both are called while
     * detached, both stay queued and replay in call order, which ends with progress hidden.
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

    inner class ShowProgressCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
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

    inner class HideProgressCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.hideProgress()
        }
    }

    /**
     * The error view show and hide calls are one-shot and replay in call order, like the progress
     * pair.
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

    inner class ShowErrorViewCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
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

    inner class HideErrorViewCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "hideErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation calls are one-shot. A call made while detached navigates once when a view
     * attaches, then is removed, so it does not repeat on a later attach.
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

    inner class OpenMainScreenCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation object is held by the command until it is delivered.
     */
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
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

    inner class OpenStartScreenCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.openStartScreen()
        }
    }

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

    /**
     * The opening command is skipped when no view is attached, but this close command is queued
     * with AddToEndSingleStrategy, so a view that attaches later still receives it.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * The resource-id alert and the text alert share the "showAlert" tag but use separate one-shot
     * command classes.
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

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are held by the queued command until it runs. An alert requested
     * while detached is therefore shown with these same callbacks when a view attaches.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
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
    ) :
        ViewCommand<RelationTaskFilterSelectionView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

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

    /**
     * Both showing and closing the server error view use SkipStrategy, so neither is queued. A
     * view that attaches after either call receives neither.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "showServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.showServerErrorView()
        }
    }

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

    inner class CloseServerErrorViewCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "closeServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * This is one-shot like the navigation commands: it is queued while detached and runs once on
     * the next attach.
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

    inner class OpenEmailClientCommand :
        ViewCommand<RelationTaskFilterSelectionView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: RelationTaskFilterSelectionView) {
            view.openEmailClient()
        }
    }
}
