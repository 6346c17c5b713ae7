/*
 * Sits between the presenter and every attached storage view, turning each call into a command
 * object and forwarding it. Each public method follows one sequence: build the command, let the
 * queue apply its strategy in beforeApply, stop if no view is attached, otherwise call the method
 * on every attached view, then call afterApply. The command queue is the shared state; when a view
 * attaches, the queued commands are replayed in order, so each command's strategy decides what a
 * newly attached view sees. Commands using SkipStrategy never enter the queue, so those calls are
 * lost while no view is attached.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import io.realm.RealmResults
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements every StorageView member, including those inherited through BaseSimpleSearchView, so
 * the presenter can hold it in place of a real view and call it whether or not a view exists.
 */
class `StorageView$$State`: MvpViewState<StorageView>(), StorageView{

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        // beforeApply comes before the attachment check so the command is queued even with no
        // view; placing the check first would drop the call instead of replaying it later.
        viewCommands.beforeApply(command)

        // hasNotView is true when no view is attached; returning here also skips afterApply, which
        // is what keeps a OneExecution command queued until a view takes it.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the call, so with two views attached the method runs once
        // on each.
        for (view in views) {
            view.scrollToTop()
        }

        // For AddToEndSingle, afterApply leaves the command queued, so a view that attaches later
        // is scrolled to the top again when the queue is replayed.
        viewCommands.afterApply(command)
    }

    inner class ScrollToTopCommand :
            ViewCommand<StorageView>("scrollToTop", AddToEndSingleStrategy::class.java) {
        /**
         * Called by the queue during replay to a newly attached view, not by the presenter.
         */
        override fun apply(view: StorageView) {
            view.scrollToTop()
        }
    }

    /**
     * The RealmResults reference is what gets queued; since AddToEndSingle keeps one
     * LoadDataCommand, passing list A and then list B while detached leaves only B for the next
     * view.
     */
    override fun loadData(files: RealmResults<AttachmentEntity>) {
        val command = LoadDataCommand(files)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.loadData(files)
        }

        viewCommands.afterApply(command)
    }

    /**
     * files stays referenced by this command for as long as the command sits in the queue.
     */
    inner class LoadDataCommand(
            val files: RealmResults<AttachmentEntity>
    ) :
            ViewCommand<StorageView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.loadData(files)
        }
    }

    /**
     * Takes no argument, so repeated calls collapse: three updateData calls while detached replay
     * as a single call on attach.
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

    inner class UpdateDataCommand :
            ViewCommand<StorageView>("updateData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.updateData()
        }
    }

    /**
     * Each call removes the earlier queued NotifyItemsCommand and appends the new one, so for
     * notifyItems, loadData, notifyItems while detached the replay order is loadData then
     * notifyItems.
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
         * AddToEndSingle compares command classes, so only NotifyItemsCommand instances replace
         * each other in the queue.
         */
        inner class NotifyItemsCommand :
            ViewCommand<StorageView>("notifyItems", AddToEndSingleStrategy::class.java) {
            override fun apply(view: StorageView) {
                view.notifyItems()
            }
        }

    /**
     * OneExecution: a call made while detached waits and opens the history once on the next
     * attach; once delivered, afterApply removes it, so a later reattach does not open it again.
     */
    override fun openStorageAttachmentHistory(attachmentId: Int) {
            val command = OpenStorageAttachmentHistoryCommand(attachmentId)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.openStorageAttachmentHistory(attachmentId)
            }

            viewCommands.afterApply(command)
        }

        /**
         * OneExecution never drops earlier instances: requests for ids 4 and 9 while detached are
         * both replayed, 4 first.
         */
        inner class OpenStorageAttachmentHistoryCommand(
                    val attachmentId: Int
        ) :
                ViewCommand<StorageView>("openStorageAttachmentHistory", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageView) {
                view.openStorageAttachmentHistory(attachmentId)
            }
        }

    /**
     * The url is forwarded to each view exactly as given; nothing here checks or alters it.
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

        viewCommands.afterApply(command)
        }

        inner class OpenFileInGoogleDriveCommand(
            val url: String
        ) :
            ViewCommand<StorageView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageView) {
                view.openFileInGoogleDrive(url)
            }
        }

    /**
     * The three values travel as one command, so a replay can never mix the workspace id of one
     * request with the file of another.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
            val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
            }

            viewCommands.afterApply(command)
        }

        inner class OpenGoogleAccountNotFoundCommand(
            val workspaceId: Int,
            val fileId: Int,
            val fileName: String
        ) :
            ViewCommand<StorageView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageView) {
                view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
            }
        }

    /**
     * Asking for the dialog for attachment 7 while detached opens it once on attach; because
     * afterApply then removes the command, a later reattach does not reopen it.
     */
    override fun openEditFileNameDialog(attachmentId: Int) {
            val command = OpenEditFileNameDialogCommand(attachmentId)
            viewCommands.beforeApply(command)

            if (hasNotView()) {
                return
            }

            for (view in views) {
                view.openEditFileNameDialog(attachmentId)
            }

            viewCommands.afterApply(command)
        }

        inner class OpenEditFileNameDialogCommand(
            val attachmentId: Int
        ) :
            ViewCommand<StorageView>("openEditFileNameDialog", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageView) {
                view.openEditFileNameDialog(attachmentId)
            }
        }

    /**
     * AddToEndSingle keeps only the newest count: calls with 3 and then 5 while detached leave one
     * command, so the attaching view shows 5. While a view is attached, each call is delivered at
     * once.
     */
    override fun changeFilesCounter(count: Int) {
        val command = ChangeFilesCounterCommand(count)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeFilesCounter(count)
        }

        viewCommands.afterApply(command)
        }

        inner class ChangeFilesCounterCommand(
            val count: Int
        ) :
            ViewCommand<StorageView>("changeFilesCounter", AddToEndSingleStrategy::class.java) {
            override fun apply(view: StorageView) {
                view.changeFilesCounter(count)
            }
        }

    /**
     * Inherited member with AddToEndSingle, so a reattached view gets the last visibility set:
     * true then false while detached replays only false.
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
            ViewCommand<StorageView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Messages are not merged: two snackBarShort calls while detached leave two commands, shown
     * one after another on attach and then discarded.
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
    ) :
            ViewCommand<StorageView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The resource id is queued as a plain Int, so replay passes the same id to the view.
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
     * Own command class so the replay goes through the Int overload; it shares the command tag
     * with the String overload but is a distinct command.
     */
    inner class SnackBarShort1Command(
            val resId: Int
    ) :
            ViewCommand<StorageView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Long-duration counterpart of snackBarShort with the same OneExecution rule: one delivery per
     * queued call.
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
    ) :
            ViewCommand<StorageView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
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
    ) :
            ViewCommand<StorageView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Kotlin receives args as an array; each view call spreads it again, so a call with (id, 3,
     * name) reaches the view as (id, 3, name) and not as (id, [3, name]).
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
     * args keeps the array form for replay; apply must spread it with * again, or the view would
     * receive the whole array as one argument.
     */
    inner class SnackBarLong2Command(
            val resId: Int,
            val args: Array<out Any>
    ) :
            ViewCommand<StorageView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success messages follow the snackbar pattern: OneExecution, delivered once per queued call,
     * with separate command classes for the String and Int overloads.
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
    ) :
            ViewCommand<StorageView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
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
    ) :
            ViewCommand<StorageView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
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
    ) :
            ViewCommand<StorageView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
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
    ) :
            ViewCommand<StorageView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy never queues this command: a call made while no view is attached is lost, and a
     * view attaching later does not show the window.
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

    inner class ShowNoInternetConnectionErrorWindowCommand:
            ViewCommand<StorageView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Skip as well: a service-unavailable call made while no view is attached never reaches any
     * view.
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

    inner class ShowServiceUnavailableScreenCommand:
            ViewCommand<StorageView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are separate OneExecution commands replayed in call order:
     * show then hide while detached leaves progress hidden after attach, hide then show leaves it
     * shown.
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

    inner class ShowProgressCommand:
            ViewCommand<StorageView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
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

    inner class HideProgressCommand:
            ViewCommand<StorageView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.hideProgress()
        }
    }

    /**
     * Same pairing as progress: show and hide error-view calls are queued independently and
     * replayed in the order they were made.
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

        inner class ShowErrorViewCommand:
                ViewCommand<StorageView>("showErrorView", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageView) {
                view.showErrorView()
            }
        }

    /**
     * hideErrorView is OneExecution too, so it does not cancel a queued showErrorView; both replay
     * in order.
     */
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

    inner class HideErrorViewCommand:
            ViewCommand<StorageView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation uses OneExecution, so a navigation requested while detached happens once on the
     * next attach and is not repeated by later reattaches.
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

    inner class OpenMainScreenCommand:
            ViewCommand<StorageView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation object is held by the queued command until a view receives it, and then
     * released with the command.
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
            val navigation: DeepLinkNavigation
    ):
            ViewCommand<StorageView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Same OneExecution navigation rule as openMainScreen.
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

    inner class OpenStartScreenCommand:
            ViewCommand<StorageView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.openStartScreen()
        }
    }

    /**
     * Closing uses AddToEndSingle while showing uses Skip, so a close issued while detached is
     * replayed on attach although a show issued while detached is not.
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

    /**
     * Repeated close calls collapse into one queued command, and it stays queued after delivery,
     * so every later attach replays the close again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand:
            ViewCommand<StorageView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Int overload of showAlert, queued as its own command class and delivered once.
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
        ):
                ViewCommand<StorageView>("showAlert", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageView) {
                view.showAlert(resId)
            }
        }

    /**
     * The yes and no lambdas are stored in the command and handed to the view as they are; if the
     * alert is requested while detached, the view gets those same lambdas on attach, so whatever
     * they capture stays referenced until then.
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
    ):
            ViewCommand<StorageView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Showing and closing the server error view both use SkipStrategy, so neither survives a
     * period with no attached view and a later view receives neither.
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

    inner class ShowServerErrorViewCommand:
            ViewCommand<StorageView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: StorageView) {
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

    inner class CloseServerErrorViewCommand:
            ViewCommand<StorageView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.closeServerErrorView()
        }
    }

    /**
     * OneExecution: a request made while detached opens the email client once on attach, and
     * afterApply then removes it.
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

    inner class OpenEmailClientCommand:
            ViewCommand<StorageView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageView) {
            view.openEmailClient()
        }
    }
}
