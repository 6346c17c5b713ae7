/*
 * Declares the sprint operations in two groups. The suspend functions reach the server and return
 * either raw results or mapped SprintEntity values. The plain functions change only the locally
 * stored SprintEntity records.
 */
package com.dortevel.android.domain.repository.sprints

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.tasks.SprintDTO
import com.dortevel.android.data.network.io.request.tasks.SprintRequest
import retrofit2.Response

interface SprintRepository {
    suspend fun getSprints(workspaceId: Int, projectId: Int, offset: Int): ResultResponse<SprintDTO>
    suspend fun deleteSprint(workspaceId: Int, sprintId: Int): Response<Void>
    suspend fun completeSprint(workspaceId: Int, projectId: Int, sprintId: Int): SprintEntity
    /**
     * In SprintRepositoryImpl the returned Int is the number of ids that were sent, not a count
     * confirmed by the server.
     */
    suspend fun addTasks(workspaceId: Int, sprintId: Int, tasks: List<Int>): Int
    suspend fun createSprint(workspaceId: Int, request: SprintRequest): SprintEntity
    suspend fun editSprint(workspaceId: Int, sprintId: Int, request: SprintRequest): SprintEntity
    suspend fun activateSprint(workspaceId: Int, projectId: Int, sprintId: Int): SprintEntity

    /**
     * Clears every stored sprint across all projects.
     */
    fun deleteSprints()
    fun saveSprints(sprints: List<SprintEntity>)
    fun saveOrUpdateSprint(sprint: SprintEntity)
    /**
     * Removes a stored sprint only when both its id and its project match.
     */
    fun deleteLocalSprint(sprintId: Int, projectId: Int)

}
