/*
 * Callback for one picked employee. It replaces the view model's responsible list with a
 * one-element list built from the id and name, with the last two entity fields null.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity

internal class ResponsibleEmployeeSelected(
    private val fragment: OrdersFilterFragment,
) : Function3<Long, String, Boolean, Unit> {
    override fun invoke(
        id: Long,
        employeeName: String,
        isSelected: Boolean,
    ) {
        // toInt keeps only the low 32 bits of the Long id, so ids above Int.MAX_VALUE wrap.
        fragment.viewModel.setResponsible(
            employees = listOf(EmployeeSelectorEntity(id.toInt(), employeeName, null, null))
        )
    }
}
