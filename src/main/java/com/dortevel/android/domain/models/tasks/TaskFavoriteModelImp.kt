/*
 * Updates a task's favourite flag on the server through the task API and, separately, in the
 * default Realm database. Neither method calls the other, so callers must invoke both.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.request.tasks.TaskFavoriteRequest
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TaskFavoriteModelImp @Inject constructor(
        private val api: ApiClient
): TaskFavoriteModel {
    /**
     * Opened once, on the thread that constructs this class. Realm instances are confined to their
     * thread, so saveLocalTaskFavorite must run on that same thread.
     */
    private val realm = Realm.getDefaultInstance()
    override suspend fun updateRemoteTaskFavorite(workspaceId: Int, taskId: Int, isFavorite: Boolean): Flow<Pair<Int, Boolean>> {
        return flow {
            val task = api.taskService().updateTaskFavorite(workspaceId, taskId, TaskFavoriteRequest(taskId, isFavorite))
            emit(Pair(task.taaskId, task.isFavorite))
        }.flowOn(Dispatchers.IO)
    }

    override fun saveLocalTaskFavorite(taskId: Int, isFavorite: Boolean) {
        realm.executeTransaction {
            val task = it.where(TaskEntity::class.java).equalTo("id", taskId).findFirst()
            // If no entity has this id, the transaction commits without changing anything.
            task?.isFavorite = isFavorite
        }
    }
}
