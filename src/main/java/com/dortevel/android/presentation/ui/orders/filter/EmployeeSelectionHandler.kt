/*
 * Routes an employee's check toggle to the presenter method that matches the role this handler was
 * built with. Before the call, it converts the database entity to its short form with
 * EmployeeShortDBMapper.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.components.permissions.Role

internal class EmployeeSelectionHandler(
    private val role: Role,
    private val fragment: OrderFilterFragment
) : (EmployeeEntity, Boolean) -> Unit {

    override fun invoke(employee: EmployeeEntity, isChecked: Boolean) {
        // RESPONSIBLE, CONTROLLER and MEMBER each get their own presenter call. Any other role
        // falls to an empty branch, so toggles for it are dropped.
        when (role) {
            Role.RESPONSIBLE -> {
                // Each branch maps the entity itself and passes isChecked through unchanged.
                fragment.presenter.onOrderResponsibleSelected(
                    EmployeeShortDBMapper.fromDto(employee),
                    isChecked
                )
            }
            Role.CONTROLLER -> fragment.presenter.onOrderControllerSelected(
                EmployeeShortDBMapper.fromDto(employee),
                isChecked
            )
            Role.MEMBER -> fragment.presenter.onOrderMemberSelected(
                EmployeeShortDBMapper.fromDto(employee),
                isChecked
            )
            else -> {}
        }
    }
}
