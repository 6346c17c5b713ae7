/*
 * Lists the requests filed on one order status through OrdersRepository.getOrderRequests.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class GetOrderRequestsUseCase constructor(private val repository: OrdersRepository) {

    /**
     * Only the workspace and the status id are needed, and the Flow emits a List of
     * OrderRequestEntity.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderStatusId: String) =
        repository.getOrderRequests(workspaceId, orderStatusId)
}
