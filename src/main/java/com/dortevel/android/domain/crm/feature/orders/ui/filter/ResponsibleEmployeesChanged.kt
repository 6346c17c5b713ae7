/*
 * Maps a list of id, name and flag triples to employee entities and replaces the view model's
 * responsible list with them. An empty input passes an empty list, and each Long id is narrowed
 * with toInt.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity

internal class ResponsibleEmployeesChanged(
    private val fragment: OrdersFilterFragment,
) : Function1<List<Triple<Long, String, Boolean>>, Unit> {
    override fun invoke(employees: List<Triple<Long, String, Boolean>>) {
        fragment.viewModel.setResponsible(
            employees = employees.map {
                EmployeeSelectorEntity(it.first.toInt(), it.second, null, null)
            }
        )
    }
}
