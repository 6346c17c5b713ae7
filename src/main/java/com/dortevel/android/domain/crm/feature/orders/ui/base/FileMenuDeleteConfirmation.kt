/*
 * Asks the user to confirm deleting a file, after first checking whether the file has connections.
 * The check finishes before the dialog is built, and its Boolean picks both the title and whether
 * a message is shown. The yes action is a FileDeleteLauncher built from the same workspace, file,
 * entity uuid and type, so the delete starts only from the dialog.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class FileMenuDeleteConfirmation(
    private val fragment: BaseFragment,
    private val workspaceId: WorkspaceId,
    private val file: FileModel,
    private val entityUuid: String?,
    private val entityType: StorageEntityType,
) {

    /**
     * Checks if file has connections and shows confirmation dialog
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The workspace id is passed as an Int. first() takes the first Boolean the flow emits.
        // Errors go to FileConnectionsErrorHandler with the collector and the exception; if it
        // emits nothing, first() throws.
        val fileHasConnections = scope.async {
            fragment.fileMenuInterface.checkIfFileHasConnections(
                workspaceId.value.toInt(),
                file.id
            )
                .catch { FileConnectionsErrorHandler(fragment).invoke(this, it) }
                .first()
        }.await()

        val msgMessageTitle = if (fileHasConnections) {
            fragment.getString(R.string.msg_confirmation_move_file_to_storage_title)
        } else {
            fragment.getString(R.string.msg_confirmation_delete_file)
        }
        // With no dialogDelegate nothing is shown and FileDeleteLauncher never runs.
        fragment.dialogDelegate?.showYesNoDialog(
            title = msgMessageTitle,
            message = if (fileHasConnections) {
                // Connected files get a move-to-storage message, while unconnected ones get an
                // empty message under the delete title.
                fragment.getString(R.string.msg_confirmation_move_file_to_storage_message)
            } else {
                ""
            },
            no = fragment.getString(R.string.btn_confirmation_delete_file_cancel),
            yesAction = FileDeleteLauncher(
                fragment,
                workspaceId,
                file,
                entityUuid,
                entityType,
            )
        )
    }
}
