/*
 * Forwards asset detail operations to AssetRepository. It adds the current workspace id from
 * WorkspaceManager to each call and returns the repository's Flow as is.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.assets.AssetUpdateAction
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.assets.AssetRepository
import javax.inject.Inject

internal class AssetDetailModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val repository: AssetRepository
) : AssetDetailModel {

    /**
     * The workspace id is read when the method is called, not when the Flow is collected. It is 0
     * if no workspace is stored, and the same holds for every method here.
     */
    override suspend fun loadAsset(assetId: Long) = repository.fetchAsset(
        workspaceId = workspaceManager.currentWorkspaceId,
        assetId = assetId
    )

    override suspend fun loadAssetMembers(
        assetId: Long,
        queryMap: Map<String, String>
    ) = repository.loadAssetMembers(
        workspaceId = workspaceManager.currentWorkspaceId,
        assetId = assetId,
        queryMap = queryMap
    )

    /**
     * With isDelete set to true, access is removed for the listed members; with false, it is
     * added. The list is passed through in its given order, duplicates included.
     */
    override suspend fun editMemberAccess(
        assetId: Long,
        membersId: List<Int>,
        isDelete: Boolean
    ) = repository.editMemberAccess(
        workspaceId = workspaceManager.currentWorkspaceId,
        assetId = assetId,
        membersId = membersId,
        isDelete = isDelete
    )

    override suspend fun deleteAsset(assetId: Long) = repository.deleteAsset(
        workspaceId = workspaceManager.currentWorkspaceId,
        assetId = assetId
    )

    /**
     * The action carries only responsible, widened from Int to Long. serializeNulls is passed as
     * false here, while AssetFormModelImpl.updateAsset leaves it at the repository default.
     */
    override suspend fun updateResponsible(assetId: Long, responsible: Int) =
        repository.updateAsset(
            workspaceId = workspaceManager.currentWorkspaceId,
            assetId = assetId,
            action = AssetUpdateAction(responsible = responsible.toLong()),
            serializeNulls = false
        )
}
