/*
 * Sends a task's time estimate to the network data source as a single minute total. The result
 * comes back as a one-item flow that runs on the IO dispatcher once it is collected.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource
import com.dortevel.android.data.network.io.request.tasks.TaskEstimation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TaskEstimationModelImp @Inject constructor(
    private val taskNetworkDataSource: TaskNetworkDataSource
) : TaskEstimationModel {
    override suspend fun updateEstimation(
        workspaceId: Int,
        taskId: Int,
        hours: Int,
        minutes: Int
    ): Flow<TaskEstimation> {
        return flow {
            // For example, 1 hour 30 minutes becomes 90. Minutes above 59 are not normalised, only
            // added, so 1 hour 90 minutes gives 150.
            val estimation = TaskEstimation(hours * 60 + minutes)
            emit(taskNetworkDataSource.updateEstimate(workspaceId, taskId, estimation))
        }.flowOn(Dispatchers.IO)
    }
}
