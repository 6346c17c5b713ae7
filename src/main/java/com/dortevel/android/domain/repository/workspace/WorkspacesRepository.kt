/*
 * Exposes workspace calls as Flows whose nullable element lets an implementation emit null instead
 * of a result.
 */
package com.dortevel.android.domain.repository.workspace

import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceResponse
import kotlinx.coroutines.flow.Flow

interface WorkspacesRepository {

    fun loadWorkspaces(): Flow<List<WorkspaceResponse>?>
    /**
     * Takes the individual workspace id to look up joinable workspaces.
     */
    fun loadJoiningWorkspaces( individualWorkspaceId: Int): Flow<List<WorkspaceCreateResponse>?>
    fun joinWorkspace(workspaceId: Int): Flow<ActionResponse?>
}
