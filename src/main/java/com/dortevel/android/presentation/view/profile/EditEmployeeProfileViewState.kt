/*
 * Records each call made on the employee-profile edit view as a Moxy ViewCommand and forwards it
 * to every attached view. Each override follows the same sequence. It builds the command and
 * passes it to viewCommands.beforeApply so its strategy can queue it. It then stops if no view is
 * attached, calls the same method on each entry of views, and finally lets afterApply adjust the
 * queue. The inner command classes store the call's arguments so the queue can replay them to
 * views that attach later. The strategy class given to each command decides whether it is kept,
 * replaced or dropped.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by the "<View>$$State" class name.
class `EditEmployeeProfileView$$State` : MvpViewState<EditEmployeeProfileView>(), EditEmployeeProfileView {
    /**
     * goBack uses OneExecutionStateStrategy. If no view is attached, it waits in viewCommands and
     * is applied once to the next view that attaches, then removed.
     */
    override fun goBack() {
        val command = GoBackCommand()
        // beforeApply has to run before the hasNotView check. Otherwise a call made while no view
        // is attached would never enter the queue, even under a strategy that keeps commands.
        viewCommands.beforeApply(command)

        // hasNotView is true when views is empty. Returning here leaves the queued command in
        // place for replay and skips afterApply, so a one-shot command is not removed before any
        // view has seen it.
        if (hasNotView()) {
            return
        }

        // Attached views receive the call directly here rather than through the command object;
        // the command only serves the queue.
        for (view in views) {
            view.goBack()
        }

        // Under OneExecutionStateStrategy, afterApply drops the command once all current views
        // have run it, so a view attaching later does not navigate back again.
        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of snackBarShort have separate command classes, because each
     * one must store a different argument type for replay.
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

    /**
     * The vararg arrives as an Array<out Any> and is handed to SnackBarLong2Command as that same
     * array. It must be spread with * when forwarded, or the view would receive a single argument
     * holding the whole array.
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

    /**
     * ShowNoInternetConnectionErrorWindowCommand uses SkipStrategy, so beforeApply does not queue
     * it. A call made while no view is attached is dropped and never replayed.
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
     * This also uses SkipStrategy, so the screen reaches only the views attached at the moment of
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

    /**
     * For example, if showProgress and then hideProgress are called while detached, both wait in
     * the queue in that order. The next view to attach runs show, then hide, and each is removed
     * after it runs, so the view ends with progress hidden.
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

    /**
     * showErrorView and hideErrorView are both one-shot, so a view that attaches after they have
     * been replayed receives neither.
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

    /**
     * Navigation commands are one-shot, so a view that attaches again after the command ran does
     * not repeat the navigation.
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

    /**
     * The command holds the DeepLinkNavigation until it is applied, so while no view is attached
     * the queue keeps a reference to it.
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

    /**
     * Unlike the Skip-strategy command that opens the window, this close command uses
     * AddToEndSingleStrategy. It replaces an earlier queued close and stays queued after being
     * applied, so every view that attaches later is told to close the window.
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
     * Both showAlert overloads are one-shot, so an alert raised while no view is attached appears
     * once, on the next view that attaches.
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

    /**
     * ShowAlert1Command captures the yes and no lambdas. While the command waits in the queue, it
     * keeps whatever those lambdas reference reachable.
     */
    override fun showAlert(title: String, message: String, yesAction: () ->Unit, noAction: () ->Unit) {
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

    /**
     * showServerErrorView and closeServerErrorView both use SkipStrategy. A view that is detached
     * at the time misses both the open and the close, and neither is kept for later views.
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

    /**
     * Opening the email client is one-shot, so a view that attaches after it ran does not launch
     * the client again.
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

    /**
     * Each inner command passes a tag and a strategy class to ViewCommand. Its apply repeats the
     * original call with the stored arguments, and the queue invokes apply when replaying to a
     * newly attached view.
     */
    inner class GoBackCommand : ViewCommand<EditEmployeeProfileView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.goBack()
        }
    }

    /**
     * SnackBarShortCommand and SnackBarShort1Command carry the same tag; the numeric suffix only
     * separates overloads that take different argument types.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<EditEmployeeProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<EditEmployeeProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<EditEmployeeProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<EditEmployeeProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * apply spreads args again, so the replayed call has the same argument list as the original
     * snackBarLong call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<EditEmployeeProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<EditEmployeeProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<EditEmployeeProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<EditEmployeeProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<EditEmployeeProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy, beforeApply does not store this command, so views see the call only
     * through the direct loop in showNoInternetConnectionErrorWindow.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<EditEmployeeProfileView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<EditEmployeeProfileView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<EditEmployeeProfileView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<EditEmployeeProfileView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<EditEmployeeProfileView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<EditEmployeeProfileView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<EditEmployeeProfileView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.openMainScreen()
        }
    }

    /**
     * navigation is kept until the command is applied, so a replay delivers the same
     * DeepLinkNavigation object that was passed in.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<EditEmployeeProfileView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<EditEmployeeProfileView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.openStartScreen()
        }
    }

    /**
     * This is the only command in the class built with AddToEndSingleStrategy. It remains queued
     * after apply, so each newly attached view replays it.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<EditEmployeeProfileView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<EditEmployeeProfileView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.showAlert(resId)
        }
    }

    /**
     * Storing both lambdas lets a replayed alert keep the original yes and no callbacks.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () ->Unit, val noAction: () ->Unit) : ViewCommand<EditEmployeeProfileView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<EditEmployeeProfileView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<EditEmployeeProfileView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Like the other one-shot commands, this is removed by afterApply once every attached view has
     * opened the email client.
     */
    inner class OpenEmailClientCommand : ViewCommand<EditEmployeeProfileView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditEmployeeProfileView) {
            view.openEmailClient()
        }
    }
}
