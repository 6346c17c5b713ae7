/*
 * Restores a file through the fragment's file menu interface. Each value the restore flow emits
 * calls onFileRestore with the file, if that callback is set. An error shows its message in a long
 * Toast instead.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import android.widget.Toast
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FileMenuRestoreAction(
    private val fragment: BaseFragment,
    private val workspaceId: WorkspaceId,
    private val file: FileModel,
) {

    /**
     * Restores a file and calls onFileRestore callback
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.fileMenuInterface
            .onRestoreFileClick(workspaceId.value.toInt(), file.id)
            .catch { e -> Toast.makeText(fragment.requireContext(), e.message, Toast.LENGTH_LONG).show() }
            .collect { fragment.onFileRestore?.invoke(file) }
    }
}
