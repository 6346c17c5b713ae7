/*
 * Buffers and forwards every ContactMembersView call to the attached views, so the presenter can
 * issue commands whether or not a screen is attached. Each method wraps its arguments in a
 * ViewCommand subclass and passes it to the Moxy command queue through beforeApply. It then calls
 * each attached view directly and finally calls afterApply. The strategy class given to each
 * command decides what the queue keeps. One-execution commands wait for a view to attach and are
 * dropped once delivered, add-to-end-single commands keep only the latest of their class for
 * replay, and skip commands are never kept.
 */
package com.dortevel.android.presentation.ui.contacts.detail.members

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.employee.EmployeeShort
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Extends MvpViewState, which owns the shared views set and the viewCommands queue, and also
 * implements ContactMembersView, so the presenter calls view methods on this object. When a view
 * attaches, the queue replays its commands in order through each command's apply. That is how
 * calls made while the screen was detached still reach it.
 */
class `ContactMembersView$$State` : MvpViewState<ContactMembersView>(), ContactMembersView {
    /**
     * Keeps the workspace id and the preselected ids, so a replay reopens the dialog with the same
     * arguments.
     */
    inner class OpenAddMemberDialogCommand(
        val workspaceId: Int,
        val selectionIds: List<Int>
    ) : ViewCommand<ContactMembersView>(
        "openAddMemberDialog",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * Only the queue's replay goes through apply. The live path in openAddMemberDialog calls
         * the view directly, so both paths must forward the same fields.
         */
        override fun apply(view: ContactMembersView) {
            view.openAddMemberDialog(workspaceId, selectionIds)
        }
    }

    /**
     * One-execution: with no view attached the command waits and opens the dialog once on attach.
     * With a view attached it is shown now and then removed, so a later reattach does not reopen
     * it.
     */
    override fun openAddMemberDialog(workspaceId: Int, selectionIds: List<Int>) {
        val viewCommand = OpenAddMemberDialogCommand(workspaceId, selectionIds)
        // Queued before the attached check so a call made with no view is not lost. For this
        // strategy beforeApply appends the command to the queue.
        viewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, which is what leaves a one-execution command queued
        // until a view attaches.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call directly, not through apply. If two views are
        // attached, both receive the request.
        views.forEach {
            it.openAddMemberDialog(workspaceId, selectionIds)
        }

        // For one-execution commands this removes the entry beforeApply added, so a delivered
        // command is never replayed.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the member list and the delete permission. Because it is one-execution, a view that
     * attaches after delivery does not get the list again from this queue.
     */
    inner class LoadDataCommand(
        val members: List<EmployeeShort>,
        val canDeleteMembers: Boolean
    ) : ViewCommand<ContactMembersView>(
        "loadData",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.loadData(members, canDeleteMembers)
        }
    }

    /**
     * loadData and changeVisibilityEmptyView are separate one-execution commands, so if both are
     * issued while detached they replay in the order the presenter called them.
     */
    override fun loadData(members: List<EmployeeShort>, canDeleteMembers: Boolean) {
        val viewCommand = LoadDataCommand(members, canDeleteMembers)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.loadData(members, canDeleteMembers)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * One of two commands here using add-to-end-single, the other being
     * CloseNoInternetConnectionErrorWindowCommand. They are the only commands that stay queued
     * after delivery, so every view attaching later receives the latest value.
     */
    inner class SetupAddMemberCommand(
        val canAddMember: Boolean
    ) : ViewCommand<ContactMembersView>(
        "setupAddMember",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.setupAddMember(canAddMember)
        }
    }

    /**
     * Example: setupAddMember(true) then setupAddMember(false) leaves one queued command holding
     * false. Before appending, beforeApply removes any earlier command of the same class.
     */
    override fun setupAddMember(canAddMember: Boolean) {
        val viewCommand = SetupAddMemberCommand(canAddMember)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.setupAddMember(canAddMember)
        }

        // For this strategy afterApply does nothing, so the command stays queued and replays to
        // each newly attached view.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Carries the EmployeeShort to remove. As a one-execution command, the removal is applied once
     * and not repeated on reattach.
     */
    inner class DeleteMemberCommand(
        val member: EmployeeShort
    ) : ViewCommand<ContactMembersView>(
        "deleteMember",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.deleteMember(member)
        }
    }

    override fun deleteMember(member: EmployeeShort) {
        val viewCommand = DeleteMemberCommand(member)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.deleteMember(member)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * As a one-execution command, the placeholder visibility is not restored on a later reattach
     * unless the presenter calls this again.
     */
    inner class ChangeVisibilityEmptyViewCommand(
        val isVisible: Boolean
    ) : ViewCommand<ContactMembersView>(
        "changeVisibilityEmptyView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.changeVisibilityEmptyView(isVisible)
        }
    }

    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        val viewCommand = ChangeVisibilityEmptyViewCommand(isVisible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.changeVisibilityEmptyView(isVisible)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SnackBarShortCommand and SnackBarShort1Command share the tag snackBarShort but are distinct
     * classes. One takes literal text and the other a resource id, matching the two snackBarShort
     * overloads.
     */
    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<ContactMembersView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val viewCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<ContactMembersView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The long snackbar follows the same split: literal text here, a resource id in
     * SnackBarLong1Command and a formatted resource in SnackBarLong2Command, all tagged
     * snackBarLong.
     */
    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<ContactMembersView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<ContactMembersView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Stores the vararg as the array snackBarLong received. Without the * spread in apply, the
     * whole array would reach the view as one argument.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<ContactMembersView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Example: snackBarLong(id, name, 3) builds an args array of size 2. Both the direct call and
     * a replay deliver id, name and 3 as separate arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val viewCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The success variants repeat the pattern: text and resource-id versions share a tag but use
     * different command classes, all one-execution.
     */
    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<ContactMembersView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<ContactMembersView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<ContactMembersView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<ContactMembersView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Skip strategy: with no view attached the call is dropped. Nothing is kept after delivery
     * either, so a view attaching later never shows this window unless it is requested again.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContactMembersView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * For the skip strategy, beforeApply and afterApply leave the queue untouched, so only the
     * views attached at this moment are affected.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Same skip behaviour as the no-internet window: a call made while detached is lost entirely.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContactMembersView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * showProgress and hideProgress are separate one-execution commands. If both are issued while
     * detached, both replay in order and the attaching view ends with progress hidden.
     */
    inner class ShowProgressCommand : ViewCommand<ContactMembersView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressCommand : ViewCommand<ContactMembersView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Like progress, showing and hiding the error view are paired one-execution commands, and
     * their replay order decides the final state.
     */
    inner class ShowErrorViewCommand : ViewCommand<ContactMembersView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class HideErrorViewCommand : ViewCommand<ContactMembersView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OpenMainScreenCommand : ViewCommand<ContactMembersView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Keeps the DeepLinkNavigation value in the command, so a replay opens the main screen with
     * the same navigation.
     */
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<ContactMembersView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class OpenStartScreenCommand : ViewCommand<ContactMembersView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Add-to-end-single, while the matching show command is skip. A close therefore stays queued
     * and replays to every view that attaches later, even one that never showed the window.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContactMembersView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<ContactMembersView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the yes and no callbacks. If the command is queued while detached, the lambdas and
     * whatever they capture stay referenced until the command is replayed and removed.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<ContactMembersView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Both callbacks are passed to the view unchanged; this class never invokes them itself.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Both showServerErrorView and closeServerErrorView use the skip strategy, so neither is
     * replayed after attach. Only views attached at call time react.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ContactMembersView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    inner class CloseServerErrorViewCommand : ViewCommand<ContactMembersView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * One-execution, so a request made while detached opens the email client once on the next
     * attach.
     */
    inner class OpenEmailClientCommand : ViewCommand<ContactMembersView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ContactMembersView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(viewCommand)
    }
}
