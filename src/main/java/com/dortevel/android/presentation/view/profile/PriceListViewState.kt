/*
 * Records each call made on PriceListView as a command object and forwards it to every attached
 * view, so a view that attaches later can be brought up to date. Each method wraps its arguments
 * in an inner ViewCommand and lets the command's strategy update the shared viewCommands queue in
 * beforeApply. It then applies the call to each view in views and finishes with afterApply. The
 * strategy class given to each command decides what stays queued. AddToEndSingleStrategy keeps the
 * newest command of a kind for replay, OneExecutionStateStrategy keeps a command until it has run,
 * and SkipStrategy keeps nothing.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation

import io.realm.RealmResults

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Presenters call this object as if it were the view; views, viewCommands and hasNotView come from
 * MvpViewState.
 */
class `PriceListView$$State` : MvpViewState<PriceListView>(), PriceListView {

    /**
     * All five arguments pass through unchanged, so a null file reaches each view as null and is
     * replayed as null later.
     */
    override fun setupVisibilityPublicContract(
        predicate: Boolean,
        currentWorkspace: Boolean,
        currentUserOnBench: Boolean,
        file: StorageFileEntity?,
        workspaceTitle: String
    ) {
        // Because of AddToEndSingleStrategy, a view that attaches after several of these calls
        // sees only the last set of flags and title.
        SetupVisibilityPublicContractCommand(
            predicate,
            currentWorkspace,
            currentUserOnBench,
            file,
            workspaceTitle
        ).apply {
            // The strategy runs before any view is touched, so the command is already queued even
            // when the early return below is taken.
            viewCommands
                    .beforeApply(this)
            // With no attached view the call stops here; the command waits in the queue for the
            // next attach, and afterApply is not reached.
            if (hasNotView()) return
            // Every attached view receives the same arguments, in the order views yields them.
            for (v in views) {
                v.setupVisibilityPublicContract(
                    predicate,
                    currentWorkspace,
                    currentUserOnBench,
                    file,
                    workspaceTitle
                )
            }
            // afterApply lets the strategy decide, now that the views have seen the command,
            // whether it stays queued; for this strategy it stays.
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * The command holds this same RealmResults object, so a later replay hands the view that
     * object and not a separate list of rows.
     */
    override fun loadData(priceListData: RealmResults<PriceListEntity>) {
        LoadDataCommand(priceListData).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.loadData(priceListData)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Carries no data; because only one such command is kept, three calls made while detached are
     * replayed as a single notifyItems.
     */
    override fun notifyItems() {
        NotifyItemsCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.notifyItems()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Only the last value survives in the queue: calling with true and then false while detached
     * replays just false.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        ChangeVisibilityEmptyViewCommand(visible).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.changeVisibilityEmptyView(visible)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * With OneExecutionStateStrategy the command waits in the queue if no view is attached, runs
     * on the next attach, and is removed once it has run, so it is not replayed again after that.
     */
    override fun openFileViewer(url: String, mimeType: String) {
        OpenFileViewerCommand(url, mimeType).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.openFileViewer(url, mimeType)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * This method and the ones down to openEmailClient implement the rest of the contract
     * inherited through BaseView, with the same record-then-forward steps.
     */
    override fun snackBarShort(msg: String) {
        SnackBarShortCommand(msg).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.snackBarShort(msg)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * The Int overload has its own command class, SnackBarShort1Command, but the same
     * snackBarShort tag as the String overload.
     */
    override fun snackBarShort(resId: Int) {
        SnackBarShort1Command(resId).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.snackBarShort(resId)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Long snackbars follow the short ones: a one-shot command per overload.
     */
    override fun snackBarLong(msg: String) {
        SnackBarLongCommand(msg).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.snackBarLong(msg)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    override fun snackBarLong(resId: Int) {
        SnackBarLong1Command(resId).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.snackBarLong(resId)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Kotlin delivers the vararg as an array, and the command keeps that array as args.
     */
    override fun snackBarLong(resId: Int, vararg params: Any) {
        // params is passed without a spread, so the constructor receives the array object as it
        // is.
        SnackBarLong2Command(resId, params).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                // The spread re-expands the array into separate arguments; for example, resId with
                // two params reaches each view as resId plus two arguments, as in the original
                // call.
                v.snackBarLong(resId, *params)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Shares the snackBarLong tag with SnackBarLongCommand and SnackBarLong1Command and, like
     * them, runs once and is then removed.
     */
    inner class SnackBarLong2Command(
        val resId: Int, val args: Array<out Any>
    ) :
        ViewCommand<PriceListView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            // Spreading args on replay gives the view the same argument list that the direct call
            // in snackBarLong passes.
            v.snackBarLong(resId, *args)
        }

    }

    /**
     * The four success snackbar methods pair a String overload and an Int overload for short and
     * long lengths, each with its own one-shot command.
     */
    override fun snackBarSuccessShort(msg: String) {
        SnackBarSuccessShortCommand(msg).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.snackBarSuccessShort(msg)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        SnackBarSuccessLongCommand(msg).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.snackBarSuccessLong(msg)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        SnackBarSuccessShort1Command(resId).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.snackBarSuccessShort(resId)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        SnackBarSuccessLong1Command(resId).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.snackBarSuccessLong(resId)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * SkipStrategy stores nothing, so if no view is attached this request is dropped rather than
     * shown after the next attach.
     */
    override fun showNoInternetConnectionErrorWindow() {
        ShowNoInternetConnectionErrorWindowCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.showNoInternetConnectionErrorWindow()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Same Skip behaviour: a detached view never receives this call, even after it attaches again.
     */
    override fun showServiceUnavailableScreen() {
        ShowServiceUnavailableScreenCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.showServiceUnavailableScreen()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Progress commands are one-shot, so if showProgress and hideProgress are both called while
     * detached, both wait and are applied in that order on attach.
     */
    override fun showProgress() {
        ShowProgressCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.showProgress()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * In that detached case hideProgress runs last, so the view ends with progress hidden.
     */
    override fun hideProgress() {
        HideProgressCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.hideProgress()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * showErrorView and hideErrorView pair up like the progress commands, so their order is kept
     * when both are waiting.
     */
    override fun showErrorView() {
        ShowErrorViewCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.showErrorView()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    override fun hideErrorView() {
        HideErrorViewCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.hideErrorView()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Navigation commands are one-shot, so a view that is recreated does not navigate a second
     * time.
     */
    override fun openMainScreen() {
        OpenMainScreenCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.openMainScreen()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * The DeepLinkNavigation object is held by the command until the command has been applied.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        OpenMainScreenWithNavigationCommand(navigation).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.openMainScreenWithNavigation(navigation)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    override fun openStartScreen() {
        OpenStartScreenCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.openStartScreen()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * The matching show call uses SkipStrategy, but this close command uses
     * AddToEndSingleStrategy, so its last call is kept and replayed on every later attach.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        CloseNoInternetConnectionErrorWindowCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.closeNoInternetConnectionErrorWindow()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Both showAlert overloads use the showAlert tag but separate command classes, each run once.
     */
    override fun showAlert(resId: Int) {
        ShowAlertCommand(resId).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.showAlert(resId)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * The two lambdas are stored in the command, so a view that attaches later still gets working
     * yes and no actions.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        ShowAlert1Command(title, message, yesAction, noAction).apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.showAlert(title, message, yesAction, noAction)
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Show and close of the server error view both use SkipStrategy, so neither reaches a view
     * that attaches afterwards.
     */
    override fun showServerErrorView() {
        ShowServerErrorViewCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.showServerErrorView()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    override fun closeServerErrorView() {
        CloseServerErrorViewCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.closeServerErrorView()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Opening the email client is one-shot, like the other navigation commands.
     */
    override fun openEmailClient() {
        OpenEmailClientCommand().apply {
            viewCommands
                    .beforeApply(this)
            if (hasNotView()) return
            for (v in views) {
                v.openEmailClient()
            }
            viewCommands
                    .afterApply(this)
        }
    }

    /**
     * Holds the five arguments so the strategy can replay the call; apply passes them in the
     * declared order.
     */
    inner class SetupVisibilityPublicContractCommand(
        val predicate: Boolean,
        val currentWorkspace: Boolean,
        val currentUserOnBench: Boolean,
        val file: StorageFileEntity?,
        val workspaceTitle: String
    ) :
        ViewCommand<PriceListView>("setupVisibilityPublicContract", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.setupVisibilityPublicContract(predicate, currentWorkspace, currentUserOnBench, file, workspaceTitle)
        }
    }

    /**
     * Keeps the results object for as long as the strategy leaves this command queued.
     */
    inner class LoadDataCommand(
        val priceListData: RealmResults<PriceListEntity>
    ) :
        ViewCommand<PriceListView>("loadData", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.loadData(priceListData)
        }
    }

    /**
     * Has no fields, so any two instances are interchangeable, and the newer one replacing the
     * older loses nothing.
     */
    inner class NotifyItemsCommand :
        ViewCommand<PriceListView>("notifyItems", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.notifyItems()
        }
    }

    /**
     * The single stored flag is what a reattached view receives.
     */
    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean
    ) :
        ViewCommand<PriceListView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Both strings are needed on replay, since the view opens the viewer from them alone.
     */
    inner class OpenFileViewerCommand(
        val url: String, val mimeType: String
    ) :
        ViewCommand<PriceListView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.openFileViewer(url, mimeType)
        }
    }

    /**
     * String form of the short snackbar; removed from the queue after it has run once.
     */
    inner class SnackBarShortCommand(
        val msg: String
    ) :
        ViewCommand<PriceListView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.snackBarShort(msg)
        }
    }

    /**
     * Int form of the short snackbar; a separate class, so it is queued independently of the
     * String form.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) :
        ViewCommand<PriceListView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) :
        ViewCommand<PriceListView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) :
        ViewCommand<PriceListView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.snackBarLong(resId)
        }
    }

    /**
     * Success snackbars use the same one-shot strategy as the plain ones.
     */
    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) :
        ViewCommand<PriceListView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) :
        ViewCommand<PriceListView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) :
        ViewCommand<PriceListView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) :
        ViewCommand<PriceListView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.snackBarSuccessLong(resId)
        }
    }

    /**
     * Because of SkipStrategy, this command runs only through the direct call in
     * showNoInternetConnectionErrorWindow and never from the queue.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<PriceListView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<PriceListView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.showServiceUnavailableScreen()
        }
    }

    /**
     * One-shot: applied once, either directly or on the next attach, and then removed.
     */
    inner class ShowProgressCommand :
        ViewCommand<PriceListView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<PriceListView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<PriceListView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<PriceListView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<PriceListView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.openMainScreen()
        }
    }

    /**
     * Stores the navigation object so it can be applied on the next attach if none is attached
     * now.
     */
    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) :
        ViewCommand<PriceListView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<PriceListView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.openStartScreen()
        }
    }

    /**
     * AddToEndSingleStrategy keeps the newest close command queued for later attaches.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<PriceListView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) :
        ViewCommand<PriceListView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.showAlert(resId)
        }
    }

    /**
     * Keeps both lambdas, and whatever they capture, reachable while the command is queued.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<PriceListView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip: never queued, so it reaches only views attached at the moment of the call.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<PriceListView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.showServerErrorView()
        }
    }

    /**
     * Skip, like the show command, so the pair is never replayed.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<PriceListView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.closeServerErrorView()
        }
    }

    /**
     * One-shot, removed after it has run.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<PriceListView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(v: PriceListView) {
            v.openEmailClient()
        }
    }

}
