package com.dortevel.android.domain.models.assignments

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.specification.domain.entity.EntityType
import kotlinx.coroutines.flow.Flow

/**
 * This interface describes all the available actions on Assignments for current version of the application.
 */
interface AssignmentsModel {

    /**
     * Makes repository fetch assignments of specific task or order.
     * @param workspaceId the id of current workspace
     * @param taskId the id of current task
     * @param onlyMember passed on to the repository fetch
     * @param entityType indicates if we are working with tasks or orders
     *
     * @return a flow with a list of [EmployeeEntity]
     */
    suspend fun fetchAssignments(
        workspaceId: Int,
        taskId: Int,
        onlyMember: Boolean,
        entityType: EntityType.Type
    ): Flow<List<EmployeeEntity>>

    /**
     * Makes repository update assignments of specific task or order.
     * @param workspaceId the id of current workspace
     * @param taskId the id of current task
     * @param employeeIds list of ids of employees involved to be updated
     * @param delete indicates if the staff should be removed or added
     * @param entityType indicates if we are working with tasks or orders
     *
     * @return a flow emitting [Unit] once the update finished
     */
    suspend fun updateAssignments(
        workspaceId: Int,
        taskId: Int,
        employeeIds: List<Int>,
        delete: Boolean,
        entityType: EntityType.Type
    ): Flow<Unit>

    /**
     * Determines if we have permission to delete employees from the list.
     * @param entityId the id of the entity we are trying to update
     * @param entityType indicates if we are working with tasks or orders
     *
     * @return a boolean indicating if we have delete permission
     */
    fun getDeletePermission(entityId: Int, entityType: EntityType.Type): Boolean?

    /**
     * Determines if we have permission to add employees in the list.
     * @param entityId the id of the entity we are trying to update
     * @param entityType indicates if we are working with tasks or orders
     *
     * @return a boolean indicating if we have add permission
     */
    fun getAddPermission(entityId: Int, entityType: EntityType.Type): Boolean?

}
