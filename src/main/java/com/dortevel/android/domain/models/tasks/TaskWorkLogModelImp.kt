/*
 * Implements the work-log operations by calling the task network data source once each time a flow
 * is collected and emitting its single result. Create and edit build the same request, folding
 * hours and minutes into one value in minutes. Each flow runs its network call on the IO
 * dispatcher. Exceptions from the data source reach the collector unchanged.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource
import com.dortevel.android.data.network.io.request.tasks.TaskWorkLogRequest
import com.dortevel.android.domain.entities.tasks.TaskWorkLogResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

class TaskWorkLogModelImp @Inject constructor(
    private val taskNetworkDataSource: TaskNetworkDataSource,
) : TaskWorkLogModel {

    override suspend fun createWorkLog(
        workspaceId: Int,
        taskId: Int,
        employeeId: Int,
        hours: Int,
        minutes: Int,
        description: String,
    ): Flow<TaskWorkLogResponse> = flow {
        taskNetworkDataSource.createWorkLog(
            workspaceId,
            taskId,
            TaskWorkLogRequest().apply {
                // Total minutes, for example 2 hours and 15 minutes give 2*60+15 = 135. Minutes
                // above 59 and negative inputs are not checked.
                value = (hours * 60) + minutes
                this.employee = employeeId
                this.description = description
            }).also { emit(it) }
    }
        .flowOn(Dispatchers.IO)

    override suspend fun editWorkLog(
        workspaceId: Int,
        taskId: Int,
        workLogId: Int,
        employeeId: Int,
        hours: Int,
        minutes: Int,
        description: String,
    ): Flow<Response<TaskWorkLogResponse>> = flow {
        taskNetworkDataSource.editWorkLog(
            workspaceId,
            taskId,
            workLogId,
            TaskWorkLogRequest().apply {
                value = (hours * 60) + minutes
                this.employee = employeeId
                this.description = description
            }).also { emit(it) }
    }
        .flowOn(Dispatchers.IO)

    override suspend fun loadWorkLogForEmployee(
        workspaceId: Int,
        taskId: Int,
        employeeId: Int,
    ): Flow<TaskWorkLogResponse?> = flow {
        // A null result is emitted as is, so collectors receive null rather than an empty flow.
        taskNetworkDataSource.loadWorkLogForEmployee(workspaceId, taskId, employeeId).also { emit(it) }
    }
        .flowOn(Dispatchers.IO)
}
