/*
 * Loads an asset's attachments as a cold flow. On collection it asks StorageRepository for the
 * current workspace's files filtered by related_assets, converts every result with
 * StorageFileEntity.fromDto and emits the whole list once.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.storage.StorageRepository
import com.dortevel.components.contracts.FileModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AssetAttachmentModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val repository: StorageRepository
) : AssetAttachmentModel {

    override suspend fun loadAssetAttachments(assetId: Long): Flow<List<FileModel>> = flow {
        // This runs only when the flow is collected, so the workspace id is read at collection
        // time. Any exception from the repository reaches the collector. An asset id of 42 is sent
        // as "42".
        val entities = repository.getAttachments(
            workspaceManager.currentWorkspaceId,
            0,
            "",
            false,
            hashMapOf("related_assets" to assetId.toString()),
            10000
        ).results.map { StorageFileEntity.fromDto(it) }
        emit(entities)
    }
}
