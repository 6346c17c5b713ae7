/*
 * Implements StorageFilterView as a recording proxy: each call becomes a command object, goes to
 * the viewCommands queue and is then forwarded to every attached view, so a presenter can call it
 * whether or not a view is attached. Every method runs the same steps: beforeApply, an early
 * return when no view is attached, delivery to all views, then afterApply. The inner command
 * classes hold each call's arguments and repeat the call through apply. The strategy class a
 * command carries decides what the queue keeps: AddToEndSingle keeps the newest of its kind,
 * OneExecution keeps a command until it is delivered once, and Skip keeps nothing.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.storage.FilterStorageRelationKind

import java.util.Calendar

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Replay here is governed by the strategy class each command passes to ViewCommand, so changing
 * how a call is remembered means changing its command class, not only the annotation on the
 * interface.
 */
class `StorageFilterView$$State` : MvpViewState<StorageFilterView>(), StorageFilterView {
    override fun openCalendarDatePicker(
        calendar: Calendar,
        onSelected: (String,Long,Long)->Unit
    ) {
        // The command is built before the view check so that it can be queued even when no view is
        // attached.
        val command = OpenCalendarDatePickerCommand(calendar, onSelected)
        // beforeApply lets the strategy update the queue first; for OneExecution it appends the
        // command, so a picker requested while no view is attached opens once a view attaches.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a queued OneExecution command is not removed and
        // waits for replay; delivery and afterApply happen only when at least one view is
        // attached.
        if (hasNotView()) {
            return
        }

        // Every attached view receives the same call and the same onSelected callback.
        for (view in views) {
            view.openCalendarDatePicker(calendar, onSelected)
        }

        // For OneExecution, afterApply removes the command after delivery, so it is not replayed
        // to the next view that attaches.
        viewCommands.afterApply(command)
    }

    override fun setupDateCreatedRange(dateCreatedRange: String) {
        // AddToEndSingle drops any earlier range command from the queue, so a later view sees only
        // the newest string; after calls with two different ranges, only the second is replayed.
        val command = SetupDateCreatedRangeCommand(dateCreatedRange)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupDateCreatedRange(dateCreatedRange)
        }

        viewCommands.afterApply(command)
    }

    override fun openRelationSelectionDialog(relation: FilterStorageRelationKind) {
        // A relation dialog requested while no view is attached stays queued and opens once, on
        // the next attach.
        val command = OpenRelationSelectionDialogCommand(relation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openRelationSelectionDialog(relation)
        }

        viewCommands.afterApply(command)
    }

    override fun setupSelectedRelation(
        relation: FilterStorageRelationKind,
        model: List<FilterItemModel>
    ) {
        // AddToEndSingle keeps only one SetupSelectedRelationCommand, whatever its relation kind.
        // If a selection for one relation is set and then a selection for another, while no view
        // is attached, only the second pair is replayed.
        val command = SetupSelectedRelationCommand(relation, model)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setupSelectedRelation(relation, model)
        }

        viewCommands.afterApply(command)
    }

    override fun clearFilters() {
        // clearFilters uses AddToEndSingle, so a clear issued while no view is attached is
        // replayed on attach. It also stays queued after delivery, so later attaches repeat it.
        val command = ClearFiltersCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearFilters()
        }

        viewCommands.afterApply(command)
    }

    override fun goBack() {
        // A back navigation requested while no view is attached happens on the next attach, and
        // only once.
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goBack()
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        // Each snackbar overload has its own command class to store its arguments. All of them are
        // OneExecution, so messages raised while no view is attached are shown once, in call
        // order, on the next attach.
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

    override fun snackBarShort(resId: Int) {
        // The Int overload is recorded separately from the String one so that the resource id, not
        // text, is replayed.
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

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The varargs arrive here as an Array<out Any>. That array is stored as it is and spread
        // again with *args, so each view gets the arguments one by one.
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

    override fun snackBarSuccessShort(msg: String) {
        // Success messages follow the same OneExecution rule as the plain snackbars: one delivery
        // per call.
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

    override fun showNoInternetConnectionErrorWindow() {
        // Skip leaves the queue untouched, so only views attached at call time see this window;
        // with no view attached the call is lost.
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

    override fun showServiceUnavailableScreen() {
        // Like the no-connection window, this screen is never queued for replay.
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

    override fun showProgress() {
        // Show and hide progress are both OneExecution, so while no view is attached both are
        // queued and replayed in order. For example, show and then hide replays as show followed
        // by hide, which ends with the progress hidden.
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

    override fun showErrorView() {
        // showErrorView and hideErrorView queue and replay in call order, the same way as the
        // progress pair.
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

    override fun openMainScreen() {
        // Navigation commands are delivered at most once; one issued while no view is attached
        // runs on the next attach.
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

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        // The DeepLinkNavigation object stays held by the command until it is delivered.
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

    override fun openStartScreen() {
        // Like openMainScreen, this is queued while no view is attached and run once.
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

    override fun closeNoInternetConnectionErrorWindow() {
        // Unlike the Skip-based show command, this close command uses AddToEndSingle, so it stays
        // in the queue and is replayed on every later attach.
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

    override fun showAlert(resId: Int) {
        // The resource-id alert is queued while no view is attached and shown once on attach.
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

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        // The queued command holds the yes and no lambdas until delivery, so they stay reachable
        // while no view is attached.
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

    override fun showServerErrorView() {
        // Showing and closing the server error view both use Skip, so neither is remembered for a
        // view that attaches later.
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

    override fun openEmailClient() {
        // One request made while no view is attached leads to one email client launch on the next
        // attach.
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
     * Holds the calendar and the callback until apply delivers them; apply is how the call reaches
     * a view attached after the original call.
     */
    inner class OpenCalendarDatePickerCommand(val calendar: Calendar, val onSelected: (String,Long,Long)->Unit) : ViewCommand<StorageFilterView>("openCalendarDatePicker", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.openCalendarDatePicker(calendar, onSelected)
            }
        }

    /**
     * The string passed to ViewCommand names the interface method, and the strategy class decides
     * how the queue treats this command.
     */
    inner class SetupDateCreatedRangeCommand(val dateCreatedRange: String) : ViewCommand<StorageFilterView>("setupDateCreatedRange", AddToEndSingleStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.setupDateCreatedRange(dateCreatedRange)
            }
        }

    inner class OpenRelationSelectionDialogCommand(val relation: FilterStorageRelationKind) : ViewCommand<StorageFilterView>("openRelationSelectionDialog", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.openRelationSelectionDialog(relation)
            }
        }

    /**
     * Relation and model are kept together, so replay restores the pair exactly as it was passed.
     */
    inner class SetupSelectedRelationCommand(val relation: FilterStorageRelationKind, val model: List<FilterItemModel>) : ViewCommand<StorageFilterView>("setupSelectedRelation", AddToEndSingleStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.setupSelectedRelation(relation, model)
            }
        }

    /**
     * Has no fields because clearFilters takes no arguments, but each call still creates a new
     * instance.
     */
    inner class ClearFiltersCommand : ViewCommand<StorageFilterView>("clearFilters", AddToEndSingleStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.clearFilters()
            }
        }

    inner class GoBackCommand : ViewCommand<StorageFilterView>("goBack", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.goBack()
            }
        }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<StorageFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.snackBarShort(msg)
            }
        }

    /**
     * Shares the snackBarShort tag with SnackBarShortCommand. It is a separate class because it
     * stores an Int resource id instead of text.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<StorageFilterView>("snackBarShort", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.snackBarShort(resId)
            }
        }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<StorageFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.snackBarLong(msg)
            }
        }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<StorageFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.snackBarLong(resId)
            }
        }

    /**
     * apply has to spread args again; without the * the view would get the whole array as one
     * argument.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<StorageFilterView>("snackBarLong", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.snackBarLong(resId, *args)
            }
        }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<StorageFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.snackBarSuccessShort(msg)
            }
        }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<StorageFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.snackBarSuccessLong(msg)
            }
        }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<StorageFilterView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.snackBarSuccessShort(resId)
            }
        }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<StorageFilterView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.snackBarSuccessLong(resId)
            }
        }

    /**
     * SkipStrategy means this command is only applied on the direct path and is never stored for
     * replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<StorageFilterView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.showNoInternetConnectionErrorWindow()
            }
        }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<StorageFilterView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.showServiceUnavailableScreen()
            }
        }

    inner class ShowProgressCommand : ViewCommand<StorageFilterView>("showProgress", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.showProgress()
            }
        }

    inner class HideProgressCommand : ViewCommand<StorageFilterView>("hideProgress", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.hideProgress()
            }
        }

    inner class ShowErrorViewCommand : ViewCommand<StorageFilterView>("showErrorView", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.showErrorView()
            }
        }

    inner class HideErrorViewCommand : ViewCommand<StorageFilterView>("hideErrorView", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.hideErrorView()
            }
        }

    inner class OpenMainScreenCommand : ViewCommand<StorageFilterView>("openMainScreen", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.openMainScreen()
            }
        }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<StorageFilterView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.openMainScreenWithNavigation(navigation)
            }
        }

    inner class OpenStartScreenCommand : ViewCommand<StorageFilterView>("openStartScreen", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.openStartScreen()
            }
        }

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<StorageFilterView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.closeNoInternetConnectionErrorWindow()
            }
        }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<StorageFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.showAlert(resId)
            }
        }

    /**
     * The suffix 1 sets this overload's command apart from ShowAlertCommand; both use the
     * showAlert tag.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<StorageFilterView>("showAlert", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.showAlert(title, message, yesAction, noAction)
            }
        }

    inner class ShowServerErrorViewCommand : ViewCommand<StorageFilterView>("showServerErrorView", SkipStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.showServerErrorView()
            }
        }

    /**
     * Like ShowServerErrorViewCommand, this is used only when delivered directly to attached
     * views.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<StorageFilterView>("closeServerErrorView", SkipStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.closeServerErrorView()
            }
        }

    /**
     * Carries no arguments; apply just repeats the launch request on the view.
     */
    inner class OpenEmailClientCommand : ViewCommand<StorageFilterView>("openEmailClient", OneExecutionStateStrategy::class.java) {
            override fun apply(view: StorageFilterView) {
                view.openEmailClient()
            }
        }
}
