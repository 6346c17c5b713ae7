/*
 * Lists a workspace's orders by passing queryParams straight to OrdersRepository. This class does
 * not add, rename or filter entries, so keys and values must already be in the form the repository
 * expects.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.entity.OrdersEntity
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

class GetOrdersUseCase(private val repository: OrdersRepository) {
    suspend operator fun invoke(workspaceId: WorkspaceId, queryParams: HashMap<String, String>): Flow<OrdersEntity> =
        repository.getOrders(workspaceId, queryParams)
}
