/*
 * Implements the workspace model by forwarding each call unchanged to the injected
 * WorkspacesRepository, so flows, nulls and errors come straight from the repository.
 */
package com.dortevel.android.domain.models.workspace

import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceResponse
import com.dortevel.android.domain.repository.workspace.WorkspacesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WorkspacesModelImpl @Inject constructor(
    private val workspacesRepository: WorkspacesRepository
) : WorkspacesModel {

    override fun loadWorkspaces(): Flow<List<WorkspaceResponse>?> {
        return workspacesRepository.loadWorkspaces()
    }

    /**
     * The id is passed through as is; the model adds no filtering or mapping.
     */
    override fun loadJoiningWorkspaces(individualWorkspaceId: Int): Flow<List<WorkspaceCreateResponse>?> {
        return workspacesRepository.loadJoiningWorkspaces(individualWorkspaceId)
    }
}
