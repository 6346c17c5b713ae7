/*
 * Passes each StorageSelectionView call on to every attached view, and records the call as a
 * command object so a presenter can call it while no view is attached. Each public method builds
 * its command and hands it to viewCommands.beforeApply, where the command's strategy updates the
 * stored queue. It then stops if no view is attached; otherwise it calls the same method on each
 * view and lets afterApply finish the strategy's bookkeeping. The inner command classes hold the
 * call's arguments and repeat the call through apply when the queue is replayed to a view that
 * attaches later. The queue is the only state the methods share, and the strategy class named in
 * each command decides whether a call is kept, kept once, or dropped.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.dialog.DialogFieldModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements every method of the view, including those inherited from BaseSimpleSearchView, so a
 * presenter can hold this object as its view whether or not a real view is attached.
 */
class `StorageSelectionView$$State` : MvpViewState<StorageSelectionView>(), StorageSelectionView {


    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        // AddToEndSingle: beforeApply drops an earlier queued command of this kind and appends
        // this one. Calling scrollToTop three times while detached leaves one ScrollToTopCommand,
        // which is replayed once on attach.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a command that beforeApply queued stays queued until
        // a view attaches and replays it; a call that its strategy did not queue is lost.
        if (hasNotView()) {
            return
        }
        // Attached views get the call directly, not through the command object.
        for (view in views) {
            view.scrollToTop()
        }
        // afterApply runs only after the views have run the call. For one-execution commands this
        // is where the command leaves the queue; add-to-end-single commands stay for later replay.
        viewCommands.afterApply(command)
    }
    
    /**
     * The tag and strategy class go to the ViewCommand constructor; apply is what replay calls on
     * a view that attaches after the command was queued.
     */
    inner class ScrollToTopCommand : ViewCommand<StorageSelectionView>("scrollToTop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.scrollToTop()
        }
    }

    /**
     * Same flow as scrollToTop; the UpdateDataCommand stays queued after it runs, so a view
     * attaching later still receives updateData on replay.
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
     * Carries no arguments, so replay repeats the bare call.
     */
    inner class UpdateDataCommand : ViewCommand<StorageSelectionView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.updateData()
        }
    }

    /**
     * Kept like updateData, and each keeps only its latest instance at the end of the queue.
     * updateData, notifyItems, updateData while detached therefore replays notifyItems first and
     * then updateData.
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
    
    inner class NotifyItemsCommand : ViewCommand<StorageSelectionView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.notifyItems()
        }
    }

    /**
     * One-execution: each call is appended even if an identical one is queued, so two calls while
     * detached open the dialog twice on attach. Once a view has run it, afterApply removes it, so
     * a later replay does not reopen it.
     */
    override fun openStorageSortDialog(selectionId: Int?, sortFields: List<DialogFieldModel>) {
        val command = OpenStorageSortDialogCommand(selectionId, sortFields)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openStorageSortDialog(selectionId, sortFields)
        }
        viewCommands.afterApply(command)
    }
    
    /**
     * selectionId is nullable and passed on unchanged, so null reaches the view as null.
     * sortFields is the same list object the presenter passed, so changes made to it before replay
     * are seen by the view.
     */
    inner class OpenStorageSortDialogCommand(
        val selectionId: Int?,
        val sortFields: List<DialogFieldModel>,
        ) : ViewCommand<StorageSelectionView>("openStorageSortDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.openStorageSortDialog(selectionId, sortFields)
        }
    }

    /**
     * One-execution, so a reset issued while detached runs once on attach and is not repeated on
     * later replays.
     */
    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.resetOffset()
        }
        viewCommands.afterApply(command)
    }
    
    inner class ResetOffsetCommand : ViewCommand<StorageSelectionView>("resetOffset", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.resetOffset()
        }
    }

    /**
     * Queued per call: three calls while detached deliver three separate lists on attach, in call
     * order, not just the last one.
     */
    override fun addAttachments(attachments: List<AttachmentEntity>) {
        val command = AddAttachmentsCommand(attachments)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.addAttachments(attachments)
        }
        viewCommands.afterApply(command)
    }
    
    inner class AddAttachmentsCommand(
        val attachments: List<AttachmentEntity>,
        ) : ViewCommand<StorageSelectionView>("addAttachments", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.addAttachments(attachments)
        }
    }

    /**
     * Inherited from BaseSimpleSearchView. As add-to-end-single, only the latest flag survives, so
     * true then false while detached replays just false.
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
        val visible: Boolean,
        ) : ViewCommand<StorageSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Snack bars are one-execution: a message sent while detached is shown once when a view
     * attaches and not again on later replays.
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
        val msg: String,
        ) : ViewCommand<StorageSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Overload for a resource id; it shares the tag snackBarShort but has its own command class,
     * so apply on replay calls the Int overload and not the String one.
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
        val resId: Int,
        ) : ViewCommand<StorageSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Long snack bars follow the same one-execution rule as the short ones; the String, Int and
     * vararg overloads each have their own command class.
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
        val msg: String,
        ) : ViewCommand<StorageSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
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
        val resId: Int,
        ) : ViewCommand<StorageSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args arrives as an array. The direct call and apply both spread it back with *, so
     * snackBarLong(id, 3, "x") reaches the view as id plus the two values 3 and "x". Without the
     * spread, the array would arrive as one argument.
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
     * Array<out Any> is the type Kotlin gives a vararg of Any inside the function, so the array is
     * stored without conversion.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>,
        ) : ViewCommand<StorageSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success snack bars are also one-execution, with a String and an Int overload for each
     * length.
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
        val msg: String,
        ) : ViewCommand<StorageSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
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
        val msg: String,
        ) : ViewCommand<StorageSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * The 1 in the class name only keeps it apart from the String overload's command; the tag is
     * the same.
     */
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
        val resId: Int,
        ) : ViewCommand<StorageSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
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
        val resId: Int,
        ) : ViewCommand<StorageSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Skip strategy: beforeApply queues nothing. With no view attached this call is dropped and
     * never replayed; with a view attached it runs once and leaves the queue unchanged.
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
    
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<StorageSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also dropped when no view is attached, so a view attaching afterwards does not show this
     * screen unless the presenter calls it again.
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
    
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<StorageSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are both one-execution and queued separately. Show then hide
     * while detached replays both in that order on attach, ending with the progress hidden.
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
    
    inner class ShowProgressCommand : ViewCommand<StorageSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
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
    
    inner class HideProgressCommand : ViewCommand<StorageSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.hideProgress()
        }
    }

    /**
     * Paired with hideErrorView under the same rule: while detached both calls are queued and
     * replayed in call order, then removed.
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
    
    inner class ShowErrorViewCommand : ViewCommand<StorageSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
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
    
    inner class HideErrorViewCommand : ViewCommand<StorageSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation calls are one-execution: a call made while detached moves the screen when a view
     * attaches, and the move is not repeated on later replays.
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
    
    inner class OpenMainScreenCommand : ViewCommand<StorageSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object stays in the command until a view runs it.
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
    
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation,
        ) : ViewCommand<StorageSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Queued and removed like openMainScreen; if both are called while detached, both run on
     * attach in call order.
     */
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
    
    inner class OpenStartScreenCommand : ViewCommand<StorageSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the skip-strategy show call, closing is add-to-end-single. A close sent while
     * detached is kept and replayed, while a show sent while detached was dropped.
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
    
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<StorageSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Shows an alert by resource id once; a call made while detached is shown on attach.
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
        val resId: Int,
        ) : ViewCommand<StorageSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * The command keeps both lambdas, so a view attaching later gets the same yes and no actions.
     * Anything they capture stays reachable while the command is queued.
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
        val noAction: () -> Unit,
        ) : ViewCommand<StorageSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * showServerErrorView and closeServerErrorView both use the skip strategy, so neither is
     * replayed and a view attached after either call does not see it.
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
    
    inner class ShowServerErrorViewCommand : ViewCommand<StorageSelectionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.showServerErrorView()
        }
    }

    /**
     * Because nothing is queued, a close sent while detached does not reach a view that attaches
     * later.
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
    
    inner class CloseServerErrorViewCommand : ViewCommand<StorageSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution like the other calls that leave the screen: queued while detached, run once on
     * attach, then removed.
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
    
    inner class OpenEmailClientCommand : ViewCommand<StorageSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageSelectionView) {
            view.openEmailClient()
        }
    }
}
