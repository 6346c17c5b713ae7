/*
 * Stands between the presenter and any attached ContactsView instances. Each view method wraps its
 * arguments in a command, passes it to the command's strategy, forwards the call to every attached
 * view, then lets the strategy finish. The queue kept by MvpViewState is replayed to a view when
 * it attaches, so the strategy decides what a newly attached view sees. OneExecutionStateStrategy
 * commands stay queued only until delivered once, AddToEndSingleStrategy commands keep just the
 * newest of their class, and SkipStrategy commands are never queued. Every method keeps the same
 * order: beforeApply, view check, forward, afterApply.
 */
package com.dortevel.android.presentation.ui.contacts.list

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactSort
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Must override every ContactsView method, including those inherited through BaseSimpleSearchView
 * further down. A method added to the interface needs a matching command class and override here,
 * or this class no longer compiles.
 */
class `ContactsView$$State` : MvpViewState<ContactsView>(), ContactsView {

    /**
     * The first constructor argument is the command's tag and the second is the strategy class
     * that manages the command's place in the queue.
     */
    inner class ScrollToTopCommand : ViewCommand<ContactsView>(
        "scrollToTop",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Runs when the queued command is replayed to a view that attached after the call, so it
         * must repeat exactly what the live path below does.
         */
        override fun apply(view: ContactsView) {
            view.scrollToTop()
        }
    }

    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        // Registers the command before delivery; under OneExecutionStateStrategy this appends it
        // to the queue.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and leaves the command queued, so the next
        // view to attach still scrolls once.
        if (hasNotView()) return

        // Calls the views directly rather than through apply, so this path and apply must stay in
        // step when either one changes.
        views.forEach {
            it.scrollToTop()
        }

        // Removes the delivered command from the queue, so a view that attaches later does not
        // scroll a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the Contact so the invite flow can still be opened for a view that attaches after the
     * call.
     */
    inner class ShowContactInviteFlowCommand(val contact: Contact) : ViewCommand<ContactsView>(
        "showContactInviteFlow",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
            view.showContactInviteFlow(contact)
        }
    }

    override fun showContactInviteFlow(contact: Contact) {
        val command = ShowContactInviteFlowCommand(contact)
        viewCommands.beforeApply(command)

        // If no view is attached, the invite flow waits in the queue, opens once on the next
        // attach and is then dropped.
        if (hasNotView()) return

        views.forEach {
            it.showContactInviteFlow(contact)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, a new LoadDataCommand removes any queued LoadDataCommand
     * before it is appended. For example, loadData(true, A) followed by loadData(false, B) while
     * detached leaves only (false, B) to replay.
     */
    inner class LoadDataCommand(val isRefresh: Boolean, val contacts: List<Contact>) :
        ViewCommand<ContactsView>(
            "loadData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ContactsView) {
            view.loadData(isRefresh, contacts)
        }
    }

    override fun loadData(isRefresh: Boolean, contacts: List<Contact>) {
        val command = LoadDataCommand(isRefresh, contacts)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.loadData(isRefresh, contacts)
        }

        // For AddToEndSingleStrategy, afterApply leaves the command queued, so every view that
        // attaches later still receives the latest list.
        viewCommands.afterApply(command)
    }

    /**
     * Matching is by command class, so the counter and each other AddToEndSingle command keep
     * their own latest value side by side in the queue.
     */
    inner class ChangeContactsCounterCommand(val count: Int) :
        ViewCommand<ContactsView>(
            "changeContactsCounter",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ContactsView) {
            view.changeContactsCounter(count)
        }
    }

    override fun changeContactsCounter(count: Int) {
        val command = ChangeContactsCounterCommand(count)
        viewCommands.beforeApply(command)

        // Returning early still leaves the newest count queued, because beforeApply has already
        // stored it.
        if (hasNotView()) return

        views.forEach {
            it.changeContactsCounter(count)
        }

        viewCommands.afterApply(command)
    }

    inner class ResetOffsetCommand : ViewCommand<ContactsView>(
        "resetOffset",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
            view.resetOffset()
        }
    }

    /**
     * Delivered once, the same way as scrollToTop: either to the views attached now or to the next
     * view that attaches.
     */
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
     * Keeps selectedId so that a dialog opened on a later attach shows the same selection. Once
     * delivered, the command leaves the queue.
     */
    inner class OpenSortDialogCommand(val selectedId: Int) : ViewCommand<ContactsView>(
        "openSortDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
            view.openSortDialog(selectedId)
        }
    }

    override fun openSortDialog(selectedId: Int) {
        val command = OpenSortDialogCommand(selectedId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openSortDialog(selectedId)
        }

        viewCommands.afterApply(command)
    }

    inner class SetupSortCommand(val contactSort: ContactSort) : ViewCommand<ContactsView>(
        "setupSort",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
            view.setupSort(contactSort)
        }
    }

    /**
     * The latest ContactSort replaces any earlier queued one and is replayed on every attach, so a
     * recreated view gets back the chosen sort.
     */
    override fun setupSort(contactSort: ContactSort) {
        val command = SetupSortCommand(contactSort)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.setupSort(contactSort)
        }

        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityRecommendedCommand(val isVisible: Boolean) :
        ViewCommand<ContactsView>(
            "changeVisibilityRecommended",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ContactsView) {
            view.changeVisibilityRecommended(isVisible)
        }
    }

    /**
     * Only the last visibility stays queued. Calling true and then false while detached leaves
     * false for the next view.
     */
    override fun changeVisibilityRecommended(isVisible: Boolean) {
        val command = ChangeVisibilityRecommendedCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.changeVisibilityRecommended(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries workspaceId for the dialog and, like the other dialog openers, is delivered once.
     */
    inner class OpenVerificationCompanyDialogCommand(val workspaceId: Int) :
        ViewCommand<ContactsView>(
            "openVerificationCompanyDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ContactsView) {
            view.openVerificationCompanyDialog(workspaceId)
        }
    }

    override fun openVerificationCompanyDialog(workspaceId: Int) {
        val command = OpenVerificationCompanyDialogCommand(workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openVerificationCompanyDialog(workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Serves a method inherited through BaseSimpleSearchView. The field is named visible and the
     * parameter isVisible, but the value passes through unchanged.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) :
        ViewCommand<ContactsView>(
            "changeVisibilityEmptyView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ContactsView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * The empty-view visibility is kept like the other AddToEndSingle states, so a view that
     * attaches later sees the last value set.
     */
    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.changeVisibilityEmptyView(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SnackBarShortCommand and SnackBarShort1Command share the tag snackBarShort but are separate
     * classes, one for text and one for a resource id, so each overload replays its own argument.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ContactsView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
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
     * The numeric suffix only separates the command class of this resource-id overload from the
     * text overload above.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ContactsView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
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
     * Long snackbars follow the same split, with one command class for text and one for each
     * resource-id overload.
     */
    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ContactsView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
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

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ContactsView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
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
     * Stores the vararg arguments as an array and spreads them back with * on replay, so a later
     * view receives the same argument list as the live call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ContactsView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ContactsView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // Inside a vararg method args is already an Array, so it goes to the command without the
        // spread operator.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Success messages come in text and resource-id forms with separate command classes. All of
     * them are one-shot, so a message sent while detached shows once on the next attach.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ContactsView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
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

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ContactsView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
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

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ContactsView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
            view.snackBarSuccessShort(resId)
        }
    }

    /**
     * Works like the text version but passes a resource id, which the view resolves itself.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ContactsView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactsView) {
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
     * SkipStrategy queues nothing, so if no view is attached the no-connection window is lost and
     * a view that attaches later never sees it.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ContactsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ContactsView) {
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

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ContactsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Also uses SkipStrategy, so it reaches only the views attached at the moment of the call.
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
     * showProgress and hideProgress are separate one-shot commands. A pair sent while detached is
     * replayed in call order, so progress is shown and then hidden.
     */
    inner class ShowProgressCommand :
        ViewCommand<ContactsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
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

    inner class HideProgressCommand :
        ViewCommand<ContactsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.hideProgress()
        }
    }

    /**
     * If hideProgress arrives while detached without a matching queued showProgress, it is still
     * replayed once on attach.
     */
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
     * The error view is shown and hidden by separate one-shot commands and follows the same
     * call-order replay as the progress pair.
     */
    inner class ShowErrorViewCommand :
        ViewCommand<ContactsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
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

    inner class HideErrorViewCommand :
        ViewCommand<ContactsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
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
     * The navigation commands are one-shot, so a screen change requested while detached happens
     * once on attach and not again on every later attach.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<ContactsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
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
     * Keeps the DeepLinkNavigation so it can be handed to a view that attaches later.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ContactsView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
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

    /**
     * Takes no arguments and is otherwise handled the same way as openMainScreen.
     */
    inner class OpenStartScreenCommand :
        ViewCommand<ContactsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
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
     * Unlike the no-connection window it closes, this command uses AddToEndSingleStrategy and
     * stays queued, so every later attach runs the close call again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ContactsView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ContactsView) {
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

    /**
     * Of the two showAlert overloads, this one takes only a resource id, and ShowAlert1Command
     * below takes text and callbacks.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ContactsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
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
     * Keeps both callbacks, so an alert replayed on a later attach runs the lambdas captured at
     * the original call.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<ContactsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * The lambdas are stored together with the strings until the alert is delivered once;
     * afterApply then releases them from the queue.
     */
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
     * Both server error commands use SkipStrategy, so showing or closing the view while detached
     * has no effect on views that attach later.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<ContactsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactsView) {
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

    inner class CloseServerErrorViewCommand :
        ViewCommand<ContactsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactsView) {
            view.closeServerErrorView()
        }
    }

    /**
     * A close sent while no view is attached is dropped, which leaves nothing queued to close the
     * server error view.
     */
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
     * One-shot, so an email client request made while detached opens once on the next attach.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<ContactsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactsView) {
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
