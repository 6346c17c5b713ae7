/*
 * Triggers the return-order action by sending only the status id to OrdersRepository and handing
 * back the repository's Flow of String unchanged.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class ReturnOrderUseCase(private val repository: OrdersRepository) {
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        orderStatusId: String
    ): Flow<String> = repository.returnOrder(workspaceId, orderStatusId)
}
