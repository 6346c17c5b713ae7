/*
 * Records every call made on the filter view and forwards it to each attached view, keeping a
 * queue so that a view which attaches later can catch up. Each method wraps its arguments in a
 * command object and lets that command's strategy update the shared viewCommands queue. It then
 * returns early when no view is attached; otherwise it calls the same method on every view and
 * lets the strategy finish. The strategy named in each command class decides what stays queued:
 * selections and clearFilters keep only the newest call per tag, one-shot actions stay until
 * delivered once, and skip commands are never stored.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatStatus

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The inherited viewCommands queue and the set of attached views are the state that every method
 * below reads and updates; the presenter talks to this object rather than to a real screen.
 */
class `ChannelChatFilterView$$State` : MvpViewState<ChannelChatFilterView>(), ChannelChatFilterView {

    /**
     * Opening the employee picker is one-shot: if no screen is attached, the command waits in the
     * queue, and it is removed after its first delivery.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>) {
        val command =
            OpenEmployeeSelectionDialogCommand(workspaceId, selectionIds)

        // The command is queued before the view check, so a call made while the screen is detached
        // is still replayed when a view attaches.
        viewCommands.beforeApply(command)
        // With no view, afterApply is not reached, so a one-shot command stays queued until a view
        // actually receives it.
        if (hasNotView()) return

        // Attached views get the call directly here; the queued command is only used to replay the
        // call to views that attach later.
        viewCommands.run {
            views.forEach { view ->
                view.openEmployeeSelectionDialog(workspaceId, selectionIds)
            }
        }
        // afterApply lets the strategy tidy the queue; for one-shot commands this removes the
        // command now that it has been shown.
        viewCommands.afterApply(command)
    }

    /**
     * channels is the full list to pick from and selectedChannels holds the current picks; the
     * command keeps both list references, so changes a caller makes before a detached screen
     * attaches show up in the replayed dialog.
     */
    override fun openChannelSelectionDialog(channels: List<Channel>, selectedChannels: List<Channel>) {
        val command =
            OpenChannelSelectionDialogCommand(channels, selectedChannels)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.openChannelSelectionDialog(channels, selectedChannels)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The status picker follows the same one-shot flow as the other dialog openers, so each call
     * opens the dialog on a given view at most once.
     */
    override fun openChannelChatStatusSelectionDialog(selectedChannelChatStatuses: List<ChannelChatStatus>) {
        val command =
            OpenChannelChatStatusSelectionDialogCommand(selectedChannelChatStatuses)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.openChannelChatStatusSelectionDialog(selectedChannelChatStatuses)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The chat kind picker follows the same one-shot flow; its selected kinds travel unchanged to
     * every view.
     */
    override fun openChannelChatKindSelectionDialog(selectedChannelChatKinds: List<ChannelKind>) {
        val command =
            OpenChannelChatKindSelectionDialogCommand(selectedChannelChatKinds)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.openChannelChatKindSelectionDialog(selectedChannelChatKinds)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Selections use add-to-end-single: beforeApply drops any earlier queued command with the tag
     * setupSelectedEmployees and appends this one, so a reattached view only sees the latest
     * employee list.
     */
    override fun setupSelectedEmployees(employees: List<EmployeeEntity>) {
        val command =
            SetupSelectedEmployeesCommand(employees)

        // Example: calling setupSelectedEmployees(A) and then setupSelectedEmployees(B) while
        // detached leaves one queued command holding B, so the screen receives only B when it
        // attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.setupSelectedEmployees(employees)
            }
        }
        // For add-to-end-single, afterApply keeps the command in the queue, so it is replayed
        // again on every later attach.
        viewCommands.afterApply(command)
    }

    /**
     * Channel selections use the same newest-wins rule under their own tag, independent of the
     * employee, status and kind selections.
     */
    override fun setupSelectedChannels(channels: List<Channel>) {
        val command =
            SetupSelectedChannelsCommand(channels)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.setupSelectedChannels(channels)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Status selections are replaced only by later status selections; commands queued for the
     * other filters are left alone.
     */
    override fun setupSelectedChannelChatStatuses(channelChatStatuses: List<ChannelChatStatus>) {
        val command =
            SetupSelectedChannelChatStatusesCommand(channelChatStatuses)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.setupSelectedChannelChatStatuses(channelChatStatuses)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Kind selections follow the same newest-per-tag rule, so each of the four filter groups keeps
     * at most one queued setup.
     */
    override fun setupSelectedChannelChatKinds(channelChatKinds: List<ChannelKind>) {
        val command =
            SetupSelectedChannelChatKindsCommand(channelChatKinds)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.setupSelectedChannelChatKinds(channelChatKinds)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * clearFilters is also add-to-end-single, but under its own tag, so it does not remove queued
     * selection commands; replay follows queue order.
     */
    override fun clearFilters() {
        val command = ClearFiltersCommand()

        // Example: setupSelectedChannels(A), then clearFilters(), then setupSelectedChannels(B)
        // leaves [clearFilters, setupSelectedChannels(B)] queued, so a new view clears and then
        // shows B. Without the last call it would show A and then clear.
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.clearFilters()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Going back is one-shot, so it happens once and is never replayed when the screen reattaches.
     */
    override fun goBack() {
        val command = GoBackCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.goBack()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each snackbar overload has its own command class, but they share the tag snackBarShort or
     * snackBarLong; under the one-shot strategy tags are not merged, so every message is shown
     * once.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.snackBarShort(msg)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.snackBarShort(resId)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * A long message queued while detached is shown once when a view attaches and is then removed.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.snackBarLong(msg)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.snackBarLong(resId)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * args arrives as an array; the command stores it, and each view gets it spread back into
     * varargs, so formatting arguments keep their order.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.snackBarLong(resId, *args)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars follow the same one-shot flow as the plain ones, keyed by their own tags.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.snackBarSuccessShort(msg)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.snackBarSuccessLong(msg)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.snackBarSuccessShort(resId)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.snackBarSuccessLong(resId)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skip strategy: the command is never stored, so if no view is attached the error window is
     * simply not shown and is not replayed later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()

        viewCommands.beforeApply(command)
        // For skip commands this early return means the call is lost, unlike the queued one-shot
        // commands above.
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.showNoInternetConnectionErrorWindow()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The service-unavailable screen is also a skip command, so a view that attaches later never
     * sees it.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.showServiceUnavailableScreen()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide are separate one-shot commands; calling showProgress and then
     * hideProgress while detached delivers both, in that order, when a view attaches.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.showProgress()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.hideProgress()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Error view show and hide are one-shot like progress, so queue order decides the final state
     * of a view that attaches later.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.showErrorView()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.hideErrorView()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Screen changes are one-shot, so a returning view does not navigate again.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.openMainScreen()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The deep-link target is held by the command until a view receives it, then dropped with the
     * command.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(
            navigation
        )

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.openMainScreenWithNavigation(navigation)
            }
        }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.openStartScreen()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Closing the no-internet window is add-to-end-single and stays queued, while opening it is
     * skip; a view that attaches later receives the close even though it never received the open.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.closeNoInternetConnectionErrorWindow()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * The resource-id alert is one-shot and shares the tag showAlert with the text variant below.
     */
    override fun showAlert(resId: Int) {
        val command =
            ShowAlertCommand(resId)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.showAlert(resId)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * yesAction and noAction are kept inside the queued command until delivery, so they run
     * against whatever state they captured when the alert was requested.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val command =
            ShowAlert1Command(
                title, message, yesAction, noAction)

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.showAlert(title, message, yesAction, noAction)
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Showing and closing the server error view are both skip commands, so a detached screen
     * misses both and nothing is replayed.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.showServerErrorView()
            }
        }
        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.closeServerErrorView()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Opening the email client is one-shot, so it launches once per call and not again on
     * reattach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()

        viewCommands.beforeApply(command)
        if (hasNotView()) return

        viewCommands.run {
            views.forEach { view ->
                view.openEmailClient()
            }
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each command pairs a tag with a strategy class; add-to-end-single matches on the tag when it
     * drops older commands, and apply replays the call on one view during restore.
     */
    inner class OpenEmployeeSelectionDialogCommand(val workspaceId: Int, val selectionIds: ArrayList<Int>) :
        ViewCommand<ChannelChatFilterView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.openEmployeeSelectionDialog(workspaceId, selectionIds)
        }
    }

    inner class OpenChannelSelectionDialogCommand(val channels: List<Channel>, val selectedChannels: List<Channel>) :
        ViewCommand<ChannelChatFilterView>("openChannelSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.openChannelSelectionDialog(channels, selectedChannels)
        }
    }

    inner class OpenChannelChatStatusSelectionDialogCommand(val selectedChannelChatStatuses: List<ChannelChatStatus>) :
        ViewCommand<ChannelChatFilterView>("openChannelChatStatusSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.openChannelChatStatusSelectionDialog(selectedChannelChatStatuses)
        }
    }

    inner class OpenChannelChatKindSelectionDialogCommand(val selectedChannelChatKinds: List<ChannelKind>) :
        ViewCommand<ChannelChatFilterView>("openChannelChatKindSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.openChannelChatKindSelectionDialog(selectedChannelChatKinds)
        }
    }

    /**
     * Selection commands use add-to-end-single, matching the strategy annotated on the interface,
     * so only the newest command per tag survives in the queue.
     */
    inner class SetupSelectedEmployeesCommand(val employees: List<EmployeeEntity>) :
        ViewCommand<ChannelChatFilterView>("setupSelectedEmployees", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.setupSelectedEmployees(employees)
        }
    }

    inner class SetupSelectedChannelsCommand(val channels: List<Channel>) :
        ViewCommand<ChannelChatFilterView>("setupSelectedChannels", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.setupSelectedChannels(channels)
        }
    }

    inner class SetupSelectedChannelChatStatusesCommand(val channelChatStatuses: List<ChannelChatStatus>) :
        ViewCommand<ChannelChatFilterView>("setupSelectedChannelChatStatuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.setupSelectedChannelChatStatuses(channelChatStatuses)
        }
    }

    inner class SetupSelectedChannelChatKindsCommand(val channelChatKinds: List<ChannelKind>) :
        ViewCommand<ChannelChatFilterView>("setupSelectedChannelChatKinds", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.setupSelectedChannelChatKinds(channelChatKinds)
        }
    }

    /**
     * Because its tag is clearFilters, a queued clear removes only an earlier clear, never a
     * selection command.
     */
    inner class ClearFiltersCommand : ViewCommand<ChannelChatFilterView>("clearFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.clearFilters()
        }
    }

    /**
     * One-shot navigation commands are removed once delivered, so restoring state never navigates
     * twice.
     */
    inner class GoBackCommand : ViewCommand<ChannelChatFilterView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.goBack()
        }
    }

    /**
     * The snackbar command classes differ in arguments but reuse the method-name tags, which has
     * no effect under the one-shot strategy.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ChannelChatFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ChannelChatFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ChannelChatFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ChannelChatFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is the vararg array as received, stored so the apply step can spread it into the same
     * overload.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
            ViewCommand<ChannelChatFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ChannelChatFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ChannelChatFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ChannelChatFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ChannelChatFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Skip commands never enter the queue, so their apply step runs only for views attached when
     * the call is made.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ChannelChatFilterView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ChannelChatFilterView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ChannelChatFilterView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ChannelChatFilterView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<ChannelChatFilterView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<ChannelChatFilterView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<ChannelChatFilterView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
            ViewCommand<ChannelChatFilterView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<ChannelChatFilterView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike its skip-strategy opener, this close command stays in the queue and is replayed on
     * every attach until a newer close replaces it.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<ChannelChatFilterView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ChannelChatFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.showAlert(resId)
        }
    }

    /**
     * The two callbacks live as long as this command sits in the queue, which is until its first
     * delivery.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
            ViewCommand<ChannelChatFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Server error show and close share the skip strategy, so a restored view never receives
     * either.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ChannelChatFilterView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<ChannelChatFilterView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is kept queued only until one delivery.
     */
    inner class OpenEmailClientCommand : ViewCommand<ChannelChatFilterView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelChatFilterView) {
            view.openEmailClient()
        }
    }
}
