/*
 * Defines profile data access: employee and workspace lookups that may refresh from the network
 * before returning the stored copy, plus an employee read that uses the cache only.
 */
package com.dortevel.android.domain.repository.profile

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm

interface ProfileRepository {

    suspend fun getEmployee(
        workspaceId: Int,
        employeeId: Int,
        needRefresh: Boolean
    ): EmployeeEntity?

    suspend fun getWorkspace(workspaceId: Int, isSelfProfile: Boolean, needRefresh: Boolean): WorkspaceRealm?

    fun fetchCachedUser(employeeId: Int): EmployeeEntity?

}
