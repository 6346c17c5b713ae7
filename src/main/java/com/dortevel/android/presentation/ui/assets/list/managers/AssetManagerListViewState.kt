/*
 * Records calls made on the asset manager list screen as Moxy commands and forwards them to every
 * attached view, so a view that attaches later still gets the calls its strategy keeps. Each
 * override builds a command holding its arguments, hands it to viewCommands.beforeApply so the
 * queue can store or ignore it, returns early when no view is attached, calls the same method on
 * each view in views, and then calls afterApply. The inner command classes carry the arguments and
 * a tag, and their apply replays the call on one view when the queue is restored. Each command's
 * strategy is set in its constructor: AddToEndSingle keeps only the latest command per tag,
 * OneExecutionState keeps a command until it has run once, and Skip never stores it.
 */
package com.dortevel.android.presentation.ui.assets.list.managers

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.assets.AssetManager
import java.util.ArrayList
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Stands in for the real view on the presenter side, so callers can use this object whether or not
 * a screen is currently attached.
 */
class `AssetManagerListView$$State` : MvpViewState<AssetManagerListView>(), AssetManagerListView {
    /**
     * The queue keeps only the latest count for a view that attaches later: after calls with 3 and
     * then 5, only the command holding 5 remains and is replayed.
     */
    override fun showTotalCount(count: Int) {
        val command =
            ShowTotalCountCommand(
                count
            )
        // beforeApply runs before the attach check so the strategy can queue the command even when
        // no view exists; moving it after the return would lose the state a view needs on attach.
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped as well, so a OneExecution command stays
        // queued and runs once on the next attach instead of being dropped.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the same arguments, in the order they appear in views.
        for (v in views) {
            v.showTotalCount(count)
        }
        // afterApply lets the strategy act once the command has run; for OneExecution commands,
        // this is the step that takes them out of the queue.
        viewCommands.afterApply(command)
    }

    /**
     * The queued command keeps the list reference passed in and replays that same object, so a
     * view attaching later sees whatever that list holds at replay time.
     */
    override fun showItems(items: List<AssetManager>) {
        val command =
            ShowItemsCommand(
                items
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showItems(items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest visibility survives in the queue, so a returning view shows or hides the add
     * button according to the last call.
     */
    override fun showAddButton(show: Boolean) {
        val command =
            ShowAddButtonCommand(
                show
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showAddButton(show)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The item is removed only by the view; if no view is attached, the removal is queued and
     * applied once on the next attach, then dropped.
     */
    override fun deleteItem(item: AssetManager) {
        val command =
            DeleteItemCommand(
                item
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.deleteItem(item)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like deleteItem, this is run at most once per queued call, so a view that is recreated after
     * the addition does not get the item added a second time.
     */
    override fun addItem(item: AssetManager) {
        val command =
            AddItemCommand(
                item
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.addItem(item)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Opening the selector is a one-time action, so a view that attaches after it has run does not
     * reopen it; workspaceId and the selectedIds list go to the view unchanged.
     */
    override fun openEmployeeSelector(workspaceId: Int, selectedIds: ArrayList<Int>) {
        val command =
            OpenEmployeeSelectorCommand(
                workspaceId,
                selectedIds
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.openEmployeeSelector(workspaceId, selectedIds)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle on the tag changeVisibilityEmptyView means a view that attaches later sees
     * only the last requested visibility.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command =
            ChangeVisibilityEmptyViewCommand(
                visible
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.changeVisibilityEmptyView(visible)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both snackBarShort overloads share the tag snackBarShort; separate command classes keep the
     * String and resource-id arguments apart.
     */
    override fun snackBarShort(msg: String) {
        val command =
            SnackBarShortCommand(
                msg
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The resource id is passed through as given; turning it into text is left to the view.
     */
    override fun snackBarShort(resId: Int) {
        val command =
            SnackBarShort1Command(
                resId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command =
            SnackBarLongCommand(
                msg
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command =
            SnackBarLong1Command(
                resId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array; it is stored in the command as is and spread back with *args
     * for each view, so the arguments reach the view in their original order.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command =
            SnackBarLong2Command(
                resId, args
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars follow the same OneExecution rule as the plain ones: a call made while no
     * view is attached is shown once after the next attach.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command =
            SnackBarSuccessShortCommand(
                msg
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command =
            SnackBarSuccessLongCommand(
                msg
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command =
            SnackBarSuccessShort1Command(
                resId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command =
            SnackBarSuccessLong1Command(
                resId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing in beforeApply, so a call made while no view is attached is
     * lost, and a view that attaches later never shows this window.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command =
            ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also Skip: only views attached at the moment of the call show the screen.
     */
    override fun showServiceUnavailableScreen() {
        val command =
            ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress use different tags and are both OneExecution, so if no view is
     * attached, both stay queued and replay in call order; for example, show and then hide leaves
     * the spinner hidden.
     */
    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command =
            ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command =
            HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands run once, so a recreated view is not sent to the main screen again after
     * the move has happened.
     */
    override fun openMainScreen() {
        val command =
            OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation object is held by the command until it is applied and then passed to
     * the view unchanged.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command =
            OpenMainScreenWithNavigationCommand(
                navigation
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command =
            OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Closing is AddToEndSingle, while showing the window is Skip, so a view that attaches later
     * may receive the close even though it never received the show.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command =
            CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command =
            ShowAlertCommand(
                resId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds both lambdas, so they stay referenced while the command waits in the queue
     * for a view; the view decides when to invoke them.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val command =
            ShowAlert1Command(
                title, message, yesAction, noAction
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip, like the other server error call below: neither opening nor closing the server error
     * view is kept for views that attach later.
     */
    override fun showServerErrorView() {
        val command =
            ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command =
            CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Runs once per call; if no view is attached, the request waits in the queue until a view
     * attaches.
     */
    override fun openEmailClient() {
        val command =
            OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (v in views) {
            v.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag showTotalCount is what AddToEndSingleStrategy matches on to remove earlier count
     * commands before appending this one.
     */
    inner class ShowTotalCountCommand(val count: Int) :
            ViewCommand<AssetManagerListView>("showTotalCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.showTotalCount(count)
        }
    }

    /**
     * Replaying this command on attach passes the stored list reference to the new view.
     */
    inner class ShowItemsCommand(val items: List<AssetManager>) :
            ViewCommand<AssetManagerListView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.showItems(items)
        }
    }

    inner class ShowAddButtonCommand(val show: Boolean) :
            ViewCommand<AssetManagerListView>("showAddButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.showAddButton(show)
        }
    }

    /**
     * OneExecutionStateStrategy appends the command in beforeApply and removes it in afterApply,
     * so it is replayed only if it never ran.
     */
    inner class DeleteItemCommand(val item: AssetManager) :
            ViewCommand<AssetManagerListView>("deleteItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.deleteItem(item)
        }
    }

    inner class AddItemCommand(val item: AssetManager) :
            ViewCommand<AssetManagerListView>("addItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.addItem(item)
        }
    }

    /**
     * Both arguments are stored as given and handed back to the view when the command is replayed.
     */
    inner class OpenEmployeeSelectorCommand(
            val workspaceId: Int,
            val selectedIds: ArrayList<Int>
    ) :
            ViewCommand<AssetManagerListView>("openEmployeeSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.openEmployeeSelector(workspaceId, selectedIds)
        }
    }

    /**
     * The tag matches the interface method name, so repeated calls replace one another in the
     * queue.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) :
        ViewCommand<AssetManagerListView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<AssetManagerListView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The 1 suffix only separates this resource-id overload from the String version; both use the
     * snackBarShort tag.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<AssetManagerListView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<AssetManagerListView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<AssetManagerListView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The args are typed Array<out Any> because that is what a vararg Any parameter becomes inside
     * the function.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<AssetManagerListView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<AssetManagerListView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<AssetManagerListView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<AssetManagerListView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<AssetManagerListView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy this command is never stored, so apply runs only if the queue is restored
     * by some other path.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<AssetManagerListView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<AssetManagerListView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress commands run once, so a view recreated after both have run does not replay the
     * spinner.
     */
    inner class ShowProgressCommand :
        ViewCommand<AssetManagerListView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<AssetManagerListView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<AssetManagerListView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<AssetManagerListView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<AssetManagerListView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<AssetManagerListView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<AssetManagerListView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.openStartScreen()
        }
    }

    /**
     * The one close command that is kept for later views: only the latest one survives, under the
     * tag closeNoInternetConnectionErrorWindow.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<AssetManagerListView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Both showAlert commands share the tag showAlert; with OneExecution, each alert is still
     * delivered separately.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<AssetManagerListView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.showAlert(resId)
        }
    }

    /**
     * Besides the texts, the command stores both callbacks, which are handed to the view
     * unchanged.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<AssetManagerListView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<AssetManagerListView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.showServerErrorView()
        }
    }

    /**
     * Skip, so a close that arrives while no view is attached is not delivered later.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<AssetManagerListView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Carries no arguments; apply just repeats the call on the view it is given.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<AssetManagerListView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetManagerListView) {
            view.openEmailClient()
        }
    }
}
