/*
 * Declares a profile holder that keeps the loaded employee and workspace in mutable fields, which
 * getProfile fills.
 */
package com.dortevel.android.domain.models.profile

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm

interface ProfileModel {

    var employee: EmployeeEntity?
    var workspace: WorkspaceRealm?

    suspend fun getProfile(
        isSelfProfile: Boolean,
        workspaceId: Int,
        employeeId: Int,
        needRefresh: Boolean
    )
}
