/*
 * Records each TemplateView call a presenter makes as a Moxy ViewCommand and sends it to every
 * attached view, so calls made while no view is attached can be replayed later. Every override
 * follows one pattern. It builds the matching inner command from the call's arguments and hands it
 * to viewCommands.beforeApply, which lets the command's strategy update the saved queue. It stops
 * if no view is attached; otherwise it calls the same method on each view in views and ends with
 * afterApply. Each inner command's apply repeats the original call on one view when Moxy replays
 * the queue to a view that attaches later.
 */
package com.dortevel.android.presentation.ui.template

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * TemplatePresenter$$ViewStateProvider returns a new instance of this class, so its constructor
 * must stay without parameters.
 */
open class `TemplateView$$State` : MvpViewState<TemplateView>(), TemplateView {
    /**
     * Example: called while the fragment is being recreated, beforeApply keeps the command queued
     * and hasNotView() returns early. The new view then receives snackBarShort(msg) once, when it
     * attaches.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        // beforeApply has to run before the view check, because it is the step that stores the
        // command when no view is attached; if the return came first, nothing would be kept for a
        // later view.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a OneExecutionStateStrategy command stays
        // queued until a view attaches and Moxy applies it there.
        if (hasNotView()) return

        // views can hold more than one attached view; each one gets the same call with the same
        // arguments.
        views.forEach {
            it.snackBarShort(msg)
        }

        // afterApply lets the strategy update the queue after delivery; for
        // OneExecutionStateStrategy it removes the command, so it is not shown again when the view
        // reattaches.
        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<TemplateView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Overload that takes a resource id. The 1 in the command class name only separates it from
     * the String overload; both commands use the tag "snackBarShort".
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

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<TemplateView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Long snackbar with literal text, queued the same way: delivered once, either now or to the
     * next view that attaches.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<TemplateView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.snackBarLong(msg)
        }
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

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<TemplateView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Overload for formatted resources. args is passed on with the spread operator, so each view
     * receives the values as separate vararg arguments, not as a single array element.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The command keeps a reference to this args array until it is delivered, and spreads it
        // again in apply when Moxy replays it.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<TemplateView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success snackbars use the same one-time delivery as the plain ones. The String and
     * resource-id overloads share the tags "snackBarSuccessShort" and "snackBarSuccessLong".
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<TemplateView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.snackBarSuccessShort(msg)
        }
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

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<TemplateView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.snackBarSuccessLong(msg)
        }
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

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<TemplateView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.snackBarSuccessShort(resId)
        }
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

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<TemplateView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Under SkipStrategy the command is never stored in the queue. If no view is attached at the
     * moment of this call, the error window is not shown, even after a view reattaches.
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

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<TemplateView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also SkipStrategy, so this screen opens only on views that are attached at the moment of the
     * call.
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

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<TemplateView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are both one-time commands. If both are called while detached,
     * both stay queued and the new view gets showProgress and then hideProgress, in call order.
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

    inner class ShowProgressCommand :
        ViewCommand<TemplateView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.showProgress()
        }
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

    inner class HideProgressCommand :
        ViewCommand<TemplateView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.hideProgress()
        }
    }

    /**
     * showErrorView and hideErrorView pair up like the progress commands: they are queued while
     * detached and replayed once, in call order.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
        ViewCommand<TemplateView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.showErrorView()
        }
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

    inner class HideErrorViewCommand :
        ViewCommand<TemplateView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands are one-time, so a screen change asked for while detached happens once
     * on the next attached view, not on every reattach.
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

    inner class OpenMainScreenCommand :
        ViewCommand<TemplateView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.openMainScreen()
        }
    }

    /**
     * The command holds the DeepLinkNavigation object until delivery and passes the same object to
     * each view.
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

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<TemplateView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.openMainScreenWithNavigation(navigation)
        }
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

    inner class OpenStartScreenCommand :
        ViewCommand<TemplateView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.openStartScreen()
        }
    }

    /**
     * Under AddToEndSingleStrategy, beforeApply removes any earlier queued command with the tag
     * "closeNoInternetConnectionErrorWindow" and appends this one. afterApply leaves it in the
     * queue, so every view that attaches later receives the close call again.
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
     * Unlike the show command, which uses SkipStrategy, this command stays in the queue. Only
     * queued commands with exactly this tag string are replaced by a newer one.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<TemplateView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Alert that takes a resource id; it is delivered once, like the snackbars.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<TemplateView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.showAlert(resId)
        }
    }

    /**
     * Queues the title, message and both callbacks together. If the command is replayed to a new
     * view, that view gets the same lambda instances the presenter passed in, with whatever they
     * captured when showAlert was called.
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

    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<TemplateView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * showServerErrorView and closeServerErrorView both use SkipStrategy, so neither is stored. A
     * show or close issued while no view is attached is lost, and a view that reattaches does not
     * get the current state from this queue.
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

    inner class ShowServerErrorViewCommand :
        ViewCommand<TemplateView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.showServerErrorView()
        }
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

    inner class CloseServerErrorViewCommand :
        ViewCommand<TemplateView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is one-time: a call made while detached runs once when a view
     * attaches and is not repeated on later reattaches.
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

    inner class OpenEmailClientCommand :
        ViewCommand<TemplateView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TemplateView) {
            view.openEmailClient()
        }
    }
}
