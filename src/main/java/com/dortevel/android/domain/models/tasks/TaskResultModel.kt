/*
 * Declares sending a task result, made of comment content and attached files, with a completion
 * callback and a Boolean flow.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.notifications.Comment
import kotlinx.coroutines.flow.Flow

interface TaskResultModel {
    suspend fun sendResult(
        taskId: Int,
        comment: List<Comment>,
        fileList: List<StorageFileEntity>,
        onResultSent: () -> Unit
    ): Flow<Boolean>
}
