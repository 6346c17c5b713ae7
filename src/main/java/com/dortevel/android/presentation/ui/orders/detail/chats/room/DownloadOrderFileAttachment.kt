/*
 * Downloads one order attachment through the storage model, scoped to the presenter's current
 * workspace and order status.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.specification.domain.entity.StorageEntityType

suspend fun ChatRoomPresenter.downloadOrderFileAttachment(id: Int): String {
    return storageModel
            .downloadAttachment(currentWorkspaceId, id, orderStatusId, StorageEntityType.ORDER)
}
