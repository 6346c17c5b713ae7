/*
 * Asks the storage model to download a file attached to the presenter's current order and
 * workspace.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.specification.domain.entity.StorageEntityType

suspend fun OrderDetailsPresenter.downloadFileUrl(fileId: Int) = run {
    storageModel.downloadAttachment(currentWorkspaceId, fileId, orderId, StorageEntityType.ORDER)
}
