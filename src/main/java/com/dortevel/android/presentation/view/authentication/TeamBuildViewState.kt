/*
 * Records each call a presenter makes on TeamBuildView and forwards it to every attached view, so
 * that a view attaching later still gets what it missed. Every override wraps its arguments in an
 * inner command and hands it to viewCommands.beforeApply, where the command's strategy may queue
 * it. If no view is attached, the override stops there; otherwise it calls the same method on each
 * view, and then afterApply lets the strategy drop or keep the command. Each command class stores
 * the arguments, names its strategy and replays the call in apply when Moxy restores a view.
 * AddToEndSingle keeps only the newest command of its kind, OneExecution keeps a command until it
 * has run once, and Skip never keeps one.
 */
package com.dortevel.android.presentation.view.authentication

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `TeamBuildView$$State` : MvpViewState<TeamBuildView>(), TeamBuildView {

    /**
     * beforeApply runs before the view check, so the command is queued even with no view attached.
     * AddToEndSingle drops any earlier SwitchVisibilitySuperiorCommand, so after calls with true
     * and then false, only false is replayed to a new view.
     */
    override fun switchVisibilitySuperior(visible: Boolean) {
        val command = SwitchVisibilitySuperiorCommand(visible)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the queue stays as beforeApply left it, and the
        // command is applied when a view attaches.
        if (hasNotView()) {
            return
        }

        // More than one view can be attached at once, and each one gets the call in the order
        // views yields them.
        for (view in views) {
            view.switchVisibilitySuperior(visible)
        }

        // This is where OneExecution removes a delivered command; AddToEndSingle leaves its
        // command queued so a view attaching later sees the latest value.
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest flag survives in the queue: calls with false, true and false leave one
     * command carrying false.
     */
    override fun changeButtonEnabled(isEnabled: Boolean) {
        val command = ChangeButtonEnabledCommand(isEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeButtonEnabled(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued like switchVisibilitySuperior, so a new view gets only the most recent visibility of
     * the position container.
     */
    override fun switchVisibilityPositionContainer(visible: Boolean) {
        val command = SwitchVisibilityPositionContainerCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.switchVisibilityPositionContainer(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each new call moves the single ClearInputEmailsCommand to the end of the queue. For example,
     * if addChip("a") is queued while detached and clearInputEmails follows, the next attached
     * view gets addChip first and the clear after it.
     */
    override fun clearInputEmails() {
        val command = ClearInputEmailsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearInputEmails()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, the email waits in the queue and is applied once to the next attached
     * view. Moxy then removes it, so views attaching after that do not get it again.
     */
    override fun setupEmail(email: String) {
        val command = SetupEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupEmail(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A navigation request made while detached is not lost: it runs on the next attach and is then
     * removed, so the picker does not open a second time.
     */
    override fun openWorkspacePickerScreen() {
        val command = OpenWorkspacePickerScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openWorkspacePickerScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution does not merge calls: addInviter("a") and addInviter("b") made while detached
     * both stay queued and replay in that order.
     */
    override fun addInviter(email: String) {
        val command = AddInviterCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addInviter(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like addInviter, each call is a separate queued command, so chips requested while detached
     * are all added on the next attach.
     */
    override fun addChip(email: String) {
        val command = AddChipCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addChip(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The AuthenticationScreen value is held by the queued command until it is delivered once.
     */
    override fun showNextScreen(nextScreen: AuthenticationScreen) {
        val command = ShowNextScreenCommand(nextScreen)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNextScreen(nextScreen)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This override comes from BaseView; the strategy that governs it is fixed in
     * SnackBarShortCommand, not by an annotation in this file.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Int overload needs its own class, SnackBarShort1Command, because two inner classes
     * cannot share a name, but both use the tag snackBarShort.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array, which the command stores. The view call spreads it again
     * with *, so snackBarLong(id, 3, "x") reaches each view as the separate arguments 3 and "x".
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * String and Int overloads of the success snackbars each get their own numbered command class,
     * in the same way as snackBarShort.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy the command is never queued: with no view attached the call is lost, and
     * a view that attaches later does not show the window.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like the no-internet window, this is delivered only to views attached at the moment of the
     * call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both showProgress and hideProgress are OneExecution, so a show followed by a hide while
     * detached are both queued. They replay in order, leaving the progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showErrorView and hideErrorView are queued separately, so their replay order matches the
     * order of the calls.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A pending openMainScreen runs once on the next attach and is then removed.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation passed here is kept in the command until the navigation has run once.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The show call for this window uses Skip, but this close uses AddToEndSingle, so the newest
     * close stays queued and is applied to every view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The queued command holds both lambdas until it is delivered, so anything they capture stays
     * reachable for that long.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * showServerErrorView and closeServerErrorView both use Skip, so neither one reaches a view
     * that attaches after the call.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, the request waits in the queue and runs once when a view attaches.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string is the command tag; the class argument names the strategy that beforeApply and
     * afterApply consult for this command.
     */
    inner class SwitchVisibilitySuperiorCommand(val visible: Boolean) :
        ViewCommand<TeamBuildView>(
            "switchVisibilitySuperior",
            AddToEndSingleStrategy::class.java
        ) {

        /**
         * Moxy calls this when it replays the queued command onto a newly attached view, using the
         * value captured at the original call.
         */
        override fun apply(view: TeamBuildView) {
            view.switchVisibilitySuperior(visible)
        }
    }

    inner class ChangeButtonEnabledCommand(val isEnabled: Boolean) :
        ViewCommand<TeamBuildView>(
            "changeButtonEnabled",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: TeamBuildView) {
            view.changeButtonEnabled(isEnabled)
        }
    }

    /**
     * Holds the last visibility passed, so replay restores the container exactly as the presenter
     * last set it.
     */
    inner class SwitchVisibilityPositionContainerCommand(val visible: Boolean) :
        ViewCommand<TeamBuildView>(
            "switchVisibilityPositionContainer",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: TeamBuildView) {
            view.switchVisibilityPositionContainer(visible)
        }
    }

    /**
     * Has no fields, so all instances are alike, and AddToEndSingle keeps at most one of them in
     * the queue.
     */
    inner class ClearInputEmailsCommand : ViewCommand<TeamBuildView>(
        "clearInputEmails",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.clearInputEmails()
        }
    }

    /**
     * The strategy here matches the OneExecution annotation on TeamBuildView.setupEmail, so the
     * command is removed once it has run.
     */
    inner class SetupEmailCommand(val email: String) : ViewCommand<TeamBuildView>(
        "setupEmail",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.setupEmail(email)
        }
    }

    /**
     * OneExecution keeps this navigation from being replayed to views that attach after it has
     * run.
     */
    inner class OpenWorkspacePickerScreenCommand : ViewCommand<TeamBuildView>(
        "openWorkspacePickerScreen",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.openWorkspacePickerScreen()
        }
    }

    /**
     * Each instance carries its own email, and the queue can hold several at once, one per call
     * made while detached.
     */
    inner class AddInviterCommand(val email: String) : ViewCommand<TeamBuildView>(
        "addInviter",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.addInviter(email)
        }
    }

    /**
     * Queued the same way as AddInviterCommand: several chips requested while detached are
     * replayed in call order.
     */
    inner class AddChipCommand(val email: String) : ViewCommand<TeamBuildView>(
        "addChip",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.addChip(email)
        }
    }

    /**
     * Holds the target screen chosen by the presenter; apply passes it unchanged to the view.
     */
    inner class ShowNextScreenCommand(val nextScreen: AuthenticationScreen) :
        ViewCommand<TeamBuildView>(
            "showNextScreen",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: TeamBuildView) {
            view.showNextScreen(nextScreen)
        }
    }

    /**
     * The strategy is set here rather than in TeamBuildView, since snackBarShort is declared in
     * BaseView.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TeamBuildView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag of the String overload; only the class and the argument type tell the two
     * apart.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TeamBuildView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * A long snackbar text waiting in the queue is shown once on attach and then dropped.
     */
    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TeamBuildView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.snackBarLong(msg)
        }
    }

    /**
     * Stores the resource id; the view resolves the text when apply runs.
     */
    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TeamBuildView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is Array<out Any> because that is the type a vararg Any parameter has inside the
     * function.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<TeamBuildView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {

        /**
         * Spreads the stored array back into separate arguments; without * the view would receive
         * the whole array as one element.
         */
        override fun apply(view: TeamBuildView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success messages follow the same one-time delivery as the plain snackbars.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TeamBuildView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TeamBuildView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * Int overload of snackBarSuccessShort, with the same tag and strategy as the String version.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TeamBuildView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.snackBarSuccessShort(resId)
        }
    }

    /**
     * Int overload of snackBarSuccessLong, with the same tag and strategy as the String version.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TeamBuildView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy, neither beforeApply nor afterApply puts this command in the queue, so a
     * view attaching later never gets it.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TeamBuildView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Skipped in the same way as the no-internet window command: it is never queued.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TeamBuildView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Delivered once; a view attaching after that does not get the spinner again from this
     * command.
     */
    inner class ShowProgressCommand : ViewCommand<TeamBuildView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.showProgress()
        }
    }

    /**
     * Paired with ShowProgressCommand; both are queued in call order while detached.
     */
    inner class HideProgressCommand : ViewCommand<TeamBuildView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.hideProgress()
        }
    }

    /**
     * The error view is shown once per call, and the command is not kept for later views.
     */
    inner class ShowErrorViewCommand : ViewCommand<TeamBuildView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.showErrorView()
        }
    }

    /**
     * hideErrorView is removed after delivery, like showErrorView.
     */
    inner class HideErrorViewCommand : ViewCommand<TeamBuildView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.hideErrorView()
        }
    }

    /**
     * Delivered once so that reattaching does not open the main screen a second time.
     */
    inner class OpenMainScreenCommand : ViewCommand<TeamBuildView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.openMainScreen()
        }
    }

    /**
     * Holds the DeepLinkNavigation that is passed to the view on delivery.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<TeamBuildView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: TeamBuildView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * This navigation is also removed after its first delivery.
     */
    inner class OpenStartScreenCommand : ViewCommand<TeamBuildView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle keeps this command even after delivery, so each newly attached view receives
     * the newest close call again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TeamBuildView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Holds only a resource id; the view turns it into alert content when apply runs.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TeamBuildView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds both callbacks and passes them to the view; the command itself never calls them.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<TeamBuildView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {

        /**
         * Shares the tag showAlert with ShowAlertCommand; the two commands differ only in class
         * and arguments.
         */
        override fun apply(view: TeamBuildView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Never queued, so a server error raised while no view is attached is not shown later.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<TeamBuildView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.showServerErrorView()
        }
    }

    /**
     * Also never queued, so a close requested while detached does not reach a view that attaches
     * later.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<TeamBuildView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Removed after its first delivery, so a view that reattaches is not asked to open the email
     * client again.
     */
    inner class OpenEmailClientCommand : ViewCommand<TeamBuildView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: TeamBuildView) {
            view.openEmailClient()
        }
    }
}
