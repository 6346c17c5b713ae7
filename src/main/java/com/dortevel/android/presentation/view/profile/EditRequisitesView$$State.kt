/*
 * Records and forwards every call that a Moxy presenter makes on EditRequisitesView. Each override
 * wraps its arguments in a ViewCommand and lets that command's strategy update the shared
 * viewCommands queue. It then calls each attached view and lets the strategy react to the
 * delivery. The queue lets a view that attaches later be replayed what it missed: AddToEndSingle
 * commands keep the latest value per method, OneExecution commands wait until delivered once, and
 * Skip commands are never stored. The order within each override is fixed: beforeApply, the
 * no-view check, dispatch, then afterApply.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.presentation.ui.profile.company.EditRequisitesType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it as if it were the screen. views
 * holds the EditRequisitesView instances currently attached. viewCommands is the queue that gets
 * replayed into a view when it attaches.
 */
class `EditRequisitesView$$State` : MvpViewState<EditRequisitesView>(), EditRequisitesView {

    /**
     * Sets the screen's editing mode. Under AddToEndSingle only the latest type is remembered, so
     * a view that attaches after calls with type A and then type B receives just B.
     */
    override fun applyEditType(type: EditRequisitesType) {
        // Built first, so that the strategy inspects the same object that is later queued and
        // replayed.
        val command = ApplyEditTypeCommand(type)
        // Runs before the view check so the queue is updated even when no view is attached. For
        // AddToEndSingle this drops an earlier queued command for the same method and appends this
        // one.
        viewCommands.beforeApply(command)
        // With no view attached, the method returns here. The command already sits in the queue
        // for replay on attach, and afterApply is not reached.
        if (hasNotView()) return
        // Calls each attached view directly instead of going through command.apply; both reach the
        // same interface method with the same argument.
        views.forEach { it.applyEditType(type) }
        // Lets the strategy handle a delivered command. AddToEndSingle leaves it queued so that a
        // view attaching later still receives it.
        viewCommands.afterApply(command)
    }

    /**
     * Same flow as applyEditType. The queue keeps only the latest isChecked value, so a view that
     * attaches after calls with true and then false has its checkbox restored to false.
     */
    override fun applyCheckBoxCountryIsExistsState(isChecked: Boolean) {
        val command = ApplyCheckBoxCountryIsExistsStateCommand(isChecked)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyCheckBoxCountryIsExistsState(isChecked) }
        viewCommands.afterApply(command)
    }

    /**
     * Latest visibility wins in the queue. After show and hide calls, a newly attached view is
     * replayed only the final one.
     */
    override fun applyAlertViewVisibleState(isVisible: Boolean) {
        val command = ApplyAlertViewVisibleStateCommand(isVisible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyAlertViewVisibleState(isVisible) }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no argument but is still stored under AddToEndSingle, so any number of repeated calls
     * collapse to one replayed reset.
     */
    override fun applyResetButtonState() {
        val command = ApplyResetButtonStateCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyResetButtonState() }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the latest apply flag for replay, independently of applyCountryIsExistsFlow and the
     * other flags.
     */
    override fun applyJoinFlow(apply: Boolean) {
        val command = ApplyJoinFlowCommand(apply)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyJoinFlow(apply) }
        viewCommands.afterApply(command)
    }

    /**
     * A parameterless state command. Once issued, it stays queued and is replayed on every later
     * attach, until the state object is discarded.
     */
    override fun applyCompanyIsLiquidated() {
        val command = ApplyCompanyIsLiquidatedCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyCompanyIsLiquidated() }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps its own latest exists value. It does not replace the checkbox command above, because
     * each method has its own command class.
     */
    override fun applyCountryIsExistsFlow(exists: Boolean) {
        val command = ApplyCountryIsExistsFlowCommand(exists)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyCountryIsExistsFlow(exists) }
        viewCommands.afterApply(command)
    }

    /**
     * This and the field setters down to applyShowCodeIban each keep only their own latest string.
     * A reattached view therefore gets country, name, addresses and codes all restored, but only
     * the last value of each.
     */
    override fun applyShowCountry(country: String) {
        val command = ApplyShowCountryCommand(country)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowCountry(country) }
        viewCommands.afterApply(command)
    }

    /**
     * Company name text, replayed to a later view as its last value only.
     */
    override fun applyShowCompanyName(companyName: String) {
        val command = ApplyShowCompanyNameCommand(companyName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowCompanyName(companyName) }
        viewCommands.afterApply(command)
    }

    /**
     * Registration number text. It is queued separately from the error for the same field, so
     * replay restores the text but not a shown error.
     */
    override fun applyShowRegistrationNumber(registrationNumber: String) {
        val command = ApplyShowRegistrationNumberCommand(registrationNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowRegistrationNumber(registrationNumber) }
        viewCommands.afterApply(command)
    }

    /**
     * The date arrives already formatted as a string; the picker result comes back through
     * applyShowDatePicker's callback instead.
     */
    override fun applyShowDateFoundation(dateFoundation: String) {
        val command = ApplyShowDateFoundationCommand(dateFoundation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowDateFoundation(dateFoundation) }
        viewCommands.afterApply(command)
    }

    /**
     * Employee count is passed as a String, so no numeric conversion happens at this layer.
     */
    override fun applyShowEmployeesCount(employeesCount: String) {
        val command = ApplyShowEmployeesCountCommand(employeesCount)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowEmployeesCount(employeesCount) }
        viewCommands.afterApply(command)
    }

    /**
     * Same AddToEndSingle replay rule as the other field setters.
     */
    override fun applyShowOwnerFullName(ownerFullName: String) {
        val command = ApplyShowOwnerFullNameCommand(ownerFullName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowOwnerFullName(ownerFullName) }
        viewCommands.afterApply(command)
    }

    /**
     * Same AddToEndSingle replay rule as the other field setters.
     */
    override fun applyShowBasedAct(basedAct: String) {
        val command = ApplyShowBasedActCommand(basedAct)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowBasedAct(basedAct) }
        viewCommands.afterApply(command)
    }

    /**
     * Kept in its own queue slot, separate from the postal address, so both fields are restored
     * independently.
     */
    override fun applyShowAddress(address: String) {
        val command = ApplyShowAddressCommand(address)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowAddress(address) }
        viewCommands.afterApply(command)
    }

    /**
     * The postal address counterpart of applyShowAddress, with its own latest value.
     */
    override fun applyShowPostAddress(postAddress: String) {
        val command = ApplyShowPostAddressCommand(postAddress)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowPostAddress(postAddress) }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the latest BIC/SWIFT text for replay.
     */
    override fun applyShowCodeBicSwift(codeBicSwift: String) {
        val command = ApplyShowCodeBicSwiftCommand(codeBicSwift)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowCodeBicSwift(codeBicSwift) }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the latest IBAN text; this is the last of the AddToEndSingle field setters.
     */
    override fun applyShowCodeIban(codeIban: String) {
        val command = ApplyShowCodeIbanCommand(codeIban)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowCodeIban(codeIban) }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecution: with a view attached, the picker opens and afterApply removes the command.
     * Without a view, it stays queued, opens once on the next attach, and is then removed. The
     * onSelected lambda is held by the command until that happens.
     */
    override fun applyShowDatePicker(onSelected: (Int, Int, Int) -> Unit) {
        val command = ApplyShowDatePickerCommand(onSelected)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowDatePicker(onSelected) }
        viewCommands.afterApply(command)
    }

    /**
     * Opens the company dialog once. If no view is attached, the countryId and isCustomCompany
     * pair waits in the queue and is delivered on the next attach only.
     */
    override fun applyShowCompanyDialog(countryId: Int, isCustomCompany: Boolean) {
        val command = ApplyShowCompanyDialogCommand(countryId, isCustomCompany)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowCompanyDialog(countryId, isCustomCompany) }
        viewCommands.afterApply(command)
    }

    /**
     * The field error methods down to applyShowCodeIbanError are OneExecution, so an error shown
     * once is not replayed. For example, after the view is recreated the error is gone unless the
     * presenter sends it again.
     */
    override fun applyShowRegistrationNumberError(error: Int) {
        val command = ApplyShowRegistrationNumberErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowRegistrationNumberError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot error, delivered once and then removed from the queue.
     */
    override fun applyShowDateFoundationError(error: Int) {
        val command = ApplyShowDateFoundationErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowDateFoundationError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot error, delivered once and then removed from the queue.
     */
    override fun applyShowEmployeesCountError(error: Int) {
        val command = ApplyShowEmployeesCountErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowEmployeesCountError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot error, delivered once and then removed from the queue.
     */
    override fun applyShowOwnerFullNameError(error: Int) {
        val command = ApplyShowOwnerFullNameErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowOwnerFullNameError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot error, delivered once and then removed from the queue.
     */
    override fun applyShowBasedActError(error: Int) {
        val command = ApplyShowBasedActErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowBasedActError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot error, delivered once and then removed from the queue.
     */
    override fun applyShowAddressError(error: Int) {
        val command = ApplyShowAddressErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowAddressError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot error, delivered once and then removed from the queue.
     */
    override fun applyShowPostAddressError(error: Int) {
        val command = ApplyShowPostAddressErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowPostAddressError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot error, delivered once and then removed from the queue.
     */
    override fun applyShowCodeBicSwiftError(error: Int) {
        val command = ApplyShowCodeBicSwiftErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowCodeBicSwiftError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * The last field error, with the same one-shot rule.
     */
    override fun applyShowCodeIbanError(error: Int) {
        val command = ApplyShowCodeIbanErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyShowCodeIbanError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * Back navigation runs once. If it is issued while detached, it fires on the next attach and
     * is not repeated after that.
     */
    override fun applyGoBack() {
        val command = ApplyGoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.applyGoBack() }
        viewCommands.afterApply(command)
    }

    /**
     * Snackbars are OneExecution, so a message sent while detached shows once on the next attach
     * and never again.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a resource id. It gets its own command class with a numeric suffix,
     * while its tag string stays the method name.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * Long-duration text snackbar, delivered once.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Long-duration snackbar by resource id, delivered once.
     */
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * The vararg array is stored in the command as received and spread back into the call, both
     * here and when the command is replayed.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbar by text, delivered once.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbar by text, delivered once.
     */
    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbar by resource id, delivered once.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * Success snackbar by resource id, delivered once.
     */
    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: neither beforeApply nor afterApply stores the command, so only views attached
     * right now see the window. With no view attached, the call is lost.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    /**
     * Also Skip: the screen appears only on views attached at the time of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * The progress commands are OneExecution and do not replace each other. If both are issued
     * while detached, both are replayed in call order, show then hide.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * Delivered once; it does not cancel a queued showProgress.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * Error view display, delivered once.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * Hiding is delivered once and sits independently of a queued showErrorView.
     */
    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation to the main screen runs once.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Carries a DeepLinkNavigation, which is held in the queue until the command is delivered.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation to the start screen runs once.
     */
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openStartScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip-based show, the close command is AddToEndSingle. It stays queued and is
     * replayed to every view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    /**
     * Alert by resource id, delivered once.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * The yes and no lambdas are captured by the command and passed unchanged to each view that
     * receives it.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(command)
    }

    /**
     * Skip: shown only on views attached at call time.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServerErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * Skip as well, so a close issued while detached is not replayed.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeServerErrorView() }
        viewCommands.afterApply(command)
    }

    /**
     * Opens the email client once, including when it is deferred to the next attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and replays them through apply. The first
     * constructor argument is the tag; the second is the strategy class that beforeApply and
     * afterApply consult.
     */
    inner class ApplyEditTypeCommand(val type: EditRequisitesType) : ViewCommand<EditRequisitesView>("applyEditType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyEditType(type)
    }

    /**
     * Replayed by apply with the stored isChecked when a view attaches.
     */
    inner class ApplyCheckBoxCountryIsExistsStateCommand(val isChecked: Boolean) : ViewCommand<EditRequisitesView>("applyCheckBoxCountryIsExistsState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyCheckBoxCountryIsExistsState(isChecked)
    }

    inner class ApplyAlertViewVisibleStateCommand(val isVisible: Boolean) : ViewCommand<EditRequisitesView>("applyAlertViewVisibleState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyAlertViewVisibleState(isVisible)
    }

    /**
     * Has no fields; apply simply repeats the call.
     */
    inner class ApplyResetButtonStateCommand() : ViewCommand<EditRequisitesView>("applyResetButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyResetButtonState()
    }

    inner class ApplyJoinFlowCommand(val apply: Boolean) : ViewCommand<EditRequisitesView>("applyJoinFlow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyJoinFlow(apply)
    }

    inner class ApplyCompanyIsLiquidatedCommand() : ViewCommand<EditRequisitesView>("applyCompanyIsLiquidated", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyCompanyIsLiquidated()
    }

    inner class ApplyCountryIsExistsFlowCommand(val exists: Boolean) : ViewCommand<EditRequisitesView>("applyCountryIsExistsFlow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyCountryIsExistsFlow(exists)
    }

    /**
     * The field commands down to ApplyShowCodeIbanCommand share the AddToEndSingle strategy and
     * each hold one String.
     */
    inner class ApplyShowCountryCommand(val country: String) : ViewCommand<EditRequisitesView>("applyShowCountry", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowCountry(country)
    }

    inner class ApplyShowCompanyNameCommand(val companyName: String) : ViewCommand<EditRequisitesView>("applyShowCompanyName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowCompanyName(companyName)
    }

    inner class ApplyShowRegistrationNumberCommand(val registrationNumber: String) : ViewCommand<EditRequisitesView>("applyShowRegistrationNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowRegistrationNumber(registrationNumber)
    }

    inner class ApplyShowDateFoundationCommand(val dateFoundation: String) : ViewCommand<EditRequisitesView>("applyShowDateFoundation", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowDateFoundation(dateFoundation)
    }

    inner class ApplyShowEmployeesCountCommand(val employeesCount: String) : ViewCommand<EditRequisitesView>("applyShowEmployeesCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowEmployeesCount(employeesCount)
    }

    inner class ApplyShowOwnerFullNameCommand(val ownerFullName: String) : ViewCommand<EditRequisitesView>("applyShowOwnerFullName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowOwnerFullName(ownerFullName)
    }

    inner class ApplyShowBasedActCommand(val basedAct: String) : ViewCommand<EditRequisitesView>("applyShowBasedAct", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowBasedAct(basedAct)
    }

    inner class ApplyShowAddressCommand(val address: String) : ViewCommand<EditRequisitesView>("applyShowAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowAddress(address)
    }

    inner class ApplyShowPostAddressCommand(val postAddress: String) : ViewCommand<EditRequisitesView>("applyShowPostAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowPostAddress(postAddress)
    }

    inner class ApplyShowCodeBicSwiftCommand(val codeBicSwift: String) : ViewCommand<EditRequisitesView>("applyShowCodeBicSwift", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowCodeBicSwift(codeBicSwift)
    }

    inner class ApplyShowCodeIbanCommand(val codeIban: String) : ViewCommand<EditRequisitesView>("applyShowCodeIban", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowCodeIban(codeIban)
    }

    /**
     * From here on the strategy switches to OneExecutionStateStrategy for one-shot UI events; the
     * lambda is kept as a field until it is applied.
     */
    inner class ApplyShowDatePickerCommand(val onSelected: (Int, Int, Int) -> Unit) : ViewCommand<EditRequisitesView>("applyShowDatePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowDatePicker(onSelected)
    }

    /**
     * Holds both dialog arguments for a deferred, single delivery.
     */
    inner class ApplyShowCompanyDialogCommand(val countryId: Int, val isCustomCompany: Boolean) : ViewCommand<EditRequisitesView>("applyShowCompanyDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowCompanyDialog(countryId, isCustomCompany)
    }

    /**
     * Each error command holds the Int passed by the presenter and is removed from the queue after
     * its first delivery.
     */
    inner class ApplyShowRegistrationNumberErrorCommand(val error: Int) : ViewCommand<EditRequisitesView>("applyShowRegistrationNumberError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowRegistrationNumberError(error)
    }

    inner class ApplyShowDateFoundationErrorCommand(val error: Int) : ViewCommand<EditRequisitesView>("applyShowDateFoundationError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowDateFoundationError(error)
    }

    inner class ApplyShowEmployeesCountErrorCommand(val error: Int) : ViewCommand<EditRequisitesView>("applyShowEmployeesCountError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowEmployeesCountError(error)
    }

    inner class ApplyShowOwnerFullNameErrorCommand(val error: Int) : ViewCommand<EditRequisitesView>("applyShowOwnerFullNameError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowOwnerFullNameError(error)
    }

    inner class ApplyShowBasedActErrorCommand(val error: Int) : ViewCommand<EditRequisitesView>("applyShowBasedActError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowBasedActError(error)
    }

    inner class ApplyShowAddressErrorCommand(val error: Int) : ViewCommand<EditRequisitesView>("applyShowAddressError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowAddressError(error)
    }

    inner class ApplyShowPostAddressErrorCommand(val error: Int) : ViewCommand<EditRequisitesView>("applyShowPostAddressError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowPostAddressError(error)
    }

    inner class ApplyShowCodeBicSwiftErrorCommand(val error: Int) : ViewCommand<EditRequisitesView>("applyShowCodeBicSwiftError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowCodeBicSwiftError(error)
    }

    inner class ApplyShowCodeIbanErrorCommand(val error: Int) : ViewCommand<EditRequisitesView>("applyShowCodeIbanError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyShowCodeIbanError(error)
    }

    /**
     * No fields; it navigates back once.
     */
    inner class ApplyGoBackCommand() : ViewCommand<EditRequisitesView>("applyGoBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.applyGoBack()
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<EditRequisitesView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.snackBarShort(msg)
    }

    /**
     * Shares the tag "snackBarShort" with SnackBarShortCommand but is a separate class, so the two
     * overloads are queued independently.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<EditRequisitesView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.snackBarShort(resId)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<EditRequisitesView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.snackBarLong(msg)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<EditRequisitesView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.snackBarLong(resId)
    }

    /**
     * The args field keeps the vararg array, and apply spreads it again so the overload with extra
     * arguments is the one called.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<EditRequisitesView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.snackBarLong(resId, *args)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<EditRequisitesView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.snackBarSuccessShort(msg)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<EditRequisitesView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.snackBarSuccessLong(msg)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<EditRequisitesView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.snackBarSuccessShort(resId)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<EditRequisitesView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.snackBarSuccessLong(resId)
    }

    /**
     * Uses SkipStrategy, so instances of this class never enter the queue.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand() : ViewCommand<EditRequisitesView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.showNoInternetConnectionErrorWindow()
    }

    inner class ShowServiceUnavailableScreenCommand() : ViewCommand<EditRequisitesView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.showServiceUnavailableScreen()
    }

    /**
     * Show and hide are separate classes under OneExecution, so neither removes the other from the
     * queue.
     */
    inner class ShowProgressCommand() : ViewCommand<EditRequisitesView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.showProgress()
    }

    inner class HideProgressCommand() : ViewCommand<EditRequisitesView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.hideProgress()
    }

    inner class ShowErrorViewCommand() : ViewCommand<EditRequisitesView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.showErrorView()
    }

    inner class HideErrorViewCommand() : ViewCommand<EditRequisitesView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.hideErrorView()
    }

    inner class OpenMainScreenCommand() : ViewCommand<EditRequisitesView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.openMainScreen()
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<EditRequisitesView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.openMainScreenWithNavigation(navigation)
    }

    inner class OpenStartScreenCommand() : ViewCommand<EditRequisitesView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.openStartScreen()
    }

    /**
     * This is the only command among the error-window commands that uses AddToEndSingle.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand() : ViewCommand<EditRequisitesView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.closeNoInternetConnectionErrorWindow()
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<EditRequisitesView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.showAlert(resId)
    }

    /**
     * Stores the title, message and both callbacks for a single delivery.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<EditRequisitesView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.showAlert(title, message, yesAction, noAction)
    }

    /**
     * Skip, like the no-internet window show.
     */
    inner class ShowServerErrorViewCommand() : ViewCommand<EditRequisitesView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.showServerErrorView()
    }

    /**
     * Skip, so a close issued with no view attached is dropped.
     */
    inner class CloseServerErrorViewCommand() : ViewCommand<EditRequisitesView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.closeServerErrorView()
    }

    /**
     * OneExecution, so a deferred request opens the client once on attach.
     */
    inner class OpenEmailClientCommand() : ViewCommand<EditRequisitesView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditRequisitesView) = view.openEmailClient()
    }
}
