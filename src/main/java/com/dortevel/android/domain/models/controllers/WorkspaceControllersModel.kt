/*
 * Defines the domain operations for listing, adding and replacing a workspace's controllers. Each
 * operation returns a Flow that callers collect to get results.
 */
package com.dortevel.android.domain.models.controllers

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceController
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import kotlinx.coroutines.flow.Flow

interface WorkspaceControllersModel {
    /**
     * The query defaults to an empty string; the implementation also accepts an explicit null and
     * turns it into an empty string.
     */
    suspend fun getWorkspaceControllers(workspaceId: Int, query: String? = ""): Flow<List<EmployeeEntity>>
    suspend fun addController(
        workspaceId: Int,
        request: WorkspaceControllerRequest
    ): Flow<WorkspaceController>
    suspend fun changeController(
        workspaceId: Int,
        controllerToChange: Int,
        newController: Int
    ): Flow<WorkspaceController>
}
