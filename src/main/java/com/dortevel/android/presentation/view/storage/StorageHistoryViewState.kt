/*
 * Sits between a presenter and any attached StorageHistoryView instances, and implements each view
 * method by wrapping the call in a ViewCommand. Each method follows the same order: build the
 * command, let its strategy update the viewCommands queue in beforeApply, return early if no view
 * is attached, otherwise call every attached view, then let the strategy finish in afterApply.
 * Calls made while no view is attached stay queued, except those using SkipStrategy. MvpViewState
 * replays queued calls through each command's apply when a view attaches. The strategy class given
 * with each command decides what stays in the queue.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.storage.AttachmentEditorUi

import io.realm.RealmResults

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Holds no state of its own besides what MvpViewState provides: the views set, the viewCommands
 * queue and hasNotView.
 */
class `StorageHistoryView$$State` : MvpViewState<StorageHistoryView>(), StorageHistoryView {
    /**
     * AddToEndSingleStrategy removes any queued command of the same class before adding this one,
     * so three calls made while detached replay as a single scroll on attach.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        // The command is queued before the view check so that a call made with no view attached is
        // still recorded for replay; moving this below the early return would silently lose such
        // calls.
        viewCommands.beforeApply(command)

        // True when the views set is empty; returning here skips afterApply, so the command simply
        // waits in the queue until a view attaches.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.scrollToTop()
        }
        // For AddToEndSingleStrategy afterApply leaves the command queued, so a view attaching
        // later, for example after a configuration change, still gets the scroll.
        viewCommands.afterApply(command)
    }

    /**
     * Replays the scroll on a view that attaches after the call; it carries no arguments, so every
     * replay is identical.
     */
    inner class ScrollToTopCommand() :
        ViewCommand<StorageHistoryView>("scrollToTop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.scrollToTop()
        }
    }

    /**
     * The command keeps the exact RealmResults instance passed in, so a view attaching later
     * receives that same object and not a copy taken at call time.
     */
    override fun loadData(versions: RealmResults<AttachmentVersionEntity>) {
        val command = LoadDataCommand(versions)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.loadData(versions)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Being AddToEndSingle, a newer LoadDataCommand replaces this one in the queue, so only the
     * latest versions reference is ever replayed.
     */
    inner class LoadDataCommand(val versions: RealmResults<AttachmentVersionEntity>) :
        ViewCommand<StorageHistoryView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.loadData(versions)
        }
    }

    /**
     * Example of the queue while detached: loadData, updateData, updateData leaves LoadDataCommand
     * followed by one UpdateDataCommand, because the second update removes the first before being
     * appended.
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

    inner class UpdateDataCommand() :
        ViewCommand<StorageHistoryView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.updateData()
        }
    }

    /**
     * Same single-entry rule as updateData; re-queuing moves the command to the end, so after
     * loadData, notifyItems, loadData the replay order is notifyItems then loadData.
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

    inner class NotifyItemsCommand() :
        ViewCommand<StorageHistoryView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.notifyItems()
        }
    }

    /**
     * OneExecutionStateStrategy appends the command in beforeApply and removes it in afterApply,
     * so the url is opened once by the views present now, or once by the first view to attach.
     */
    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openFileInGoogleDrive(url)
        }
        // After this call the command is gone from the queue, so a view recreated later does not
        // open the url a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the url until replay when the call arrived with no view attached.
     */
    inner class OpenFileInGoogleDriveCommand(val url: String) :
        ViewCommand<StorageHistoryView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.openFileInGoogleDrive(url)
        }
    }

    /**
     * All four values are captured in the command, so a delayed replay passes the same ids and
     * file name that the presenter supplied.
     */
    override fun openGoogleAccountNotFound(
        workspaceId: Int,
        attachmentId: Int,
        fileId: Int,
        fileName: String
    ) {
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, attachmentId, fileId, fileName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openGoogleAccountNotFound(workspaceId, attachmentId, fileId, fileName)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenGoogleAccountNotFoundCommand(
        val workspaceId: Int,
        val attachmentId: Int,
        val fileId: Int,
        val fileName: String
    ) :
        ViewCommand<StorageHistoryView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.openGoogleAccountNotFound(workspaceId, attachmentId, fileId, fileName)
        }
    }

    /**
     * The editors list is stored by reference; any change the caller makes to it before a delayed
     * replay is visible to the view that finally opens the dialog.
     */
    override fun openAttachmentEditorsDialog(
        title: String,
        editors: ArrayList<AttachmentEditorUi>
    ) {
        val command = OpenAttachmentEditorsDialogCommand(title, editors)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openAttachmentEditorsDialog(title, editors)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenAttachmentEditorsDialogCommand(
        val title: String,
        val editors: ArrayList<AttachmentEditorUi>
    ) :
        ViewCommand<StorageHistoryView>("openAttachmentEditorsDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.openAttachmentEditorsDialog(title, editors)
        }
    }

    /**
     * AddToEndSingle keeps only the last visibility: calling true and then false while detached
     * replays just false, which matches the final state the presenter asked for.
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

    /**
     * Replaying this on each attach restores the empty view's state for a recreated view.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) :
        ViewCommand<StorageHistoryView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Each message is a separate OneExecution command, so messages sent while detached are all
     * shown, in call order, once a view attaches.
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
        ViewCommand<StorageHistoryView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * This overload uses its own command class with the same tag as the String version; both are
     * OneExecution, so neither removes the other from the queue.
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

    /**
     * The numeric suffix only separates the command classes of overloads that share one method
     * name.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<StorageHistoryView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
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

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<StorageHistoryView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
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
        ViewCommand<StorageHistoryView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg array is stored as is and spread back with the star operator: snackBarLong(id,
     * "a", 3) keeps a two-element array, and the view receives two arguments, not one array.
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
     * Array<out Any> is the type Kotlin gives a vararg Any parameter inside the method body.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<StorageHistoryView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The success variants follow the same one-shot queuing as the plain snack bars, so the short
     * and long forms never replace one another.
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
        ViewCommand<StorageHistoryView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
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
        ViewCommand<StorageHistoryView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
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
        ViewCommand<StorageHistoryView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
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
        ViewCommand<StorageHistoryView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy neither queues nor removes anything, so when no view is attached this call is
     * lost and a view attaching later never shows the window.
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
     * Apply is only reached through direct delivery; a command with this strategy is never in the
     * queue to be replayed.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand() :
        ViewCommand<StorageHistoryView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Like the no-connection window, this screen is shown only to views attached at the moment of
     * the call.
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

    inner class ShowServiceUnavailableScreenCommand() :
        ViewCommand<StorageHistoryView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Example while detached: showProgress then hideProgress queues both one-shot commands, and on
     * attach they replay in that order, so the view ends with progress hidden.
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

    inner class ShowProgressCommand() :
        ViewCommand<StorageHistoryView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.showProgress()
        }
    }

    /**
     * This is not AddToEndSingle, so it does not cancel a pending showProgress; ordering of the
     * two calls alone decides the final state.
     */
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

    inner class HideProgressCommand() :
        ViewCommand<StorageHistoryView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.hideProgress()
        }
    }

    /**
     * showErrorView and hideErrorView pair up the same way as the progress calls: both stay queued
     * while detached and replay in call order.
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

    inner class ShowErrorViewCommand() :
        ViewCommand<StorageHistoryView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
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

    inner class HideErrorViewCommand() :
        ViewCommand<StorageHistoryView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.hideErrorView()
        }
    }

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

    inner class OpenMainScreenCommand() :
        ViewCommand<StorageHistoryView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation object is held until delivery and passed unchanged, once, to the view that
     * receives it.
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
        ViewCommand<StorageHistoryView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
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

    inner class OpenStartScreenCommand() :
        ViewCommand<StorageHistoryView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, which uses SkipStrategy, a close call made while
     * detached is kept (at most one) and replayed on every attach.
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

    inner class CloseNoInternetConnectionErrorWindowCommand() :
        ViewCommand<StorageHistoryView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * The resource id is passed through untouched; resolving it is left to the view.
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
        ViewCommand<StorageHistoryView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both lambdas are stored in the command and reach the view as the same instances, together
     * with whatever they captured when the presenter created them.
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
    ) :
        ViewCommand<StorageHistoryView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * SkipStrategy again: a server error raised with no view attached is not remembered.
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

    inner class ShowServerErrorViewCommand() :
        ViewCommand<StorageHistoryView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.showServerErrorView()
        }
    }

    /**
     * The close call uses SkipStrategy too, so with no view attached the request to close is
     * dropped rather than queued.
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

    inner class CloseServerErrorViewCommand() :
        ViewCommand<StorageHistoryView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot: the email client opens once, either right away or when the first view attaches,
     * and never again on later attaches.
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

    inner class OpenEmailClientCommand() :
        ViewCommand<StorageHistoryView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageHistoryView) {
            view.openEmailClient()
        }
    }
}
