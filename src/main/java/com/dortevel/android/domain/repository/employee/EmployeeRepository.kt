/*
 * Declares how the short employee records of one workspace are obtained as a flow.
 */
package com.dortevel.android.domain.repository.employee

import com.dortevel.android.domain.entities.employee.EmployeeShort
import kotlinx.coroutines.flow.Flow

interface EmployeeRepository {

    suspend fun getWorkspaceEmployees(workspaceId: Int): Flow<List<EmployeeShort>>

}
