/*
 * Wraps the workspace network service in suspend calls. The two list loads return only the results
 * field of each reply, and the join call returns the server's action reply as is.
 */
package com.dortevel.android.data.datasource.network.workspace

import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceResponse
import javax.inject.Inject

class WorkspacesDataSource @Inject constructor(
        private val apiClient: ApiClient
) {

    /**
     * Load list of Workspace
     * */
    suspend fun loadWorkspaces(): List<WorkspaceResponse> {
        val workspaceApi = apiClient.workspaceService()
        return workspaceApi.getWorkspacesSuspend().results
    }

    /**
     * Sends the individual workspace id to the join-list request and returns that reply's results,
     * typed as workspace creation responses.
     */
    suspend fun loadJoiningWorkspaces(individualWorkspaceId: Int): List<WorkspaceCreateResponse> {
        val workspaceApi = apiClient.workspaceService()
        return workspaceApi.getWorkspacesJoinList(individualWorkspaceId).results
    }

    suspend fun joinWorkspace(workspaceId: Int): ActionResponse {
        return apiClient.workspaceService().joinToWorkspace(workspaceId)
    }
}
