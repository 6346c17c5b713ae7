/*
 * Declares the workspace-selection screen contract, adding loadData, which Moxy delivers once,
 * even to a view that attaches later.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.OneExecution

interface WorkspaceSelectionView : BaseSimpleSearchView {

    @OneExecution
    fun loadData(companies: List<WorkspaceRealm>)
}
