/*
 * Declares two workspace loads as Flows of nullable lists: all workspaces, and the joined
 * workspaces tied to one individual workspace id.
 */
package com.dortevel.android.domain.models.workspace

import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceResponse
import kotlinx.coroutines.flow.Flow

interface WorkspacesModel {

    fun loadWorkspaces(): Flow<List<WorkspaceResponse>?>
    fun loadJoiningWorkspaces(individualWorkspaceId: Int): Flow<List<WorkspaceCreateResponse>?>
}
