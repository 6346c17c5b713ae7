/*
 * Declares the asset form contract: fetching one asset by id and applying an AssetUpdateAction to
 * it, each through a Flow that yields the resulting Asset.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetUpdateAction
import kotlinx.coroutines.flow.Flow

interface AssetFormModel {
    /**
     * Загрузка актива по assetId
     */
    suspend fun loadAsset(assetId: Long): Flow<Asset>

    /**
     * Обновление данных актива
     */
    suspend fun updateAsset(
        assetId: Long,
        action: AssetUpdateAction
    ): Flow<Asset>
}
