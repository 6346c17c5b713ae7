/*
 * Defines listing, adding and removing asset managers, all returned as Flows. Adding takes an
 * employee's Int id, while removal takes the manager's own Long id, so the two ids are distinct.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.assets.AssetManager
import com.dortevel.android.domain.entities.assets.DeleteAssetManagerException
import kotlinx.coroutines.flow.Flow

interface AssetManagerModel {
    suspend fun loadManagers(): Flow<DataWrapper<AssetManager>>
    suspend fun addManager(employeeId: Int): Flow<AssetManager>
    suspend fun removeManager(managerId: Long): Flow<Result<Boolean, DeleteAssetManagerException>>
}
