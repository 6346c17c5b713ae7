/*
 * Records each call made on MarketplaceOrderDetailsView as a Moxy command and forwards it to
 * whatever views are attached, so that a view attaching later can be brought up to date. Every
 * override builds a command and hands it to viewCommands.beforeApply so the command's strategy can
 * update the queue. It stops there if no view is attached; otherwise it calls the same method on
 * each attached view and then calls afterApply. The nested command classes carry the arguments
 * plus a strategy class, and replaying a queued command calls apply, which repeats the original
 * call on the given view. The command queue and the set of attached views, both from MvpViewState,
 * are the state all methods share.
 */
package com.dortevel.android.presentation.view.marketplace

import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface itself, so a presenter can call it exactly as it would call a real
 * view; MvpViewState supplies viewCommands, views and hasNotView.
 */
class `MarketplaceOrderDetailsView$$State` : MvpViewState<MarketplaceOrderDetailsView>(), MarketplaceOrderDetailsView {
    override fun setupToolbarTitle(title: String) {
        val command = SetupToolbarTitleCommand(title)
        // beforeApply runs first and unconditionally, so the strategy updates the queue even when
        // nothing is attached. Under AddToEndSingleStrategy an earlier command of the same class
        // is dropped and this one is appended, so setupToolbarTitle("A") followed by
        // setupToolbarTitle("B") leaves only the "B" command to replay.
        viewCommands.beforeApply(command)
        // With no attached view the method returns here without calling afterApply, so a command
        // the strategy queued stays in place and is delivered when a view attaches.
        if (hasNotView()) return
        // Every attached view receives the same call with the same arguments.
        views.forEach { it.setupToolbarTitle(title) }
        // afterApply lets the strategy prune the queue after delivery. For AddToEndSingleStrategy
        // it removes nothing, so the title is replayed on each later attach.
        viewCommands.afterApply(command)
    }

    override fun setupToolbarSubTitle(title: String) {
        val command = SetupToolbarSubTitleCommand(title)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupToolbarSubTitle(title) }
        viewCommands.afterApply(command)
    }

    /**
     * A null orderEntity is queued and passed on unchanged, and it replaces any earlier details
     * command just as a non-null one would.
     */
    override fun setupDetails(orderEntity: MarketplaceOrderEntity?) {
        val command = SetupDetailsCommand(orderEntity)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupDetails(orderEntity) }
        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy, so afterApply removes the command once it is delivered and a
     * reattaching view does not reopen the image screen. If no view is attached, the command waits
     * in the queue and runs on the next attach.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFullScreenImageScreen(urls, selectedUrl) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest flag is remembered. For example, setupSendRequest(true) followed by
     * setupSendRequest(false) leaves just false to replay to a reattaching view.
     */
    override fun setupSendRequest(predicate: Boolean) {
        val command = SetupSendRequestCommand(predicate)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupSendRequest(predicate) }
        viewCommands.afterApply(command)
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        val command = SetupFilesCommand(files)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupFiles(files) }
        viewCommands.afterApply(command)
    }

    /**
     * setupFile and setupFiles use separate command classes, so AddToEndSingleStrategy keeps the
     * latest of each. The calls setupFiles(list), setupFile(a), setupFile(b) leave
     * setupFiles(list) and setupFile(b) in the queue, in that order.
     */
    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setupFile(file) }
        viewCommands.afterApply(command)
    }

    override fun openOrderCreationResponseActivity(orderId: Int) {
        val command = OpenOrderCreationResponseActivityCommand(orderId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openOrderCreationResponseActivity(orderId) }
        viewCommands.afterApply(command)
    }

    override fun openAcceptAgreementDialog() {
        val command = OpenAcceptAgreementDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAcceptAgreementDialog() }
        viewCommands.afterApply(command)
    }

    /**
     * All three values are stored on the command, so a call made while no view is attached still
     * reaches the view later with the same workspace id, file id and file name.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openGoogleAccountNotFound(workspaceId, fileId, fileName) }
        viewCommands.afterApply(command)
    }

    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFileInGoogleDrive(url) }
        viewCommands.afterApply(command)
    }

    override fun openFileViewer(url: String, file: StorageFileEntity) {
        val command = OpenFileViewerCommand(url, file)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openFileViewer(url, file) }
        viewCommands.afterApply(command)
    }

    /**
     * snackBarShort(String) and snackBarShort(Int) map to different command classes that share the
     * tag "snackBarShort". The class, not the tag, decides which overload apply calls.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(command)
    }

    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarShort(resId) }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(msg) }
        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array and is stored on the command as it is. It is spread back with
     * * both here and in SnackBarLong2Command.apply, so each view receives the arguments in the
     * same order.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps nothing in the queue. If no view is attached the call is lost, and an
     * attached view sees it only this once, never on reattach.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Progress commands are one-shot. While detached, showProgress followed by hideProgress queues
     * both, and on attach they replay in that order, leaving the progress hidden. Once delivered,
     * neither is replayed again.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * showErrorView and hideErrorView follow the same one-shot rule as the progress pair: calls
     * made while detached are delivered in call order on attach, and delivered ones are never
     * replayed.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorView() }
        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideErrorView() }
        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation object is held by the command until delivery, so navigation requested
     * while no view is attached is carried out with that same object on attach.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openStartScreen() }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike the SkipStrategy show call, this close command uses AddToEndSingleStrategy, so it
     * stays queued and is replayed on every later attach.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(resId) }
        viewCommands.afterApply(command)
    }

    /**
     * The yesAction and noAction lambdas travel inside ShowAlert1Command. While no view is
     * attached they stay referenced from the queue until a view attaches and the one-shot command
     * is removed after delivery.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(command)
    }

    /**
     * Both server-error calls use SkipStrategy, so neither showing the error view nor closing it
     * is remembered for a view that attaches later.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showServerErrorView() }
        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.closeServerErrorView() }
        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(command)
    }

    /**
     * Each command keeps its constructor arguments as vals so apply can repeat the call. The
     * string is the command's tag, and the class literal names the strategy that beforeApply and
     * afterApply consult.
     */
    inner class SetupToolbarTitleCommand(val title: String) : ViewCommand<MarketplaceOrderDetailsView>("setupToolbarTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.setupToolbarTitle(title)
    }

    inner class SetupToolbarSubTitleCommand(val title: String) : ViewCommand<MarketplaceOrderDetailsView>("setupToolbarSubTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.setupToolbarSubTitle(title)
    }

    inner class SetupDetailsCommand(val orderEntity: MarketplaceOrderEntity?) : ViewCommand<MarketplaceOrderDetailsView>("setupDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.setupDetails(orderEntity)
    }

    /**
     * Holds both the list and the selected URL, so a queued open is delivered later with exactly
     * the arguments of the original call.
     */
    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) : ViewCommand<MarketplaceOrderDetailsView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.openFullScreenImageScreen(urls, selectedUrl)
    }

    inner class SetupSendRequestCommand(val predicate: Boolean) : ViewCommand<MarketplaceOrderDetailsView>("setupSendRequest", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.setupSendRequest(predicate)
    }

    inner class SetupFilesCommand(val files: List<StorageFileEntity>) : ViewCommand<MarketplaceOrderDetailsView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.setupFiles(files)
    }

    /**
     * Holds a single StorageFileEntity. Under AddToEndSingleStrategy a newer SetupFileCommand
     * evicts this one from the queue even when it is for a different file.
     */
    inner class SetupFileCommand(val file: StorageFileEntity) : ViewCommand<MarketplaceOrderDetailsView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.setupFile(file)
    }

    inner class OpenOrderCreationResponseActivityCommand(val orderId: Int) : ViewCommand<MarketplaceOrderDetailsView>("openOrderCreationResponseActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.openOrderCreationResponseActivity(orderId)
    }

    inner class OpenAcceptAgreementDialogCommand : ViewCommand<MarketplaceOrderDetailsView>("openAcceptAgreementDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.openAcceptAgreementDialog()
    }

    inner class OpenGoogleAccountNotFoundCommand(val workspaceId: Int, val fileId: Int, val fileName: String) : ViewCommand<MarketplaceOrderDetailsView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
    }

    inner class OpenFileInGoogleDriveCommand(val url: String) : ViewCommand<MarketplaceOrderDetailsView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.openFileInGoogleDrive(url)
    }

    inner class OpenFileViewerCommand(val url: String, val file: StorageFileEntity) : ViewCommand<MarketplaceOrderDetailsView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.openFileViewer(url, file)
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<MarketplaceOrderDetailsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.snackBarShort(msg)
    }

    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<MarketplaceOrderDetailsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.snackBarShort(resId)
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<MarketplaceOrderDetailsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.snackBarLong(msg)
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<MarketplaceOrderDetailsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.snackBarLong(resId)
    }

    /**
     * args is typed Array<out Any> because that is the type a vararg parameter has inside the
     * function; apply spreads it again with * to call the vararg overload.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<MarketplaceOrderDetailsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.snackBarLong(resId, *args)
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<MarketplaceOrderDetailsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.snackBarSuccessShort(msg)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<MarketplaceOrderDetailsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.snackBarSuccessLong(msg)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<MarketplaceOrderDetailsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.snackBarSuccessShort(resId)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<MarketplaceOrderDetailsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.snackBarSuccessLong(resId)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<MarketplaceOrderDetailsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.showNoInternetConnectionErrorWindow()
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<MarketplaceOrderDetailsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.showServiceUnavailableScreen()
    }

    inner class ShowProgressCommand : ViewCommand<MarketplaceOrderDetailsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<MarketplaceOrderDetailsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.hideProgress()
    }

    inner class ShowErrorViewCommand : ViewCommand<MarketplaceOrderDetailsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.showErrorView()
    }

    inner class HideErrorViewCommand : ViewCommand<MarketplaceOrderDetailsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.hideErrorView()
    }

    inner class OpenMainScreenCommand : ViewCommand<MarketplaceOrderDetailsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.openMainScreen()
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<MarketplaceOrderDetailsView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.openMainScreenWithNavigation(navigation)
    }

    inner class OpenStartScreenCommand : ViewCommand<MarketplaceOrderDetailsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.openStartScreen()
    }

    /**
     * Stored under AddToEndSingleStrategy, so at most one close command for the no-internet window
     * sits in the queue at any time.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<MarketplaceOrderDetailsView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.closeNoInternetConnectionErrorWindow()
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<MarketplaceOrderDetailsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.showAlert(resId)
    }

    /**
     * Shares the "showAlert" tag with ShowAlertCommand; the two overloads stay distinct because
     * they are different classes.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<MarketplaceOrderDetailsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.showAlert(title, message, yesAction, noAction)
    }

    inner class ShowServerErrorViewCommand : ViewCommand<MarketplaceOrderDetailsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.showServerErrorView()
    }

    inner class CloseServerErrorViewCommand : ViewCommand<MarketplaceOrderDetailsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.closeServerErrorView()
    }

    /**
     * One-shot like the other navigation commands: an email client requested while detached opens
     * on the next attach and is not opened again on later attaches.
     */
    inner class OpenEmailClientCommand : ViewCommand<MarketplaceOrderDetailsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MarketplaceOrderDetailsView) = view.openEmailClient()
    }
}
