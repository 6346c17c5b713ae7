/*
 * Sends a completion request for an order. The only work done here is wrapping filesList in a
 * CompleteOrderRequestPayload before calling OrdersRepository.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.data.datasource.CompleteOrderRequestPayload
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class SendCompleteOrderRequestUseCase(private val repository: OrdersRepository) {
    /**
     * An empty filesList is wrapped as is, because nothing here requires at least one file.
     */
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        orderUuid: String,
        filesList: List<String>
    ): Flow<String> = repository.sendCompleteOrderRequestUseCase(
        workspaceId,
        orderUuid,
        CompleteOrderRequestPayload(filesList)
    )
}
