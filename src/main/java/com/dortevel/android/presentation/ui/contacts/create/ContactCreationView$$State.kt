/*
 * Acts as the view a Moxy presenter talks to. Each call to a ContactCreationView method is wrapped
 * in a command object, filed into the viewCommands queue under the strategy named in that command,
 * forwarded to every attached view, then handed back to the queue once applied. MvpViewState
 * replays the queued commands to a view when it attaches, so each command's strategy decides what
 * a returning view sees. AddToEndSingle keeps only the latest command of each class, OneExecution
 * keeps a command only until it has run once, and Skip keeps nothing. Every override here follows
 * the same order: beforeApply, view check, loop over views, afterApply.
 */
package com.dortevel.android.presentation.ui.contacts.create

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.enums.contacts.ContactKind
import com.dortevel.feature.tags.domain.entity.Tag
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Moxy view state of ContactCreationView: each call is recorded as a command under its strategy
 * and replayed to views that attach later.
 */
open class `ContactCreationView$$State` : MvpViewState<ContactCreationView>(), ContactCreationView {
    /**
     * Delivers a one-shot event. Under OneExecutionStateStrategy the command waits in the queue
     * while no view is attached and is dropped once a view has received it, so an event such as
     * GoBack fires once rather than on every reattach.
     */
    override fun applyEvent(event: ContactCreationView.Event) {
        val command = ApplyEventCommand(event)
        // This must run before the view check because it is what records the command in the queue
        // (under SkipStrategy it records nothing). That is how a call made while detached can
        // still be replayed later.
        viewCommands.beforeApply(command)
        // With no attached view the method returns before afterApply. For OneExecution commands
        // this leaves the command queued, so the next view to attach receives it instead of the
        // command being removed unseen.
        if (hasNotView()) {
            return
        }
        // Each attached view gets the call directly with the same arguments, not through the
        // command's apply.
        for (view in views) {
            view.applyEvent(event)
        }
        // Runs only after every view has the call. Under OneExecutionStateStrategy this is where
        // the command is taken out of the queue. Under AddToEndSingleStrategy and SkipStrategy it
        // leaves the queue unchanged.
        viewCommands.afterApply(command)
    }

    /**
     * Command objects hold a call's arguments so MvpViewState can replay the call later through
     * apply. The string is the command tag, and the class names the strategy the queue uses for
     * it.
     */
    inner class ApplyEventCommand(val event: ContactCreationView.Event) : ViewCommand<ContactCreationView>("applyEvent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.applyEvent(event)
        }
    }

    /**
     * Under AddToEndSingleStrategy a new call removes the earlier ShowCompanyHelpTextCommand from
     * the queue. A view attaching later therefore sees only the latest help text, even when that
     * value is null.
     */
    override fun showCompanyHelpText(helpText: Int?) {
        val command = ShowCompanyHelpTextCommand(helpText)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCompanyHelpText(helpText)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCompanyHelpTextCommand(val helpText: Int?) : ViewCommand<ContactCreationView>("showCompanyHelpText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showCompanyHelpText(helpText)
        }
    }

    override fun showCompanyName(companyName: String?) {
        val command = ShowCompanyNameCommand(companyName)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showCompanyName(companyName)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowCompanyNameCommand(val companyName: String?) : ViewCommand<ContactCreationView>("showCompanyName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showCompanyName(companyName)
        }
    }

    /**
     * Kept in the queue like the other AddToEndSingle form state, so a view that attaches later
     * gets the contact kind back without the presenter calling again.
     */
    override fun showContactKind(contactKind: ContactKind) {
        val command = ShowContactKindCommand(contactKind)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showContactKind(contactKind)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowContactKindCommand(val contactKind: ContactKind) : ViewCommand<ContactCreationView>("showContactKind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showContactKind(contactKind)
        }
    }

    /**
     * Only the last enabled state survives in the queue. Calling true and then false leaves a
     * single SetButtonEnabledCommand(false) to replay.
     */
    override fun setButtonEnabled(isEnabled: Boolean) {
        val command = SetButtonEnabledCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setButtonEnabled(isEnabled)
        }
        viewCommands.afterApply(command)
    }

    inner class SetButtonEnabledCommand(val isEnabled: Boolean) : ViewCommand<ContactCreationView>("setButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.setButtonEnabled(isEnabled)
        }
    }

    override fun showAdditionalFields(show: Boolean) {
        val command = ShowAdditionalFieldsCommand(show)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAdditionalFields(show)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAdditionalFieldsCommand(val show: Boolean) : ViewCommand<ContactCreationView>("showAdditionalFields", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showAdditionalFields(show)
        }
    }

    /**
     * The six values travel as one command, so replay restores them together. A later call
     * replaces all six, including with nulls.
     */
    override fun showFromContact(firstName: String?, lastName: String?, middleName: String?, email: String?, phoneNumber: String?, position: String?) {
        val command = ShowFromContactCommand(firstName, lastName, middleName, email, phoneNumber, position)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFromContact(firstName, lastName, middleName, email, phoneNumber, position)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowFromContactCommand(val firstName: String?, val lastName: String?, val middleName: String?, val email: String?, val phoneNumber: String?, val position: String?) : ViewCommand<ContactCreationView>("showFromContact", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showFromContact(firstName, lastName, middleName, email, phoneNumber, position)
        }
    }

    /**
     * The whole Contact object stays in the queue until a later showContact call replaces it.
     */
    override fun showContact(contact: Contact) {
        val command = ShowContactCommand(contact)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showContact(contact)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowContactCommand(val contact: Contact) : ViewCommand<ContactCreationView>("showContact", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showContact(contact)
        }
    }

    /**
     * The queue matches earlier commands by class, not by field. So showFieldError(PHONE, msg)
     * followed by showFieldError(FIRST_NAME, null) leaves only the FIRST_NAME command, and a view
     * attaching afterwards never sees the phone error.
     */
    override fun showFieldError(field: ContactCreationView.FormSchema, error: String?) {
        val command = ShowFieldErrorCommand(field, error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showFieldError(field, error)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowFieldErrorCommand(val field: ContactCreationView.FormSchema, val error: String?) : ViewCommand<ContactCreationView>("showFieldError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showFieldError(field, error)
        }
    }

    /**
     * The latest tag list, including an empty one, is what views attaching later receive.
     */
    override fun setupSelectedTags(tags: List<Tag>) {
        val command = SetupSelectedTagsCommand(tags)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.setupSelectedTags(tags)
        }
        viewCommands.afterApply(command)
    }

    inner class SetupSelectedTagsCommand(val tags: List<Tag>) : ViewCommand<ContactCreationView>("setupSelectedTags", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.setupSelectedTags(tags)
        }
    }

    /**
     * Snack bar messages are one-shot: shown by the views attached at the call, or by the first
     * view to attach if none were. They are not repeated on later reattaches.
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

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ContactCreationView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * This overload shares the tag snackBarShort with the String overload but has its own command
     * class, SnackBarShort1Command, so the queue keeps the two kinds apart.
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

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ContactCreationView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ContactCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ContactCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array, which the command keeps and spreads back into the call on
     * replay. The view therefore receives the same format arguments either way.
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

    /**
     * args is typed Array<out Any> because that is how Kotlin exposes a vararg Any parameter
     * inside the function body.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<ContactCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * The success variants follow the same one-shot rule and overload split as the plain snack
     * bars, with the Int forms using the numbered 1Command classes.
     */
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

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ContactCreationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ContactCreationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ContactCreationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ContactCreationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy records nothing. If no view is attached, the error window is simply not shown,
     * and a view attaching later never receives it.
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

    inner class ShowNoInternetConnectionErrorWindowCommand() : ViewCommand<ContactCreationView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class ShowServiceUnavailableScreenCommand() : ViewCommand<ContactCreationView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Both progress calls are one-shot. While detached, showProgress followed by hideProgress
     * queues both, and they replay in that order, so the view ends up with progress hidden.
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

    inner class ShowProgressCommand() : ViewCommand<ContactCreationView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class HideProgressCommand() : ViewCommand<ContactCreationView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.hideProgress()
        }
    }

    /**
     * As with progress, show and hide error calls queue in call order while detached and replay in
     * that same order.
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

    inner class ShowErrorViewCommand() : ViewCommand<ContactCreationView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class HideErrorViewCommand() : ViewCommand<ContactCreationView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation calls are one-shot, so a view that reattaches after navigating is not sent to the
     * main screen a second time.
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

    inner class OpenMainScreenCommand() : ViewCommand<ContactCreationView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation value is held in the queued command until a view receives it.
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ContactCreationView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class OpenStartScreenCommand() : ViewCommand<ContactCreationView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike showNoInternetConnectionErrorWindow, this close call uses AddToEndSingleStrategy. It
     * stays in the queue and is re-applied to every view that attaches later, while the matching
     * show call is never recorded.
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

    inner class CloseNoInternetConnectionErrorWindowCommand() : ViewCommand<ContactCreationView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ContactCreationView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are held in the queued command while no view is attached. They are
     * then passed to whichever view receives the alert first.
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

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<ContactCreationView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Server error show and close both use SkipStrategy. Each reaches only the views attached at
     * the moment of the call, and neither is replayed to a view attaching later.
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

    inner class ShowServerErrorViewCommand() : ViewCommand<ContactCreationView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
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

    inner class CloseServerErrorViewCommand() : ViewCommand<ContactCreationView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is one-shot, so it happens once even if the call was made while no
     * view was attached.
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

    inner class OpenEmailClientCommand() : ViewCommand<ContactCreationView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.openEmailClient()
        }
    }
}
