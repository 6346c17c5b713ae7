/*
 * Updates an existing order by passing its uuid and a full OrderCreateEntity to
 * OrdersRepository.editOrder.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.entity.OrderCreateEntity
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class EditOrderUseCase constructor(private val repository: OrdersRepository) {

    /**
     * The order is addressed by orderUuid, not orderStatusId, unlike status-level actions such as
     * AcceptOrderUseCase.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderUuid: String, orderCreateEntity: OrderCreateEntity) =
        repository.editOrder(workspaceId, orderUuid, orderCreateEntity)
}
