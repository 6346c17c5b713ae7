/*
 * Implements NoGoogleAccountView by turning every call into a Moxy ViewCommand, so a presenter can
 * call the view whether or not a view is attached. Each method builds its command and passes it to
 * viewCommands.beforeApply so the command's strategy can queue it. It then returns early when no
 * view is attached; otherwise it calls the same method on every attached view, and
 * viewCommands.afterApply lets the strategy drop or keep the command. Queued commands are later
 * replayed through their apply methods on views that attach. The strategy class given to each
 * command decides what a detached view receives: one-execution commands wait and run once, skip
 * commands are lost, and the add-to-end-single command is kept for every reattach.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Shares two pieces of state inherited from MvpViewState with every method below: the command
 * queue viewCommands and the set of attached views.
 */
open class `NoGoogleAccountView$$State` : MvpViewState<NoGoogleAccountView>(), NoGoogleAccountView {

    /**
     * The order matters. beforeApply runs before the view check so that a call made while no view
     * is attached still reaches the queue. The early return then skips afterApply, which leaves
     * this one-execution command queued until a view attaches and it is applied once there.
     */
    open override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)
        // hasNotView is true when the view set is null or empty, so the non-null assertion in the
        // loop below only runs once the set is known to exist.
        if (hasNotView()) return

        // Attached views get the direct call rather than going through the command; the command
        // object matters only for queueing and replay.
        for (view in views!!) {
            view.openFileInGoogleDrive(url)
        }
        // For OneExecutionStateStrategy this removes the command from the queue, so a view
        // attaching later does not open the same file a second time.
        viewCommands.afterApply(command)
    }

    /**
     * The url is held in a field so a replay after the original call has returned uses the same
     * argument. The name string and strategy class tell the queue how to treat the command.
     */
    inner class OpenFileInGoogleDriveCommand internal constructor(
            @JvmField val url: String
    ) : ViewCommand<NoGoogleAccountView>(
            "openFileInGoogleDrive",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.openFileInGoogleDrive(url)
        }

    }

    /**
     * Follows the same sequence as openFileInGoogleDrive. A save requested while detached runs
     * once on the first view that attaches, and a save requested while attached is not repeated on
     * a later reattach.
     */
    override fun saveFile(url: String, fileName: String) {
        val command = SaveFileCommand(url, fileName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.saveFile(url, fileName)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Both url and fileName are captured, so a replay saves under the name given in the original
     * call.
     */
    inner class SaveFileCommand internal constructor(
            @JvmField val url: String, @JvmField val fileName: String
    ) : ViewCommand<NoGoogleAccountView>(
            "saveFile",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.saveFile(url, fileName)
        }

    }

    /**
     * A second call made while detached queues a second command. Under OneExecutionStateStrategy,
     * beforeApply adds commands without replacing earlier ones, so the picker would be shown twice
     * on attach.
     */
    open override fun showGoogleAccountPicker() {
        val command = ShowGoogleAccountPickerCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.showGoogleAccountPicker()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so the command has no fields and apply only forwards the call.
     */
    inner class ShowGoogleAccountPickerCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>(
            "showGoogleAccountPicker",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: NoGoogleAccountView) {
            view.showGoogleAccountPicker()
        }
    }

    /**
     * The String and Int overloads of snackBarShort each get their own command class. This lets a
     * queued call replay through the overload that was originally used.
     */
    open override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the name "snackBarShort" with the Int overload; only the class and the stored field
     * differ.
     */
    inner class SnackBarShortCommand internal constructor(
        @JvmField val msg: String
    ) : ViewCommand<NoGoogleAccountView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.snackBarShort(msg)
        }

    }

    /**
     * Example: snackBarShort(42) while detached queues a SnackBarShort1Command holding 42. When a
     * view attaches, apply calls snackBarShort(42) on it, and the strategy then drops the command.
     */
    open override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The 1 in the class name only separates it from the String overload's command class.
     */
    inner class SnackBarShort1Command internal constructor(
        @JvmField val resId: Int
    ) : ViewCommand<NoGoogleAccountView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.snackBarShort(resId)
        }

    }

    /**
     * A long message queued while detached is shown once, on the first view to attach.
     */
    open override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand internal constructor(
        @JvmField val msg: String
    ) : ViewCommand<NoGoogleAccountView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.snackBarLong(msg)
        }

    }

    /**
     * Same flow as the String overload, keeping the resource id for replay.
     */
    open override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command internal constructor(
        @JvmField val resId: Int
    ) : ViewCommand<NoGoogleAccountView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.snackBarLong(resId)
        }

    }

    /**
     * The vararg arrives here as an array. The spread operator passes its elements back as
     * separate arguments, so each view sees the same call shape the presenter made.
     */
    open override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.snackBarLong(resId, * args)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holding the arguments as an array lets one command carry any number of format values. For
     * example, resId 7 with two args is replayed as snackBarLong(7, first, second).
     */
    inner class SnackBarLong2Command internal constructor(
        @JvmField val resId: Int,
        @JvmField val args: Array<out Any>
    ) : ViewCommand<NoGoogleAccountView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * The spread is needed again here; without it the whole array would be passed as a single
         * vararg element.
         */
        override fun apply(view: NoGoogleAccountView) {
            view.snackBarLong(resId, * args)
        }

    }

    /**
     * Success variants follow the same queue-once flow as the plain snack bars.
     */
    open override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand internal constructor(
        @JvmField val msg: String
    ) : ViewCommand<NoGoogleAccountView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.snackBarSuccessShort(msg)
        }

    }

    /**
     * Each success call gets its own command, so two calls made while detached show two snack bars
     * in call order.
     */
    open override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand internal constructor(
        @JvmField val msg: String
    ) : ViewCommand<NoGoogleAccountView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.snackBarSuccessLong(msg)
        }

    }

    /**
     * Int overload of snackBarSuccessShort, kept in a separate command class so replay calls this
     * overload.
     */
    open override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command internal constructor(
        @JvmField val resId: Int
    ) : ViewCommand<NoGoogleAccountView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.snackBarSuccessShort(resId)
        }

    }

    /**
     * The resource id is stored for replay; it is resolved by the view, not here.
     */
    open override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command internal constructor(
        @JvmField val resId: Int
    ) : ViewCommand<NoGoogleAccountView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.snackBarSuccessLong(resId)
        }

    }

    /**
     * The command uses SkipStrategy, so it is never stored. When no view is attached the call is
     * simply lost, and a view attaching later will not show this window.
     */
    open override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy makes beforeApply and afterApply leave the queue unchanged for this command.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NoGoogleAccountView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also skipped when detached: the screen appears only on views attached at the moment of the
     * call.
     */
    open override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(view: NoGoogleAccountView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide are separate one-execution commands, and queued calls replay in the order they
     * were made. For example, show followed by hide while detached ends with progress hidden once
     * a view attaches.
     */
    open override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.showProgress()
        }
    }

    /**
     * Pairs with showProgress; if the show was queued, this hide must be queued after it to undo
     * it on replay.
     */
    open override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.hideProgress()
        }
    }

    /**
     * Error view visibility uses the same ordered one-execution queueing as progress.
     */
    open override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.showErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.showErrorView()
        }
    }

    /**
     * A hide queued after a queued show leaves the error view hidden once replay finishes.
     */
    open override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.hideErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation runs once per call: it is queued if the view is detached and is not repeated when
     * a view reattaches.
     */
    open override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.openMainScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object is passed unchanged to the view, both directly and on replay.
     */
    open override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the navigation target, so a navigation queued while detached reaches the same
     * destination later.
     */
    inner class OpenMainScreenWithNavigationCommand internal constructor(
        @JvmField val navigation: DeepLinkNavigation
    ) : ViewCommand<NoGoogleAccountView>(
        "openMainScreenWithNavigation",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: NoGoogleAccountView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Same queue-once behaviour as openMainScreen.
     */
    open override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.openStartScreen()
        }
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the show call, this uses AddToEndSingleStrategy. beforeApply removes any earlier
     * command of this class and appends this one, and afterApply keeps it, so every view that
     * attaches later is again told to close the window.
     */
    open override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because the command stays in the queue after it is applied, at most one copy exists however
     * often close is called.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: NoGoogleAccountView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Shows an alert from a string resource, once, queued if no view is attached.
     */
    open override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.showAlert(resId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand internal constructor(
        @JvmField val resId: Int
    ) : ViewCommand<NoGoogleAccountView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.showAlert(resId)
        }
    }

    /**
     * The two callbacks are stored in the command. If the alert is queued while detached, the view
     * that later receives it gets these same callbacks, carrying whatever they captured at call
     * time.
     */
    open override fun showAlert(
        title: String, message: String, yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The 1 in the class name separates this four-argument overload from ShowAlertCommand; both
     * use the name "showAlert".
     */
    inner class ShowAlert1Command internal constructor(
        @JvmField val title: String,
        @JvmField val message: String,
        @JvmField val yesAction: () -> Unit,
        @JvmField val noAction: () -> Unit
    ) : ViewCommand<NoGoogleAccountView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skipped when detached, like the other error windows.
     */
    open override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.showServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.showServerErrorView()
        }
    }

    /**
     * This close call also uses SkipStrategy, so a close made while no view is attached is lost.
     * Only views attached at the moment of the call receive it.
     */
    open override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(command)
    }

    /**
     * No state is kept, so there is nothing to replay on attach.
     */
    inner class CloseServerErrorViewCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the mail client is a one-execution command, so a reattaching view does not launch it
     * again.
     */
    open override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views!!) {
            view.openEmailClient()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; apply only forwards the call to the view.
     */
    inner class OpenEmailClientCommand internal constructor() :
        ViewCommand<NoGoogleAccountView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NoGoogleAccountView) {
            view.openEmailClient()
        }
    }

}
