/*
 * Queues and forwards each call a presenter makes on ContactRecommendationView, so that the calls
 * reach attached views and can be replayed to views that attach later. Each method follows the
 * same path. It builds a command object that holds the call's arguments. It hands that command to
 * the shared viewCommands queue through beforeApply. It calls the same method on every attached
 * view in views. It then calls afterApply. Each command's strategy class decides how long it stays
 * in the queue: AddToEndSingle keeps only the newest of its kind, OneExecution keeps it until it
 * has run once, and Skip never stores it.
 */
package com.dortevel.android.presentation.ui.contacts.recommendation

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.contact.ContactRecommendation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acts as the view the presenter talks to, and keeps one command queue shared by all attached
 * views; Moxy reapplies that queue to a view when it attaches.
 */
class `ContactRecommendationView$$State` : MvpViewState<ContactRecommendationView>(),
    ContactRecommendationView {
    /**
     * Uses the one-execution strategy: if no view is attached, the scroll waits in the queue and
     * is then dropped once it has run on a view.
     */
    inner class ScrollToTopCommand : ViewCommand<ContactRecommendationView>(
        "scrollToTop",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.scrollToTop()
        }
    }

    override fun scrollToTop() {
        val viewCommand = ScrollToTopCommand()
        // Queueing comes before the view check, so a call made while no view is attached is still
        // kept for replay instead of being lost.
        viewCommands.beforeApply(viewCommand)

        // With no view attached, the method returns before afterApply, so a one-execution command
        // stays queued until a view attaches and runs it.
        if (hasNotView()) return

        // Every attached view gets the call directly, so the queue is used only for views that
        // attach later.
        for (view in views) {
            view.scrollToTop()
        }

        // Lets the strategy prune the queue now that the command has run: one-execution commands
        // are removed here, while add-to-end-single commands stay for replay.
        viewCommands.afterApply(viewCommand)
    }
    /**
     * Keeps only the newest load. For example, two loadData calls made while detached, first with
     * 10 items and then with 20, leave only the 20-item command to replay on attach.
     */
    inner class LoadDataCommand(val isRefresh: Boolean, val recommendations:List<ContactRecommendation>) : ViewCommand<ContactRecommendationView>(
        "loadData",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.loadData(isRefresh,recommendations)
        }
    }

    override fun loadData(isRefresh: Boolean, recommendations: List<ContactRecommendation>) {
        val viewCommand = LoadDataCommand(isRefresh,recommendations)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.loadData(isRefresh, recommendations)
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Runs once per delivery and is not replayed after it has reached a view.
     */
    inner class ResetOffsetCommand : ViewCommand<ContactRecommendationView>(
        "resetOffset",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.resetOffset()
        }
    }

    override fun resetOffset() {
        val viewCommand = ResetOffsetCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.resetOffset()
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Holds the counter value. Because only the latest command of this kind is kept, a newly
     * attached view is shown the last count set, not every change in between.
     */
    inner class ChangeContactsCounterCommand(val count: Int) : ViewCommand<ContactRecommendationView>(
        "changeContactsCounter",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.changeContactsCounter(count)
        }
    }

    override fun changeContactsCounter(count: Int) {
        val viewCommand = ChangeContactsCounterCommand(count)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.changeContactsCounter(count)
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Keeps the empty view's last visibility, so a recreated view restores it without the
     * presenter sending it again.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) : ViewCommand<ContactRecommendationView>(
        "changeVisibilityEmptyView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        val viewCommand = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.changeVisibilityEmptyView(visible)
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Holds the recommendation to delete. Being one-execution, a deletion already applied to a
     * view is not repeated when that view is recreated and attaches again.
     */
    inner class DeleteItemCommand(val recommendation: ContactRecommendation) : ViewCommand<ContactRecommendationView>(
        "deleteItem",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.deleteItem(recommendation)
        }
    }

    override fun deleteItem(recommendation: ContactRecommendation) {
        val viewCommand = DeleteItemCommand(recommendation)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.deleteItem(recommendation)
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Shares the tag "snackBarShort" with the resource-id variant below, but each keeps its own
     * argument type for replay.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ContactRecommendationView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val viewCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Takes the Int overload of snackBarShort. The number in its name only keeps it apart from the
     * String variant above.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ContactRecommendationView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Each snackbar command is one-execution, so a message sent while detached is shown once on
     * the next attach and never again.
     */
    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ContactRecommendationView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(viewCommand)
    }
    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ContactRecommendationView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Stores the format arguments with the resource id, so a replayed snackbar is built from the
     * same values as a direct call.
     */
    inner class SnackBarLong2Command(val resId: Int,   vararg val args: Any) : ViewCommand<ContactRecommendationView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.snackBarLong(resId,  *args)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The spread operator passes the caller's arguments on as separate values, both into the
        // command and into each view below.
        val viewCommand = SnackBarLong2Command(resId, *args)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(viewCommand)
    }
    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ContactRecommendationView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(viewCommand)
    }
    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ContactRecommendationView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(viewCommand)
    }
    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ContactRecommendationView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(viewCommand)
    }
    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ContactRecommendationView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Uses SkipStrategy, so beforeApply and afterApply store nothing. With no view attached the
     * window request is lost, and a view that attaches later never sees it.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContactRecommendationView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Like the no-internet window, this screen is shown only to views attached at the moment of
     * the call.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContactRecommendationView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Show and hide progress are separate one-execution commands. Calls made while detached replay
     * in the order they were made, each once.
     */
    inner class ShowProgressCommand : ViewCommand<ContactRecommendationView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(viewCommand)
    }
    inner class HideProgressCommand : ViewCommand<ContactRecommendationView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Being one-execution, the error view is not shown again when a view is recreated after it has
     * already run.
     */
    inner class ShowErrorViewCommand : ViewCommand<ContactRecommendationView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }
    inner class HideErrorViewCommand : ViewCommand<ContactRecommendationView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Sends each navigation request at most once per delivery, so a recreated view does not
     * navigate a second time.
     */
    inner class OpenMainScreenCommand : ViewCommand<ContactRecommendationView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Carries the DeepLinkNavigation value, so a request made while detached is passed on as-is
     * once a view attaches.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ContactRecommendationView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(viewCommand)
    }
    inner class OpenStartScreenCommand : ViewCommand<ContactRecommendationView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Unlike the Skip command that shows this window, closing uses AddToEndSingle. It stays queued
     * and is replayed to views that attach later.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContactRecommendationView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * One of two showAlert overloads that share one tag. This one carries only a resource id.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ContactRecommendationView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Stores the two callbacks along with the text, so a replayed alert runs the same yes and no
     * actions the presenter gave.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<ContactRecommendationView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * Show and close both use SkipStrategy, so only views attached at the time of the call get
     * them.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ContactRecommendationView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }
    inner class CloseServerErrorViewCommand : ViewCommand<ContactRecommendationView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }
    /**
     * The last command follows the same one-execution path as the other navigation requests.
     */
    inner class OpenEmailClientCommand : ViewCommand<ContactRecommendationView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactRecommendationView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
            view.openEmailClient()
        }

        // Once it has run on a view, the command is removed from the queue here.
        viewCommands.afterApply(viewCommand)
    }

}
