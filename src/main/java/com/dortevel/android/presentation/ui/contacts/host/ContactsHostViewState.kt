/*
 * Moxy view-state proxy for ContactsHostView: the presenter calls these methods instead of the
 * real view. Each method wraps its arguments in an inner ViewCommand, passes it to
 * viewCommands.beforeApply, forwards the call to every attached view, then calls afterApply. The
 * strategy class named in each command decides what stays queued for views that attach later.
 * OneExecution commands wait for one delivery, AddToEndSingle keeps only the latest command with
 * the same tag, and SkipStrategy commands are never queued. When no view is attached, the early
 * return skips afterApply, so queued commands stay pending for replay.
 */
package com.dortevel.android.presentation.ui.contacts.host

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Each override below pairs with an inner command class named after the method plus Command, with
 * a numeric suffix separating overloads, so a change to the view interface needs both updated
 * together.
 */
open class `ContactsHostView$$State` : MvpViewState<ContactsHostView>(), ContactsHostView {
    override fun openContactCreationDialog() {
        // The command is built before the view check so the strategy can queue it even when
        // nothing is attached.
        val command: ViewCommand<ContactsHostView> =
            OpenContactCreationDialogCommand()
        // Under OneExecutionStateStrategy, beforeApply appends the command to the queue, where it
        // waits until it has been delivered.
        viewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, so the dialog request stays
        // queued and is shown once when a view attaches.
        if (hasNotView()) {
            return
        }

        // views may hold more than one attached view, and each gets the call directly rather than
        // through command.apply.
        for (view in views) {
            view.openContactCreationDialog()
        }
        // afterApply lets OneExecution remove the command now that it has been delivered, so a
        // later attach does not open the dialog a second time.
        viewCommands.afterApply(command)
    }

    inner class OpenContactCreationDialogCommand : ViewCommand<ContactsHostView>("openContactCreationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            // apply is the path used when the queue replays this command to a view that attaches
            // later.
            view.openContactCreationDialog()
        }
    }

    /**
     * The indicator state comes from the presenter's isFilterApplied reads in onResume and in the
     * filter-apply callback.
     */
    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        val command: ViewCommand<ContactsHostView> =
            ChangeFilterIndicatorVisibilityCommand(filterApplied)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle drops any earlier queued command with this tag before appending. For example,
     * calls with true and then false while detached leave only false to replay.
     */
    inner class ChangeFilterIndicatorVisibilityCommand(val filterApplied: Boolean) : ViewCommand<ContactsHostView>("changeFilterIndicatorVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.changeFilterIndicatorVisibility(filterApplied)
        }
    }

    /**
     * The presenter sends an empty string here when the manager holds no query.
     */
    override fun setupSearchQuery(query: String) {
        val command: ViewCommand<ContactsHostView> =
            SetupSearchQueryCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSearchQuery(query)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command also uses AddToEndSingle, so only the latest query is replayed. Its tag differs
     * from the indicator's, so both commands survive side by side in the queue.
     */
    inner class SetupSearchQueryCommand(val query: String) : ViewCommand<ContactsHostView>("setupSearchQuery", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.setupSearchQuery(query)
        }
    }

    /**
     * Short snackbar with literal text; it is queued until delivered, so a message sent while
     * detached still appears on the next attach.
     */
    override fun snackBarShort(msg: String) {
        val command: ViewCommand<ContactsHostView> =
            SnackBarShortCommand(msg)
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
     * This command shares the tag snackBarShort with SnackBarShort1Command. OneExecution queues
     * and removes each command object on its own, so the shared tag does not make one replace the
     * other.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ContactsHostView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * The resource-id overload gets its own command class, with the 1 suffix, because it carries
     * an Int instead of a String.
     */
    override fun snackBarShort(resId: Int) {
        val command: ViewCommand<ContactsHostView> =
            SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ContactsHostView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * ContactsHostPresenter's denied-permission message for the add-contact action arrives through
     * this overload.
     */
    override fun snackBarLong(msg: String) {
        val command: ViewCommand<ContactsHostView> =
            SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ContactsHostView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.snackBarLong(msg)
        }
    }

    /**
     * Long snackbar by resource id; like the other snackbar variants, it is replayed at most once.
     */
    override fun snackBarLong(resId: Int) {
        val command: ViewCommand<ContactsHostView> =
            SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ContactsHostView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array and is stored in the command unchanged. It is spread back
     * with * both for the views attached now and in apply for a later replay.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command: ViewCommand<ContactsHostView> =
            SnackBarLong2Command(resId, args)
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
     * Stores args as Array<out Any> because that is the type a vararg parameter has inside the
     * function.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<ContactsHostView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The success snackbars follow the same one-shot queueing as the plain ones, with separate
     * tags for the short and long forms.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command: ViewCommand<ContactsHostView> =
            SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ContactsHostView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command: ViewCommand<ContactsHostView> =
            SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ContactsHostView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * The resource-id success overloads again use suffixed command classes but share their String
     * counterparts' tags.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command: ViewCommand<ContactsHostView> =
            SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ContactsHostView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command: ViewCommand<ContactsHostView> =
            SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ContactsHostView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Under SkipStrategy this call is never queued, so if no view is attached when it is made, the
     * window is not shown and a later attach does not replay it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command: ViewCommand<ContactsHostView> =
            ShowNoInternetConnectionErrorWindowCommand()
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
     * SkipStrategy does nothing in beforeApply or afterApply, so the command object is only a
     * carrier and is never stored.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContactsHostView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Skipped like the no-connection window, so the service-unavailable screen reaches only views
     * attached at the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command: ViewCommand<ContactsHostView> =
            ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContactsHostView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide progress are separate OneExecution commands, so if both are issued while
     * detached they replay in queue order: progress is shown and then hidden.
     */
    override fun showProgress() {
        val command: ViewCommand<ContactsHostView> =
            ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<ContactsHostView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.showProgress()
        }
    }

    /**
     * Because nothing cancels a queued showProgress, hiding relies on this command reaching the
     * view after it.
     */
    override fun hideProgress() {
        val command: ViewCommand<ContactsHostView> =
            HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<ContactsHostView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.hideProgress()
        }
    }

    /**
     * The error view uses the same one-shot queueing as progress, so a show followed by a hide
     * while detached replays as a show and then a hide.
     */
    override fun showErrorView() {
        val command: ViewCommand<ContactsHostView> =
            ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand : ViewCommand<ContactsHostView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command: ViewCommand<ContactsHostView> =
            HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<ContactsHostView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation to the main screen is queued once, so a call made while detached fires on the
     * next attach instead of being lost.
     */
    override fun openMainScreen() {
        val command: ViewCommand<ContactsHostView> =
            OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<ContactsHostView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command: ViewCommand<ContactsHostView> =
            OpenMainScreenWithNavigationCommand(navigation)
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
     * The command holds this DeepLinkNavigation instance until it is delivered.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ContactsHostView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * The start-screen navigation is queued and delivered once, like the other navigation
     * commands.
     */
    override fun openStartScreen() {
        val command: ViewCommand<ContactsHostView> =
            OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<ContactsHostView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.openStartScreen()
        }
    }

    /**
     * Closing the no-internet window uses AddToEndSingle, unlike the SkipStrategy show call. A
     * close issued while detached is therefore kept and replayed on later attaches until another
     * command with the same tag replaces it.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command: ViewCommand<ContactsHostView> =
            CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContactsHostView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * The resource-id alert is delivered once, and its queued copy is dropped after delivery.
     */
    override fun showAlert(resId: Int) {
        val command: ViewCommand<ContactsHostView> =
            ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ContactsHostView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command: ViewCommand<ContactsHostView> =
            ShowAlert1Command(title, message, yesAction, noAction)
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
     * The yes and no lambdas, and anything they capture, stay referenced from the queue until this
     * command has been delivered.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<ContactsHostView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * The server error view is skipped when no view is attached, matching the other error screens
     * that use SkipStrategy.
     */
    override fun showServerErrorView() {
        val command: ViewCommand<ContactsHostView> =
            ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand : ViewCommand<ContactsHostView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command: ViewCommand<ContactsHostView> =
            CloseServerErrorViewCommand()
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
     * Closing is skipped as well, so a close sent while detached is lost even if the earlier show
     * was delivered.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<ContactsHostView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is a one-shot command, so a request made while detached runs on the
     * next attach and then is dropped.
     */
    override fun openEmailClient() {
        val command: ViewCommand<ContactsHostView> =
            OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand : ViewCommand<ContactsHostView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsHostView) {
            view.openEmailClient()
        }
    }
}
