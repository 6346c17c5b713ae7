/*
 * Records and forwards every TagSelectionView call through Moxy's view state, so that views
 * attaching later still get the calls they missed. Each override builds a ViewCommand and hands it
 * to viewCommands.beforeApply, where the command's strategy may queue it. It then returns early if
 * no view is attached; otherwise it calls the same method on every attached view and ends with
 * afterApply. The inner command classes hold the arguments, a tag and a strategy class, and apply
 * replays the call on one view. The strategy decides replay: AddToEndSingle keeps the latest
 * command per tag, OneExecutionState runs a command once and then drops it, and Skip never queues.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "$$State" suffix of the view interface name
class `TagSelectionView$$State` : MvpViewState<TagSelectionView>(),
        TagSelectionView {

    /**
     * Every override below follows this same order: record the command, deliver it if a view
     * exists, then let the strategy clean up. Under AddToEndSingle, calling this twice, first with
     * three tags and then with five, leaves only the five-tag command queued, so a view
     * re-attached after rotation sees the newer list only.
     */
    override fun onSuccessLoadTags(contacts: List<TagEntity>) {
        val command = OnSuccessLoadTagsCommand(contacts)
        // Recording happens before the view check so that a call made while no view is attached is
        // still queued, for strategies that queue, and is replayed when a view attaches.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a OneExecutionState command made while detached
        // stays queued until a view attaches; Skip commands made now are lost.
        if (hasNotView()) {
            return
        }

        // More than one view can be attached, and each receives the call directly; the queue is
        // not used for views that are already attached.
        views.forEach {
            it.onSuccessLoadTags(contacts)
        }

        // afterApply lets the strategy react to a delivered command; for OneExecutionState this
        // removes it, so the call is not repeated on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Kept under AddToEndSingle, so only the last visibility value survives, and a newly attached
     * view gets just that value.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.changeVisibilityEmptyView(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads use separate command classes but share one tag; under
     * OneExecutionState each queued call still runs exactly once.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array and is stored as-is in the command, so a queued call keeps
     * the same array until it is replayed.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            // The spread operator passes the stored elements as a fresh vararg array to each view.
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: when no view is attached, this call is dropped, not queued, and a view that
     * attaches later never sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide use different tags under OneExecutionState, so both can sit in the queue while
     * detached and replay in call order, ending in the last state.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip-based show call, closing is kept under AddToEndSingle, so a view that
     * attaches later still receives the latest close.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both callbacks are held in the queued command until delivery, so anything they capture stays
     * alive while no view is attached.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag string and strategy class are what the queue uses; AddToEndSingle removes an earlier
     * command with the same tag before adding this one.
     */
    inner class OnSuccessLoadTagsCommand(val contacts: List<TagEntity>) : ViewCommand<TagSelectionView>("onSuccessLoadTags", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.onSuccessLoadTags(contacts)
        }
    }

    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) : ViewCommand<TagSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TagSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TagSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TagSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TagSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Holds the caller's vararg array; apply spreads it again for the view.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TagSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TagSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TagSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TagSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TagSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Never entered into the queue, so apply runs only for views attached at the moment of the
     * call.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TagSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TagSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<TagSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<TagSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<TagSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<TagSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<TagSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TagSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<TagSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.openStartScreen()
        }
    }

    /**
     * Stays queued after delivery, so each re-attached view runs the latest close again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TagSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TagSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * Shares the showAlert tag with the resource-id variant; under OneExecutionState both still
     * run once each.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<TagSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<TagSelectionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<TagSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand : ViewCommand<TagSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagSelectionView) {
            view.openEmailClient()
        }
    }
}
