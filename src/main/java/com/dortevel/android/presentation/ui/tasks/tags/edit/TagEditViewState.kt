/*
 * Records each TagEditView call from the presenter as a command object and passes it through
 * Moxy's command queue, so attached views get the call now and a view attached later can be
 * brought up to date. Every override follows the same steps. It builds the matching inner command
 * and calls viewCommands.beforeApply so the command's strategy can store or drop it. Only when a
 * view is attached does it call the method on each view and then afterApply. The inner command
 * classes carry the arguments and re-issue the call through apply when the queue is replayed onto
 * a view.
 */
package com.dortevel.android.presentation.ui.tasks.tags.edit

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by the "$$State" suffix of the view interface name
class `TagEditView$$State` : MvpViewState<TagEditView>(), TagEditView {
    /**
     * One-execution strategy. If no view is attached, the early return leaves the command queued,
     * so the next attached view goes back once and the command is then removed.
     */
    override fun goBack() {
        val command = GoBackCommand()
        // beforeApply has to run before the view check so the command is stored even while the
        // screen is detached. Moving it below the return would silently lose those calls.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // More than one view may be attached at once, and each one gets the same call with the
        // same arguments.
        views.forEach { it.goBack() }

        // afterApply lets the strategy prune the queue only after the views were reached. It is
        // skipped on the early return, and that skip is what keeps a pending command waiting.
        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single keeps only the newest queued applyTagInfo command. If it is called with
     * one color and then a second while detached, a view attached afterwards is shown only the
     * second name and color.
     */
    override fun applyTagInfo(tagName: String, tagColor: TagColor) {
        val command = ApplyTagInfoCommand(tagName, tagColor)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.applyTagInfo(tagName, tagColor) }

        viewCommands.afterApply(command)
    }

    /**
     * The delete prompt is one-execution. If the view is detached, the prompt appears on the next
     * attach and is then discarded, so re-attaching after it was shown does not show it again.
     */
    override fun openDeleteTagAlert(tagName: String) {
        val command = OpenDeleteTagAlertCommand(tagName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openDeleteTagAlert(tagName) }

        viewCommands.afterApply(command)
    }

    /**
     * The text overload and the resource-id overload build separate command classes, told apart by
     * a number suffix in declaration order, and both keep one-execution behaviour.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * args arrives as an array and is kept in the command as that array. It is spread back with *
     * both here and on replay, so the view receives separate format arguments rather than a single
     * array argument.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy. The command is never queued, so with no view attached the window is simply
     * not shown, and it is not replayed later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Also skip strategy: a call made while detached is dropped for good.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are both one-execution and replay in call order. A show followed by a
     * hide while detached therefore leaves the progress hidden after re-attach.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The close call is add-to-end-single while the matching show is skip. The latest close stays
     * queued and is replayed on re-attach, even though no show was ever queued.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas live inside the queued command. Whatever they capture stays reachable
     * until the command has been applied and removed.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy, like the close below it, so neither server-error call reaches a view that
     * attaches afterwards.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution: a request made while detached opens the email client once, on the next
     * attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the name and color so the newest tag info can be re-applied to any view that attaches
     * after the call. apply is what the queue invokes during that replay.
     */
    inner class ApplyTagInfoCommand(val tagName: String, val tagColor: TagColor) : ViewCommand<TagEditView>("applyTagInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.applyTagInfo(tagName, tagColor)
        }
    }

    /**
     * No-argument commands hold no state, so replaying one just repeats the call.
     */
    inner class GoBackCommand : ViewCommand<TagEditView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.goBack()
        }
    }

    /**
     * Keeps tagName so a delayed prompt names the same tag the presenter asked about.
     */
    inner class OpenDeleteTagAlertCommand(val tagName: String) : ViewCommand<TagEditView>("openDeleteTagAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.openDeleteTagAlert(tagName)
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TagEditView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TagEditView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TagEditView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TagEditView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> to match the vararg parameter it was collected from, so it can
     * be spread straight back into the view call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TagEditView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TagEditView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TagEditView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TagEditView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TagEditView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * This command exists only so beforeApply and afterApply can see it. Under the skip strategy
     * it is never stored and apply is never reached through replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TagEditView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TagEditView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<TagEditView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<TagEditView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<TagEditView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<TagEditView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<TagEditView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.openMainScreen()
        }
    }

    /**
     * Carries the DeepLinkNavigation value so a view attached later opens the main screen with the
     * same navigation target.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TagEditView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<TagEditView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.openStartScreen()
        }
    }

    /**
     * Add-to-end-single is why this close keeps being replayed on re-attach after it was first
     * applied.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TagEditView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TagEditView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both lambdas are fields, so apply on replay passes the same callbacks the presenter supplied
     * rather than new ones.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<TagEditView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip strategy: built for the queue call only and discarded, matching the close command
     * below.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<TagEditView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<TagEditView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution: removed from the queue once applied, so a later re-attach does not open the
     * email client again.
     */
    inner class OpenEmailClientCommand : ViewCommand<TagEditView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagEditView) {
            view.openEmailClient()
        }
    }
}
