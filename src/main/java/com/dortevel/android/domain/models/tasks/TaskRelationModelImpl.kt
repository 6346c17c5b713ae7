/*
 * Implements TaskRelationModel with two collaborators. Permissions come from the locally stored
 * task through TaskModel. Each relation operation goes straight to TaskRelationRepository with its
 * arguments unchanged.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.permissions.TaskPermission
import com.dortevel.android.data.database.tasks.TaskRelationEntity
import com.dortevel.android.domain.repository.tasks.TaskRelationRepository
import javax.inject.Inject

class TaskRelationModelImpl @Inject constructor(
    private val taskRepository: TaskModel,
    private val relationRepository: TaskRelationRepository
) : TaskRelationModel {

    override fun getPermissions(taskId: Int): TaskPermission? {
        // This is null when the task is not stored locally or when its permissions are null.
        return taskRepository.getLocalTaskById(taskId)?.permissions
    }

    override suspend fun fetchRelations(workspaceId: Int, taskId: Int): List<TaskRelationEntity> {
        return relationRepository.fetchRelations(workspaceId, taskId)
    }

    override suspend fun deleteRelation(workspaceId: Int, taskId: Int, relationId: Int) {
        relationRepository.deleteRelation(workspaceId, taskId, relationId)
    }

    override fun deleteRelations() {
        relationRepository.deleteRelations()
    }
}
