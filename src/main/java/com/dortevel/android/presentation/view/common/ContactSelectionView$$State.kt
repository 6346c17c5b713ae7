/*
 * Records each ContactSelectionView call a presenter makes as a Moxy ViewCommand and forwards it
 * to every attached view. Each interface method builds its command and passes it to
 * viewCommands.beforeApply, which applies the command's strategy to the queue. It then returns
 * early if no view is attached; otherwise it calls the method on each view and finishes with
 * afterApply. The command queue is the state all these methods share: AddToEndSingle keeps the
 * newest command of a type, OneExecution holds a command until it is delivered once, and Skip
 * stores nothing. When a view attaches later, Moxy replays the queued commands through each
 * command's apply.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.contact.Contact
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by the "$$State" class name.
class `ContactSelectionView$$State`: MvpViewState<ContactSelectionView>(), ContactSelectionView {
    /**
     * Holds the loaded list so that a view attaching later can still receive it. AddToEndSingle
     * drops any older command of this type that is still queued, so only the most recent list is
     * ever replayed.
     */
    inner class OnSuccessLoadContactsCommand(
            val contacts: List<Contact>
    ) : ViewCommand<ContactSelectionView>("onSuccessLoadContacts", AddToEndSingleStrategy::class.java) {
        /**
         * Moxy calls this when it replays the queue to a newly attached view; the direct-call path
         * below bypasses it.
         */
        override fun apply(view: ContactSelectionView) {
            view.onSuccessLoadContacts(contacts)
        }
    }

    /**
     * Example: if two loads finish while no view is attached, first with list A and then with list
     * B, beforeApply removes A's command and the next view to attach receives only B.
     */
    override fun onSuccessLoadContacts(contacts: List<Contact>) {
        val command = OnSuccessLoadContactsCommand(contacts)
        // beforeApply has to run before the view check so the command reaches the queue even when
        // the screen is detached; without it, a detached screen would never see this result.
        viewCommands.beforeApply(command)

        // This return skips afterApply, which makes no difference under AddToEndSingle because the
        // command stays queued either way.
        if (hasNotView()) return

        for (view in views) {
            view.onSuccessLoadContacts(contacts)
        }

        // Under AddToEndSingle, afterApply leaves the entry in place, so every later attachment is
        // replayed the same list.
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution keeps the command queued only until a view receives it, so a view that
     * reattaches does not reset the offset a second time.
     */
    inner class ResetOffsetCommand : ViewCommand<ContactSelectionView>("resetOffset", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.resetOffset()
        }
    }

    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)

        // With no view attached, returning here leaves the command queued because afterApply never
        // runs. The first view to attach receives it, and only then is it removed.
        if (hasNotView()) return

        for (view in views) {
            view.resetOffset()
        }

        // Removes the command from the queue now that the current views have received it.
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag survives in the queue. For example, calls with true and then false
     * while detached replay only false.
     */
    inner class ChangeVisibilityEmptyViewCommand(
            val visible: Boolean
    ) : ViewCommand<ContactSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Follows the same queue-then-deliver order as onSuccessLoadContacts, so the empty view's
     * visibility and the list can be restored independently on reattach.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.changeVisibilityEmptyView(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The snackbar commands are all OneExecution, so a message is shown once and does not reappear
     * when the view is recreated.
     */
    inner class SnackBarShortCommand(
            val msg: String
    ) : ViewCommand<ContactSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the "snackBarShort" tag with the String overload; the numeric suffix only keeps the
     * class names apart. Because the strategy is OneExecution, both commands can sit in the queue
     * together.
     */
    inner class SnackBarShort1Command(
            val resId: Int
    ) : ViewCommand<ContactSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(
            val msg: String
    ) : ViewCommand<ContactSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(
            val resId: Int
    ) : ViewCommand<ContactSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the vararg array together with the resource id. apply spreads the array again, so a
     * call with (id, 3, "x") is replayed to the view as snackBarLong(id, 3, "x").
     */
    inner class SnackBarLong2Command(
            val resId: Int,
            val args: Array<out Any>
    ) : ViewCommand<ContactSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside the method, args is an Array<out Any>, so it goes to the command unspread but must be
     * spread again for each view call.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(
            val msg: String
    ) : ViewCommand<ContactSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(
            val msg: String
    ) : ViewCommand<ContactSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of the success snackbars share tags as well and differ only in
     * which view overload apply calls.
     */
    inner class SnackBarSuccessShort1Command(
            val resId: Int
    ) : ViewCommand<ContactSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(
            val resId: Int
    ) : ViewCommand<ContactSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue unchanged. The window
     * therefore appears only if a view is attached at call time, and it is never replayed.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContactSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        // Nothing was queued, so with no view attached this return discards the call entirely.
        if (hasNotView()) return

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also Skip: the service-unavailable screen is lost if no view is attached when it is
     * requested.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContactSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress both append to the queue. A view that attaches after both
     * calls replays them in call order, so show followed by hide ends hidden.
     */
    inner class ShowProgressCommand : ViewCommand<ContactSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ContactSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showErrorView and hideErrorView follow the same rule: queued in order while detached and
     * each delivered once.
     */
    inner class ShowErrorViewCommand : ViewCommand<ContactSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<ContactSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands are OneExecution, so a screen transition requested while detached runs
     * once on the next attach and is not repeated afterwards.
     */
    inner class OpenMainScreenCommand : ViewCommand<ContactSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value stays referenced by the queue until the command is delivered.
     */
    inner class OpenMainScreenWithNavigationCommand(
            val navigation: DeepLinkNavigation
    ) : ViewCommand<ContactSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<ContactSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, which uses Skip, this close command is
     * AddToEndSingle. It stays queued and is replayed to every view that attaches later.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContactSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * ShowAlertCommand and ShowAlert1Command share the "showAlert" tag; OneExecution lets both
     * wait in the queue at the same time.
     */
    inner class ShowAlertCommand(
            val resId: Int
    ) : ViewCommand<ContactSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps both callbacks in the queue while the screen is detached. Only the view invokes them;
     * this class just passes them through.
     */
    inner class ShowAlert1Command(
            val title: String,
            val message: String,
            val yesAction: () -> Unit,
            val noAction: () -> Unit
    ) : ViewCommand<ContactSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * If no view is attached, the lambdas and anything they capture stay referenced until a view
     * attaches and receives the alert.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showServerErrorView and closeServerErrorView both use Skip, so neither one is queued and a
     * detached screen misses both.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ContactSelectionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand : ViewCommand<ContactSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution means the email client is requested once per call and is not reopened when the
     * view reattaches.
     */
    inner class OpenEmailClientCommand : ViewCommand<ContactSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactSelectionView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }
}
