/*
 * Relays every screen command that a presenter sends to NoInternetConnectionView onto all attached
 * views, and keeps commands that the Moxy strategy says to keep for views that attach later. Each
 * interface method follows the same pattern. It wraps its arguments in a matching inner
 * ViewCommand and passes that command to viewCommands.beforeApply. If no view is attached, it
 * stops there. Otherwise it calls the method on each attached view and then calls
 * viewCommands.afterApply. The chosen strategy decides whether a command waits in the queue, is
 * replayed only once, or is dropped. A command's apply method is what Moxy calls when it replays
 * the queue onto a newly attached view.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Стейт для отображения пустого экрана "Подключение к интернету"
 */
open class `NoInternetConnectionView$$State` : MvpViewState<NoInternetConnectionView>(),
    NoInternetConnectionView {

    override fun openWelcomeScreen() {
        val command = OpenWelcomeScreenCommand()
        // The command must be registered before the view check, because that is the only step that
        // runs when no view is attached. Moving this line below the early return would lose every
        // command sent while the screen is detached.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply on purpose. For OneExecutionStateStrategy this leaves
        // the command queued until a view attaches, and Moxy then replays it and removes it.
        if (hasNotView()) return

        // Runs the call directly on every attached view. Attached views are not served from the
        // queue.
        views.forEach { it.openWelcomeScreen() }

        // With OneExecutionStateStrategy this removes the command that was just delivered, so a
        // later re-attach does not open the welcome screen a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Moxy calls apply when it replays a queued command onto a view. It repeats the same call with
     * no arguments.
     */
    inner class OpenWelcomeScreenCommand :
        ViewCommand<NoInternetConnectionView>("openWelcomeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.openWelcomeScreen()
        }
    }

    /**
     * Keeps the message text inside the command so the same text is shown if the snackbar is
     * replayed to a view that attaches later.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * This overload and the resource-id overload share the tag "snackBarShort" but are different
     * command classes. OneExecutionStateStrategy treats each queued instance separately, so both
     * can be waiting at once.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<NoInternetConnectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Takes a string resource id instead of text. The receiving view resolves the id, so the state
     * only stores the integer.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * The "1" suffix only keeps this class apart from SnackBarShortCommand. The tag stays the same
     * as the string overload.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<NoInternetConnectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<NoInternetConnectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<NoInternetConnectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives here as an array. It is stored in the command as that array and spread
     * again with * when delivered. For example, snackBarLong(id, 3, "x") reaches each view as
     * snackBarLong(id, 3, "x") and not as a single array argument.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the same array reference that the vararg call received. apply spreads it again so a
     * replayed call has the same argument list.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<NoInternetConnectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success variants follow the same one-shot queueing as the plain snackbars, with separate
     * tags for the short and long forms.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<NoInternetConnectionView>("snackBarSuccessShort",OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<NoInternetConnectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<NoInternetConnectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<NoInternetConnectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy does not keep the command. If no view is attached when this is called, the
     * error window is never shown, even after a view attaches later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Because of SkipStrategy, Moxy never needs to replay this class. apply only serves the
     * strategy contract.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<NoInternetConnectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also uses SkipStrategy, so the service-unavailable screen appears only on views attached at
     * the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<NoInternetConnectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Both showProgress and hideProgress are one-shot commands. If both are called while detached,
     * the queue keeps them in call order, and the new view first shows and then hides the
     * progress. The end state is correct.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<NoInternetConnectionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<NoInternetConnectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.hideProgress()
        }
    }

    /**
     * Like the progress pair, showErrorView and hideErrorView replay in the order they were called
     * while detached, so the last call decides what the view ends up showing.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
        ViewCommand<NoInternetConnectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
        ViewCommand<NoInternetConnectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.hideErrorView()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<NoInternetConnectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation object is kept in the command until it is delivered. A view that attaches
     * later receives the same DeepLinkNavigation instance that was passed here.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<NoInternetConnectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand :
        ViewCommand<NoInternetConnectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command in the queue after it is applied and replaces any
     * earlier command of the same kind. Every view that re-attaches therefore runs the close call
     * again. In contrast, showNoInternetConnectionErrorWindow is never queued.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Because this command stays queued, apply can run many times over the life of the state. Each
     * time it must be a plain repeat of the close call.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<NoInternetConnectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Shows an alert from a string resource id. It shares the tag "showAlert" with the overload
     * that has callbacks, and both are one-shot.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<NoInternetConnectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no callbacks are stored inside the command. If the call happens while detached,
     * they run later against whichever view receives the replayed alert.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the title, message and both callbacks until apply passes them unchanged to the view.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<NoInternetConnectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Uses SkipStrategy, so a server error raised while no view is attached is not shown later.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<NoInternetConnectionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.showServerErrorView()
        }
    }

    /**
     * Closing also uses SkipStrategy. A close call made while detached does nothing, and a view
     * attached afterwards does not receive it.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<NoInternetConnectionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Queued once like the navigation commands, so an email client requested while detached opens
     * as soon as a view attaches.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand :
        ViewCommand<NoInternetConnectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoInternetConnectionView) {
            view.openEmailClient()
        }
    }

}
