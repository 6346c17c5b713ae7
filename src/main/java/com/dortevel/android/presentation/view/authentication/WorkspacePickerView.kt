/*
 * Extends BaseView with one callback taking local workspace records, workspace join responses and
 * the current user; OneExecution delivers it to an attached view once, then drops it from replay.
 */
package com.dortevel.android.presentation.view.authentication

import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.network.io.dto.workspace.WorkspaceCreateResponse
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.OneExecution

interface WorkspacePickerView : BaseView {
    @OneExecution
    fun loadData(workspaces: List<WorkspaceRealm>, workspacesJoinList: List<WorkspaceCreateResponse>, currentUser: SelfUserRealm)
}
