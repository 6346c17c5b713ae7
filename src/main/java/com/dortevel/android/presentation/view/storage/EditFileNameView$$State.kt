/*
 * Records each call made on EditFileNameView as a command object and forwards it to whichever
 * views are attached, so a view that attaches later can be brought up to date. Every override
 * follows the same path. It builds its matching inner command and passes it to
 * viewCommands.beforeApply, where the command's strategy updates the stored queue. It then calls
 * the same method on every attached view and finally calls afterApply, where the strategy may drop
 * the command. When no view is attached, the method returns right after beforeApply and leaves
 * whatever the strategy queued for the next view. The inner command classes carry the arguments, a
 * tag that strategies match on, and apply, which repeats the call on a view.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by this generated class name
class `EditFileNameView$$State` : MvpViewState<EditFileNameView>(), EditFileNameView {
    /**
     * Uses AddToEndSingle keyed by the tag "setupFileName": beforeApply removes any earlier queued
     * setupFileName command and appends this one, so a later view receives only the latest name.
     * Calling with "a" and then "b" while detached leaves only "b" queued. A null name is stored
     * and forwarded as is.
     */
    override fun setupFileName(fileName: String?) {
        val command = SetupFileNameCommand(fileName)
        // beforeApply runs before the hasNotView check so the command is queued even when no view
        // is attached; calling it only after the check would lose every call made while detached.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.setupFileName(fileName)
        }

        // afterApply is reached only after every attached view has executed the call; for
        // AddToEndSingle it leaves the command queued, so it replays on the next attach.
        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecution: the command is appended on beforeApply and removed by afterApply once
     * views have run it, so a dismissal is not replayed when a view reattaches. A call made while
     * detached stays queued and runs on the next attach, then is removed.
     */
    override fun onDismissDialog() {
        val command = OnDismissDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.onDismissDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * All snackbar overloads use OneExecution, so a message already shown to an attached view is
     * not shown again to a recreated view, while one sent with no view attached waits in the
     * queue.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Overloads get numbered command classes, but each still passes the method name as its tag, so
     * the String and Int snackBarShort commands share the tag "snackBarShort".
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg array is kept in the command and spread back with * both here and on replay, so
     * views get the arguments as separate values rather than one array element; e.g.
     * snackBarLong(id, "x", 3) reaches the view as id, "x", 3.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps nothing in the queue, so the window opens only on views attached at call
     * time; with none attached the call is dropped and a view attaching later never sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate OneExecution commands, so if both are called
     * while detached, both stay queued in call order and a new view runs show and then hide.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value is held by the queued command until a view runs it; afterApply
     * then removes the command.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, which is skipped, closing uses AddToEndSingle,
     * so the close stays queued and is replayed to each newly attached view, and repeated calls
     * keep a single copy.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both lambdas are stored in the command, so while no view is attached they stay in the queue
     * until a view shows the alert; they reach the view unchanged.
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

        for (v in views) {
            v.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both server error commands use SkipStrategy, so neither is replayed, and a close sent while
     * detached is dropped and cannot hide a view shown later.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: the email client opens once per call, including a call made while no view was
     * attached, which runs on the next attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (v in views) {
            v.openEmailClient()
        }

        viewCommands.afterApply(command)
    }


    /**
     * The tag string and strategy class passed to ViewCommand decide how beforeApply and
     * afterApply treat this command; apply repeats the call with the stored argument when the
     * queue is replayed to a view.
     */
    inner class SetupFileNameCommand(val fileName: String?) : ViewCommand<EditFileNameView>("setupFileName", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.setupFileName(fileName)
    }

    /**
     * Under OneExecutionStateStrategy, afterApply removes this command, so a view attaching later
     * does not run it again.
     */
    inner class OnDismissDialogCommand : ViewCommand<EditFileNameView>("onDismissDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.onDismissDialog()
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<EditFileNameView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.snackBarShort(msg)
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<EditFileNameView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.snackBarShort(resId)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<EditFileNameView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.snackBarLong(msg)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<EditFileNameView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.snackBarLong(resId)
    }

    /**
     * args keeps the vararg array so apply can spread it back into the view's vararg parameter.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<EditFileNameView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.snackBarLong(resId, *args)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<EditFileNameView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.snackBarSuccessShort(msg)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<EditFileNameView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.snackBarSuccessLong(msg)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<EditFileNameView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.snackBarSuccessShort(resId)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<EditFileNameView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.snackBarSuccessLong(resId)
    }

    /**
     * With SkipStrategy, beforeApply does not store this command, so it exists only for the
     * duration of the call.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<EditFileNameView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.showNoInternetConnectionErrorWindow()
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<EditFileNameView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.showServiceUnavailableScreen()
    }

    inner class ShowProgressCommand : ViewCommand<EditFileNameView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<EditFileNameView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.hideProgress()
    }

    inner class ShowErrorViewCommand : ViewCommand<EditFileNameView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.showErrorView()
    }

    inner class HideErrorViewCommand : ViewCommand<EditFileNameView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.hideErrorView()
    }

    inner class OpenMainScreenCommand : ViewCommand<EditFileNameView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.openMainScreen()
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<EditFileNameView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.openMainScreenWithNavigation(navigation)
    }

    inner class OpenStartScreenCommand : ViewCommand<EditFileNameView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.openStartScreen()
    }

    /**
     * AddToEndSingle with the tag "closeNoInternetConnectionErrorWindow": a new instance replaces
     * any older one in the queue, so at most one stays queued.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<EditFileNameView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.closeNoInternetConnectionErrorWindow()
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<EditFileNameView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.showAlert(resId)
    }

    /**
     * Shares the "showAlert" tag with ShowAlertCommand; under OneExecution each command is removed
     * after it runs, so the shared tag does not make one replace the other.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<EditFileNameView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.showAlert(title, message, yesAction, noAction)
    }

    inner class ShowServerErrorViewCommand : ViewCommand<EditFileNameView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.showServerErrorView()
    }

    inner class CloseServerErrorViewCommand : ViewCommand<EditFileNameView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.closeServerErrorView()
    }

    /**
     * Holds no arguments; apply just repeats openEmailClient on the given view.
     */
    inner class OpenEmailClientCommand : ViewCommand<EditFileNameView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(v: EditFileNameView) = v.openEmailClient()
    }
}
