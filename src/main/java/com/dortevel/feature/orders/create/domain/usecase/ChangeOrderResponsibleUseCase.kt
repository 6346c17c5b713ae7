/*
 * Reassigns an order's responsible person through OrdersRepository.changeResponsible.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class ChangeOrderResponsibleUseCase constructor(private val repository: OrdersRepository) {

    /**
     * responsibleId is the same Int form of id that getOrderEmployee takes, and the Flow emits a
     * String.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderStatusId: String, responsibleId: Int) =
        repository.changeResponsible(workspaceId, orderStatusId, responsibleId)
}
