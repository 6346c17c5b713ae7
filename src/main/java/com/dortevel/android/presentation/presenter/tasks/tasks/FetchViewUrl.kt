/*
 * Resolves a view URL for a file attached to the presenter's current task within the current
 * workspace.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.specification.domain.entity.StorageEntityType

suspend fun TaskDetailsPresenter.fetchViewUrl(fileId: Int): String {
    return storageModel.getViewUrl(
        currentWorkspaceId, fileId, taskId, StorageEntityType.TASK
    )
}
