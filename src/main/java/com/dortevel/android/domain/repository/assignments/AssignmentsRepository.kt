/*
 * Declares reading and updating the employees assigned to a task id within a workspace, both calls
 * taking an entityType alongside the ids.
 */
package com.dortevel.android.domain.repository.assignments

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.specification.domain.entity.EntityType

interface AssignmentsRepository {

    suspend fun fetchAssignments(
        workspaceId: Int,
        taskId: Int,
        onlyMember: Boolean,
        entityType: EntityType.Type
    ): List<EmployeeEntity>

    suspend fun updateAssignments(
        workspaceId: Int,
        taskId: Int,
        employeeIds: List<Int>,
        delete: Boolean,
        entityType: EntityType.Type
    )
}
