/*
 * Loads one task from the network for the current workspace and publishes it as shared state,
 * which is null until the first load. updateTask suspends until the data source's flow completes.
 * Errors are only logged, so the last published task stays in place.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.manager.workspace.WorkspaceManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import timber.log.Timber

class TaskUpdateListenerImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val dataSource: TaskNetworkDataSource,
) : TaskUpdateListener {


    private val _notification: MutableStateFlow<Task?> = MutableStateFlow(null)
    override val notification: StateFlow<Task?> = _notification


    override suspend fun updateTask(taskId: Int) {
        dataSource.loadTask(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            taskId = taskId
        )
            .catch { exception ->
                Timber.tag(javaClass.simpleName).d(exception)
            }
            .collect {
                Timber.tag(javaClass.simpleName).d("Update task: $it")
                // Collectors of the state flow are not notified again when the new value equals
                // the current one.
                _notification.value = it
            }
    }
}
