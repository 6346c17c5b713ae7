/*
 * Implements DecorSettingsView as a Moxy view state: each method builds a command holding its
 * arguments, lets that command's strategy update the saved command queue through beforeApply,
 * calls the same method on every attached view, then calls afterApply. When no view is attached
 * the method returns before delivery, so what survives depends on the strategy: AddToEndSingle
 * keeps only the newest command of that class, OneExecution keeps a command until it has run once,
 * and Skip keeps nothing. The inner command classes let Moxy replay queued calls onto a view that
 * attaches later. Every method follows the same order of steps.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Records each view call as a command and forwards it to the attached views.
class `DecorSettingsView$$State` : MvpViewState<DecorSettingsView>(), DecorSettingsView {

    /**
     * beforeApply runs before delivery so the command is already queued for a view that attaches
     * later; AddToEndSingle first removes any queued SystemThemeSwitchChangedCommand, so calls
     * (true, 2) then (false, 2) made with no view leave only (false, 2) to replay.
     */
    override fun systemThemeSwitchChanged(isChecked: Boolean, currentTheme: Int) {
    val command = SystemThemeSwitchChangedCommand(isChecked, currentTheme)
    viewCommands.beforeApply(command)

    // Returning here skips afterApply and leaves the queue as beforeApply set it, so the newest
    // switch state waits for the next view to attach.
    if (hasNotView()) return

    // views can hold several attached views, and each one gets the call with the same arguments.
    for (view in views) {
        view.systemThemeSwitchChanged(isChecked, currentTheme)
    }

    // For AddToEndSingle, afterApply leaves the command queued, so the switch state is sent again
    // whenever a view reattaches.
    viewCommands.afterApply(command)
}

    /**
     * Has the same flow as systemThemeSwitchChanged but its own command class, so the two
     * AddToEndSingle entries never replace each other, and the newest of each is replayed on
     * attach.
     */
    override fun isDefaultThemeUse(isDefaultTheme: Boolean, currentTheme: Int) {
    val command = IsDefaultThemeUseCommand(isDefaultTheme, currentTheme)
    viewCommands.beforeApply(command)

    if (hasNotView()) return

    for (view in views) {
        view.isDefaultThemeUse(isDefaultTheme, currentTheme)
    }

    viewCommands.afterApply(command)
}

    /**
     * OneExecution command: beforeApply queues it and afterApply removes it once it has been
     * delivered, so a message sent while no view is attached shows once on the next attach and not
     * after that.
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
     * This resource-id overload uses SnackBarShort1Command, a separate class from the String
     * overload, although both pass the tag "snackBarShort".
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
     * The vararg arrives here as an array and is spread back with * on delivery, so each view gets
     * the same positional format arguments the caller gave.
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
     * Skip strategy: beforeApply queues nothing, so when no view is attached the early return
     * drops this call, and no view that attaches later sees it.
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
     * showProgress and hideProgress are separate OneExecution commands, so if both are issued
     * while no view is attached, both stay queued and run in the order they were called when a
     * view attaches.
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
     * The command holds the DeepLinkNavigation value until it has been delivered once.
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
     * The close command uses AddToEndSingle, unlike showNoInternetConnectionErrorWindow, which
     * uses Skip. A close issued while no view is attached is therefore queued and then replayed on
     * every reattach, because afterApply does not remove it.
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
     * The two callbacks are stored in ShowAlert1Command, so a view that attaches later and shows a
     * queued alert receives the same lambda objects the caller passed.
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
     * Both server-error methods use Skip, so showing or closing that view while no view is
     * attached has no later effect.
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

    /**
     * OneExecution: opening the mail client is queued while no view is attached and happens once
     * on the next attach.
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
     * The first constructor argument is the tag string and the second picks the strategy class;
     * AddToEndSingleStrategy finds earlier entries to replace by comparing command classes, so
     * only one instance of this class stays queued.
     */
    inner class SystemThemeSwitchChangedCommand(val isChecked: Boolean, val currentTheme: Int) : ViewCommand<DecorSettingsView>("systemThemeSwitchChanged", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.systemThemeSwitchChanged(isChecked, currentTheme)
        }
    }

    /**
     * This class keeps the newest default-theme flag together with its currentTheme value for
     * replay.
     */
    inner class IsDefaultThemeUseCommand(val isDefaultTheme: Boolean, val currentTheme: Int) : ViewCommand<DecorSettingsView>("isDefaultThemeUse", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.isDefaultThemeUse(isDefaultTheme, currentTheme)
        }
    }

    /**
     * Each command keeps its call arguments in vals, so apply can rerun the call on any view,
     * including one that attaches after the original call.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<DecorSettingsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<DecorSettingsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<DecorSettingsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<DecorSettingsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is stored as Array<out Any> because a property cannot be vararg, and apply spreads it
     * back into the vararg call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<DecorSettingsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<DecorSettingsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<DecorSettingsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<DecorSettingsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<DecorSettingsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy never stores this command, so apply is not reached through replay, and delivery
     * happens only in the direct loop of the state method.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<DecorSettingsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<DecorSettingsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress commands use OneExecution, so replay after a reattach does not repeat a show or
     * hide that has already been delivered.
     */
    inner class ShowProgressCommand : ViewCommand<DecorSettingsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<DecorSettingsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<DecorSettingsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<DecorSettingsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands use OneExecution, so a screen change requested while no view is attached
     * runs once on attach and is not repeated by later reattaches.
     */
    inner class OpenMainScreenCommand : ViewCommand<DecorSettingsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<DecorSettingsView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<DecorSettingsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle keeps this command queued after it runs, so every view that attaches later
     * receives closeNoInternetConnectionErrorWindow again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<DecorSettingsView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * This command shares the tag "showAlert" with ShowAlert1Command, but the two have different
     * classes and each call is queued separately.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<DecorSettingsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holding the callbacks keeps the lambdas, and whatever they capture, alive until the command
     * has run once.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<DecorSettingsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * With Skip, a server error view requested while no view is attached is never shown later.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<DecorSettingsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.showServerErrorView()
        }
    }

    /**
     * The close command is also Skip, so it cannot be replayed to close a view that attaches
     * later.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<DecorSettingsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.closeServerErrorView()
        }
    }

    /**
     * apply only forwards the call to the view.
     */
    inner class OpenEmailClientCommand : ViewCommand<DecorSettingsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DecorSettingsView) {
            view.openEmailClient()
        }
    }

}
