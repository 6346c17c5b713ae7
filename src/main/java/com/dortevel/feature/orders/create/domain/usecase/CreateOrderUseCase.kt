/*
 * Creates an order in a workspace from an OrderCreateEntity through OrdersRepository.createOrder.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.entity.OrderCreateEntity
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class CreateOrderUseCase constructor(private val repository: OrdersRepository) {

    /**
     * EditOrderUseCase reuses the same entity type, and the emitted String is whatever createOrder
     * reports.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderCreateEntity: OrderCreateEntity) =
        repository.createOrder(workspaceId, orderCreateEntity)
}
