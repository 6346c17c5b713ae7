/*
 * Rejects one request attached to an order status by forwarding both identifiers and the
 * RejectOrderPayload to OrdersRepository. The repository's Flow of String comes back untouched.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.data.datasource.RejectOrderPayload
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class RejectOrderRequestUseCase(private val repository: OrdersRepository) {
    /**
     * Both ids are plain Strings, so swapping orderStatusId and orderStatusRequestId would still
     * compile.
     */
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderStatusRequestId: String,
        rejectOrderPayload: RejectOrderPayload
    ): Flow<String> = repository.rejectOrderRequest(workspaceId, orderStatusId, orderStatusRequestId, rejectOrderPayload)
}
