/*
 * Declares how a task's favourite flag is updated, remotely through a flow and in local storage.
 */
package com.dortevel.android.domain.models.tasks

import kotlinx.coroutines.flow.Flow

interface TaskFavoriteModel {
    suspend fun updateRemoteTaskFavorite(workspaceId: Int, taskId: Int, isFavorite: Boolean): Flow<Pair<Int, Boolean>>
    fun saveLocalTaskFavorite(taskId: Int, isFavorite: Boolean)
}
