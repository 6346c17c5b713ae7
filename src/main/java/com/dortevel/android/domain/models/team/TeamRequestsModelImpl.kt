/*
 * Fetches the current workspace's team requests and sends an answer to one of them. Each call
 * reads the workspace id from WorkspaceManager and passes it, with the other arguments, to
 * TeamNetworkDataSource. The flows it returns are handed back as they are.
 */
package com.dortevel.android.domain.models.team

import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource
import com.dortevel.android.domain.entities.employee.DepartmentAction
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import javax.inject.Inject

class TeamRequestsModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val teamNetworkDataSource: TeamNetworkDataSource,
) : TeamRequestsModel {

    override suspend fun loadRequests(): Flow<List<DepartmentAction>> =
        teamNetworkDataSource.loadActions(workspaceManager.currentWorkspaceId)

    override suspend fun handleAction(actionId: Int, answer: Boolean): Flow<Response<Unit>> {
        // True when any role of the current user in the current workspace has position ADMIN or
        // OWNER. A null workspace, user or role list makes the chain null, so the flag is false.
        val isAdminOrOwner =
            workspaceManager.currentWorkspace?.user?.roles?.map { it.position }?.find {
                it == UserPosition.ADMIN || it == UserPosition.OWNER
            } != null

        return teamNetworkDataSource.handleAction(
            workspaceId = workspaceManager.currentWorkspaceId,
            actionId = actionId,
            answer = answer,
            isAdminOrOwner = isAdminOrOwner
        )
    }
}
