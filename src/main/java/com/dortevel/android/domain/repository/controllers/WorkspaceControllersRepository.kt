/*
 * Declares how workspace controllers are searched, added and swapped, with each operation handing
 * its result back as a Flow for the caller to collect.
 */
package com.dortevel.android.domain.repository.controllers

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceController
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import kotlinx.coroutines.flow.Flow

interface WorkspaceControllersRepository {

    suspend fun getWorkspaceControllers(workspaceId: Int, query: String): Flow<List<EmployeeEntity>>
    suspend fun addController(workspaceId: Int, request: WorkspaceControllerRequest): Flow<WorkspaceController>
    /**
     * Takes the controller being replaced and its replacement as plain Int ids rather than as a
     * request object.
     */
    suspend fun changeController(
        workspaceId: Int,
        controllerToChange: Int,
        newController: Int
    ): Flow<WorkspaceController>
}
