/*
 * Records every call on the edit-profile screen as a command object and forwards it to whatever
 * views are attached, so that a view attaching later can be brought up to date. Each public method
 * builds its command, hands it to viewCommands.beforeApply, stops if no view is attached, calls
 * the same method on every view in views, and then calls afterApply. The strategy class named in
 * each command decides what stays in the shared queue: AddToEndSingle commands keep the latest per
 * command class, OneExecution commands stay only until some view has run them, and Skip commands
 * are never kept.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Acts both as the MvpViewState holding the queue and the attached views and as an EditProfileView
 * itself, so a presenter calls it exactly like a real view; the inherited queue is what gets
 * replayed to a view when it attaches.
 */
class `EditProfileView$$State` : MvpViewState<EditProfileView>(), EditProfileView {

    /**
     * AddToEndSingleStrategy replaces any queued command of the same class, so calling
     * setupWorkPhone("1") and then setupWorkPhone("2") with no view attached leaves only the "2"
     * command, and a view attaching afterwards gets one call with "2".
     */
    inner class SetupWorkPhoneCommand(val phone: String) : ViewCommand<EditProfileView>("setupWorkPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.setupWorkPhone(phone)
        }
    }

    /**
     * Replaced only by another country code command, so the country code and the phone number each
     * keep their own latest value in the queue.
     */
    inner class SetupCountryCodeCommand(val countryCode: String) : ViewCommand<EditProfileView>("setupCountryCode", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.setupCountryCode(countryCode)
        }
    }

    /**
     * Replaying this on attach hands the email field its last value to a view that was not
     * attached when setupWorkEmail was called.
     */
    inner class SetupWorkEmailCommand(val email: String) : ViewCommand<EditProfileView>("setupWorkEmail", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.setupWorkEmail(email)
        }
    }

    inner class SetupAddressCommand(val address: String) : ViewCommand<EditProfileView>("setupAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.setupAddress(address)
        }
    }

    /**
     * A replaced setup command is removed and the new one added at the end, so replay order
     * follows each command's latest call: setupAbout, setupPosition, then setupAbout again replays
     * position first and about second.
     */
    inner class SetupAboutCommand(val about: String) : ViewCommand<EditProfileView>("setupAbout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.setupAbout(about)
        }
    }

    inner class SetupPositionCommand(val position: String) : ViewCommand<EditProfileView>("setupPosition", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.setupPosition(position)
        }
    }

    /**
     * OneExecution commands are added to the queue in beforeApply and removed in afterApply, so an
     * error reaches a view once: directly if a view is attached, otherwise on the next attach,
     * after which it is gone.
     */
    inner class ShowWorkPhoneErrorCommand(val error: String) : ViewCommand<EditProfileView>("showWorkPhoneError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showWorkPhoneError(error)
        }
    }

    /**
     * A later position error does not replace an earlier unseen one; both stay queued and show in
     * call order.
     */
    inner class ShowPositionErrorCommand(val error: String) : ViewCommand<EditProfileView>("showPositionError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showPositionError(error)
        }
    }

    inner class ShowWorkEmailErrorCommand(val error: String) : ViewCommand<EditProfileView>("showWorkEmailError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showWorkEmailError(error)
        }
    }

    inner class ShowAddressErrorCommand(val error: String) : ViewCommand<EditProfileView>("showAddressError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showAddressError(error)
        }
    }

    inner class ShowAboutErrorCommand(val error: String) : ViewCommand<EditProfileView>("showAboutError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showAboutError(error)
        }
    }

    /**
     * If goBack is called while no view is attached, the command waits in the queue and the next
     * view to attach navigates back as soon as its state is restored.
     */
    inner class GoBackCommand : ViewCommand<EditProfileView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.goBack()
        }
    }


    /**
     * The phone number is captured at call time, so a delayed replay opens the dialog for the
     * number passed then, not for any later setupWorkPhone value.
     */
    inner class OpenVerificationDialogCommand(val workPhone: String) : ViewCommand<EditProfileView>("openVerificationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openVerificationDialog(workPhone)
        }
    }

    /**
     * Shares the snackBarShort tag with the resource-id variant below; the separate classes keep
     * the two overloads apart and each replays the overload it was built from.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<EditProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Holds only the resource id, so the text is looked up by the view that receives it, whenever
     * that is.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<EditProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<EditProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<EditProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * Keeps the vararg array it was given and spreads it back into snackBarLong, so format
     * arguments replay in the same positions as in the original call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<EditProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success snack bars follow the same one-shot rule as the plain ones, with one class per
     * overload.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<EditProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<EditProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<EditProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<EditProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy queues nothing, so if no view is attached when
     * showNoInternetConnectionErrorWindow is called the window is never shown, even after a view
     * attaches later.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<EditProfileView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<EditProfileView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * showProgress and hideProgress are both one-shot: a call run on an attached view leaves
     * nothing queued, so a view attaching later starts without the progress state; calls made
     * while detached replay in order, e.g. show then hide ends hidden.
     */
    inner class ShowProgressCommand : ViewCommand<EditProfileView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<EditProfileView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.hideProgress()
        }
    }

    /**
     * Show and hide of the error view work like progress, so only calls made while no view was
     * attached are replayed.
     */
    inner class ShowErrorViewCommand : ViewCommand<EditProfileView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<EditProfileView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<EditProfileView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object is held by reference until the command runs, possibly on a
     * later attach.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation)
        : ViewCommand<EditProfileView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<EditProfileView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike its show counterpart, this one uses AddToEndSingle, so after it runs it stays queued
     * and is called again on every later attach; one instance is kept however often it is issued.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<EditProfileView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<EditProfileView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no lambdas are stored in the queue until the alert is shown, so whatever they
     * capture stays reachable until then.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<EditProfileView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Show and close of the server error view are both Skip: calls made with no view attached are
     * dropped, and neither is ever replayed.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<EditProfileView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<EditProfileView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot like the navigation commands above, so it can be deferred to the next attach but
     * never repeated.
     */
    inner class OpenEmailClientCommand : ViewCommand<EditProfileView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditProfileView) {
            view.openEmailClient()
        }
    }

    /**
     * Order matters here: beforeApply runs first so the command is queued even when nothing is
     * attached, and afterApply runs last so a one-shot strategy can drop a command only once a
     * view has received it.
     */
    override fun setupWorkPhone(phone: String) {
        val command = SetupWorkPhoneCommand(phone)
        viewCommands.beforeApply(command)

        // With no view, return before afterApply; the command stays wherever beforeApply put it
        // and is replayed on the next attach.
        if (hasNotView()) return
        // Each attached view gets the call directly rather than through command.apply; the effect
        // is the same.
        for (viewState in views) {
            viewState.setupWorkPhone(phone)
        }

        // For AddToEndSingle this leaves the command queued, so the phone value survives for views
        // that attach later.
        viewCommands.afterApply(command)
    }

    override fun setupCountryCode(countryCode: String) {
        val command = SetupCountryCodeCommand(countryCode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.setupCountryCode(countryCode)
        }

        viewCommands.afterApply(command)
    }

    override fun setupWorkEmail(email: String) {
        val command = SetupWorkEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.setupWorkEmail(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as setupWorkPhone; an empty string is queued and replayed like any other
     * address value.
     */
    override fun setupAddress(address: String) {
        val command = SetupAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.setupAddress(address)
        }

        viewCommands.afterApply(command)
    }

    override fun setupAbout(about: String) {
        val command = SetupAboutCommand(about)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.setupAbout(about)
        }

        viewCommands.afterApply(command)
    }

    override fun setupPosition(position: String) {
        val command = SetupPositionCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.setupPosition(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the setup methods, afterApply here removes the error command again, so it reaches
     * only the views attached at this moment.
     */
    override fun showWorkPhoneError(error: String) {
        val command = ShowWorkPhoneErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showWorkPhoneError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showPositionError(error: String) {
        val command = ShowPositionErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showPositionError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showWorkEmailError(error: String) {
        val command = ShowWorkEmailErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showWorkEmailError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showAddressError(error: String) {
        val command = ShowAddressErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showAddressError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun showAboutError(error: String) {
        val command = ShowAboutErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showAboutError(error)
        }

        viewCommands.afterApply(command)
    }

    /**
     * With two views attached both go back; with none, one goBack command waits in the queue for
     * each call made.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.goBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * When no view is attached, the dialog request with this workPhone is the one replayed, even
     * if setupWorkPhone changes the field in between.
     */
    override fun openVerificationDialog(workPhone: String) {
        val command = OpenVerificationDialogCommand(workPhone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.openVerificationDialog(workPhone)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * args is passed on with the spread operator so each view receives the same values as separate
     * vararg arguments, matching what the queued command replays.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy's before and after hooks leave the queue unchanged, so the early return below
     * loses this call entirely when no view is attached.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A progress call made while detached is replayed on attach and then removed, so it is shown
     * to only one view.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Goes through the same path as the one-shot methods, but afterApply leaves this command
     * queued, so it runs again for each view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The same lambda instances are handed to every attached view and also held by the queued
     * command until afterApply removes it.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached this call leaves no trace, because Skip commands are neither queued
     * nor replayed.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached the email client opens on the next attach; once any view has run it,
     * the command is gone.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        for (viewState in views) {
            viewState.openEmailClient()
        }

        viewCommands.afterApply(command)
    }
}
