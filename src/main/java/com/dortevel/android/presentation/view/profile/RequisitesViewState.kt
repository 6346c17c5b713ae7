/*
 * Moxy view state for RequisitesView that sits between a presenter and any number of attached
 * views. Each override wraps its arguments in a command and hands it to the command queue through
 * beforeApply. Only when at least one view is attached does it then call the same method directly
 * on every view, followed by afterApply. The command's strategy class decides what the queue
 * keeps: AddToEndSingle commands replace earlier ones with the same tag and are replayed to views
 * that attach later, OneExecution commands wait for a view and are then dropped, and Skip commands
 * are never stored. The inner command classes carry the arguments for that later replay.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `RequisitesView$$State` : MvpViewState<RequisitesView>(), RequisitesView {
    /**
     * Example: calling this twice while no view is attached leaves only the second
     * SetupDataCommand in the queue, because both share the tag setupData under AddToEndSingle.
     */
    override fun setupData(country: String, workspaceTitle: String, vatNumber: String, dateFoundation: String, employeesCount: String, ownerFullName: String, companyAct: String, legalAddress: String, postAddress: String, codeSwiftBic: String, codeIban: String) {
        val cmd = SetupDataCommand(country, workspaceTitle, vatNumber, dateFoundation, employeesCount, ownerFullName, companyAct, legalAddress, postAddress, codeSwiftBic, codeIban)
        // Order matters here. beforeApply runs first so the command is queued even when no view is
        // attached, and the early return then leaves it for replay on attach. afterApply runs only
        // after the live views have received the call. Live views are called directly, not through
        // cmd.apply.
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.setupData(country, workspaceTitle, vatNumber, dateFoundation, employeesCount, ownerFullName, companyAct, legalAddress, postAddress, codeSwiftBic, codeIban); viewCommands.afterApply(cmd)
    }

    /**
     * Same pattern as setupData: the latest canEdit value is the one a reattached view receives,
     * and earlier values are replaced.
     */
    override fun setupEditPermission(canEdit: Boolean) {
        val cmd = SetupEditPermissionCommand(canEdit)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.setupEditPermission(canEdit); viewCommands.afterApply(cmd)
    }

    /**
     * OneExecution event: with no view attached it waits in the queue and fires on the next
     * attach, then it is removed, so a later recreation does not reopen editing.
     */
    override fun openEditRequisitesClick() {
        val cmd = OpenEditRequisitesClickCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.openEditRequisitesClick(); viewCommands.afterApply(cmd)
    }

    /**
     * Each snackbar overload maps to its own command class because a command holds only its own
     * argument types. The numeric suffix in the class name tells the overloads apart, while the
     * tag string stays the method name.
     */
    override fun snackBarShort(msg: String) {
        val cmd = SnackBarShortCommand(msg)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.snackBarShort(msg); viewCommands.afterApply(cmd)
    }

    /**
     * The resource id is passed through unchanged; resolving it to text is left to the view.
     */
    override fun snackBarShort(resId: Int) {
        val cmd = SnackBarShort1Command(resId)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.snackBarShort(resId); viewCommands.afterApply(cmd)
    }

    override fun snackBarLong(msg: String) {
        val cmd = SnackBarLongCommand(msg)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.snackBarLong(msg); viewCommands.afterApply(cmd)
    }

    override fun snackBarLong(resId: Int) {
        val cmd = SnackBarLong1Command(resId)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.snackBarLong(resId); viewCommands.afterApply(cmd)
    }

    /**
     * The vararg array is stored as one Array<out Any> in the command and spread again with * on
     * delivery, so the format arguments reach the view as separate values.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val cmd = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.snackBarLong(resId, *args); viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessShort(msg: String) {
        val cmd = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.snackBarSuccessShort(msg); viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessLong(msg: String) {
        val cmd = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.snackBarSuccessLong(msg); viewCommands.afterApply(cmd)
    }

    /**
     * The success snackbars follow the same overload split as the plain ones: a String and an Int
     * variant per duration, each with a separate command class.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val cmd = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.snackBarSuccessShort(resId); viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val cmd = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.snackBarSuccessLong(resId); viewCommands.afterApply(cmd)
    }

    /**
     * Skip strategy: with no view attached this call is lost, because beforeApply does not store
     * it and the early return skips delivery.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val cmd = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.showNoInternetConnectionErrorWindow(); viewCommands.afterApply(cmd)
    }

    override fun showServiceUnavailableScreen() {
        val cmd = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.showServiceUnavailableScreen(); viewCommands.afterApply(cmd)
    }

    /**
     * Progress toggles are OneExecution, so a show and a hide issued while detached both wait and
     * are delivered in call order on the next attach.
     */
    override fun showProgress() {
        val cmd = ShowProgressCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.showProgress(); viewCommands.afterApply(cmd)
    }

    override fun hideProgress() {
        val cmd = HideProgressCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.hideProgress(); viewCommands.afterApply(cmd)
    }

    /**
     * Error view toggles share that behaviour, so a queued show and hide pair replays in order
     * rather than collapsing to the last one.
     */
    override fun showErrorView() {
        val cmd = ShowErrorViewCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.showErrorView(); viewCommands.afterApply(cmd)
    }

    override fun hideErrorView() {
        val cmd = HideErrorViewCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.hideErrorView(); viewCommands.afterApply(cmd)
    }

    /**
     * Navigation commands are OneExecution, so a pending navigation runs once on the next attach
     * rather than on every recreation.
     */
    override fun openMainScreen() {
        val cmd = OpenMainScreenCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.openMainScreen(); viewCommands.afterApply(cmd)
    }

    /**
     * The DeepLinkNavigation value is held by the command until a view receives it.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val cmd = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.openMainScreenWithNavigation(navigation); viewCommands.afterApply(cmd)
    }

    override fun openStartScreen() {
        val cmd = OpenStartScreenCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.openStartScreen(); viewCommands.afterApply(cmd)
    }

    /**
     * Unlike the Skip-based show call above, the close call is AddToEndSingle. The last close
     * stays in the queue and is replayed to each view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val cmd = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.closeNoInternetConnectionErrorWindow(); viewCommands.afterApply(cmd)
    }

    override fun showAlert(resId: Int) {
        val cmd = ShowAlertCommand(resId)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.showAlert(resId); viewCommands.afterApply(cmd)
    }

    /**
     * The two callbacks are held by ShowAlert1Command until delivery, and a view receives the same
     * lambda references the presenter passed.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val cmd = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.showAlert(title, message, yesAction, noAction); viewCommands.afterApply(cmd)
    }

    /**
     * Showing and closing the server error view both use Skip, so neither is kept for a view that
     * attaches later.
     */
    override fun showServerErrorView() {
        val cmd = ShowServerErrorViewCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.showServerErrorView(); viewCommands.afterApply(cmd)
    }

    override fun closeServerErrorView() {
        val cmd = CloseServerErrorViewCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.closeServerErrorView(); viewCommands.afterApply(cmd)
    }

    /**
     * Delivered once like the other one-shot actions, then dropped from the queue.
     */
    override fun openEmailClient() {
        val cmd = OpenEmailClientCommand()
        viewCommands.beforeApply(cmd); if (hasNotView()) return; for (v: RequisitesView in views) v.openEmailClient(); viewCommands.afterApply(cmd)
    }

    /**
     * Replay form of setupData: apply passes the stored fields in the same order as the interface
     * parameters, so a reordering must be made on both sides.
     */
    inner class SetupDataCommand(val country: String, val workspaceTitle: String, val vatNumber: String, val dateFoundation: String, val employeesCount: String, val ownerFullName: String, val companyAct: String, val legalAddress: String, val postAddress: String, val codeSwiftBic: String, val codeIban: String) : ViewCommand<RequisitesView>("setupData", AddToEndSingleStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.setupData(country, workspaceTitle, vatNumber, dateFoundation, employeesCount, ownerFullName, companyAct, legalAddress, postAddress, codeSwiftBic, codeIban)
        }
    }

    /**
     * The queue keeps only the newest instance under the tag setupEditPermission, so a reattached
     * view sees just the latest canEdit.
     */
    inner class SetupEditPermissionCommand(val canEdit: Boolean) : ViewCommand<RequisitesView>("setupEditPermission", AddToEndSingleStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.setupEditPermission(canEdit)
        }
    }

    /**
     * Carries no data; its presence in the queue alone triggers the one-time call.
     */
    inner class OpenEditRequisitesClickCommand : ViewCommand<RequisitesView>("openEditRequisitesClick", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.openEditRequisitesClick()
        }
    }

    /**
     * The tag is shared with SnackBarShort1Command. Under OneExecution both are queued
     * independently, since tags only matter to strategies that replace by tag.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<RequisitesView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.snackBarShort(msg)
        }
    }

    /**
     * Same tag as the String variant; the differing argument type is why a separate class exists.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<RequisitesView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<RequisitesView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.snackBarLong(msg)
        }
    }

    /**
     * One of three commands tagged snackBarLong, matching the three overloads of that method.
     */
    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<RequisitesView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.snackBarLong(resId)
        }
    }

    /**
     * apply spreads the stored array, so the view sees the same argument count the presenter
     * passed.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<RequisitesView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<RequisitesView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<RequisitesView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<RequisitesView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<RequisitesView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy never queues this command, so it reaches a view only through the direct call in
     * showNoInternetConnectionErrorWindow.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<RequisitesView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<RequisitesView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.showServiceUnavailableScreen()
        }
    }

    /**
     * Stateless command; the strategy alone governs when it reaches the view.
     */
    inner class ShowProgressCommand : ViewCommand<RequisitesView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<RequisitesView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<RequisitesView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<RequisitesView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.hideErrorView()
        }
    }

    /**
     * Stateless navigation command, executed once and then removed.
     */
    inner class OpenMainScreenCommand : ViewCommand<RequisitesView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<RequisitesView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<RequisitesView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.openStartScreen()
        }
    }

    /**
     * The one AddToEndSingle command among the shared base calls, so it survives in the queue for
     * replay.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<RequisitesView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<RequisitesView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.showAlert(resId)
        }
    }

    /**
     * Holds both lambdas for as long as the command waits in the queue.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<RequisitesView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * SkipStrategy, like the show and close pair for missing internet, except that here the close
     * command is also Skip.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<RequisitesView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<RequisitesView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.closeServerErrorView()
        }
    }

    /**
     * Delivered once, then removed from the queue by the OneExecution strategy.
     */
    inner class OpenEmailClientCommand : ViewCommand<RequisitesView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(v: RequisitesView) {
            v.openEmailClient()
        }
    }
}
