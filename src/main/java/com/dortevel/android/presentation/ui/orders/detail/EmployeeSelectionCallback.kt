/*
 * Sends an employee picked in a list to the order details presenter, choosing the handler by role.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.components.permissions.Role

internal class EmployeeSelectionCallback(private val role: Role,
                                         private val fragment: OrderDetailsFragment,
                                         private val isCustomer: Boolean) :
        (EmployeeEntity, Boolean) -> Unit {

    override fun invoke(employee: EmployeeEntity, isChecked: Boolean) {
        // Only CONTROLLER goes to onControllerChange, which does not receive isCustomer; any other
        // role updates the assignee with isCustomer.
        when (role) {
            Role.CONTROLLER -> fragment.presenter.onControllerChange(employee)
            else -> fragment.presenter.onAssigneeChange(employee, isCustomer)
        }
    }
}
