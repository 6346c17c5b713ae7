/*
 * Records each call made on the channel detail view as a Moxy view command and forwards it to
 * every attached view, so that a view attaching later is replayed whatever commands are still
 * held. Every overridden method follows the same order: it builds a command, lets viewCommands
 * apply that command's strategy to the stored queue, returns early if no view is attached, calls
 * the method directly on each view, and then calls afterApply. Which calls survive for replay
 * depends on the strategy class each command is given. AddToEndSingle keeps only the latest
 * command of its kind, OneExecutionState keeps a command until it has been delivered once, and
 * Skip never stores it.
 */
package com.dortevel.android.presentation.ui.dialogue.channels.detail

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The class implements the view interface itself, so a presenter calls it as if it were the view.
 * The views list, the viewCommands queue and hasNotView all come from MvpViewState.
 */
class `ChannelDetailView$$State` : MvpViewState<ChannelDetailView>(), ChannelDetailView {
    override fun showChannelInfo(channel: Channel) {

        val command = ShowChannelInfoCommand(channel)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. Under AddToEndSingle, any earlier showChannelInfo command is removed and this
        // one is appended, so a reattached view sees only the latest channel.
        viewCommands.beforeApply(command)


        // With no attached view, the method returns without calling afterApply. The queued command
        // is then what the next view receives when it attaches.
        if (hasNotView()) {
            return
        }

        // Views are called directly rather than through command.apply. The command object exists
        // only for the queue and for later replay.
        for (view in views) {
            view.showChannelInfo(channel)
        }

        // afterApply lets the strategy act once delivery is done. AddToEndSingle leaves the
        // command queued here, so it is replayed on every later attach.
        viewCommands.afterApply(command)
    }

    /**
     * The command holds the Channel reference it was given, and replay passes that same reference
     * to the view.
     */
    inner class ShowChannelInfoCommand(val channel: Channel) :
        ViewCommand<ChannelDetailView>("showChannelInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.showChannelInfo(channel)
        }
    }

    override fun setNotifyValue(value: Boolean) {

        // Only the last value survives in the queue. For example, setNotifyValue(true) followed by
        // setNotifyValue(false) leaves a single command carrying false.
        val command = SetNotifyValueCommand(value)
        viewCommands.beforeApply(command)


        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setNotifyValue(value)
        }

        viewCommands.afterApply(command)
    }

    inner class SetNotifyValueCommand(val value: Boolean) :
        ViewCommand<ChannelDetailView>("setNotifyValue", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.setNotifyValue(value)
        }
    }

    override fun setIsActiveValue(value: Boolean) {

        // This is a separate command class from SetNotifyValueCommand, so queuing an active value
        // never removes a queued notify value, and the reverse also holds.
        val command = SetIsActiveValueCommand(value)
        viewCommands.beforeApply(command)


        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setIsActiveValue(value)
        }

        viewCommands.afterApply(command)
    }

    inner class SetIsActiveValueCommand(val value: Boolean) :
        ViewCommand<ChannelDetailView>("setIsActiveValue", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.setIsActiveValue(value)
        }
    }

    override fun snackBarShort(msg: String) {

        // Under OneExecutionStateStrategy, the command is added in beforeApply and removed in
        // afterApply once delivered. If no view is attached, it waits in the queue and is shown
        // once to the next view.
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

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ChannelDetailView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.snackBarShort(msg)
        }
    }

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
     * The Int overload gets the 1 suffix in its class name but keeps the same "snackBarShort" tag
     * string as the String overload.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ChannelDetailView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.snackBarShort(resId)
        }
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

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ChannelDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.snackBarLong(msg)
        }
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

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ChannelDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {

        // The vararg array is stored as it arrives, so a replay calls the view with the same
        // arguments.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)


        if (hasNotView()) {
            return
        }

        for (view in views) {
            // The spread operator passes the array back as separate varargs. Without it, the whole
            // array would arrive as one single argument.
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ChannelDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.snackBarLong(resId, *args)
        }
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

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ChannelDetailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.snackBarSuccessShort(msg)
        }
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

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ChannelDetailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.snackBarSuccessLong(msg)
        }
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

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ChannelDetailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.snackBarSuccessShort(resId)
        }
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

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ChannelDetailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun showNoInternetConnectionErrorWindow() {

        // Under SkipStrategy, nothing is stored. If no view is attached at call time, the window
        // is never shown later.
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

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChannelDetailView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.showNoInternetConnectionErrorWindow()
        }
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

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ChannelDetailView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showProgress() {

        // With no view attached, a showProgress followed by a hideProgress leaves both
        // OneExecution commands queued. They are replayed in that order on attach, so the view
        // ends with progress hidden.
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

    inner class ShowProgressCommand :
        ViewCommand<ChannelDetailView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.showProgress()
        }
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

    inner class HideProgressCommand :
        ViewCommand<ChannelDetailView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.hideProgress()
        }
    }

    override fun showErrorView() {

        // showErrorView and hideErrorView are separate OneExecution commands, so neither removes
        // the other from the queue. Each queued one is delivered once, in call order.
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

    inner class ShowErrorViewCommand :
        ViewCommand<ChannelDetailView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.showErrorView()
        }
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

    inner class HideErrorViewCommand :
        ViewCommand<ChannelDetailView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.hideErrorView()
        }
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

    inner class OpenMainScreenCommand :
        ViewCommand<ChannelDetailView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {

        // The DeepLinkNavigation value is kept in the command, so a view that attaches after the
        // call still opens the main screen with it.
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ChannelDetailView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ChannelDetailView) {
            view.openMainScreenWithNavigation(navigation)
        }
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

    inner class OpenStartScreenCommand :
        ViewCommand<ChannelDetailView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.openStartScreen()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {

        // Unlike the Skip-based show call, this close call is AddToEndSingle. It stays queued
        // after delivery and is re-applied on each later attach until another close command
        // replaces it.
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

    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChannelDetailView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: ChannelDetailView) {
            view.closeNoInternetConnectionErrorWindow()
        }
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

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ChannelDetailView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {

        // The command captures both lambdas. When replayed to a later view, the same lambdas run
        // with whatever they captured at call time.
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

    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<ChannelDetailView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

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
     * This is a Skip command, so a server error raised while no view is attached is lost rather
     * than shown later.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<ChannelDetailView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {

        // This is also Skip, unlike the no-internet close. A close issued with no view attached is
        // not replayed, and it does not clear anything already shown.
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

    inner class CloseServerErrorViewCommand :
        ViewCommand<ChannelDetailView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.closeServerErrorView()
        }
    }

    override fun openEmailClient() {

        // This is a OneExecution command, so the email client is opened once, either now or on the
        // next attach, and is not reopened on later attaches.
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

    inner class OpenEmailClientCommand :
        ViewCommand<ChannelDetailView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ChannelDetailView) {
            view.openEmailClient()
        }
    }
}
