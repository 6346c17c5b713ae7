/*
 * Declares the asset operations of the domain layer, each scoped by a workspace id and exposed as
 * a suspending call that returns a Flow. Reads yield assets, logs, managers, relations and
 * members; writes create or change them and emit the resulting entity. Deletes and member access
 * edits report through Result with a dedicated exception type instead of a plain value.
 */
package com.dortevel.android.domain.repository.assets

import com.dortevel.android.data.network.io.dto.assets.AssetCreate
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetLog
import com.dortevel.android.domain.entities.assets.AssetLogAction
import com.dortevel.android.domain.entities.assets.AssetManager
import com.dortevel.android.domain.entities.assets.AssetRelation
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.assets.AssetUpdateAction
import com.dortevel.android.domain.entities.assets.DeleteAssetException
import com.dortevel.android.domain.entities.assets.DeleteAssetManagerException
import com.dortevel.android.domain.entities.assets.DeleteAssetRelationException
import com.dortevel.android.domain.entities.assets.EditAssetMemberAccessException
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.feature.tags.domain.entity.Tag
import kotlinx.coroutines.flow.Flow

interface AssetRepository {

    /**
     * Managers come wrapped in DataWrapper, as do logs and relations, while assets and members
     * arrive as plain lists.
     */
    suspend fun fetchAssetManagers(workspaceId: Int): Flow<DataWrapper<AssetManager>>

    suspend fun fetchAssets(
        workspaceId: Int,
        search: String,
        queryMap: Map<String, String>,
        offset: Int
    ): Flow<List<Asset>>

    suspend fun fetchAsset(workspaceId: Int, assetId: Long): Flow<Asset>

    suspend fun fetchAssetLog(workspaceId: Int, assetId: Long): Flow<DataWrapper<AssetLog>>

    suspend fun createAsset(
        wid: Int,
        data: AssetCreate,
        tags: List<Tag>
    ): Flow<Asset>

    /**
     * serializeNulls is true unless a caller passes false, so every caller that leaves it out gets
     * the same setting.
     */
    suspend fun updateAsset(
        workspaceId: Int,
        assetId: Long,
        action: AssetUpdateAction,
        serializeNulls: Boolean = true
    ): Flow<Asset>

    suspend fun createAssetLog(
        workspaceId: Int,
        assetId: Long,
        action: AssetLogAction
    ): Flow<AssetLog>

    suspend fun createAssetManager(
        workspaceId: Int,
        employeeId: Int
    ): Flow<AssetManager>

    suspend fun fetchAssetRelations(
        workspaceId: Int,
        assetId: Long
    ): Flow<DataWrapper<AssetRelation>>

    suspend fun createAssetRelation(
        workspaceId: Int,
        assetId: Long,
        relationId: Long,
        relationType: AssetRelationType
    ): Flow<AssetRelation>

    /**
     * This delete and the ones below return Result pairing a Boolean with an exception type
     * specific to the operation, so callers branch on the Result rather than catching.
     */
    suspend fun deleteAssetRelation(
        workspaceId: Int,
        assetId: Long,
        relationId: Long
    ): Flow<Result<Boolean, DeleteAssetRelationException>>

    suspend fun deleteAsset(
        workspaceId: Int,
        assetId: Long
    ): Flow<Result<Boolean, DeleteAssetException>>

    suspend fun loadAssetMembers(
        workspaceId: Int,
        assetId: Long,
        queryMap: Map<String, String>
    ): Flow<List<EmployeeShort>>

    /**
     * membersId holds every employee id handled by one call; isDelete selects which way the change
     * goes for all of them.
     */
    suspend fun editMemberAccess(
        workspaceId: Int,
        assetId: Long,
        membersId: List<Int>,
        isDelete: Boolean
    ): Flow<Result<Boolean, EditAssetMemberAccessException>>

    suspend fun deleteAssetManager(
        workspaceId: Int,
        managerId: Long
    ): Flow<Result<Boolean, DeleteAssetManagerException>>
}
