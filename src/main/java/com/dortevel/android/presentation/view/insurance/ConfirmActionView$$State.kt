/*
 * Buffers calls meant for a ConfirmActionView, so that a presenter can issue them whether or not a
 * screen is currently attached. Each interface method wraps its arguments in a matching inner
 * ViewCommand and hands it to Moxy's viewCommands queue, whose strategy decides whether to record
 * it. The method then forwards the call to every attached view and lets the strategy finish. Moxy
 * replays the commands stored in the queue onto a view when it attaches, so the strategy named in
 * each command's constructor decides what a newly attached or re-created view sees. The queue and
 * the views set are inherited from MvpViewState and shared by all methods.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by the "$$State" suffix, so the name must stay as is.
class `ConfirmActionView$$State` : MvpViewState<ConfirmActionView>(), ConfirmActionView {
    /**
     * Every override below follows the same four steps as this one, so a change to the pattern
     * means changing each method; only the command class and the forwarded call differ.
     */
    override fun toEmailConfirmation(email: String) {
        val command =
            ToEmailConfirmationCommand(email)
        // beforeApply runs the command's strategy first. AddToEndSingleStrategy replaces an
        // earlier queued command of the same type and appends this one, OneExecutionStateStrategy
        // appends it, and SkipStrategy stores nothing. This step must come before the view check
        // so the command is kept even when no view is attached.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply on purpose. A OneExecution command stays in the queue
        // and runs once on the next view to attach, and Moxy removes it after replaying it.
        // Without the early return such a command would be lost unseen, for example a dismiss
        // issued while the screen is being re-created.
        if (hasNotView()) {
            return
        }
        // views can hold more than one attached view; each receives the call directly, without
        // going through the command's apply.
        for (mViewViewPost in views) {
            mViewViewPost.toEmailConfirmation(email)
        }
        // afterApply lets the strategy tidy up once the views have handled the call. For
        // OneExecutionStateStrategy this removes the command so a view attaching later does not
        // repeat it, while AddToEndSingleStrategy leaves it queued for replay.
        viewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingle, so only the latest value is kept and replayed; calling with true and
     * then false leaves a single queued command carrying false.
     */
    override fun isButtonEnabled(isPasswordEmpty: Boolean) {
        val command =
            IsButtonEnabledCommand(isPasswordEmpty)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.isButtonEnabled(isPasswordEmpty)
        }
        viewCommands.afterApply(command)
    }

    /**
     * dismiss is OneExecution: it is delivered once to the views present, or held for the first
     * view to attach if there are none.
     */
    override fun dismiss() {
        val command =
            DismissCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.dismiss()
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        val command =
            SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Overloads are kept apart by numbered command classes such as SnackBarShort1Command, since
     * each command type needs its own constructor shape; they still share the tag "snackBarShort".
     */
    override fun snackBarShort(resId: Int) {
        val command =
            SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command =
            SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command =
            SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array, which the command stores and the loop spreads back with
     * *args so each view receives the arguments as separate values; with no extra arguments the
     * array is empty.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command =
            SnackBarLong2Command(
                resId,
                args
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.snackBarLong(resId, *args)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command =
            SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command =
            SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command =
            SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command =
            SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Backed by SkipStrategy, so nothing is stored: with no attached view this call is lost
     * entirely, and a view attaching later never sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command =
            ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command =
            ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate OneExecution commands, so neither cancels the
     * other in the queue; if both happen while no view is attached, both replay in call order.
     */
    override fun showProgress() {
        val command =
            ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.showProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command =
            HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command =
            ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command =
            HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command =
            OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the navigation object until it is delivered, so the object must stay
     * usable while the call waits in the queue for a view.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command =
            OpenMainScreenWithNavigationCommand(
                navigation
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command =
            OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its show counterpart is skipped, but this close call is AddToEndSingle, so a view attaching
     * later still receives the latest close.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command =
            CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command =
            ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowAlert1Command captures the yes and no lambdas; when no view is attached, the queue keeps
     * them referenced until a view attaches and the command is replayed.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val command =
            ShowAlert1Command(
                title,
                message,
                yesAction,
                noAction
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The server error show and close calls both use SkipStrategy, so they reach only views
     * attached at the moment of the call.
     */
    override fun showServerErrorView() {
        val command =
            ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command =
            CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command =
            OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (mViewViewPost in views) {
            mViewViewPost.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command stores its arguments and names the strategy class that viewCommands consults.
     * Moxy calls apply when it replays the queue onto a view; the methods above forward calls live
     * instead.
     */
    inner class ToEmailConfirmationCommand(val email: String) :
        ViewCommand<ConfirmActionView>(
            "toEmailConfirmation",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Replays the last queued email address, so a re-created view receives the same value that
         * was passed to toEmailConfirmation.
         */
        override fun apply(view: ConfirmActionView) {
            view.toEmailConfirmation(
                email
            )
        }
    }

    inner class IsButtonEnabledCommand(val isPasswordEmpty: Boolean) :
        ViewCommand<ConfirmActionView>(
            "isButtonEnabled",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.isButtonEnabled(
                isPasswordEmpty
            )
        }
    }

    /**
     * The string passed to ViewCommand is the command's tag; here, as in the other commands, it
     * matches the interface method name.
     */
    inner class DismissCommand :
        ViewCommand<ConfirmActionView>(
            "dismiss",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.dismiss()
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ConfirmActionView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.snackBarShort(
                msg
            )
        }
    }

    /**
     * Shares the tag "snackBarShort" with SnackBarShortCommand but is a distinct class, so both
     * kinds can wait in the queue together.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ConfirmActionView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.snackBarShort(
                resId
            )
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ConfirmActionView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.snackBarLong(
                msg
            )
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ConfirmActionView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.snackBarLong(
                resId
            )
        }
    }

    /**
     * args is typed Array<out Any> to match the vararg parameter it is built from, and apply
     * spreads it again to call the vararg overload.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<ConfirmActionView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ConfirmActionView) {
            view.snackBarLong(
                resId, *args
            )
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ConfirmActionView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.snackBarSuccessShort(
                msg
            )
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ConfirmActionView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.snackBarSuccessLong(
                msg
            )
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ConfirmActionView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.snackBarSuccessShort(
                resId
            )
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ConfirmActionView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.snackBarSuccessLong(
                resId
            )
        }
    }

    /**
     * With SkipStrategy this command never enters the queue, so the call reaches views only
     * through the loop in showNoInternetConnectionErrorWindow, and only views already attached.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ConfirmActionView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ConfirmActionView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<ConfirmActionView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ConfirmActionView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<ConfirmActionView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<ConfirmActionView>(
            "hideErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ConfirmActionView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ConfirmActionView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.openMainScreenWithNavigation(
                navigation
            )
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<ConfirmActionView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy keeps at most one of these in the queue, replacing any older one, and
     * leaves it there after delivery, so every later attach replays the close.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ConfirmActionView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ConfirmActionView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.showAlert(
                resId
            )
        }
    }

    /**
     * Holds references to both callbacks for as long as the command is queued.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<ConfirmActionView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ConfirmActionView) {
            view.showAlert(
                title, message, yesAction, noAction
            )
        }
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<ConfirmActionView>(
            "showServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.showServerErrorView()
        }
    }

    /**
     * Uses SkipStrategy as well, so a close issued while no view is attached is not remembered.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<ConfirmActionView>(
            "closeServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * OneExecution: opening the email client is delivered once and is not replayed after it has
     * reached a view.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<ConfirmActionView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ConfirmActionView) {
            view.openEmailClient()
        }
    }
}
