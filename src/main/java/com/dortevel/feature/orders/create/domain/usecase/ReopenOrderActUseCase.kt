/*
 * Reopens an order act by forwarding the order UUID, contract id and act id to OrdersRepository in
 * that order. All three are plain Strings, so swapping any of them would still compile.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class ReopenOrderActUseCase(private val repository: OrdersRepository) {
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        orderUuid: String,
        orderContractId: String,
        orderActId: String
    ): Flow<String> = repository.reopenOrderAct(
        workspaceId,
        orderUuid,
        orderContractId,
        orderActId
    )
}
