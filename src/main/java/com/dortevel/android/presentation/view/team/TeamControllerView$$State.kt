/*
 * Buffers and forwards every TeamControllerView call from a presenter to the attached views, so a
 * call made while no view is attached can still reach one later. Each method wraps its arguments
 * in a matching inner command and hands it to viewCommands.beforeApply, where the strategy named
 * on that command decides whether it is queued. The method then returns early when no view is
 * attached; otherwise it calls the same method on every attached view, and viewCommands.afterApply
 * lets the strategy drop or keep the command. The queue is the only shared state, and every method
 * keeps the order before, dispatch, after.
 */
package com.dortevel.android.presentation.view.team

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.team.KindOrderControl
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acts as the view a presenter talks to: views holds the currently attached views and viewCommands
 * holds the replay queue, both inherited from MvpViewState.
 */
class `TeamControllerView$$State` : MvpViewState<TeamControllerView>(), TeamControllerView {
    /**
     * The selector setup is one-shot. Its command is queued in beforeApply and removed again in
     * afterApply, so a later view gets it only if no view was attached when it was called.
     */
    override fun setupKindOfControlOrdersSelector(
        values: List<KindOrderControl>,
        selectedItem: KindOrderControl
    ) {
        // A new command object is made on each call, so every queued call keeps its own references
        // to the arguments it was given.
        val setupKindOfControlOrdersSelectorCommand =
            SetupKindOfControlOrdersSelectorCommand(values, selectedItem)
        // Registering the command before the attached-view check is what keeps it queued for
        // replay when hasNotView() returns true.
        viewCommands.beforeApply(setupKindOfControlOrdersSelectorCommand)

        // With no attached views the method stops here and afterApply is skipped, so a one-shot
        // command stays queued until a view attaches.
        if (hasNotView()) return

        // Each attached view receives the same values list and selected item; with two views
        // attached, both are updated.
        views.forEach { view -> view.setupKindOfControlOrdersSelector(values, selectedItem) }

        // Runs only after the views have handled the call, letting the strategy remove one-shot
        // commands so they are not replayed on the next attach.
        viewCommands.afterApply(setupKindOfControlOrdersSelectorCommand)
    }

    /**
     * The selected kind may be null. Its command replaces any earlier command of the same kind in
     * the queue, so a newly attached view is shown only the most recent selection.
     */
    override fun setupKindOfControlOrdersSelected(selectedItem: KindOrderControl?) {
        val setupKindOfControlOrdersSelectedCommand =
            SetupKindOfControlOrdersSelectedCommand(selectedItem)
        viewCommands.beforeApply(setupKindOfControlOrdersSelectedCommand)

        if (hasNotView()) return

        views.forEach { view -> view.setupKindOfControlOrdersSelected(selectedItem) }

        viewCommands.afterApply(setupKindOfControlOrdersSelectedCommand)
    }

    /**
     * The command stays in the queue after dispatch, so every view that attaches later is given
     * the latest controller name rather than each name passed before.
     */
    override fun setupController(controllerFullName: String) {
        val setupControllerCommand = SetupControllerCommand(controllerFullName)
        viewCommands.beforeApply(setupControllerCommand)

        // As in the other methods, a queued controller name returned early here waits for the next
        // attached view.
        if (hasNotView()) return

        views.forEach { view -> view.setupController(controllerFullName) }

        viewCommands.afterApply(setupControllerCommand)
    }

    /**
     * Opens the employee picker once for the given workspace and preselected id; if no view is
     * attached, it opens on the next attach instead.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: Int) {
        val openEmployeeSelectionDialogCommand =
            OpenEmployeeSelectionDialogCommand(workspaceId, selectedId)
        viewCommands.beforeApply(openEmployeeSelectionDialogCommand)

        if (hasNotView()) return

        views.forEach { view -> view.openEmployeeSelectionDialog(workspaceId, selectedId) }

        viewCommands.afterApply(openEmployeeSelectionDialogCommand)
    }

    override fun openKindOfOrdersControlSelector() {
        val openKindOfOrdersControlSelectorCommand = OpenKindOfOrdersControlSelectorCommand()
        viewCommands.beforeApply(openKindOfOrdersControlSelectorCommand)

        if (hasNotView()) return

        views.forEach { view -> view.openKindOfOrdersControlSelector() }

        viewCommands.afterApply(openKindOfOrdersControlSelectorCommand)
    }

    /**
     * Going back is one-shot, so the back step is not repeated when a view reattaches after it has
     * run.
     */
    override fun goBack() {
        val goBackCommand = GoBackCommand()
        viewCommands.beforeApply(goBackCommand)

        if (hasNotView()) return

        views.forEach { view -> view.goBack() }

        viewCommands.afterApply(goBackCommand)
    }

    override fun snackBarShort(msg: String) {
        val snackBarShortCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(snackBarShortCommand)

        if (hasNotView()) return

        // With no attached view there is no direct dispatch, but the queued one-shot command still
        // shows the message once on the next attach.
        views.forEach { view -> view.snackBarShort(msg) }

        viewCommands.afterApply(snackBarShortCommand)
    }

    /**
     * The String and resource-id overloads use separate command classes, SnackBarShortCommand and
     * SnackBarShort1Command, but both carry the tag snackBarShort.
     */
    override fun snackBarShort(resId: Int) {
        val snackBarShortCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(snackBarShortCommand)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarShort(resId) }

        viewCommands.afterApply(snackBarShortCommand)
    }

    override fun snackBarLong(msg: String) {
        val snackBarLongCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarLong(msg) }

        viewCommands.afterApply(snackBarLongCommand)
    }

    override fun snackBarLong(resId: Int) {
        val snackBarLongCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarLong(resId) }

        viewCommands.afterApply(snackBarLongCommand)
    }

    /**
     * The command holds the varargs as an array and spreads them again with * on dispatch, so the
     * view receives them as separate arguments; for example, resId with two args gives
     * view.snackBarLong(resId, a, b).
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        // SnackBarLong2Command is the third snackBarLong variant and shares the tag snackBarLong
        // with SnackBarLongCommand and SnackBarLong1Command.
        val snackBarLongCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarLong(resId, *args) }

        viewCommands.afterApply(snackBarLongCommand)
    }

    /**
     * Success snackbars come in String and resource-id forms, each with its own one-shot command
     * class.
     */
    override fun snackBarSuccessShort(msg: String) {
        val snackBarSuccessShortCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(snackBarSuccessShortCommand)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessShort(msg) }

        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        val snackBarSuccessLongCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(snackBarSuccessLongCommand)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessLong(msg) }

        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val snackBarSuccessShortCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(snackBarSuccessShortCommand)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessShort(resId) }

        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val snackBarSuccessLongCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(snackBarSuccessLongCommand)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessLong(resId) }

        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    /**
     * Uses a skip strategy: beforeApply and afterApply leave the queue unchanged, so if no view is
     * attached the call is simply lost and never replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val showNoInternetConnectionErrorWindowCommand =
            ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(showNoInternetConnectionErrorWindowCommand)

        if (hasNotView()) return

        views.forEach { view -> view.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(showNoInternetConnectionErrorWindowCommand)
    }

    /**
     * Also lost when no view is attached, unlike the progress and error-view calls below, which
     * queue until a view attaches.
     */
    override fun showServiceUnavailableScreen() {
        val showServiceUnavailableScreenCommand =
            ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(showServiceUnavailableScreenCommand)

        if (hasNotView()) return

        views.forEach { view -> view.showServiceUnavailableScreen() }

        viewCommands.afterApply(showServiceUnavailableScreenCommand)
    }

    /**
     * Showing and hiding progress are separate one-shot commands; if both are called before a view
     * attaches, both are replayed in call order.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) return

        views.forEach { view -> view.showProgress() }

        viewCommands.afterApply(showProgressCommand)
    }

    /**
     * Hiding progress does not remove a queued show command: both stay queued until a view
     * attaches, and then each runs once.
     */
    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) return

        views.forEach { view -> view.hideProgress() }

        viewCommands.afterApply(hideProgressCommand)
    }

    /**
     * Showing and hiding the error view queue the same one-shot way as progress, so the last one
     * called decides what a newly attached view ends with.
     */
    override fun showErrorView() {
        val showErrorViewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(showErrorViewCommand)

        if (hasNotView()) return

        views.forEach { view -> view.showErrorView() }

        viewCommands.afterApply(showErrorViewCommand)
    }

    override fun hideErrorView() {
        val hideErrorViewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(hideErrorViewCommand)

        if (hasNotView()) return

        views.forEach { view -> view.hideErrorView() }

        viewCommands.afterApply(hideErrorViewCommand)
    }

    /**
     * Opening the main or start screen is one-shot, so a view that reattaches later does not
     * navigate again.
     */
    override fun openMainScreen() {
        val openMainScreenCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(openMainScreenCommand)

        if (hasNotView()) return

        views.forEach { view -> view.openMainScreen() }

        viewCommands.afterApply(openMainScreenCommand)
    }

    /**
     * The command holds the navigation object until it is dispatched, so a deep link issued with
     * no view attached is delivered on the next attach.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val openMainScreenWithNavigationCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(openMainScreenWithNavigationCommand)

        if (hasNotView()) return

        views.forEach { view -> view.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(openMainScreenWithNavigationCommand)
    }

    override fun openStartScreen() {
        val openStartScreenCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(openStartScreenCommand)

        if (hasNotView()) return

        views.forEach { view -> view.openStartScreen() }

        viewCommands.afterApply(openStartScreenCommand)
    }

    /**
     * Unlike the skipped show call for the same window, the close command is kept in the queue, so
     * every view that attaches later runs the close again.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val closeNoInternetConnectionErrorWindowCommand =
            CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(closeNoInternetConnectionErrorWindowCommand)

        if (hasNotView()) return

        views.forEach { view -> view.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(closeNoInternetConnectionErrorWindowCommand)
    }

    override fun showAlert(resId: Int) {
        val showAlertCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(showAlertCommand)

        if (hasNotView()) return

        views.forEach { view -> view.showAlert(resId) }

        viewCommands.afterApply(showAlertCommand)
    }

    /**
     * The command stores the yes and no lambdas until it runs, so anything they capture stays
     * referenced while the command waits in the queue.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val showAlertCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(showAlertCommand)

        if (hasNotView()) return

        views.forEach { view -> view.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(showAlertCommand)
    }

    /**
     * Showing and closing the server error view both use the skip strategy, so neither reaches a
     * view that attaches after the call.
     */
    override fun showServerErrorView() {
        val showServerErrorViewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(showServerErrorViewCommand)

        if (hasNotView()) return

        views.forEach { view -> view.showServerErrorView() }

        viewCommands.afterApply(showServerErrorViewCommand)
    }

    override fun closeServerErrorView() {
        val closeServerErrorViewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(closeServerErrorViewCommand)

        if (hasNotView()) return

        views.forEach { view -> view.closeServerErrorView() }

        viewCommands.afterApply(closeServerErrorViewCommand)
    }

    override fun openEmailClient() {
        val openEmailClientCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(openEmailClientCommand)

        if (hasNotView()) return

        views.forEach { view -> view.openEmailClient() }

        viewCommands.afterApply(openEmailClientCommand)
    }


    /**
     * Each inner command repeats one interface call for replay: apply invokes the same method on a
     * single view with the stored arguments. The first constructor argument is the command tag and
     * the second picks the strategy class.
     */
    inner class SetupKindOfControlOrdersSelectorCommand(val values: List<KindOrderControl>, val selectedItem: KindOrderControl) :
        ViewCommand<TeamControllerView>("setupKindOfControlOrdersSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.setupKindOfControlOrdersSelector(values, selectedItem)
        }
    }

    /**
     * Stores the nullable selectedItem as given; a null is replayed to the view as null.
     */
    inner class SetupKindOfControlOrdersSelectedCommand(val selectedItem: KindOrderControl?) :
        ViewCommand<TeamControllerView>("setupKindOfControlOrdersSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.setupKindOfControlOrdersSelected(selectedItem)
        }
    }

    inner class SetupControllerCommand(val controllerFullName: String) :
        ViewCommand<TeamControllerView>("setupController", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.setupController(controllerFullName)
        }
    }

    /**
     * Both ids are passed to the view exactly as stored, without any checks.
     */
    inner class OpenEmployeeSelectionDialogCommand(val workspaceId: Int, val selectedId: Int) :
        ViewCommand<TeamControllerView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.openEmployeeSelectionDialog(workspaceId, selectedId)
        }
    }

    inner class OpenKindOfOrdersControlSelectorCommand :
        ViewCommand<TeamControllerView>("openKindOfOrdersControlSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.openKindOfOrdersControlSelector()
        }
    }

    inner class GoBackCommand :
        ViewCommand<TeamControllerView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.goBack()
        }
    }

    /**
     * The tag matches SnackBarShort1Command's, though the one-execution strategy removes each
     * command by itself after it runs, not by tag.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<TeamControllerView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<TeamControllerView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<TeamControllerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<TeamControllerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args keeps the array handed over by snackBarLong, and apply spreads it back into varargs.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<TeamControllerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<TeamControllerView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<TeamControllerView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<TeamControllerView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<TeamControllerView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.snackBarSuccessLong(resId)
        }
    }

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<TeamControllerView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<TeamControllerView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress commands are one-shot, so a view restored after both have run sees neither call
     * again.
     */
    inner class ShowProgressCommand :
        ViewCommand<TeamControllerView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<TeamControllerView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<TeamControllerView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<TeamControllerView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<TeamControllerView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<TeamControllerView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<TeamControllerView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.openStartScreen()
        }
    }

    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<TeamControllerView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<TeamControllerView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds the two callbacks besides the texts; apply passes them to the view unchanged.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<TeamControllerView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both server-error commands use the skip strategy, so the queue never holds them for replay.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<TeamControllerView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<TeamControllerView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot, so each call opens the email client at most once, even across reattachment.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<TeamControllerView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamControllerView) {
            view.openEmailClient()
        }
    }
}
