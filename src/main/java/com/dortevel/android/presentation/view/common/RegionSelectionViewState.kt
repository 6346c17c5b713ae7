/*
 * Records each call on the region selection view contract and forwards it to attached views,
 * keeping a command queue that Moxy replays when a view attaches. Every method wraps its arguments
 * in a matching inner ViewCommand and passes it to viewCommands.beforeApply so its strategy can
 * update the queue. It then returns if no view is attached; otherwise it calls the same method on
 * each attached view and finishes with afterApply. Each command's strategy decides what the queue
 * keeps: AddToEndSingle keeps only the newest command of a kind, OneExecution keeps a command
 * until it has run once, and Skip keeps nothing.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.network.io.dto.employee.RegionEmployeeBean
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state class by the "$$State" suffix
class `RegionSelectionView$$State` : MvpViewState<RegionSelectionView>(), RegionSelectionView {

    /**
     * Holds the region list and the selected ids until the command is applied. AddToEndSingle
     * drops any earlier command of the same kind, so a restored view sees only the newest pair.
     * Example: two loads while detached, with ids {1} and then {1, 4}, leave one queued command
     * that restores {1, 4}.
     */
    inner class OnSuccessLoadRegionsCommand(
        val regions: List<RegionEmployeeBean>,
        val selectedRegionsIds: Set<Int>,
    ) : ViewCommand<RegionSelectionView>("onSuccessLoadRegions", AddToEndSingleStrategy::class.java) {
        /**
         * Runs when the stored queue is replayed onto a view that attaches later; the live path
         * below calls the attached views directly instead.
         */
        override fun apply(view: RegionSelectionView) {
            view.onSuccessLoadRegions(regions, selectedRegionsIds)
        }
    }

    override fun onSuccessLoadRegions(regions: List<RegionEmployeeBean>, selectedRegionsIds: Set<Int>) {
        val command = OnSuccessLoadRegionsCommand(regions, selectedRegionsIds)
        // Must come before the view check, because the strategy updates the stored queue here, so
        // the call is remembered even when no view is attached yet.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which leaves a OneExecution command in the queue, where
        // it is run once when a view attaches.
        if (hasNotView()) return
        views.forEach { it.onSuccessLoadRegions(regions, selectedRegionsIds) }
        // For OneExecution commands this removes the command just delivered, so a later attach
        // does not repeat it; AddToEndSingle commands stay queued to restore the screen.
        viewCommands.afterApply(command)
    }



    /**
     * A back request made while detached is queued and fires once on the next attach, then is
     * dropped. OneExecution does not merge commands, so two calls while detached queue two
     * commands.
     */
    inner class GoBackCommand : ViewCommand<RegionSelectionView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.goBack()
        }
    }

    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.goBack() }
        viewCommands.afterApply(command)
    }




    /**
     * Empty view visibility is kept as state, so only the latest value survives. Example: false
     * and then true while detached leave one command, and an attaching view receives only true.
     */
    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean,
    ) : ViewCommand<RegionSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeVisibilityEmptyView(visible) }
        viewCommands.afterApply(command)
    }




    /**
     * Every snackbar command uses OneExecution, so a message raised while no view is attached is
     * shown once after attach rather than lost, and is not repeated on later attaches.
     */
    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<RegionSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the snackBarShort tag with the text variant but is a separate class carrying a
     * resource id, so replay calls the Int overload.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<RegionSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<RegionSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<RegionSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.snackBarLong(resId)
        }
    }

    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<RegionSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            // Spreading with * passes the stored arguments as separate varargs; without it the
            // view would receive a single argument holding the whole array.
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<RegionSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<RegionSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<RegionSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<RegionSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Each snackbar overload builds its own command class; the numeric suffix in a class name only
     * separates overloads that share one method name.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(resId) }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(msg) }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * Inside the method args is already an Array<out Any>, so it is handed to the command as is
     * and spread again when the views are called.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(command)
    }




    /**
     * SkipStrategy stores nothing, so this window is shown only to views attached at call time; a
     * call made while detached is lost, and a later attach does not bring it back.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<RegionSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * With Skip, beforeApply leaves the queue untouched, so the early return below simply drops
     * the call.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }




    /**
     * Same Skip behaviour as the no-internet window: nothing is replayed when a view attaches
     * later.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<RegionSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }




    /**
     * Show and hide progress are separate OneExecution commands, queued in call order and replayed
     * in that order. Example: show followed by hide while detached leaves the progress hidden
     * after attach.
     */
    inner class ShowProgressCommand : ViewCommand<RegionSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }




    inner class HideProgressCommand : ViewCommand<RegionSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }




    /**
     * The error view show and hide commands are likewise OneExecution commands, replayed in call
     * order after attach.
     */
    inner class ShowErrorViewCommand : ViewCommand<RegionSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorView() }
        viewCommands.afterApply(command)
    }




    inner class HideErrorViewCommand : ViewCommand<RegionSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideErrorView() }
        viewCommands.afterApply(command)
    }




    /**
     * Navigation commands use OneExecution, so a navigation requested while detached happens once
     * after attach and not again on later attaches.
     */
    inner class OpenMainScreenCommand : ViewCommand<RegionSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }




    /**
     * Holds a reference to the DeepLinkNavigation object until the command runs, so a queued
     * navigation uses that object when it is replayed.
     */
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<RegionSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }




    inner class OpenStartScreenCommand : ViewCommand<RegionSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openStartScreen() }
        viewCommands.afterApply(command)
    }




    /**
     * Opening this window uses Skip, but closing it uses AddToEndSingle. The latest close request
     * therefore stays in the queue and is applied again to every view that attaches later.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<RegionSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }




    /**
     * The id-only alert and the titled alert share the showAlert tag but are separate command
     * classes, and both use OneExecution.
     */
    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<RegionSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * Keeps both callbacks until the command is applied, so a dialog queued while detached still
     * carries the yes and no actions supplied at call time.
     */
    inner class ShowAlert1Command(
        val title: String, 
        val message: String, 
        val yesAction: Function0<kotlin.Unit>, 
        val noAction: Function0<kotlin.Unit>
    ) : ViewCommand<RegionSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(resId) }
        viewCommands.afterApply(command)
    }

    override fun showAlert(title: String, message: String, yesAction: Function0<kotlin.Unit>, noAction: Function0<kotlin.Unit>) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(command)
    }




    /**
     * Server error show and close both use Skip, so they reach only the views attached at call
     * time; a close issued while detached is not replayed either.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<RegionSelectionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServerErrorView() }
        viewCommands.afterApply(command)
    }




    inner class CloseServerErrorViewCommand : ViewCommand<RegionSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeServerErrorView() }
        viewCommands.afterApply(command)
    }




    /**
     * A request to open the mail client made while detached is carried out once after attach.
     */
    inner class OpenEmailClientCommand : ViewCommand<RegionSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: RegionSelectionView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(command)
    }

}
