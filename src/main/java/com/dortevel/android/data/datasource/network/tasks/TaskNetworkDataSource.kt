package com.dortevel.android.data.datasource.network.tasks

import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.mapper.tasks.TaskResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.request.tasks.TaskCreateRequest
import com.dortevel.android.data.network.io.request.tasks.TaskEstimation
import com.dortevel.android.data.network.io.request.tasks.TaskFavoriteRequest
import com.dortevel.android.data.network.io.request.tasks.TaskStatusChangeRequest
import com.dortevel.android.data.network.io.request.tasks.TaskWorkLogRequest
import com.dortevel.android.data.network.services.TaskService
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.exception.DeleteTaskException
import com.dortevel.android.presentation.App
import com.dortevel.components.ext.android.runOnUiThread
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Network data source which makes calls to retrofit api interface [TaskService].
 * It provides create, edit, delete task information from server side.
 *
 *  @param api - Services for making network calls.
 */
class TaskNetworkDataSource @Inject constructor(private val api: ApiClient) {

    /**
     * Function that make call to retrofit API [TaskService.loadTask] for specific Task
     *
     * @param workspaceId - Id of the workspace from which Task is being loaded.
     * @param taskId - Id of the specific Task that as to be loaded
     *
     * @return - instance of specific Task as Flow response[Task]
     */
    suspend fun loadTask(workspaceId: Int, taskId: Int): Flow<Task> = flow {
        // The flow is cold, so every collection sends a new request. It runs on Dispatchers.IO.
        emit(
            TaskResponseMapper.fromDto(
                api.taskService().loadTask(workspaceId, taskId)
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Function that make call to retrofit API [TaskService.getTasks] for all Tasks in the current workspace
     *
     * @param workspaceId - Id of the workspace from which Task is being loaded.
     * @param offset - Amount of items that is going to skipped in specific List of Api response
     * @param search - Name of tasks that are going to be loaded
     * @param filterQuery - Query parameters to filter loaded data
     *
     * @return - Flow of the loaded Tasks paired with the total count of Tasks
     */
    suspend fun loadTasks(
        workspaceId: Int,
        offset: Int,
        search: String?,
        filterQuery: Map<String, String>?
    ): Flow<Pair<List<Task>, Int>> = flow {
        val response = api.taskService(true).getTasks(
            workspaceId, search.orEmpty(), filterQuery.orEmpty(), offset = offset
        )
        val tasks = mutableListOf<Task>()
        response.results.forEach { dto ->
            // Cache each loaded task in Realm on the UI thread
            App.appContext.runOnUiThread {
                Realm.getDefaultInstance().executeTransaction {
                    it.copyToRealmOrUpdate(TaskEntity.fromDto(dto))
                }
            }
            // Tasks are appended in the order the server returned them, so the list follows the
            // page order whatever happens to the Realm writes.
            tasks.add(TaskResponseMapper.fromDto(dto))
        }
        // count is the server's total across all pages, not the size of this page. For example,
        // offset 40 with 20 results and count 57 means 17 more tasks remain after this page.
        emit(Pair(tasks, response.count))
    }.flowOn(Dispatchers.IO)

    /**
     * Function that make call to retrofit API [TaskService.deleteTask] for specific Task
     *
     * @param workspaceId - Id of the workspace from which Task is being deleted.
     * @param taskId - Id of the specific Task that as to removed from current workspace
     *
     * @return - [Success] with true if the Task was removed, otherwise [Failure] with [DeleteTaskException]
     */
    suspend fun deleteTask(
        workspaceId: Int,
        taskId: Int,
    ): Flow<Result<Boolean, DeleteTaskException>> =
        flow {
            // This flow has no flowOn, so the request runs in the collector's context. Exceptions
            // from the call are not caught and reach the collector.
            val response = api.taskService().deleteTask(workspaceId, taskId)
            val result = if (response.isSuccessful) {
                // Only built when isSuccessful is true, so a Success here always carries true. Any
                // non-successful HTTP response becomes a Failure.
                Success(response.isSuccessful)
            } else {
                Failure(DeleteTaskException())
            }
            emit(result)
        }

    /**
     * Function that make call to retrofit API [TaskService.updateTaskFavorite] for specific Task
     *
     * @param workspaceId - Id of the workspace from which Task is being loaded.
     * @param taskId - Id of the specific Task that as to be set as favorite
     * @param isFavorite - boolean flag indicated is Task set as favorite or not
     *
     * @return - favorite flag of the Task returned by the server (true - Task is favorite, false - Task is not favorite)
     */
    suspend fun setTaskFavorite(
        workspaceId: Int,
        taskId: Int,
        isFavorite: Boolean,
    ): Flow<Boolean> = flow {
        // Emits the flag from the server's reply, which may differ from the requested isFavorite.
        emit(
            api.taskService()
                .updateTaskFavorite(
                    workspaceId, taskId, TaskFavoriteRequest(
                        taskId,
                        isFavorite
                    )
                ).isFavorite
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the status as its serverKey, with reason and dateEnd left null unless given, and emits
     * the task as mapped from the server's reply.
     */
    suspend fun changeTaskStatus(
        workspaceId: Int,
        taskId: Int,
        status: TaskStatus,
        reason: String? = null,
        dateEnd: String? = null
    ): Flow<Task> =
        flow {
            emit(
                TaskResponseMapper.fromDto(
                    api.taskService()
                        .changeStatus(
                            workspaceId, taskId, TaskStatusChangeRequest(
                                status.serverKey,
                                reason,
                                dateEnd
                            )
                        )
                )
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Unlike the loaders above, this returns the service result directly rather than a Flow.
     * Errors propagate as thrown by the service.
     */
    suspend fun createTask(workspaceId: Int, request: TaskCreateRequest) =
        api.taskService().createTask(workspaceId, request)

    suspend fun createWorkLog(workspaceId: Int, taskId: Int, request: TaskWorkLogRequest) =
        api.taskService().createWorkLogRecord(workspaceId, taskId, request)

    suspend fun updateEstimate(workspaceId: Int, taskId: Int, request: TaskEstimation) =
        api.taskService().updateEstimation(workspaceId, taskId, request)

    suspend fun editWorkLog(workspaceId: Int, taskId: Int, workLogId: Int, request: TaskWorkLogRequest) =
        api.taskService().updateWorkLogRecord(workspaceId, taskId, workLogId, request)

    suspend fun loadWorkLogForEmployee(workspaceId: Int, taskId: Int, employee: Int) =
        api.taskService().getWorkLogRecordsForEmployee(workspaceId, taskId, employee).let {
            // Only the first record is kept. If the employee has none, this returns null.
            it.results.firstOrNull()
        }
}
