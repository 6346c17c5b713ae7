/*
 * Moxy view state for the companion form screen: it sits between a presenter and the attached
 * CompanionFormView instances and turns every call into a command. Each override runs the same
 * steps: build the command, let viewCommands queue it by its strategy, return if no view is
 * attached, otherwise forward the call to every view, then let the strategy prune the queue. When
 * a view attaches later, the queued commands are replayed through their apply methods. Each
 * command therefore holds every argument it needs, and its strategy class sets what stays queued.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.form

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Overrides the form calls and the inherited BaseView calls, so a presenter can call any of them
 * whether or not a view is attached.
 */
class `CompanionFormView$$State` : MvpViewState<CompanionFormView>(), CompanionFormView {

    /**
     * While no view is attached, the command stays queued and reaches the view when it attaches.
     * AddToEndSingle keeps only the newest companion info for that replay.
     */
    override fun showCompanionInfo(channelChat: ChannelChat) {
        val command = ShowCompanionInfoCommand(channelChat)

        // Must run before the hasNotView check. Otherwise a call made while the screen is detached
        // would be dropped instead of queued.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCompanionInfo(channelChat) }

        // Runs only when views were reached. A call that returned early leaves its command queued,
        // and the strategy decides on replay whether it is removed.
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest ShowFieldErrorCommand is kept, whatever its schema. If the presenter reports
     * an error on NAME and then one on EMAIL, a view that attaches later gets only the EMAIL call.
     */
    override fun showFieldError(schema: CompanionFormView.FormSchema, errorResId: Int, hasError: Boolean) {
        val command = ShowFieldErrorCommand(schema, errorResId, hasError)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFieldError(schema, errorResId, hasError) }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution keeps this command only until a view has received it. Back navigation is
     * therefore delivered once, not repeated on every reattach.
     */
    override fun goBack() {
        val command = GoBackCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.goBack() }

        viewCommands.afterApply(command)
    }

    /**
     * The String and resource overloads of each snackbar use separate command classes. All of them
     * are one-shot, so a message queued while detached is shown once on attach.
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
     * The vararg arrives as an Array<out Any> and is kept in the command. The spread operator
     * turns it back into separate arguments, both here and in SnackBarLong2Command.apply, so the
     * view never receives a single array as its only argument.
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
     * SkipStrategy queues nothing. If no view is attached at this moment, this call never shows
     * the window, not even after a later attach.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Like the no-internet window, this screen is skipped rather than queued when the screen is
     * detached.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Both progress commands are one-shot. If showProgress and then hideProgress are called while
     * detached, both are queued and replayed in that order on attach, which leaves progress
     * hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * The error view show and hide calls follow the same one-shot pairing as progress: replay
     * order equals call order.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation is held by the command, so a detached screen still receives the same
     * target when it attaches.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps the newest close command queued even after it is delivered, so every
     * view that attaches later receives it again. The matching show call uses SkipStrategy and is
     * not replayed.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Both callbacks stay referenced by the queued command until a view receives it and the
     * one-shot strategy removes it.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Both the show and the close of the server error view use SkipStrategy, so neither reaches a
     * view that attaches after the call.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * The first ViewCommand argument is the command's tag and the second is its strategy class,
     * which viewCommands consults in beforeApply and afterApply.
     */
    inner class ShowCompanionInfoCommand(val channelChat: ChannelChat) :
        ViewCommand<CompanionFormView>("showCompanionInfo", AddToEndSingleStrategy::class.java) {
        /**
         * Called during replay to an attaching view. It repeats the original call with the stored
         * argument.
         */
        override fun apply(view: CompanionFormView) {
            view.showCompanionInfo(channelChat)
        }
    }

    /**
     * All three constructor values are stored, so a replay sets the same field, message resource
     * and flag as the original call.
     */
    inner class ShowFieldErrorCommand(val schema: CompanionFormView.FormSchema, val errorResId: Int, val hasError: Boolean) :
        ViewCommand<CompanionFormView>("showFieldError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.showFieldError(schema, errorResId, hasError)
        }
    }

    /**
     * One-shot: removed from the queue once a view has run it.
     */
    inner class GoBackCommand : ViewCommand<CompanionFormView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.goBack()
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<CompanionFormView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag snackBarShort with SnackBarShortCommand. The numbered class name only
     * separates the Int overload from the String one.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<CompanionFormView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<CompanionFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<CompanionFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The stored array is spread back into varargs so the view's overload receives the same
     * arguments as the original call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<CompanionFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<CompanionFormView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<CompanionFormView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<CompanionFormView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<CompanionFormView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy means this command is never queued. Its apply is only a path to the view, and
     * nothing ever replays it.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<CompanionFormView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<CompanionFormView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * The progress and error view commands are one-shot and keep their relative call order in the
     * queue.
     */
    inner class ShowProgressCommand :
        ViewCommand<CompanionFormView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<CompanionFormView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<CompanionFormView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<CompanionFormView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<CompanionFormView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.openMainScreen()
        }
    }

    /**
     * Carries the navigation target so a replay opens the same destination.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<CompanionFormView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<CompanionFormView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the Skip-based show command, AddToEndSingle keeps this command in the queue, so each
     * attaching view is told to close the window.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<CompanionFormView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<CompanionFormView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds both lambdas so a replayed alert runs the same actions that the presenter passed in.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<CompanionFormView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<CompanionFormView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.showServerErrorView()
        }
    }

    /**
     * Skip-based like ShowServerErrorViewCommand, so closing is delivered only to views attached
     * at call time.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<CompanionFormView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot: an email client request made while detached opens once on attach and is then
     * removed.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<CompanionFormView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CompanionFormView) {
            view.openEmailClient()
        }
    }
}
