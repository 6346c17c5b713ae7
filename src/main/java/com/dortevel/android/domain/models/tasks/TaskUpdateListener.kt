/*
 * Publishes task updates as a nullable StateFlow and triggers an update by task id.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.StateFlow

interface TaskUpdateListener {
    val notification: StateFlow<Task?>
    suspend fun updateTask(taskId: Int)
}
