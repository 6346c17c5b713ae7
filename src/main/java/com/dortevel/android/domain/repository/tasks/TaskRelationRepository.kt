/*
 * Declares fetching and deleting a task's relations within a workspace, plus deleteRelations,
 * which takes no ids and does not suspend.
 */
package com.dortevel.android.domain.repository.tasks

import com.dortevel.android.data.database.tasks.TaskRelationEntity

interface TaskRelationRepository {
    suspend fun deleteRelation(workspaceId: Int, taskId: Int, relationId: Int)

    suspend fun fetchRelations(workspaceId: Int, taskId: Int): List<TaskRelationEntity>

    fun deleteRelations()
}
