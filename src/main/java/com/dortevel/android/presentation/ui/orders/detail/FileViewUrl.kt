/*
 * Asks the storage model for a view URL of a file attached to the presenter's current order and
 * workspace.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.specification.domain.entity.StorageEntityType

suspend fun OrderDetailsPresenter.fileViewUrl(fileId: Int) = run {
    storageModel.getViewUrl(currentWorkspaceId, fileId, orderId, StorageEntityType.ORDER)
}
