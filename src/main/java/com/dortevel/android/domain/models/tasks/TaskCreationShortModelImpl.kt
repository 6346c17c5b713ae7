/*
 * Creates a task from a short action as a cold flow. It sends a create request for the current
 * workspace, caches the returned task in Realm and then emits the task's id, all on
 * Dispatchers.IO.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.datasource.network.tasks.TaskNetworkDataSource
import com.dortevel.android.data.network.io.request.tasks.TaskCreateRequest
import com.dortevel.android.domain.entities.tasks.TaskAction
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.components.ext.inSimpleTimeFormat
import com.dortevel.components.ext.toServerDateTime
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TaskCreationShortModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val taskNetworkDataSource: TaskNetworkDataSource
) : TaskCreationShortModel {
    /**
     * Each access opens the default instance on the calling thread, which here is the IO thread.
     */
    private val realm: Realm
        get() = Realm.getDefaultInstance()

    override suspend fun createTask(action: TaskAction.TaskCreateShort): Flow<Int> = flow {
        val tagIds = mutableListOf<String>()
        val filesIds = mutableListOf<String>()
        // At most one file is attached: only an attachedFile that has a non-null fileId adds an
        // entry.
        action.attachedFile?.fileId?.let {
            filesIds.add(it)
        }
        val response = taskNetworkDataSource.createTask(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            request = TaskCreateRequest(
                title = action.title,
                responsible = action.responsibleId,
                dateEnd = action.dateFinishAt?.toServerDateTime(inSimpleTimeFormat(action.dateFinishAt)),
                fileList = filesIds,
                projectId = action.projectId
            )
        )
        // copyToRealmOrUpdate replaces any stored task with the same primary key, so a repeated
        // response does not duplicate the row.
        realm.executeTransaction {
            val taskEntity = TaskEntity.fromDto(response)
            it.copyToRealmOrUpdate(taskEntity)
        }
        // The id is emitted only after the transaction commits. If the request or the write throws
        // first, no id is emitted.
        emit(response.id)
    }.flowOn(Dispatchers.IO)
}
