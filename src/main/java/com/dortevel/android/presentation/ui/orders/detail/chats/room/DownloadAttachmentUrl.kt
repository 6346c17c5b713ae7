/*
 * Resolves a download address for an attachment id through the storage model, scoped as an order
 * entity.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.specification.domain.entity.StorageEntityType

suspend fun ChatRoomPresenter.downloadAttachmentUrl(id: Int) = (
        storageModel.downloadAttachment(currentWorkspaceId, id, orderStatusId, StorageEntityType.ORDER)
        )
