/*
 * Routes an employee pick or unpick to the presenter method that matches the role given at
 * construction.
 */
package com.dortevel.android.presentation.ui.tasks.create

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.components.permissions.Role

internal class EmployeeSelectionLambda(
    private val role: Role,
    private val fragment: TaskCreationFragment
) : Function2<EmployeeEntity, Boolean, Unit> {
    override fun invoke(employee: EmployeeEntity, select: Boolean) {
        // Only four roles have a handler, and any other role drops the event without effect.
        when (role) {
            Role.RESPONSIBLE -> fragment.presenter.onResponsibleSelected(employee, select)
            Role.CONTROLLER -> fragment.presenter.onControllerSelected(employee, select)
            Role.MEMBER -> fragment.presenter.onMembersSelected(employee, select)
            Role.APPROVING_MANAGER -> fragment.presenter.onApprovingManagerSelected(employee, select)
            else -> {}
        }
    }
}
