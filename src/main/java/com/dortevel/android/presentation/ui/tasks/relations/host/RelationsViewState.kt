/*
 * Buffers every call made on RelationsView as a Moxy command and forwards it to each attached
 * view, so a presenter can issue calls even while no view is attached. Each override builds a
 * command, passes it to viewCommands.beforeApply, returns early if no view is attached, and
 * otherwise calls the same method on every view in views before calling afterApply. Each command
 * class carries the call's arguments and a strategy class, and the strategy decides what
 * beforeApply and afterApply do to the queue. When a view attaches later, the queued commands are
 * replayed through their apply methods. Most commands use OneExecutionStateStrategy; a few use
 * SkipStrategy or AddToEndSingleStrategy.
 */
package com.dortevel.android.presentation.ui.tasks.relations.host

import com.dortevel.android.data.database.tasks.TaskRelationEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state class by this exact name.
class `RelationsView$$State` : MvpViewState<RelationsView>(), RelationsView {
    /**
     * Uses SkipStrategy, so beforeApply leaves the queue untouched. With no view attached, this
     * error window call is lost rather than shown once a view returns.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val c = ShowNoInternetConnectionErrorWindowCommand()
        // beforeApply must run before the view check, because it is the step where the strategy
        // records or drops the command. That lets a command that must outlive a detached period be
        // queued even when no view can receive it now.
        viewCommands.beforeApply(c)

        // Returning here skips afterApply, which keeps a OneExecution command in the queue until a
        // view attaches and receives it once on replay. A Skip command was never queued, so for it
        // the call simply has no effect.
        if (hasNotView()) return

        // views may hold more than one attached view, and each receives the same call with the
        // same arguments.
        for (v in views) {
            v.showNoInternetConnectionErrorWindow()
        }

        // afterApply runs only after every attached view got the call. For OneExecution commands
        // it removes the command from the queue, so a later attach does not repeat it.
        viewCommands.afterApply(c)
    }

    /**
     * This is OneExecution like showProgress. A show and hide pair issued while no view is
     * attached is queued and replayed in call order on the next attach, so the view ends hidden.
     */
    override fun hideProgress() {
        val c = HideProgressCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.hideProgress()
        }

        viewCommands.afterApply(c)
    }

    /**
     * This is the String overload. Its command shares the tag snackBarSuccessShort with the Int
     * overload below, so the two are told apart by command class, not by tag.
     */
    override fun snackBarSuccessShort(msg: String) {
        val c = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(c)
    }

    override fun snackBarSuccessLong(msg: String) {
        val c = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(c)
    }

    override fun snackBarLong(msg: String) {
        val c = SnackBarLongCommand(msg)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.snackBarLong(msg)
        }

        viewCommands.afterApply(c)
    }

    override fun snackBarShort(msg: String) {
        val c = SnackBarShortCommand(msg)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.snackBarShort(msg)
        }

        viewCommands.afterApply(c)
    }

    /**
     * This Int overload carries a resource id instead of text. It needs its own command class,
     * SnackBarSuccessLong1Command, because each command class has one fixed set of argument
     * fields.
     */
    override fun snackBarSuccessLong(resId: Int) {
        val c = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(c)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val c = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(c)
    }

    override fun snackBarShort(resId: Int) {
        val c = SnackBarShort1Command(resId)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.snackBarShort(resId)
        }

        viewCommands.afterApply(c)
    }

    /**
     * formatArgs arrives as an array and is kept in the command. The spread below turns it back
     * into separate arguments: resId with args ("a", 2) reaches each view as snackBarLong(resId,
     * "a", 2).
     */
    override fun snackBarLong(resId: Int, vararg formatArgs: Any) {
        val c = SnackBarLong2Command(resId, formatArgs)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.snackBarLong(resId, *formatArgs)
        }

        viewCommands.afterApply(c)
    }

    /**
     * Under SkipStrategy, only views attached at this moment are told to show the screen. A view
     * attached later never sees this request.
     */
    override fun showServiceUnavailableScreen() {
        val c = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(c)
    }

    /**
     * Navigation commands like this one are OneExecution, so a navigation issued while no view is
     * attached still happens once, on the next attach.
     */
    override fun openStartScreen() {
        val c = OpenStartScreenCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.openStartScreen()
        }

        viewCommands.afterApply(c)
    }

    override fun snackBarLong(resId: Int) {
        val c = SnackBarLong1Command(resId)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.snackBarLong(resId)
        }

        viewCommands.afterApply(c)
    }

    /**
     * Both showing and closing the server error view use SkipStrategy, so neither is replayed. A
     * view that attaches after either call receives nothing.
     */
    override fun showServerErrorView() {
        val c = ShowServerErrorViewCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.showServerErrorView()
        }

        viewCommands.afterApply(c)
    }

    override fun showErrorView() {
        val c = ShowErrorViewCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.showErrorView()
        }

        viewCommands.afterApply(c)
    }

    override fun openEmailClient() {
        val c = OpenEmailClientCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.openEmailClient()
        }

        viewCommands.afterApply(c)
    }

    override fun closeServerErrorView() {
        val c = CloseServerErrorViewCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.closeServerErrorView()
        }

        viewCommands.afterApply(c)
    }

    /**
     * The navigation value is held in the command and passed unchanged to each view, including a
     * view that gets it on replay.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val c = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(c)
    }

    /**
     * Both showAlert overloads use the tag showAlert. This one builds ShowAlertCommand, while the
     * four-argument form builds ShowAlert1Command.
     */
    override fun showAlert(resId: Int) {
        val c = ShowAlertCommand(resId)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.showAlert(resId)
        }

        viewCommands.afterApply(c)
    }

    override fun openMainScreen() {
        val c = OpenMainScreenCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.openMainScreen()
        }

        viewCommands.afterApply(c)
    }

    override fun showProgress() {
        val c = ShowProgressCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.showProgress()
        }

        viewCommands.afterApply(c)
    }

    /**
     * The relations list and flag stay in the queued command, so a view that attaches late
     * receives exactly these values. Under OneExecution, repeated loadData calls made while
     * detached are all queued and replayed in order, not collapsed to the last one.
     */
    override fun loadData(relations: List<TaskRelationEntity>, canDeleteRelation: Boolean) {
        val c = LoadDataCommand(relations, canDeleteRelation)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.loadData(relations, canDeleteRelation)
        }

        viewCommands.afterApply(c)
    }

    /**
     * canAddRelation reaches each view unchanged. As with loadData, the command is replayed once
     * if no view was attached when it was called.
     */
    override fun setupAddTaskRelation(canAddRelation: Boolean) {
        val c = SetupAddTaskRelationCommand(canAddRelation)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.setupAddTaskRelation(canAddRelation)
        }

        viewCommands.afterApply(c)
    }

    /**
     * taskId is passed through untouched. The strategy removes the command after delivery, so a
     * view that reattaches later does not open the add screen again.
     */
    override fun openAddRelation(taskId: Int) {
        val c = OpenAddRelationCommand(taskId)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.openAddRelation(taskId)
        }

        viewCommands.afterApply(c)
    }

    /**
     * This is the only method using AddToEndSingleStrategy. afterApply leaves the command queued
     * after delivery, so every view that attaches later gets the close again. beforeApply replaces
     * an earlier queued close instead of stacking copies.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val c = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(c)
    }

    /**
     * This pairs with showErrorView, and both are OneExecution. Calls made while detached replay
     * in their original order, so the last of them decides whether the view ends with the error
     * shown.
     */
    override fun hideErrorView() {
        val c = HideErrorViewCommand()
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.hideErrorView()
        }

        viewCommands.afterApply(c)
    }

    /**
     * The two lambdas stay inside the queued command until it is delivered. Whichever view shows
     * the alert, possibly after a reattach, decides which of them runs.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val c = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(c)

        if (hasNotView()) return

        for (v in views) {
            v.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(c)
    }

    /**
     * The string given to ViewCommand is the command's tag, here the method name. SkipStrategy
     * never puts this command in the queue, so its apply is not reached through replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<RelationsView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ) {
        /**
         * apply is what replay calls for a queued command. It repeats the original call on the
         * given view with the stored arguments.
         */
        override fun apply(v: RelationsView) {
            v.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Under OneExecutionStateStrategy, the command is queued by beforeApply and dropped by
     * afterApply once views have received it.
     */
    inner class HideProgressCommand :
        ViewCommand<RelationsView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.hideProgress()
        }
    }

    /**
     * Each command class stores exactly the arguments of its method as vals, so replay can rebuild
     * the call.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<RelationsView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<RelationsView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<RelationsView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.snackBarLong(msg)
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<RelationsView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.snackBarShort(msg)
        }
    }

    /**
     * The 1 suffix separates the Int overload's command from the String one; both carry the tag
     * snackBarSuccessLong.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<RelationsView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.snackBarSuccessLong(resId)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<RelationsView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<RelationsView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.snackBarShort(resId)
        }
    }

    /**
     * formatArgs is typed Array<out Any> so it can be spread back into the vararg parameter
     * without conversion.
     */
    inner class SnackBarLong2Command(val resId: Int, val formatArgs: Array<out Any>) :
        ViewCommand<RelationsView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * Spreading the stored array gives the view the same elements in the same order as the
         * original call. An empty array produces a call with no format arguments.
         */
        override fun apply(v: RelationsView) {
            v.snackBarLong(resId, *formatArgs)
        }
    }

    /**
     * This is a Skip command, like the server error commands below. It is never held for views
     * that are not yet attached.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<RelationsView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.showServiceUnavailableScreen()
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<RelationsView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.openStartScreen()
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<RelationsView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.snackBarLong(resId)
        }
    }

    /**
     * Showing the server error view uses SkipStrategy. If no view is attached when the call is
     * made, the error view is never shown.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<RelationsView>(
            "showServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.showServerErrorView()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<RelationsView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.showErrorView()
        }
    }

    inner class OpenEmailClientCommand :
        ViewCommand<RelationsView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.openEmailClient()
        }
    }

    /**
     * Closing the server error view also uses SkipStrategy. A view that attaches after the close
     * is not told to close anything.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<RelationsView>(
            "closeServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.closeServerErrorView()
        }
    }

    /**
     * navigation is held as a property until apply runs, either at once or on replay.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<RelationsView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.openMainScreenWithNavigation(navigation)
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<RelationsView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.showAlert(resId)
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<RelationsView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.openMainScreen()
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<RelationsView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.showProgress()
        }
    }

    /**
     * The task id is fixed when the command is built, so replay opens the add screen for the same
     * task the presenter asked for.
     */
    inner class OpenAddRelationCommand(val taskId: Int) :
        ViewCommand<RelationsView>(
            "openAddRelation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.openAddRelation(taskId)
        }
    }

    /**
     * The command keeps a reference to the list passed to loadData, and apply hands that same list
     * object to the view.
     */
    inner class LoadDataCommand(
        val relations: List<TaskRelationEntity>,
        val canDeleteRelation: Boolean
    ) :
        ViewCommand<RelationsView>(
            "loadData",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * On replay, the view gets both the list and the delete flag in one call, so they always
         * arrive together.
         */
        override fun apply(v: RelationsView) {
            v.loadData(relations, canDeleteRelation)
        }
    }

    /**
     * The single Boolean decides, per view, whether adding a relation is offered.
     */
    inner class SetupAddTaskRelationCommand(val canAddRelation: Boolean) :
        ViewCommand<RelationsView>(
            "setupAddTaskRelation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.setupAddTaskRelation(canAddRelation)
        }
    }

    /**
     * AddToEndSingleStrategy keeps this command queued after delivery, so its apply also runs for
     * each view that attaches afterwards.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<RelationsView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * This command is OneExecution, so a queued hide is applied once and then dropped.
     */
    inner class HideErrorViewCommand :
        ViewCommand<RelationsView>(
            "hideErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(v: RelationsView) {
            v.hideErrorView()
        }
    }

    /**
     * The alert's two callbacks are stored as function values, and apply passes them on unchanged.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<RelationsView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {
        /**
         * title and message are replayed exactly as given, and both callbacks go to the view
         * together with them.
         */
        override fun apply(v: RelationsView) {
            v.showAlert(title, message, yesAction, noAction)
        }
    }

}
