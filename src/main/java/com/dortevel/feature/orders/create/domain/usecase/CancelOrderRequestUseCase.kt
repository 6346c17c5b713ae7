/*
 * Cancels a request on an order status by delegating to OrdersRepository.cancelOrderRequest.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class CancelOrderRequestUseCase constructor(private val repository: OrdersRepository) {

    /**
     * Arguments pass through in the same order; nothing is checked here, so empty ids reach the
     * repository as given.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderStatusId: String, orderStatusRequestId: String) =
        repository.cancelOrderRequest(workspaceId, orderStatusId, orderStatusRequestId)
}
