/*
 * Passes asset log reads and new log entries through to AssetRepository. At each call it fills in
 * the workspace id from WorkspaceManager.currentWorkspaceId, so callers supply only the asset id.
 * Flows from the repository come back unchanged.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.assets.AssetLog
import com.dortevel.android.domain.entities.assets.AssetLogAction
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.assets.AssetRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AssetHistoryModelImpl @Inject constructor(
        private val workspaceManager: WorkspaceManager,
        private val repository: AssetRepository
) : AssetHistoryModel {

    override suspend fun loadAssetLog(assetId: Long): Flow<DataWrapper<AssetLog>> {
        // The workspace id is read on every call rather than stored, so after a workspace switch
        // the next request goes to the newly current workspace.
        return repository.fetchAssetLog(
                workspaceId = workspaceManager.currentWorkspaceId,
                assetId = assetId,
        )
    }

    /**
     * The comment content travels inside the AssetLogAction, and the flow emits the AssetLog
     * produced by createAssetLog.
     */
    override suspend fun sendComment(assetId: Long, action: AssetLogAction): Flow<AssetLog> {
        return repository.createAssetLog(
                workspaceId = workspaceManager.currentWorkspaceId,
                assetId = assetId,
                action = action
        )
    }
}
