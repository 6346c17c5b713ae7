/*
 * Fetches the specifications under one order status and contract by passing the three identifiers
 * straight to OrdersRepository and returning its Flow of lists.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class GetOrderSpecificationsUseCase(private val repository: OrdersRepository) {
    /**
     * Nothing here filters or sorts the list, so an empty list or any order comes from the
     * repository.
     */
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderContractId: String
    ): Flow<List<OrderSpecificationEntity>> = repository.getOrderSpecifications(workspaceId, orderStatusId, orderContractId)
}
