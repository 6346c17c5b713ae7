/*
 * Loads a profile through the repository and caches the results in its own fields, so callers read
 * employee and workspace after getProfile returns.
 */
package com.dortevel.android.domain.models.profile

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.repository.profile.ProfileRepository
import javax.inject.Inject

class ProfileModelImpl @Inject constructor(
    private val repository: ProfileRepository
) : ProfileModel {

    override var employee: EmployeeEntity? = null
    override var workspace: WorkspaceRealm? = null

    override suspend fun getProfile(
        isSelfProfile: Boolean,
        workspaceId: Int,
        employeeId: Int,
        needRefresh: Boolean
    ) {
        // The fetches run one after another; if the second throws, employee is already replaced
        // while workspace keeps its earlier value.
        employee = repository.getEmployee(workspaceId, employeeId, needRefresh)
        workspace = repository.getWorkspace(workspaceId, isSelfProfile, needRefresh)
    }
}
