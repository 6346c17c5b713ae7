/*
 * Records every ChangePhoneView call as a Moxy command, so the call reaches views attached now and
 * can be replayed to views that attach later. Each override builds a command, lets its strategy
 * update the queue in viewCommands through beforeApply, calls every attached view, and then calls
 * afterApply. When no view is attached, the method returns right after beforeApply. The command
 * then waits in the queue, unless its strategy is SkipStrategy, until Moxy restores state for the
 * next view. The inner command classes hold the call's arguments and re-issue the call in apply,
 * which is what replay uses.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by this exact class name
class `ChangePhoneView$$State` : MvpViewState<ChangePhoneView>(), ChangePhoneView {
    override fun turnBack() {
        val command = TurnBackCommand()
        this.viewCommands.beforeApply(command)
        // Returning here skips afterApply, and that is what keeps a one-execution command in the
        // queue for later replay.
        if (this.hasNotView()) {
            return
        } else {
            // Every attached view gets the call, and afterApply runs once after all of them, not
            // once per view.
            for (view in this.views) {
                view.turnBack()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun isButtonEnabled(isPhoneEnabled: Boolean) {
        val command = IsButtonEnabledCommand(isPhoneEnabled)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.isButtonEnabled(isPhoneEnabled)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * A null phone is stored and replayed as is. As with isButtonEnabled, only the latest value
     * survives in the queue, so a recreated view shows the last phone set.
     */
    override fun setupPhone(phone: String?) {
        val command = SetupPhoneCommand(phone)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.setupPhone(phone)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Snackbar commands are one-execution. A message posted while detached is shown once on the
     * next attach, and a view that attaches after that does not see it again.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.snackBarShort(msg)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The Int overload has its own command class, SnackBarShort1Command, although it shares the
     * tag "snackBarShort" with the String overload.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.snackBarShort(resId)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.snackBarLong(msg)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.snackBarLong(resId)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The vararg array is held by the command and spread back with *args, both here and in
     * SnackBarLong2Command.apply, so replay passes the same formatting arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.snackBarLong(resId, *args)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.snackBarSuccessShort(msg)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.snackBarSuccessLong(msg)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.snackBarSuccessShort(resId)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.snackBarSuccessLong(resId)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * SkipStrategy does not keep this command. If no view is attached at call time, the error
     * window is never shown to a later view.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.showNoInternetConnectionErrorWindow()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Also SkipStrategy, so only views attached at the moment of the call see this screen.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.showServiceUnavailableScreen()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Show and hide progress are both one-execution, so while detached they queue in call order.
     * For example, showProgress then hideProgress both replay on attach, and the view ends with
     * progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.showProgress()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.hideProgress()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.showErrorView()
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.hideErrorView()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Navigation commands are one-execution, so navigation requested while the view is detached
     * still happens exactly once when a view attaches.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.openMainScreen()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The DeepLinkNavigation object is held by the command until it is applied and removed.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.openMainScreenWithNavigation(navigation)
            }

            this.viewCommands.afterApply(command)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.openStartScreen()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, which uses SkipStrategy, this command uses
     * AddToEndSingleStrategy. It stays in the queue after being applied, so every view that
     * attaches later also receives the close call.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.closeNoInternetConnectionErrorWindow()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The resource-id overload is one-execution, like the lambda overload below, and replays once
     * on the next attach if posted while detached.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.showAlert(resId)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Both lambdas are held inside ShowAlert1Command until it is applied, so a replayed alert
     * passes the same callbacks the presenter supplied.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.showAlert(title, message, yesAction, noAction)
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Server error commands use SkipStrategy and reach only the views attached at the moment of
     * the call.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.showServerErrorView()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * Because both show and close are skipped, a view that attaches later starts with neither call
     * replayed.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.closeServerErrorView()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * One-execution: if requested while detached, the email client is opened once on the next
     * attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        } else {
            for (view in this.views) {
                view.openEmailClient()
            }

            this.viewCommands.afterApply(command)
        }
    }

    /**
     * The first constructor argument is the command's tag, and the second chooses the strategy
     * class that beforeApply and afterApply consult. apply re-issues the call on a view during
     * replay.
     */
    inner class TurnBackCommand : ViewCommand<ChangePhoneView>("turnBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.turnBack()
        }
    }

    /**
     * Holds the flag, so replay passes the value given at call time rather than a current one.
     */
    inner class IsButtonEnabledCommand(val isPhoneEnabled: Boolean) :
        ViewCommand<ChangePhoneView>("isButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.isButtonEnabled(isPhoneEnabled)
        }
    }

    /**
     * The nullable type matches setupPhone, so a null phone is kept and replayed unchanged.
     */
    inner class SetupPhoneCommand(val phone: String?) :
        ViewCommand<ChangePhoneView>("setupPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.setupPhone(phone)
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ChangePhoneView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Overloads are told apart by class, using the 1 and 2 suffixes, while their tag strings
     * repeat the interface method name.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ChangePhoneView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ChangePhoneView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ChangePhoneView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is Array<out Any> because it receives the vararg parameter, and apply spreads it back
     * into the vararg call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ChangePhoneView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ChangePhoneView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ChangePhoneView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ChangePhoneView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ChangePhoneView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy means this command is never stored, so apply runs only for views that were
     * already attached.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChangePhoneView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ChangePhoneView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress commands are removed from the queue after their first apply, so a later reattach
     * does not show progress again.
     */
    inner class ShowProgressCommand : ViewCommand<ChangePhoneView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ChangePhoneView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<ChangePhoneView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<ChangePhoneView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<ChangePhoneView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.openMainScreen()
        }
    }

    /**
     * Holds the navigation target, which is passed unchanged when the command is applied.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ChangePhoneView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<ChangePhoneView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.openStartScreen()
        }
    }

    /**
     * Under AddToEndSingleStrategy, a repeated close call replaces the stored command rather than
     * adding a second one, and the stored one is replayed on each attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChangePhoneView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ChangePhoneView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds both callbacks. They are not invoked here, only handed to the view, which decides when
     * to run them.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<ChangePhoneView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<ChangePhoneView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.showServerErrorView()
        }
    }

    /**
     * SkipStrategy, like ShowServerErrorViewCommand, so nothing about the server error view is
     * queued for later views.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<ChangePhoneView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution, like the other navigation and dialog commands: it is queued while detached
     * and removed after its first apply.
     */
    inner class OpenEmailClientCommand : ViewCommand<ChangePhoneView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChangePhoneView) {
            view.openEmailClient()
        }
    }
}
