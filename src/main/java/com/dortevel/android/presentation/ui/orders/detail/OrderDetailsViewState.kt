/*
 * Stands in for OrderDetailsView and forwards every presenter call to all views attached at that
 * moment, keeping a queue so that a view which attaches later can be brought up to date. Each
 * method wraps its arguments in a command object and passes it to viewCommands.beforeApply, which
 * applies the command's Moxy strategy to the queue. It then calls the same method on each attached
 * view and finally passes the command to afterApply. When a view attaches, MvpViewState replays
 * the queued commands through their apply methods, so the strategy named in each inner command
 * class decides whether a call is kept, replaced or dropped.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.permissions.Role
import com.dortevel.specification.domain.entity.EntityType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the whole view interface, inherited members included, so a presenter can hold it in
 * place of a real view. The views set and the viewCommands queue come from MvpViewState, which
 * adds a view on attach, replays the queue to it and removes it on detach.
 */
class `OrderDetailsView$$State` : MvpViewState<OrderDetailsView>(), OrderDetailsView {

    /**
     * Trace with no view attached: beforeApply queues SetupOrderDetailCommand under
     * AddToEndSingleStrategy, hasNotView is true and the method returns before afterApply. When a
     * view attaches later, the queued command's apply sends the same order, user id and workspace
     * id to it.
     */
    override fun setupOrderDetail(orderEntity: OrderMainEntity?, userId: Int, currentWorkspaceId: Int) {
        val command = SetupOrderDetailCommand(orderEntity, userId, currentWorkspaceId)
        // This step must come before the early return below, because it is the only step that
        // records the command. If it ran after the hasNotView check, calls made while detached
        // would be lost.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, which is what keeps one-shot commands in the queue
        // until a view exists to run them.
        if (hasNotView()) return

        // Every attached view receives the call, not only the first, so two views attached at once
        // both show the same order.
        views.forEach { it.setupOrderDetail(orderEntity, userId, currentWorkspaceId) }

        // Under AddToEndSingleStrategy afterApply leaves the command queued, so the latest order
        // stays available for the next view that attaches.
        viewCommands.afterApply(command)
    }

    /**
     * Two calls while detached leave only the second menu in the queue. AddToEndSingleStrategy
     * removes the earlier SetupContextMenuCommand before adding the new one, so on attach the view
     * builds one menu from the last value.
     */
    override fun setupContextMenu(orderContextMenu: OrderContextMenu) {
        val command = SetupContextMenuCommand(orderContextMenu)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupContextMenu(orderContextMenu) }

        viewCommands.afterApply(command)
    }

    /**
     * Runs under OneExecutionStateStrategy. With a view attached, afterApply removes the command
     * as soon as the view has opened the screen, so a reattach does not open it again. With no
     * view attached, the command stays queued and the screen opens on the next attach.
     */
    override fun openOrderCreateScreen(orderId: Int, mode: RequestMode) {
        val command = OpenOrderCreateScreenCommand(orderId, mode)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openOrderCreateScreen(orderId, mode) }

        viewCommands.afterApply(command)
    }

    /**
     * All five values, including the int dialog title and the role, are captured in the command. A
     * dialog requested while detached therefore opens later with the same arguments.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, isCustomer: Boolean, role: Role, currentUserId: Int, dialogTitle: Int) {
        val command = OpenEmployeeSelectionDialogCommand(workspaceId, isCustomer, role, currentUserId, dialogTitle)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmployeeSelectionDialog(workspaceId, isCustomer, role, currentUserId, dialogTitle) }

        viewCommands.afterApply(command)
    }

    override fun openRelationScreen(workspaceId: Int, orderId: Int, entityType: EntityType.Type) {
        val command = OpenRelationScreenCommand(workspaceId, orderId, entityType)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openRelationScreen(workspaceId, orderId, entityType) }

        viewCommands.afterApply(command)
    }

    /**
     * The argument order here is orderId then workspaceId, the reverse of openRelationScreen. The
     * command stores and replays them in this same order, so callers must follow each method's own
     * signature.
     */
    override fun openChatsScreen(orderId: Int, workspaceId: Int) {
        val command = OpenChatsScreenCommand(orderId, workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openChatsScreen(orderId, workspaceId) }

        viewCommands.afterApply(command)
    }

    override fun openChatScreen(orderId: Int, chatId: Int, contactId: Int) {
        val command = OpenChatScreenCommand(orderId, chatId, contactId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openChatScreen(orderId, chatId, contactId) }

        viewCommands.afterApply(command)
    }

    /**
     * The new-message flag is treated as state. Under AddToEndSingleStrategy only the last value
     * survives, so calling true and then false while detached reattaches the view with false.
     */
    override fun applyOrderChatNewMessage(hasNewMessage: Boolean) {
        val command = ApplyOrderChatNewMessageCommand(hasNewMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.applyOrderChatNewMessage(hasNewMessage) }

        viewCommands.afterApply(command)
    }

    /**
     * The file name is carried alongside the ids, so a replayed call names the same file that was
     * requested.
     */
    override fun openGoogleAccountNotFoundScreen(workspaceId: Int, fileId: Int, fileName: String) {
        val command = OpenGoogleAccountNotFoundScreenCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openGoogleAccountNotFoundScreen(workspaceId, fileId, fileName) }

        viewCommands.afterApply(command)
    }

    /**
     * This and openGoogleAccountNotFoundScreen are both one-shot. If both are called while
     * detached, OneExecutionStateStrategy appends each without removing anything, so both run on
     * attach in the order they were called.
     */
    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFileInGoogleDrive(url) }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike setupFiles, this variant also passes the order id, which may be null.
     * SetupFilesWithOrderIdCommand and SetupFilesCommand are different classes, so
     * AddToEndSingleStrategy keeps the latest of each rather than letting one replace the other.
     */
    override fun setupFilesWithOrderId(files: List<StorageFileEntity>, orderId: Int?) {
        val command = SetupFilesWithOrderIdCommand(files, orderId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupFilesWithOrderId(files, orderId) }

        viewCommands.afterApply(command)
    }

    /**
     * All three arguments are nullable and stored unchanged, so a replayed call passes the same
     * nulls through to the view.
     */
    override fun openTasksScreen(id: Int?, title: String?, icon: String?) {
        val command = OpenTasksScreenCommand(id, title, icon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openTasksScreen(id, title, icon) }

        viewCommands.afterApply(command)
    }

    /**
     * Title and icon are non-null here, unlike openTasksScreen, so a caller holding nullable
     * values must resolve them before making this call.
     */
    override fun openTaskCreateScreen(orderId: Int, orderViewId: Int, orderTitle: String, orderIcon: String) {
        val command = OpenTaskCreateScreenCommand(orderId, orderViewId, orderTitle, orderIcon)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openTaskCreateScreen(orderId, orderViewId, orderTitle, orderIcon) }

        viewCommands.afterApply(command)
    }

    /**
     * Takes an order status id rather than the order id used by the neighbouring methods, together
     * with a chat id. Both reach the view unchanged.
     */
    override fun openOrderHistoryScreen(orderStatusId: Int, chatId: Int) {
        val command = OpenOrderHistoryScreenCommand(orderStatusId, chatId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openOrderHistoryScreen(orderStatusId, chatId) }

        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the same FileModel object, not a copy, until a view applies
     * it.
     */
    override fun openFileViewer(url: String, file: FileModel) {
        val command = OpenFileViewerCommand(url, file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFileViewer(url, file) }

        viewCommands.afterApply(command)
    }

    /**
     * Commands without arguments still get a fresh instance on each call, because
     * OneExecutionStateStrategy removes that specific instance in afterApply.
     */
    override fun showNotFoundError() {
        val command = ShowNotFoundErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNotFoundError() }

        viewCommands.afterApply(command)
    }

    override fun showPermissionDeniedError() {
        val command = ShowPermissionDeniedErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showPermissionDeniedError() }

        viewCommands.afterApply(command)
    }

    /**
     * The order and lead delete dialogs are separate one-shot commands. Calling both while
     * detached shows both on attach, in the order they were called.
     */
    override fun showOrderDeleteConfirmDialog() {
        val command = ShowOrderDeleteConfirmDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showOrderDeleteConfirmDialog() }

        viewCommands.afterApply(command)
    }

    override fun showLeadDeleteConfirmDialog() {
        val command = ShowLeadDeleteConfirmDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLeadDeleteConfirmDialog() }

        viewCommands.afterApply(command)
    }

    override fun openVerifyCompanyDialog() {
        val command = OpenVerifyCompanyDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openVerifyCompanyDialog() }

        viewCommands.afterApply(command)
    }


    /**
     * The flag looks like state, but this command is one-shot. Once a view applies it, it leaves
     * the queue, so a view that reattaches later is not told the warning's visibility again by
     * this class.
     */
    override fun changeWarningVisibility(isVisible: Boolean) {
        val command = ChangeWarningVisibilityCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeWarningVisibility(isVisible) }

        viewCommands.afterApply(command)
    }

    /**
     * Has no argument but is kept under AddToEndSingleStrategy, so every view that reattaches
     * hides the price again. No method in this class reverses it.
     */
    override fun hideNegotiablePriceForLead() {
        val command = HideNegotiablePriceForLeadCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideNegotiablePriceForLead() }

        viewCommands.afterApply(command)
    }

    override fun openOrdersScreen() {
        val command = OpenOrdersScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openOrdersScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Same pattern as openOrderHistoryScreen: two ids passed straight through, one-shot.
     */
    override fun openAttachmentsScreen(orderId: Int, chatId: Int) {
        val command = OpenAttachmentsScreenCommand(orderId, chatId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openAttachmentsScreen(orderId, chatId) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the latest ownership flag is kept, so a reattached view applies the same owner or
     * non-owner layout.
     */
    override fun hideNotEditableViews(isCurrentUserOwner: Boolean) {
        val command = HideNotEditableViewsCommand(isCurrentUserOwner)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideNotEditableViews(isCurrentUserOwner) }

        viewCommands.afterApply(command)
    }

    /**
     * From here on the methods implement inherited members. They follow the same queue rules, and
     * each one's strategy is set in the matching command class below.
     */
    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val command = OpenAttachFilesDialogCommand(isLoadFromDiskAvailable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openAttachFilesDialog(isLoadFromDiskAvailable) }

        viewCommands.afterApply(command)
    }

    override fun openImagePicker() {
        val command = OpenImagePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openImagePicker() }

        viewCommands.afterApply(command)
    }

    override fun openCamera() {
        val command = OpenCameraCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openCamera() }

        viewCommands.afterApply(command)
    }

    override fun openFilePicker() {
        val command = OpenFilePickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFilePicker() }

        viewCommands.afterApply(command)
    }

    /**
     * selectedIds is stored by reference in the command, so the view receives the same ArrayList
     * object the presenter passed.
     */
    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        val command = OpenStoragePickerCommand(selectedIds)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStoragePicker(selectedIds) }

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
     * Only the most recent single file is kept for replay. Two setupFile calls while detached
     * reach the view as just the second, because both use SetupFileCommand under
     * AddToEndSingleStrategy.
     */
    override fun setupFile(file: StorageFileEntity) {
        val command = SetupFileCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupFile(file) }

        viewCommands.afterApply(command)
    }

    /**
     * Trace while detached: setupFiles(list), then deleteFile(3), then setupFiles(list2). The
     * second setupFiles removes the first and is appended at the end, so the queue holds
     * deleteFile(3) followed by setupFiles(list2). On attach the delete runs first, then the new
     * list is shown.
     */
    override fun deleteFile(id: Int) {
        val command = DeleteFileCommand(id)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.deleteFile(id) }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the progress dialog are separate one-shot commands, not one replaced
     * state. A show and a hide both queued while detached run in order on attach, ending with the
     * hide.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgressDialog() }

        viewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgressDialog() }

        viewCommands.afterApply(command)
    }

    /**
     * The container's visibility is kept as the last value passed and restored on reattach.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        val command = ChangeVisibilityFilesContainerCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeVisibilityFilesContainer(visible) }

        viewCommands.afterApply(command)
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val command = OpenFullScreenImageScreenCommand(urls, selectedUrl)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openFullScreenImageScreen(urls, selectedUrl) }

        viewCommands.afterApply(command)
    }

    /**
     * updateFileItem keeps only its latest call. Updating two different files while detached
     * replays as a single update, for the second file.
     */
    override fun updateFileItem(file: StorageFileEntity) {
        val command = UpdateFileItemCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateFileItem(file) }

        viewCommands.afterApply(command)
    }

    /**
     * Opening and closing the rename dialog are both one-shot and queue independently. A close
     * issued while detached therefore runs after any open queued before it, once a view attaches.
     */
    override fun openRenameDialog(file: FileModel) {
        val command = OpenRenameDialogCommand(file)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openRenameDialog(file) }

        viewCommands.afterApply(command)
    }

    override fun closeRenameDialog() {
        val command = CloseRenameDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeRenameDialog() }

        viewCommands.afterApply(command)
    }

    /**
     * entityType arrives here as a String, unlike the EntityType.Type used by openRelationScreen,
     * and is passed on unchanged.
     */
    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        val command = ShowDeleteConfirmationDialogCommand(hasConnections, file, entityType, entityId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of snackBarShort use separate command classes. Both share the
     * tag snackBarShort, but each class's apply calls its own overload.
     */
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
     * args is the vararg array itself and is stored in SnackBarLong2Command. The spread operator
     * passes its elements on as varargs, and Kotlin copies the array at each spread.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars, like the plain ones above, are one-shot. One requested while detached
     * shows once on the next attach.
     */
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
     * Runs under SkipStrategy, which leaves the queue untouched. With no view attached the call is
     * lost and never replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    /**
     * Same as the no-internet window: only views attached at the moment of the call see this
     * screen.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide are one-shot. A view that attaches after both have been applied gets
     * neither of them.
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
     * The error view commands are one-shot, so a reattached view is not told again whether the
     * error view was shown.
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
     * The DeepLinkNavigation object is held in its command until a view applies it, so navigation
     * requested while detached still happens on attach.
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
     * Closing the no-internet window is kept under AddToEndSingleStrategy, while showing it is
     * skipped. A view that attaches later therefore receives the close call and never the show.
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
     * The yes and no lambdas are stored in ShowAlert1Command and handed to the view unchanged, so
     * any state they capture is kept alive for as long as the command stays queued.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * The server error view uses SkipStrategy for both show and close, so neither is replayed. A
     * view that attaches between the two calls sees no server error view from this class.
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

    /**
     * One-shot: an email client request made while detached opens on the next attach.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * Each command's first constructor argument is its tag and the second the strategy class that
     * beforeApply and afterApply consult. apply repeats the original call on the view it is given.
     */
    inner class SetupOrderDetailCommand(val orderEntity: OrderMainEntity?, val userId: Int, val currentWorkspaceId: Int) : ViewCommand<OrderDetailsView>("setupOrderDetail", AddToEndSingleStrategy::class.java) {
        /**
         * MvpViewState calls apply when it replays the queue to a newly attached view.
         */
        override fun apply(view: OrderDetailsView) {
            view.setupOrderDetail(orderEntity, userId, currentWorkspaceId)
        }
    }

    inner class SetupContextMenuCommand(val orderContextMenu: OrderContextMenu) : ViewCommand<OrderDetailsView>("setupContextMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.setupContextMenu(orderContextMenu)
        }
    }

    /**
     * This strategy class is what makes the create screen open only once per call.
     */
    inner class OpenOrderCreateScreenCommand(val orderId: Int, val mode: RequestMode) : ViewCommand<OrderDetailsView>("openOrderCreateScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openOrderCreateScreen(orderId, mode)
        }
    }

    inner class OpenEmployeeSelectionDialogCommand(val workspaceId: Int, val isCustomer: Boolean, val role: Role, val currentUserId: Int, val dialogTitle: Int) : ViewCommand<OrderDetailsView>("openEmployeeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openEmployeeSelectionDialog(workspaceId, isCustomer, role, currentUserId, dialogTitle)
        }
    }

    inner class OpenRelationScreenCommand(val workspaceId: Int, val orderId: Int, val entityType: EntityType.Type) : ViewCommand<OrderDetailsView>("openRelationScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openRelationScreen(workspaceId, orderId, entityType)
        }
    }

    inner class OpenChatsScreenCommand(val orderId: Int, val workspaceId: Int) : ViewCommand<OrderDetailsView>("openChatsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openChatsScreen(orderId, workspaceId)
        }
    }

    inner class OpenChatScreenCommand(val orderId: Int, val chatId: Int, val contactId: Int) : ViewCommand<OrderDetailsView>("openChatScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openChatScreen(orderId, chatId, contactId)
        }
    }

    inner class ApplyOrderChatNewMessageCommand(val hasNewMessage: Boolean) : ViewCommand<OrderDetailsView>("applyOrderChatNewMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.applyOrderChatNewMessage(hasNewMessage)
        }
    }

    inner class OpenGoogleAccountNotFoundScreenCommand(val workspaceId: Int, val fileId: Int, val fileName: String) : ViewCommand<OrderDetailsView>("openGoogleAccountNotFoundScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openGoogleAccountNotFoundScreen(workspaceId, fileId, fileName)
        }
    }

    inner class OpenFileInGoogleDriveCommand(val url: String) : ViewCommand<OrderDetailsView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openFileInGoogleDrive(url)
        }
    }

    inner class SetupFilesWithOrderIdCommand(val files: List<StorageFileEntity>, val orderId: Int?) : ViewCommand<OrderDetailsView>("setupFilesWithOrderId", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.setupFilesWithOrderId(files, orderId)
        }
    }

    inner class OpenTasksScreenCommand(val id: Int?, val title: String?, val icon: String?) : ViewCommand<OrderDetailsView>("openTasksScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openTasksScreen(id, title, icon)
        }
    }

    inner class OpenTaskCreateScreenCommand(val orderId: Int, val orderViewId: Int, val orderTitle: String, val orderIcon: String) : ViewCommand<OrderDetailsView>("openTaskCreateScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openTaskCreateScreen(orderId, orderViewId, orderTitle, orderIcon)
        }
    }

    inner class OpenOrderHistoryScreenCommand(val orderStatusId: Int, val chatId: Int) : ViewCommand<OrderDetailsView>("openOrderHistoryScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openOrderHistoryScreen(orderStatusId, chatId)
        }
    }

    inner class OpenAttachmentsScreenCommand(val orderId: Int, val chatId: Int) : ViewCommand<OrderDetailsView>("openAttachmentsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openAttachmentsScreen(orderId, chatId)
        }
    }

    inner class OpenFileViewerCommand(val url: String, val file: FileModel) : ViewCommand<OrderDetailsView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openFileViewer(url, file)
        }
    }

    inner class ShowNotFoundErrorCommand : ViewCommand<OrderDetailsView>("showNotFoundError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showNotFoundError()
        }
    }

    inner class ShowPermissionDeniedErrorCommand : ViewCommand<OrderDetailsView>("showPermissionDeniedError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showPermissionDeniedError()
        }
    }

    inner class ShowOrderDeleteConfirmDialogCommand : ViewCommand<OrderDetailsView>("showOrderDeleteConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showOrderDeleteConfirmDialog()
        }
    }

    inner class ShowLeadDeleteConfirmDialogCommand : ViewCommand<OrderDetailsView>("showLeadDeleteConfirmDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showLeadDeleteConfirmDialog()
        }
    }

    inner class OpenVerifyCompanyDialogCommand : ViewCommand<OrderDetailsView>("openVerifyCompanyDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openVerifyCompanyDialog()
        }
    }

    /**
     * One-shot, which matches the OneExecution annotation on changeWarningVisibility in the
     * interface.
     */
    inner class ChangeWarningVisibilityCommand(val isVisible: Boolean) : ViewCommand<OrderDetailsView>("changeWarningVisibility", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.changeWarningVisibility(isVisible)
        }
    }

    inner class HideNegotiablePriceForLeadCommand : ViewCommand<OrderDetailsView>("hideNegotiablePriceForLead", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.hideNegotiablePriceForLead()
        }
    }

    inner class OpenOrdersScreenCommand : ViewCommand<OrderDetailsView>("openOrdersScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openOrdersScreen()
        }
    }

    inner class HideNotEditableViewsCommand(val isCurrentUserOwner: Boolean) : ViewCommand<OrderDetailsView>("hideNotEditableViews", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.hideNotEditableViews(isCurrentUserOwner)
        }
    }

    inner class OpenAttachFilesDialogCommand(val isLoadFromDiskAvailable: Boolean) : ViewCommand<OrderDetailsView>("openAttachFilesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openAttachFilesDialog(isLoadFromDiskAvailable)
        }
    }

    inner class OpenImagePickerCommand : ViewCommand<OrderDetailsView>("openImagePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openImagePicker()
        }
    }

    inner class OpenCameraCommand : ViewCommand<OrderDetailsView>("openCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openCamera()
        }
    }

    inner class OpenFilePickerCommand : ViewCommand<OrderDetailsView>("openFilePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openFilePicker()
        }
    }

    inner class OpenStoragePickerCommand(val selectedIds: ArrayList<Int>) : ViewCommand<OrderDetailsView>("openStoragePicker", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openStoragePicker(selectedIds)
        }
    }

    /**
     * SetupFilesCommand, SetupFileCommand and UpdateFileItemCommand each keep their own latest
     * instance, independently of each other, because AddToEndSingleStrategy matches queued
     * commands by class.
     */
    inner class SetupFilesCommand(val files: List<StorageFileEntity>) : ViewCommand<OrderDetailsView>("setupFiles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.setupFiles(files)
        }
    }

    inner class SetupFileCommand(val file: StorageFileEntity) : ViewCommand<OrderDetailsView>("setupFile", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.setupFile(file)
        }
    }

    /**
     * One-shot, so a deleted id is sent to a view once and is not sent again after a reattach.
     */
    inner class DeleteFileCommand(val id: Int) : ViewCommand<OrderDetailsView>("deleteFile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.deleteFile(id)
        }
    }

    inner class ShowProgressDialogCommand : ViewCommand<OrderDetailsView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<OrderDetailsView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.hideProgressDialog()
        }
    }

    inner class ChangeVisibilityFilesContainerCommand(val visible: Boolean) : ViewCommand<OrderDetailsView>("changeVisibilityFilesContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.changeVisibilityFilesContainer(visible)
        }
    }

    inner class OpenFullScreenImageScreenCommand(val urls: ArrayList<String>, val selectedUrl: String) : ViewCommand<OrderDetailsView>("openFullScreenImageScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openFullScreenImageScreen(urls, selectedUrl)
        }
    }

    inner class UpdateFileItemCommand(val file: StorageFileEntity) : ViewCommand<OrderDetailsView>("updateFileItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.updateFileItem(file)
        }
    }

    inner class OpenRenameDialogCommand(val file: FileModel) : ViewCommand<OrderDetailsView>("openRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openRenameDialog(file)
        }
    }

    inner class CloseRenameDialogCommand : ViewCommand<OrderDetailsView>("closeRenameDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.closeRenameDialog()
        }
    }

    inner class ShowDeleteConfirmationDialogCommand(val hasConnections: Boolean, val file: FileModel, val entityType: String, val entityId: Int) : ViewCommand<OrderDetailsView>("showDeleteConfirmationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showDeleteConfirmationDialog(hasConnections, file, entityType, entityId)
        }
    }

    inner class SnackBarShortCommand(val msg: String) : ViewCommand<OrderDetailsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Shares the tag snackBarShort with SnackBarShortCommand. It is a separate class, so replay
     * calls the Int overload.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<OrderDetailsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) : ViewCommand<OrderDetailsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<OrderDetailsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg parameter is stored as Array<out Any>. apply spreads it again so the view
     * receives the elements as separate arguments rather than the array as a single argument.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<OrderDetailsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<OrderDetailsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<OrderDetailsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<OrderDetailsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<OrderDetailsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Under SkipStrategy neither beforeApply nor afterApply touches the queue, so this command
     * only ever reaches views attached at call time.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<OrderDetailsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand : ViewCommand<OrderDetailsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showServiceUnavailableScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<OrderDetailsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<OrderDetailsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand : ViewCommand<OrderDetailsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand : ViewCommand<OrderDetailsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.hideErrorView()
        }
    }

    /**
     * Screen switches such as this one and openStartScreen are one-shot, so they are not repeated
     * after a reattach.
     */
    inner class OpenMainScreenCommand : ViewCommand<OrderDetailsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<OrderDetailsView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand : ViewCommand<OrderDetailsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openStartScreen()
        }
    }

    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<OrderDetailsView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) : ViewCommand<OrderDetailsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showAlert(resId)
        }
    }

    /**
     * The two function values are held as given, and apply passes them to the view without
     * wrapping.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) : ViewCommand<OrderDetailsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand : ViewCommand<OrderDetailsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand : ViewCommand<OrderDetailsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Removed from the queue once applied, like the other one-shot commands.
     */
    inner class OpenEmailClientCommand : ViewCommand<OrderDetailsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrderDetailsView) {
            view.openEmailClient()
        }
    }

}
