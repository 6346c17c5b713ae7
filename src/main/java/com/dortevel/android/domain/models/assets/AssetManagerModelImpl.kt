/*
 * Implements AssetManagerModel by delegating to AssetRepository and adding
 * WorkspaceManager.currentWorkspaceId to every request. It keeps no state of its own, so results
 * depend only on the repository and on which workspace is current at call time.
 */
package com.dortevel.android.domain.models.assets

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.assets.AssetManager
import com.dortevel.android.domain.entities.assets.DeleteAssetManagerException
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.assets.AssetRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AssetManagerModelImpl @Inject constructor(
        private val workspaceManager: WorkspaceManager,
        private val repository: AssetRepository
) : AssetManagerModel {

    override suspend fun loadManagers(): Flow<DataWrapper<AssetManager>> {
        return repository.fetchAssetManagers(
                workspaceId = workspaceManager.currentWorkspaceId
        )
    }

    /**
     * employeeId is an Int while removeManager takes a Long managerId, so callers must pass the
     * manager's id, not the employee's, when removing.
     */
    override suspend fun addManager(employeeId: Int): Flow<AssetManager> {
        return repository.createAssetManager(
                workspaceId = workspaceManager.currentWorkspaceId,
                employeeId = employeeId
        )
    }

    override suspend fun removeManager(managerId: Long): Flow<Result<Boolean, DeleteAssetManagerException>> {
        return repository.deleteAssetManager(
                workspaceId = workspaceManager.currentWorkspaceId,
                managerId = managerId
        )
    }
}
