/*
 * Implements BacklogSendToWorkTaskView, including the overloads inherited from BaseView, by
 * turning every call into a ViewCommand, letting that command's strategy update the replay queue
 * in viewCommands, then invoking the same method on each attached view. Each command class stores
 * the call's arguments so apply can repeat the identical call later. Every method follows the same
 * order: beforeApply, view check, loop over views, afterApply. The queue is updated first, so a
 * call made while no view is attached is kept or dropped purely by its strategy. afterApply runs
 * only after views received the call, and that is where one-shot commands leave the queue.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy view state: records each call as a command and forwards it to the attached views.
class `BacklogSendToWorkTaskView$$State` : MvpViewState<BacklogSendToWorkTaskView>(), BacklogSendToWorkTaskView {


    /**
     * Pushes the task list. With AddToEndSingleStrategy a newer LoadDataCommand replaces any
     * earlier one still queued, so a view that attaches later gets only the latest list, not each
     * intermediate one.
     */
    override fun loadData(list: List<TaskEntity>) {
        val command = LoadDataCommand(list)
        // Must come before the view check, because this is the step that records the list for
        // replay when no view is attached yet.
        viewCommands.beforeApply(command)
        // With no views attached the method stops here and skips afterApply. The command stays
        // queued, and Moxy applies it once a view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.loadData(list);
        }
        // For AddToEndSingleStrategy this leaves the command in the queue, so any view attaching
        // afterwards receives the same list again.
        viewCommands.afterApply(command)
    }

    /**
     * Stores the list it was created with; apply hands that same object to each view it is
     * replayed to.
     */
    inner class LoadDataCommand(val list: List<TaskEntity>) : ViewCommand<BacklogSendToWorkTaskView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.loadData(list);
        }
    }

    /**
     * One-shot navigation. If views are attached they go back now and afterApply drops the
     * command. If none is attached, the command waits and runs once on the next attach.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.goBack();
        }
        // For OneExecutionStateStrategy this removes the command from the queue, so a view
        // attaching later does not navigate back a second time.
        viewCommands.afterApply(command)
    }

    inner class GoBackCommand : ViewCommand<BacklogSendToWorkTaskView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.goBack();
        }
    }

    /**
     * Latest value wins, as with loadData. For example, calls with 3 and then 5 while no view is
     * attached leave only the command holding 5, and that is the count applied on attach.
     */
    override fun updateToolbarCounter(size: Int) {
        val command = UpdateToolbarCounterCommand(size)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.updateToolbarCounter(size);
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateToolbarCounterCommand(val size: Int) : ViewCommand<BacklogSendToWorkTaskView>("updateToolbarCounter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.updateToolbarCounter(size);
        }
    }


    /**
     * Snackbars are one-shot. Each is shown once to the current views, or once to the next view if
     * none is attached, and is then removed from the queue.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(msg);
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<BacklogSendToWorkTaskView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.snackBarShort(msg);
        }
    }


    /**
     * Overload taking a resource id. It uses its own command class even though its command name is
     * the same as the String variant's.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarShort(resId);
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the name "snackBarShort" with SnackBarShortCommand, so the name string alone does not
     * tell the two overloads apart.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<BacklogSendToWorkTaskView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.snackBarShort(resId);
        }
    }


    /**
     * Same one-shot behaviour as snackBarShort, for the long snackbar with a text message.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(msg);
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<BacklogSendToWorkTaskView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.snackBarLong(msg);
        }
    }


    /**
     * Resource-id overload of snackBarLong, with its own command class under the shared name.
     */
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(resId);
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<BacklogSendToWorkTaskView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.snackBarLong(resId);
        }
    }


    /**
     * Inside this method params is an array. It is stored in the command and spread back with the
     * * operator, both here and in apply, so the view receives separate vararg arguments rather
     * than one nested array.
     */
    override fun snackBarLong(resId: Int, vararg params: Any) {
        val command = SnackBarLong2Command(resId, params)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarLong(resId, *params)
        }
        viewCommands.afterApply(command)
    }

    /**
     * args keeps the format arguments until the command is applied, which can be much later if no
     * view was attached at call time.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<BacklogSendToWorkTaskView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.snackBarLong(resId, *args);
        }
    }


    /**
     * Success variant of the short snackbar, with the same one-shot queue rules as the plain ones.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<BacklogSendToWorkTaskView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.snackBarSuccessShort(msg);
        }
    }


    /**
     * Success variant of the long snackbar, delivered once in the same way.
     */
    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessLong(msg);
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<BacklogSendToWorkTaskView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.snackBarSuccessLong(msg);
        }
    }

    /**
     * Resource-id overload of snackBarSuccessShort, using its own command class under the shared
     * name.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<BacklogSendToWorkTaskView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.snackBarSuccessShort(resId);
        }
    }


    /**
     * Resource-id overload of snackBarSuccessLong, using its own command class under the shared
     * name.
     */
    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.snackBarSuccessLong(resId);
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<BacklogSendToWorkTaskView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.snackBarSuccessLong(resId);
        }
    }


    /**
     * SkipStrategy leaves the queue untouched, so this call reaches only the views attached right
     * now. With none attached it is lost, not replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNoInternetConnectionErrorWindow();
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy is why apply here is never run from the queue during a later attach.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<BacklogSendToWorkTaskView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.showNoInternetConnectionErrorWindow();
        }
    }


    /**
     * Also uses SkipStrategy, so it is shown only if a view is attached at the moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showServiceUnavailableScreen();
        }
        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<BacklogSendToWorkTaskView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.showServiceUnavailableScreen();
        }
    }


    /**
     * Progress is one-shot, not queued as state. If views are attached, a view attaching later
     * will not see it. Only a call made while detached is delivered once on attach.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress();
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<BacklogSendToWorkTaskView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.showProgress();
        }
    }


    /**
     * One-shot commands replay in queue order. If showProgress and then hideProgress are called
     * while detached, both are applied on attach in that order, and the view ends with progress
     * hidden.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress();
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<BacklogSendToWorkTaskView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.hideProgress();
        }
    }


    /**
     * Like showProgress, this is delivered once: immediately to current views, or on the next
     * attach if none is present.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorView();
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand : ViewCommand<BacklogSendToWorkTaskView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.showErrorView();
        }
    }


    /**
     * One-shot counterpart of showErrorView. If both are queued while detached, they replay in
     * call order.
     */
    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideErrorView();
        }
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand : ViewCommand<BacklogSendToWorkTaskView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.hideErrorView();
        }
    }


    /**
     * Navigation is one-shot, so re-attaching the view does not reopen the main screen.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreen();
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand : ViewCommand<BacklogSendToWorkTaskView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.openMainScreen();
        }
    }


    /**
     * Carries the DeepLinkNavigation through the queue. If no view is attached, the target is held
     * until the next attach and then used once.
     */
    override fun openMainScreenWithNavigation(deepLinkNavigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(deepLinkNavigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openMainScreenWithNavigation(deepLinkNavigation);
        }
        viewCommands.afterApply(command)
    }

    /**
     * The field is named navigation but holds the deepLinkNavigation argument unchanged.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<BacklogSendToWorkTaskView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.openMainScreenWithNavigation(navigation);
        }
    }


    /**
     * One-shot navigation to the start screen, handled the same way as openMainScreen.
     */
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openStartScreen();
        }
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand : ViewCommand<BacklogSendToWorkTaskView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.openStartScreen();
        }
    }


    /**
     * The show command for this window uses SkipStrategy, but this close command uses
     * AddToEndSingleStrategy. It is therefore kept and re-applied to every view that attaches
     * later, with at most one copy queued however often it is called.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeNoInternetConnectionErrorWindow();
        }
        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<BacklogSendToWorkTaskView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.closeNoInternetConnectionErrorWindow();
        }
    }


    /**
     * The alert is delivered once. When no view is attached, it waits for the next attach.
     */
    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(messageResId);
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<BacklogSendToWorkTaskView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.showAlert(resId);
        }
    }


    /**
     * The two callbacks are forwarded unchanged; this class never invokes them itself.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showAlert(title, message, yesAction, noAction);
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds references to both callbacks for as long as the command is queued, that is, until a
     * view attaches and the command runs.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<BacklogSendToWorkTaskView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.showAlert(title, message, yesAction, noAction);
        }
    }


    /**
     * SkipStrategy, so the server error view appears only on views attached at this moment.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showServerErrorView();
        }
        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand : ViewCommand<BacklogSendToWorkTaskView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.showServerErrorView();
        }
    }


    /**
     * Also SkipStrategy, so a close issued while no view is attached is dropped rather than
     * applied on the next attach.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.closeServerErrorView();
        }
        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand : ViewCommand<BacklogSendToWorkTaskView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.closeServerErrorView();
        }
    }


    /**
     * One-shot, so a view attaching later does not open the email client again.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.openEmailClient();
        }
        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand : ViewCommand<BacklogSendToWorkTaskView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkTaskView) {
            view.openEmailClient();
        }
    }

}
