/*
 * Buffers the ChangeEmailView calls a presenter makes, so that a screen that attaches later, or
 * attaches again after being recreated, still gets the right UI updates. Each override wraps its
 * arguments in an inner command object and hands it to viewCommands.beforeApply, where the
 * strategy can record it or drop it. It then forwards the call to each attached view and calls
 * afterApply, so the strategy can clear entries that should run only once. When no view is
 * attached, the forwarding and afterApply are both skipped. The command stays queued and is
 * replayed later through its apply method.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acts as the ChangeEmailView that the presenter talks to. MvpViewState supplies views and
 * viewCommands: it attaches real views and replays the queued commands to them through each
 * command's apply.
 */
class `ChangeEmailView$$State` : MvpViewState<ChangeEmailView>(), ChangeEmailView {
    /**
     * Uses AddToEndSingleStrategy, so a new setupEmail call replaces any earlier queued command
     * with the same tag, and a view that attaches later gets only the latest value. For example,
     * calls with "a" and then "b" leave only "b" to replay.
     */
    override fun setupEmail(phone: String) {
        val command = SetupEmailCommand(phone)
        // beforeApply has to run before the attached-view check, because this is the call that
        // stores the command while no view exists. If it were moved after the early return,
        // updates meant for views that attach later would be lost.
        viewCommands.beforeApply(command)

        // With no attached view, the method returns here and the command stays queued. afterApply
        // is skipped, so a one-execution command also stays until a view picks it up.
        if (hasNotView()) {
            return
        }

        // views can hold more than one attached view. Each one receives the call directly, not
        // through the command object.
        for (mView in views) {
            mView.setupEmail(phone)
        }

        // afterApply lets the strategy clean up after the call is delivered. For
        // OneExecutionStateStrategy this removes the command, so it is not replayed on the next
        // attach.
        viewCommands.afterApply(command)
    }

    /**
     * Replay form of setupEmail. AddToEndSingleStrategy matches on this tag string when it decides
     * which older command to remove.
     */
    inner class SetupEmailCommand(val phone: String) :
        ViewCommand<ChangeEmailView>("setupEmail", AddToEndSingleStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.setupEmail(phone)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, so a save click reaches a view once. It is delivered at once
     * if a view is attached, or on the next attach otherwise, and is then discarded.
     */
    override fun onSaveClick(email: String) {
        val command = OnSaveClickCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.onSaveClick(email)
        }

        viewCommands.afterApply(command)
    }

    inner class OnSaveClickCommand(val email: String) :
        ViewCommand<ChangeEmailView>("onSaveClick", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.onSaveClick(email)
        }
    }

    /**
     * Only the latest enabled flag stays in the queue. A view that attaches after calls with true
     * and then false sees only false.
     */
    override fun setButtonEnabled(isEmailValid: Boolean) {
        val command = SetButtonEnabledCommand(isEmailValid)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.setButtonEnabled(isEmailValid)
        }

        viewCommands.afterApply(command)
    }

    inner class SetButtonEnabledCommand(val isEmailValid: Boolean) :
        ViewCommand<ChangeEmailView>("setButtonEnabled", AddToEndSingleStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.setButtonEnabled(isEmailValid)
        }
    }

    /**
     * Snackbar messages run once: a message raised while no view is attached is shown on the next
     * attach, not on every later attach.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ChangeEmailView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.snackBarShort(msg)
        }
    }

    /**
     * Resource-id overload of snackBarShort. Its command has its own class but shares the
     * "snackBarShort" tag. This merges nothing, because one-execution commands are not replaced by
     * tag.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ChangeEmailView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.snackBarShort(resId)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ChangeEmailView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ChangeEmailView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.snackBarLong(resId)
        }
    }

    /**
     * args arrives here as an array. The command keeps that array, and both this method and apply
     * spread it back into varargs, so an empty args reaches the view as an empty vararg.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Array<out Any> is the type a Kotlin vararg of Any has inside the function. This lets the
     * stored array be passed on with the spread operator.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ChangeEmailView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.snackBarLong(resId, *args)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ChangeEmailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ChangeEmailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ChangeEmailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ChangeEmailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy never stores the command. The window is shown only on views attached at this
     * moment, and a view that attaches later never sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command =
            ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChangeEmailView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command =
            ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ChangeEmailView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.showServiceUnavailableScreen()
        }
    }

    /**
     * If no view is attached when both showProgress and hideProgress are called, both stay queued.
     * They are replayed in that order on attach, so progress ends up hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<ChangeEmailView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<ChangeEmailView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.hideProgress()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand :
        ViewCommand<ChangeEmailView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
        ViewCommand<ChangeEmailView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.hideErrorView()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ChangeEmailView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.openMainScreen()
        }
    }

    /**
     * The navigation object stays in the command until a view receives it, and is then dropped
     * with the command.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) :
        ViewCommand<ChangeEmailView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand :
        ViewCommand<ChangeEmailView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.openStartScreen()
        }
    }

    /**
     * Unlike the skipped show call, closing uses AddToEndSingleStrategy. The latest close stays
     * queued and is replayed to each view that attaches later, even if no show call ever reached
     * that view.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command =
            CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChangeEmailView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ChangeEmailView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are stored in the command and held by the queue until a view receives
     * them. Whatever the lambdas capture stays reachable for that long.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showAlert" tag with ShowAlertCommand. Both run once, so a resource-id alert and
     * a text alert queued while no view is attached are both delivered, in the order they were
     * called.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<ChangeEmailView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both showing and closing the server error view use SkipStrategy. A view that attaches later
     * therefore sees neither and starts from its own default state.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<ChangeEmailView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<ChangeEmailView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.closeServerErrorView()
        }
    }

    /**
     * Runs once, so attaching again after the client has opened does not open it a second time.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (mView in views) {
            mView.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand :
        ViewCommand<ChangeEmailView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(mView: ChangeEmailView) {
            mView.openEmailClient()
        }
    }
}
