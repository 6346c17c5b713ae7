/*
 * Declares the work-log operations for a task: creating, editing and loading one employee's entry.
 * Each is scoped by workspace and task and returns a flow.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.domain.entities.tasks.TaskWorkLogResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

interface TaskWorkLogModel {

    suspend fun createWorkLog(
        workspaceId: Int,
        taskId: Int,
        employeeId: Int,
        hours: Int,
        minutes: Int,
        description: String,
    ): Flow<TaskWorkLogResponse>

    /**
     * Only edit exposes the raw Retrofit response, so callers check the status and error body
     * themselves.
     */
    suspend fun editWorkLog(
        workspaceId: Int,
        taskId: Int,
        workLogId: Int,
        employeeId: Int,
        hours: Int,
        minutes: Int,
        description: String,
    ): Flow<Response<TaskWorkLogResponse>>

    suspend fun loadWorkLogForEmployee(
        workspaceId: Int,
        taskId: Int,
        employeeId: Int,
    ): Flow<TaskWorkLogResponse?>
}
