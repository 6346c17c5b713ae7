/*
 * Stands in for OrderResponseView on the presenter side, queuing view calls so they survive a
 * detached view and replay when one attaches. Each method wraps its arguments in an inner
 * ViewCommand and passes it to viewCommands.beforeApply, so that the command's Moxy strategy
 * decides whether the command is kept. Then, only when a view is attached, it calls the same
 * method on every attached view, and afterApply lets the strategy settle the command.
 * OneExecutionStateStrategy commands replay once and leave the queue, AddToEndSingleStrategy keeps
 * the newest command of each class for every attach, and SkipStrategy keeps nothing.
 */
package com.dortevel.android.presentation.view.orders

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.contracts.FileModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements OrderResponseView itself, so a presenter can call view methods on this object without
 * knowing whether a real view is attached. MvpViewState supplies the attached views and the
 * command queue used by every method below.
 */
class `OrderResponseView$$State` :
    MvpViewState<OrderResponseView>(),
    OrderResponseView {

    /**
     * Each inner command captures the call's arguments so the same call can be repeated later.
     * apply is what MvpViewState invokes when it replays the queue onto a newly attached view.
     */
    inner class SetupWorkspacesCommand(val workspaces: List<String>) :
        ViewCommand<OrderResponseView>("setupWorkspaces", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.setupWorkspaces(workspaces)
        }
    }

    /**
     * The order matters: beforeApply runs first so the command is queued even when no view is
     * present. The early return then skips afterApply, which leaves this one-shot command queued
     * until a view attaches and the replay runs it once. With a view attached, the list goes to
     * every view and afterApply then removes the command, so it is not repeated on the next
     * attach.
     */
    override fun setupWorkspaces(workspaces: List<String>) {
        val viewCommand = SetupWorkspacesCommand(workspaces)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.setupWorkspaces(workspaces) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command of this class before adding the
     * new one. After setupPrice("10") and setupPrice("12") while detached, only "12" is replayed.
     * The command is also never removed after running, so each reattached view gets the latest
     * price again.
     */
    inner class SetupPriceCommand(val price: String) :
        ViewCommand<OrderResponseView>("setupPrice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.setupPrice(price)
        }
    }

    /**
     * Passes the same price string unchanged to every attached view; no formatting or validation
     * happens here.
     */
    override fun setupPrice(price: String) {
        val viewCommand = SetupPriceCommand(price)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.setupPrice(price) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Follows the same AddToEndSingle rule as the price. Price, price type and currency are
     * different command classes, so none of them ever replaces another in the queue.
     */
    inner class SetupPriceTypeCommand(val priceType: String) :
        ViewCommand<OrderResponseView>("setupPriceType", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.setupPriceType(priceType)
        }
    }

    override fun setupPriceType(priceType: String) {
        val viewCommand = SetupPriceTypeCommand(priceType)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.setupPriceType(priceType) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The currency is a third AddToEndSingle value, so price, type and currency are each restored
     * on reattach from their own most recent call.
     */
    inner class SetupCurrencyCommand(val currency: String) :
        ViewCommand<OrderResponseView>("setupCurrency", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.setupCurrency(currency)
        }
    }

    override fun setupCurrency(currency: String) {
        val viewCommand = SetupCurrencyCommand(currency)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.setupCurrency(currency) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Navigation to an order is one-shot. If it is issued while detached, it waits in the queue,
     * runs on the next attached view, and is then dropped, so a later attach does not open the
     * order again.
     */
    inner class OpenOrderScreenCommand(val orderId: Int, val workspaceId: Int) :
        ViewCommand<OrderResponseView>("openOrderScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openOrderScreen(orderId, workspaceId)
        }
    }

    override fun openOrderScreen(orderId: Int, workspaceId: Int) {
        val viewCommand = OpenOrderScreenCommand(orderId, workspaceId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openOrderScreen(orderId, workspaceId) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The flag is captured at call time, so a dialog opened from the queue after a reattach uses
     * the value passed when the call was made.
     */
    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) :
        ViewCommand<OrderResponseView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val viewCommand = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openAttachFilesDialog(isLoadFromDiskAvailable) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Commands without arguments still get a fresh instance per call. Two openImagePicker calls
     * while detached both stay queued under OneExecutionStateStrategy and replay as two calls.
     */
    inner class OpenImagePickerCommand() :
        ViewCommand<OrderResponseView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openImagePicker()
        }
    }

    override fun openImagePicker() {
        val viewCommand = OpenImagePickerCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openImagePicker() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Camera, image picker and file picker are separate one-shot command classes. Requesting one
     * does not remove a pending request for another, so all queued picker requests replay in the
     * order they were made.
     */
    inner class OpenCameraCommand() :
        ViewCommand<OrderResponseView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openCamera()
        }
    }

    override fun openCamera() {
        val viewCommand = OpenCameraCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openCamera() }
        viewCommands.afterApply(viewCommand)
    }

    inner class OpenFilePickerCommand() :
        ViewCommand<OrderResponseView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openFilePicker()
        }
    }

    override fun openFilePicker() {
        val viewCommand = OpenFilePickerCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openFilePicker() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The command keeps the ArrayList reference it was given and hands that same reference to the
     * view when it finally runs.
     */
    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) :
        ViewCommand<OrderResponseView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openStoragePicker(selectedIds)
        }
    }

    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val viewCommand = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openStoragePicker(selectedIds) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Only the newest full file list is retained for replay, so a reattached view receives the
     * list from the last setupFiles call rather than every list that was sent.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) :
        ViewCommand<OrderResponseView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.setupFiles(files)
        }
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        val viewCommand = SetupFilesCommand(files)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.setupFiles(files) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * setupFile and updateFileItem are separate classes, so each keeps only its own newest entry.
     * After setupFile(a), setupFile(b) and updateFileItem(c) while detached, the replay runs
     * setupFile(b) and then updateFileItem(c), in queue order, and a is never delivered.
     */
    inner class SetupFileCommand(val file: StorageFileEntity) :
        ViewCommand<OrderResponseView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.setupFile(file)
        }
    }

    override fun setupFile(file: StorageFileEntity) {
        val viewCommand = SetupFileCommand(file)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.setupFile(file) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Deletion is one-shot, so several deleteFile calls made while detached each remain queued.
     * For example, ids 3 and then 5 are replayed as deleteFile(3) followed by deleteFile(5).
     */
    inner class DeleteFileCommand(val id: Int) :
        ViewCommand<OrderResponseView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.deleteFile(id)
        }
    }

    override fun deleteFile(id: Int) {
        val viewCommand = DeleteFileCommand(id)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.deleteFile(id) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Show and hide are separate one-shot commands. A showProgressDialog followed by
     * hideProgressDialog while detached replays both, in that order, on the next attach.
     */
    inner class ShowProgressDialogCommand :
        ViewCommand<OrderResponseView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.showProgressDialog()
        }
    }

    override fun showProgressDialog() {
        val viewCommand = ShowProgressDialogCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.showProgressDialog() }
        viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressDialogCommand :
        ViewCommand<OrderResponseView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.hideProgressDialog()
        }
    }

    override fun hideProgressDialog() {
        val viewCommand = HideProgressDialogCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.hideProgressDialog() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Under AddToEndSingle, a call with true followed by one with false leaves only false queued.
     * That latest visibility is applied again on every reattach.
     */
    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) :
        ViewCommand<OrderResponseView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val viewCommand = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.changeVisibilityFilesContainer(visible) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The URL list and the selected URL are passed through as given; no check is made here that
     * selectedUrl is among urls.
     */
    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) :
        ViewCommand<OrderResponseView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val viewCommand = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openFullScreenImageScreen(urls, selectedUrl) }
        viewCommands.afterApply(viewCommand)
    }

    inner class UpdateFileItemCommand(val file: StorageFileEntity) :
        ViewCommand<OrderResponseView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.updateFileItem(file)
        }
    }

    override fun updateFileItem(file: StorageFileEntity) {
        val viewCommand = UpdateFileItemCommand(file)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.updateFileItem(file) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The FileModel is held by the queued command until a view runs it. openRenameDialog and
     * closeRenameDialog are separate one-shot commands that replay in the order they were called.
     */
    inner class OpenRenameDialogCommand(val file: FileModel) :
        ViewCommand<OrderResponseView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openRenameDialog(file)
        }
    }

    override fun openRenameDialog(file: FileModel) {
        val viewCommand = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openRenameDialog(file) }
        viewCommands.afterApply(viewCommand)
    }

    inner class CloseRenameDialogCommand() :
        ViewCommand<OrderResponseView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.closeRenameDialog()
        }
    }

    override fun closeRenameDialog() {
        val viewCommand = CloseRenameDialogCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.closeRenameDialog() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * All four arguments travel in one command, so the view receives the file together with its
     * entityType and entityId in a single call. As a one-shot command, a pending confirmation
     * survives a detach but is shown at most once.
     */
    inner class ShowDeleteConfirmationDialogCommand(
        val hasConnections: Boolean,
        val file: FileModel,
        val entityType: String,
        val entityId: Int
    ) : ViewCommand<OrderResponseView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val viewCommand = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The two snackBarShort overloads share the tag "snackBarShort" but are distinct classes. The
     * tag is only a name; each class calls back its own overload when replayed.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<OrderResponseView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val viewCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }
        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<OrderResponseView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }
        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<OrderResponseView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }
        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<OrderResponseView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The three snackBarLong overloads are likewise separate one-shot classes. This one also
     * stores the formatting arguments, which reach the view in the order they were given.
     */
    inner class SnackBarLong2Command(val resId: Int, vararg val args: Any) :
        ViewCommand<OrderResponseView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The args are spread again into the command's own vararg. Without the spread, the array
        // would arrive as a single element instead of the individual values.
        val viewCommand = SnackBarLong2Command(resId, *args)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Success snackbars follow the same one-shot rule: a message queued while detached is shown
     * once, on the next attach.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<OrderResponseView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }
        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<OrderResponseView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }
        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<OrderResponseView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }
        viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<OrderResponseView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy neither queues nor removes anything. The window therefore appears only on views
     * attached at the moment of the call, and with no view attached the call has no effect.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<OrderResponseView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The same Skip rule applies: a service-unavailable screen requested while detached is not
     * shown on the next attach.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<OrderResponseView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * showProgress and hideProgress are one-shot commands of their own, separate from the progress
     * dialog pair above, and each call is replayed once.
     */
    inner class ShowProgressCommand :
        ViewCommand<OrderResponseView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.showProgress() }
        viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressCommand :
        ViewCommand<OrderResponseView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.hideProgress() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * showErrorView and hideErrorView are both one-shot, so a pair issued while detached replays
     * in the order called.
     */
    inner class ShowErrorViewCommand :
        ViewCommand<OrderResponseView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.showErrorView() }
        viewCommands.afterApply(viewCommand)
    }

    inner class HideErrorViewCommand :
        ViewCommand<OrderResponseView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.hideErrorView() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Screen-switching commands are one-shot. openMainScreen, openMainScreenWithNavigation and
     * openStartScreen each run once on the next attached view, and none of them replaces a pending
     * command of another class.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<OrderResponseView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openMainScreen() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The DeepLinkNavigation value is kept as it was passed and handed to the view on replay.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<OrderResponseView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }
        viewCommands.afterApply(viewCommand)
    }

    inner class OpenStartScreenCommand :
        ViewCommand<OrderResponseView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openStartScreen() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Showing this window uses SkipStrategy, but closing it uses AddToEndSingle. So once close has
     * been called, it stays queued and is repeated on every later attach of a view.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<OrderResponseView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * This resource-id showAlert and the four-argument showAlert share the tag "showAlert" but are
     * separate classes, each replaying its own overload.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<OrderResponseView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The queued command holds both lambdas until a view runs it, so anything the lambdas capture
     * stays reachable while the command waits for an attach.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<OrderResponseView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Showing and closing the server error view both use SkipStrategy, so neither is queued. Calls
     * made with no view attached are lost, and a reattached view receives neither one.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<OrderResponseView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }
        viewCommands.afterApply(viewCommand)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<OrderResponseView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Opening the email client is one-shot: a request made while detached runs on the next
     * attached view and is then removed.
     */
    inner class OpenEmailClientCommand() :
        ViewCommand<OrderResponseView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderResponseView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return

        views.forEach { it.openEmailClient() }
        viewCommands.afterApply(viewCommand)
    }
}
