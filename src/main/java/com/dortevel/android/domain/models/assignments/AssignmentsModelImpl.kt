/*
 * Turns assignment fetches and updates into cold flows that run on the IO dispatcher, and answers
 * add and delete member permission checks from locally stored tasks and orders. Fetch and update
 * each wrap one repository call, so nothing happens until a collector subscribes, and a repository
 * exception reaches that collector. Permission checks read the permissions of the local task or
 * order: they give null when that entity or its permissions are absent, and false for any other
 * entity type.
 */
package com.dortevel.android.domain.models.assignments

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.models.orders.OrderModel
import com.dortevel.android.domain.models.tasks.TaskModel
import com.dortevel.android.domain.repository.assignments.AssignmentsRepository
import com.dortevel.specification.domain.entity.EntityType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Implementation of [AssignmentsModel] backed by the assignments repository and the local task and order models.
 */
class AssignmentsModelImpl @Inject constructor(
        private val assignmentRepository: AssignmentsRepository,
        private val taskModel: TaskModel,
        private val orderModel: OrderModel
) : AssignmentsModel {

    override suspend fun fetchAssignments(
        workspaceId: Int,
        taskId: Int,
        onlyMember: Boolean,
        entityType: EntityType.Type
    ): Flow<List<EmployeeEntity>> = flow {
        // Each new collection calls the repository again and emits its whole list once.
        emit(assignmentRepository.fetchAssignments(workspaceId, taskId, onlyMember, entityType))
    }.flowOn(Dispatchers.IO)

    override suspend fun updateAssignments(
        workspaceId: Int,
        taskId: Int,
        employeeIds: List<Int>,
        delete: Boolean,
        entityType: EntityType.Type
    ): Flow<Unit> = flow {
        assignmentRepository.updateAssignments(workspaceId, taskId, employeeIds, delete, entityType)
        // Unit is emitted only after the repository call returns, so receiving it means the update
        // finished; if the call throws, nothing is emitted.
        emit(Unit)
    }.flowOn(Dispatchers.IO)

    override fun getDeletePermission(entityId: Int, entityType: EntityType.Type): Boolean? {
        return when (entityType) {
            EntityType.Type.TASK -> taskModel.getLocalTaskById(entityId)?.permissions?.deleteTaskMember
            // Orders use the same canUpdateOrderMember flag for both delete and add, so both
            // checks give the same answer for one order.
            EntityType.Type.ORDER -> orderModel.getLocalOrderById(entityId)?.permissions?.canUpdateOrderMember
            else -> false
        }
    }

    override fun getAddPermission(entityId: Int, entityType: EntityType.Type): Boolean? {
        return when (entityType) {
            EntityType.Type.TASK -> taskModel.getLocalTaskById(entityId)?.permissions?.addTaskMember
            EntityType.Type.ORDER -> orderModel.getLocalOrderById(entityId)?.permissions?.canUpdateOrderMember
            else -> false
        }
    }
}
