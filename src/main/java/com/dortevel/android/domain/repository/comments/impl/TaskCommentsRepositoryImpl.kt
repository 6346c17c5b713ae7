/*
 * Reads comments from the local Realm database through the realm instance inherited from
 * BaseRepository, with no network call.
 */
package com.dortevel.android.domain.repository.comments.impl

import com.dortevel.android.data.database.tasks.CommentEntity
import com.dortevel.android.domain.repository.comments.TaskCommentsRepository
import com.dortevel.android.domain.repository.network.BaseRepository

import io.realm.RealmResults

class TaskCommentsRepositoryImpl : BaseRepository(), TaskCommentsRepository {

    override suspend fun getComments(
        workspaceId: Int,
        taskId: Int,
        isRefresh: Boolean
    ): RealmResults<CommentEntity> {
        // Matches the workspace field against workspaceId, and findAll runs synchronously,
        // returning a live result set.
        val query = realm.where(CommentEntity::class.java)
            .equalTo("workspace", workspaceId)
        return query.findAll()
    }
}
