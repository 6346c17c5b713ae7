/*
 * Callback that receives the WorkspaceRealm that was chosen.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.workspace.WorkspaceRealm

interface OnItemWorkspaceSelectionListener {
    fun onWorkspaceSelected(workspace: WorkspaceRealm)
}
