/*
 * Fetches one act of an order contract through OrdersRepository.getOrderAct.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class GetOrderActUseCase constructor(private val repository: OrdersRepository) {

    /**
     * An act is addressed by three ids in this order: status, contract, then act; swapping them
     * still compiles because all three are String.
     */
    suspend operator fun invoke(workspaceId: WorkspaceId, orderStatusId: String, orderContractId: String, orderActId: String) =
        repository.getOrderAct(workspaceId, orderStatusId, orderContractId, orderActId)
}
