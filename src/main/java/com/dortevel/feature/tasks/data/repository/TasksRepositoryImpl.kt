/*
 * Implements the task repository by passing the workspace id and query parameters straight to the
 * network data source. It then moves that source's flow onto the injected coroutine context.
 */
package com.dortevel.feature.tasks.data.repository

import com.dortevel.feature.tasks.data.datasource.TasksNetworkDataSource
import com.dortevel.feature.tasks.domain.entity.TaskRecordsEntity
import com.dortevel.feature.tasks.domain.repository.TasksRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import java.util.HashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class TasksRepositoryImpl(
    private val dataSource: TasksNetworkDataSource,
    private val coroutineContext: CoroutineContext
) : TasksRepository {

    override suspend fun getTasks(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>,
    ): Flow<TaskRecordsEntity?> {
        // flowOn changes only where the upstream request and mapping run. Collectors still receive
        // values in their own context.
        return dataSource.getTasks(workspaceId, queryParams).flowOn(coroutineContext)
    }
}
