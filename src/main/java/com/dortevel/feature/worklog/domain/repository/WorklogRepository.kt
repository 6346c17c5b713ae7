/*
 * Contract for fetching a workspace's worklog reports as a Flow of domain entities, with request
 * options passed as string key-value query parameters.
 */
package com.dortevel.feature.worklog.domain.repository

import com.dortevel.feature.worklog.domain.entity.WorklogReportsEntity
import com.dortevel.specification.domain.entity.WorkspaceId
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

interface WorklogRepository {
    suspend fun getWorklogReports(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>
    ): Flow<WorklogReportsEntity>
}
