/*
 * Sits between the presenter and any attached CreateWorkspaceView instances by turning each view
 * call into a command object that is queued according to its Moxy strategy and then forwarded.
 * Every override follows one path: it builds the command, hands it to viewCommands.beforeApply,
 * returns early when no view is attached, and otherwise calls the same method on each attached
 * view before calling viewCommands.afterApply. MvpViewState replays the queued commands when a
 * view attaches later. The strategy named in each command, not the method body, therefore decides
 * what a restored screen shows and which calls run only once.
 */
package com.dortevel.android.presentation.ui.authentication.workspace

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.components.widget.AlertView

import kotlin.Unit

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so the presenter can call it exactly like a real view
 * whether or not one is attached at that moment.
 */
class `CreateWorkspaceView$$State`: MvpViewState<CreateWorkspaceView>(), CreateWorkspaceView {
    /**
     * applyChangeRegistrationType shows the pattern that every override below repeats, so the
     * notes on it hold for all of them.
     */
    override fun applyChangeRegistrationType(type: CreateWorkspaceType) {
        // The command captures the argument so the same call can be replayed later to a view that
        // attaches after this point.
        val command = ApplyChangeRegistrationTypeCommand(type)
        // beforeApply runs first so the command enters the queue under its strategy even when no
        // view exists yet. Under AddToEndSingle, an earlier command with the same tag is dropped
        // and this one is placed at the end.
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            // views holds every attached view, and when more than one is attached each receives
            // the same call with the same argument.
            views
        })
            .onEach {
                it.applyChangeRegistrationType(
                    type = type,
                )
            }
            .also {
                // afterApply runs only after all attached views have handled the call. For
                // OneExecution commands the strategy removes the command here so it is not
                // replayed again, while AddToEndSingle keeps it as the latest state.
                viewCommands.afterApply(command)
            }
    }

    /**
     * AddToEndSingle matches commands by the tag string passed here, so only the newest
     * registration type stays in the queue. For example, sending type A and then type B while
     * detached leaves only B to replay.
     */
    inner class ApplyChangeRegistrationTypeCommand(val type: CreateWorkspaceType) : ViewCommand<CreateWorkspaceView>(
        "applyChangeRegistrationType", AddToEndSingleStrategy::class.java
    ) {
        /**
         * The queue calls apply when it replays the command to a newly attached view, so it must
         * make the same call as the direct path above.
         */
        override fun apply(view: CreateWorkspaceView) {
            view.applyChangeRegistrationType(
                type = type,
            )
        }
    }

    /**
     * The nullable company name is stored and replayed as given, so a later null call replaces an
     * earlier non-null name in the queue under the shared tag.
     */
    override fun applyShowCompanyName(companyName: String?) {
        val command = ApplyShowCompanyNameCommand(companyName)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.applyShowCompanyName(
                    companyName = companyName,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ApplyShowCompanyNameCommand(val companyName: String?) : ViewCommand<CreateWorkspaceView>(
        "applyShowCompanyName", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.applyShowCompanyName(
                companyName = companyName,
            )
        }
    }

    /**
     * The country code is non-null, and only the most recent value survives for replay under this
     * tag.
     */
    override fun applyShowCountryCode(countryCode: String) {
        val command = ApplyShowCountryCodeCommand(countryCode)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.applyShowCountryCode(
                    countryCode = countryCode,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ApplyShowCountryCodeCommand(val countryCode: String) : ViewCommand<CreateWorkspaceView>(
        "applyShowCountryCode", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.applyShowCountryCode(
                countryCode = countryCode,
            )
        }
    }

    /**
     * The override declares no default for alertType, so Kotlin supplies the ATTENTION default
     * from the interface and the command always holds a concrete alert type.
     */
    override fun applyShowCompanyErrorText(errorResId: Int?, alertType: AlertView.AlertType) {
        val command = ApplyShowCompanyErrorTextCommand(errorResId, alertType)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.applyShowCompanyErrorText(
                    errorResId = errorResId,
                    alertType = alertType,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    /**
     * The resource id and the alert type are queued together, so a replay restores the pair from
     * the latest call, including a null id.
     */
    inner class ApplyShowCompanyErrorTextCommand(val errorResId: Int?, val alertType: AlertView.AlertType) : ViewCommand<CreateWorkspaceView>(
        "applyShowCompanyErrorText", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.applyShowCompanyErrorText(
                errorResId = errorResId,
                alertType = alertType,
            )
        }
    }

    /**
     * isJoin and isEnabled travel in one command, so a replay can never combine the join flag from
     * one call with the enabled flag from another.
     */
    override fun applyChangeButtonNextState(isJoin: Boolean, isEnabled: Boolean) {
        val command = ApplyChangeButtonNextStateCommand(isJoin, isEnabled)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.applyChangeButtonNextState(
                    isJoin = isJoin,
                    isEnabled = isEnabled,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ApplyChangeButtonNextStateCommand(val isJoin: Boolean, val isEnabled: Boolean) : ViewCommand<CreateWorkspaceView>(
        "applyChangeButtonNextState", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.applyChangeButtonNextState(
                isJoin = isJoin,
                isEnabled = isEnabled,
            )
        }
    }

    /**
     * Opening the search dialog is a OneExecution command. If no view is attached it stays queued,
     * is shown once when a view attaches, and is then removed by afterApply.
     */
    override fun applyOpenSearchCompanyDialog(countryId: Int, workspaceId: Int) {
        val command = ApplyOpenSearchCompanyDialogCommand(countryId, workspaceId)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.applyOpenSearchCompanyDialog(
                    countryId = countryId,
                    workspaceId = workspaceId,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    /**
     * The country and workspace ids are kept as plain ints, and their values are passed through to
     * the view unchanged.
     */
    inner class ApplyOpenSearchCompanyDialogCommand(val countryId: Int, val workspaceId: Int) : ViewCommand<CreateWorkspaceView>(
        "applyOpenSearchCompanyDialog", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.applyOpenSearchCompanyDialog(
                countryId = countryId,
                workspaceId = workspaceId,
            )
        }
    }

    /**
     * The nullable workspace title behaves like the company name, so the newest value replaces any
     * earlier one, even when that value is null.
     */
    override fun applyShowWorkspaceTitle(workspaceTitle: String?) {
        val command = ApplyShowWorkspaceTitleCommand(workspaceTitle)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.applyShowWorkspaceTitle(
                    workspaceTitle = workspaceTitle,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ApplyShowWorkspaceTitleCommand(val workspaceTitle: String?) : ViewCommand<CreateWorkspaceView>(
        "applyShowWorkspaceTitle", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.applyShowWorkspaceTitle(
                workspaceTitle = workspaceTitle,
            )
        }
    }

    /**
     * Moving to the next authentication screen is a OneExecution command, so once a view has
     * received it, reattaching the view does not trigger the navigation again.
     */
    override fun applyShowNextScreen(nextScreen: AuthenticationScreen) {
        val command = ApplyShowNextScreenCommand(nextScreen)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.applyShowNextScreen(
                    nextScreen = nextScreen,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ApplyShowNextScreenCommand(val nextScreen: AuthenticationScreen) : ViewCommand<CreateWorkspaceView>(
        "applyShowNextScreen", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.applyShowNextScreen(
                nextScreen = nextScreen,
            )
        }
    }

    /**
     * The verification flag is forwarded once under the OneExecution strategy, following the same
     * path as the other navigation calls.
     */
    override fun applyOpenQuestionAnswer(withVerification: Boolean) {
        val command = ApplyOpenQuestionAnswerCommand(withVerification)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.applyOpenQuestionAnswer(
                    withVerification = withVerification,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ApplyOpenQuestionAnswerCommand(val withVerification: Boolean) : ViewCommand<CreateWorkspaceView>(
        "applyOpenQuestionAnswer", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.applyOpenQuestionAnswer(
                withVerification = withVerification,
            )
        }
    }

    /**
     * From here on, the methods implement the BaseView calls with the same pattern, and only their
     * strategies differ.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.snackBarShort(
                    msg = msg,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    /**
     * SnackBarShortCommand and SnackBarShort1Command share the tag "snackBarShort" for the String
     * and Int overloads, and the numeric suffix only keeps the class names distinct. OneExecution
     * does not merge commands by tag, so both can wait in the queue together.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<CreateWorkspaceView>(
        "snackBarShort", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.snackBarShort(
                msg = msg,
            )
        }
    }

    /**
     * This Int overload builds SnackBarShort1Command, so that a replay calls the resource-id
     * overload rather than the String one.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.snackBarShort(
                    resId = resId,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<CreateWorkspaceView>(
        "snackBarShort", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.snackBarShort(
                resId = resId,
            )
        }
    }

    /**
     * The long snackbar overloads follow the same scheme, with SnackBarLongCommand for text,
     * SnackBarLong1Command for a resource id and SnackBarLong2Command for a resource id with
     * formatting arguments.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.snackBarLong(
                    msg = msg,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<CreateWorkspaceView>(
        "snackBarLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.snackBarLong(
                msg = msg,
            )
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.snackBarLong(
                    resId = resId,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<CreateWorkspaceView>(
        "snackBarLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.snackBarLong(
                resId = resId,
            )
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // Inside the function the vararg arrives as an array, and that array is stored in the
        // command so the formatting arguments are still available on replay.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                // The spread operator expands the array back into separate vararg arguments.
                // Without it, an args of two values would reach the view as a single Any argument
                // holding the array.
                it.snackBarLong(
                    resId = resId,
                    args = *args,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    /**
     * args is typed Array<out Any> because that is the type a vararg Any parameter has inside the
     * function.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<CreateWorkspaceView>(
        "snackBarLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            // The same spread is needed on replay so the view receives the same arguments as on
            // the direct path.
            view.snackBarLong(
                resId = resId,
                args = *args,
            )
        }
    }

    /**
     * The success snackbars mirror the plain ones, with separate command classes for the String
     * and Int overloads under shared tags.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.snackBarSuccessShort(
                    msg = msg,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<CreateWorkspaceView>(
        "snackBarSuccessShort", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.snackBarSuccessShort(
                msg = msg,
            )
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.snackBarSuccessLong(
                    msg = msg,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<CreateWorkspaceView>(
        "snackBarSuccessLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.snackBarSuccessLong(
                msg = msg,
            )
        }
    }

    /**
     * This Int overload builds SnackBarSuccessShort1Command, so a replay calls the resource-id
     * overload rather than the String one.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.snackBarSuccessShort(
                    resId = resId,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<CreateWorkspaceView>(
        "snackBarSuccessShort", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.snackBarSuccessShort(
                resId = resId,
            )
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.snackBarSuccessLong(
                    resId = resId,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<CreateWorkspaceView>(
        "snackBarSuccessLong", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.snackBarSuccessLong(
                resId = resId,
            )
        }
    }

    /**
     * SkipStrategy commands are never stored. With no attached view, the no-internet window is
     * simply not shown, and a view that attaches later does not see it either.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.showNoInternetConnectionErrorWindow(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<CreateWorkspaceView>(
        "showNoInternetConnectionErrorWindow", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.showNoInternetConnectionErrorWindow(
            )
        }
    }

    /**
     * The service-unavailable screen also uses SkipStrategy, so it reaches only the views that are
     * attached at the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.showServiceUnavailableScreen(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<CreateWorkspaceView>(
        "showServiceUnavailableScreen", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.showServiceUnavailableScreen(
            )
        }
    }

    /**
     * showProgress and hideProgress are separate OneExecution commands. If both are issued while
     * no view is attached, both wait in the queue and run in the order they were issued when a
     * view attaches.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.showProgress(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ShowProgressCommand : ViewCommand<CreateWorkspaceView>(
        "showProgress", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.showProgress(
            )
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.hideProgress(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class HideProgressCommand : ViewCommand<CreateWorkspaceView>(
        "hideProgress", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.hideProgress(
            )
        }
    }

    /**
     * Showing and hiding the error view work the same way as progress, as queued one-shot commands
     * that are replayed in order.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.showErrorView(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ShowErrorViewCommand : ViewCommand<CreateWorkspaceView>(
        "showErrorView", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.showErrorView(
            )
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.hideErrorView(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class HideErrorViewCommand : ViewCommand<CreateWorkspaceView>(
        "hideErrorView", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.hideErrorView(
            )
        }
    }

    /**
     * Opening the main screen is queued once and is not repeated after it has been delivered to a
     * view.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.openMainScreen(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class OpenMainScreenCommand : ViewCommand<CreateWorkspaceView>(
        "openMainScreen", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.openMainScreen(
            )
        }
    }

    /**
     * The DeepLinkNavigation object is held by the command until it runs, and the same instance is
     * passed to the view.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.openMainScreenWithNavigation(
                    navigation = navigation,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<CreateWorkspaceView>(
        "openMainScreenWithNavigation", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.openMainScreenWithNavigation(
                navigation = navigation,
            )
        }
    }

    /**
     * Opening the start screen is another OneExecution navigation with no arguments.
     */
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.openStartScreen(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class OpenStartScreenCommand : ViewCommand<CreateWorkspaceView>(
        "openStartScreen", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.openStartScreen(
            )
        }
    }

    /**
     * Closing the no-internet window uses AddToEndSingle, so unlike the Skip-based show call, it
     * stays in the queue and is applied again each time a view attaches.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.closeNoInternetConnectionErrorWindow(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<CreateWorkspaceView>(
        "closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.closeNoInternetConnectionErrorWindow(
            )
        }
    }

    /**
     * The resource-id alert uses ShowAlertCommand, and the titled alert below uses
     * ShowAlert1Command under the same tag.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.showAlert(
                    resId = resId,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<CreateWorkspaceView>(
        "showAlert", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.showAlert(
                resId = resId,
            )
        }
    }

    /**
     * The yes and no lambdas are held by the command until it executes, so whatever they capture
     * stays reachable while the command waits in the queue.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.showAlert(
                    title = title,
                    message = message,
                    yesAction = yesAction,
                    noAction = noAction,
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<CreateWorkspaceView>(
        "showAlert", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.showAlert(
                title = title,
                message = message,
                yesAction = yesAction,
                noAction = noAction,
            )
        }
    }

    /**
     * Showing and closing the server error view both use SkipStrategy, so neither call is kept,
     * and a view that attaches after either one sees neither.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.showServerErrorView(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<CreateWorkspaceView>(
        "showServerErrorView", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.showServerErrorView(
            )
        }
    }

    /**
     * Because it is skipped as well, a close call made while no view is attached has no effect on
     * a view that attaches later.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.closeServerErrorView(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<CreateWorkspaceView>(
        "closeServerErrorView", SkipStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.closeServerErrorView(
            )
        }
    }

    /**
     * Opening the email client is the last BaseView call, and it follows the same OneExecution
     * path as the other navigation commands.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        (if (hasNotView()) {
            return
        } else {
            views
        })
            .onEach {
                it.openEmailClient(
                )
            }
            .also {
                viewCommands.afterApply(command)
            }
    }

    inner class OpenEmailClientCommand : ViewCommand<CreateWorkspaceView>(
        "openEmailClient", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CreateWorkspaceView) {
            view.openEmailClient(
            )
        }
    }
}
