/*
 * Rejects an order by its status id rather than by a specific request, passing the
 * RejectOrderPayload to OrdersRepository and returning its Flow of String unchanged.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.data.datasource.RejectOrderPayload
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class RejectOrderUseCase(private val repository: OrdersRepository) {
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        rejectOrderPayload: RejectOrderPayload
    ): Flow<String> = repository.rejectOrder(workspaceId, orderStatusId, rejectOrderPayload)
}
