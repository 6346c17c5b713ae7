/*
 * Fetches a task's relations from the API on the IO dispatcher and maps each result to a
 * TaskRelationEntity. It also deletes relations remotely and from the default Realm. A local
 * delete happens only after the server accepts the removal.
 */
package com.dortevel.android.domain.repository.tasks.impl

import com.dortevel.android.data.database.tasks.TaskRelationEntity
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.domain.repository.tasks.TaskRelationRepository
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskRelationRepositoryImpl @Inject constructor(
    private val client: ApiClient
) : TaskRelationRepository{

    override suspend fun fetchRelations(workspaceId: Int, taskId: Int)
    : List<TaskRelationEntity> = withContext(Dispatchers.IO) {
        val response = client.getTaskService().getRelations(workspaceId,taskId)
        // The taskId is handed to fromDto with every DTO, so the whole list is built for the one
        // requested task.
        response.results.map { dto -> TaskRelationEntity.fromDto(dto,taskId) }
    }

    override suspend fun deleteRelation(workspaceId: Int, taskId: Int, relationId: Int) {
        val response = client.getTaskService().removeRelation(workspaceId,taskId,relationId)
        // On failure the stored copy is kept, so local data still matches what the server holds.
        if (response.isSuccessful){
            Realm.getDefaultInstance().use {
                realm -> realm.executeTransaction { realm ->
                    val entity = realm.where(TaskRelationEntity::class.java)
                        .equalTo("task", taskId).and()
                        .equalTo("id", relationId)
                        .findFirst()
                    // findFirst yields null when nothing matches, so a relation never stored
                    // locally is silently ignored.
                    entity?.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Not filtered by task, this wipes every stored relation in one transaction.
     */
    override fun deleteRelations() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm ->
                realm.where(TaskRelationEntity::class.java).findAll()
                    .deleteAllFromRealm()
            }
        }
    }
}
