/*
 * Wraps each WorkspacesDataSource call in a cold flow that emits one result and completes. flowOn
 * moves the call onto the injected CoroutineContext. Nothing runs until collection, and each new
 * collection repeats the call. Exceptions from the data source reach the collector.
 */
package com.dortevel.android.domain.repository.workspace

import com.dortevel.android.data.datasource.network.workspace.WorkspacesDataSource
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceResponse
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WorkspacesRepositoryImpl @Inject constructor(
    private val workspacesDataSource: WorkspacesDataSource,
    private val coroutineContext: CoroutineContext
) : WorkspacesRepository {

    override fun loadWorkspaces(): Flow<List<WorkspaceResponse>?> {
        return flow {
            val response = workspacesDataSource.loadWorkspaces()
            emit(response)
        }.flowOn(coroutineContext)
    }

    override fun loadJoiningWorkspaces(
        individualWorkspaceId: Int
    ): Flow<List<WorkspaceCreateResponse>?> {
        return flow {
            val response = workspacesDataSource.loadJoiningWorkspaces(
                individualWorkspaceId = individualWorkspaceId
            )
            emit(response)
        }.flowOn(coroutineContext)
    }

    override fun joinWorkspace(workspaceId: Int): Flow<ActionResponse?> {
        return flow {
            // Whatever the data source returns, null included, is emitted unchanged.
            val response = workspacesDataSource.joinWorkspace(workspaceId)
            emit(response)
        }.flowOn(coroutineContext)
    }
}
