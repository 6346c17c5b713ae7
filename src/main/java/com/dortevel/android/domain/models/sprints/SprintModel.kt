/*
 * Declares suspend operations on a workspace's sprints: paged loading, adding tasks, and create,
 * edit, activate, complete and delete. The create, edit, activate and complete calls return a
 * SprintEntity, and delete returns the raw Retrofit response so callers can check its status.
 */
package com.dortevel.android.domain.models.sprints

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.network.io.request.tasks.SprintRequest
import retrofit2.Response

interface SprintModel {

    /**
     * Returns the sprints from offset, paired with an Int count reported alongside them.
     */
    suspend fun getSprints(
        workspaceId: Int,
        projectId: Int,
        offset: Int,
        isRefresh: Boolean
    ): Pair<List<SprintEntity>, Int>

    suspend fun addTasks(workspaceId: Int, sprintId: Int, tasks: List<Int>): Int

    suspend fun createSprint(workspaceId: Int, request: SprintRequest): SprintEntity

    suspend fun editSprint(workspaceId: Int, sprintId: Int, request: SprintRequest): SprintEntity

    suspend fun activateSprint(workspaceId: Int, projectId: Int, sprintId: Int): SprintEntity

    suspend fun completeSprint(workspaceId: Int, projectId: Int, sprintId: Int): SprintEntity

    suspend fun deleteSprint(workspaceId: Int, projectId: Int, sprintId: Int): Response<Void>
}
