/*
 * Implements the Moxy view state for the relation-creation screen. Every override wraps its
 * arguments in a command, lets that command's strategy edit the queued list, then forwards the
 * call to each attached view. Moxy applies commands still in the list to views that attach later,
 * so each command's strategy decides what survives a detach or recreation. OneExecution commands
 * wait until a view runs them once, AddToEndSingle commands keep only the newest of their class
 * and replay on every attach, and Skip commands are lost when no view is attached.
 */
package com.dortevel.android.presentation.ui.tasks.relations.create

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.tasks.RelationKind
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy finds the view state by the view's name plus "$$State".
class `RelationCreateView$$State` : MvpViewState<RelationCreateView>(), RelationCreateView {
    /**
     * Queues a plain-text short snackbar as a OneExecution command and shows it on attached views.
     * Every override below uses the same four steps, so changing a step here means changing all of
     * them.
     */
    override fun snackBarShort(msg: String) {
        val cmd = SnackBarShortCommand(msg)
        // Runs the strategy's beforeApply on the queued list. OneExecution appends the command
        // here, so it is already queued if the method returns early below.
        viewCommands.beforeApply(cmd)

        // With no view attached the method stops before afterApply, which leaves a OneExecution
        // command queued. Moxy applies it when a view attaches and then removes it. Example:
        // snackBarShort("Saved") while detached shows the message once on reattach.
        if(hasNotView())
            return

        // Forwards to every attached view, so with two views attached the snackbar is shown twice,
        // once on each.
        views.forEach {
            it.snackBarShort(msg)
        }

        // Runs only after delivery. For OneExecution it removes the command, so a view that
        // attaches later does not see the message again.
        viewCommands.afterApply(cmd)
    }

    override fun snackBarShort(resId: Int) {
        val cmd = SnackBarShort1Command(resId)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(cmd)
    }

    override fun snackBarLong(msg: String) {
        val cmd = SnackBarLongCommand(msg)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(cmd)
    }

    override fun snackBarLong(resId: Int) {
        val cmd = SnackBarLong1Command(resId)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * The vararg arrives as an array, which the command stores and spreads again when applied.
     * Example: snackBarLong(id, "A", 3) queues args ["A", 3], and a restored view receives
     * snackBarLong(id, "A", 3).
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val cmd = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessShort(msg: String) {
        val cmd = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessLong(msg: String) {
        val cmd = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val cmd = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(cmd)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val cmd = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * SkipStrategy leaves the list untouched in both beforeApply and afterApply, so with no view
     * attached this call is dropped and never shown later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val cmd = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(cmd)
    }

    override fun showServiceUnavailableScreen() {
        val cmd = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * Show and hide progress are both OneExecution, so neither stays queued after a view handles
     * it. If both are called while detached, both wait and are applied in call order on attach.
     */
    override fun showProgress() {
        val cmd = ShowProgressCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(cmd)
    }

    override fun hideProgress() {
        val cmd = HideProgressCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(cmd)
    }

    override fun showErrorView() {
        val cmd = ShowErrorViewCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(cmd)
    }

    override fun hideErrorView() {
        val cmd = HideErrorViewCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(cmd)
    }

    override fun openMainScreen() {
        val cmd = OpenMainScreenCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(cmd)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val cmd = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(cmd)
    }

    override fun openStartScreen() {
        val cmd = OpenStartScreenCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * Unlike the Skip-based show, the close uses AddToEndSingle. It stays in the list after
     * delivery and is reapplied on every later attach, with at most one copy kept.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val cmd = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(cmd)
    }

    override fun showAlert(resId: Int) {
        val cmd = ShowAlertCommand(resId)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(cmd)
    }

    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        // The command holds both lambdas until a view handles it, so a queued alert keeps whatever
        // they capture until then.
        val cmd = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(cmd)
    }

    override fun showServerErrorView() {
        val cmd = ShowServerErrorViewCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(cmd)
    }

    override fun closeServerErrorView() {
        val cmd = CloseServerErrorViewCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(cmd)
    }

    override fun openEmailClient() {
        val cmd = OpenEmailClientCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * apply is reached only when Moxy restores queued commands to an attaching view. The live call
     * in snackBarShort goes to views directly.
     */
    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<RelationCreateView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag "snackBarShort" with the String overload. None of the strategies in this
     * class match commands by tag, so the two overloads queue independently.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<RelationCreateView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<RelationCreateView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<RelationCreateView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is the vararg array as received, kept until apply spreads it back into the call.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<RelationCreateView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<RelationCreateView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<RelationCreateView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<RelationCreateView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<RelationCreateView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * A Skip command is never added to the list, so restoration never reaches this apply.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<RelationCreateView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<RelationCreateView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<RelationCreateView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<RelationCreateView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<RelationCreateView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<RelationCreateView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand : ViewCommand<RelationCreateView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<RelationCreateView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<RelationCreateView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle removes an earlier command of this same class before appending, so repeated
     * closes leave one entry. Example: three calls while detached queue one command, and the
     * attaching view gets one close.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<RelationCreateView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<RelationCreateView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both lambdas pass unchanged to the view; this command never invokes them itself.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<RelationCreateView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Show and close for the server error view are both Skip, so neither is queued. A view that
     * attaches after either call does not learn of it from this state.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<RelationCreateView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<RelationCreateView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.closeServerErrorView()
        }
    }

    inner class OpenEmailClientCommand : ViewCommand<RelationCreateView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.openEmailClient()
        }
    }

    /**
     * The tag comes from the interface function's name, so it reads "openContactSelectionDialog"
     * and follows any rename of that function.
     */
    inner class OpenContactSelectionDialogCommand(
        val workspaceId: Int
    ) : ViewCommand<RelationCreateView>(
        RelationCreateView::openContactSelectionDialog.name,
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.openContactSelectionDialog(workspaceId)
        }
    }

    /**
     * With no view attached, the workspace id waits in the queued command, and the dialog opens
     * once for the first view that attaches.
     */
    override fun openContactSelectionDialog(workspaceId: Int) {
        val cmd = OpenContactSelectionDialogCommand(workspaceId)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.openContactSelectionDialog(workspaceId)
        }

        viewCommands.afterApply(cmd)
    }


    inner class OpenProjectSelectionDialogCommand(
        val workspaceId: Int
    ) : ViewCommand<RelationCreateView>(
        RelationCreateView::openProjectSelectionDialog.name,
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.openProjectSelectionDialog(workspaceId)
        }
    }

    /**
     * Same flow as the contact dialog, using the project picker's command.
     */
    override fun openProjectSelectionDialog(workspaceId: Int) {
        val cmd = OpenProjectSelectionDialogCommand(workspaceId)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.openProjectSelectionDialog(workspaceId)
        }

        viewCommands.afterApply(cmd)
    }

    inner class OpenOrderSelectionDialogCommand(
        val workspaceId: Int
    ) : ViewCommand<RelationCreateView>(
        RelationCreateView::openOrderSelectionDialog.name,
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.openOrderSelectionDialog(workspaceId)
        }
    }

    /**
     * Same flow again, for the order picker.
     */
    override fun openOrderSelectionDialog(workspaceId: Int) {
        val cmd = OpenOrderSelectionDialogCommand(workspaceId)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.openOrderSelectionDialog(workspaceId)
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * With OneExecution, the open request runs once on a view and is not replayed when a view
     * reattaches.
     */
    inner class OpenRelationKindSelectorCommand : ViewCommand<RelationCreateView>(
        RelationCreateView::openRelationKindSelector.name,
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.openRelationKindSelector()
        }
    }

    override fun openRelationKindSelector() {
        val cmd = OpenRelationKindSelectorCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.openRelationKindSelector()
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * AddToEndSingle keeps this command in the list after delivery, so every view that attaches
     * later is set up again with the stored kind.
     */
    inner class SetupRelationKindSelectorCommand(
        val relationKind: RelationKind
    ) : ViewCommand<RelationCreateView>(
        RelationCreateView::setupRelationKindSelector.name,
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.setupRelationKindSelector(relationKind)
        }
    }

    /**
     * A new call replaces the earlier queued command of this class. Example:
     * setupRelationKindSelector(A) then (B) leaves only the B command, so a recreated view is set
     * up with B, once.
     */
    override fun setupRelationKindSelector(relationKind: RelationKind) {
        val cmd = SetupRelationKindSelectorCommand(relationKind)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.setupRelationKindSelector(relationKind)
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * Uses the same strategy as the setup command but has its own class. The setup and selection
     * commands are each kept once and replayed in the order they were last queued.
     */
    inner class OnRelationKindSelectedCommand(
        val relationKind: RelationKind
    ) : ViewCommand<RelationCreateView>(
        RelationCreateView::onRelationKindSelected.name,
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.onRelationKindSelected(relationKind)
        }
    }

    /**
     * Replaces any earlier selection command, so only the latest selected kind is replayed.
     */
    override fun onRelationKindSelected(relationKind: RelationKind) {
        val cmd = OnRelationKindSelectedCommand(relationKind)
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.onRelationKindSelected(relationKind)
        }

        viewCommands.afterApply(cmd)
    }

    /**
     * OneExecution: if goBack is called while detached, the next attaching view navigates back
     * once, and the command is not repeated after that.
     */
    inner class GoBackCommand : ViewCommand<RelationCreateView>(
        RelationCreateView::goBack.name,
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: RelationCreateView) {
            view.goBack()
        }
    }

    override fun goBack() {
        val cmd = GoBackCommand()
        viewCommands.beforeApply(cmd)

        if(hasNotView())
            return

        views.forEach {
            it.goBack()
        }

        viewCommands.afterApply(cmd)
    }
}
