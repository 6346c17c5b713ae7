/*
 * Lets callers invoke the use case like a function; it forwards the workspace and query parameters
 * to the repository and returns its Flow unchanged, adding no logic of its own.
 */
package com.dortevel.feature.worklog.domain.usecases

import com.dortevel.feature.worklog.domain.entity.WorklogReportsEntity
import com.dortevel.feature.worklog.domain.repository.WorklogRepository
import com.dortevel.specification.domain.entity.WorkspaceId
import java.util.HashMap
import kotlinx.coroutines.flow.Flow

class GetWorklogReportsUseCase(private val repository: WorklogRepository) {
    suspend operator fun invoke(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>
    ): Flow<WorklogReportsEntity> {
        return repository.getWorklogReports(workspaceId, queryParams)
    }
}
