/*
 * Defines the relations attached to an asset, each one typed by AssetRelationType. Listing, adding
 * and removing are all scoped by the asset id and return Flows.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.assets.AssetRelation
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.assets.DeleteAssetRelationException
import kotlinx.coroutines.flow.Flow

interface AssetRelationModel {
    suspend fun loadRelations(assetId: Long): Flow<DataWrapper<AssetRelation>>
    suspend fun addRelation(assetId: Long, relationId: Long, relationType: AssetRelationType): Flow<AssetRelation>
    /**
     * Removal takes no relation type: assetId and relationId alone identify the link to delete.
     */
    suspend fun removeRelation(assetId: Long, relationId: Long): Flow<Result<Boolean, DeleteAssetRelationException>>
}
