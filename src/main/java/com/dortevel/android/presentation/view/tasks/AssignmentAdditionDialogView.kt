/*
 * Contract for the assignment-adding dialog: the employee list and dismissal are each delivered
 * once, then dropped from the replay queue.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.OneExecution

interface AssignmentAdditionDialogView: BaseSimpleSearchView {
    @OneExecution
    fun loadData(employees:  List<EmployeeEntity>)
    @OneExecution
    fun dismiss()
}
