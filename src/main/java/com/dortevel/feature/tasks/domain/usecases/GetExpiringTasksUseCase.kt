/*
 * Wraps task fetching as an invokable use case. It forwards the workspace id and query parameters
 * unchanged to the repository and returns its flow, adding no filtering of its own.
 */
package com.dortevel.feature.tasks.domain.usecases

import com.dortevel.feature.tasks.domain.entity.TaskRecordsEntity
import com.dortevel.feature.tasks.domain.repository.TasksRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

class GetExpiringTasksUseCase(private val repository: TasksRepository) {

    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>,
    ): Flow<TaskRecordsEntity?> {
        return repository.getTasks(workspaceId, queryParams)
    }
}
