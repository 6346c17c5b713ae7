/*
 * Relays every SettingsView and BaseView call from the presenter to the attached views through
 * Moxy's command queue, so that calls made while no view is attached are either kept for later or
 * deliberately dropped. Each override wraps its arguments in an inner command object and hands it
 * to viewCommands.beforeApply, where the command's strategy decides whether and how to store it.
 * The override then calls the same method on every attached view, and finally lets the strategy
 * react in afterApply. When a view attaches later, Moxy replays the stored commands through their
 * apply, which repeats the original call with the saved arguments. The queue acts on the strategy
 * class given to each command's ViewCommand constructor.
 */
package com.dortevel.android.presentation.view.insurance

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Named after Moxy's "<View>$$State" convention, which Moxy resolves by name.
class `SettingsView$$State` : MvpViewState<SettingsView>(), SettingsView {
    /**
     * Every override follows this order. beforeApply comes first so the strategy can queue the
     * command even when no view is attached, and the early return then skips only the delivery.
     * For example, onPersonalDataClick(3, 7) made while detached is kept by its OneExecution
     * strategy and is delivered once with 3 and 7 on the next attach.
     */
    override fun onPersonalDataClick(workspaceId: Int, employeeId: Int) {
        val command = OnPersonalDataClickCommand(workspaceId, employeeId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // All attached views receive the call, not just one. afterApply is reached only after this
        // loop, so a OneExecution command is taken out of the queue only once it has actually been
        // delivered.
        views.forEach { it.onPersonalDataClick(workspaceId, employeeId) }

        viewCommands.afterApply(command)
    }

    override fun onInsuranceClick() {
        val command = OnInsuranceClickCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onInsuranceClick() }

        viewCommands.afterApply(command)
    }

    override fun onNotificationsClick() {
        val command = OnNotificationsClickCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onNotificationsClick() }

        viewCommands.afterApply(command)
    }

    override fun onDecorClick() {
        val command = OnDecorClickCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onDecorClick() }

        viewCommands.afterApply(command)
    }

    /**
     * Like the other click commands, this is OneExecution: a click relayed while detached still
     * reaches the view once it attaches, and it is not repeated on later attaches.
     */
    override fun onDeleteAccountClick() {
        val command = OnDeleteAccountClickCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onDeleteAccountClick() }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle replaces any stored command with the same tag, so only the last visibility is
     * kept. For example, true and then false while detached results in a single replay with false.
     */
    override fun showNotificatinsSettings(visible: Boolean) {
        val command = ShowNotificatinsSettingsCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNotificatinsSettings(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * selectedCurrency may be null and is passed through unchanged, both on direct delivery and on
     * a later replay.
     */
    override fun openCurrencySelectionDialog(selectedCurrency: String?) {
        val command = OpenCurrencySelectionDialogCommand(selectedCurrency)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openCurrencySelectionDialog(selectedCurrency) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent currency survives in the queue, so a re-attached view is set to the
     * latest value rather than stepping through every earlier one.
     */
    override fun setupCurrency(currency: String) {
        val command = SetupCurrencyCommand(currency)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupCurrency(currency) }

        viewCommands.afterApply(command)
    }

    override fun openGoogleCalendarSyncScreen() {
        val command = OpenGoogleCalendarSyncScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openGoogleCalendarSyncScreen() }

        viewCommands.afterApply(command)
    }

    override fun openEventsCalendarScreen() {
        val command = OpenEventsCalendarScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEventsCalendarScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The enabled flag is stored as the single latest entry for its tag and is replayed on every
     * attach, unlike the open-screen commands above, which run only once.
     */
    override fun setupGoogleCalendarSyncStatus(enabled: Boolean) {
        val command = SetupGoogleCalendarSyncStatusCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupGoogleCalendarSyncStatus(enabled) }

        viewCommands.afterApply(command)
    }

    /**
     * snackBarShort(msg) and snackBarShort(resId) are separate command classes that share the tag
     * snackBarShort. Because their strategy is OneExecution, the shared tag does not make one
     * replace the other, so both can be queued and run in call order.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg args arrive here as an array, and the command keeps that array. Both immediate
     * delivery and a later replay spread it back into the vararg call, so the view gets the same
     * argument list either way.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * With SkipStrategy the command is never stored. If no view is attached, the call is simply
     * lost; an attached view still receives it directly through the loop.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are both OneExecution. A show and a hide issued while detached
     * are therefore both replayed on attach, in the order they were made, leaving the view in the
     * state of the last call.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation object is held by the command until delivery, so a replay passes the
     * same object the presenter supplied.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The close call is stored under AddToEndSingle, while the matching show command uses
     * SkipStrategy. As a result, a view that attaches later is sent the close call on each attach
     * but never the show.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are held by the command. Under OneExecution they stay referenced in
     * the queue until a view attaches and the alert is delivered.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Both server-error commands use SkipStrategy, so neither is replayed. A view that attaches
     * afterwards receives neither the error screen nor its closing.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * In each inner command, the first constructor argument is the tag that strategies compare.
     * apply repeats the original call with the saved fields when Moxy replays the queue to a view.
     */
    inner class SetupCurrencyCommand(
        val currency: String
    ) : ViewCommand<SettingsView>("setupCurrency", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) = view.setupCurrency(currency)
    }

    inner class SetupGoogleCalendarSyncStatusCommand(
        val enabled: Boolean
    ) : ViewCommand<SettingsView>("setupGoogleCalendarSyncStatus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) = view.setupGoogleCalendarSyncStatus(enabled)
    }

    /**
     * Because this tag is AddToEndSingle, at most one ShowNotificatinsSettingsCommand stays in the
     * queue at a time: the one created last.
     */
    inner class ShowNotificatinsSettingsCommand(
        val visible: Boolean
    ) : ViewCommand<SettingsView>("showNotificatinsSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) = view.showNotificatinsSettings(visible)
    }

    /**
     * The command keeps both ids, so a delayed delivery passes the same workspaceId and employeeId
     * pair, in the same order, as the original call.
     */
    inner class OnPersonalDataClickCommand(
        val workspaceId: Int, val employeeId: Int
    ) : ViewCommand<SettingsView>("onPersonalDataClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.onPersonalDataClick(workspaceId, employeeId)
    }

    inner class OnInsuranceClickCommand :
        ViewCommand<SettingsView>("onInsuranceClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.onInsuranceClick()
    }

    inner class OnNotificationsClickCommand :
        ViewCommand<SettingsView>("onNotificationsClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.onNotificationsClick()
    }

    inner class OnDecorClickCommand :
        ViewCommand<SettingsView>("onDecorClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.onDecorClick()
    }

    inner class OnDeleteAccountClickCommand :
        ViewCommand<SettingsView>("onDeleteAccountClick", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.onDeleteAccountClick()
    }

    inner class OpenCurrencySelectionDialogCommand(
        val selectedCurrency: String?
    ) : ViewCommand<SettingsView>("openCurrencySelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.openCurrencySelectionDialog(selectedCurrency)
    }

    inner class OpenGoogleCalendarSyncScreenCommand :
        ViewCommand<SettingsView>("openGoogleCalendarSyncScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.openGoogleCalendarSyncScreen()
    }

    inner class OpenEventsCalendarScreenCommand :
        ViewCommand<SettingsView>("openEventsCalendarScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.openEventsCalendarScreen()
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<SettingsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.snackBarShort(msg)
    }

    /**
     * The numeric suffix only tells this resId overload apart from SnackBarShortCommand; the tag
     * is still the plain method name.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<SettingsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.snackBarShort(resId)
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<SettingsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.snackBarLong(msg)
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<SettingsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.snackBarLong(resId)
    }

    /**
     * apply spreads args with * so the view receives them as separate vararg elements, not as one
     * array wrapped as a single element.
     */
    inner class SnackBarLong2Command(
        val resId: Int, val args: Array<out Any>
    ) : ViewCommand<SettingsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.snackBarLong(resId, *args)
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<SettingsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.snackBarSuccessShort(msg)
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<SettingsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.snackBarSuccessLong(msg)
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<SettingsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.snackBarSuccessShort(resId)
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<SettingsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.snackBarSuccessLong(resId)
    }

    /**
     * beforeApply leaves the queue unchanged for this strategy, so this class is used only for the
     * delivery made at the moment of the call.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<SettingsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) = view.showNoInternetConnectionErrorWindow()
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<SettingsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) = view.showServiceUnavailableScreen()
    }

    inner class ShowProgressCommand :
        ViewCommand<SettingsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.showProgress()
    }

    inner class HideProgressCommand :
        ViewCommand<SettingsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.hideProgress()
    }

    inner class ShowErrorViewCommand :
        ViewCommand<SettingsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.showErrorView()
    }

    inner class HideErrorViewCommand :
        ViewCommand<SettingsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.hideErrorView()
    }

    /**
     * Navigation commands are OneExecution, so a screen change requested while detached happens
     * once when a view attaches and is not repeated on later attaches.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<SettingsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.openMainScreen()
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<SettingsView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.openMainScreenWithNavigation(navigation)
    }

    inner class OpenStartScreenCommand :
        ViewCommand<SettingsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.openStartScreen()
    }

    /**
     * The only stored entry for this tag is the most recent close call, so repeated closes never
     * pile up in the queue, yet one close stays queued for replay.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<SettingsView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingsView) = view.closeNoInternetConnectionErrorWindow()
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<SettingsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.showAlert(resId)
    }

    /**
     * Two showAlert overloads share this tag. OneExecution removes the delivered command itself
     * after delivery, not every command with that tag, so a pending alert of the other overload is
     * kept.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<SettingsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.showAlert(title, message, yesAction, noAction)
    }

    /**
     * Skip means a server error raised while detached is never shown, even after a view attaches.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<SettingsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) = view.showServerErrorView()
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<SettingsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: SettingsView) = view.closeServerErrorView()
    }

    /**
     * A request made while detached opens the email client once on the next attach instead of
     * being lost, and it is not repeated after later attaches.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<SettingsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingsView) = view.openEmailClient()
    }
}
