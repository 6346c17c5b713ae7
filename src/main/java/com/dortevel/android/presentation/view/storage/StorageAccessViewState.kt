/*
 * Buffers every call a presenter makes on StorageAccessView so that screens attached now and later
 * see a consistent state. Each override wraps its arguments in a command and lets the shared
 * viewCommands queue apply that command's strategy. It then forwards the call to every attached
 * view and lets the strategy finish. Commands stay in or leave the queue according to their
 * strategy, and when a view attaches, MvpViewState replays the queue by calling each command's
 * apply. Only setListPersons and closeNoInternetConnectionErrorWindow use AddToEndSingleStrategy;
 * the rest use one-execution or skip strategies.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.storage.RetrieveAttachmentUi
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * @package com.dortevel.android.presentation.view.storage
 */
class `StorageAccessView$$State` : MvpViewState<StorageAccessView>(), StorageAccessView {

    /**
     * Keeps only the newest person list: if it is called twice with no view attached, the first
     * command is dropped from the queue, and a view attaching afterwards receives just the second
     * list, user id and flag.
     */
    override fun setListPersons(resultListUi: List<RetrieveAttachmentUi>, currentUserId: Int,
        isGoogleFile: Boolean) {

        // The command holds the list reference itself, not a copy, so a list mutated after this
        // call is replayed in its mutated form.
        val command = SetListPersonsCommand(resultListUi, currentUserId, isGoogleFile)
        // beforeApply must run before the view check, because it records the command by strategy;
        // here it removes any earlier setListPersons command and appends this one, even when no
        // view is attached.
        viewCommands.beforeApply(command)
        // With no view attached, the method stops here and skips afterApply, leaving the command
        // queued so MvpViewState applies it when a view attaches.
        if (hasNotView()) return
        // Calls each attached view directly rather than through the command's apply; both paths
        // make the same call.
        views.forEach {
            it.setListPersons(resultListUi, currentUserId, isGoogleFile)
        }
        // afterApply lets the strategy clean up after delivery; AddToEndSingleStrategy keeps the
        // command, so views that attach later still get this list.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments for replay; the tag string is what AddToEndSingleStrategy matches to
     * remove an older list command.
     */
    inner class SetListPersonsCommand(
            val resultListUi: List<RetrieveAttachmentUi>
            , val currentUserId: Int
            , val isGoogleFile: Boolean)
        : ViewCommand<StorageAccessView>("setListPersons", AddToEndSingleStrategy::class.java) {
        /**
         * Invoked by MvpViewState when replaying the queue to a newly attached view.
         */
        override fun apply(view: StorageAccessView) {
            view.setListPersons(resultListUi, currentUserId, isGoogleFile)
        }
    }

    /**
     * With a view attached, the dialog opens once and afterApply removes the command; with none
     * attached, the command waits in the queue, opens the dialog for the first view that attaches,
     * and then leaves the queue.
     */
    override fun openCreateRoleDialog() {
        val command = OpenCreateRoleDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openCreateRoleDialog()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenCreateRoleDialogCommand : ViewCommand<StorageAccessView>("openCreateRoleDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.openCreateRoleDialog()
        }
    }

    /**
     * Every override below repeats the same beforeApply, view check, forward, afterApply sequence;
     * a snack bar requested while no screen is attached is shown once, on the next one that
     * attaches.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The resource-id overload gets its own command class but shares the tag snackBarShort with
     * the string overload; one-execution commands are not replaced by tag, so both can be queued
     * together.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The varargs arrive as an array that the command keeps; both paths spread it back, so resId 5
     * with args 3 and "a" reaches each view as snackBarLong(5, 3, "a").
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy records nothing: if no view is attached, this request is lost, and a view
     * attaching later never sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Also uses SkipStrategy, so the screen opens only for views attached at call time.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate one-execution commands; if both are called with
     * no view attached, both are queued and replayed in call order, leaving progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands run once: queued while no view is attached and removed once delivered,
     * so a view attaching after delivery is not sent to the main screen again.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The navigation object stays referenced by the queued command until delivery.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, this uses AddToEndSingleStrategy, so the latest
     * close request stays queued and is replayed to every view that attaches later, even after
     * delivery.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The Int overload has its own command class, though it shares the tag showAlert with the
     * title-and-message overload.
     */
    override fun showAlert(msg: Int) {
        val command = ShowAlertCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showAlert(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * While no view is attached, the yes and no callbacks stay referenced from the queue until the
     * command is delivered.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both server-error commands use SkipStrategy, so showing and closing the error view reach
     * only views attached at call time.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once, either to the views attached at call time or to the first view to attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command classes below only store arguments and replay the matching call in apply; the
     * strategy class passed to ViewCommand decides whether they stay queued.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<StorageAccessView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<StorageAccessView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<StorageAccessView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<StorageAccessView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> so the vararg array passes through unchanged.
     */
    inner class SnackBarLong2Command(val resId: Int,  val args:Array<out Any> ) : ViewCommand<StorageAccessView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<StorageAccessView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<StorageAccessView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<StorageAccessView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<StorageAccessView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Built and passed to beforeApply like the others, but SkipStrategy never adds it to the
     * queue.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<StorageAccessView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<StorageAccessView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<StorageAccessView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<StorageAccessView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<StorageAccessView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<StorageAccessView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<StorageAccessView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<StorageAccessView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<StorageAccessView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.openStartScreen()
        }
    }

    /**
     * Only the newest command with this tag is kept in the queue.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<StorageAccessView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val msg: Int) : ViewCommand<StorageAccessView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.showAlert(msg)
        }
    }

    /**
     * Stores both lambdas; replay invokes them only through the view's showAlert, never directly.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<StorageAccessView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<StorageAccessView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<StorageAccessView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Removed from the queue after its first delivery.
     */
    inner class OpenEmailClientCommand : ViewCommand<StorageAccessView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: StorageAccessView) {
            view.openEmailClient()
        }
    }
}
