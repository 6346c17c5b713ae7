/*
 * Records every DeleteAccountView call made by a presenter as a command object and forwards it to
 * each attached view, so the screen can be rebuilt after a view detaches and re-attaches. Every
 * overridden method follows the same path. It wraps the arguments in a command and passes it to
 * viewCommands.beforeApply, so that its strategy can edit the stored queue. It returns early when
 * no view is attached, and otherwise calls the same method on each view in views and then calls
 * afterApply. The strategy named in each command decides what stays queued: AddToEndSingle keeps
 * the latest command per tag, OneExecution keeps a command only until it has run, and Skip keeps
 * nothing.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The presenter talks only to this object, while views attach and detach through the MvpViewState
 * base class, which replays the stored commands into a newly attached view by calling each
 * command's apply.
 */
class `DeleteAccountView$$State`: MvpViewState<DeleteAccountView>(), DeleteAccountView {
    /**
     * With AddToEndSingle, beforeApply drops any earlier command tagged updateDeleteButtonState
     * before appending this one, so the queue holds a single button state: calling with false and
     * then true leaves only the true command for a view that attaches later.
     */
    inner class UpdateDeleteButtonStateCommand(val isEnabled: Boolean): ViewCommand<DeleteAccountView>("updateDeleteButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.updateDeleteButtonState(isEnabled)
    }
    }
    override fun updateDeleteButtonState(isEnabled: Boolean) {
        val command = UpdateDeleteButtonStateCommand(isEnabled)
        // beforeApply comes before the hasNotView check so that the command is stored even when no
        // view is attached.
        viewCommands.beforeApply(command)
        // For OneExecution commands this early return also skips afterApply, so the command stays
        // queued and runs once when a view next attaches.
        if (hasNotView()) return
        views.forEach {
            it.updateDeleteButtonState(isEnabled) }
        // For this AddToEndSingle command afterApply leaves the stored command in place, which is
        // what lets a re-attached view get the latest button state.
        viewCommands.afterApply(command)
    }

    /**
     * Runs once; the alert is not shown again when a view re-attaches.
     */
    inner class ShowDeleteAccountAlertCommand: ViewCommand<DeleteAccountView>("showDeleteAccountAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.showDeleteAccountAlert()
    }
    }
    override fun showDeleteAccountAlert() {
        val command = ShowDeleteAccountAlertCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showDeleteAccountAlert() }
        // Here afterApply removes the command that beforeApply just queued, so once the attached
        // views have run it nothing is left to replay.
        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(val msg: String): ViewCommand<DeleteAccountView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.snackBarShort(msg)
    }
    }
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of snackBarShort share the tag "snackBarShort", but
     * OneExecution removes this exact command after it runs rather than matching by tag, so both
     * kinds can sit in the queue together.
     */
    inner class SnackBarShort1Command(val resId: Int): ViewCommand<DeleteAccountView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.snackBarShort(resId)
    }
    }
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarShort(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String): ViewCommand<DeleteAccountView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.snackBarLong(msg)
    }
    }
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int): ViewCommand<DeleteAccountView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.snackBarLong(resId)
    }
    }
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * args holds the format arguments as an array, and apply spreads them back with *args so that
     * the view gets separate values again: snackBarLong(id, "5", 3) stores an array of two and
     * replays both.
     */
    inner class SnackBarLong2Command(val resId: Int,val args: Array<out Any>): ViewCommand<DeleteAccountView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.snackBarLong(resId,*args)
    }
    }
    /**
     * Kotlin prefers a non-vararg overload, so a call with only a resource id resolves to
     * snackBarLong(resId: Int). This overload is reached only when at least one format argument
     * follows.
     */
    override fun snackBarLong(resId: Int,vararg args: Any) {
        val command = SnackBarLong2Command(resId,args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarLong(resId,*args) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String): ViewCommand<DeleteAccountView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.snackBarSuccessShort(msg)
    }
    }
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String): ViewCommand<DeleteAccountView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.snackBarSuccessLong(msg)
    }
    }
    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int): ViewCommand<DeleteAccountView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.snackBarSuccessShort(resId)
    }
    }
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int): ViewCommand<DeleteAccountView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.snackBarSuccessLong(resId)
    }
    }
    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy, beforeApply stores nothing, so the no-internet window reaches only views
     * attached at the moment of the call; with no view attached the command is dropped, and a view
     * that attaches later never sees it.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand: ViewCommand<DeleteAccountView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.showNoInternetConnectionErrorWindow()
    }
    }
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    /**
     * Like the no-internet window, this screen is never stored, so a call made while no view is
     * attached is lost.
     */
    inner class ShowServiceUnavailableScreenCommand: ViewCommand<DeleteAccountView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.showServiceUnavailableScreen()
    }
    }
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Progress commands are OneExecution and keep their order in the queue, so a show followed by
     * a hide while detached replays as show then hide on attach, leaving the progress hidden.
     */
    inner class ShowProgressCommand: ViewCommand<DeleteAccountView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.showProgress()
    }
    }
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand: ViewCommand<DeleteAccountView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.hideProgress()
    }
    }
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * Error view show and hide are queued in the same ordered, run-once way as the progress
     * commands.
     */
    inner class ShowErrorViewCommand: ViewCommand<DeleteAccountView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.showErrorView()
    }
    }
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showErrorView() }
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand: ViewCommand<DeleteAccountView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.hideErrorView()
    }
    }
    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.hideErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * If this runs while no view is attached, the navigation happens once when the next view
     * attaches and is not repeated after that.
     */
    inner class OpenMainScreenCommand: ViewCommand<DeleteAccountView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.openMainScreen()
    }
    }
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * navigation is held by the command until it runs, so a queued call opens the main screen with
     * the value passed at call time.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation): ViewCommand<DeleteAccountView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.openMainScreenWithNavigation(navigation)
    }
    }
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }

    /**
     * Queued and run once in the same way as openMainScreen when no view is attached.
     */
    inner class OpenStartScreenCommand: ViewCommand<DeleteAccountView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.openStartScreen()
    }
    }
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openStartScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * This close is kept with AddToEndSingle, unlike the Skip-based show, so only the latest close
     * stays queued and is replayed to every view that attaches afterwards.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand: ViewCommand<DeleteAccountView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.closeNoInternetConnectionErrorWindow()
    }
    }
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    /**
     * The resId and String-based showAlert overloads share the "showAlert" tag, and each is
     * removed only after its own run.
     */
    inner class ShowAlertCommand(val resId: Int): ViewCommand<DeleteAccountView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.showAlert(resId)
    }
    }
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showAlert(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * The yesAction and noAction lambdas are held by the command until it runs, so a queued alert
     * keeps whatever they captured until a view attaches and shows it.
     */
    inner class ShowAlert1Command(val title: String,val message: String,val yesAction: () -> Unit,val noAction: () -> Unit): ViewCommand<DeleteAccountView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.showAlert(title,message,yesAction,noAction)
    }
    }
    override fun showAlert(title: String,message: String,yesAction: () -> Unit,noAction: () -> Unit) {
        val command = ShowAlert1Command(title,message,yesAction,noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showAlert(title,message,yesAction,noAction) }
        viewCommands.afterApply(command)
    }

    /**
     * Showing and closing the server error view both use Skip, so neither is stored: only views
     * attached at the time receive them, and a re-attached view gets neither.
     */
    inner class ShowServerErrorViewCommand: ViewCommand<DeleteAccountView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.showServerErrorView()
    }
    }
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.showServerErrorView() }
        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand: ViewCommand<DeleteAccountView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.closeServerErrorView()
    }
    }
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.closeServerErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * Opens the email client once, either on the views attached now or on the next view to attach.
     */
    inner class OpenEmailClientCommand: ViewCommand<DeleteAccountView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
    view.openEmailClient()
    }
    }
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach {
            it.openEmailClient() }
        viewCommands.afterApply(command)
    }
}
