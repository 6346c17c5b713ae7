/*
 * Implements ChangeControllerView as a Moxy view state that sits between a presenter and its
 * attached views, turning each call into a ViewCommand object. Each override builds its command
 * and hands it to viewCommands, so the command's strategy can queue it. It then forwards the call
 * to every attached view and lets the strategy update the queue again. The queue is the shared
 * state: commands kept in it are applied to a view when it attaches. OneExecution commands leave
 * the queue once run, AddToEndSingle keeps only the latest call, and Skip commands are lost while
 * no view is attached.
 */
package com.dortevel.android.presentation.ui.controllers.change

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.employee.EmployeeShort

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `ChangeControllerView$$State` : MvpViewState<ChangeControllerView>(), ChangeControllerView {

    /**
     * Every override below follows the same order. beforeApply lets the strategy record the
     * command first. The command is then either run on the attached views now or left queued for
     * the next view that attaches.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int) {
        val command = OpenEmployeeSelectionDialogCommand(workspaceId)
        viewCommands.beforeApply(command)
        // Returning here skips afterApply. A OneExecution command such as this one stays queued
        // while no view is attached and runs once a view attaches, instead of being lost.
        if (hasNotView()) return
        // views can hold more than one attached view, and each gets the call. The method is called
        // directly rather than through command.apply, with the same effect.
        for (view in views) {
            view.openEmployeeSelectionDialog(workspaceId)
        }
        // For OneExecution the strategy now removes the command, so the dialog is not opened again
        // when the view is recreated.
        viewCommands.afterApply(command)
    }

    /**
     * This holds the workspaceId, so a queued call replays with the value it was made with.
     */
    inner class OpenEmployeeSelectionDialogCommand(val workspaceId: Int) :
        ViewCommand<ChangeControllerView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.openEmployeeSelectionDialog(workspaceId)
        }
    }

    override fun setNewController(newController: EmployeeShort?) {
        // AddToEndSingle keeps only the latest setNewController call. A null argument is stored
        // and replayed like any other value, so it replaces an earlier controller on reattach.
        val command = SetNewControllerCommand(newController)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setNewController(newController)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because of this strategy, a recreated view gets the last controller it was given without the
     * presenter repeating the call.
     */
    inner class SetNewControllerCommand(val newController: EmployeeShort?) :
        ViewCommand<ChangeControllerView>("setNewController", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.setNewController(newController)
        }
    }

    override fun toggleErrorMessage(errorMessage: String?) {
        // The latest message, or null, is kept and replayed on reattach. For example, calling with
        // an error text and then with null leaves only the null call in the queue.
        val command = ToggleErrorMessageCommand(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.toggleErrorMessage(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    inner class ToggleErrorMessageCommand(val errorMessage: String?) :
        ViewCommand<ChangeControllerView>("toggleErrorMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.toggleErrorMessage(errorMessage)
        }
    }

    override fun backToControllersScreen() {
        // This is one-shot navigation: it is queued until a view attaches, then dropped, so
        // returning to the controllers screen is never repeated on reattach.
        val command = BackToControllersScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.backToControllersScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class BackToControllersScreenCommand :
        ViewCommand<ChangeControllerView>("backToControllersScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.backToControllersScreen()
        }
    }

    override fun snackBarShort(msg: String) {
        // All snackbar variants use OneExecution. A message raised while no view is attached
        // appears once a view attaches, and is not shown again after that.
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ChangeControllerView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(resId: Int) {
        // This overload gets its own command class, named with a numeric suffix, because it takes
        // a resource id instead of text. It still shares the "snackBarShort" tag with the text
        // version.
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ChangeControllerView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.snackBarShort(resId)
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

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ChangeControllerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.snackBarLong(msg)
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

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ChangeControllerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The vararg arrives as an array and is kept in the command as is. The spread operator
        // passes it back as separate arguments both here and when the command is applied later.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * args is typed Array<out Any> because that is how a Kotlin vararg of Any is seen inside the
     * function.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ChangeControllerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.snackBarLong(resId, *args)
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

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ChangeControllerView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.snackBarSuccessShort(msg)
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

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ChangeControllerView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.snackBarSuccessLong(msg)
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

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ChangeControllerView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.snackBarSuccessShort(resId)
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

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ChangeControllerView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        // SkipStrategy records nothing. If no view is attached, the hasNotView return means this
        // window is never shown for this call.
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * With Skip, a view that attaches later never receives this command.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChangeControllerView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showServiceUnavailableScreen() {
        // Uses Skip as well, so this screen is only shown to views attached at the moment of the
        // call.
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ChangeControllerView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showProgress() {
        // Progress uses OneExecution, so a recreated view does not get the progress state replayed
        // once it has run. Its visibility then depends on later showProgress or hideProgress
        // calls.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<ChangeControllerView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        // Also OneExecution: if the view was detached when showProgress ran and both calls queued,
        // they run in order once a view attaches.
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<ChangeControllerView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.hideProgress()
        }
    }

    override fun showErrorView() {
        // Error view show and hide are one-shot commands, like progress, and are not kept in the
        // queue after they run.
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
        ViewCommand<ChangeControllerView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.showErrorView()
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

    inner class HideErrorViewCommand :
        ViewCommand<ChangeControllerView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.hideErrorView()
        }
    }

    override fun openMainScreen() {
        // This navigation command waits for a view if none is attached, then leaves the queue.
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ChangeControllerView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        // The DeepLinkNavigation value is held by the command until a view attaches to receive it.
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ChangeControllerView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.openMainScreenWithNavigation(navigation)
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

    inner class OpenStartScreenCommand :
        ViewCommand<ChangeControllerView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.openStartScreen()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        // Unlike the Skip command that shows this window, closing uses AddToEndSingle. The last
        // close call stays queued and is applied again to each view that attaches.
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest close command is kept, so repeated calls do not pile up in the queue.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChangeControllerView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun showAlert(resId: Int) {
        // The alert with a resource id is one-shot. If queued while detached, it is shown once a
        // view attaches.
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ChangeControllerView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        // The yes and no lambdas are stored in the command. If no view is attached they stay
        // referenced in the queue until a view attaches and the alert is applied.
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the title, message and both callbacks so a delayed alert shows the same
     * text and runs the same actions.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<ChangeControllerView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showServerErrorView() {
        // Skip: the server error view reaches only views attached at call time and is not replayed
        // later.
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<ChangeControllerView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        // Closing the server error view is Skip too, so a close made while detached is dropped
        // rather than queued.
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<ChangeControllerView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.closeServerErrorView()
        }
    }

    override fun openEmailClient() {
        // Opening the email client is one-shot. It is queued only until a view attaches, then
        // removed so it does not reopen on reattach.
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is the last command class, and it follows the same pattern as the others: apply
     * forwards to the single view given by the view state.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<ChangeControllerView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangeControllerView) {
            view.openEmailClient()
        }
    }
}
