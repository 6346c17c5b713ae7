/*
 * Bridges a local Realm store and a remote task service for tasks and task templates. Stored tasks
 * are split by whether their status equals the literal "backlog", and the matching reads and
 * deletes use the same split so the regular and backlog lists can be refreshed separately. Remote
 * task fetches run on the IO dispatcher, map each DTO with fromDto and emit the page together with
 * the server's total count, without writing to Realm. Templates differ: getRemoteTemplates
 * replaces every stored template with the fetched list.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.repository.network.BaseRepository
import io.realm.RealmResults
import io.realm.kotlin.where
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TaskModelImpl : BaseRepository(), TaskModel {
    override fun getLocalTasks(): RealmResults<TaskEntity> {
        return realm.where<TaskEntity>()
            .notEqualTo(TaskEntity::status.name, "backlog")
            .findAll()
    }

    override fun getLocalBacklogTasks(): RealmResults<TaskEntity> {
        return realm.where<TaskEntity>()
            .equalTo(TaskEntity::status.name, "backlog")
            .findAll()
    }

    /**
     * findFirst gives null when no stored task has this id.
     */
    override fun getLocalTaskById(taskId: Int): TaskEntity? =
        realm.where<TaskEntity>().equalTo(TaskEntity::id.name, taskId)
            .findFirst()

    override fun getLocalTemplates(): RealmResults<TaskTemplateEntity> {
        return realm.where<TaskTemplateEntity>().findAll()
    }

    override fun getLocalTemplate(templateId: Int) : TaskTemplateEntity? {
        return realm.where<TaskTemplateEntity>().equalTo(TaskTemplateEntity::id.name,templateId).findFirst()
    }

    override fun saveTask(task: TaskEntity) {
        realm.executeTransaction {
            // copyToRealmOrUpdate inserts new objects and overwrites ones whose primary key
            // already exists, so saving a task with a known id replaces it.
            it.copyToRealmOrUpdate(task)
        }
    }

    override fun saveTasks(tasks: List<TaskEntity>) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(tasks)
        }
    }


    override suspend fun getRemoteTaskById(workspaceId : Int, id: Int): TaskEntity? {
        return withContext(Dispatchers.IO){
            // A missing response body yields null rather than an exception.
            client.taskService.getTask(workspaceId,id).body()?.let {
                TaskEntity.fromDto(it)
            }
        }
    }

    /**
     * isLoadMore is not read here; only offset selects the page.
     */
    override suspend fun getRemoteTasks(
        workspaceId : Int,
        isLoadMore: Boolean,
        offset: Int,
        search: String?,
        filterQuery: Map<String, String>
    ): Flow<Pair<List<TaskEntity>, Int>> {
        return flow {
            val res = client.taskService().getTasks(
                workspaceId,search.orEmpty(),
                filterQuery,
                offset = offset
            )

            // The second value is the server-reported total count, not the size of this page.
            emit(Pair(res.results.map{TaskEntity.fromDto(it)},res.count))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getRemoteBacklogTasks(
        workspaceId: Int,
        isLoadMore: Boolean,
        offset: Int,
        search: String?,
        filterQuery: Map<String, String>
    ): Flow<Pair<List<TaskEntity>, Int>> {
        return flow {
            // Working on a copy leaves the caller's filter map unchanged.
            val query = filterQuery.toMutableMap()

            // These two entries overwrite any status or access filter the caller supplied.
            query["status"] = TaskStatus.BACKLOG.serverKey
            query["access"] = "full"
            withContext(Dispatchers.IO) {
                client.taskService.getTasks(
                    workspaceId,
                    search.orEmpty(),
                    query,
                    offset = offset
                )
            }.let { tasks ->
                emit(Pair(tasks.results.map {  TaskEntity.fromDto(it) }, tasks.count))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Both callbacks run on the caller's context after the IO call returns; an exception thrown by
     * the request reaches neither callback and propagates.
     */
    override suspend fun deleteTemplate(workspaceId: Int, templateId: Int, onSuccess: () -> Unit, onError: () -> Unit) {
        withContext(Dispatchers.IO){
            client.taskService.removeTemplate(workspaceId,templateId)
        }.let{
            if(it.isSuccessful){
                onSuccess()
            }
            else{
                onError()
            }
        }
    }

    override fun deleteOldTasks(isLoadMore: Boolean) {
        realm.executeTransaction {
            // With isLoadMore true the transaction still opens but deletes nothing, so a further
            // page can be appended to the stored set.
            if (!isLoadMore)
                realm.where<TaskEntity>()
                    .notEqualTo(TaskEntity::status.name, "backlog")
                    .findAll().deleteAllFromRealm()
        }
    }

    override fun deleteOldBacklogTasks(isLoadMore: Boolean) {
        realm.executeTransaction {
            if (!isLoadMore)
                realm.where<TaskEntity>()
                    .equalTo(TaskEntity::status.name, "backlog")
                    .findAll().deleteAllFromRealm()
        }
    }

    override fun saveTemplate(template: TaskTemplateEntity) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(template)
        }
    }

    override fun saveTemplates(templates: List<TaskTemplateEntity>) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(templates)
        }
    }

    override suspend fun getRemoteTemplates(workspaceId: Int): List<TaskTemplateEntity> {
        // The fetch and mapping finish before any local change, so a failed request leaves the
        // stored templates untouched.
        val mappedResponse = withContext(Dispatchers.IO){
            client.taskService.getTemplates(workspaceId).results.map{
                TaskTemplateEntity.fromDto(it)
            }
        }
        // Clearing and saving are two separate transactions, so for a moment the store holds no
        // templates; the full delete also drops templates the server no longer returns.
        realm.executeTransaction {
            realm.where<TaskTemplateEntity>().findAll().deleteAllFromRealm()
        }
        saveTemplates(mappedResponse)
        return mappedResponse
    }
}
