/*
 * Asks the presenter's storage model for an order attachment by id within the current workspace
 * and returns the resulting string.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.specification.domain.entity.StorageEntityType

suspend fun downloadFileUrl(presenter: OrderDetailsPresenter, id: Int): String {
    return presenter.storageModel.downloadAttachment(
        presenter.currentWorkspaceId, id,
        presenter.orderId, StorageEntityType.ORDER)
}
