/*
 * Asks the fragment's file menu interface to download the file and reports the outcome with long
 * toasts. The workspace, file id, entity and title go to onDownloadFileClick. The flow it returns
 * is collected in the caller's coroutine. A failure shows the error's message, and each emitted
 * value shows the saved-file string. The fragment must be attached because requireContext is
 * called.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import android.widget.Toast
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.StorageEntityType
import kotlinx.coroutines.flow.catch

internal class DownloadFileAction(
    private val fragment: BaseFragment,
    private val workspaceId: Int,
    private val file: FileModel,
    private val entityId: String,
    private val entityType: StorageEntityType
) {

    suspend fun run() {
        fragment.fileMenuInterface.onDownloadFileClick(
            workspaceId,
            file.id,
            entityId,
            file.title.orEmpty(),
            entityType
        )
            .catch { throwable ->
                Toast.makeText(
                    fragment.requireContext(), throwable.message, Toast.LENGTH_LONG
                ).show()
            }.collect {
                // Runs once for each value the flow emits.
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.file_saved, Toast.LENGTH_LONG
                ).show()
            }
    }
}
