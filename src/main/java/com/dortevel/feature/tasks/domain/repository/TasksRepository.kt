/*
 * Declares the domain contract for fetching a workspace's task records as a flow whose emitted
 * values may be null, shaped by caller-supplied query parameters.
 */
package com.dortevel.feature.tasks.domain.repository

import com.dortevel.feature.tasks.domain.entity.TaskRecordsEntity
import com.dortevel.specification.domain.entity.WorkspaceId

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface TasksRepository {

    suspend fun getTasks(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>,
    ): Flow<TaskRecordsEntity?>
}
