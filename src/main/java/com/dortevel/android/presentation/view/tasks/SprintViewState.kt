/*
 * Implements SprintView as a Moxy view state that stands between the presenter and any number of
 * attached views, so calls are not lost when a view is detached or recreated. Every override
 * follows the same steps. It wraps its arguments in a command object and passes it to
 * viewCommands.beforeApply, where the command's strategy updates the replay queue. It then returns
 * if no view is attached; otherwise it calls the same method on each attached view and ends with
 * afterApply. The inner command classes name each method's strategy, and their apply repeats the
 * call when Moxy replays the queue to a view that attaches later.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation

import io.realm.RealmResults

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Records each call as a command and forwards it to the attached views.
class `SprintView$$State` : MvpViewState<SprintView>(), SprintView {
    /**
     * OneExecution: beforeApply appends the command to the queue. If no view is attached, it stays
     * there and runs once on the next attach. Otherwise afterApply removes it right after
     * delivery, so it is never repeated.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        // This has to come before the view check. If it came after, a call made while detached
        // would be dropped instead of queued for the next attach.
        viewCommands.beforeApply(command)

        // hasNotView is true when no view is attached. Returning here also skips afterApply, which
        // is what leaves a OneExecution command waiting in the queue.
        if (hasNotView()) {
            return
        }

        // The presenter may hold several views at once, and each one gets the call directly.
        for (view in views) {
            view.scrollToTop()
        }

        // This runs only after delivery, so the strategy can remove commands that must not be
        // replayed to a view that attaches later.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle: any earlier LoadDataCommand in the queue is removed and this one is
     * appended. For example, loadData(a) then loadData(b) while detached leaves only b, so an
     * attaching view loads once.
     */
    override fun loadData(sprints: RealmResults<SprintEntity>) {
        // The command holds the same RealmResults instance that was passed in, and it hands that
        // instance to every later replay.
        val command = LoadDataCommand(sprints)
        viewCommands.beforeApply(command)

        // For AddToEndSingle, this early return changes nothing. The command is already queued,
        // and afterApply would leave it there anyway.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.loadData(sprints)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This command has no arguments, so repeated calls collapse to a single queued entry that a
     * recreated view runs once.
     */
    override fun updateData() {
        val command = UpdateDataCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.updateData()
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle like updateData, so only one notifyItems waits in the queue no matter how
     * often it is called.
     */
    override fun notifyItems() {
        val command = NotifyItemsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.notifyItems()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Calls with true and then false leave only the false command queued. A view that attaches
     * later is given the last visibility rather than both states in turn.
     */
    override fun changeVisibilityEmptyView(predicate: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(predicate)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeVisibilityEmptyView(predicate)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: a navigation requested while detached happens once on the next attach. It is
     * not repeated when the view is recreated afterwards.
     */
    override fun openSprintCreationScreen(projectId: Int) {
        val command = OpenSprintCreationScreenCommand(projectId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openSprintCreationScreen(projectId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution, so a count that has already been delivered is not replayed to a view that
     * attaches later. Only a call made while no view is attached waits in the queue, and only
     * until the next attach.
     */
    override fun changeSprintsCounter(count: Int) {
        val command = ChangeSprintsCounterCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeSprintsCounter(count)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, or once on the next attach if no view is present.
     */
    override fun goToTaskTab() {
        val command = GoToTaskTabCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goToTaskTab()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and resource-id overloads use separate command classes, so each queued entry
     * replays the overload it came from.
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

    /**
     * args arrives here as an array and is stored in the command as is. The spread at delivery and
     * in apply turns it back into vararg arguments, and each spread gives the view a fresh copy of
     * the array.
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
     * The success snackbar variants follow the same OneExecution pattern, each with its own
     * command class per overload.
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

    /**
     * SkipStrategy leaves the queue untouched. If no view is attached, this call is dropped and is
     * never shown later.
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
     * Also SkipStrategy, so it has an effect only while a view is attached.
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

    /**
     * Both progress commands are OneExecution, so neither one is replayed to a view that attaches
     * after it was delivered.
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

    /**
     * OneExecution, like the other navigation calls in this class.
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

    /**
     * The DeepLinkNavigation object stays referenced by the queued command until a view receives
     * it.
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

    /**
     * This call is AddToEndSingle while the matching show is Skip. The latest close therefore
     * stays queued and is replayed to every view that attaches later, whereas a show is never
     * replayed.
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

    /**
     * The command captures the yes and no lambdas. While no view is attached, the queue keeps them
     * referenced until delivery.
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

    /**
     * Both server-error calls use SkipStrategy, so neither is queued, and a call made while no
     * view is attached has no effect.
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

    /**
     * OneExecution: an email client requested while detached opens once on the next attach.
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

    /**
     * Each command passes its method name as the tag and its strategy class to ViewCommand. The
     * strategy class decides what beforeApply and afterApply do with the command in the queue.
     */
    inner class ScrollToTopCommand : ViewCommand<SprintView>(
        "scrollToTop",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Moxy calls apply when it replays the queue to an attaching view, so it has to make
         * exactly the same call as the matching override.
         */
        override fun apply(view: SprintView) {
            view.scrollToTop()
        }
    }

    /**
     * The val keeps the argument so that a replay can pass it again.
     */
    inner class LoadDataCommand(val sprints: RealmResults<SprintEntity>) : ViewCommand<SprintView>(
        "loadData", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.loadData(sprints)
        }
    }

    inner class UpdateDataCommand : ViewCommand<SprintView>(
        "updateData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.updateData()
        }
    }

    inner class NotifyItemsCommand : ViewCommand<SprintView>(
        "notifyItems", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.notifyItems()
        }
    }

    inner class ChangeVisibilityEmptyViewCommand(val predicate: Boolean) : ViewCommand<SprintView>(
        "changeVisibilityEmptyView", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.changeVisibilityEmptyView(predicate)
        }
    }

    inner class OpenSprintCreationScreenCommand(val projectId: Int) : ViewCommand<SprintView>(
        "openSprintCreationScreen", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.openSprintCreationScreen(projectId)
        }
    }

    inner class ChangeSprintsCounterCommand(val count: Int) : ViewCommand<SprintView>(
        "changeSprintsCounter", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.changeSprintsCounter(count)
        }
    }

    inner class GoToTaskTabCommand : ViewCommand<SprintView>(
        "goToTaskTab",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.goToTaskTab()
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<SprintView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares its tag with SnackBarShortCommand. Because it is a separate class, a replay still
     * calls the resource-id overload.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<SprintView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<SprintView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<SprintView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Array<out Any> is the type a vararg Any parameter has inside the method, so args can be
     * passed straight through.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<SprintView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        /**
         * Spreading creates a new array on each replay, so the stored args itself is never handed
         * to a view.
         */
        override fun apply(view: SprintView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<SprintView>(
        "snackBarSuccessShort", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<SprintView>(
        "snackBarSuccessLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<SprintView>(
        "snackBarSuccessShort", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<SprintView>(
        "snackBarSuccessLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Skip commands are never queued, so this class is used only for the beforeApply and
     * afterApply calls in the override.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<SprintView>(
        "showNoInternetConnectionErrorWindow", SkipStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<SprintView>(
        "showServiceUnavailableScreen", SkipStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<SprintView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<SprintView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<SprintView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<SprintView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<SprintView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<SprintView>(
            "openMainScreenWithNavigation", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SprintView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<SprintView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.openStartScreen()
        }
    }

    /**
     * The only command in this class that pairs AddToEndSingle with a window close. Its strategy
     * is set here, in this constructor.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<SprintView>(
        "closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<SprintView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.showAlert(resId)
        }
    }

    /**
     * Shares the showAlert tag with ShowAlertCommand. The resource-id and title/message variants
     * are still separate classes and replay independently.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<SprintView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SprintView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<SprintView>(
        "showServerErrorView", SkipStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<SprintView>(
        "closeServerErrorView", SkipStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.closeServerErrorView()
        }
    }

    /**
     * OneExecution, matching the openEmailClient override, which queues this command until a view
     * receives it once.
     */
    inner class OpenEmailClientCommand : ViewCommand<SprintView>(
        "openEmailClient", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SprintView) {
            view.openEmailClient()
        }
    }
}
