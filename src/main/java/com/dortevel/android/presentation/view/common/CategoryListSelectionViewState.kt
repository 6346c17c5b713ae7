/*
 * Sits between the presenter and every attached CategoryListSelectionView: each interface call is
 * wrapped in a ViewCommand holding its arguments, handed to the shared viewCommands queue, and
 * then forwarded to each view in views. The strategy class named in each command's constructor
 * decides what the queue keeps for views that attach later. AddToEndSingle keeps only the newest
 * command of that kind, OneExecutionState keeps a command until it has been delivered once, and
 * Skip keeps nothing. Every override runs the same four steps in the same order: beforeApply, the
 * hasNotView early return, delivery, then afterApply.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.common.CategoryRealm
import com.dortevel.android.data.database.common.ParentCategoryRealm
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface so the presenter can call it as if it were a view. MvpViewState
 * supplies views, viewCommands and hasNotView, and replays the queued commands into a view when it
 * attaches.
 */
class `CategoryListSelectionView$$State` : MvpViewState<CategoryListSelectionView>(), CategoryListSelectionView {

    override fun onSuccessLoadData(
        parentCategories: List<ParentCategoryRealm>,
        childrenCategories: List<CategoryRealm>,
        selectedCategoriesIds: List<Int>
    ) {
        // The command is built before the view check so the call can be recorded even when no view
        // is attached, and then replayed once a view attaches.
        val command =
            OnSuccessLoadDataCommand(
                parentCategories,
                childrenCategories,
                selectedCategoriesIds
            )
        // Lets the strategy update the queue first. For AddToEndSingle this removes any older
        // onSuccessLoadData entry, so a view attaching later receives only the newest three lists.
        viewCommands.beforeApply(command)
        // When no view is attached the call ends here. The command stays in the queue as its
        // strategy left it, and afterApply is not reached, so nothing removes it before a view
        // attaches.
        if (hasNotView()) {
            return
        }
        // Every attached view receives the same list instances; nothing here copies them.
        views.forEach { it.onSuccessLoadData(parentCategories, childrenCategories, selectedCategoriesIds) }
        // Runs only after delivery, so a strategy that drops a command once it has been shown,
        // such as OneExecutionState, removes it only after the views have it.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the arguments so the call can be repeated on a view that attaches later.
     */
    inner class OnSuccessLoadDataCommand(
        val parentCategories: List<ParentCategoryRealm>,
        val childrenCategories: List<CategoryRealm>,
        val selectedCategoriesIds: List<Int>
    ) : ViewCommand<CategoryListSelectionView>(
        "onSuccessLoadData",
        AddToEndSingleStrategy::class.java
    ) {
        /**
         * Called by the queue when replaying into an attaching view; it repeats the original call
         * with the stored arguments.
         */
        override fun apply(view: CategoryListSelectionView) {
            view.onSuccessLoadData(parentCategories, childrenCategories, selectedCategoriesIds)
        }
    }

    /**
     * With OneExecutionState, a subtitle set while detached is delivered once when a view attaches
     * and then leaves the queue. A later reattach therefore does not receive it unless it is set
     * again.
     */
    override fun setupToolbarSubtitle(subtitle: String) {
        val command =
            SetupToolbarSubtitleCommand(
                subtitle
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.setupToolbarSubtitle(subtitle) }
        viewCommands.afterApply(command)
    }

    inner class SetupToolbarSubtitleCommand(
        val subtitle: String
    ) : ViewCommand<CategoryListSelectionView>(
        "setupToolbarSubtitle",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CategoryListSelectionView) {
            view.setupToolbarSubtitle(subtitle)
        }
    }

    /**
     * AddToEndSingle keeps one entry of this kind. Calling with true and then false while detached
     * leaves only the false command, so an attaching view ends with the empty view hidden.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command =
            ChangeVisibilityEmptyViewCommand(
                visible
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.changeVisibilityEmptyView(visible) }
        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean
    ) : ViewCommand<CategoryListSelectionView>(
        "changeVisibilityEmptyView",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: CategoryListSelectionView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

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
     * Messages are OneExecutionState: a snackbar raised while detached is shown once when a view
     * attaches, and is not shown again after a later reattach.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<CategoryListSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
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
     * A separate command class from the String overload, so on replay its apply calls the Int
     * overload rather than the String one.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<CategoryListSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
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

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<CategoryListSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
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

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<CategoryListSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg arrives as an array, and the command keeps that array. Delivery spreads it again,
     * so resId with args 3 and "x" reaches each view as snackBarLong(resId, 3, "x") rather than as
     * one array argument.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }

    /**
     * args is Array<out Any> because that is the type a vararg Any parameter has inside the
     * function; apply spreads it back with *.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<CategoryListSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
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

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<CategoryListSelectionView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CategoryListSelectionView) {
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

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<CategoryListSelectionView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CategoryListSelectionView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * The success variants follow the same OneExecutionState pattern as the plain snackbars; only
     * the view method they deliver to differs.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<CategoryListSelectionView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CategoryListSelectionView) {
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

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<CategoryListSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy never keeps the command, so the window reaches only the views attached at call
     * time. When none is attached the call is lost, and a view that attaches later will not show
     * it.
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

    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<CategoryListSelectionView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CategoryListSelectionView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also Skip: not replayed into views that attach later.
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

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<CategoryListSelectionView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(view: CategoryListSelectionView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Both progress calls are OneExecutionState. While detached, showProgress and hideProgress
     * queue in call order and replay in that order on attach, so a show followed by a hide leaves
     * the attaching view with progress hidden.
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

    inner class ShowProgressCommand :
        ViewCommand<CategoryListSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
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

    inner class HideProgressCommand :
        ViewCommand<CategoryListSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
            view.hideProgress()
        }
    }

    /**
     * The error view works like progress: show and hide calls made while detached are replayed in
     * order, each once.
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

    inner class ShowErrorViewCommand :
        ViewCommand<CategoryListSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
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

    inner class HideErrorViewCommand :
        ViewCommand<CategoryListSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands are OneExecutionState: a call made while detached opens the screen once
     * when a view attaches and is not repeated on a later reattach.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand :
        ViewCommand<CategoryListSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation instance is held by the command until delivery and handed to each
     * view unchanged.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command =
            OpenMainScreenWithNavigationCommand(
                navigation
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<CategoryListSelectionView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CategoryListSelectionView) {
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

    inner class OpenStartScreenCommand :
        ViewCommand<CategoryListSelectionView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CategoryListSelectionView) {
            view.openStartScreen()
        }
    }

    /**
     * This close is AddToEndSingle while the matching show is Skip. The newest close therefore
     * stays in the queue after delivery and is replayed to every view that attaches later, not
     * only the first.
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

    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<CategoryListSelectionView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CategoryListSelectionView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        views.forEach { it.showAlert(resId) }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<CategoryListSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
            view.showAlert(resId)
        }
    }

    /**
     * The command keeps the yes and no lambdas, so an alert replayed after attach runs the same
     * closures captured at call time, along with whatever state they captured.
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

    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<CategoryListSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Showing and closing the server error view both use Skip, so neither is replayed; a view
     * attaching after either call receives neither.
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

    inner class ShowServerErrorViewCommand :
        ViewCommand<CategoryListSelectionView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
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

    inner class CloseServerErrorViewCommand :
        ViewCommand<CategoryListSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: CategoryListSelectionView) {
            view.closeServerErrorView()
        }
    }

    /**
     * OneExecutionState: a request made while detached opens the email client once on attach.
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

    inner class OpenEmailClientCommand :
        ViewCommand<CategoryListSelectionView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CategoryListSelectionView) {
            view.openEmailClient()
        }
    }
}
