/*
 * Reads and changes the employees assigned to an order or a task through ApiClient, choosing the
 * order or task service by EntityType.Type. Loaded results are turned into EmployeeEntity objects
 * with fromDto. Updates send the employee ids together with a delete flag in one request body. The
 * class holds no state besides the client, so its calls may come in any order.
 */
package com.dortevel.android.data.datasource.network.assignments

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.request.orders.OrderMembersRequest
import com.dortevel.android.data.network.io.request.tasks.TaskMembersRequest
import com.dortevel.specification.domain.entity.EntityType
import retrofit2.Response
import javax.inject.Inject

class AssignmentsDataSource @Inject constructor(
    private val client: ApiClient,
) {
    suspend fun loadAssignments(
        workspaceId: Int,
        taskId: Int,
        onlyMember: Boolean,
        entityType: EntityType.Type
    ): List<EmployeeEntity> {
        // Only ORDER and TASK reach the network; any other type returns an empty list without a
        // call, which looks the same to callers as an entity with no assignees.
        return when(entityType) {
            EntityType.Type.ORDER -> {
                val response = client.orderService.getAssignments(
                    workspaceId,
                    taskId,
                    onlyMember
                )
                // Each DTO in results becomes one EmployeeEntity, in the order the server returned
                // them.
                response.results.map { EmployeeEntity.fromDto(it) }
            }
            EntityType.Type.TASK -> {
                val response = client.taskService.getAssignments(
                    workspaceId,
                    taskId,
                    onlyMember
                )
                response.results.map { EmployeeEntity.fromDto(it) }
            }
            else -> emptyList()
        }
    }

    /**
     * The ids and the delete flag go together in a single request, and the service's return value
     * is discarded; any type other than ORDER or TASK makes no call at all.
     */
    suspend fun updateAssignments(workspaceId: Int,
                                  taskId: Int,
                                  employeeIds: List<Int>,
                                  delete: Boolean,
                                  entityType: EntityType.Type) {
        when(entityType) {
            EntityType.Type.ORDER -> {
                client.orderService.updateAssignments(
                    workspaceId,
                    taskId,
                    OrderMembersRequest(employeeIds, delete)
                )
            }
            EntityType.Type.TASK -> {
                client.taskService.updateAssignments(
                    workspaceId,
                    taskId,
                    TaskMembersRequest(employeeIds, delete)
                )
            }
            else -> Unit
        }

    }

    /**
     * This always goes to the task service whatever the entity, and hands the raw Response back,
     * so the caller must check its status itself.
     */
    suspend fun deleteAssignment(workspaceId: Int, taskId: Int, assignmentId: Int): Response<Void> {
        return client.taskService.removeAssignment(
            workspaceId,
            taskId,
            assignmentId
        )
    }
}
