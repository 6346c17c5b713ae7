package com.dortevel.android.data.datasource.network.team

import com.dortevel.android.data.mapper.employee.EmployeeResponseMapper
import com.dortevel.android.data.mapper.team.DepartmentActionResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.actions.AcceptRequest
import com.dortevel.android.domain.entities.employee.DepartmentAction
import com.dortevel.android.domain.entities.employee.EmployeeShort
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Team requests and the employee list. Each method returns a cold Flow that sends its request on
 * collection and emits one value.
 */
class TeamNetworkDataSource @Inject constructor(private val client: ApiClient) {

    suspend fun loadActions(workspaceId: Int): Flow<List<DepartmentAction>> = flow {
        val actions = client.departmentService().loadActions(workspaceId)
        emit(actions.map { DepartmentActionResponseMapper.fromDto(it) })
    }.flowOn(Dispatchers.IO)

    /**
     * An admin or owner who accepts also grants the extended permissions. The raw Response is
     * emitted, so an error status does not throw.
     */
    suspend fun handleAction(
        workspaceId: Int,
        actionId: Int,
        answer: Boolean,
        isAdminOrOwner: Boolean
    ): Flow<Response<Unit>> = flow {
        emit(client.departmentService().handleAction(workspaceId, actionId, AcceptRequest(answer, isAdminOrOwner)))
    }.flowOn(Dispatchers.IO)

    /**
     * One page of employees matching the search and the filters.
     */
    suspend fun loadEmployees(
        workspaceId: Int,
        offset: Int,
        search: String?,
        filters: Map<String, String>,
        perPage: Int
    ): Flow<List<EmployeeShort>> = flow {
        val employees = client.employeeService.getEmployees(
            workspaceId,
            search.orEmpty(),
            filters,
            perPage,
            offset
        )
        emit(employees.results.map { EmployeeResponseMapper.fromDto(it) })
    }.flowOn(Dispatchers.IO)
}
