/*
 * Records every ChatsView call in Moxy's view-command queue and forwards it to each attached view,
 * so a presenter can call the view while no screen is attached. Each override builds a command
 * object and lets its strategy update the queue in beforeApply. If no view is attached it stops
 * there; otherwise it calls every view directly and lets afterApply complete the strategy. Queued
 * commands are replayed later, through each command's apply method, on views that attach.
 * AddToEndSingle keeps only the newest command of its kind, OneExecution delivers once and is then
 * dropped, and Skip commands are never queued.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.list

import com.dortevel.android.data.database.chat.ChatResponseRealm
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Presenters see this object as their ChatsView; viewCommands and views come from MvpViewState,
 * which owns both the command queue and the set of attached views.
 */
class `ChatsView$$State` : MvpViewState<ChatsView>(), ChatsView {
    override fun setupSubTitle(title: String) {
        val command = SetupSubTitleCommand(title)
        // beforeApply runs AddToEndSingleStrategy before anything is delivered, so any earlier
        // SetupSubTitleCommand is replaced by this one even when no view will receive it now.
        viewCommands.beforeApply(command)

        // With no view attached, the command stays queued, and a view that attaches later gets the
        // latest subtitle through SetupSubTitleCommand.apply.
        if (hasNotView()) return

        // Every attached view gets the call, not just one; with two views attached, the subtitle
        // is set once on each.
        for (view in views) {
            view.setupSubTitle(title)
        }
        // afterApply lets the strategy act after delivery; for AddToEndSingle the command stays
        // queued, so a reattached view still receives the subtitle.
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command's tag, taken from the method name, and the
     * strategy class decides how the queue treats this command.
     */
    inner class SetupSubTitleCommand(val title: String) :
        ViewCommand<ChatsView>("setupSubTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.setupSubTitle(title)
        }

    }

    /**
     * Example: loadChats(a) followed by loadChats(b) while detached leaves only the command for b
     * queued, so a view that attaches later renders list b once.
     */
    override fun loadChats(chats: List<ChatResponseRealm>) {
        val command = LoadChatsCommand(chats)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.loadChats(chats)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the chats argument until replay, and apply hands that same list to the view.
     */
    inner class LoadChatsCommand(val chats: List<ChatResponseRealm>) :
        ViewCommand<ChatsView>("loadChats", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.loadChats(chats)
        }

    }

    /**
     * Under OneExecution, a call made while detached waits in the queue and opens the chat once,
     * on the next view that attaches.
     */
    override fun openChatScreen(orderStatusId: Int, chatId: Int) {
        val command = OpenChatScreenCommand(orderStatusId, chatId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openChatScreen(orderStatusId, chatId)
        }
        // afterApply removes the OneExecution command at this point, so a view recreated
        // afterwards does not open the chat again.
        viewCommands.afterApply(command)
    }

    inner class OpenChatScreenCommand(val orderStatusId: Int, val chatId: Int) :
        ViewCommand<ChatsView>("openChatScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.openChatScreen(orderStatusId, chatId)
        }

    }

    /**
     * Snackbar commands use OneExecution, so a message sent while detached is shown once when a
     * view attaches and not again after that.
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

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ChatsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.snackBarShort(msg)
        }

    }

    /**
     * The Int overload needs its own command class, SnackBarShort1Command, even though it shares
     * the snackBarShort tag with the String version.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ChatsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.snackBarShort(resId)
        }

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

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ChatsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.snackBarLong(msg)
        }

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

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ChatsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.snackBarLong(resId)
        }

    }

    /**
     * The vararg is spread into each view call; the command holds the array, and apply spreads it
     * again when the command is replayed.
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

    /**
     * args is typed Array<out Any> because that is the array type a Kotlin vararg of Any arrives
     * as.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ChatsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.snackBarLong(resId, *args)
        }

    }

    /**
     * Delivered once, like the plain snackbars; the String and Int forms are separate commands
     * with numbered class names.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ChatsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.snackBarSuccessShort(msg)
        }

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

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ChatsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.snackBarSuccessLong(msg)
        }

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

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ChatsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.snackBarSuccessShort(resId)
        }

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

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ChatsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.snackBarSuccessLong(resId)
        }

    }

    /**
     * SkipStrategy leaves the queue untouched in beforeApply, so a call made with no view attached
     * is lost and never replayed.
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

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChatsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.showNoInternetConnectionErrorWindow()
        }

    }

    /**
     * Also SkipStrategy: only views attached at the moment of the call see the service-unavailable
     * screen.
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

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ChatsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.showServiceUnavailableScreen()
        }

    }

    /**
     * Example: showProgress then hideProgress while detached queues both OneExecution commands; a
     * view that attaches later receives them in that order and ends with progress hidden.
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

    inner class ShowProgressCommand :
        ViewCommand<ChatsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.showProgress()
        }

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

    inner class HideProgressCommand :
        ViewCommand<ChatsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.hideProgress()
        }

    }

    /**
     * The show and hide calls for the error view are both OneExecution, so a pair made while
     * detached replays in call order, as the progress pair does.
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

    inner class ShowErrorViewCommand :
        ViewCommand<ChatsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.showErrorView()
        }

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

    inner class HideErrorViewCommand :
        ViewCommand<ChatsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.hideErrorView()
        }

    }

    /**
     * Navigation commands are OneExecution: if issued while detached, the navigation happens once
     * on the next view and is then removed from the queue.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<ChatsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.openMainScreen()
        }

    }

    /**
     * The DeepLinkNavigation value stays with the queued command until apply passes it to a view.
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ChatsView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.openMainScreenWithNavigation(navigation)
        }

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

    inner class OpenStartScreenCommand :
        ViewCommand<ChatsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.openStartScreen()
        }

    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, which uses Skip, this close uses AddToEndSingle:
     * it is queued and replayed to a later view, and repeated calls leave a single queued command.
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

    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ChatsView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.closeNoInternetConnectionErrorWindow()
        }

    }

    /**
     * The two showAlert overloads map to ShowAlertCommand and ShowAlert1Command; both are
     * OneExecution and share the showAlert tag.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ChatsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.showAlert(resId)
        }

    }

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
     * The yes and no lambdas stay in the queued command until it is applied, so a replayed alert
     * runs the callbacks that were passed at call time.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<ChatsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.showAlert(title, message, yesAction, noAction)
        }

    }

    /**
     * Skip: only views attached at the time of the call see the server error view, and a call made
     * while detached is dropped.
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

    inner class ShowServerErrorViewCommand :
        ViewCommand<ChatsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.showServerErrorView()
        }

    }

    /**
     * The close is also Skip, so a close issued while detached is not delivered to a view that
     * attaches afterwards.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<ChatsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.closeServerErrorView()
        }

    }

    /**
     * OneExecution: opens the email client once, either on the views attached now or on the next
     * view that attaches.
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

    inner class OpenEmailClientCommand :
        ViewCommand<ChatsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.openEmailClient()
        }

    }

}
