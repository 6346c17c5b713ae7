/*
 * Implements AssetRelationModel by forwarding each request to AssetRepository, with
 * WorkspaceManager.currentWorkspaceId as the workspace scope. Arguments and returned flows pass
 * through unchanged, and this class does no validation of ids or relation types.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.assets.AssetRelation
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.assets.DeleteAssetRelationException
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.assets.AssetRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AssetRelationModelImpl @Inject constructor(
        private val workspaceManager: WorkspaceManager,
        private val repository: AssetRepository
) : AssetRelationModel {

    override suspend fun loadRelations(assetId: Long): Flow<DataWrapper<AssetRelation>> {
        // These arguments are positional, unlike the named ones elsewhere, so workspace id
        // followed by asset id must match the parameter order of fetchAssetRelations.
        return repository.fetchAssetRelations(workspaceManager.currentWorkspaceId, assetId)
    }

    override suspend fun addRelation(assetId: Long, relationId: Long, relationType: AssetRelationType): Flow<AssetRelation> {
        return repository.createAssetRelation(
                workspaceId = workspaceManager.currentWorkspaceId,
                assetId = assetId,
                relationId = relationId,
                relationType = relationType
        )
    }

    override suspend fun removeRelation(assetId: Long, relationId: Long): Flow<Result<Boolean, DeleteAssetRelationException>> {
        // The workspace id is read fresh on this call, so a delete issued after a workspace switch
        // goes to the newly current workspace.
        return repository.deleteAssetRelation(
                workspaceId = workspaceManager.currentWorkspaceId,
                assetId = assetId,
                relationId = relationId
        )
    }
}
