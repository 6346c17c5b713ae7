/*
 * Moxy view state for the storage screen. Each view method wraps its call in a command object,
 * queues it according to its strategy, forwards it to every attached view, and then hands it back
 * to the strategy. Presenters call these methods as if calling the view. The shared viewCommands
 * queue lets Moxy replay the retained commands to a view that attaches later, for example after
 * recreation. Strategies decide what is kept: OneExecution commands wait until they are delivered
 * once, AddToEndSingle commands keep only the latest command per tag and replay on every attach,
 * and Skip commands are dropped if no view is attached.
 */
package com.dortevel.android.presentation.view.storage

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.dialog.DialogFieldModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by the "$$State" suffix of the view name
open class `StorageFlowView$$State`: MvpViewState<StorageFlowView>(), StorageFlowView
{
    // Uses AddToEndSingleStrategy, so only the newest indicator state survives in the queue.
    // Example: with no view attached, calls with true and then false leave only the false command.
    // The view gets false when it attaches, and gets it again on every later reattach.
    override fun changeFilterIndicatorVisibility(filterApplied: Boolean)
    {
        val command = ChangeFilterIndicatorVisibilityCommand(filterApplied)
        // The command must go to the strategy before the no-view check. Otherwise a call made
        // while the view is detached would never be queued, and Moxy could not deliver it once a
        // view attaches.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, and the command stays wherever beforeApply put
        // it. For OneExecution and AddToEndSingle commands, that is the queue that Moxy replays on
        // attach.
        if (hasNotView())
        {
            return
        }

        // Every attached view receives the same call directly. The command object itself is used
        // only for queueing and replay.
        for (view in views)
        {
            view.changeFilterIndicatorVisibility(filterApplied)
        }

        // afterApply runs only after a real delivery. For OneExecution commands, this is where the
        // strategy removes the command so it is not replayed again. On the no-view path it is
        // skipped, so the command waits in the queue.
        viewCommands.afterApply(command)
    }

    // Also AddToEndSingle: repeated calls replace one another, so an attaching view is restored
    // with the last query only. For example, typing "a" and then "ab" while detached replays just
    // "ab".
    override fun setupSearchQuery(query: String)
    {
        val command = SetupSearchQueryCommand(query)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.setupSearchQuery(query)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String)
    {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    // The Int overload gets its own command class but shares the "snackBarShort" tag with the
    // String overload. The OneExecution strategy never removes a queued command because of its
    // tag, so the two overloads do not replace each other.
    override fun snackBarShort(resId: Int)
    {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String)
    {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int)
    {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    // The vararg arguments are kept in the command as an array and spread back out on delivery. A
    // replayed call therefore gets the same resId and arguments in the same order.
    override fun snackBarLong(resId: Int, vararg args: Any)
    {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String)
    {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String)
    {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int)
    {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int)
    {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    // SkipStrategy: beforeApply does not queue this command. If no view is attached when this is
    // called, the window request is lost and is not shown on a later attach.
    override fun showNoInternetConnectionErrorWindow()
    {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen()
    {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    // Progress show and hide are separate OneExecution commands rather than one replaceable state.
    // If both are called while detached, both are queued in call order and replayed once in that
    // order, so the view ends up with progress hidden.
    override fun showProgress()
    {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress()
    {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    // Error show and hide work like progress. Each is a one-shot command, and the last one queued
    // while detached is the last one the view applies.
    override fun showErrorView()
    {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView()
    {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen()
    {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    // The navigation object is stored in the command. It is passed unchanged both on direct
    // delivery and on a deferred replay.
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation)
    {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen()
    {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    // Unlike the Skip-based show call, this close command is kept in the queue under its tag. It
    // is replayed on every reattach, and a newer close call replaces the older one.
    override fun closeNoInternetConnectionErrorWindow()
    {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int)
    {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    // The yes and no callbacks are stored in the queued command. If the view is detached, they
    // stay referenced until the alert is delivered once and removed.
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit)
    {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    // Skip-based, like the no-internet window: if called with no view attached, it has no effect
    // on a view that attaches later.
    override fun showServerErrorView()
    {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView()
    {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient()
    {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    // Storage-specific commands follow the same pattern as the inherited ones. Their OneExecution
    // strategy matches the annotation on StorageFlowView.
    override fun openStorageFilter()
    {
        val command = OpenStorageFilterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.openStorageFilter()
        }

        viewCommands.afterApply(command)
    }

    // selectionId may be null and is forwarded as is. The view decides what a null selection means
    // in the sort dialog.
    override fun openStorageSortDialog(selectionId: Int?, sortFields: List<DialogFieldModel>)
    {
        val command = OpenStorageSortDialogCommand(selectionId, sortFields)
        viewCommands.beforeApply(command)

        if (hasNotView())
        {
            return
        }

        for (view in views)
        {
            view.openStorageSortDialog(selectionId, sortFields)
        }

        viewCommands.afterApply(command)
    }

    // Command objects exist so that Moxy can re-invoke a call later. apply is what the strategy
    // queue calls during replay to a newly attached view.
    inner class OpenStorageFilterCommand: ViewCommand<StorageFlowView>("openStorageFilter", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.openStorageFilter()
        }
    }

    // Holds the selection and the field list exactly as passed. A replay shows the dialog built
    // from the arguments of the original call, even if the caller's data has changed since.
    inner class OpenStorageSortDialogCommand(val selectionId: Int?, val sortFields: List<DialogFieldModel>): ViewCommand<StorageFlowView>("openStorageSortDialog", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.openStorageSortDialog(selectionId, sortFields)
        }
    }

    // The tag string is what AddToEndSingleStrategy compares when it removes older commands.
    // Changing it would let stale indicator states pile up in the queue.
    inner class ChangeFilterIndicatorVisibilityCommand(val filterApplied: Boolean): ViewCommand<StorageFlowView>("changeFilterIndicatorVisibility", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.changeFilterIndicatorVisibility(filterApplied)
        }
    }

    inner class SetupSearchQueryCommand(val query: String): ViewCommand<StorageFlowView>("setupSearchQuery", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.setupSearchQuery(query)
        }
    }

    // Each snackbar overload has its own class but reuses the method name as its tag. The numbered
    // suffix only separates the overloads by parameter type.
    inner class SnackBarShortCommand(val msg: String): ViewCommand<StorageFlowView>("snackBarShort", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int): ViewCommand<StorageFlowView>("snackBarShort", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String): ViewCommand<StorageFlowView>("snackBarLong", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int): ViewCommand<StorageFlowView>("snackBarLong", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.snackBarLong(resId)
        }
    }

    // args is typed Array<out Any> so it can hold any vararg array. It is spread back into the
    // call in apply.
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>): ViewCommand<StorageFlowView>("snackBarLong", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String): ViewCommand<StorageFlowView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String): ViewCommand<StorageFlowView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int): ViewCommand<StorageFlowView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int): ViewCommand<StorageFlowView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.snackBarSuccessLong(resId)
        }
    }

    // The strategy passed here must match SkipStrategy in the state method's behaviour. It is what
    // makes this command disappear when no view is attached.
    inner class ShowNoInternetConnectionErrorWindowCommand: ViewCommand<StorageFlowView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand: ViewCommand<StorageFlowView>("showServiceUnavailableScreen", SkipStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.showServiceUnavailableScreen()
        }
    }

    // Show and hide progress use different tags. With the OneExecution strategy, the tags do not
    // affect which command is kept.
    inner class ShowProgressCommand: ViewCommand<StorageFlowView>("showProgress", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.showProgress()
        }
    }

    inner class HideProgressCommand: ViewCommand<StorageFlowView>("hideProgress", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand: ViewCommand<StorageFlowView>("showErrorView", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand: ViewCommand<StorageFlowView>("hideErrorView", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand: ViewCommand<StorageFlowView>("openMainScreen", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation): ViewCommand<StorageFlowView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand: ViewCommand<StorageFlowView>("openStartScreen", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.openStartScreen()
        }
    }

    // The only AddToEndSingle command among the error-window commands. It stays queued after
    // delivery, unlike the OneExecution ones.
    inner class CloseNoInternetConnectionErrorWindowCommand: ViewCommand<StorageFlowView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    // This command and ShowAlert1Command share the "showAlert" tag. Under OneExecution they are
    // queued independently, so both an alert by resource and an alert with callbacks are
    // delivered.
    inner class ShowAlertCommand(val resId: Int): ViewCommand<StorageFlowView>("showAlert", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.showAlert(resId)
        }
    }

    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit): ViewCommand<StorageFlowView>("showAlert", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    // Both server-error commands are Skip-based. A show or close issued while detached is not
    // replayed.
    inner class ShowServerErrorViewCommand: ViewCommand<StorageFlowView>("showServerErrorView", SkipStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand: ViewCommand<StorageFlowView>("closeServerErrorView", SkipStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.closeServerErrorView()
        }
    }

    // A one-shot action: it is delivered once and then removed, so recreating the view does not
    // open the email client again.
    inner class OpenEmailClientCommand: ViewCommand<StorageFlowView>("openEmailClient", OneExecutionStateStrategy::class.java)
    {
        override fun apply(view: StorageFlowView)
        {
            view.openEmailClient()
        }
    }
}
