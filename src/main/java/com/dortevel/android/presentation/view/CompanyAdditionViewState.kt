/*
 * Implements CompanyAdditionView as a Moxy view state that callers use in place of the real view.
 * Each method wraps its arguments in a command object and lets that command's strategy update the
 * shared viewCommands queue. It then forwards the call to every attached view and lets the
 * strategy finish. The inner command classes carry the arguments and strategy, and their apply
 * methods replay the call to views that attach later. One-execution commands wait in the queue
 * only until delivered, add-to-end-single commands replace an earlier one of the same class and
 * stay, and skip commands are dropped.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Declares no fields of its own: views and viewCommands come from MvpViewState, so all replay
 * state lives in the queue the base class owns.
 */
class `CompanyAdditionView$$State` : MvpViewState<CompanyAdditionView>(), CompanyAdditionView {
    override fun openTeamBuildSupervisorActivity() {
        // A new command is built on every call, so each queued entry keeps the arguments of its
        // own call.
        val command = OpenTeamBuildSupervisorActivityCommand()
        // beforeApply must run before the no-view check: for a one-execution command it appends
        // the command to the queue, which is how a call made while detached still reaches the next
        // view that attaches.
        viewCommands.beforeApply(command)

        // With no attached view the method returns here and skips afterApply, so a one-execution
        // command stays queued until a view attaches and the command's apply runs.
        if (hasNotView()) {
            return
        }

        // Attached views receive the call directly here, not through the command's apply.
        for (view in views) {
            view.openTeamBuildSupervisorActivity()
        }

        // afterApply runs only after delivery; for a one-execution command it removes the command
        // from the queue, so a later attach does not open the activity a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Same flow as above: a goBack issued while detached is delivered once, on the next attach.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goBack()
        }

        viewCommands.afterApply(command)
    }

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
     * countryId may be null; the null is stored in the command and passed unchanged if the call is
     * replayed.
     */
    override fun openCountrySelectionDialog(countryId: Int?, isVerified: Boolean) {
        val command = OpenCountrySelectionDialogCommand(countryId, isVerified)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openCountrySelectionDialog(countryId, isVerified)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Add-to-end-single: calling with country A and then B leaves only B's command in the queue,
     * and it is not removed after delivery, so each later attach gets B, or null if null was the
     * last value.
     */
    override fun setDefaultCountry(countryEntity: CountryEntity?) {
        val command = SetDefaultCountryCommand(countryEntity)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setDefaultCountry(countryEntity)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both ids are non-null Ints kept in the command for a one-time replay when no view is
     * attached.
     */
    override fun openCompanySelectionDialog(countryId: Int, workspaceId: Int) {
        val command = OpenCompanySelectionDialogCommand(countryId,workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openCompanySelectionDialog(countryId,workspaceId)
        }

        viewCommands.afterApply(command)
    }

    override fun onUnverifiedComplanyUpdated(isValid: Boolean) {
        val command = OnUnverifiedComplanyUpdatedCommand(isValid)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.onUnverifiedComplanyUpdated(isValid)
        }

        viewCommands.afterApply(command)
    }

    /**
     * companyInputHint is passed through as an Int; the latest hint is reapplied on every attach
     * because its command is add-to-end-single.
     */
    override fun setupCompanyHint(companyInputHint: Int) {
        val command = SetupCompanyHintCommand(companyInputHint)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupCompanyHint(companyInputHint)
        }

        viewCommands.afterApply(command)
    }

    override fun setupIsNeedVerificationCompany(isNeedVerification: Boolean) {
        val command = SetupIsNeedVerificationCompanyCommand(isNeedVerification)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupIsNeedVerificationCompany(isNeedVerification)
        }

        viewCommands.afterApply(command)
    }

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
     * Inherited through BaseCompanyAdditionView; the latest company text persists across attaches,
     * while the search error below is delivered only once.
     */
    override fun setupCompanyInfo(company: String) {
        val command = SetupCompanyInfoCommand(company)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupCompanyInfo(company)
        }

        viewCommands.afterApply(command)
    }

    override fun showCompanySearchError(error: String) {
        val command = ShowCompanySearchErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCompanySearchError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Worked order: after setupCompanyInfo("x") and then clearCompanySearchField(), a reattached
     * view gets the info set and then cleared, because the queue replays in that order. A second
     * clear removes the first one and goes to the end.
     */
    override fun clearCompanySearchField() {
        val command = ClearCompanySearchFieldCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearCompanySearchField()
        }

        viewCommands.afterApply(command)
    }

    override fun showCompanyAlreadyInUseError() {
        val command = ShowCompanyAlreadyInUseErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCompanyAlreadyInUseError()
        }

        viewCommands.afterApply(command)
    }

    override fun showCompanyLiquidatedError() {
        val command = ShowCompanyLiquidatedErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showCompanyLiquidatedError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String overload uses SnackBarShortCommand; the Int overload below uses
     * SnackBarShort1Command, though both carry the tag snackBarShort.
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
     * Overloads are told apart by a numeric suffix on the command class, not by the tag string.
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
     * The same args array object is handed to the command; the loop spreads it back into the
     * overload that takes extra arguments.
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
     * A call made while no view is attached is lost, because the skip strategy put nothing in the
     * queue before the early return.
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
     * Also skip: the service-unavailable screen is shown only to views attached at the moment of
     * the call.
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
     * Show and hide progress are both one-execution: if neither reaches a view, both wait in the
     * queue and replay in call order, so show then hide leaves the reattached view with progress
     * hidden.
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
     * showErrorView and hideErrorView are queued one-shot in the same way as progress, so their
     * relative order is preserved on replay.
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
     * The command keeps a reference to navigation until it is delivered and removed.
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
     * Unlike the skip-strategy show call, this close is add-to-end-single: if no view is attached
     * during both show and close, only the close command is queued, and it is reapplied on each
     * later attach.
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
     * Both showAlert overloads carry the tag showAlert but map to ShowAlertCommand and
     * ShowAlert1Command respectively.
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

    /**
     * The yes and no lambdas are stored in the command, so a replayed alert invokes the same
     * callbacks the caller passed.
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
     * showServerErrorView and closeServerErrorView both use the skip strategy, so neither is
     * queued; a close issued while detached is not replayed.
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
     * One-execution: a request made while detached opens the email client once, on the next
     * attach.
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
     * Each command passes a tag and a strategy class to ViewCommand. beforeApply and afterApply
     * consult this strategy class, not the interface annotation, so the two must be kept in step
     * when a method's strategy changes.
     */
    inner class OpenTeamBuildSupervisorActivityCommand :
            ViewCommand<CompanyAdditionView>("openTeamBuildSupervisorActivity", OneExecutionStateStrategy::class.java) {

        /**
         * apply is what the queue calls on replay to a newly attached view; it rebuilds the call
         * from nothing but the stored state.
         */
        override fun apply(view: CompanyAdditionView) {
            view.openTeamBuildSupervisorActivity()
        }
    }

    inner class GoBackCommand : ViewCommand<CompanyAdditionView>("goBack", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.goBack()
        }
    }

    inner class OpenWorkspacePickerScreenCommand :
            ViewCommand<CompanyAdditionView>("openWorkspacePickerScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.openWorkspacePickerScreen()
        }
    }

    /**
     * The fields are vals, so a replay sees exactly the arguments of the first call, including a
     * null countryId.
     */
    inner class OpenCountrySelectionDialogCommand(val countryId: Int?, val isVerified: Boolean) :
            ViewCommand<CompanyAdditionView>("openCountrySelectionDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.openCountrySelectionDialog(countryId, isVerified)
        }
    }

    inner class SetDefaultCountryCommand(val countryEntity: CountryEntity?)
        : ViewCommand<CompanyAdditionView>("setDefaultCountry", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CompanyAdditionView) {
            view.setDefaultCountry(countryEntity)
        }
    }

    inner class OpenCompanySelectionDialogCommand(val countryId: Int, val workspaceId: Int) :
            ViewCommand<CompanyAdditionView>("openCompanySelectionDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.openCompanySelectionDialog(countryId, workspaceId)
        }
    }

    inner class OnUnverifiedComplanyUpdatedCommand(val isValid: Boolean) :
            ViewCommand<CompanyAdditionView>("onUnverifiedComplanyUpdated", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.onUnverifiedComplanyUpdated(isValid)
        }
    }

    /**
     * Add-to-end-single, like SetDefaultCountryCommand: one hint command at most is kept, and the
     * latest one is replayed on every attach.
     */
    inner class SetupCompanyHintCommand(val companyInputHint: Int) :
            ViewCommand<CompanyAdditionView>("setupCompanyHint", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.setupCompanyHint(companyInputHint)
        }
    }

    inner class SetupIsNeedVerificationCompanyCommand(val isNeedVerification: Boolean) :
            ViewCommand<CompanyAdditionView>("setupIsNeedVerificationCompany", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.setupIsNeedVerificationCompany(isNeedVerification)
        }
    }

    /**
     * One-execution, so a navigation to nextScreen is performed once and is not repeated when the
     * view reattaches.
     */
    inner class ShowNextScreenCommand(val nextScreen: AuthenticationScreen) :
            ViewCommand<CompanyAdditionView>("showNextScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showNextScreen(nextScreen)
        }
    }

    inner class SetupCompanyInfoCommand(val company: String) :
            ViewCommand<CompanyAdditionView>("setupCompanyInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.setupCompanyInfo(company)
        }
    }

    /**
     * One-execution, so the error text is not shown again after its first delivery.
     */
    inner class ShowCompanySearchErrorCommand(val error: String) :
            ViewCommand<CompanyAdditionView>("showCompanySearchError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showCompanySearchError(error)
        }
    }

    /**
     * With no fields, every instance is interchangeable, so keeping only the newest one in the
     * queue drops nothing.
     */
    inner class ClearCompanySearchFieldCommand :
            ViewCommand<CompanyAdditionView>("clearCompanySearchField", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.clearCompanySearchField()
        }
    }

    inner class ShowCompanyAlreadyInUseErrorCommand :
            ViewCommand<CompanyAdditionView>("showCompanyAlreadyInUseError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showCompanyAlreadyInUseError()
        }
    }

    inner class ShowCompanyLiquidatedErrorCommand :
            ViewCommand<CompanyAdditionView>("showCompanyLiquidatedError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showCompanyLiquidatedError()
        }
    }

    /**
     * Under the one-execution strategy, queued snack bars of both overloads sit side by side, each
     * removed once it is delivered.
     */
    inner class SnackBarShortCommand(val msg: String) :
            ViewCommand<CompanyAdditionView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) :
            ViewCommand<CompanyAdditionView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
            ViewCommand<CompanyAdditionView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
            ViewCommand<CompanyAdditionView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Array<out Any> accepts the vararg array as passed. It is spread back with * in apply.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
            ViewCommand<CompanyAdditionView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        /**
         * A call with no extra arguments stores a zero-length array, which spreads to no extra
         * arguments here.
         */
        override fun apply(view: CompanyAdditionView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
            ViewCommand<CompanyAdditionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
            ViewCommand<CompanyAdditionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
            ViewCommand<CompanyAdditionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
            ViewCommand<CompanyAdditionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * The skip strategy makes beforeApply and afterApply do nothing for this command, so it never
     * enters the queue and its apply is not reached through a replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
            ViewCommand<CompanyAdditionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
            ViewCommand<CompanyAdditionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide progress are separate command classes, so one never removes the other from the
     * queue.
     */
    inner class ShowProgressCommand :
            ViewCommand<CompanyAdditionView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
            ViewCommand<CompanyAdditionView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
            ViewCommand<CompanyAdditionView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
            ViewCommand<CompanyAdditionView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.hideErrorView()
        }
    }

    /**
     * openMainScreen and openMainScreenWithNavigation are distinct one-execution commands; if both
     * are called while detached, both replay in call order.
     */
    inner class OpenMainScreenCommand :
            ViewCommand<CompanyAdditionView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
            ViewCommand<CompanyAdditionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
            ViewCommand<CompanyAdditionView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.openStartScreen()
        }
    }

    /**
     * Because this command is not removed after delivery, every later attach calls
     * closeNoInternetConnectionErrorWindow again, so the view's close must cope with a window that
     * is not open.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<CompanyAdditionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
            ViewCommand<CompanyAdditionView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showAlert(resId)
        }
    }

    /**
     * The lambdas live as long as this command stays queued, and afterApply drops them with the
     * command once it is delivered.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
            ViewCommand<CompanyAdditionView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand :
            ViewCommand<CompanyAdditionView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.showServerErrorView()
        }
    }

    /**
     * Skip strategy as well, so a close missed while detached never reaches a view that attaches
     * later.
     */
    inner class CloseServerErrorViewCommand :
            ViewCommand<CompanyAdditionView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution, like the navigation commands, so each call opens the email client once for
     * each view it reaches.
     */
    inner class OpenEmailClientCommand :
            ViewCommand<CompanyAdditionView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CompanyAdditionView) {
            view.openEmailClient()
        }
    }
}
