/*
 * Defines reading and deleting assets, with every result delivered as a Flow. Deletion carries its
 * failure as a DeleteAssetException inside Result, so callers handle both outcomes from one
 * emitted value.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.DeleteAssetException
import kotlinx.coroutines.flow.Flow

interface AssetListModel {
    suspend fun loadAssets(
            workspaceId: Int,
            search: String,
            queryMap: Map<String, String>,
            offset: Int
    ): Flow<List<Asset>>
    suspend fun loadAsset(assetId: Long): Flow<Asset>
    suspend fun deleteAsset(assetId: Long): Flow<Result<Boolean, DeleteAssetException>>
    suspend fun loadManagersCount(): Flow<Int>
}
