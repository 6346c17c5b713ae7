/*
 * Gets a task attachment's string from storageModel, scoped to the current workspace, task id and
 * TASK entity type.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.specification.domain.entity.StorageEntityType

suspend fun TaskDetailsPresenter.downloadFileUrl(fileId: Int): String {
    return storageModel.downloadAttachment(currentWorkspaceId, fileId, taskId, StorageEntityType.TASK)
}
