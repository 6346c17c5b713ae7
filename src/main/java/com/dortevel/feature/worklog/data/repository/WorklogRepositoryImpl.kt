/*
 * Serves worklog reports by handing the workspace and query parameters straight to the network
 * data source and returning that source's Flow.
 */
package com.dortevel.feature.worklog.data.repository

import com.dortevel.feature.worklog.data.datasource.WorklogNetworkDataSource
import com.dortevel.feature.worklog.domain.entity.WorklogReportsEntity
import com.dortevel.feature.worklog.domain.repository.WorklogRepository
import com.dortevel.specification.domain.entity.WorkspaceId
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class WorklogRepositoryImpl(
    private val dataSource: WorklogNetworkDataSource,
    private val coroutineContext: CoroutineContext
) : WorklogRepository {

    override suspend fun getWorklogReports(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>
    ): Flow<WorklogReportsEntity> {
        // flowOn moves only the upstream work (the data source's collection and emissions) onto
        // the injected context; downstream collectors keep running on their own context.
        return dataSource.getWorklogReports(workspaceId, queryParams).flowOn(coroutineContext)
    }

}
