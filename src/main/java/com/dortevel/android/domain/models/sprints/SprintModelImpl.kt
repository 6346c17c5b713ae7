/*
 * Pairs each sprint network call with a local store write through one repository. The remote call
 * runs first and local data changes only after it returns. Paged results are mapped to entities
 * tagged with the project id. A delete touches the local copy only on a successful response.
 */
package com.dortevel.android.domain.models.sprints

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.network.io.request.tasks.SprintRequest
import com.dortevel.android.domain.repository.sprints.SprintRepository
import javax.inject.Inject
import retrofit2.Response

class SprintModelImpl @Inject constructor(
    private val repository: SprintRepository
) : SprintModel {
    override suspend fun getSprints(
        workspaceId: Int,
        projectId: Int,
        offset: Int,
        isRefresh: Boolean
    ): Pair<List<SprintEntity>, Int> {
        val response = repository.getSprints(workspaceId, projectId, offset)
        val sprints = response.results.map { SprintEntity.map(it, projectId) }

        // The stored sprints are cleared only after the fetch and mapping succeed, so a failed
        // request leaves the old cache intact; without isRefresh the existing rows are left in
        // place.
        if (isRefresh) {
            repository.deleteSprints()
        }

        repository.saveSprints(sprints)
        // The second value is the count from the response, not sprints.size; for example, a page
        // of 10 sprints with count 35 returns (10 sprints, 35).
        return Pair(sprints, response.count)
    }

    /**
     * Passes the repository result straight through; nothing is saved locally here.
     */
    override suspend fun addTasks(workspaceId: Int, sprintId: Int, tasks: List<Int>): Int =
        repository.addTasks(workspaceId, sprintId, tasks)

    override suspend fun createSprint(workspaceId: Int, request: SprintRequest): SprintEntity {
        val entity = repository.createSprint(workspaceId, request)
        repository.saveOrUpdateSprint(entity)

        return entity
    }

    override suspend fun editSprint(
        workspaceId: Int,
        sprintId: Int,
        request: SprintRequest
    ): SprintEntity {
        val entity = repository.editSprint(workspaceId, sprintId, request)
        repository.saveOrUpdateSprint(entity)

        return entity
    }

    override suspend fun activateSprint(
        workspaceId: Int,
        projectId: Int,
        sprintId: Int
    ): SprintEntity {
        val entity = repository.activateSprint(workspaceId, projectId, sprintId)
        repository.saveOrUpdateSprint(entity)

        return entity
    }

    override suspend fun completeSprint(
        workspaceId: Int,
        projectId: Int,
        sprintId: Int
    ): SprintEntity {
        val entity = repository.completeSprint(workspaceId, projectId, sprintId)
        repository.saveOrUpdateSprint(entity)

        return entity
    }

    override suspend fun deleteSprint(
        workspaceId: Int,
        projectId: Int,
        sprintId: Int
    ): Response<Void> {
        // projectId is not sent to the server; it is used only to find the local sprint to remove.
        val response = repository.deleteSprint(workspaceId, sprintId)
        // A failed response is returned unchanged, and the local sprint stays.
        if (response.isSuccessful) {
            repository.deleteLocalSprint(sprintId, projectId)
        }

        return response
    }
}
