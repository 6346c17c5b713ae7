/*
 * Records each call made on VerifyCompanyView as a Moxy ViewCommand and forwards it to every
 * attached view, so that a view attaching later, or reattaching after being recreated, can be
 * brought up to date from the stored commands. Each interface method builds its command and passes
 * it to viewCommands.beforeApply. It then returns early when no view is attached; otherwise it
 * calls the same method on each view and finishes with afterApply. Each inner command class holds
 * the call's arguments, a tag and a strategy class, and its apply() replays the call on a given
 * view. The strategy decides whether a command is kept, replaced, delivered once or dropped.
 */
package com.dortevel.android.presentation.ui.dialogue.verify

import com.dortevel.android.domain.entities.DeepLinkNavigation

import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements VerifyCompanyView itself, so callers can invoke view methods on this object whether
 * or not any view exists. MvpViewState supplies views, viewCommands and hasNotView.
 */
class `VerifyCompanyView$$State` : MvpViewState<VerifyCompanyView>(), VerifyCompanyView {

    /**
     * AddToEndSingle applies here: a repeated loadCountry call replaces the queued one, so a view
     * that attaches later loads the country only once.
     */
    override fun loadCountry() {
        val command = LoadCountryCommand()
        // beforeApply runs before the attached-view check so the command enters the queue even
        // with no view present. This is also where the strategy removes an earlier command with
        // the same tag.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here and afterApply is skipped. That is what leaves
        // one-execution commands waiting in the queue until a view attaches.
        if (hasNotView()) {
            return
        }

        // Views that are already attached get the call directly, not through command.apply.
        for (view in views) {
            view.loadCountry()
        }

        // afterApply lets the strategy remove commands meant to run once. For AddToEndSingle
        // commands such as this one it leaves the queue as it is.
        viewCommands.afterApply(command)
    }

    /**
     * Example: showCountry with one code and then another, while detached, leaves only the second
     * ShowCountryCommand queued, because both carry the tag showCountry.
     */
    override fun showCountry(countryCode: String) {
        val command = ShowCountryCommand(countryCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCountry(countryCode)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same replacement rule as showCountry: only the newest company name survives for replay.
     */
    override fun showCompanyName(companyName: String) {
        val command = ShowCompanyNameCommand(companyName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCompanyName(companyName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * resetButtonState and changeButtonState carry different tags, so a queued reset does not
     * remove a queued changeButtonState. On reattach both replay, in the order they were last
     * issued.
     */
    override fun resetButtonState() {
        val command = ResetButtonStateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.resetButtonState()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest isEnabled value is kept. For example, true then false replays just false to
     * a view attaching afterwards.
     */
    override fun changeButtonState(isEnabled: Boolean) {
        val command = ChangeButtonStateCommand(isEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeButtonState(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The flag is state that is replayed: a view recreated after showAlertView(false) receives
     * false again.
     */
    override fun showAlertView(show: Boolean) {
        val command = ShowAlertViewCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlertView(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The join-flow flag has its own tag, so it is replayed independently of the liquidated-flow
     * and alert flags.
     */
    override fun showJoinFlow(show: Boolean) {
        val command = ShowJoinFlowCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showJoinFlow(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Kept and replayed like showJoinFlow, under the separate tag showCompanyIsLiquidatedFlow.
     */
    override fun showCompanyIsLiquidatedFlow(show: Boolean) {
        val command = ShowCompanyIsLiquidatedFlowCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCompanyIsLiquidatedFlow(show)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution: with a view attached the dialog opens immediately and the command is then
     * removed. Otherwise the command waits and is delivered once to the next view that attaches.
     */
    override fun openSelectCompanyDialog(countryId: Int) {
        val command = OpenSelectCompanyDialogCommand(countryId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openSelectCompanyDialog(countryId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also one-execution, so the dismiss with its isVerify result is not repeated when a view
     * reattaches later.
     */
    override fun setResultAndDismiss(isVerify: Boolean) {
        val command = SetResultAndDismissCommand(isVerify)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setResultAndDismiss(isVerify)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of snackBarShort both use the tag snackBarShort. Under the
     * one-execution strategy that shared tag does not make either one replace the other.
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
     * The resource-id overload needs its own command class so that the queued command calls back
     * the matching overload.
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

    /**
     * String message, one-execution; shares the snackBarLong tag with the two overloads below.
     */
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

    /**
     * Resource-id form of snackBarLong, queued through SnackBarLong1Command.
     */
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
     * The vararg array is stored as args and spread back with * here and in
     * SnackBarLong2Command.apply. Without the spread, the view would get the array as a single
     * argument.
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
     * Success snackbars follow the same one-execution rule: when no view is attached, one is shown
     * once on the next attach.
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

    /**
     * Long variant of the success message, tag snackBarSuccessLong.
     */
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

    /**
     * Resource-id overload, sharing the tag snackBarSuccessShort with the String form.
     */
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

    /**
     * Resource-id overload, sharing the tag snackBarSuccessLong with the String form.
     */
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
     * SkipStrategy stores nothing, so a call made while no view is attached is lost and a later
     * view never sees this window.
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
     * Also skipped: not queued, and reaches only the views attached at the moment of the call.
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
     * showProgress and hideProgress are separate one-execution commands. A view attaching after
     * both were issued while detached receives both, in issue order.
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

    /**
     * Tag hideProgress, distinct from showProgress, so neither removes the other from the queue.
     */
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
     * showErrorView and hideErrorView pair up like the progress calls, each delivered once.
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

    /**
     * One-execution counterpart to showErrorView.
     */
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
     * Navigation is one-execution, so a reattaching view does not open the main screen a second
     * time.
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
     * The navigation object is held in the command until it has been delivered.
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

    /**
     * Delivered once, like the other navigation commands.
     */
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
     * Unlike the skipped showNoInternetConnectionErrorWindow, this close call uses AddToEndSingle.
     * It therefore stays queued and is replayed to each view that attaches later.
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

    /**
     * The Int and four-argument showAlert overloads share the tag showAlert and are both
     * one-execution.
     */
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

    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        // The command captures both lambdas, so they stay referenced until the command is
        // delivered and removed.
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
     * Skipped: shown only on views attached at the time of the call.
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

    /**
     * Also skipped, so a view attaching afterwards receives neither the show nor the close.
     */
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
     * One-execution, so the email client opens at most once per queued call.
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
     * The string given to ViewCommand is the tag that strategies match on. The class is the
     * strategy used in beforeApply and afterApply.
     */
    inner class LoadCountryCommand :
        ViewCommand<VerifyCompanyView>("loadCountry", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.loadCountry()
        }
    }

    /**
     * countryCode is kept so that apply can replay the exact value to a newly attached view.
     */
    inner class ShowCountryCommand(
        val countryCode: String
    ) : ViewCommand<VerifyCompanyView>("showCountry", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showCountry(countryCode)
        }
    }

    inner class ShowCompanyNameCommand(
        val companyName: String
    ) : ViewCommand<VerifyCompanyView>("showCompanyName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showCompanyName(companyName)
        }
    }

    inner class ResetButtonStateCommand :
        ViewCommand<VerifyCompanyView>("resetButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.resetButtonState()
        }
    }

    /**
     * isEnabled is stored for replay under the tag changeButtonState.
     */
    inner class ChangeButtonStateCommand(
        val isEnabled: Boolean
    ) : ViewCommand<VerifyCompanyView>("changeButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.changeButtonState(isEnabled)
        }
    }

    inner class ShowAlertViewCommand(
        val show: Boolean
    ) : ViewCommand<VerifyCompanyView>("showAlertView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showAlertView(show)
        }
    }

    inner class ShowJoinFlowCommand(
        val show: Boolean
    ) : ViewCommand<VerifyCompanyView>("showJoinFlow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showJoinFlow(show)
        }
    }

    inner class ShowCompanyIsLiquidatedFlowCommand(
        val show: Boolean
    ) : ViewCommand<VerifyCompanyView>(
        "showCompanyIsLiquidatedFlow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: VerifyCompanyView) {
            view.showCompanyIsLiquidatedFlow(show)
        }
    }

    /**
     * OneExecutionStateStrategy adds the command in beforeApply and removes it after delivery.
     */
    inner class OpenSelectCompanyDialogCommand(
        val countryId: Int
    ) : ViewCommand<VerifyCompanyView>("openSelectCompanyDialog", OneExecutionStateStrategy::class.java){
        override fun apply(view: VerifyCompanyView) {
            view.openSelectCompanyDialog(countryId)
        }
    }

    /**
     * isVerify stays with the command until one delivery has taken place.
     */
    inner class SetResultAndDismissCommand(
        val isVerify: Boolean
    ) : ViewCommand<VerifyCompanyView>("setResultAndDismiss", OneExecutionStateStrategy::class.java){
        override fun apply(view: VerifyCompanyView) {
            view.setResultAndDismiss(isVerify)
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<VerifyCompanyView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<VerifyCompanyView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<VerifyCompanyView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<VerifyCompanyView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args has the type Array<out Any> to match the vararg parameter it is built from.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<VerifyCompanyView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<VerifyCompanyView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VerifyCompanyView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<VerifyCompanyView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VerifyCompanyView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<VerifyCompanyView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VerifyCompanyView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<VerifyCompanyView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VerifyCompanyView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy the command is never queued, so state restoration never calls its apply.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<VerifyCompanyView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<VerifyCompanyView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<VerifyCompanyView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<VerifyCompanyView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<VerifyCompanyView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<VerifyCompanyView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<VerifyCompanyView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<VerifyCompanyView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: VerifyCompanyView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<VerifyCompanyView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle here means the close command replaces an earlier one with the same tag and
     * remains for replay.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<VerifyCompanyView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: VerifyCompanyView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<VerifyCompanyView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds the title, message and both callbacks until the dialog has been shown once.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<VerifyCompanyView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip strategy: never stored.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<VerifyCompanyView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.showServerErrorView()
        }
    }

    /**
     * Skip strategy: never stored, same as the show command above.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<VerifyCompanyView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand :
        ViewCommand<VerifyCompanyView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: VerifyCompanyView) {
            view.openEmailClient()
        }
    }
}
