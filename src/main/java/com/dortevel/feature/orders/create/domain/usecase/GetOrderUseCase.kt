/*
 * Loads a single order by forwarding the workspace and order UID to OrdersRepository and returning
 * the repository's Flow of OrderEntity as is.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow

class GetOrderUseCase(private val repository: OrdersRepository) {
    suspend operator fun invoke(workspaceId: WorkspaceId, orderUid: String): Flow<OrderEntity> =
        repository.getOrder(workspaceId, orderUid)
}
