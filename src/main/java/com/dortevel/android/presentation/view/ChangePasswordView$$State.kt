/*
 * Buffers the presenter's calls to the change-password screen so that a view attaching later, or
 * attaching again, still gets the calls it should. Each interface method wraps its arguments in a
 * command object and passes it to viewCommands.beforeApply, where the command's strategy can queue
 * it or ignore it. The method then applies the command to every view in views and calls
 * afterApply, where the strategy can remove or keep it. The inner command classes hold the
 * arguments and call the matching method on a given view. Most use OneExecutionStateStrategy, four
 * use SkipStrategy, and the no-internet close command uses AddToEndSingleStrategy.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Records each view call as a command and forwards it to every attached view.
class `ChangePasswordView$$State` : MvpViewState<ChangePasswordView>(), ChangePasswordView {
    /**
     * With OneExecutionStateStrategy, beforeApply appends the command to the queue. If no view is
     * attached it stays there and runs once on the next attach. Otherwise afterApply removes it
     * right after delivery, so the error text does not come back on a later reattach.
     */
    override fun showCurrentPasswordError(error: String) {
        val command = ShowCurrentPasswordErrorCommand(error)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, and that is what leaves a queued one-shot command in
        // place for a view that has not attached yet.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the same command instance. An empty views list never reaches
        // this line because of the check above.
        views.forEach { command.apply(view = it) }

        // This runs only after at least one view has received the command. For one-shot commands
        // this is the step that removes it from the queue, so it is not replayed.
        viewCommands.afterApply(command)
    }

    /**
     * Follows the same queue-then-deliver path as the current-password error, for the new-password
     * field.
     */
    override fun showNewPasswordError(error: String) {
        val command = ShowNewPasswordErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * A back request made while no view is attached is kept and carried out once, when a view
     * attaches.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * The String and resource-id overloads build different command classes, so each keeps its own
     * argument type when it is replayed.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * Wraps the Int in a separate command class, so a queued resource-id snackbar and a queued
     * text snackbar both stay in the queue.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg parameter arrives as an array, which the command stores and later spreads back
     * with *, so the view gets the same separate arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars follow the same one-shot rule: queued while no view is attached, then
     * dropped after their first delivery.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing. When no view is attached this request is lost, and it is never
     * replayed on reattach.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * Also uses SkipStrategy, so the screen is shown only if a view is attached at the moment of
     * the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are separate one-shot commands. If both are issued while no view is
     * attached, both are queued and replayed in that order, so the view ends with progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * The error view show and hide calls queue in call order just like progress, so the last call
     * made while detached decides the final state.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * The navigation object is held by the command until a view attaches and receives it once.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * A one-shot call: if no view is attached, the request to open the start screen waits in the
     * queue for the next attach.
     */
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy replaces any earlier queued command of the same class and keeps this
     * one after delivery, so a reattached view is told to close the window again.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * Both callbacks are held inside the command until it runs. While it is queued, anything they
     * capture stays reachable.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * A SkipStrategy command: it reaches only the views attached at the moment of the call.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy too, so a close issued while no view is attached is not delivered to a
     * view that attaches afterwards.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * Queued while no view is attached and run only once, so a reattach does not reopen the email
     * client.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { command.apply(view = it) }

        viewCommands.afterApply(command)
    }

    /**
     * The tag string names the view method. The strategy class decides how the view state treats
     * the command in its queue.
     */
    inner class ShowCurrentPasswordErrorCommand(
                    val error: String
    ) : ViewCommand<ChangePasswordView>("showCurrentPasswordError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showCurrentPasswordError(error)
        }

    }

    inner class ShowNewPasswordErrorCommand(
                    val error: String
    ) : ViewCommand<ChangePasswordView>("showNewPasswordError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showNewPasswordError(error)
        }

    }

    inner class GoBackCommand : ViewCommand<ChangePasswordView>("goBack", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.goBack()
        }

    }

    inner class SnackBarShortCommand(
                    val msg: String
    ) : ViewCommand<ChangePasswordView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.snackBarShort(msg)
        }

    }

    /**
     * Shares the tag snackBarShort with SnackBarShortCommand. The two are told apart by class and
     * by the Int argument.
     */
    inner class SnackBarShort1Command(
                    val resId: Int
    ) : ViewCommand<ChangePasswordView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.snackBarShort(resId)
        }

    }

    inner class SnackBarLongCommand(
                    val msg: String
    ) : ViewCommand<ChangePasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.snackBarLong(msg)
        }

    }

    inner class SnackBarLong1Command(
                    val resId: Int
    ) : ViewCommand<ChangePasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.snackBarLong(resId)
        }

    }

    /**
     * args is typed Array<out Any> to match the vararg parameter of the view method it replays.
     */
    inner class SnackBarLong2Command(
                    val resId: Int, 
                    val args: Array<out Any>
    ) : ViewCommand<ChangePasswordView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.snackBarLong(resId, *args)
        }

    }

    inner class SnackBarSuccessShortCommand(
                    val msg: String
    ) : ViewCommand<ChangePasswordView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.snackBarSuccessShort(msg)
        }

    }

    inner class SnackBarSuccessLongCommand(
                    val msg: String
    ) : ViewCommand<ChangePasswordView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.snackBarSuccessLong(msg)
        }

    }

    inner class SnackBarSuccessShort1Command(
                    val resId: Int
    ) : ViewCommand<ChangePasswordView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.snackBarSuccessShort(resId)
        }

    }

    inner class SnackBarSuccessLong1Command(
                    val resId: Int
    ) : ViewCommand<ChangePasswordView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.snackBarSuccessLong(resId)
        }

    }

    /**
     * SkipStrategy here means this command is never added to the queue, so apply runs only from
     * the live forEach in showNoInternetConnectionErrorWindow.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ChangePasswordView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showNoInternetConnectionErrorWindow()
        }

    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ChangePasswordView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showServiceUnavailableScreen()
        }

    }

    /**
     * The progress commands are one-shot, so a reattached view does not get a stale progress call
     * replayed.
     */
    inner class ShowProgressCommand : ViewCommand<ChangePasswordView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showProgress()
        }

    }

    inner class HideProgressCommand : ViewCommand<ChangePasswordView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.hideProgress()
        }

    }

    inner class ShowErrorViewCommand : ViewCommand<ChangePasswordView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showErrorView()
        }

    }

    inner class HideErrorViewCommand : ViewCommand<ChangePasswordView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.hideErrorView()
        }

    }

    inner class OpenMainScreenCommand : ViewCommand<ChangePasswordView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.openMainScreen()
        }

    }

    inner class OpenMainScreenWithNavigationCommand(
                    val navigation: DeepLinkNavigation
    ) : ViewCommand<ChangePasswordView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.openMainScreenWithNavigation(navigation)
        }

    }

    inner class OpenStartScreenCommand : ViewCommand<ChangePasswordView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.openStartScreen()
        }

    }

    /**
     * This is the only command in this class that uses AddToEndSingleStrategy, so it is the only
     * one that stays in the queue after it has been delivered.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ChangePasswordView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.closeNoInternetConnectionErrorWindow()
        }

    }

    inner class ShowAlertCommand(
                    val resId: Int
    ) : ViewCommand<ChangePasswordView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showAlert(resId)
        }

    }

    /**
     * The callbacks are passed on unchanged, so the view decides when yesAction or noAction runs.
     */
    inner class ShowAlert1Command(
                    val title: String, 
                    val message: String, 
                    val yesAction: () -> Unit,
                    val noAction: () -> Unit
    ) : ViewCommand<ChangePasswordView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showAlert(title, message, yesAction,noAction)
        }

    }

    inner class ShowServerErrorViewCommand : ViewCommand<ChangePasswordView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.showServerErrorView()
        }

    }

    /**
     * Both server-error commands use SkipStrategy, so neither the show nor the close survives a
     * period with no attached view.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<ChangePasswordView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.closeServerErrorView()
        }

    }

    /**
     * Delivered at most once, when a view is or next becomes attached.
     */
    inner class OpenEmailClientCommand : ViewCommand<ChangePasswordView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChangePasswordView) {
            view.openEmailClient()
        }

    }

}
