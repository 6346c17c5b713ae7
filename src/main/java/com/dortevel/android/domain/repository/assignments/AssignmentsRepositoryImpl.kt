/*
 * Implements assignment access by passing every argument by name straight to the injected
 * AssignmentsDataSource, adding no caching or mapping of its own.
 */
package com.dortevel.android.domain.repository.assignments

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.datasource.network.assignments.AssignmentsDataSource
import com.dortevel.specification.domain.entity.EntityType
import javax.inject.Inject

class AssignmentsRepositoryImpl @Inject constructor(
    private val assignmentDataSource: AssignmentsDataSource
) : AssignmentsRepository {

    /**
     * Returns the data source's EmployeeEntity list as is; onlyMember is forwarded without being
     * checked here.
     */
    override suspend fun fetchAssignments(
        workspaceId: Int,
        taskId: Int,
        onlyMember: Boolean,
        entityType: EntityType.Type
    ): List<EmployeeEntity> =
        assignmentDataSource.loadAssignments(
            workspaceId = workspaceId,
            taskId = taskId,
            onlyMember = onlyMember,
            entityType = entityType
        )

    /**
     * The whole employeeIds list goes in one data source call, so an empty list is forwarded too
     * rather than skipped.
     */
    override suspend fun updateAssignments(
        workspaceId: Int,
        taskId: Int,
        employeeIds: List<Int>,
        delete: Boolean,
        entityType: EntityType.Type
    ) {
        // delete true removes these employees, false adds them.
        assignmentDataSource.updateAssignments(
            workspaceId = workspaceId,
            taskId = taskId,
            employeeIds = employeeIds,
            delete = delete,
            entityType = entityType
        )
    }
}
