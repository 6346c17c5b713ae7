/*
 * Fetches one request on an order status through OrdersRepository.getOrderRequest.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

/**
 * Marked internal, so only its own module can use it; the lookup emits a String rather than an
 * OrderRequestEntity.
 */
internal class GetOrderRequestUseCase constructor(private val repository: OrdersRepository) {

    suspend operator fun invoke(workspaceId: WorkspaceId, orderStatusId: String, orderStatusRequestId: String) =
        repository.getOrderRequest(workspaceId, orderStatusId, orderStatusRequestId)
}
