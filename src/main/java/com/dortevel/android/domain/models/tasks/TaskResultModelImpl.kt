/*
 * Sends a task result as a comment. The content DTOs and files go into a new CommentEntity,
 * stamped with the current workspace user and the current time, which is handed to the comment
 * manager with the caller's callback. The flow emits true once sendComment returns and runs on the
 * IO dispatcher.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.common.CommentContentEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.CommentEntity
import com.dortevel.android.data.database.tasks.CommentUserEntity
import com.dortevel.android.data.network.io.dto.notifications.Comment
import com.dortevel.android.domain.manager.socket.CommentManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.utils.getRandomId
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TaskResultModelImpl @Inject constructor(
    private val commentManager: CommentManager,
    private val workspaceManager: WorkspaceManager
) : TaskResultModel {
    override suspend fun sendResult(
        taskId: Int,
        comment: List<Comment>,
        fileList: List<StorageFileEntity>,
        onResultSent: () -> Unit
    ): Flow<Boolean> = flow {
        commentManager.sendComment(taskId,
            CommentEntity().apply {
                localId = getRandomId()
                // When there is no current workspace, fromUser receives null.
                employee = CommentUserEntity.fromUser(workspaceManager.currentWorkspace?.user)
                workspace = workspaceManager.currentWorkspaceId
                content.addAll(comment.map { CommentContentEntity.fromDto(it) })
                createdAt = Date()
                // The this qualifier is needed because inside apply the bare name would resolve to
                // the method parameter, not the entity's list.
                this.fileList.addAll(fileList)
            }
            , onResultSent)
        emit(true)
    }.flowOn(Dispatchers.IO)
}
