/*
 * Contract for setting a task's estimate in hours and minutes, with the resulting TaskEstimation
 * returned as a flow.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.network.io.request.tasks.TaskEstimation
import kotlinx.coroutines.flow.Flow

interface TaskEstimationModel {
    suspend fun updateEstimation(workspaceId: Int, taskId: Int, hours: Int, minutes: Int): Flow<TaskEstimation>
}
