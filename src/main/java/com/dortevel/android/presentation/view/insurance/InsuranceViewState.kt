/*
 * Stands between a presenter and its InsuranceView instances, turning every view call into a
 * ViewCommand that the MvpViewState command queue handles by the strategy that command names. Each
 * override builds its command and passes it to viewCommands.beforeApply. If at least one view is
 * attached, it then calls the same method on every view in views and passes the command to
 * viewCommands.afterApply. With no view attached the method returns after beforeApply, so a view
 * that attaches later gets whatever the strategy left in the queue, through each command's apply.
 * The inner command classes hold the call's arguments for that replay and name their strategy:
 * AddToEndSingle keeps only the newest command of its class, OneExecutionState runs once and is
 * then removed, and Skip is never queued.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements InsuranceView itself, so a presenter can hold it as its view and every call, BaseView
 * ones included, goes through the queue.
 */
class `InsuranceView$$State` : MvpViewState<InsuranceView>(), InsuranceView {

    /**
     * AddToEndSingleStrategy removes an earlier InitViewsCommand before adding this one. So with
     * no view attached, calls with ("a@x", "1") and then ("b@x", "2") leave a single command, and
     * a view that attaches later receives only "b@x" and "2".
     */
    override fun initViews(email: String, phone: String) {
        val command = InitViewsCommand(email, phone)
        // beforeApply runs before the view check, so the command is queued or skipped by its
        // strategy even when no view is there to receive it.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a command the strategy queued stays in the
        // queue until a view attaches and replays it.
        if (hasNotView()) return

        // Attached views get the call directly; the queued command serves only views that attach
        // afterwards.
        for (view in views) {
            view.initViews(email, phone)
        }

        // afterApply leaves an AddToEndSingle command in place, so every re-attached view is given
        // the last email and phone again.
        viewCommands.afterApply(command)
    }
    /**
     * With a view attached, OneExecutionStateStrategy adds this command in beforeApply and removes
     * it in afterApply, so it never replays. With none attached, it waits in the queue and runs
     * once on the next attach.
     */
    override fun toChangeEmail() {
        val command = ToChangeEmailCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.toChangeEmail()
        }

        viewCommands.afterApply(command)
    }
    /**
     * A call made while no view is attached is kept until one attaches, then runs once.
     */
    override fun toChangePhone() {
        val command = ToChangePhoneCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.toChangePhone()
        }

        viewCommands.afterApply(command)
    }
    override fun toChangePassword() {
        val command = ToChangePasswordCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.toChangePassword()
        }

        viewCommands.afterApply(command)
    }
    /**
     * Like every other snackbar call this is one-shot, so a message sent while detached is shown
     * on the next attach and not on later ones.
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
     * A separate command class holds the Int argument, so replay calls this overload and not the
     * String one. Both commands carry the tag "snackBarShort".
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
     * The vararg arrives as an array and is stored in the command. The * spreads it back, so each
     * view receives the same values as separate arguments.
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
     * SkipStrategy never queues this command. When no view is attached the call is dropped, and a
     * view that attaches later does not see this window.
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

    /**
     * Also SkipStrategy: only views attached at the moment of the call show this screen.
     */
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
     * Show and hide of progress are both one-shot and the queue keeps call order. A show followed
     * by a hide while detached therefore replays both in that order on attach, ending with
     * progress hidden.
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

    /**
     * One-shot, so an error view requested while detached appears once when a view attaches.
     */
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
     * The DeepLinkNavigation value is held in the command until it runs, so a call made while
     * detached still reaches the next attached view once.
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

    /**
     * Unlike showNoInternetConnectionErrorWindow, which is skipped, this command uses
     * AddToEndSingleStrategy and stays queued. Every later attach therefore calls
     * closeNoInternetConnectionErrorWindow again, whether or not a window was shown.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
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
     * While the command is queued it holds both lambdas. If no view is attached, they stay
     * referenced until the alert is shown on attach.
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
     * Skipped like the no-internet window, so a server error reported while detached is not shown
     * later.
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

    /**
     * Also SkipStrategy, unlike the queued no-internet close, so a close sent while detached never
     * reaches a view.
     */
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
     * One-shot like the other navigation calls: held while detached, then removed after its first
     * run.
     */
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
     * The queue calls apply when replaying to a newly attached view. The first constructor
     * argument is the tag, the method's name, and the second picks the strategy class.
     */
    inner class InitViewsCommand(val email: String, val phone: String) :
        ViewCommand<InsuranceView>("initViews", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.initViews(email, phone)
        }
    }

    /**
     * Carries no arguments; it exists only so the queue can hold and replay the navigation call.
     */
    inner class ToChangeEmailCommand() :
        ViewCommand<InsuranceView>("toChangeEmail", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.toChangeEmail()
        }
    }

    inner class ToChangePhoneCommand() :
        ViewCommand<InsuranceView>("toChangePhone", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.toChangePhone()
        }
    }

    inner class ToChangePasswordCommand() :
        ViewCommand<InsuranceView>("toChangePassword", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.toChangePassword()
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<InsuranceView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * AddToEndSingleStrategy compares command classes, but these overload commands are
     * OneExecution. Sharing the tag "snackBarShort" with SnackBarShortCommand therefore makes
     * neither replace the other.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<InsuranceView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<InsuranceView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<InsuranceView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args holds the vararg array as received, and apply spreads it back so replay calls the
     * vararg overload with the same values.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<InsuranceView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<InsuranceView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<InsuranceView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<InsuranceView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<InsuranceView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * It only passes through beforeApply and afterApply; SkipStrategy keeps it out of the queue,
     * so replay never reaches its apply.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand() :
        ViewCommand<InsuranceView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand() :
        ViewCommand<InsuranceView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * One-shot, so a queued ShowProgressCommand is removed after its first apply and never shows
     * progress on a second attach.
     */
    inner class ShowProgressCommand() :
        ViewCommand<InsuranceView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand() :
        ViewCommand<InsuranceView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand() :
        ViewCommand<InsuranceView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand() :
        ViewCommand<InsuranceView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand() :
        ViewCommand<InsuranceView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<InsuranceView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand() :
        ViewCommand<InsuranceView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.openStartScreen()
        }
    }

    /**
     * Apart from InitViewsCommand, this is the only command with AddToEndSingleStrategy. It stays
     * in the queue after running and repeats on each attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand() :
        ViewCommand<InsuranceView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<InsuranceView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.showAlert(resId)
        }
    }

    /**
     * The lambdas are stored as fields and passed unchanged to the view on replay.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<InsuranceView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand() :
        ViewCommand<InsuranceView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.showServerErrorView()
        }
    }

    /**
     * Skipped like ShowServerErrorViewCommand, so the server error's show and close are never
     * queued.
     */
    inner class CloseServerErrorViewCommand() :
        ViewCommand<InsuranceView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.closeServerErrorView()
        }
    }

    /**
     * The last one-shot command: it is removed from the queue after its first apply.
     */
    inner class OpenEmailClientCommand() :
        ViewCommand<InsuranceView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: InsuranceView) {
            view.openEmailClient()
        }
    }
}
