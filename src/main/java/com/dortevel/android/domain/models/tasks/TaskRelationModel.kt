/*
 * Declares access to a task's permissions and to fetching and deleting task relations, either one
 * by id or all at once.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.permissions.TaskPermission
import com.dortevel.android.data.database.tasks.TaskRelationEntity

interface TaskRelationModel {
    fun getPermissions(taskId: Int): TaskPermission?

    suspend fun fetchRelations(workspaceId: Int, taskId: Int): List<TaskRelationEntity>

    suspend fun deleteRelation(workspaceId: Int, taskId: Int, relationId: Int)

    fun deleteRelations()
}
