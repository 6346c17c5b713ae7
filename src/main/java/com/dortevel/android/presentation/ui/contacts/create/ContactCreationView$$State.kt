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
 * View state for ContactCreationView. Each call is recorded in viewCommands according to its
 * command's strategy, then forwarded to every attached view. Recorded commands are replayed to
 * views that attach afterwards.
 */
open class `ContactCreationView$$State` : MvpViewState<ContactCreationView>(), ContactCreationView {

    override fun applyEvent(event: Event?) {
        val viewCommand = ApplyEventCommand(event)
        // Recording must come before the hasNotView check so that a call made while no view is
        // attached is still queued and delivered on attach.
        viewCommands.beforeApply(viewCommand)
        // With no view attached the call stops here and afterApply is never reached. A
        // OneExecution or AddToEndSingle command stays queued until a view attaches.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the call, not just the first one.
        views.forEach { view ->
            view.applyEvent(event)
        }

        // Lets the strategy act on a delivered command. For OneExecution this removes it, so the
        // same event is not replayed on the next attach.
        viewCommands.afterApply(viewCommand)
    }

    override fun showCompanyHelpText(helpText: Int?) {
        val viewCommand = ShowCompanyHelpTextCommand(helpText)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showCompanyHelpText(helpText)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showCompanyName(companyName: String?) {
        val viewCommand = ShowCompanyNameCommand(companyName)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showCompanyName(companyName)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showContactKind(contactKind: ContactKind?) {
        val viewCommand = ShowContactKindCommand(contactKind)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showContactKind(contactKind)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun setButtonEnabled(isEnabled: Boolean) {
        val viewCommand = SetButtonEnabledCommand(isEnabled)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.setButtonEnabled(isEnabled)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showAdditionalFields(show: Boolean) {
        val viewCommand = ShowAdditionalFieldsCommand(show)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showAdditionalFields(show)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * All six fields travel in one command, so a later call replaces every field at once on
     * replay, nulls included.
     */
    override fun showFromContact(firstName: String?, lastName: String?, middleName: String?, email: String?, phoneNumber: String?, position: String?) {
        val viewCommand = ShowFromContactCommand(firstName, lastName, middleName, email, phoneNumber, position)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showFromContact(firstName, lastName, middleName, email, phoneNumber, position)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showContact(contact: Contact?) {
        val viewCommand = ShowContactCommand(contact)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showContact(contact)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showFieldError(field: FormSchema?, error: String?) {
        val viewCommand = ShowFieldErrorCommand(field, error)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showFieldError(field, error)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun setupSelectedTags(tags: List<Tag>?) {
        val viewCommand = SetupSelectedTagsCommand(tags)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.setupSelectedTags(tags)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarShort(msg: String?) {
        val viewCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarLong(msg: String?) {
        val viewCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        val viewCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessShort(msg: String?) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessLong(msg: String?) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy means a call made while no view is attached is lost, not shown later. In
     * contrast, the close call is AddToEndSingle and is kept and replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.hideProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.hideErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.openMainScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation?) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.openStartScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showAlert(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showAlert(title: String?, message: String?, yesAction: (() -> Unit)?, noAction: (() -> Unit)?) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.showServerErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.closeServerErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { view ->
            view.openEmailClient()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecution keeps the event queued only until a view has received it once.
     */
    inner class ApplyEventCommand(val event: Event?) : ViewCommand<ContactCreationView>("applyEvent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.applyEvent(event)
        }
    }

    inner class ShowCompanyHelpTextCommand(val helpText: Int?) : ViewCommand<ContactCreationView>("showCompanyHelpText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showCompanyHelpText(helpText)
        }
    }

    inner class ShowCompanyNameCommand(val companyName: String?) : ViewCommand<ContactCreationView>("showCompanyName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showCompanyName(companyName)
        }
    }

    inner class ShowContactKindCommand(val contactKind: ContactKind?) : ViewCommand<ContactCreationView>("showContactKind", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showContactKind(contactKind)
        }
    }

    /**
     * Only the last enabled state is replayed to a view that attaches later.
     */
    inner class SetButtonEnabledCommand(val isEnabled: Boolean) : ViewCommand<ContactCreationView>("setButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.setButtonEnabled(isEnabled)
        }
    }

    inner class ShowAdditionalFieldsCommand(val show: Boolean) : ViewCommand<ContactCreationView>("showAdditionalFields", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showAdditionalFields(show)
        }
    }

    inner class ShowFromContactCommand(val firstName: String?, val lastName: String?, val middleName: String?, val email: String?, val phoneNumber: String?, val position: String?) : ViewCommand<ContactCreationView>("showFromContact", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showFromContact(firstName, lastName, middleName, email, phoneNumber, position)
        }
    }

    inner class ShowContactCommand(val contact: Contact?) : ViewCommand<ContactCreationView>("showContact", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showContact(contact)
        }
    }

    /**
     * The tag does not include the field, so AddToEndSingle keeps one error for the whole form
     * rather than one per field. A view attaching later sees only the most recent error.
     */
    inner class ShowFieldErrorCommand(val field: FormSchema?, val error: String?) : ViewCommand<ContactCreationView>("showFieldError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showFieldError(field, error)
        }
    }

    /**
     * Replay restores only the latest tag list, and a null list is passed through unchanged.
     */
    inner class SetupSelectedTagsCommand(val tags: List<Tag>?) : ViewCommand<ContactCreationView>("setupSelectedTags", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.setupSelectedTags(tags)
        }
    }

    /**
     * Overloads of one method share a tag. Because these use OneExecution, the shared tag does not
     * make one overload replace another.
     */
    inner class SnackBarShortCommand(val msg: String?) : ViewCommand<ContactCreationView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ContactCreationView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String?) : ViewCommand<ContactCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ContactCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is the array received by the vararg call. It is spread back out when the command is
     * applied, so a replayed call gets the same argument list.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<ContactCreationView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String?) : ViewCommand<ContactCreationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String?) : ViewCommand<ContactCreationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ContactCreationView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ContactCreationView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy commands are never stored, so they reach only the views attached at call time.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContactCreationView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContactCreationView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide are both OneExecution, so calls made while detached are delivered in their
     * original order on attach, and the last one decides what the view ends up showing.
     */
    inner class ShowProgressCommand : ViewCommand<ContactCreationView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ContactCreationView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<ContactCreationView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<ContactCreationView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<ContactCreationView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation?) : ViewCommand<ContactCreationView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<ContactCreationView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle keeps the latest close request and replays it to a view that attaches later.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContactCreationView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ContactCreationView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showAlert(resId)
        }
    }

    /**
     * The callbacks are held in the command until delivered, so a queued alert keeps whatever its
     * lambdas capture alive until a view receives it.
     */
    inner class ShowAlert1Command(val title: String?, val message: String?, val yesAction: (() -> Unit)?, val noAction: (() -> Unit)?) : ViewCommand<ContactCreationView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Show and close of the server error view are both skipped when no view is attached, so
     * neither is replayed later.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ContactCreationView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<ContactCreationView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand : ViewCommand<ContactCreationView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactCreationView) {
            view.openEmailClient()
        }
    }
}
