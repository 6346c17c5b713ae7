/*
 * Implements AssetListModel by forwarding each call to AssetRepository, using
 * WorkspaceManager.currentWorkspaceId as the workspace id. Only loadManagersCount reshapes the
 * data: it maps the managers wrapper to its count, so no manager details leave this class.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.DeleteAssetException
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.assets.AssetRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AssetListModelImpl @Inject constructor(
        private val workspaceManager: WorkspaceManager,
        private val repository: AssetRepository
) : AssetListModel {

    /**
     * The workspace is always the current one; the workspaceId argument is not used.
     */
    override suspend fun loadAssets(workspaceId: Int, search: String, queryMap: Map<String, String>, offset: Int): Flow<List<Asset>> {
        // search, queryMap and offset are passed on unchanged, and this class applies no filtering
        // or paging of its own.
        return repository.fetchAssets(
                workspaceId = workspaceManager.currentWorkspaceId,
                search = search,
                queryMap = queryMap,
                offset = offset
        )
    }

    override suspend fun loadAsset(assetId: Long): Flow<Asset> {
        return repository.fetchAsset(
                workspaceId = workspaceManager.currentWorkspaceId,
                assetId = assetId
        )
    }

    override suspend fun deleteAsset(assetId: Long): Flow<Result<Boolean, DeleteAssetException>> {
        return repository.deleteAsset(
                workspaceId = workspaceManager.currentWorkspaceId,
                assetId = assetId
        )
    }

    override suspend fun loadManagersCount(): Flow<Int> {
        // Each DataWrapper emitted by fetchAssetManagers becomes its count; for example, a wrapper
        // with count 3 emits 3. AssetManagerModelImpl.loadManagers uses the same fetch.
        return repository.fetchAssetManagers(
                workspaceId = workspaceManager.currentWorkspaceId
        ).map { it.count }
    }
}
