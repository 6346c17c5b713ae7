/*
 * Declares the callbacks a host implements to open, download or show the menu for a file tied to
 * an entity given by id and StorageEntityType. onDownloadFileClick takes a plain Int workspace id,
 * while the other two take WorkspaceId.
 */
package com.dortevel.components.widget.file

import android.view.View
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId

interface OnFileClickListener {
    fun onOpenFileClick(workspaceId: WorkspaceId, file: FileModel, entityId: String, entityType: StorageEntityType)
    fun onDownloadFileClick(workspaceId: Int, file: FileModel, entityId: String, entityType: StorageEntityType)
    fun onFileMenuClick(
        workspaceId: WorkspaceId,
        file: FileModel,
        isSystemFile: Boolean,
        anchor: View,
        entityId: Int?,
        entityUuid: String?,
        entityType: StorageEntityType
    )
}
