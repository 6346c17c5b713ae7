/*
 * Fetches one order specification by passing all four identifiers to OrdersRepository unchanged
 * and returning the repository's Flow of OrderSpecificationEntity.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class GetOrderSpecificationUseCase(private val repository: OrdersRepository) {
    /**
     * Because this is a suspending operator, callers call the instance like a function from a
     * coroutine, and the arguments are not checked here.
     */
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderContractId: String,
        orderSpecificationId: String
    ): Flow<OrderSpecificationEntity> = repository.getOrderSpecification(workspaceId, orderStatusId, orderContractId, orderSpecificationId)
}
