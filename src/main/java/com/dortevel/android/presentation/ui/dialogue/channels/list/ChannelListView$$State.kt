/*
 * Records every ChannelListView call as a command object and forwards it to the attached views, so
 * that a view attaching later can be brought up to date. Each interface method builds its command
 * and passes it to the viewCommands queue through beforeApply. It then calls the same method on
 * each view in views, and finally calls afterApply. The strategy class given to each command
 * decides what stays queued: AddToEndSingleStrategy replaces the earlier command of the same
 * class, OneExecutionStateStrategy keeps a command only until a view has run it, and SkipStrategy
 * keeps nothing. When a view attaches, the queue is replayed by calling each command's apply on
 * it.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.list

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by the "$$State" suffix of the view's class name
class `ChannelListView$$State` : MvpViewState<ChannelListView>(), ChannelListView {

    /**
     * Stays queued until a view runs it once, so a view attaching after that does not scroll
     * again.
     */
    inner class ScrollToTopCommand : ViewCommand<ChannelListView>(
        "scrollToTop",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Runs when the queue is replayed onto a view; the live path in scrollToTop below calls
         * the views directly instead.
         */
        override fun apply(view: ChannelListView) {
            view.scrollToTop()
        }
    }

    override fun scrollToTop() {
        val viewCommand = ScrollToTopCommand()
        // beforeApply runs before the view check so the command is recorded even when nothing is
        // attached; with OneExecutionStateStrategy it is appended to the queue here.
        this.viewCommands.beforeApply(viewCommand)

        // With no view attached the method stops here, which leaves the command queued for the
        // next view that attaches.
        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.scrollToTop()
        }

        // afterApply is reached only after the attached views have run the call; for this strategy
        // it removes the command, so it is not replayed again.
        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Keeps only the latest list. For example, showChannels(true, A) followed by
     * showChannels(false, B) leaves just B, with isRefresh false, in the queue, and a view
     * attaching afterwards receives that single call.
     */
    inner class ShowChannelsCommand(val isRefresh: Boolean, val channels: List<Channel>) :
        ViewCommand<ChannelListView>(
            "showChannels",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.showChannels(isRefresh, channels)
        }
    }

    /**
     * Both arguments are stored in the command, so a replay passes the same isRefresh flag and
     * list to a newly attached view.
     */
    override fun showChannels(isRefresh: Boolean, channels: List<Channel>) {
        val viewCommand = ShowChannelsCommand(isRefresh, channels)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showChannels(isRefresh, channels)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses the same one-shot queuing as scrollToTop: an offset reset issued while no view is
     * attached is delivered to the next view and then dropped.
     */
    inner class ResetOffsetCommand : ViewCommand<ChannelListView>(
        "resetOffset",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ChannelListView) {
            view.resetOffset()
        }
    }

    /**
     * Follows the same record, forward and afterApply order as scrollToTop; skipping beforeApply
     * would lose a reset requested while the view is detached.
     */
    override fun resetOffset() {
        val viewCommand = ResetOffsetCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.resetOffset()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Only one UpdateItemCommand is kept at a time, whatever its channel. For example,
     * updateItem(c1) followed by updateItem(c2) leaves only c2 queued, so a view attaching later
     * sees just the last update.
     */
    inner class UpdateItemCommand(val channel: Channel) : ViewCommand<ChannelListView>(
        "updateItem",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ChannelListView) {
            view.updateItem(channel)
        }
    }

    /**
     * Attached views receive every update directly; only the replay for a later view is limited to
     * the most recent channel.
     */
    override fun updateItem(channel: Channel) {
        val viewCommand = UpdateItemCommand(channel)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.updateItem(channel)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * The last visibility wins. Calling with true and then false keeps only the false command, so
     * a reattached view is told to hide the empty view.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) :
        ViewCommand<ChannelListView>(
            "changeVisibilityEmptyView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Because the command stays queued after afterApply, the current visibility is restored on
     * every view that attaches later.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val viewCommand = ChangeVisibilityEmptyViewCommand(visible)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.changeVisibilityEmptyView(visible)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Each snackbar overload has its own command class, so the String and resource-id variants
     * carry their own arguments even though they share the tag "snackBarShort".
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ChannelListView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelListView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * A message sent while no view is attached is shown once by the next view that attaches and is
     * then removed from the queue.
     */
    override fun snackBarShort(msg: String) {
        val viewCommand = SnackBarShortCommand(msg)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.snackBarShort(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the Int resource id of the overload; it is queued and dropped the same way as
     * SnackBarShortCommand.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ChannelListView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelListView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.snackBarShort(resId)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Long-duration String variant; like the short ones, it waits for one view and is then
     * removed.
     */
    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ChannelListView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelListView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.snackBarLong(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Resource-id form of the long snackbar, with the same one-shot queuing.
     */
    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ChannelListView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelListView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.snackBarLong(resId)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Stores the vararg values as an array and spreads them back with * in apply, so a replayed
     * call receives the same separate arguments as the live one.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ChannelListView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelListView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside this method args is already an Array<out Any>, so it goes into the command as it is
     * and is spread again for each view.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val viewCommand = SnackBarLong2Command(resId, args)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.snackBarLong(resId, *args)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Success messages use their own tags but follow the same one-shot rule as the plain
     * snackbars.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ChannelListView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.snackBarSuccessShort(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ChannelListView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * Queued when no view is present and removed after the first view has shown it.
     */
    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.snackBarSuccessLong(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Resource-id form of the short success message; one-shot like its String counterpart.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ChannelListView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.snackBarSuccessShort(resId)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Resource-id form of the long success message; one-shot like the others.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ChannelListView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.snackBarSuccessLong(resId)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy keeps nothing in the queue. If no view is attached when this is called, the
     * window is never shown, even after a view attaches.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChannelListView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * For SkipStrategy, beforeApply and afterApply leave the queue unchanged, so only the views
     * present at this moment see the call.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Also skipped when no view is attached, so a view attaching later does not get this screen.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ChannelListView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showServiceUnavailableScreen()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Show and hide progress are both one-shot and are queued as separate entries, so calls made
     * without a view replay in arrival order: showProgress then hideProgress leaves the progress
     * hidden on the next view.
     */
    inner class ShowProgressCommand :
        ViewCommand<ChannelListView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showProgress()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Paired with ShowProgressCommand; because both are queued in order, their relative order
     * survives a detach.
     */
    inner class HideProgressCommand :
        ViewCommand<ChannelListView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.hideProgress()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * The error view uses the same ordered one-shot queuing as progress, so a show followed by a
     * hide while detached ends hidden on replay.
     */
    inner class ShowErrorViewCommand :
        ViewCommand<ChannelListView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showErrorView()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Hiding the error view is one-shot as well and is removed once a view has run it.
     */
    inner class HideErrorViewCommand :
        ViewCommand<ChannelListView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelListView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.hideErrorView()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation commands are one-shot: a request made while no view is attached runs once on the
     * next view, so the screen is not opened again on later reattaches.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<ChannelListView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.openMainScreen()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the DeepLinkNavigation value until a view is available to open the main screen with
     * it.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ChannelListView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * One-shot like the other navigation commands.
     */
    inner class OpenStartScreenCommand :
        ViewCommand<ChannelListView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.openStartScreen()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike the SkipStrategy show command, this close command stays queued. Once called, it is
     * replayed to every view that attaches afterwards; it is only replaced by a newer command of
     * the same class and never removed.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChannelListView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Shares the tag "showAlert" with ShowAlert1Command but is a separate command that carries
     * only a resource id.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ChannelListView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelListView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showAlert(resId)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * The two lambdas are held in the command, so while it waits in the queue for a view, they and
     * anything they capture stay referenced.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit,
    ) : ViewCommand<ChannelListView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChannelListView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both actions are passed through unchanged; this class never invokes them itself.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit,
    ) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        this.viewCommands.afterApply(viewCommand)
    }
    /**
     * Skipped when no view is attached, like the other SkipStrategy commands.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<ChannelListView>(
            "showServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.showServerErrorView()
        }

        this.viewCommands.afterApply(viewCommand)
    }
    /**
     * Close also uses SkipStrategy, so neither showing nor closing the server error view is
     * replayed to a view that attaches later.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<ChannelListView>(
            "closeServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.closeServerErrorView()
        }

        this.viewCommands.afterApply(viewCommand)
    }
    /**
     * One-shot: the first view available runs it, and later reattaches do not open it again.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<ChannelListView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ChannelListView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        this.viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        this.views.forEach {
            it.openEmailClient()
        }

        this.viewCommands.afterApply(viewCommand)
    }

}
