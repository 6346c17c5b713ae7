/*
 * Declares what a presenter can tell the order detail screen to do: show the order, its context
 * menu, files and warnings, and open dialogs or other screens with the ids they need. It extends
 * BaseAttachFilesView, whose inherited commands OrderDetailsView$$State also implements. The Moxy
 * strategy annotation on each method decides how that view state queues the call when no view is
 * attached.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.permissions.Role
import com.dortevel.specification.domain.entity.EntityType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface OrderDetailsView : BaseAttachFilesView {

    /**
     * Kept as the latest call of its kind. A view that attaches or reattaches later is set up from
     * the last order passed, and a null order is stored and replayed the same way.
     */
    @AddToEndSingle
    fun setupOrderDetail(orderEntity: OrderMainEntity?, userId: Int, currentWorkspaceId: Int)

    @AddToEndSingle
    fun setupContextMenu(orderContextMenu: OrderContextMenu)

    /**
     * One-shot navigation. A call made while no view is attached waits in the queue, runs once on
     * the next attach and is not repeated after that.
     */
    @OneExecution
    fun openOrderCreateScreen(orderId: Int, mode: RequestMode)

    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, isCustomer: Boolean, role: Role, currentUserId: Int, dialogTitle: Int)

    @OneExecution
    fun openRelationScreen(workspaceId: Int, orderId: Int, entityType: EntityType.Type)

    @OneExecution
    fun openChatsScreen(orderId: Int, workspaceId: Int)

    @OneExecution
    fun openChatScreen(orderId: Int, chatId: Int, contactId: Int)

    @AddToEndSingle
    fun applyOrderChatNewMessage(hasNewMessage: Boolean)

    @OneExecution
    fun openGoogleAccountNotFoundScreen(workspaceId: Int, fileId: Int, fileName: String)

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @AddToEndSingle
    fun setupFilesWithOrderId(files: List<StorageFileEntity>, orderId: Int?)

    @OneExecution
    fun openTasksScreen(id: Int?, title: String?, icon: String?)

    @OneExecution
    fun openTaskCreateScreen(orderId: Int, orderViewId: Int, orderTitle: String, orderIcon: String)

    @OneExecution
    fun openOrderHistoryScreen(orderStatusId: Int, chatId: Int)

    @OneExecution
    fun openAttachmentsScreen(orderId: Int, chatId: Int)

    @OneExecution
    fun openFileViewer(url: String, file: FileModel)

    @OneExecution
    fun showNotFoundError()

    @OneExecution
    fun showPermissionDeniedError()

    @OneExecution
    fun showOrderDeleteConfirmDialog()

    @OneExecution
    fun showLeadDeleteConfirmDialog()

    @OneExecution
    fun openVerifyCompanyDialog()

    @OneExecution
    fun openOrdersScreen()

    @OneExecution
    fun changeWarningVisibility(isVisible: Boolean)

    /**
     * Kept as state, so the layout for the given ownership flag is applied again when a view
     * reattaches.
     */
    @AddToEndSingle
    fun hideNotEditableViews(isCurrentUserOwner: Boolean)

    @AddToEndSingle
    fun hideNegotiablePriceForLead()

}
