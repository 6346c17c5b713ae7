/*
 * Buffers and forwards every NotificationSettingView call through Moxy so that presenter output
 * survives views detaching and reattaching. Each override wraps its arguments in a ViewCommand and
 * lets viewCommands run the command's strategy in beforeApply. Then, only if at least one view is
 * attached, it calls the same method on every attached view and finishes with afterApply. When no
 * view is attached the method returns after beforeApply, so whatever the strategy queued stays
 * there for later replay through the command's apply. The inner command classes pair each method
 * with a tag and a strategy. AddToEndSingleStrategy keeps the latest command,
 * OneExecutionStateStrategy keeps it until delivered once, and SkipStrategy keeps nothing.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.data.network.io.dto.notifications.settings.NotificationSettingsEntry
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Extends MvpViewState for the command queue and the set of attached views, and implements the
 * view interface so a presenter calls it exactly like a real view; every attached view in views
 * receives each call.
 */
class `NotificationSettingView$$State`: MvpViewState<NotificationSettingView>(), NotificationSettingView {

    /**
     * Example: called with three entries while the screen is detached, beforeApply drops any
     * earlier SetupTaskSettingsCommand and queues this one, and the early return skips afterApply;
     * on reattach the view receives only these three entries.
     */
    override fun setupTaskSettings(settings: List<NotificationSettingsEntry>) {
        val command = SetupTaskSettingsCommand(settings)
        // beforeApply must run before the attached-view check, otherwise a call made while
        // detached would never reach the queue.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupTaskSettings(settings)
        }

        // For AddToEndSingleStrategy afterApply leaves the queued command in place, so it is
        // replayed again on every later attach.
        viewCommands.afterApply(command)
    }

    /**
     * Orders counterpart of setupTaskSettings; its own command class keeps a new orders list from
     * displacing the queued tasks list.
     */
    override fun setupOrdersSettings(settings: List<NotificationSettingsEntry>) {
        val command = SetupOrdersSettingsCommand(settings)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupOrdersSettings(settings)
        }

        viewCommands.afterApply(command)
    }

    override fun setupAssetsSettings(settings: List<NotificationSettingsEntry>) {
        val command = SetupAssetsSettingsCommand(settings)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupAssetsSettings(settings)
        }

        viewCommands.afterApply(command)
    }

    override fun setupContactsSettings(settings: List<NotificationSettingsEntry>) {
        val command = SetupContactsSettingsCommand(settings)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupContactsSettings(settings)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Last of the five setup calls; because each new setup command is re-added at the end of the
     * queue, replay order on reattach follows the order in which they were most recently issued.
     */
    override fun setupRecordSettings(settings: List<NotificationSettingsEntry>) {
        val command = SetupRecordSettingsCommand(settings)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupRecordSettings(settings)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Snackbar calls use OneExecutionStateStrategy: a message sent while detached is shown once
     * when a view attaches, and afterApply then removes it so it is not repeated.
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

        // This afterApply is what removes the delivered message from the queue; without it the
        // snackbar would reappear on every reattach.
        viewCommands.afterApply(command)
    }

    /**
     * Overload taking a resource id; its command class differs from the String one, yet both carry
     * the tag snackBarShort.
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
     * args is forwarded with the spread operator so each attached view receives the original
     * format arguments rather than one nested array.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The vararg array itself is stored in the command so a delayed replay can spread the same
        // values later.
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
     * Uses SkipStrategy, so nothing is queued: if no view is attached at call time the window is
     * never shown, even after reattach.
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
     * showProgress and hideProgress are separate one-execution commands; if both are issued while
     * detached, both are queued and replayed in order, so a reattached view ends in the state of
     * the later call.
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
     * Navigation commands are one-execution, so a screen change requested while detached happens
     * once on attach and is not repeated on later reattaches.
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
     * The DeepLinkNavigation object is held in the queued command until it is delivered.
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
     * Closing the no-internet window is stored with AddToEndSingleStrategy while showing it is
     * skipped, so the latest close call stays queued and is re-sent to every view that attaches
     * later, even after it was delivered.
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
     * The yes and no callbacks are stored in ShowAlert1Command along with the texts, so an alert
     * requested while detached still carries them when replayed.
     */
    override fun showAlert(
        title: String,
        msg: String,
        yesCallback: () -> Unit,
        noCallback: () -> Unit
    ) {
        val command = ShowAlert1Command(title, msg, yesCallback, noCallback)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(title, msg, yesCallback, noCallback)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both the server error show and close use SkipStrategy, so either reaches only views attached
     * at the moment of the call.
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
     * One-execution like navigation: the email client opens once, at call time or on the next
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
     * Each command class passes a tag and a strategy to ViewCommand and repeats the original call
     * in apply, which viewCommands uses to replay a queued command onto an attaching view.
     */
    inner class SetupTaskSettingsCommand(val settings: List<NotificationSettingsEntry>) :
        ViewCommand<NotificationSettingView>("setupTaskSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.setupTaskSettings(settings)
        }
    }

    /**
     * AddToEndSingleStrategy matches earlier commands by class, so each setup command class owns
     * its own slot in the queue.
     */
    inner class SetupOrdersSettingsCommand(val settings: List<NotificationSettingsEntry>) :
        ViewCommand<NotificationSettingView>("setupOrdersSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.setupOrdersSettings(settings)
        }
    }

    inner class SetupAssetsSettingsCommand(val settings: List<NotificationSettingsEntry>) :
        ViewCommand<NotificationSettingView>("setupAssetsSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.setupAssetsSettings(settings)
        }
    }

    inner class SetupContactsSettingsCommand(val settings: List<NotificationSettingsEntry>) :
        ViewCommand<NotificationSettingView>("setupContactsSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.setupContactsSettings(settings)
        }
    }

    inner class SetupRecordSettingsCommand(val settings: List<NotificationSettingsEntry>) :
        ViewCommand<NotificationSettingView>("setupRecordSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.setupRecordSettings(settings)
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<NotificationSettingView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the snackBarShort tag with SnackBarShortCommand; only the class and the stored resId
     * distinguish the two.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<NotificationSettingView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<NotificationSettingView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<NotificationSettingView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> because it receives the vararg array from snackBarLong(resId,
     * vararg args).
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<NotificationSettingView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<NotificationSettingView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<NotificationSettingView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<NotificationSettingView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<NotificationSettingView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Never queued, so apply is not reached through replay; delivery happens only through the
     * direct call path.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<NotificationSettingView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<NotificationSettingView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Each showProgress call adds a separate entry; repeated calls while detached replay the
     * progress call that many times.
     */
    inner class ShowProgressCommand :
        ViewCommand<NotificationSettingView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<NotificationSettingView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<NotificationSettingView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<NotificationSettingView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<NotificationSettingView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<NotificationSettingView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<NotificationSettingView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.openStartScreen()
        }
    }

    /**
     * Because of its strategy, apply runs again on each later attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<NotificationSettingView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<NotificationSettingView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.showAlert(resId)
        }
    }

    /**
     * Stores both lambdas, so whatever they capture stays reachable until the command is delivered
     * and removed by afterApply.
     */
    inner class ShowAlert1Command(
        val title: String,
        val msg: String,
        val yesCallback: () -> Unit,
        val noCallback: () -> Unit
    ) :
        ViewCommand<NotificationSettingView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.showAlert(title, msg, yesCallback, noCallback)
        }
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<NotificationSettingView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.showServerErrorView()
        }
    }

    /**
     * Skipped like the show command, so a close issued while detached is lost, and a view
     * attaching later gets neither the show nor the close.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<NotificationSettingView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-execution: removed from the queue once applied.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<NotificationSettingView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) {
            view.openEmailClient()
        }
    }

}
