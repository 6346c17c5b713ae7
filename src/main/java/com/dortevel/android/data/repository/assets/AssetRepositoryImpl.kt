/*
 * Implements the asset repository by passing each call and its workspace and asset ids unchanged
 * to the remote data source. Every method except createAsset returns the data source's result
 * directly. createAsset wraps the data source's flow so that tags are attached to the new asset
 * once that flow is collected. The tag use case is reachable from outside this class so that the
 * wrapping collector can call it through its repository reference.
 */
package com.dortevel.android.data.repository.assets

import com.dortevel.android.data.datasource.network.assets.AssetRemoteDataSource
import com.dortevel.android.data.network.io.dto.assets.AssetCreate
import com.dortevel.android.domain.entities.assets.AssetLogAction
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.assets.AssetUpdateAction
import com.dortevel.android.domain.repository.assets.AssetRepository
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import javax.inject.Inject

class AssetRepositoryImpl @Inject constructor(
    private val dataSource: AssetRemoteDataSource,
    internal val addTagToEntityUseCase: AddTagToEntityUseCase,
) : AssetRepository {

    override suspend fun fetchAssets(
        workspaceId: Int,
        search: String,
        queryMap: Map<String, String>,
        offset: Int,
    ) = dataSource.fetchAssets(workspaceId, search, queryMap, offset)

    override suspend fun fetchAsset(workspaceId: Int, assetId: Long) = dataSource.fetchAsset(workspaceId, assetId)

    override suspend fun loadAssetMembers(workspaceId: Int, assetId: Long, queryMap: Map<String, String>) =
        dataSource.loadAssetMembers(workspaceId, assetId, queryMap)

    override suspend fun editMemberAccess(
        workspaceId: Int,
        assetId: Long,
        membersId: List<Int>,
        isDelete: Boolean
    ) = dataSource.editMemberAccess(workspaceId, assetId, membersId, isDelete)

    override suspend fun deleteAsset(workspaceId: Int, assetId: Long) = dataSource.deleteAsset(workspaceId, assetId)

    /**
     * serializeNulls is only forwarded; this layer never inspects the action.
     */
    override suspend fun updateAsset(
        workspaceId: Int,
        assetId: Long,
        action: AssetUpdateAction,
        serializeNulls: Boolean
    ) = dataSource.updateAsset(workspaceId, assetId, action, serializeNulls)

    override suspend fun fetchAssetLog(workspaceId: Int, assetId: Long) = dataSource.fetchAssetLog(workspaceId, assetId)

    override suspend fun createAssetLog(
        workspaceId: Int,
        assetId: Long,
        action: AssetLogAction
    ) = dataSource.createAssetLog(workspaceId, assetId, action)

    /**
     * Returns the wrapper without collecting it, so tags are attached only when the caller
     * collects. The same wid is used for creation and for every tag request.
     */
    override suspend fun createAsset(wid: Int, data: AssetCreate, tags: List<Tag>) =
        AssetCreateSideEffectFlow(dataSource.createAsset(wid, data), tags, this, wid)

    override suspend fun fetchAssetRelations(workspaceId: Int, assetId: Long) =
        dataSource.fetchAssetRelations(workspaceId, assetId)

    /**
     * Forwards to the data source's plural createAssetRelations with the arguments in the same
     * order.
     */
    override suspend fun createAssetRelation(workspaceId: Int, assetId: Long, relationId: Long, relationType: AssetRelationType) =
        dataSource.createAssetRelations(workspaceId, assetId, relationId, relationType)

    override suspend fun deleteAssetRelation(workspaceId: Int, assetId: Long, relationId: Long) =
        dataSource.deleteAssetRelation(workspaceId, assetId, relationId)

    override suspend fun fetchAssetManagers(workspaceId: Int) =
        dataSource.fetchAssetManagers(workspaceId)

    override suspend fun createAssetManager(workspaceId: Int, employeeId: Int) =
        dataSource.createAssetManager(workspaceId, employeeId)

    override suspend fun deleteAssetManager(workspaceId: Int, managerId: Long) =
        dataSource.deleteAssetManager(workspaceId, managerId)
}
