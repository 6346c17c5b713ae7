/*
 * Implements the Moxy view state for the bottom selection view. Every view method wraps its
 * arguments in a command, lets the shared viewCommands queue apply that command's strategy,
 * forwards the call to every attached view, and then lets the strategy finish. The queue decides
 * which commands are kept and replayed when a view attaches later. Each inner command class pairs
 * a tag and a strategy with the saved arguments, and its apply repeats the original call on a
 * given view.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "$$State" class name
class `BaseBottomSelectionView$$State`<T> : MvpViewState<BaseBottomSelectionView<T>>(),
    BaseBottomSelectionView<T> {

    /**
     * With AddToEndSingleStrategy the queue keeps only the newest ShowItemsCommand. If list A and
     * then list B are sent while no view is attached, only B remains, and a view that attaches
     * afterwards receives B once.
     */
    override fun showItems(items: List<T>) {
        val command = ShowItemsCommand(items)
        // Queueing happens here, before the no-view check, so the command is recorded even when
        // nothing is attached.
        viewCommands.beforeApply(command)

        // With no view attached the method stops after queueing and skips afterApply. A strategy
        // that removes a command after delivery therefore leaves it in place for the next view to
        // receive.
        if (hasNotView()) {
            return
        }

        // views can hold more than one view, and each one receives the same arguments.
        for (view in views) {
            view.showItems(items)
        }

        // Runs only after every attached view has handled the call, so the strategy can now drop
        // or keep the delivered command.
        viewCommands.afterApply(command)
    }

    /**
     * The newest visibility flag replaces any earlier one in the queue. A view that attaches again
     * is restored to the last value set here, for example false after true, false.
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
     * With OneExecutionStateStrategy an attached view shows the message and afterApply then
     * removes the command, so a recreated view does not show it again. If no view is attached, the
     * command waits in the queue and is shown once when a view attaches.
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

    /**
     * The Int overload builds its own class, SnackBarShort1Command, with the same tag as the
     * String overload. Both kinds are added to the queue as separate entries.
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

    /**
     * args arrives as an array and is stored in the command as it is. The spread operator passes
     * it on again, so each view gets the individual arguments rather than a single array argument.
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

    /**
     * SkipStrategy never queues this command. With no view attached the call is lost, and with a
     * view attached it runs once and is never replayed.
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

    /**
     * showProgress and hideProgress are separate one-shot commands. If both are issued while
     * detached, both are queued in call order, so a view attaching later runs show and then hide
     * and ends with progress hidden.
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

    /**
     * This is a one-shot command, so a navigation requested while no view is attached is performed
     * once by the first view to attach and is then dropped.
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

    /**
     * The show counterpart uses SkipStrategy, but this close command is queued with
     * AddToEndSingleStrategy. It stays in the queue after running and is replayed to each view
     * that attaches later.
     */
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

    /**
     * The two lambdas are stored in the command. If delivery is deferred, the view receives the
     * same function objects that were passed to this call.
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

    /**
     * Both server-error calls use SkipStrategy, so neither is remembered, and a view attaching
     * afterwards sees neither change.
     */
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

    /**
     * This is one-shot like the navigation calls: a request made while detached opens the client
     * once, when the next view attaches.
     */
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
     * Each command is an inner class so it can use the state's type parameter T in its view type.
     * The string is the tag, the class reference selects the strategy the queue runs in
     * beforeApply and afterApply, and apply re-issues the saved call during replay.
     */
    inner class ShowItemsCommand(val items: List<T>) :
        ViewCommand<BaseBottomSelectionView<T>>("showItems", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.showItems(items)
        }
    }

    /**
     * Holds only the Boolean, which AddToEndSingleStrategy keeps as the single latest value for
     * this command class.
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) :
        ViewCommand<BaseBottomSelectionView<T>>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<BaseBottomSelectionView<T>>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag "snackBarShort" with SnackBarShortCommand but is a separate class that
     * carries an Int resource id instead of text.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<BaseBottomSelectionView<T>>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<BaseBottomSelectionView<T>>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<BaseBottomSelectionView<T>>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is the vararg array received by snackBarLong. It is spread again in apply so the view's
     * vararg parameter gets the original elements.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<BaseBottomSelectionView<T>>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Like the other snackbar commands, this uses OneExecutionStateStrategy, so a pending success
     * message appears at most once on a later view.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<BaseBottomSelectionView<T>>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<BaseBottomSelectionView<T>>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<BaseBottomSelectionView<T>>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<BaseBottomSelectionView<T>>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Carries no data. Because SkipStrategy never stores it, its apply is not reached through
     * replay, and delivery happens only through the direct forward in
     * showNoInternetConnectionErrorWindow.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<BaseBottomSelectionView<T>>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also uses SkipStrategy, so a service-unavailable screen requested while detached is never
     * shown.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<BaseBottomSelectionView<T>>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Both progress commands are one-shot. A recreated view shows no progress indicator unless a
     * showProgress call is still pending in the queue.
     */
    inner class ShowProgressCommand :
        ViewCommand<BaseBottomSelectionView<T>>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<BaseBottomSelectionView<T>>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.hideProgress()
        }
    }

    /**
     * Error view show and hide are one-shot, so a view that attaches later only sees error-view
     * calls made while it was detached, in their original order.
     */
    inner class ShowErrorViewCommand :
        ViewCommand<BaseBottomSelectionView<T>>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<BaseBottomSelectionView<T>>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.hideErrorView()
        }
    }

    /**
     * Opening the main screen is delivered at most once and then removed from the queue.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<BaseBottomSelectionView<T>>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation value is kept in the command until a view receives it.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<BaseBottomSelectionView<T>>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<BaseBottomSelectionView<T>>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy keeps the newest instance of this class in the queue even after it
     * runs, so every later view that attaches receives the close call again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<BaseBottomSelectionView<T>>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Shares the tag "showAlert" with ShowAlert1Command. The two overloads differ by class, one
     * holding a resource id and the other holding text and callbacks.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<BaseBottomSelectionView<T>>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds the title, message and both callbacks, so a deferred alert still runs the actions
     * supplied at call time.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<BaseBottomSelectionView<T>>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * SkipStrategy: the class carries only the tag and strategy, and the view is reached only by
     * the direct forward in showServerErrorView.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<BaseBottomSelectionView<T>>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.showServerErrorView()
        }
    }

    /**
     * The same as the show command: nothing is stored, so closing is never replayed to a view that
     * attaches later.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<BaseBottomSelectionView<T>>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot, so a pending request to open the email client is delivered once and then removed.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<BaseBottomSelectionView<T>>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: BaseBottomSelectionView<T>) {
            view.openEmailClient()
        }
    }

}
