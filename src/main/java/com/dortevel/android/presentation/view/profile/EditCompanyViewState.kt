/*
 * Sits between the caller and any attached EditCompanyView, recording each call as a command
 * object in the viewCommands queue before forwarding it. Every override follows the same three
 * steps. First, beforeApply lets the command's strategy add, replace or skip it in the queue. Then
 * the call goes to each attached view. Last, afterApply lets the strategy drop the command once it
 * has been delivered. With no view attached a method returns right after queuing, and Moxy applies
 * the queued commands to a view when it attaches, so screen state survives the view being
 * recreated. The nested command classes carry the call arguments for that replay, and each one
 * names its strategy.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "$$State" suffix of the view name
class `EditCompanyView$$State` : MvpViewState<EditCompanyView>(), EditCompanyView {
    /**
     * AddToEndSingle strategy: beforeApply removes any earlier queued setupAvatar command and
     * appends this one. Only the newest url, id and placeholder stay queued, and they are
     * reapplied on each later attach.
     */
    override fun setupAvatar(url: String, id: String, placeholder: String) {
        val command = SetupAvatarCommand(url, id, placeholder)
        // Queuing must come before the view check. Placed after the early return, calls made while
        // no view is attached would never be recorded or replayed.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and skips afterApply, so the queued command
        // waits for the next attach.
        if (hasNotView()) return

        // Every attached view receives the same arguments, not only the first one.
        for (view in views) {
            view.setupAvatar(url, id, placeholder)
        }

        // afterApply runs only after delivery. For this strategy it leaves the queue unchanged, so
        // the command stays available for replay.
        viewCommands.afterApply(command)
    }

    /**
     * Example: calling with true and then false while detached leaves only the false command
     * queued, so a view that attaches later receives false alone.
     */
    override fun setupAliasCompanyVisibleState(show: Boolean) {
        val command = SetupAliasCompanyVisibleStateCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setupAliasCompanyVisibleState(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued apart from the visibility command, so on replay both the last title and the last
     * visibility flag are applied, in the order in which they were last queued.
     */
    override fun setupAliasCompany(aliasTitle: String) {
        val command = SetupAliasCompanyCommand(aliasTitle)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setupAliasCompany(aliasTitle)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: setupAbout("a") then setupAbout("b") with no view leaves only the "b" command, and
     * every later attach applies "b" again.
     */
    override fun setupAbout(about: String) {
        val command = SetupAboutCommand(about)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setupAbout(about)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution strategy: the error is queued, shown once by the attached views, then removed
     * by afterApply. Raised while detached, it is shown on the next attach and then dropped, so it
     * does not repeat on attaches after that.
     */
    override fun showAboutError(error: String) {
        val command = ShowAboutErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAboutError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution does not merge duplicates. Two calls made while detached stay as two queued
     * commands, and both run on attach.
     */
    override fun openAvatarChangingDialog() {
        val command = OpenAvatarChangingDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openAvatarChangingDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun openGallery() {
        val command = OpenGalleryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openGallery()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued even when no view is attached, so a view that attaches later still navigates back,
     * once.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.goBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads build separate command classes that share the tag
     * snackBarShort. OneExecution keeps each call queued on its own regardless of the tag.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg array is stored in the command and spread again with * both here and on replay.
     * Each view therefore receives the arguments individually rather than as one nested array.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: beforeApply does not queue this command. A call made while no view is attached
     * is lost, and nothing replays it later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy: only views attached at the moment of the call see this screen.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress then hideProgress, both while detached, queue two one-shot commands.
     * On attach they run in that order, so the view ends without progress, and each is removed
     * after it runs.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot like the progress pair. A show and a hide queued while detached replay in call
     * order.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the DeepLinkNavigation reference until it is delivered and removed.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip-strategy show command, this close command uses AddToEndSingle. It stays
     * queued and is applied again on every attach.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas live inside the queued command. An alert raised while detached runs
     * the callbacks captured at call time once it is shown on attach.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy, like closeServerErrorView: neither call is kept, so only currently attached
     * views react.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot: queued if no view is attached, delivered on the next attach, then removed.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the three setupAvatar arguments so the queue can reapply them. The first constructor
     * argument is the command tag, and the second picks the strategy that manages it in the queue.
     */
    inner class SetupAvatarCommand(
        val url: String,
        val id: String,
        val placeholder: String
    ) : ViewCommand<EditCompanyView>("setupAvatar", AddToEndSingleStrategy::class.java) {
        /**
         * Called by the view state when it replays queued commands to a view that is attaching.
         */
        override fun apply(view: EditCompanyView) {
            view.setupAvatar(url, id, placeholder)
        }
    }

    inner class SetupAliasCompanyVisibleStateCommand(
        val show: Boolean
    ) : ViewCommand<EditCompanyView>("setupAliasCompanyVisibleState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.setupAliasCompanyVisibleState(show)
        }
    }

    inner class SetupAliasCompanyCommand(
        val aliasTitle: String
    ) : ViewCommand<EditCompanyView>("setupAliasCompany", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.setupAliasCompany(aliasTitle)
        }
    }

    inner class SetupAboutCommand(
        val about: String
    ) : ViewCommand<EditCompanyView>("setupAbout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.setupAbout(about)
        }
    }

    /**
     * Uses OneExecutionStateStrategy, matching the OneExecution annotation on showAboutError in
     * EditCompanyView.
     */
    inner class ShowAboutErrorCommand(
        val error: String
    ) : ViewCommand<EditCompanyView>("showAboutError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.showAboutError(error)
        }
    }

    /**
     * Has no arguments, yet each call still creates a new instance, and OneExecution queues every
     * instance separately.
     */
    inner class OpenAvatarChangingDialogCommand : ViewCommand<EditCompanyView>("openAvatarChangingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.openAvatarChangingDialog()
        }
    }

    inner class OpenGalleryCommand : ViewCommand<EditCompanyView>("openGallery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.openGallery()
        }
    }

    inner class GoBackCommand : ViewCommand<EditCompanyView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.goBack()
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<EditCompanyView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Same tag as SnackBarShortCommand; only the Int argument differs.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<EditCompanyView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<EditCompanyView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<EditCompanyView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> because that is how a vararg of Any arrives inside a function
     * body.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<EditCompanyView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            // The spread operator is needed here too. Without it the whole array would reach the
            // view as a single vararg element.
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<EditCompanyView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<EditCompanyView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<EditCompanyView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<EditCompanyView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Its SkipStrategy means the queue never keeps this command, unlike the other show and hide
     * pairs in this class.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<EditCompanyView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<EditCompanyView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Paired with HideProgressCommand under the same one-shot strategy, so replay order follows
     * call order.
     */
    inner class ShowProgressCommand :
        ViewCommand<EditCompanyView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<EditCompanyView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<EditCompanyView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<EditCompanyView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<EditCompanyView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.openMainScreen()
        }
    }

    /**
     * The stored navigation value is what the view receives, whether the command is delivered
     * immediately or on a later attach.
     */
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<EditCompanyView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<EditCompanyView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest instance of this command queued across repeated
     * calls.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<EditCompanyView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<EditCompanyView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.showAlert(resId)
        }
    }

    /**
     * Stores both callbacks with the text, so a replayed alert wires the same actions as the
     * original call.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<EditCompanyView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Not queued by its strategy. Neither replay nor removal applies to it.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<EditCompanyView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.showServerErrorView()
        }
    }

    /**
     * SkipStrategy, like ShowServerErrorViewCommand, so this close command is never held for a
     * view that attaches later.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<EditCompanyView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot strategy: removed from the queue by afterApply once an attached view has run it.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<EditCompanyView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditCompanyView) {
            view.openEmailClient()
        }
    }
}
