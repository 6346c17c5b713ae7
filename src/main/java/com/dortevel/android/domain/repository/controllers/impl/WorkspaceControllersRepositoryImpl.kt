/*
 * Implements the workspace controller contract by wrapping each data source call in a cold flow
 * that emits its one result. Nothing reaches the data source until a caller collects. The call
 * then runs on the injected coroutine context through flowOn, and an exception from the data
 * source ends the flow at the collector instead of emitting a value.
 */
package com.dortevel.android.domain.repository.controllers.impl

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.datasource.network.controllers.WorkspaceControllersDataSource
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceController
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import com.dortevel.android.domain.repository.controllers.WorkspaceControllersRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WorkspaceControllersRepositoryImpl @Inject constructor(
    private val employeesDataSource: WorkspaceControllersDataSource,
    private val coroutineContext: CoroutineContext
) : WorkspaceControllersRepository {

    /**
     * The query text goes to the data source unchanged, and the emitted list is exactly what
     * loadControllers returns, with no filtering or mapping here.
     */
    override suspend fun getWorkspaceControllers(workspaceId: Int, query: String): Flow<List<EmployeeEntity>> =
        flow {
            val workspaceControllers = employeesDataSource.loadControllers(workspaceId, query)
            emit(workspaceControllers)
        }.flowOn(coroutineContext)

    override suspend fun addController(workspaceId: Int, request: WorkspaceControllerRequest): Flow<WorkspaceController> =
        flow {
            emit(employeesDataSource.addController(workspaceId, request))
        }.flowOn(coroutineContext)

    override suspend fun changeController(
        workspaceId: Int,
        controllerToChange: Int,
        newController: Int
    ): Flow<WorkspaceController> =
        flow {
            // Both ids go straight to the data source, and its response is emitted unchanged.
            val response = employeesDataSource.changeController(workspaceId, controllerToChange, newController)
            emit(response)
        }.flowOn(coroutineContext)
}
