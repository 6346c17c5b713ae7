/*
 * Relays every NewPasswordView call to the attached views, and uses Moxy's command queue to keep
 * the calls that must still reach a view attached later. Each view method builds a ViewCommand
 * that records its arguments and hands it to viewCommands.beforeApply, so the command's strategy
 * can queue it or drop it. The method then returns early if no view is attached; otherwise it
 * calls the same method directly on every attached view and lets afterApply prune the queue. When
 * a view attaches later, Moxy replays each queued command by calling its apply, which repeats the
 * original call with the stored arguments. Queued commands keep their arguments reachable until
 * they are removed.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Overrides the screen's own two methods and the ones inherited from BaseView, so a presenter can
 * call this state in place of a view. The strategy class passed to each command's constructor is
 * the one the queue consults.
 */
class `NewPasswordView$$State` : MvpViewState<NewPasswordView>(), NewPasswordView {

    /**
     * With OneExecutionStateStrategy, beforeApply appends this command and afterApply removes it.
     * An error shown to an attached view is therefore not repeated later, while one raised with no
     * view attached waits and is shown once on the next attach.
     */
    inner class ShowPasswordErrorCommand(val error: String) : ViewCommand<NewPasswordView>("showPasswordError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.showPasswordError(error)
        }
    }

    /**
     * Example: two calls made while detached, with "a" and then "b", queue two commands, and the
     * next attached view gets showPasswordError("a") followed by showPasswordError("b").
     */
    override fun showPasswordError(error: String) {
        val viewCommand = ShowPasswordErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        // Returning before afterApply is what leaves a OneExecution command in the queue for
        // replay; when a view is present, afterApply drops the command after the direct calls.
        if (hasNotView()) {
          return
        }

        // Attached views receive the call directly rather than through apply; apply runs only when
        // a queued command is replayed.
        for (view in views) {
            view.showPasswordError(error)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation requested while no view is attached stays queued, so the success screen still
     * opens, once, when the next view attaches.
     */
    inner class OpenSuccessRestorePasswordScreenCommand : ViewCommand<NewPasswordView>("openSuccessRestorePasswordScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.openSuccessRestorePasswordScreen()
        }
    }

    override fun openSuccessRestorePasswordScreen() {
        val viewCommand = OpenSuccessRestorePasswordScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.openSuccessRestorePasswordScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The String and resource-id overloads share the tag "snackBarShort" but are separate command
     * classes. OneExecutionStateStrategy does not use the tag, so each call made while detached
     * queues its own command.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<NewPasswordView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Example: a call with "Saved" while detached is shown once by the next view to attach, then
     * removed from the queue.
     */
    override fun snackBarShort(msg: String) {
        val viewCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<NewPasswordView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Delivered the same way as the String overload; only the stored argument differs.
     */
    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Same once-only queuing as the short variants, under the tag "snackBarLong".
     */
    inner class SnackBarLongCommand(val msg: String) : ViewCommand<NewPasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<NewPasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Stores the vararg array as received. Both apply and the direct loop spread it back with *,
     * and Kotlin copies an array at each spread, so a view that changes its args does not change
     * the stored array.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<NewPasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Example: snackBarLong(id, 3, "x") called while detached queues one command holding [3, "x"],
     * and on attach the view receives snackBarLong(id, 3, "x").
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val viewCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The success snackbar variants follow the same once-only rule: they are queued only while no
     * view is attached and removed once delivered.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<NewPasswordView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The long String variant behaves the same way, under its own tag.
     */
    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<NewPasswordView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The resource-id overload of the short success snackbar is queued and removed the same way as
     * the String one.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<NewPasswordView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The resource-id overload of the long success snackbar, also delivered once.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<NewPasswordView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy leaves the queue untouched in both beforeApply and afterApply, so this window
     * appears only on views attached at the moment of the call and is never replayed.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<NewPasswordView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Example: when called while detached, nothing is queued and the early return discards the
     * call entirely.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Also skipped when no view is attached, so a view attaching afterwards does not show this
     * screen.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<NewPasswordView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Progress show and hide are both delivered once. Example: showProgress then hideProgress
     * while detached queue both, and on attach the view receives them in that order and ends with
     * progress hidden.
     */
    inner class ShowProgressCommand : ViewCommand<NewPasswordView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Queued independently of ShowProgressCommand; nothing removes a pending show when a hide
     * arrives, so both replay in call order.
     */
    inner class HideProgressCommand : ViewCommand<NewPasswordView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The error view show and hide calls pair the same way as progress: while detached, both are
     * queued and replayed in call order.
     */
    inner class ShowErrorViewCommand : ViewCommand<NewPasswordView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Hides the error view once; it is not kept for later views after delivery.
     */
    inner class HideErrorViewCommand : ViewCommand<NewPasswordView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Screen changes use once-only delivery, so reattaching a view after navigation does not
     * navigate again.
     */
    inner class OpenMainScreenCommand : ViewCommand<NewPasswordView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the DeepLinkNavigation by reference until the command is applied or removed.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<NewPasswordView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Opens the start screen once, following the same queue rules as the other navigation
     * commands.
     */
    inner class OpenStartScreenCommand : ViewCommand<NewPasswordView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingleStrategy removes any queued command of this class, appends this one, and
     * leaves it in place after afterApply. Every view attached later runs
     * closeNoInternetConnectionErrorWindow again, and at most one copy stays queued.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<NewPasswordView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Unlike the skipped show call, this call persists. Example: after show then close on an
     * attached view, the queue holds only the close command, and it is replayed on each reattach.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The resource-id alert and the title/message alert share the tag "showAlert" but queue as
     * separate commands.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<NewPasswordView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The yes and no lambdas stay in the queue while no view is attached, so whatever they capture
     * stays reachable until the alert is replayed.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<NewPasswordView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Example: while detached, the alert is queued with both callbacks, and the next view to
     * attach shows it once with those same lambda instances.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The server error show and close calls both use SkipStrategy, so neither is stored; a view
     * attached after either call sees neither.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<NewPasswordView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Because neither command is queued, an open server error view is not closed on a view that
     * attaches later.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<NewPasswordView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Delivered once, like the navigation commands; a request made while detached opens the mail
     * app when the next view attaches.
     */
    inner class OpenEmailClientCommand : ViewCommand<NewPasswordView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewPasswordView) {
            view.openEmailClient()
        }
    }

    /**
     * This is the last override, and it follows the same sequence as every other method: queue,
     * return early if detached, call each view directly, then prune.
     */
    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
          return
        }

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(viewCommand)
    }

}
