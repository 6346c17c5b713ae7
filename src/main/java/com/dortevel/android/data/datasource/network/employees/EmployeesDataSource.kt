/*
 * Fetches a workspace's employees through the injected API client and converts each returned item
 * into a domain EmployeeShort.
 */
package com.dortevel.android.data.datasource.network.employees

import com.dortevel.android.data.mapper.employee.EmployeeResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.domain.entities.employee.EmployeeShort
import javax.inject.Inject

class EmployeesDataSource @Inject constructor(
    private val apiClient: ApiClient
) {
    /**
     * Only the response's results list is mapped, one EmployeeShort per item, keeping the server's
     * order.
     */
    suspend fun loadWorkspaceEmployees(workspaceId: Int): List<EmployeeShort> =
        apiClient.employeeService.getEmployees(workspaceId)
            .results.map { EmployeeResponseMapper.fromDto(it) }
}
