/*
 * Runs a file rename through the file menu and ties its flow to the fragment's UI: start shows
 * progress, errors become a toast, completion hides progress.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun BaseFragment.renameFile(workspaceId: WorkspaceId, file: FileModel, inputText: String) {
    // Each emitted value reports the new name to the callback; catch sits above onCompletion, so
    // progress is hidden after both success and failure.
    fileMenuInterface.onRenameClick(workspaceId.value.toInt(), file.id, inputText)
        .onStart { onRenameStart() }
        .catch { showRenameError(it) }
        .onCompletion { hideRenameProgress() }
        .collect { notifyFileRename(inputText, file) }
}
