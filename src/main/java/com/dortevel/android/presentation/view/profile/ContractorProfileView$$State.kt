/*
 * Keeps a queue of ContractorProfileView calls and passes each call on to every attached view, so
 * a view that attaches later can be brought up to date. Each override wraps its arguments in a
 * command object, hands it to viewCommands.beforeApply, calls the same method on every view in
 * views, then calls afterApply. The strategy of each command decides what stays in the queue:
 * AddToEndSingleStrategy keeps only the latest command of its class and replays it on attach,
 * OneExecutionStateStrategy drops a command once it is delivered, and SkipStrategy never stores
 * it.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it as though it were the screen;
 * the inherited viewCommands queue and views set are the shared state that every method below
 * reads or changes.
 */
class `ContractorProfileView$$State` : MvpViewState<ContractorProfileView>(), ContractorProfileView {

    /**
     * Stored with AddToEndSingleStrategy, so the latest close call stays queued and is replayed to
     * each view that attaches later, unlike the show call, which is skipped.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        // beforeApply must run before the early return, because it is what keeps the command for
        // views that attach later when none is attached now.
        viewCommands.beforeApply(command)

        // With no view attached, returning here skips afterApply, so a one-execution command stays
        // queued until the next attach delivers it.
        if (hasNotView()) return
        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        // afterApply runs only after every attached view has received the call; for one-execution
        // commands this is where the command leaves the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Setup calls use AddToEndSingleStrategy: a second setupAdapter call replaces the first queued
     * one, so a recreated view receives only the latest workspaceId, employeeId, isWorkspace and
     * contractorType.
     */
    override fun setupAdapter(workspaceId: Int, employeeId: Int, isWorkspace: Boolean, contractorType: String) {
        val command = SetupAdapterCommand(workspaceId, employeeId, isWorkspace, contractorType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setupAdapter(workspaceId, employeeId, isWorkspace, contractorType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: setupToolbar("A", "x") followed by setupToolbar("B", "y") leaves only the B command
     * queued, and a view attaching afterwards gets one call with "B" and "y".
     */
    override fun setupToolbar(userName: String, userSubInfo: String) {
        val command = SetupToolbarCommand(userName, userSubInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setupToolbar(userName, userSubInfo)
        }

        viewCommands.afterApply(command)
    }

    override fun setupUserAvatar(url: String, id: String, placeholder: String) {
        val command = SetupUserAvatarCommand(url, id, placeholder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.setupUserAvatar(url, id, placeholder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Snackbar commands are one-execution. Called with no view attached, the message is held,
     * shown once on the next attach and then removed; with a view attached, it is shown now and
     * removed at once.
     */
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
     * The overloads are told apart by distinct command classes, such as SnackBarShort1Command
     * here, even though both use the tag "snackBarShort".
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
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
     * The vararg is kept as an array in the command and spread back with *, so the view receives
     * the same arguments when the command is delivered later.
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

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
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

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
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
     * Under SkipStrategy, beforeApply stores nothing, so this call reaches only the views attached
     * right now; with none attached it is lost and no later view sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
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
     * Show and hide are separate one-execution commands, so both are queued when no view is
     * attached. Example: showProgress then hideProgress while detached; on attach the view gets
     * showProgress, then hideProgress, and both leave the queue.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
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

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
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
     * Navigation commands are one-execution, so a screen switch requested while detached happens
     * once on attach and is not repeated on later reattaches.
     */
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
     * The navigation object is held in the command until it is delivered, so it reaches a view
     * that attaches later if none was attached at call time.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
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
     * The yes and no lambdas are kept in the command while it waits for a view, so anything they
     * capture stays reachable until delivery.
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
     * Showing and closing the server error view both use SkipStrategy, so neither call is replayed
     * to a view that attaches later.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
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

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command class carries one call's arguments; apply replays that call on a single
     * view, and the strategy class passed to ViewCommand tells the queue how to keep the command.
     */
    inner class SetupAdapterCommand(
        val workspaceId: Int,
        val employeeId: Int,
        val isWorkspace: Boolean,
        val contractorType: String
    ) : ViewCommand<ContractorProfileView>("setupAdapter", AddToEndSingleStrategy::class.java) {

        /**
         * Called when stored commands are replayed to an attaching view; the live path in
         * setupAdapter above calls the views directly instead.
         */
        override fun apply(view: ContractorProfileView) {
            view.setupAdapter(workspaceId, employeeId, isWorkspace, contractorType)
        }
    }

    inner class SetupToolbarCommand(
        val userName: String,
        val userSubInfo: String
    ) : ViewCommand<ContractorProfileView>("setupToolbar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.setupToolbar(userName, userSubInfo)
        }
    }

    inner class SetupUserAvatarCommand(
        val url: String,
        val id: String,
        val placeholder: String
    ) : ViewCommand<ContractorProfileView>("setupUserAvatar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.setupUserAvatar(url, id, placeholder)
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<ContractorProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<ContractorProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<ContractorProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<ContractorProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args holds the caller's vararg array, and apply spreads it back into the vararg parameter.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<ContractorProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<ContractorProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<ContractorProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<ContractorProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<ContractorProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy, instances are never added to the queue, so apply is not reached through a
     * replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContractorProfileView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContractorProfileView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ContractorProfileView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ContractorProfileView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<ContractorProfileView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<ContractorProfileView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<ContractorProfileView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<ContractorProfileView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<ContractorProfileView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.openStartScreen()
        }
    }

    /**
     * The only no-argument command here that uses AddToEndSingleStrategy, and so the only one that
     * stays in the queue after delivery.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContractorProfileView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<ContractorProfileView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds both lambdas for as long as the command waits in the queue.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<ContractorProfileView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<ContractorProfileView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<ContractorProfileView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Removed from the queue after its first delivery, so the email client is not opened again
     * when a view reattaches.
     */
    inner class OpenEmailClientCommand : ViewCommand<ContractorProfileView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ContractorProfileView) {
            view.openEmailClient()
        }
    }
}
