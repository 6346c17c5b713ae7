/*
 * Records and forwards every TagAdditionView call through Moxy's view-state queue, so a presenter
 * can call the view whether or not a screen is attached. Each override builds a command object
 * that holds its arguments and passes it to viewCommands.beforeApply. It then returns early if no
 * view is attached; otherwise it calls the same method on every attached view and runs afterApply.
 * When Moxy restores state to a newly attached view, each nested command replays its call through
 * apply. The strategy class given to each command decides whether the command stays queued for
 * replay, runs once or is dropped.
 */
package com.dortevel.android.presentation.ui.tasks.tags.create

import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so the presenter talks to this object instead of a real
 * screen; views is the set of currently attached views, which may be empty or hold several.
 */
class `TagAdditionView$$State` : MvpViewState<TagAdditionView>(), TagAdditionView {
    /**
     * The tag list and chosen ids are passed on unchanged; under AddToEndSingle the latest call
     * replaces any earlier queued onSuccessLoadTags, so a view attaching later sees only the
     * newest list.
     */
    override fun onSuccessLoadTags(tags: List<TagEntity>, selectionIds: Set<Int>) {
        val command = OnSuccessLoadTagsCommand(tags, selectionIds)
        // Queuing happens before the view check so that a call made while no screen is attached is
        // still kept and delivered when one attaches; moving it below the return would lose such
        // calls.
        viewCommands.beforeApply(command)

        // With no view, afterApply is skipped on purpose: for one-execution commands this leaves
        // the command in the queue, so it runs once on the next attach and is removed then.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call; with two views, both receive the same list and set
        // objects.
        for (view in views) {
            view.onSuccessLoadTags(tags, selectionIds)
        }

        // afterApply lets the strategy clean up after delivery; a one-execution command is removed
        // here so it is not replayed, while AddToEndSingle keeps its command for later attaches.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the arguments so apply can redo the call during state restore; the tag string is what
     * AddToEndSingle uses to find the earlier command to replace.
     */
    inner class OnSuccessLoadTagsCommand(
        val tags: List<TagEntity>,
        val selectionIds: Set<Int>
    ) : ViewCommand<TagAdditionView>("onSuccessLoadTags", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TagAdditionView) {
            view.onSuccessLoadTags(tags, selectionIds)
        }
    }

    /**
     * Navigating back runs only once: if issued while detached it waits in the queue and fires on
     * the next attach, then is removed, so a later reattach does not repeat it.
     */
    override fun goBack() {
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

    inner class GoBackCommand : ViewCommand<TagAdditionView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagAdditionView) {
            view.goBack()
        }
    }

    /**
     * Both ids travel inside the command, so a call made while detached keeps them until a view
     * attaches and receives them.
     */
    override fun openEditScreen(taskId: Int, tagId: Int) {
        val command = OpenEditScreenCommand(taskId, tagId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openEditScreen(taskId, tagId)
        }

        viewCommands.afterApply(command)
    }

    inner class OpenEditScreenCommand(
        val taskId: Int,
        val tagId: Int
    ) : ViewCommand<TagAdditionView>("openEditScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagAdditionView) {
            view.openEditScreen(taskId, tagId)
        }
    }

    /**
     * Like goBack, clearing the search runs once per call and is not replayed on later attaches.
     */
    override fun clearSearch() {
        val command = ClearSearchCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearSearch()
        }

        viewCommands.afterApply(command)
    }

    inner class ClearSearchCommand : ViewCommand<TagAdditionView>("clearSearch", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TagAdditionView) {
            view.clearSearch()
        }
    }

    /**
     * The visibility flag is state rather than an event: AddToEndSingle keeps only the latest
     * flag, so calls with true then false leave one queued command with false, which each
     * reattached view receives.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeVisibilityEmptyView(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The stored flag is what replay hands to the view; only the newest command with this tag
     * survives in the queue.
     */
    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean
    ) : ViewCommand<TagAdditionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TagAdditionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Shows a short text message once; its command shares the tag snackBarShort with the
     * resource-id overload, which matters only to strategies that match by tag.
     */
    override fun snackBarShort(msg: String) {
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

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<TagAdditionView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Overload taking a string resource id; the 1 in the command class name only separates it from
     * the String version, since both carry the same tag.
     */
    override fun snackBarShort(resId: Int) {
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

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<TagAdditionView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.snackBarShort(resId)
        }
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

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<TagAdditionView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.snackBarLong(msg)
        }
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

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<TagAdditionView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array; the command stores that array, and both the live call and
     * the replay spread it back out with *, so resId with args 3 and "x" reaches the view as two
     * separate values, not one array.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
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

    /**
     * args is typed Array<out Any> because that is how Kotlin exposes a vararg of Any inside the
     * method.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<TagAdditionView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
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

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<TagAdditionView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.snackBarSuccessShort(msg)
        }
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

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<TagAdditionView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.snackBarSuccessLong(msg)
        }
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

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<TagAdditionView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.snackBarSuccessShort(resId)
        }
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

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<TagAdditionView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy neither stores nor cleans up the command, so this window appears only on views
     * attached at the moment of the call; a call made while detached is dropped.
     */
    override fun showNoInternetConnectionErrorWindow() {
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

    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<TagAdditionView>(
        "showNoInternetConnectionErrorWindow",
        SkipStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also uses SkipStrategy, so no queued copy reaches a view that attaches later.
     */
    override fun showServiceUnavailableScreen() {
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

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<TagAdditionView>(
        "showServiceUnavailableScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Showing and hiding progress are one-execution events, so each is delivered once, in call
     * order, even if both were queued while detached.
     */
    override fun showProgress() {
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

    inner class ShowProgressCommand : ViewCommand<TagAdditionView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.showProgress()
        }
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

    inner class HideProgressCommand : ViewCommand<TagAdditionView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.hideProgress()
        }
    }

    override fun showErrorView() {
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

    inner class ShowErrorViewCommand : ViewCommand<TagAdditionView>(
        "showErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.showErrorView()
        }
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

    inner class HideErrorViewCommand : ViewCommand<TagAdditionView>(
        "hideErrorView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.hideErrorView()
        }
    }

    /**
     * Opening the main or start screen follows the one-execution rule: if no view is attached, the
     * navigation waits for the next attach instead of being lost.
     */
    override fun openMainScreen() {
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

    inner class OpenMainScreenCommand : ViewCommand<TagAdditionView>(
        "openMainScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object stays in the command until delivered, so the view receives
     * that same object, possibly later if no view was attached at the call.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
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

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<TagAdditionView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openStartScreen() {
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

    inner class OpenStartScreenCommand : ViewCommand<TagAdditionView>(
        "openStartScreen",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.openStartScreen()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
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

    /**
     * Unlike the Skip-based show call, closing uses AddToEndSingle: it stays in the state and is
     * applied again to every view that attaches later, and repeated calls collapse to one queued
     * entry.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<TagAdditionView>(
        "closeNoInternetConnectionErrorWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun showAlert(resId: Int) {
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

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<TagAdditionView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no callbacks are stored in the command, so they stay referenced while it waits
     * for a detached view; once delivered, afterApply removes the command from the queue.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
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

    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<TagAdditionView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showServerErrorView() {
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

    /**
     * Showing and closing the server error view both use SkipStrategy, so neither is replayed; a
     * view attaching after a show call gets neither.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<TagAdditionView>(
        "showServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.showServerErrorView()
        }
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

    inner class CloseServerErrorViewCommand : ViewCommand<TagAdditionView>(
        "closeServerErrorView",
        SkipStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.closeServerErrorView()
        }
    }

    override fun openEmailClient() {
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
     * Opening the mail client is a one-time action: it is queued if no view is attached and
     * removed after it runs.
     */
    inner class OpenEmailClientCommand : ViewCommand<TagAdditionView>(
        "openEmailClient",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: TagAdditionView) {
            view.openEmailClient()
        }
    }
}
