/*
 * Multi-pick callback that converts each picked (id, name, flag) triple into an employee entity
 * and sets the whole list as members.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity

class MembersListSelected(
    private val fragment: OrdersFilterFragment
) : (List<Triple<Long, String, Boolean>>) -> Unit {

    override fun invoke(
        employees: List<Triple<Long, String, Boolean>>
    ) {
        // Each Triple's first is narrowed with toInt, second becomes the name, third is dropped,
        // and the last two entity arguments are null; an empty input passes an empty list.
        fragment.viewModel.setMembers(employees.map { employee ->
            EmployeeSelectorEntity(
                employee.first.toInt(),
                employee.second,
                null,
                null
            )
        })
    }

}
