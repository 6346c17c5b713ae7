/*
 * Sits between a presenter and the attached ProjectFormView instances: each view method first
 * wraps its arguments in a command object and hands it to the viewCommands queue, then, if any
 * view is attached, calls the same method on every view and tells the queue it was applied. The
 * strategy class named in each command decides what the queue keeps: AddToEndSingle keeps only the
 * newest command with the same tag, OneExecutionState holds a command until it has been delivered
 * once, and Skip never stores it. When a view attaches, MvpViewState replays the queued commands
 * through each command's apply, so screen state survives a view being recreated.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.permissions.Role
import kotlin.Unit
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * It is generic over ProjectFormView and also implements it, so a presenter can call it exactly
 * like a view; views and viewCommands come from MvpViewState, and hasNotView() is true when no
 * view is attached at the moment of a call.
 */
class `ProjectFormView$$State` : MvpViewState<ProjectFormView>(), ProjectFormView {
    /**
     * Command class
     */
    inner class SetupTitleCommand(
        val title: String
    ) : ViewCommand<ProjectFormView>("setupTitle", AddToEndSingleStrategy::class.java) {

        /**
         * MvpViewState calls this when it replays the queue to a view that attaches after
         * setupTitle was issued, so the title held in this command is what that view receives.
         */
        override fun apply(view: ProjectFormView) {
            view.setupTitle(title)
        }
    }

    /**
     * Example: with no view attached, setupTitle("A") then setupTitle("B") leave one
     * SetupTitleCommand in the queue, because AddToEndSingle drops the earlier command with the
     * same tag "setupTitle"; a view attaching afterwards gets setupTitle("B") once and never sees
     * "A".
     */
    override fun setupTitle(title: String) {
        val command = SetupTitleCommand(title)
        // The command is queued before the view check so the call is recorded even when no view
        // exists; moving this below the early return would lose every call made while the screen
        // is detached.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves the command waiting in the queue for the
        // next view to attach.
        if (hasNotView()) {
            return
        }

        // Every currently attached view receives the call directly; the queued command is only
        // used for views that attach later.
        views.forEach { it.setupTitle(title) }

        // This is the strategy's hook after delivery: AddToEndSingle keeps the command so it is
        // replayed on every later attach, while OneExecutionState removes it here.
        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SetupDescriptionCommand(
        val description: String
    ) : ViewCommand<ProjectFormView>("setupDescription", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.setupDescription(description)
        }
    }

    /**
     * setupDescription and setupManager follow setupTitle: only the latest value per tag survives
     * for replay.
     */
    override fun setupDescription(description: String) {
        val command = SetupDescriptionCommand(description)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setupDescription(description) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SetupManagerCommand(
        val manager: String
    ) : ViewCommand<ProjectFormView>("setupManager", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.setupManager(manager)
        }
    }

    override fun setupManager(manager: String) {
        val command = SetupManagerCommand(manager)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setupManager(manager) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SetupMembersCommand(
        val members: List<ProjectUserEntity>
    ) : ViewCommand<ProjectFormView>("setupMembers", AddToEndSingleStrategy::class.java) {

        /**
         * The same list instance passed to setupMembers is stored and handed over on replay, so a
         * replay shows whatever that list holds at the time it runs.
         */
        override fun apply(view: ProjectFormView) {
            view.setupMembers(members)
        }
    }

    override fun setupMembers(members: List<ProjectUserEntity>) {
        val command = SetupMembersCommand(members)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setupMembers(members) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class OpenEmployeeSelectionDialogCommand(
        val workspaceId: Int,
        val selectedId: ArrayList<Int>,
        val role: Role,
        val multiSelection: Boolean
    ) : ViewCommand<ProjectFormView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.openEmployeeSelectionDialog(workspaceId, selectedId, role, multiSelection)
        }
    }

    /**
     * This call uses OneExecutionState, so when no view is attached the dialog request waits in
     * the queue, opens once on the next attach and is then removed; it is not reopened on later
     * attaches. The command keeps the selectedId ArrayList it was given, so changes to that list
     * before delivery reach the dialog.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, role: Role, multiSelection: Boolean) {
        val command = OpenEmployeeSelectionDialogCommand(workspaceId, selectedId, role, multiSelection)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openEmployeeSelectionDialog(workspaceId, selectedId, role, multiSelection) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class OpenProjectScreenCommand :
        ViewCommand<ProjectFormView>("openProjectScreen", OneExecutionStateStrategy::class.java) {

        /**
         * This runs only if openProjectScreen was called with no view attached; otherwise the
         * command is removed right after the direct call.
         */
        override fun apply(view: ProjectFormView) {
            view.openProjectScreen()
        }
    }

    /**
     * Navigation also runs once: if issued while detached it fires on the next attach and
     * afterApply then drops it, which keeps a recreated view from navigating twice.
     */
    override fun openProjectScreen() {
        val command = OpenProjectScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openProjectScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Snackbars use OneExecutionState, so one issued while detached appears once on the next
     * attach and is not shown again when the view is recreated. SnackBarShortCommand carries the
     * String form and SnackBarShort1Command the resource id, both under the tag "snackBarShort".
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<ProjectFormView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<ProjectFormView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<ProjectFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<ProjectFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        /**
         * The tag "snackBarLong" is shared by all three snackBarLong commands; under
         * OneExecutionState the tag does not merge them, so each queued call shows its own
         * snackbar.
         */
        override fun apply(view: ProjectFormView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The vararg arrives as an Array<out Any> and is stored in SnackBarLong2Command; both the
        // direct call and apply spread it back with *, so the view receives the arguments as
        // separate values. Example: snackBarLong(id, 3, "x") stores args of size 2, and the view
        // gets snackBarLong(id, 3, "x").
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SnackBarLong2Command(
        val resId: Int, val args: Array<out Any>
    ) : ViewCommand<ProjectFormView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<ProjectFormView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<ProjectFormView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<ProjectFormView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<ProjectFormView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy does nothing in beforeApply and afterApply, so this command is never queued:
     * with no view attached the call is dropped, and a view that attaches later does not show the
     * window.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ProjectFormView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        /**
         * Replay never reaches this, since the command is never queued; it exists to satisfy the
         * ViewCommand contract.
         */
        override fun apply(view: ProjectFormView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * This works like the window above: it is sent only to views attached right now.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ProjectFormView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress commands are OneExecutionState, so a showProgress and a hideProgress issued while
     * detached both stay queued and are replayed in call order on attach, ending with the state of
     * the last call.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class ShowProgressCommand :
        ViewCommand<ProjectFormView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class HideProgressCommand :
        ViewCommand<ProjectFormView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.hideProgress()
        }
    }

    /**
     * showErrorView and hideErrorView follow the same once-only rule, so an error view shown while
     * attached is not restored by replay after the view is recreated.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class ShowErrorViewCommand :
        ViewCommand<ProjectFormView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class HideErrorViewCommand :
        ViewCommand<ProjectFormView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.hideErrorView()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class OpenMainScreenCommand :
        ViewCommand<ProjectFormView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation is held in the command until a view takes it, then dropped after that
     * single delivery.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<ProjectFormView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class OpenStartScreenCommand :
        ViewCommand<ProjectFormView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.openStartScreen()
        }
    }

    /**
     * The show call for this window is skipped, but this close command is kept by AddToEndSingle:
     * repeated calls leave one entry, and it is replayed to every view that attaches afterwards.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ProjectFormView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * showAlert(resId) and the showAlert overload with lambdas share the tag "showAlert" but use
     * separate command classes, and both are delivered once.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<ProjectFormView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yesAction and noAction lambdas are stored in ShowAlert1Command along with the text, so
     * while no view is attached they, and anything they capture, stay referenced by the queue
     * until the alert is delivered once.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class ShowAlert1Command(
        val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit
    ) : ViewCommand<ProjectFormView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both server error show and close use SkipStrategy, so neither is queued, and a view that
     * attaches after either call receives nothing from it.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<ProjectFormView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.showServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<ProjectFormView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.closeServerErrorView()
        }
    }

    /**
     * This is delivered once through OneExecutionState, so a call made while detached opens the
     * email client when a view next attaches.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * Command class
     */
    inner class OpenEmailClientCommand :
        ViewCommand<ProjectFormView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ProjectFormView) {
            view.openEmailClient()
        }
    }

}
