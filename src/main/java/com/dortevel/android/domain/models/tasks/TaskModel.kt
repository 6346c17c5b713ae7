/*
 * Declares task and template storage. Local Realm reads return RealmResults or nullable entities,
 * and remote fetches are suspend calls. Regular tasks and backlog tasks each have their own local
 * read, old-data deletion and remote fetch. Each remote fetch emits the entities paired with an
 * Int.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.database.tasks.TaskTemplateEntity
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow

interface TaskModel {
    fun saveTask(task: TaskEntity)
    fun saveTasks(tasks:List<TaskEntity>)

    fun getLocalTasks(): RealmResults<TaskEntity>
    fun getLocalBacklogTasks(): RealmResults<TaskEntity>
    fun getLocalTaskById(taskId: Int): TaskEntity?
    fun deleteOldTasks(isLoadMore: Boolean)

    fun deleteOldBacklogTasks(isLoadMore: Boolean)

    /**
     * Paging takes an offset and an isLoadMore flag. The search may be null, but filterQuery must
     * be non-null here, unlike in TaskListModel.loadTasks.
     */
    suspend fun getRemoteTasks(
        workspaceId: Int,
        isLoadMore: Boolean,
        offset: Int,
        search: String?,
        filterQuery: Map<String, String>
    ): Flow<Pair<List<TaskEntity>, Int>>
    suspend fun getRemoteBacklogTasks(
        workspaceId: Int,
        isLoadMore: Boolean,
        offset: Int,
        search: String?,
        filterQuery: Map<String, String>
    ): Flow<Pair<List<TaskEntity>, Int>>

    suspend fun getRemoteTaskById(workspaceId: Int, id: Int): TaskEntity?

    fun getLocalTemplates(): RealmResults<TaskTemplateEntity>

    suspend fun getRemoteTemplates(workspaceId: Int): List<TaskTemplateEntity>

    /**
     * Returns null when no template with this id is found locally.
     */
    fun getLocalTemplate(templateId: Int): TaskTemplateEntity?

    suspend fun deleteTemplate(
        workspaceId: Int,
        templateId: Int,
        onSuccess: () -> Unit,
        onError: () -> Unit
    )

    fun saveTemplates(templates: List<TaskTemplateEntity>)

    fun saveTemplate(template: TaskTemplateEntity)
}
