/*
 * Deletes a file when called as a no-argument callback. It launches a coroutine that calls
 * onDeleteClick and collects the returned flow. A failure shows the error's message in a toast.
 * Each emitted value hands the file to the fragment's onFileDelete, if that is set.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class FileDeleteLauncher(
    private val fragment: BaseFragment,
    private val workspaceId: WorkspaceId,
    private val file: FileModel,
    private val entityUuid: String?,
    private val entityType: StorageEntityType
) : () -> Unit {

    override fun invoke() {
        // Because the coroutine runs in the view lifecycle scope, it is cancelled when the
        // fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The workspace id is narrowed to Int. entityUuid must be non-null here, or the
            // coroutine throws NullPointerException.
            fragment.fileMenuInterface.onDeleteClick(
                workspaceId.value.toInt(),
                file.id,
                entityUuid!!,
                entityType
            ).catch { throwable ->
                Toast.makeText(
                    fragment.requireContext(),
                    throwable.message, Toast.LENGTH_LONG
                ).show()
            }.collect {
                fragment.onFileDelete?.invoke(file)
            }
        }
    }
}
