/*
 * Records each call a presenter makes on the photo viewer view and forwards it to whichever views
 * are attached, so that a view which attaches later can be brought up to date. Each interface
 * method wraps its arguments in a matching inner command object and passes it to
 * viewCommands.beforeApply, where the command's strategy decides whether it joins the replay
 * queue. The method then calls the same method on every attached view, and afterApply lets the
 * strategy prune the queue. Each command's apply repeats the original call on a given view when
 * the queue is replayed. So the strategy chosen for each command decides whether the call is
 * replayed every time, replayed once, or dropped while no view is attached.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * This class is both the view the presenter talks to and the owner of the command queue; views is
 * the set attached through MvpViewState, and it is empty while the screen is detached.
 */
class `FullScreenPhotoViewerView$$State` : MvpViewState<FullScreenPhotoViewerView>(),
    FullScreenPhotoViewerView {


    /**
     * Under AddToEndSingleStrategy, beforeApply removes any earlier SetupPhotoAdapterCommand from
     * the queue and appends this one. If the presenter calls this twice with different URL lists
     * while detached, only the second list is replayed on attach, and it is replayed again to
     * every view that attaches later.
     */
    override fun setupPhotoAdapter(urls: List<String>, selectedUrl: String) {
        val command = SetupPhotoAdapterCommand(urls, selectedUrl)
        // beforeApply has to run before the hasNotView check, because it is the step that stores
        // the command for replay when no view is attached yet.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a command its strategy queued stays queued
        // until a view attaches and MvpViewState replays it.
        if (hasNotView()) return
        // Every attached view gets the same call with the same arguments; with two views attached
        // the method runs twice, once for each view.
        for(view in views) {
            view.setupPhotoAdapter(urls, selectedUrl)
        }
        // afterApply runs only after all views have received the call; under
        // OneExecutionStateStrategy this is where the command leaves the queue, so it is not shown
        // a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy: if this is called while detached, the message waits in the
     * queue, is shown once on the next attach and is then removed.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This overload stores the resource id in its own command class, SnackBarShort1Command, which
     * shares the tag snackBarShort with the String overload.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            // The spread operator passes the stored elements as separate vararg values. Without
            // it, the view would receive the whole array as a single Any argument, so two format
            // arguments would arrive as one array element.
            view.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, beforeApply and afterApply leave the queue untouched, so a call made
     * with no view attached is dropped and never replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * If showProgress and then hideProgress are called while detached, both are queued one-shot
     * and replayed in call order on attach: show first, then hide.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value is held in the command until its single replay.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, the close call is queued with
     * AddToEndSingleStrategy, so the latest close is replayed to each newly attached view.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        // The command keeps both callbacks, so a replay on a view that attaches later gives that
        // view the same yesAction and noAction the presenter passed.
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both showing and closing the server error view use SkipStrategy, so neither call reaches a
     * view that attaches afterwards.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for(view in views) {
            view.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores the arguments of one call. The first ViewCommand argument is the
     * tag, which here equals the method name, and the second is the strategy class that
     * viewCommands consults.
     */
    inner class SetupPhotoAdapterCommand(
        val urls: List<String>,
        val selectedUrl: String
    ) : ViewCommand<FullScreenPhotoViewerView>("setupPhotoAdapter", AddToEndSingleStrategy::class.java) {
        /**
         * apply is what a replay calls on a newly attached view; it repeats the original call with
         * the stored arguments.
         */
        override fun apply(view: FullScreenPhotoViewerView) {
            view.setupPhotoAdapter(urls, selectedUrl)
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<FullScreenPhotoViewerView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<FullScreenPhotoViewerView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<FullScreenPhotoViewerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<FullScreenPhotoViewerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args keeps the Array<out Any> type that a vararg Any parameter has inside the method.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<FullScreenPhotoViewerView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            // The array is spread again here for the same reason as in snackBarLong above: the
            // view must receive separate values, not one array.
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<FullScreenPhotoViewerView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<FullScreenPhotoViewerView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<FullScreenPhotoViewerView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<FullScreenPhotoViewerView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy commands are built but never stored in the queue, so replay never reaches their
     * apply.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<FullScreenPhotoViewerView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<FullScreenPhotoViewerView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<FullScreenPhotoViewerView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<FullScreenPhotoViewerView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<FullScreenPhotoViewerView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<FullScreenPhotoViewerView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<FullScreenPhotoViewerView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<FullScreenPhotoViewerView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<FullScreenPhotoViewerView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.openStartScreen()
        }
    }

    /**
     * Together with SetupPhotoAdapterCommand, this is the only command here that stays queued
     * after being applied. Every newly attached view receives it again until a later call of the
     * same command replaces it.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<FullScreenPhotoViewerView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<FullScreenPhotoViewerView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.showAlert(resId)
        }
    }

    /**
     * The two showAlert overloads get separate classes that share the tag showAlert, and
     * OneExecutionStateStrategy replays each of them once.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<FullScreenPhotoViewerView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<FullScreenPhotoViewerView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<FullScreenPhotoViewerView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand : ViewCommand<FullScreenPhotoViewerView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FullScreenPhotoViewerView) {
            view.openEmailClient()
        }
    }
}
