/*
 * Asks the storage model for an order file's view URL in the current workspace and order status.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.specification.domain.entity.StorageEntityType

suspend fun ChatRoomPresenter.fetchOrderFileViewUrl(id: Int): String {
    return storageModel
        .getViewUrl(currentWorkspaceId, id, orderStatusId, StorageEntityType.ORDER)
}
