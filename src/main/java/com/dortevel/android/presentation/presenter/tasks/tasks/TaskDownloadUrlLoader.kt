/*
 * Wraps one task attachment download as a suspend function of a coroutine scope and returns the
 * string that the storage model gives back.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.specification.domain.entity.StorageEntityType

import kotlinx.coroutines.CoroutineScope

class TaskDownloadUrlLoader(
    private val presenter: TaskDetailsPresenter,
    private val fileId: Int
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        // The workspace and task ids are read from the presenter each time this runs, not when the
        // loader is built.
        return presenter.storageModel.downloadAttachment(
            presenter.currentWorkspaceId,
            fileId,
            presenter.taskId,
            StorageEntityType.TASK
        )
    }
}
