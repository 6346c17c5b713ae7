/*
 * Wraps the tag endpoints of TagsNetworkDataSource in cold flows and keeps a task's tag list in
 * the local Realm database. Each network method builds its request, makes the call only when the
 * flow is collected, maps the response into TagEntity objects and emits once, with flowOn moving
 * that work to Dispatchers.IO. updateLocalTags is the only local write, and it uses the Realm
 * instance opened at construction.
 */
package com.dortevel.android.domain.models.tags

import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.datasource.network.tags.TagsNetworkDataSource
import com.dortevel.android.data.network.io.request.tasks.AddTagTaskRequest
import com.dortevel.android.data.network.io.request.tasks.CreateTagTaskRequest
import com.dortevel.android.data.network.io.request.tasks.TagUpdateRequest
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class TagsModelImpl @Inject constructor(
    val tagsNetworkDateSource: TagsNetworkDataSource
) : TagsModel {

    /**
     * Opened once when the object is built; a Realm instance belongs to the thread that opened it,
     * so updateLocalTags must run on that thread.
     */
    private var realm: Realm = Realm.getDefaultInstance()

    override suspend fun loadTags(workspaceId: Int, query: String): Flow<List<TagEntity>> {

        return flow {
            val response = tagsNetworkDateSource.loadTags(workspaceId, query)
            val list = response.results.map { TagEntity.map(it) }
            emit(list)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun loadTaskTags(workspaceId: Int, taskId: Int): Flow<List<TagEntity>> {

        return flow {
            val response = tagsNetworkDateSource.loadTaskTags(workspaceId, taskId)
            // Passing taskId ties each mapped tag to the task, while loadTags maps without it.
            val list = response.results.map { TagEntity.map(it, taskId) }
            emit(list)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun removeTags(
        workspaceId: Int,
        taskId: Int,
        tagIds: List<Int>
    ): Flow<Unit> {

        return flow {
            // Calls run one at a time in list order; if one throws, the remaining ids are not sent
            // and the error reaches the collector. An empty list sends nothing but still emits
            // Unit.
            tagIds.forEach { tagId ->
                tagsNetworkDateSource.removeTag(workspaceId, taskId, tagId)
            }
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun createTag(
        workspaceId: Int,
        taskId: Int,
        tagName: String
    ): Flow<TagEntity> {

        return flow {
            val request = CreateTagTaskRequest(tagName)
            val response = tagsNetworkDateSource.createTag(workspaceId, taskId, request)
            val tag = TagEntity.map(response, taskId)
            emit(tag)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun updateTag(
        workspaceId: Int,
        taskId: Int,
        tagId: Int,
        tagName: String,
        tagColor: String
    ): Flow<TagEntity> {

        return flow {
            val request = TagUpdateRequest(tagName, tagColor)
            // The request carries no taskId; it only ties the returned tag to the task during
            // mapping.
            val response = tagsNetworkDateSource.updateTag(workspaceId, tagId, request)
            val tag = TagEntity.map(response, taskId)
            emit(tag)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun addTags(
        workspaceId: Int,
        taskId: Int,
        tagIds: List<Int>
    ): Flow<Unit> {

        return flow {
            tagIds.forEach { tagId ->
                val request = AddTagTaskRequest(tagId)
                tagsNetworkDateSource.addTag(workspaceId, taskId, request)
            }
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }

    override fun updateLocalTags(taskId: Int, tags: List<TagEntity>) {
        // Clearing, upserting and relinking commit together in one transaction. If no task has
        // this id, the tags are still saved but linked to no task.
        realm.executeTransaction {

            val task1 = it.where(TaskEntity::class.java).equalTo("id", taskId).findFirst()
            task1?.tags?.clear()
            it.copyToRealmOrUpdate(tags)
            val task2 = it.where(TaskEntity::class.java).equalTo("id", taskId).findFirst()
            task2?.tags?.addAll(tags)
        }
    }
}
