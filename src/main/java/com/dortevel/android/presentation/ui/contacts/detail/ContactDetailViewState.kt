/*
 * Records each call made on the contact detail screen as a Moxy ViewCommand, so calls made while
 * no view is attached can be replayed once one attaches. Each override first builds a command and
 * hands it to viewCommands.beforeApply, where the command's strategy places it in the queue. It
 * then forwards the call to every attached view and finally calls afterApply so the strategy can
 * tidy the queue. The strategy class decides each command's fate: AddToEndSingle keeps the latest
 * one for replay, OneExecutionState keeps it only until it has run once, and Skip never stores it.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.specification.domain.entity.EntityType


import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements ContactDetailView itself, so a caller can invoke the screen's methods whether or not
 * a real view is attached. views holds the currently attached views, and viewCommands is the
 * shared queue every method below writes to.
 */
class `ContactDetailView$$State` : MvpViewState<ContactDetailView>(), ContactDetailView {
    /**
     * Every override below follows this pattern. With the AddToEndSingle strategy, an earlier
     * queued applyShowContact command gives way to this one, so a view attached later receives
     * only the latest contact.
     */
    override fun applyShowContact(contact: Contact) {
        val command = ApplyShowContactCommand(contact)
        // beforeApply must run before the attachment check. If it came after the early return, a
        // call made while detached would never enter the queue and would be lost instead of
        // replayed.
        viewCommands.beforeApply(command)
        // With no view attached the method returns here and skips afterApply. The command then
        // waits in the queue until a view attaches and the queue is replayed into it.
        if (hasNotView()) {
            return
        }
        // More than one view can be attached to the same state, and each receives the call in
        // turn. An exception thrown by one view ends the loop before later views and before
        // afterApply.
        for (view in views) {
            view.applyShowContact(contact)
        }
        // afterApply lets the strategy act once every attached view has handled the call. For
        // AddToEndSingle the command stays queued, so it is re-sent whenever a view attaches
        // again.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the arguments of one call so the queue can re-run it later through apply. The first
     * constructor argument is the tag, which here is the method name.
     */
    inner class ApplyShowContactCommand(val contact: Contact) : ViewCommand<ContactDetailView>("applyShowContact", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.applyShowContact(contact)
        }
    }

    /**
     * Navigation calls use OneExecutionStateStrategy. If no view is attached the command is kept.
     * Once it has run on a view it is taken out of the queue, so attaching again does not open the
     * relation screen a second time.
     */
    override fun openRelationScreen(workspaceId: Int, contactId: Int, entityType: EntityType.Type, canUpdateContact: Boolean) {
        val command = OpenRelationScreenCommand(workspaceId, contactId, entityType, canUpdateContact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openRelationScreen(workspaceId, contactId, entityType, canUpdateContact)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The four values are captured when the call is made, so a later replay passes exactly these
     * arguments to the view.
     */
    inner class OpenRelationScreenCommand(val workspaceId: Int, val contactId: Int, val entityType: EntityType.Type, val canUpdateContact: Boolean) : ViewCommand<ContactDetailView>("openRelationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.openRelationScreen(workspaceId, contactId, entityType, canUpdateContact)
        }
    }

    /**
     * openMembers carries only the two ids. Because it is OneExecution, a call made while detached
     * opens the members screen once, when a view next attaches.
     */
    override fun openMembers(workspaceId: Int, contactId: Int) {
        val command = OpenMembersCommand(workspaceId, contactId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMembers(workspaceId, contactId)
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMembersCommand(val workspaceId: Int, val contactId: Int) : ViewCommand<ContactDetailView>("openMembers", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.openMembers(workspaceId, contactId)
        }
    }

    /**
     * Unlike applyShowContact, setupResponsible is OneExecution, so the contact passed here is
     * delivered once and is not re-sent to a view that attaches afterwards.
     */
    override fun setupResponsible(contact: Contact) {
        val command = SetupResponsibleCommand(contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupResponsible(contact)
        }
        viewCommands.afterApply(command)
    }

    inner class SetupResponsibleCommand(val contact: Contact) : ViewCommand<ContactDetailView>("setupResponsible", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.setupResponsible(contact)
        }
    }

    /**
     * Every variant of ContactDetailView.Event goes through this one method and shares the tag
     * applyEvent. Because the strategy is OneExecution, several events raised while detached queue
     * up and are each delivered once, in the order they were raised.
     */
    override fun applyEvent(event: ContactDetailView.Event) {
        val command = ApplyEventCommand(event)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.applyEvent(event)
        }
        viewCommands.afterApply(command)
    }

    inner class ApplyEventCommand(val event: ContactDetailView.Event) : ViewCommand<ContactDetailView>("applyEvent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.applyEvent(event)
        }
    }

    /**
     * snackBarShort has a String overload and an Int overload. Their command classes differ
     * (SnackBarShortCommand and SnackBarShort1Command), but both pass the same tag string,
     * snackBarShort.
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

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ContactDetailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ContactDetailView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ContactDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ContactDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array, which the command stores as Array<out Any> and spreads back
     * with * on each call. For example, snackBarLong(id, name, count) reaches every view with the
     * same two extra arguments, both now and on replay.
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

    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<ContactDetailView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ContactDetailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ContactDetailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ContactDetailView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ContactDetailView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Skip strategy: the command is never queued. If no view is attached, the no-internet window
     * is not shown, and it does not appear when a view attaches later.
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

    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContactDetailView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContactDetailView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are separate one-shot commands rather than one replaced state.
     * Both stay queued while detached and are replayed in call order, so a show followed by a hide
     * ends with the progress hidden.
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

    inner class ShowProgressCommand : ViewCommand<ContactDetailView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class HideProgressCommand : ViewCommand<ContactDetailView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.hideProgress()
        }
    }

    /**
     * showErrorView and hideErrorView work like the progress pair: both are queued once-only
     * commands replayed in call order. The state a reattached view ends in therefore depends on
     * which of the two was called last.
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

    inner class ShowErrorViewCommand : ViewCommand<ContactDetailView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class HideErrorViewCommand : ViewCommand<ContactDetailView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class OpenMainScreenCommand : ViewCommand<ContactDetailView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.openMainScreen()
        }
    }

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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ContactDetailView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class OpenStartScreenCommand : ViewCommand<ContactDetailView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.openStartScreen()
        }
    }

    /**
     * The matching show command uses Skip, but this close command uses AddToEndSingle. It stays in
     * the queue after running and is replayed each time a view attaches, with only the latest such
     * command kept.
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

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContactDetailView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ContactDetailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both showAlert overloads pass the same tag string, showAlert. The yes and no lambdas are
     * stored in the command, so while it waits in the queue, whatever they capture stays reachable
     * until a view attaches and the command runs.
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

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<ContactDetailView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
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
     * The server error show and close commands both use Skip, so neither is stored. A call made
     * while detached has no effect, and a view that attaches later receives neither.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ContactDetailView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.showServerErrorView()
        }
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

    inner class CloseServerErrorViewCommand : ViewCommand<ContactDetailView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.closeServerErrorView()
        }
    }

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
     * Like the other navigation actions, opening the email client fires once per call and is
     * removed from the queue after a view has handled it.
     */
    inner class OpenEmailClientCommand : ViewCommand<ContactDetailView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactDetailView) {
            view.openEmailClient()
        }
    }
}
