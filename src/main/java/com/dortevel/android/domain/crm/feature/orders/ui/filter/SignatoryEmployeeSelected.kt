/*
 * Single-pick callback that builds one employee entity from the id and name and sets it as the
 * signatory filter.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity

class SignatoryEmployeeSelected(
    private val fragment: OrdersFilterFragment
) : (Long, String, Boolean) -> Unit {

    /**
     * The added flag is never read; id.toInt() keeps only the low 32 bits, so 4294967297 becomes
     * 1, and the last two entity arguments are null.
     */
    override fun invoke(id: Long, name: String, added: Boolean) {
        fragment.viewModel.setSignatory(
            listOf(
                EmployeeSelectorEntity(
                    id.toInt(),
                    name,
                    null,
                    null
                )
            )
        )
    }

}
