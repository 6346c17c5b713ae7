/*
 * Declares the task detail operations: loading a task with its subtasks and files, changing its
 * status or agreement state, deleting it, and moving it between sprints and projects. Every call
 * is scoped by workspaceId and taskId, and every method except deleteTask returns a Flow.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.exception.AppException
import kotlinx.coroutines.flow.Flow

interface TaskDetailModel {
    suspend fun fetchTask(workspaceId: Int, taskId: Int): Flow<Result<Task, AppException>>
    suspend fun fetchSubTasks(workspaceId: Int, taskId: Int): Flow<List<SubTask>>
    suspend fun fetchTaskFiles(workspaceId: Int, taskId: Int): Flow<List<StorageFileEntity>>
    /**
     * reason and dateEnd default to null, so a plain status change needs to pass only the status.
     */
    suspend fun transitionTask(
        workspaceId: Int,
        taskId: Int,
        status: TaskStatus,
        reason: String? = null,
        dateEnd: String? = null
    ): Flow<Task>

    /**
     * Returns nothing, so the completion of the suspend call is the only signal.
     */
    suspend fun deleteTask(workspaceId: Int, taskId: Int, parent: Int?)
    suspend fun transitionAgreementTask(
        workspaceId: Int,
        taskId: Int,
        action: String,
        reason: String? = null
    ): Flow<Task>

    suspend fun updateTaskSprint(workspaceId: Int, taskId: Int, sprintId: Int?): Flow<Task>
    suspend fun updateTaskProject(workspaceId: Int, taskId: Int, projectId: Int?): Flow<Task>
}
