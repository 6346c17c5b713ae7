/*
 * Lists the acts of one contract on an order status through OrdersRepository.getOrderActs.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class GetOrderActsUseCase constructor(private val repository: OrdersRepository) {

    /**
     * Emits a List of OrderActEntity; GetOrderActUseCase fetches one of them by adding its act id.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderStatusId: String, orderContractId: String) =
        repository.getOrderActs(workspaceId, orderStatusId, orderContractId)
}
