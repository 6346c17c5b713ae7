/*
 * Implements the contractor screen's view interface as a Moxy view state that sits between the
 * presenter and any attached views. Each method wraps its arguments in a command object and hands
 * it to viewCommands so the command's strategy can queue it. It returns early when no view is
 * attached; otherwise it calls the same method on every attached view, then lets the strategy drop
 * or keep the command. The inner command classes store the arguments and replay them through apply
 * when Moxy restores state to a newly attached view. Whether a call survives a detach depends on
 * the strategy its command names.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.contact.ContactCompany

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * ViewState реализация View-интерфейса [ContactContractorView]
 */
class `ContactContractorView$$State` : MvpViewState<ContactContractorView>(), ContactContractorView {

        /**
         * The company command uses AddToEndSingleStrategy, which removes the earlier queued
         * command of the same class before adding the new one. A view that attaches later
         * therefore gets only the most recent company, not the whole history of updates.
         */
        override fun applyShowCompany(company: ContactCompany) {
            val command = ApplyShowCompanyCommand(company)
            // beforeApply runs before the view check so the command is recorded even with no view
            // attached; moving it below the early return would lose every call made while the
            // screen is detached.
            viewCommands.beforeApply(command)
            // Returning here also skips afterApply. For one-execution commands this leaves the
            // command queued, so it is delivered once when a view next attaches.
            if (hasNotView()) return

            // Every attached view receives the same company reference that the queued command
            // holds; nothing here copies it.
            views.forEach { it.applyShowCompany(company) }

            // afterApply lets the strategy clean up after delivery. AddToEndSingleStrategy keeps
            // the command here, so it is replayed each time a view re-attaches, for example after
            // a configuration change.
            viewCommands.afterApply(command)
        }

        /**
         * OneExecutionStateStrategy adds the command on beforeApply and removes it on afterApply.
         * Called while a view is attached, requisites open once and are not reopened on re-attach.
         * Called while detached, the command waits and runs when the next view attaches.
         */
        override fun openRequisites(companyId: Int) {
            val command = OpenRequisitesCommand(companyId)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.openRequisites(companyId) }

            viewCommands.afterApply(command)
        }

        /**
         * Both ids reach the view unchanged. Under the one-execution strategy, two calls made
         * while detached are queued as two commands, so both dialogs are opened in order once a
         * view attaches.
         */
        override fun openEmployeeSelectionDialog(workspaceId: Int, selectedEmployeeId: Int) {
            val command = OpenEmployeeSelectionDialogCommand(workspaceId, selectedEmployeeId)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.openEmployeeSelectionDialog(workspaceId, selectedEmployeeId) }

            viewCommands.afterApply(command)
        }

        /**
         * With the single-slot strategy only the latest visibility survives. For example, true and
         * then false sent while detached leave one command holding false, and the button ends up
         * hidden on attach.
         */
        override fun changeButtonChangeUserVisibility(isVisible: Boolean) {
            val command = ChangeButtonChangeUserVisibilityCommand(isVisible)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.changeButtonChangeUserVisibility(isVisible) }

            viewCommands.afterApply(command)
        }

        /**
         * All snack-bar commands in this class use the one-execution strategy, so a message
         * appears once and does not reappear when the view is recreated.
         */
        override fun snackBarShort(msg: String) {
            val command = SnackBarShortCommand(msg)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.snackBarShort(msg) }

            viewCommands.afterApply(command)
        }

        override fun snackBarShort(resId: Int) {
            // This is a separate command class from the String overload, so the two overloads
            // never overwrite each other in the queue.
            val command = SnackBarShort1Command(resId)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.snackBarShort(resId) }

            viewCommands.afterApply(command)
        }

        override fun snackBarLong(msg: String) {
            val command = SnackBarLongCommand(msg)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.snackBarLong(msg) }

            viewCommands.afterApply(command)
        }

        override fun snackBarLong(resId: Int) {
            val command = SnackBarLong1Command(resId)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.snackBarLong(resId) }

            viewCommands.afterApply(command)
        }

        /**
         * The vararg arrives as an array, which is stored in the command as-is. It is spread again
         * on delivery, so the view sees the same arguments whether the call is immediate or
         * replayed.
         */
        override fun snackBarLong(resId: Int, vararg args: Any) {
            val command = SnackBarLong2Command(resId, args)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.snackBarLong(resId, *args) }

            viewCommands.afterApply(command)
        }

        override fun snackBarSuccessShort(msg: String) {
            val command = SnackBarSuccessShortCommand(msg)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.snackBarSuccessShort(msg) }

            viewCommands.afterApply(command)
        }

        override fun snackBarSuccessLong(msg: String) {
            val command = SnackBarSuccessLongCommand(msg)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.snackBarSuccessLong(msg) }

            viewCommands.afterApply(command)
        }

        override fun snackBarSuccessShort(resId: Int) {
            val command = SnackBarSuccessShort1Command(resId)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.snackBarSuccessShort(resId) }

            viewCommands.afterApply(command)
        }

        override fun snackBarSuccessLong(resId: Int) {
            val command = SnackBarSuccessLong1Command(resId)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.snackBarSuccessLong(resId) }

            viewCommands.afterApply(command)
        }

        /**
         * SkipStrategy never queues the command. With no view attached, this error window is
         * simply lost rather than shown on the next attach.
         */
        override fun showNoInternetConnectionErrorWindow() {
            val command = ShowNoInternetConnectionErrorWindowCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.showNoInternetConnectionErrorWindow() }

            viewCommands.afterApply(command)
        }

        override fun showServiceUnavailableScreen() {
            val command = ShowServiceUnavailableScreenCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.showServiceUnavailableScreen() }

            viewCommands.afterApply(command)
        }

        /**
         * Progress show and hide are one-shot commands queued in call order. For example,
         * showProgress and then hideProgress while detached replay in that order on attach,
         * leaving the progress hidden.
         */
        override fun showProgress() {
            val command = ShowProgressCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.showProgress() }

            viewCommands.afterApply(command)
        }

        override fun hideProgress() {
            val command = HideProgressCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.hideProgress() }

            viewCommands.afterApply(command)
        }

        /**
         * The error view is also one-shot. A view recreated after the error was shown does not get
         * it again unless the presenter calls this once more.
         */
        override fun showErrorView() {
            val command = ShowErrorViewCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.showErrorView() }

            viewCommands.afterApply(command)
        }

        override fun hideErrorView() {
            val command = HideErrorViewCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.hideErrorView() }

            viewCommands.afterApply(command)
        }

        override fun openMainScreen() {
            val command = OpenMainScreenCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.openMainScreen() }

            viewCommands.afterApply(command)
        }

        /**
         * The navigation object is held by the command until delivery, so a call made while
         * detached still navigates once a view attaches.
         */
        override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
            val command = OpenMainScreenWithNavigationCommand(navigation)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.openMainScreenWithNavigation(navigation) }

            viewCommands.afterApply(command)
        }

        override fun openStartScreen() {
            val command = OpenStartScreenCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.openStartScreen() }

            viewCommands.afterApply(command)
        }

        /**
         * Closing uses the single-slot strategy while showing uses Skip. The close command stays
         * queued and is replayed on every attach, but a show made with no view is never replayed.
         */
        override fun closeNoInternetConnectionErrorWindow() {
            val command = CloseNoInternetConnectionErrorWindowCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.closeNoInternetConnectionErrorWindow() }

            viewCommands.afterApply(command)
        }

        override fun showAlert(resId: Int) {
            val command = ShowAlertCommand(resId)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.showAlert(resId) }

            viewCommands.afterApply(command)
        }

        /**
         * The two lambdas are stored in the command. An alert queued while detached is shown on
         * attach with the same lambdas, which run whatever they captured at call time.
         */
        override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
            val command = ShowAlert1Command(title, message, yesAction, noAction)
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.showAlert(title, message, yesAction, noAction) }

            viewCommands.afterApply(command)
        }

        /**
         * Skipped like the no-internet window: with no view attached the server error view is not
         * shown later.
         */
        override fun showServerErrorView() {
            val command = ShowServerErrorViewCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.showServerErrorView() }

            viewCommands.afterApply(command)
        }

        /**
         * Closing the server error view is also skipped when no view is attached, so it does not
         * clear anything on a later attach.
         */
        override fun closeServerErrorView() {
            val command = CloseServerErrorViewCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.closeServerErrorView() }

            viewCommands.afterApply(command)
        }

        /**
         * One-shot, so the email client is opened once and not again when the view is recreated.
         */
        override fun openEmailClient() {
            val command = OpenEmailClientCommand()
            viewCommands.beforeApply(command)
            if (hasNotView()) return

            views.forEach { it.openEmailClient() }

            viewCommands.afterApply(command)
        }

        /**
         * apply is what Moxy calls when it replays the queue to a newly attached view. The name
         * string and strategy class given to ViewCommand decide how the command is tagged and
         * queued.
         */
        inner class ApplyShowCompanyCommand(val company: ContactCompany) :
            ViewCommand<ContactContractorView>("applyShowCompany", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.applyShowCompany(company)
            }
        }

        inner class OpenRequisitesCommand(val companyId: Int) :
            ViewCommand<ContactContractorView>("openRequisites", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.openRequisites(companyId)
            }
        }

        inner class OpenEmployeeSelectionDialogCommand(val workspaceId: Int, val selectedEmployeeId: Int) :
            ViewCommand<ContactContractorView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.openEmployeeSelectionDialog(workspaceId, selectedEmployeeId)
            }
        }

        /**
         * The stored flag is the only state, and the single-slot strategy keeps just the newest
         * instance of this class in the queue.
         */
        inner class ChangeButtonChangeUserVisibilityCommand(val isVisible: Boolean) :
            ViewCommand<ContactContractorView>("changeButtonChangeUserVisibility", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.changeButtonChangeUserVisibility(isVisible)
            }
        }

        inner class SnackBarShortCommand(val msg: String) :
            ViewCommand<ContactContractorView>("snackBarShort", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.snackBarShort(msg)
            }
        }

        /**
         * Shares the "snackBarShort" name with SnackBarShortCommand but is a different class,
         * holding a resource id instead of text.
         */
        inner class SnackBarShort1Command(val resId: Int) :
            ViewCommand<ContactContractorView>("snackBarShort", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.snackBarShort(resId)
            }
        }

        inner class SnackBarLongCommand(val msg: String) :
            ViewCommand<ContactContractorView>("snackBarLong", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.snackBarLong(msg)
            }
        }

        inner class SnackBarLong1Command(val resId: Int) :
            ViewCommand<ContactContractorView>("snackBarLong", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.snackBarLong(resId)
            }
        }

        /**
         * args is typed Array<out Any> so it can hold the vararg array and be spread back into the
         * view call.
         */
        inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
            ViewCommand<ContactContractorView>("snackBarLong", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.snackBarLong(resId, *args)
            }
        }

        inner class SnackBarSuccessShortCommand(val msg: String) :
            ViewCommand<ContactContractorView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.snackBarSuccessShort(msg)
            }
        }

        inner class SnackBarSuccessLongCommand(val msg: String) :
            ViewCommand<ContactContractorView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.snackBarSuccessLong(msg)
            }
        }

        inner class SnackBarSuccessShort1Command(val resId: Int) :
            ViewCommand<ContactContractorView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.snackBarSuccessShort(resId)
            }
        }

        inner class SnackBarSuccessLong1Command(val resId: Int) :
            ViewCommand<ContactContractorView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.snackBarSuccessLong(resId)
            }
        }

        /**
         * Uses SkipStrategy, so an instance of this class never sits in the queue.
         */
        inner class ShowNoInternetConnectionErrorWindowCommand :
            ViewCommand<ContactContractorView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.showNoInternetConnectionErrorWindow()
            }
        }

        inner class ShowServiceUnavailableScreenCommand :
            ViewCommand<ContactContractorView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.showServiceUnavailableScreen()
            }
        }

        inner class ShowProgressCommand :
            ViewCommand<ContactContractorView>("showProgress", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.showProgress()
            }
        }

        inner class HideProgressCommand :
            ViewCommand<ContactContractorView>("hideProgress", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.hideProgress()
            }
        }

        inner class ShowErrorViewCommand :
            ViewCommand<ContactContractorView>("showErrorView", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.showErrorView()
            }
        }

        inner class HideErrorViewCommand :
            ViewCommand<ContactContractorView>("hideErrorView", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.hideErrorView()
            }
        }

        inner class OpenMainScreenCommand :
            ViewCommand<ContactContractorView>("openMainScreen", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.openMainScreen()
            }
        }

        inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
            ViewCommand<ContactContractorView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.openMainScreenWithNavigation(navigation)
            }
        }

        inner class OpenStartScreenCommand :
            ViewCommand<ContactContractorView>("openStartScreen", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.openStartScreen()
            }
        }

        /**
         * The only command here besides the company and button-visibility commands to use
         * AddToEndSingleStrategy, so it stays queued after delivery.
         */
        inner class CloseNoInternetConnectionErrorWindowCommand :
            ViewCommand<ContactContractorView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.closeNoInternetConnectionErrorWindow()
            }
        }

        inner class ShowAlertCommand(val resId: Int) :
            ViewCommand<ContactContractorView>("showAlert", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.showAlert(resId)
            }
        }

        /**
         * Holds the title, message and both callbacks together, so a replayed alert behaves
         * exactly like the original call.
         */
        inner class ShowAlert1Command(
            val title: String,
            val message: String,
            val yesAction: () -> Unit,
            val noAction: () -> Unit
        ) : ViewCommand<ContactContractorView>("showAlert", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.showAlert(title, message, yesAction, noAction)
            }
        }

        inner class ShowServerErrorViewCommand :
            ViewCommand<ContactContractorView>("showServerErrorView", SkipStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.showServerErrorView()
            }
        }

        /**
         * SkipStrategy again: delivered only to views attached at call time.
         */
        inner class CloseServerErrorViewCommand :
            ViewCommand<ContactContractorView>("closeServerErrorView", SkipStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.closeServerErrorView()
            }
        }

        /**
         * One-shot: delivered to the attached views, or to the first view that attaches, and then
         * removed from the queue.
         */
        inner class OpenEmailClientCommand :
            ViewCommand<ContactContractorView>("openEmailClient", OneExecutionStateStrategy::class.java) {
            override fun apply(view: ContactContractorView) {
                view.openEmailClient()
            }
        }

}
