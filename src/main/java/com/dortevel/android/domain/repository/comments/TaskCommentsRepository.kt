/*
 * Declares the contract for loading a task's comments as Realm results, selected by workspace and
 * task.
 */
package com.dortevel.android.domain.repository.comments

import com.dortevel.android.data.database.tasks.CommentEntity

import io.realm.RealmResults

interface TaskCommentsRepository {
    suspend fun getComments(workspaceId: Int, taskId: Int, isRefresh: Boolean): RealmResults<CommentEntity>
}
