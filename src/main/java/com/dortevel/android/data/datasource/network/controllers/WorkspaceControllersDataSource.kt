/*
 * Lists, adds and replaces a workspace's controllers through the workspace service. Each call gets
 * the service from the injected ApiClient and returns its result. Only the listing converts DTOs,
 * mapping them into EmployeeEntity objects.
 */
package com.dortevel.android.data.datasource.network.controllers

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceController
import com.dortevel.android.data.network.io.request.controllers.UpdateWorkspaceControllerRequest
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import javax.inject.Inject

class WorkspaceControllersDataSource @Inject constructor(
    private val apiClient: ApiClient
) {

    /**
     * A null query is sent as an empty string through orEmpty. Each item's nested results becomes
     * one EmployeeEntity, so the list keeps the response's order and size.
     */
    suspend fun loadControllers(workspaceId: Int, query: String?): List<EmployeeEntity> {
        return apiClient.workspaceService().getWorkspaceControllers(workspaceId, query.orEmpty())
            .results
            .map {
                EmployeeEntity.fromDto(it.results)
            }
    }

    suspend fun addController(
        workspaceId: Int,
        request: WorkspaceControllerRequest
    ): WorkspaceController {
        return apiClient.workspaceService().addWorkspaceController(workspaceId, request)
    }

    /**
     * controllerToChange is sent as the userId of the controller being replaced, and newController
     * goes in the request body.
     */
    suspend fun changeController(
        workspaceId: Int,
        controllerToChange: Int,
        newController: Int
    ): WorkspaceController {
        return apiClient.workspaceService().changeController(
            workspaceId = workspaceId,
            userId = controllerToChange,
            request = UpdateWorkspaceControllerRequest(newController)
        )
    }


}
