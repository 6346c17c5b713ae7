/*
 * Implements AssetFormModel by forwarding both calls to AssetRepository. The workspace id comes
 * from WorkspaceManager when the method is called, so 0 is sent if no workspace is stored.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetUpdateAction
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.assets.AssetRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class AssetFormModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val repository: AssetRepository
) : AssetFormModel {

    override suspend fun loadAsset(assetId: Long) = repository.fetchAsset(
        workspaceId = workspaceManager.currentWorkspaceId,
        assetId = assetId
    )

    /**
     * The action reaches the repository unchanged, and serialization of its unset fields is left
     * to the repository's own default.
     */
    override suspend fun updateAsset(
        assetId: Long,
        action: AssetUpdateAction
    ): Flow<Asset> = repository.updateAsset(
        workspaceId = workspaceManager.currentWorkspaceId,
        assetId = assetId,
        action = action
    )
}
