/*
 * Implements the personal-data edit screen contract as a Moxy view state that sits between the
 * presenter and any number of attached views. Each method wraps its arguments in a matching inner
 * command and hands it to viewCommands, so the command's strategy can store it or ignore it. The
 * method then forwards the call straight to every attached view and lets the strategy prune the
 * queue afterwards. When no view is attached, the call stops after queuing, so stored commands
 * reach a view only when it attaches and the queue is replayed. The tag and the strategy class
 * that each inner command binds decide which commands survive in that queue.
 */
package com.dortevel.android.presentation.ui.insurance.personal

import androidx.annotation.StringRes

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.user.User

import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy view state: records each command and replays it to the attached views.
class `EditPersonalDataView$$State` : MvpViewState<EditPersonalDataView>(), EditPersonalDataView {
    /**
     * The user object is captured in a ShowUserCommand, so the same user can be shown again to a
     * view that attaches after this call.
     */
    override fun showUser(user: User) {
        val command = ShowUserCommand(user)
        // The queue is updated before the view check so that a command kept by its strategy
        // survives when no view is attached. Under AddToEndSingle, calling showUser twice while
        // detached leaves only the second ShowUserCommand, because the first one, which has the
        // same showUser tag, is removed.
        viewCommands.beforeApply(command)
        // With no attached view there is nothing to deliver now, and returning here also skips
        // afterApply. The command therefore stays queued exactly as beforeApply left it until the
        // next attach.
        if (hasNotView()) {
            return;
        }

        // Delivery calls each attached view directly instead of going through command.apply, which
        // makes the same call with the same argument.
        for (view in views) {
            view.showUser(user)
        }

        // This runs only after delivery, so the strategy can drop the command once it has been
        // applied. AddToEndSingle keeps it, so a view that attaches later still receives the
        // latest user.
        viewCommands.afterApply(command)
    }

    /**
     * goBack is a OneExecution command. If no view is attached, it waits in the queue; once a view
     * has received it, afterApply removes it, so a later attach does not navigate back a second
     * time.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.goBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both snackBarShort overloads share the snackBarShort tag but use separate command classes:
     * one carries a literal string and one carries a string resource id.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(@StringRes resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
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
            return;
        }

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(@StringRes resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arguments arrive as an array and are stored on the command. They are spread back
     * into the vararg parameter at delivery, so each view receives the same argument list the
     * caller passed.
     */
    override fun snackBarLong(@StringRes resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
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
            return;
        }

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(@StringRes resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(@StringRes resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never stores this command. Only views attached at call time see the error
     * window; a view that attaches later does not.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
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
            return;
        }

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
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
            return;
        }

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Screen navigation commands use OneExecution, so a navigation requested while detached runs
     * once on the next attach and is not replayed after that.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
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
            return;
        }

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the show command, the close command is stored with AddToEndSingle. The latest pending
     * close is kept and replayed to a view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This resource overload and the title/message overload both use the showAlert tag. Under
     * OneExecution the tag does not make either one replace the other in the queue.
     */
    override fun showAlert(@StringRes resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The yes and no callbacks are held by the command while it is queued. They run with whatever
     * they captured when the presenter made the call, even if the view that shows the dialog
     * attaches later.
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
            return;
        }

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both server error commands use SkipStrategy, so neither showing nor closing this view is
     * replayed to a view that attaches afterwards.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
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
            return;
        }

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return;
        }

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }


    /**
     * The showUser tag plus AddToEndSingleStrategy means that adding a new ShowUserCommand first
     * removes any queued one with the same tag, then appends the new one. The queue therefore
     * holds at most one of them.
     */
    inner class ShowUserCommand(val user: User) : ViewCommand<EditPersonalDataView>(
            "showUser",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.showUser(user)
        }
    }

    /**
     * OneExecutionStateStrategy appends the command in beforeApply and removes it in afterApply.
     * Once the command has been delivered, replay does not bring it back.
     */
    inner class GoBackCommand : ViewCommand<EditPersonalDataView>(
            "goBack",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.goBack()
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<EditPersonalDataView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * This command shares the snackBarShort tag with SnackBarShortCommand. OneExecution ignores
     * the tag, so a string snackbar and a resource snackbar can both wait in the queue, in call
     * order.
     */
    inner class SnackBarShort1Command(@StringRes val resId: Int) : ViewCommand<EditPersonalDataView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<EditPersonalDataView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(@StringRes val resId: Int) : ViewCommand<EditPersonalDataView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args holds the vararg array, and apply spreads it back, so replay calls the same
     * three-argument snackBarLong overload as the original call.
     */
    inner class SnackBarLong2Command(@StringRes val resId: Int, val args: Array<out Any>) : ViewCommand<EditPersonalDataView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<EditPersonalDataView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<EditPersonalDataView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(@StringRes val resId: Int) : ViewCommand<EditPersonalDataView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(@StringRes val resId: Int) : ViewCommand<EditPersonalDataView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy does not add this command to the queue, so a view that attaches later never
     * receives it through replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<EditPersonalDataView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<EditPersonalDataView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide progress are both OneExecution. If the view detaches between the two calls,
     * both wait in order, and the attaching view receives showProgress and then hideProgress,
     * ending with the progress hidden.
     */
    inner class ShowProgressCommand : ViewCommand<EditPersonalDataView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<EditPersonalDataView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.hideProgress()
        }
    }

    /**
     * Showing and hiding the error view are both OneExecution. A detached screen replays every
     * pending show and hide in call order, not just the last one.
     */
    inner class ShowErrorViewCommand : ViewCommand<EditPersonalDataView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<EditPersonalDataView>(
            "hideErrorView",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<EditPersonalDataView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.openMainScreen()
        }
    }

    /**
     * The deep-link target is kept on the command, so a queued navigation still carries it when it
     * finally reaches a view.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<EditPersonalDataView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<EditPersonalDataView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.openStartScreen()
        }
    }

    /**
     * Under the closeNoInternetConnectionErrorWindow tag, repeated close calls made while detached
     * collapse to one queued command. AddToEndSingle does not remove it after it is applied, so
     * each later attach receives it again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<EditPersonalDataView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(@StringRes val resId: Int) : ViewCommand<EditPersonalDataView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.showAlert(resId)
        }
    }

    /**
     * The two callbacks are stored as fields. Because OneExecution removes the command after it is
     * applied, the queue stops referencing them once a view has shown the alert.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<EditPersonalDataView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<EditPersonalDataView>(
            "showServerErrorView",
            SkipStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<EditPersonalDataView>(
            "closeServerErrorView",
            SkipStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.closeServerErrorView()
        }
    }

    /**
     * If the email client is requested while no view is attached, the request is deferred to the
     * next attach and is not repeated afterwards.
     */
    inner class OpenEmailClientCommand : ViewCommand<EditPersonalDataView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: EditPersonalDataView) {
            view.openEmailClient()
        }
    }
}
