/*
 * Lists the files attached to an order through OrdersRepository.getOrderAttachments.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class GetOrderAttachmentsUseCase constructor(private val repository: OrdersRepository) {

    /**
     * The order is keyed by orderUid here, and the Flow emits a List of FileEntity.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderUid: String) =
        repository.getOrderAttachments(workspaceId, orderUid)
}
