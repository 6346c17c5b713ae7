/*
 * Accepts a request filed on an order status through OrdersRepository, adding no logic of its own.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class AcceptOrderRequestUseCase constructor(private val repository: OrdersRepository) {

    /**
     * Declared as operator invoke, so callers write useCase(...) and collect the returned Flow.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderStatusId: String, orderStatusRequestId: String) =
        repository.acceptOrderRequest(workspaceId, orderStatusId, orderStatusRequestId)
}
