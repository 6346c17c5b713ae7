/*
 * Requests the tasks of one order by forwarding the workspace and order UUID to OrdersRepository,
 * returning its Flow of TasksResult without any transformation.
 */
package com.dortevel.feature.orders.create.domain.usecase

import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.task.TasksResult

import kotlinx.coroutines.flow.Flow

class GetOrderTasksUseCase(private val repository: OrdersRepository) {
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        orderUuid: String
    ): Flow<TasksResult> = repository.getOrderTasks(workspaceId, orderUuid)
}
