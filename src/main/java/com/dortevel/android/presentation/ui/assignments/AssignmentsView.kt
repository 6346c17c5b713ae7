/*
 * Declares the screen contract for the assignments list: a Moxy view whose annotations decide how
 * each call is queued and replayed to views that attach later.
 */
package com.dortevel.android.presentation.ui.assignments

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AssignmentsView : BaseView {

    @OneExecution
    fun openAddAssignmentDialog(workspaceId: Int, selectionIds: List<Int>)

    @OneExecution
    fun loadData(assignments: List<EmployeeEntity>, canDeleteAssignment: Boolean)

    /**
     * Uses AddToEndSingle, unlike the other four calls, so only the latest flag is kept for
     * replay.
     */
    @AddToEndSingle
    fun setupAddTaskMember(canAddAssignment: Boolean)

    @OneExecution
    fun deleteAssignment(assignment: EmployeeEntity)

    @OneExecution
    fun changeVisibilityEmptyView(isVisible: Boolean)
}
