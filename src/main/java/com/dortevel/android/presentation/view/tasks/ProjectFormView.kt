/*
 * Screen contract a presenter drives through Moxy; each annotation picks how the generated state
 * keeps a call for a view that attaches later.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.presentation.view.base.BaseView
import com.dortevel.components.permissions.Role
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ProjectFormView : BaseView {
    @AddToEndSingle
    fun setupTitle(title: String)

    @AddToEndSingle
    fun setupDescription(description: String)

    @AddToEndSingle
    fun setupManager(manager: String)

    @AddToEndSingle
    fun setupMembers(members: List<ProjectUserEntity>)

    /**
     * Runs once, unlike the setup calls, which keep only their latest value for replay.
     */
    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, role: Role, multiSelection: Boolean)

    @OneExecution
    fun openProjectScreen()
}
