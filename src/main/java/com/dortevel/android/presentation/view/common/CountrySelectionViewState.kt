/*
 * Records and forwards every call on the country-selection screen contract so that a view
 * attaching later still receives the right state. Each contract method wraps its arguments in a
 * command object and hands it to the command queue through beforeApply. It then returns if no view
 * is attached, or calls the method directly on each attached view and finally calls afterApply.
 * The Moxy strategy named in each command decides what stays queued. AddToEndSingle keeps only the
 * newest command with the same tag, OneExecution keeps a command until it runs once, and Skip
 * never stores it. When a view attaches, the stored commands are replayed through their apply
 * methods.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "$$State" name suffix
class `CountrySelectionView$$State` : MvpViewState<CountrySelectionView>(), CountrySelectionView {

    /**
     * The command holds a reference to the list it was given, not a copy. Under AddToEndSingle a
     * new loadData call replaces the queued one with the same tag, so a view that reattaches gets
     * only the latest list.
     */
    inner class LoadDataCommand(val items: List<CountryEntity>) : ViewCommand<CountrySelectionView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.loadData(items)
        }
    }

    /**
     * The command is queued before the view check, so a call made while no view is attached is
     * still kept and delivered later through apply. With views present, the call goes straight to
     * each view instead of through the command.
     */
    override fun loadData(items: List<CountryEntity>) {
        val viewCommand = LoadDataCommand(items)
        viewCommands.beforeApply(viewCommand)

        // With no attached view, the call stops here and the queued command is the only record of
        // it. It stays queued, because afterApply is never reached.
        if (hasNotView()) return

        for (view in views) {
    view.loadData(items)
}

// For AddToEndSingle nothing is removed here, so the list stays queued for replay. For
// OneExecution commands in the methods below, this same call drops the command once every attached
// view has handled it.
viewCommands.afterApply(viewCommand)
    }

    /**
     * Visibility is also AddToEndSingle with its own tag. For example, calling true and then false
     * leaves only the false command, so a view that reattaches ends up with the empty view hidden.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) : ViewCommand<CountrySelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        val viewCommand = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.changeVisibilityEmptyView(visible)
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * The snack bar commands use OneExecution. A message sent while no view is attached waits in
     * the queue and is shown on the next attach, then removed so it never shows twice.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<CountrySelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val viewCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.snackBarShort(msg)
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * This command reuses the tag "snackBarShort" from the String variant. The shared tag does not
     * merge them, because OneExecution keeps every command regardless of tag. Both a text message
     * and a resource message can therefore be queued together.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<CountrySelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.snackBarShort(resId)
}

viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<CountrySelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.snackBarLong(msg)
}

viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<CountrySelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.snackBarLong(resId)
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * The format arguments are kept as the array received by the vararg method. On replay they are
     * spread back, so the view gets the same arguments as a direct call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<CountrySelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside the method, the vararg parameter is an array. That same array is stored in the
     * command and spread again for the direct calls below.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val viewCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.snackBarLong(resId, *args)
}

viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<CountrySelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.snackBarSuccessShort(msg)
}

viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<CountrySelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.snackBarSuccessLong(msg)
}

viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<CountrySelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.snackBarSuccessShort(resId)
}

viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<CountrySelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.snackBarSuccessLong(resId)
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy means beforeApply stores nothing. If no view is attached when this is called,
     * the window request is simply lost and is not shown on a later attach.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<CountrySelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.showNoInternetConnectionErrorWindow()
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * Like the no-connection window, the unavailable-screen request uses SkipStrategy and reaches
     * only views attached at call time.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<CountrySelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.showServiceUnavailableScreen()
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * Progress show and hide are both OneExecution rather than AddToEndSingle. If both are called
     * while detached, both stay queued and are replayed in call order, show then hide, on the next
     * attach.
     */
    inner class ShowProgressCommand : ViewCommand<CountrySelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.showProgress()
}

viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressCommand : ViewCommand<CountrySelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.hideProgress()
}

viewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorViewCommand : ViewCommand<CountrySelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.showErrorView()
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * Error view hiding is also OneExecution, so a showErrorView followed by hideErrorView while
     * detached replays both, leaving the error view hidden.
     */
    inner class HideErrorViewCommand : ViewCommand<CountrySelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.hideErrorView()
}

viewCommands.afterApply(viewCommand)
    }

    inner class OpenMainScreenCommand : ViewCommand<CountrySelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.openMainScreen()
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * The navigation target is captured in the command, so a navigation requested while detached
     * is performed once on attach, with the same object.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<CountrySelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.openMainScreenWithNavigation(navigation)
}

viewCommands.afterApply(viewCommand)
    }

    inner class OpenStartScreenCommand : ViewCommand<CountrySelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.openStartScreen()
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * Closing uses AddToEndSingle while opening uses Skip. The close command therefore stays
     * queued and is replayed on every reattach, but an open request made while detached is never
     * replayed.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<CountrySelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.closeNoInternetConnectionErrorWindow()
}

viewCommands.afterApply(viewCommand)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<CountrySelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.showAlert(resId)
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * The title, message and both callbacks are held in the queue until a view runs the command.
     * The lambdas keep whatever they capture reachable for that time.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<CountrySelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.showAlert(title, message, yesAction, noAction)
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * The server error view uses SkipStrategy and reaches only views attached at call time.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<CountrySelectionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.showServerErrorView()
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike the no-connection window, closing the server error view is also Skip. A close
     * requested while detached is therefore not delivered later.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<CountrySelectionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.closeServerErrorView()
}

viewCommands.afterApply(viewCommand)
    }

    /**
     * Opening the email client is OneExecution, so a request made while detached runs once on the
     * next attach.
     */
    inner class OpenEmailClientCommand : ViewCommand<CountrySelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CountrySelectionView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        for (view in views) {
    view.openEmailClient()
}

viewCommands.afterApply(viewCommand)
    }


}
