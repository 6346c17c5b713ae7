/*
 * Derives a workspace owner's id from the repository's employees, re-evaluating on each emitted
 * list.
 */
package com.dortevel.android.domain.models.employee

import com.dortevel.android.domain.entities.employee.RoleEmployee
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.domain.repository.employee.EmployeeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EmployeeModelImpl @Inject constructor(
    private val employeeRepository: EmployeeRepository
) : EmployeeModel {

    override suspend fun getWorkspaceOwnerId(workspaceId: Int): Flow<Int?> {
        return flow {
            // Pools every employee's roles; an employee with null roles throws
            // IllegalArgumentException and fails the flow.
            employeeRepository.getWorkspaceEmployees(workspaceId).collect { employees ->
                val allRoles = mutableListOf<RoleEmployee>()
                employees.forEach { employee ->
                    allRoles += requireNotNull(employee.roles)
                }
                // Without an owner-coded role nothing is emitted for that list; otherwise the
                // first employee, in list order, holding an equal role supplies the id.
                allRoles.firstOrNull { it.type == UserPosition.OWNER.serverCode }
                    ?.run {
                        // Emits null when no employee holds the owner role
                        emit(employees.firstOrNull { employee -> employee.roles?.contains(this) == true }?.id)
                    }
            }
        }
    }
}
