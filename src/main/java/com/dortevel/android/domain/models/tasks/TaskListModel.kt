/*
 * Declares the task-list operations: paged loading with optional search and filters, and
 * cancelling, deleting, backlogging, favouriting or templating a single task.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.exception.DeleteTaskException
import kotlinx.coroutines.flow.Flow

interface TaskListModel {
    suspend fun loadTasks(offset: Int, search: String?, filterQuery: Map<String, String>?): Flow<Pair<List<Task>, Int>>

    suspend fun cancelTask(task: Task, reason: String): Flow<Task>

    /**
     * A deletion failure is carried as a DeleteTaskException inside the Result.
     */
    suspend fun deleteTask(task: Task): Flow<Result<Boolean, DeleteTaskException>>

    suspend fun moveTaskToBackLog(task: Task): Flow<Task>

    suspend fun setTaskFavorite(task: Task, isFavorite: Boolean): Flow<Task>

    /**
     * Unlike the other operations, this one reports its outcome through callbacks instead of a
     * flow.
     */
    suspend fun saveTaskAsTemplate(
        task: Task,
        onSuccess: () -> Unit,
        onError: (e: Throwable) -> Unit
    )
}
