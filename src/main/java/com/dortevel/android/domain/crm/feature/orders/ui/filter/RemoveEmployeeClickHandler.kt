/*
 * Wraps a removal callback as its own function type and forwards each clicked employee entity to
 * it unchanged.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.filter

import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity

class RemoveEmployeeClickHandler(
    private val onEmployeeRemoveClick: (EmployeeSelectorEntity) -> Unit
) : (EmployeeSelectorEntity) -> Unit {

    override fun invoke(it: EmployeeSelectorEntity) = onEmployeeRemoveClick(it)

}
