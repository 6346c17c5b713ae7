/*
 * Implements the repository as a thin layer over client.sprintService plus a Realm cache. Network
 * results are turned into SprintEntity through SprintEntity.map. The project id for that mapping
 * comes from the caller, not from the response. Each local method runs one write transaction on a
 * single Realm instance held for the repository's lifetime.
 */
package com.dortevel.android.domain.repository.sprints.impl

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.tasks.SprintDTO
import com.dortevel.android.data.network.io.request.tasks.AddTasksSprintRequest
import com.dortevel.android.data.network.io.request.tasks.SprintRequest
import com.dortevel.android.domain.repository.sprints.SprintRepository
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class SprintRepositoryImpl @Inject constructor(private val client: ApiClient) : SprintRepository {
    /**
     * Realm instances are confined to the thread that opened them. The local methods must
     * therefore run on the thread that constructed this repository.
     */
    private val realm: Realm = Realm.getDefaultInstance()

    override suspend fun getSprints(workspaceId: Int, projectId: Int, offset: Int): ResultResponse<SprintDTO> {
        return client.sprintService.getSprint(workspaceId = workspaceId, offset = offset, projectId = projectId)
    }

    /**
     * Returns tasks.size rather than a server count, so duplicate ids are counted twice. An empty
     * list still sends a request and returns 0.
     */
    override suspend fun addTasks(workspaceId: Int, sprintId: Int, tasks: List<Int>): Int {
        client.sprintService.addTasks(workspaceId, sprintId, AddTasksSprintRequest(tasks))
        return tasks.size
    }

    override suspend fun createSprint(workspaceId: Int, request: SprintRequest): SprintEntity {
        // request.project tags the mapped entity, so a request for project 7 yields an entity
        // stored under project 7.
        return SprintEntity.map(client.sprintService.createSprint(workspaceId, request), request.project)
    }

    override suspend fun editSprint(workspaceId: Int, sprintId: Int, request: SprintRequest): SprintEntity {
        return SprintEntity.map(client.sprintService.updateSprint(workspaceId, sprintId, request), request.project)
    }

    /**
     * projectId is not sent to the server here; it is used only to tag the mapped result.
     */
    override suspend fun activateSprint(workspaceId: Int, projectId: Int, sprintId: Int): SprintEntity {
        return SprintEntity.map(client.sprintService.activate(workspaceId, sprintId), projectId)
    }

    override suspend fun completeSprint(workspaceId: Int, projectId: Int, sprintId: Int): SprintEntity {
        return SprintEntity.map(client.sprintService.completeSprint(workspaceId, sprintId), projectId)
    }

    /**
     * Returns the raw Response, so callers must check its status themselves.
     */
    override suspend fun deleteSprint(workspaceId: Int, sprintId: Int): Response<Void> = withContext(Dispatchers.IO) {
        client.sprintService.deleteSprint(workspaceId, sprintId)
    }

    override fun deleteSprints() {
        realm.executeTransaction {
            it.where(SprintEntity::class.java).findAll().deleteAllFromRealm()
        }
    }

    override fun saveSprints(sprints: List<SprintEntity>) {
        realm.executeTransaction {
            // Rows whose primary key matches are overwritten and the rest are inserted.
            it.copyToRealmOrUpdate(sprints)
        }
    }

    override fun saveOrUpdateSprint(sprint: SprintEntity) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(sprint)
        }
    }

    override fun deleteLocalSprint(sprintId: Int, projectId: Int) {
        realm.executeTransaction {
            // If no row matches, findFirst yields null and the transaction ends without deleting
            // anything.
            it.where(SprintEntity::class.java).equalTo("id", sprintId)
                .and()
                .equalTo("project", projectId)
                .findFirst()?.also { sprint -> sprint.deleteFromRealm() }
        }
    }
}
