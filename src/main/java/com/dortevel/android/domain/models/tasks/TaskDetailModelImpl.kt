/*
 * Implements TaskDetailModel by forwarding each call to TaskDetailsRepository with unchanged
 * arguments and returning its result as it is. No mapping, caching or dispatcher switch happens
 * here, so threading, errors and emission order all come from the repository.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.exception.AppException
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TaskDetailModelImpl @Inject constructor(
    private val repository: TaskDetailsRepository
) : TaskDetailModel {
    override suspend fun fetchTask(
        workspaceId: Int,
        taskId: Int
    ): Flow<Result<Task, AppException>> {
        return repository.fetchTask(workspaceId, taskId)
    }

    override suspend fun fetchSubTasks(
        workspaceId: Int,
        taskId: Int
    ): Flow<List<SubTask>> {
        return repository.fetchSubTasks(workspaceId, taskId)
    }

    override suspend fun fetchTaskFiles(
        workspaceId: Int,
        taskId: Int
    ): Flow<List<StorageFileEntity>> {
        return repository.fetchTaskFiles(workspaceId, taskId)
    }

    /**
     * No defaults are repeated here, because Kotlin overrides inherit the null defaults for reason
     * and dateEnd from the interface.
     */
    override suspend fun transitionTask(
        workspaceId: Int,
        taskId: Int,
        status: TaskStatus,
        reason: String?,
        dateEnd: String?
    ): Flow<Task> {
        return repository.transitionTask(workspaceId, taskId, status, reason, dateEnd)
    }

    /**
     * Suspends until the repository's delete returns, and a nullable parent is passed through
     * without checks.
     */
    override suspend fun deleteTask(
        workspaceId: Int,
        taskId: Int,
        parent: Int?
    ) {
        repository.deleteTask(workspaceId, taskId, parent)
    }

    /**
     * action is a plain String handed to the repository unchanged, and this layer does no
     * validation.
     */
    override suspend fun transitionAgreementTask(
        workspaceId: Int,
        taskId: Int,
        action: String,
        reason: String?
    ): Flow<Task> {
        return repository.transitionAgreementTask(workspaceId, taskId, action, reason)
    }

    /**
     * A null sprintId is forwarded as it is, and its meaning is left to the repository.
     */
    override suspend fun updateTaskSprint(
        workspaceId: Int,
        taskId: Int,
        sprintId: Int?
    ): Flow<Task> {
        return repository.updateTaskSprint(workspaceId, taskId, sprintId)
    }

    /**
     * The same rule holds for projectId: a null value passes straight to the repository.
     */
    override suspend fun updateTaskProject(
        workspaceId: Int,
        taskId: Int,
        projectId: Int?
    ): Flow<Task> {
        return repository.updateTaskProject(workspaceId, taskId, projectId)
    }
}
