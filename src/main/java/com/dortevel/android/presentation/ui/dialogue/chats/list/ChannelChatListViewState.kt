/*
 * Buffers calls made on ChannelChatListView and forwards them to every attached view, so a
 * presenter can issue them whether or not a screen is showing. Each method wraps its arguments in
 * a ViewCommand, lets that command's strategy place it in the shared viewCommands queue, calls the
 * method on each view in views, and then lets the strategy run its after-step. When a view
 * attaches later, Moxy replays the queue. AddToEndSingle commands stay for replay to every later
 * view. OneExecution commands wait for one delivery and are then dropped, and Skip commands are
 * never queued. Every method keeps the order beforeApply, view calls, afterApply.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.list

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself so it can stand in for the real views; it also implements
 * the members ChannelChatListView inherits through BaseFilterFragmentView, each with its own
 * command class.
 */
class `ChannelChatListView$$State` : MvpViewState<ChannelChatListView>(), ChannelChatListView {

    /**
     * Carries no arguments; the tag string names the view method and the strategy class tells
     * viewCommands how to queue it. With OneExecution, a scroll requested while detached runs once
     * on the next attach.
     */
    inner class ScrollToTopCommand : ViewCommand<ChannelChatListView>("scrollToTop", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.scrollToTop()
        }
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        // Must come before the view calls: it is what keeps the command in the queue when no view
        // is attached, since the early return below skips everything after it.
        viewCommands.beforeApply(command)

        // With no attached views the method stops here; the queued command, if its strategy kept
        // one, is applied when a view attaches.
        if (hasNotView()) return

        // Every attached view gets the same call, so with two views attached both scroll.
        views.forEach {
            it.scrollToTop()
        }

        // Runs only after all views were called; for OneExecution this removes the command added
        // by beforeApply, so a view attached afterwards does not scroll a second time.
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle drops any earlier queued command tagged showChannelChats before adding this
     * one, so only the newest list survives for replay. Example: showChannelChats(true, A) then
     * showChannelChats(false, B) while detached leaves one command, and the attaching view
     * receives showChannelChats(false, B) only.
     */
    inner class ShowChannelChatsCommand(@JvmField val isRefresh: Boolean,
                                        @JvmField val channelChats: List<ChannelChat>)
        : ViewCommand<ChannelChatListView>("showChannelChats", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.showChannelChats(isRefresh, channelChats)
        }

    }

    /**
     * The command keeps the channelChats reference itself, not a copy, and hands that same object
     * to every view now and again on replay.
     */
    override fun showChannelChats(isRefresh: Boolean, channelChats: List<ChannelChat>) {
        val command = ShowChannelChatsCommand(isRefresh, channelChats)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showChannelChats(isRefresh, channelChats)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Queued as OneExecution, so an offset reset issued while detached is applied once to the next
     * view that attaches, in order with the other pending one-shot commands.
     */
    inner class ResetOffsetCommand : ViewCommand<ChannelChatListView>("resetOffset", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.resetOffset()
        }
    }

    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.resetOffset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each updateItem call is its own queue entry: two updates made while detached both reach the
     * next attached view, in call order, before being removed.
     */
    inner class UpdateItemCommand(@JvmField val channelChat: ChannelChat) : ViewCommand<ChannelChatListView>("updateItem", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.updateItem(channelChat)
        }
    }

    override fun updateItem(channelChat: ChannelChat) {
        val command = UpdateItemCommand(channelChat)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.updateItem(channelChat)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: addItem(x) then addItem(y) with no view leaves two commands; on attach the view
     * receives addItem(x), then addItem(y), and both are dropped from the queue. Because
     * AddToEndSingle moves its command to the end, a showChannelChats issued after them replays
     * after them.
     */
    inner class AddItemCommand(@JvmField val channelChat: ChannelChat) : ViewCommand<ChannelChatListView>("addItem", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.addItem(channelChat)
        }
    }

    override fun addItem(channelChat: ChannelChat) {
        val command = AddItemCommand(channelChat)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.addItem(channelChat)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the latest visibility value for replay: hiding after showing while detached
     * leaves a single command with visible = false.
     */
    inner class ChangeVisibilityEmptyViewCommand(@JvmField val visible: Boolean)
        : ViewCommand<ChannelChatListView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.changeVisibilityEmptyView(visible)
        }

    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.changeVisibilityEmptyView(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One of the filter members reached through BaseFilterFragmentView; AddToEndSingle lets a
     * newly attached view restore the last indicator state.
     */
    inner class ChangeFilterIndicatorVisibilityCommand(@JvmField val filterApplied: Boolean)
        : ViewCommand<ChannelChatListView>("changeFilterIndicatorVisibility", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }

    }

    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        val command = ChangeFilterIndicatorVisibilityCommand(filterApplied)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.changeFilterIndicatorVisibility(filterApplied)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The last query set is kept and reapplied to every view that attaches later, so such a view
     * starts with the same search text.
     */
    inner class SetupSearchQueryCommand(@JvmField val query: String)
        : ViewCommand<ChannelChatListView>("setupSearchQuery", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.setupSearchQuery(query)
        }

    }

    override fun setupSearchQuery(query: String) {
        val command = SetupSearchQueryCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupSearchQuery(query)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads share the tag snackBarShort and differ only by command class;
     * with OneExecution the tag does not merge them, so each call queued while detached is shown
     * once.
     */
    inner class SnackBarShortCommand(@JvmField val msg: String) : ViewCommand<ChannelChatListView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the Int and passes it unchanged to the view's Int overload when applied.
     */
    inner class SnackBarShort1Command(@JvmField val resId: Int) : ViewCommand<ChannelChatListView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same queueing as the short snackbars under the tag snackBarLong; the three long overloads
     * are told apart only by their command classes.
     */
    inner class SnackBarLongCommand(@JvmField val msg: String) : ViewCommand<ChannelChatListView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(@JvmField val resId: Int) : ViewCommand<ChannelChatListView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the vararg as an array and spreads it back with * in apply, so the view receives the
     * arguments as separate values rather than one array argument.
     */
    inner class SnackBarLong2Command(@JvmField val resId: Int, @JvmField val args: Array<out Any>)
        : ViewCommand<ChannelChatListView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.snackBarLong(resId, *args)
        }

    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // args here is already the Array<out Any> built for the vararg, so it is stored as is; the
        // direct calls below spread it again.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars follow the same OneExecution queueing; the String and Int variants again
     * share one tag per length.
     */
    inner class SnackBarSuccessShortCommand(@JvmField val msg: String) : ViewCommand<ChannelChatListView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(@JvmField val msg: String) : ViewCommand<ChannelChatListView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(@JvmField val resId: Int) : ViewCommand<ChannelChatListView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(@JvmField val resId: Int) : ViewCommand<ChannelChatListView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy neither stores nor removes anything, so this command exists only for the direct
     * calls below: if no view is attached when it is issued, the window is never shown, even after
     * a view attaches.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand
        : ViewCommand<ChannelChatListView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.showNoInternetConnectionErrorWindow()
        }

    }

    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand
        : ViewCommand<ChannelChatListView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.showServiceUnavailableScreen()
        }

    }

    /**
     * Same as the no-connection window: dropped outright when issued with no view attached.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide are both OneExecution; while detached, a show followed by a hide
     * replays both in order on attach, ending with the progress hidden.
     */
    inner class ShowProgressCommand : ViewCommand<ChannelChatListView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ChannelChatListView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Like progress, showErrorView and hideErrorView are queued separately and replay in call
     * order.
     */
    inner class ShowErrorViewCommand : ViewCommand<ChannelChatListView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<ChannelChatListView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation commands run once: issued while detached they fire on the next attach and are
     * then removed, so later views do not navigate again.
     */
    inner class OpenMainScreenCommand : ViewCommand<ChannelChatListView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation object stays in the command until the pending navigation is
     * delivered.
     */
    inner class OpenMainScreenWithNavigationCommand(@JvmField val navigation: DeepLinkNavigation)
        : ViewCommand<ChannelChatListView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.openMainScreenWithNavigation(navigation)
        }

    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<ChannelChatListView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip command that shows the window, closing is AddToEndSingle: the latest close
     * stays queued and is replayed to every view that attaches later, not just the next one.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand
        : ViewCommand<ChannelChatListView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.closeNoInternetConnectionErrorWindow()
        }

    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(@JvmField val resId: Int) : ViewCommand<ChannelChatListView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The two lambdas are held by the command until it is delivered, so anything they capture
     * stays reachable while the alert is pending in the queue.
     */
    inner class ShowAlert1Command(
            @JvmField val title : String,
            @JvmField val message : String,
            @JvmField val yesAction: () -> Unit,
            @JvmField val noAction: () -> Unit
    ) : ViewCommand<ChannelChatListView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Skip, like the other full-screen errors: shown only to views attached at the moment of the
     * call.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ChannelChatListView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.showServerErrorView()
        }

    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also Skip: a close issued with no view attached is not kept and never reaches a view
     * attached afterwards.
     */
    inner class CloseServerErrorViewCommand
        : ViewCommand<ChannelChatListView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.closeServerErrorView()
        }

    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Issued while detached, the email client opens once on the next attach and the command is
     * then removed from the queue.
     */
    inner class OpenEmailClientCommand : ViewCommand<ChannelChatListView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelChatListView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(command)
    }
}
