/*
 * Records each OnboardingView call as a Moxy command object and forwards it to every attached
 * view, so a presenter can drive the screen whether or not one is attached. Each override builds
 * its command and passes it to viewCommands.beforeApply, where the command's strategy decides
 * whether to queue it. It then returns early if no view is attached; otherwise it calls the same
 * method on all views and lets afterApply prune the queue. MvpViewState replays that queue to a
 * view when it attaches, so the strategy in each inner command class decides which calls survive a
 * detach.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Sits between a presenter and the attached OnboardingView instances; the views set and the
 * viewCommands queue it uses are inherited from MvpViewState.
 */
class `OnboardingView$$State` : MvpViewState<OnboardingView>(), OnboardingView {


    override fun setupViewPager() {
        val command = SetupViewPagerCommand()
        // beforeApply must run before the attach check so a call made while no view is attached is
        // still recorded; under AddToEndSingleStrategy it also drops the earlier queued
        // setupViewPager.
        viewCommands.beforeApply(command)

        // The early return also skips afterApply, so whatever beforeApply queued stays queued
        // until a view attaches and the queue is replayed.
        if (hasNotView()) return

        // Every attached view gets the call, not just one.
        views.forEach { view -> view.setupViewPager() }

        // afterApply gives the strategy its second step; for OneExecutionStateStrategy this is
        // where a delivered command leaves the queue.
        viewCommands.afterApply(command)
    }

    override fun openNextPage() {
        val command = OpenNextPageCommand()
        viewCommands.beforeApply(command)

        // With no view attached, the page advance stays queued and runs once on the next attach;
        // otherwise afterApply below removes it right after delivery.
        if (hasNotView()) return

        views.forEach { view -> view.openNextPage() }

        viewCommands.afterApply(command)
    }

    /**
     * The resource id is stored in the command so a replay passes the same value; after calls with
     * ids A then B, only the B command remains and a new view receives B.
     */
    override fun setupNameBtnNext(nameResId: Int) {
        val command = SetupNameBtnNextCommand(nameResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.setupNameBtnNext(nameResId) }

        viewCommands.afterApply(command)
    }

    /**
     * Same latest-value rule as above: after hide then show, a newly attached view gets only show.
     */
    override fun changeVisibilityBtnSkip(visible: Boolean) {
        val command = ChangeVisibilityBtnSkipCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.changeVisibilityBtnSkip(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy: a message sent while detached is queued and shown on the next
     * attach, then removed so it does not show again.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * The Int overload uses its own command class, SnackBarShort1Command, so it is queued and
     * replayed separately from the String overload.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array, is kept in the command as args and is spread back with
     * *args, so the view receives the same arguments whether delivered now or on replay.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy queues nothing in beforeApply, so when no view is attached this call is dropped
     * entirely, and a view that attaches later never sees it.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Dropped when detached, like the no-internet window above.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Both showProgress and hideProgress are one-execution commands; if both are called while
     * detached, both stay queued and run in call order on attach, so the view ends with progress
     * hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * Error view show and hide follow the same queued, run-once, in-order rule as progress.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showErrorView() }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * Queued while detached and delivered once, so the screen switch is not repeated when a view
     * is recreated.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openMainScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation value travels inside the command and reaches the view unchanged,
     * including on delayed delivery.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The close uses AddToEndSingleStrategy while the show uses SkipStrategy, so the latest close
     * is replayed to each newly attached view even though a show made while detached was dropped.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * Both callbacks are held by the command until it runs; if no view is attached they stay
     * referenced in the queue until the next attach.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: delivered only to views attached at call time.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * Also SkipStrategy, so a close made while detached is lost as well.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    /**
     * One-execution: queued if detached, delivered once.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.openEmailClient() }

        viewCommands.afterApply(command)
    }


    /**
     * Each inner command passes the view method's name as tag and a strategy class to ViewCommand;
     * the strategy class, not the interface annotation, is what viewCommands consults here.
     */
    inner class SetupViewPagerCommand:
        ViewCommand<OnboardingView>(
            "setupViewPager",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Called both for live delivery paths in the queue and when the queue is replayed to an
         * attaching view.
         */
        override fun apply(view: OnboardingView) {
            view.setupViewPager()
        }
    }
    /**
     * Under OneExecutionStateStrategy each page advance is delivered once and is not replayed to a
     * recreated view.
     */
    inner class OpenNextPageCommand:
        ViewCommand<OnboardingView>(
            "openNextPage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.openNextPage()
        }
    }
    /**
     * The parameter is a val so the value outlives the call and is available on replay.
     */
    inner class SetupNameBtnNextCommand(val nameResId: Int):
        ViewCommand<OnboardingView>(
            "setupNameBtnNext",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.setupNameBtnNext(nameResId)
        }
    }
    inner class ChangeVisibilityBtnSkipCommand(val visible: Boolean):
        ViewCommand<OnboardingView>(
            "changeVisibilityBtnSkip",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.changeVisibilityBtnSkip(visible)
        }
    }
    inner class SnackBarShortCommand(val msg: String):
        ViewCommand<OnboardingView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.snackBarShort(msg)
        }
    }
    /**
     * Shares the "snackBarShort" tag with SnackBarShortCommand but is a separate class holding a
     * resource id instead of text.
     */
    inner class SnackBarShort1Command(val resId: Int):
        ViewCommand<OnboardingView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.snackBarShort(resId)
        }
    }
    inner class SnackBarLongCommand(val msg: String):
        ViewCommand<OnboardingView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.snackBarLong(msg)
        }
    }
    inner class SnackBarLong1Command(val resId: Int):
        ViewCommand<OnboardingView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.snackBarLong(resId)
        }
    }
    /**
     * Array<out Any> matches the vararg type so the stored array can be spread straight back into
     * the view call.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>):
        ViewCommand<OnboardingView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.snackBarLong(resId, *args)
        }
    }
    inner class SnackBarSuccessShortCommand(val msg: String):
        ViewCommand<OnboardingView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.snackBarSuccessShort(msg)
        }
    }
    inner class SnackBarSuccessLongCommand(val msg: String):
        ViewCommand<OnboardingView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.snackBarSuccessLong(msg)
        }
    }
    inner class SnackBarSuccessShort1Command(val resId: Int):
        ViewCommand<OnboardingView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.snackBarSuccessShort(resId)
        }
    }
    inner class SnackBarSuccessLong1Command(val resId: Int):
        ViewCommand<OnboardingView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.snackBarSuccessLong(resId)
        }
    }
    /**
     * SkipStrategy makes this command pass straight through without being kept in the queue.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand:
        ViewCommand<OnboardingView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }
    inner class ShowServiceUnavailableScreenCommand:
        ViewCommand<OnboardingView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.showServiceUnavailableScreen()
        }
    }
    inner class ShowProgressCommand:
        ViewCommand<OnboardingView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.showProgress()
        }
    }
    inner class HideProgressCommand:
        ViewCommand<OnboardingView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.hideProgress()
        }
    }
    inner class ShowErrorViewCommand:
        ViewCommand<OnboardingView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.showErrorView()
        }
    }
    inner class HideErrorViewCommand:
        ViewCommand<OnboardingView>(
            "hideErrorView",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.hideErrorView()
        }
    }
    inner class OpenMainScreenCommand:
        ViewCommand<OnboardingView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.openMainScreen()
        }
    }
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation):
        ViewCommand<OnboardingView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }
    inner class OpenStartScreenCommand:
        ViewCommand<OnboardingView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.openStartScreen()
        }
    }
    /**
     * AddToEndSingleStrategy keeps only the most recent close in the queue for replay.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand:
        ViewCommand<OnboardingView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }
    /**
     * Shares the "showAlert" tag with ShowAlert1Command; the two are distinct classes, one
     * carrying a resource id, the other text and callbacks.
     */
    inner class ShowAlertCommand(val resId: Int):
        ViewCommand<OnboardingView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.showAlert(resId)
        }
    }
    /**
     * Holds both callbacks as fields, so the alert shown on a delayed delivery still invokes the
     * presenter's original actions.
     */
    inner class ShowAlert1Command(val title: String,
                                  val message: String,
                                  val yesAction: () -> Unit,
                                  val noAction: () -> Unit):
        ViewCommand<OnboardingView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }
    /**
     * Not queued; a view attaching later will not show this error.
     */
    inner class ShowServerErrorViewCommand:
        ViewCommand<OnboardingView>(
            "showServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.showServerErrorView()
        }
    }
    inner class CloseServerErrorViewCommand:
        ViewCommand<OnboardingView>(
            "closeServerErrorView",
            SkipStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.closeServerErrorView()
        }
    }
    /**
     * One-execution, so opening the email client is never repeated by a replay after delivery.
     */
    inner class OpenEmailClientCommand:
        ViewCommand<OnboardingView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnboardingView) {
            view.openEmailClient()
        }
    }
}
